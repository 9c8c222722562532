// Stand-in for bravobit FFmpeg's ExecuteBinaryResponseHandler: the outcome of one FFmpeg.execute, delivered on the main thread.
package nl.bravobit.ffmpeg;

public class ExecuteBinaryResponseHandler {
    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }
}
