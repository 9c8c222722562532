// Stand-in for bravobit FFmpeg (not served; it ships native binaries): execute does what a stream-copy cut asks ("-i in -ss S -t T -c copy out") with the served mp4parser, and answers onFailure for any command that needs re-encoding, which no served package can do.
package nl.bravobit.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FFmpeg {
    private static FFmpeg instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) instance = new FFmpeg();
        return instance;
    }

    public boolean isSupported() {
        // Always true; the library checks whether its binary suits the device's CPU.
        return true;
    }

    public void execute(String[] cmd, ExecuteBinaryResponseHandler handler) {
        String input = null;
        String output = null;
        double start = 0;
        double duration = -1;
        boolean copy = false;
        String unsupported = null;
        for (int i = 0; i < cmd.length; i++) {
            String arg = cmd[i];
            boolean hasValue = i + 1 < cmd.length;
            if (arg.equals("-i") && hasValue) input = cmd[++i];
            else if (arg.equals("-ss") && hasValue) start = Double.parseDouble(cmd[++i]);
            else if (arg.equals("-t") && hasValue) duration = Double.parseDouble(cmd[++i]);
            else if ((arg.equals("-c") || arg.equals("-codec")) && hasValue) copy = cmd[++i].equals("copy");
            else if (arg.equals("-y")) continue;
            else if (arg.startsWith("-")) {
                unsupported = arg;
                break;
            } else if (i == cmd.length - 1) output = arg;
        }
        String problem = unsupported != null ? "option " + unsupported + " needs re-encoding, which is not available"
                : input == null || output == null ? "no input or output file"
                : !copy ? "only stream copy (-c copy) is available" : null;
        if (problem != null) {
            String message = problem;
            main.post(() -> handler.onFailure(message));
            return;
        }
        String in = input;
        String out = output;
        double from = start;
        double length = duration;
        new Thread(() -> {
            try {
                cut(in, out, from, length);
                main.post(() -> handler.onSuccess("cut " + in + " to " + out));
            } catch (Exception e) {
                main.post(() -> handler.onFailure(String.valueOf(e.getMessage())));
            }
        }, "ffmpeg-stand-in").start();
    }

    /** Keeps the samples from start (moved back to the sync sample before it, as a stream copy does) for duration seconds (-1: to the end). */
    static void cut(String input, String output, double start, double duration) throws IOException {
        // Input must be an MP4 file that mp4parser can read, and output is always written as MP4
        // whatever its extension, while FFmpeg handles many containers.
        Movie movie = MovieCreator.build(input);
        List<Track> tracks = movie.getTracks();
        movie.setTracks(new ArrayList<>());
        for (Track t : tracks) {
            long[] sync = t.getSyncSamples();
            if (sync != null && sync.length > 0) {
                start = syncTimeAtOrBefore(t, start);
                break;
            }
        }
        double end = duration < 0 ? Double.MAX_VALUE : start + duration;
        for (Track t : tracks) {
            long[] durations = t.getSampleDurations();
            double scale = t.getTrackMetaData().getTimescale();
            double time = 0;
            long from = -1;
            long to = durations.length;
            for (int i = 0; i < durations.length; i++) {
                if (from < 0 && time >= start) from = i;
                if (time >= end) {
                    to = i;
                    break;
                }
                time += durations[i] / scale;
            }
            if (from < 0) from = durations.length;
            movie.addTrack(new CroppedTrack(t, from, Math.max(from, to)));
        }
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream fos = new FileOutputStream(output); FileChannel channel = fos.getChannel()) {
            container.writeContainer(channel);
        }
    }

    private static double syncTimeAtOrBefore(Track t, double start) {
        long[] durations = t.getSampleDurations();
        long[] sync = t.getSyncSamples();
        double scale = t.getTrackMetaData().getTimescale();
        double time = 0;
        double best = 0;
        int s = 0;
        for (int i = 0; i < durations.length && time <= start; i++) {
            if (s < sync.length && sync[s] == i + 1) {
                best = time;
                s++;
            }
            time += durations[i] / scale;
        }
        return best;
    }
}
