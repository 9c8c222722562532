/*
 * Lets the user pick a start and end point on a timeline over one local video, play back only the
 * chosen range, and on OK trim it with mp4parser on a background task, returning the new file's
 * URI as the activity result. bindData finds the views, prepares the player and wires every
 * listener. minPosition, maxPosition and currentPosition (milliseconds) are shared by the play
 * button, the seek bar, the timeline delegate and the polling playback task, and updateProgress
 * resets all three when a handle moves. A separate static path, trimData and cutData, processes a
 * list of selected items one at a time: videos are cut with FFmpeg, then compressed and given a
 * thumbnail, and each step starts the next from its completion callback.
 */
package com.ixnerio.app.ui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaHeaderBox;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import com.googlecode.mp4parser.util.Matrix;
import com.googlecode.mp4parser.util.Path;
import com.iceteck.silicompressorr.SiliCompressor;
import com.ixnerio.app.R;
import com.ixnerio.app.di.component.FragmentComponent;
import com.ixnerio.app.ui.base.BaseFragment;
import com.ixnerio.app.ui.common.pojo.ImageAndVideoSelect;
import com.ixnerio.app.ui.common.pojo.ImageVideo;
import com.ixnerio.app.ui.views.scalablevideoview.ScalableVideoView;
import com.ixnerio.app.utils.FileUtils;
import com.ixnerio.app.video.trimmer.AndroidUtilities;
import com.ixnerio.app.video.trimmer.component.VideoSeekBarView;
import com.ixnerio.app.video.trimmer.component.VideoTimelineView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.channels.WritableByteChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler;
import nl.bravobit.ffmpeg.FFmpeg;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class VideoTrimmerFragment extends BaseFragment {

    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    public static final String VIDEO_LENGTH = "VIDEO_LENGTH";
    /**
     * Result extra key under which the OK handler returns the trimmed file's URI string.
     */
    public static final String VIDEO_URI = "video_uri";
    /**
     * Supplied by the caller before bindData runs; bindData reads its path and end time, and the
     * timeline change callbacks write the chosen start and end seconds back into it.
     */
    public ImageAndVideoSelect imageAndVideoSelect;
    /**
     * Playback positions in milliseconds; minPosition and maxPosition bound playback to the
     * selected range, and currentPosition is where the next play resumes.
     */
    int currentPosition = 0;
    int minPosition = 0;
    int maxPosition = 0;
    /**
     * Set by updateVideoInfo in microseconds, or -1 when the matching handle sits at the very
     * start or end.
     */
    private long startTime;
    private long endTime;
    private long originalSize;
    private int originalWidth;
    private int originalHeight;
    private int rotationValue;
    private int originalBitrate;
    private int resultWidth;
    private int resultHeight;
    /**
     * Byte totals of video and audio samples summed by processOpenVideo, used to estimate the
     * trimmed size.
     */
    private long videoFramesSize;
    private long audioFramesSize;
    /**
     * Estimated video bitrate in bits per second, rounded down to a multiple of 100000 and capped
     * at 900000.
     */
    private int bitrate;
    /**
     * Holds seconds while processOpenVideo reads tracks, then milliseconds after its final
     * multiplication.
     */
    private float videoDuration;
    private long esimatedDuration;
    private int estimatedSize;
    private boolean needCompressVideo;
    private AppCompatTextView textViewSelectStartTime;
    private AppCompatTextView textViewSelectEndTime;
    AppCompatImageView playButton;
    VideoTimelineView timeline;
    VideoSeekBarView seekBar;

    ScalableVideoView videoView;
    private AsyncTask currentTask;
    /**
     * Default paths; bindData replaces sourcePath from imageAndVideoSelect when present and always
     * replaces outputPath.
     */
    String sourcePath = "/storage/sdcard0/samples/12_223.mp4";
    String outputPath = "/storage/sdcard0/samples/trim.mp4";

    AppCompatTextView videoDetailText;
    private ProgressDialog mProgressDialog;
    /**
     * Longest selectable span in milliseconds handed to the timeline; bindData overrides it with
     * the selection's end time in seconds times 1000.
     */
    private int maxDuration = 60 * 1000;
    /**
     * Handle fractions restored from saved state; -1 means nothing was restored, and bindData then
     * skips the restoring updateProgress call.
     */
    float initialLeft = -1f;
    float initialRight = -1f;
    static String logTag = "Thd/VideoTrimFr";
    private MenuItem hdMenu;

    @Override
    protected void inject(@NotNull FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int createLayout() {
        return R.layout.video_trimmer_fragment_layout;
    }

    @Override
    protected void fillData() {
    }

    /**
     * Restores the handle fractions before the view exists, so bindData can apply them after the
     * timeline has loaded the video.
     */
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Log.v(logTag, "onCreate");
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            initialLeft = savedInstanceState.getFloat("left");
            initialRight = savedInstanceState.getFloat("right");
        }
        AndroidUtilities.context = getActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the timeline directly, so this relies on bindData having assigned it.
        outState.putFloat("left", timeline.getLeftProgress());
        outState.putFloat("right", timeline.getRightProgress());
    }

    /**
     * Wiring order matters: the timeline must load the video before maxPosition is read from it,
     * and the restored handles are applied only after the delegates are set.
     */
    @Override
    protected void bindData() {
        Log.v(logTag, "bindData");
        if (imageAndVideoSelect != null) {
            sourcePath = imageAndVideoSelect.getFileUrl();
            // The selection's end time is in seconds; for example 30 becomes 30000 ms as the
            // timeline limit.
            maxDuration = imageAndVideoSelect.getEndTime().intValue() * 1000;
            // finish() does not stop this method; it keeps running with a null sourcePath, and
            // only the prepare below checks for it.
            if (sourcePath == null) {
                getActivity().finish();
            }
        }
        File destintationFile = new File(Environment.getExternalStorageDirectory() + "/.Fatebox/");
        if (!destintationFile.exists()) {
            destintationFile.mkdirs();
        }
        // The current time in milliseconds makes the output name differ between calls.
        String destinationPathName = "video_" + System.currentTimeMillis() + ".mp4";

        outputPath = new File(destintationFile, destinationPathName).getAbsolutePath();
        Log.e(" Destination path ", " " + outputPath);

        timeline = getView().findViewById(R.id.videoTimeLineView);
        seekBar = getView().findViewById(R.id.videoSeekBarView);
        videoDetailText = getView().findViewById(R.id.textViewVideoDetail);

        videoView = getView().findViewById(R.id.videoView);
        textViewSelectStartTime = getView().findViewById(R.id.textViewSelectStartTime);
        textViewSelectEndTime = getView().findViewById(R.id.textViewSelectEndTime);

        // On an IOException the stack trace is printed and the player stays unprepared, while the
        // rest of the wiring still runs.
        try {
            if (sourcePath != null) {
                videoView.setDataSource(sourcePath);
                videoView.prepare();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        getView().findViewById(R.id.buttonCancel).setOnClickListener(v -> {
            getActivity().finish();
        });

        // Pauses playback, turns the handle fractions into milliseconds, rejects short spans, then
        // trims off the UI thread and finishes the activity with the result.
        getView().findViewById(R.id.textViewOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playButton.setImageResource(R.drawable.ic_play);
                videoView.pause();

                // Fraction times length in milliseconds; for example 0.25 of 40000 rounds to
                // 10000.
                int startTime = Math.round(timeline.getLeftProgress() * timeline.getVideoLength());
                int endTime = Math.round(timeline.getRightProgress() * timeline.getVideoLength());
                int diff = endTime - startTime;
                // Spans under 1000 ms only show a toast; no dialog or task is started.
                if (diff < 1000) {
                    Toast.makeText(getActivity(), "Please select more than 1 second video", Toast.LENGTH_SHORT).show();
                    return;
                }
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setCancelable(false);
                mProgressDialog.setMessage("Trimming your video...");
                mProgressDialog.show();
                Log.e("Duration ", " " + diff);


                // The four string parameters are source path, output path, start ms and end ms,
                // matching the order of the execute call below.
                new AsyncTask<String, Void, File>() {

                    @Override
                    protected File doInBackground(String... params) {
                        try {

                            // Only IOException is caught here, and it leads to a null result.
                            File trim = startTrim(new File(params[0]), new File(params[1]), Integer.parseInt(params[2]), Integer.parseInt(params[3]));

                            return trim;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(File file) {
                        super.onPostExecute(file);
                        // The dialog is cancelled before the null check so both outcomes close it.
                        mProgressDialog.cancel();
                        if (file == null) {
                            Toast.makeText(getActivity(), R.string.error_video_trim, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent returnIntent = new Intent();
                        // The output file's URI string is returned under VIDEO_URI before the
                        // activity finishes.
                        returnIntent.putExtra(VIDEO_URI, Uri.fromFile(file).toString());
                        Log.e("Saveed at ", " " + file.getAbsolutePath());
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                }.execute(sourcePath, outputPath, String.valueOf(startTime), String.valueOf(endTime));

            }
        });


        playButton = getView().findViewById(R.id.buttonPlay);
        // Toggles playback: starting clears the icon and seeks into the range, pausing restores
        // the icon and stores the position.
        playButton.setOnClickListener(v -> {

            if (!videoView.isPlaying()) {

                playButton.setImageDrawable(null);
                // Resumes where playback stopped only when that point lies strictly inside the
                // range; for example with a range of 5000 to 9000, a stored 9000 restarts at 5000.
                if (currentPosition > minPosition && currentPosition < maxPosition) {
                    videoView.seekTo(currentPosition);
                } else {
                    videoView.seekTo(minPosition);
                }
                videoView.start();
                // Starts the polling task that moves the seek bar and stops playback at
                // maxPosition.
                startPlayBack();
            } else {

                playButton.setImageResource(R.drawable.ic_play);
                videoView.pause();
                currentPosition = videoView.getCurrentPosition();
            }

        });

        // Must run before maxPosition is computed, since getVideoLength depends on the loaded
        // video.
        timeline.setVideoPath(sourcePath, maxDuration);
        maxPosition = (int) (timeline.getVideoLength() * timeline.getMax());


        // Moving either handle calls updateProgress with both current fractions, which stops
        // playback and rewinds to the new start.
        timeline.setDelegate(new VideoTimelineView.VideoTimelineViewDelegate() {
            @Override
            public void onLeftProgressChanged(float progress) {
                updateProgress(progress, timeline.getRightProgress());
            }

            @Override
            public void onRifhtProgressChanged(float progress) {
                updateProgress(timeline.getLeftProgress(), progress);
            }
        });


        seekBar.setDelegate(new VideoSeekBarView.SeekBarDelegate() {
            @Override
            public void onSeekBarDrag(float progress) {
                // Clamps a drag to the selected range and moves the seek bar thumb back to the
                // clamped value.
                if (progress < timeline.getLeftProgress()) {
                    progress = timeline.getLeftProgress();
                    seekBar.setProgress(progress);
                } else if (progress > timeline.getRightProgress()) {
                    progress = timeline.getRightProgress();
                    seekBar.setProgress(progress);
                }

                if (progress >= timeline.getLeftProgress() && progress <= timeline.getRightProgress()) {
                    // Converts the fraction to milliseconds; for example 0.5 of 40000 seeks to
                    // 20000.
                    currentPosition = (int) (progress * timeline.getVideoLength());
                    videoView.seekTo(currentPosition);
                }
            }


        });


        // After playback ends, the next press of play starts again from the range start.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                currentPosition = minPosition;
            }
        });

        // Shows the initial start and end times; it is not called again in this method when the
        // handles move.
        setTrimData();

        // Applies restored handles; updateProgress only runs when both values came from saved
        // state.
        timeline.setProgress(initialLeft, initialRight);
        if (initialLeft > -1 && initialRight > -1) {
            updateProgress(initialLeft, initialRight);
        }

        // When either handle is released, both ends are written back to the selection in whole
        // seconds, truncated; for example 12999 ms stores 12.
        timeline.setOnCallBackChange(new VideoTimelineView.CallBackonChange() {
            @Override
            public void onChangeLeft() {
                Log.e("trackchange", "Left Change");
                int startTime = Math.round(timeline.getLeftProgress() * timeline.getVideoLength());
                imageAndVideoSelect.setStartTime(startTime / 1000);

                int endTime = Math.round(timeline.getRightProgress() * timeline.getVideoLength());
                imageAndVideoSelect.setEndTime(endTime / 1000);


                Log.e("trackchange", "Start :- " + imageAndVideoSelect.getStartTime() + ", End Time:- " + imageAndVideoSelect.getEndTime());
            }

            @Override
            public void onChangeRight() {
                Log.e("trackchange", "Right Change");
                int startTime = Math.round(timeline.getLeftProgress() * timeline.getVideoLength());
                imageAndVideoSelect.setStartTime(startTime / 1000);

                int endTime = Math.round(timeline.getRightProgress() * timeline.getVideoLength());
                imageAndVideoSelect.setEndTime(endTime / 1000);


                Log.e("trackchange", "Start :- " + imageAndVideoSelect.getStartTime() + ", End Time:- " + imageAndVideoSelect.getEndTime());

            }
        });
    }

    /**
     * Formats the handle positions as HH:mm:ss in UTC, so the local time zone adds no offset; for
     * example 75000 ms shows 00:01:15.
     */
    private void setTrimData() {
        int startTime = Math.round(timeline.getLeftProgress() * timeline.getVideoLength());
        int endTime = Math.round(timeline.getRightProgress() * timeline.getVideoLength());

        Calendar startSelectTime = Calendar.getInstance();
        startSelectTime.setTimeInMillis(startTime);

        Calendar endSelectTime = Calendar.getInstance();
        endSelectTime.setTimeInMillis(endTime);

        SimpleDateFormat durationFormat = new SimpleDateFormat("HH:mm:ss");
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        textViewSelectStartTime.setText(durationFormat.format(startSelectTime.getTime()));
        textViewSelectEndTime.setText(durationFormat.format(endSelectTime.getTime()));
    }


    /**
     * Computes the time in seconds of every sync sample, then returns the first one after cutHere
     * when next is true, or the last one at or before it otherwise; with syncs at 0, 2, 4 and 6 s
     * and cutHere 3, it gives 4 or 2.
     */
    private static double correctTimeToSyncSample(Track track, double cutHere, boolean next) {
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];
        long currentSample = 0;
        double currentTime = 0;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];

            // binarySearch needs the sync sample numbers sorted, and its index is the slot the
            // matching time is stored in.
            if (Arrays.binarySearch(track.getSyncSamples(), currentSample + 1) >= 0) {
                // samplenumber is a 1 based number
                timeOfSyncSamples[Arrays.binarySearch(track.getSyncSamples(), currentSample + 1)] = currentTime;
            }
            // Sample durations are in track timescale units, so dividing by the timescale gives
            // seconds.
            currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
            currentSample++;

        }
        double previous = 0;
        for (double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                if (next) {
                    return timeOfSyncSample;
                } else {
                    return previous;
                }
            }
            previous = timeOfSyncSample;
        }
        // With no sync sample after cutHere, the last one is returned; startTrim calls this only
        // with a non-empty sync array.
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }

    /**
     * Reads the MP4 box tree to gather size, duration, bitrate, rotation and scaled dimensions,
     * then refreshes the info text; returns false on any exception or when the required tracks are
     * absent.
     */
    private boolean processOpenVideo() {
        try {
            File file = new File(sourcePath);
            originalSize = file.length();

            IsoFile isoFile = new IsoFile(sourcePath);
            List<Box> boxes = Path.getPaths(isoFile, "/moov/trak/");

            TrackHeaderBox trackHeaderBox = null;

            // A file with no mp4a sample entry is rejected before any track is read.
            boolean hasAudio = Path.getPath(isoFile, "/moov/trak/mdia/minf/stbl/stsd/mp4a/") != null;
            if (!hasAudio) {
                return false;
            }
            boolean hasVideo = Path.getPath(isoFile, "/moov/trak/mdia/minf/stbl/stsd/avc1/") != null;

            // For each track, sums sample sizes and derives a bitrate; if reading fails, both stay
            // 0 for that track.
            for (Box box : boxes) {
                TrackBox trackBox = (TrackBox) box;
                long sampleSizes = 0;
                long trackBitrate = 0;
                try {
                    MediaBox mediaBox = trackBox.getMediaBox();
                    MediaHeaderBox mediaHeaderBox = mediaBox.getMediaHeaderBox();
                    long[] sizes = mediaBox.getMediaInformationBox().getSampleTableBox().getSampleSizeBox().getSampleSizes();
                    for (long size : sizes) {
                        sampleSizes += size;
                    }
                    videoDuration = (float) mediaHeaderBox.getDuration() / mediaHeaderBox.getTimescale();
                    // Bits per second; for example 5,000,000 bytes over 10 s gives 4,000,000.
                    trackBitrate = (int) (sampleSizes * 8 / videoDuration);
                } catch (Exception e) {
                    // the track's sizes stay unknown
                }
                TrackHeaderBox headerBox = trackBox.getTrackHeaderBox();
                // A track with non-zero width and height counts as video, and the last such track
                // supplies the header used below; any other track counts toward audio size.
                if (headerBox.getWidth() != 0 && headerBox.getHeight() != 0) {
                    // Rounds down to a multiple of 100000 and caps it; for example 1,234,567
                    // becomes 1,200,000 and then 900,000.
                    bitrate = (int) (trackBitrate / 100000 * 100000);
                    originalBitrate = bitrate;
                    if (bitrate > 900000) {
                        bitrate = 900000;
                    }
                    trackHeaderBox = headerBox;
                    videoFramesSize += sampleSizes;
                } else {
                    audioFramesSize += sampleSizes;
                }
            }
            if (trackHeaderBox == null) {
                return false;
            }

            Matrix matrix = trackHeaderBox.getMatrix();
            // Only the three standard rotation matrices set rotationValue; any other matrix leaves
            // it unchanged.
            if (matrix.equals(Matrix.ROTATE_90)) {
                rotationValue = 90;
            } else if (matrix.equals(Matrix.ROTATE_180)) {
                rotationValue = 180;
            } else if (matrix.equals(Matrix.ROTATE_270)) {
                rotationValue = 270;
            }
            resultWidth = originalWidth = (int) trackHeaderBox.getWidth();
            resultHeight = originalHeight = (int) trackHeaderBox.getHeight();
            // Scales the longer side down to 640; for example 1920x1080 uses scale 0.333 and gives
            // 640x360, while the bitrate is multiplied by at least 0.5.
            if (resultWidth > 640 || resultHeight > 640) {
                float scale;
                if (resultWidth > resultHeight) {
                    scale = 640.0f / resultWidth;
                } else {
                    scale = 640.0f / resultHeight;
                }
                resultWidth *= scale;
                resultHeight *= scale;
                if (bitrate != 0) {
                    bitrate *= Math.max(0.5f, scale);
                    // Re-estimates the video byte total from the reduced bitrate over the duration
                    // in seconds.
                    videoFramesSize = (long) (bitrate / 8 * videoDuration);
                }
            }

            if (!hasVideo && (resultWidth == originalWidth || resultHeight == originalHeight)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        // Converts the duration to milliseconds, which updateVideoInfo expects.
        videoDuration *= 1000;
        updateVideoInfo();
        return true;
    }

    /**
     * Starts a sequential pass over the selection list with a shared result list; an empty list
     * reports onError at once.
     */
    public static void trimData(ArrayList<ImageAndVideoSelect> imageAndVideoSelectToVideo, Context context, CallBackImageAndVideoTriming callBackImageAndVideoTriming) {

        ArrayList<ImageVideo> images = new ArrayList<>();

        images.clear();

        if (imageAndVideoSelectToVideo.isEmpty()) {
            callBackImageAndVideoTriming.onError();
        } else {
            cutData(imageAndVideoSelectToVideo.get(0), 0, callBackImageAndVideoTriming, images, imageAndVideoSelectToVideo, context);
        }
    }

    /**
     * Handles the item at index, then continues with index + 1 from its own completion, so items
     * finish in list order and onSuccess fires once after the last; any failure calls onError and
     * stops the chain.
     */
    public static void cutData(ImageAndVideoSelect imageAndVideoSelectToVideo, int index, CallBackImageAndVideoTriming callBackImageAndVideoTriming, ArrayList<ImageVideo> images, ArrayList<ImageAndVideoSelect> imageAndVideos, Context context) {

        if (imageAndVideoSelectToVideo.isVideo()) {
            String pathVideoCompress = FileUtils.getVideoFilename();
            String videoTrim = FileUtils.getVideoFilenameCom();

            // The item's start and end are whole seconds, turned into milliseconds for the FFmpeg
            // call.
            startTrimFFmpeg(imageAndVideoSelectToVideo.getFilePath().getAbsolutePath(), pathVideoCompress, imageAndVideoSelectToVideo.getStartTime().intValue() * 1000, imageAndVideoSelectToVideo.getEndTime().intValue() * 1000, context, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    super.onFailure(s);

                    Log.e("Error:KP fa", s);
                    callBackImageAndVideoTriming.onError();
                }

                @Override
                public void onSuccess(String message) {
                    super.onSuccess(message);

                    @SuppressLint("StaticFieldLeak")
                    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

                        Context mContext;

                        public VideoCompressAsyncTask(Context context) {
                            this.mContext = context;
                        }

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected String doInBackground(String... paths) {
                            String filePath = null;

                            try {
                                // Compresses the trimmed file at paths[0] into the location given
                                // by paths[1]; a URISyntaxException leaves the result null, which
                                // onPostExecute reports as an error.
                                filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1]);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();

                            }
                            return filePath;

                        }


                        @Override
                        protected void onPostExecute(String compressedFilePath) {
                            super.onPostExecute(compressedFilePath);
                            if (compressedFilePath == null) {
                                callBackImageAndVideoTriming.onError();
                                return;
                            }


                            ImageVideo imageVideo = new ImageVideo();
                            imageVideo.setFileUrl(compressedFilePath);
                            imageVideo.setVideo(true);

                            // An empty string from bitmapToFile means no thumbnail URL is set on
                            // the item.
                            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(compressedFilePath, MediaStore.Video.Thumbnails.MINI_KIND);
                            String thumbURi = FileUtils.bitmapToFile(thumb);

                            if (!thumbURi.isEmpty()) {
                                imageVideo.setThumUrl(thumbURi);
                            }

                            // onPostExecute runs on the main thread, so the next item's FFmpeg
                            // call is started from there once this one is stored.
                            if (index == imageAndVideos.size() - 1) {
                                images.add(imageVideo);
                                callBackImageAndVideoTriming.onSuccess(images);

                            } else {
                                images.add(imageVideo);
                                int nextIndex = index + 1;
                                cutData(imageAndVideos.get(nextIndex), nextIndex, callBackImageAndVideoTriming, images, imageAndVideos, context);
                            }

                            Log.i("Silicompressor", "Path: " + compressedFilePath);
                        }
                    }

                    // Compress the trimmed video
                    VideoCompressAsyncTask videoCompressAsyncTask = new VideoCompressAsyncTask(context);
                    videoCompressAsyncTask.execute(pathVideoCompress, videoTrim);

                }


            });
        } else {
            // Non-video items skip trimming and use their compressed file URL as is.
            if (index == imageAndVideos.size() - 1) {

                ImageVideo imageVideo = new ImageVideo();
                imageVideo.setFileUrl(imageAndVideoSelectToVideo.getCompressFileUrl());
                imageVideo.setVideo(false);

                images.add(imageVideo);
                callBackImageAndVideoTriming.onSuccess(images);
            } else {
                ImageVideo imageVideo = new ImageVideo();
                imageVideo.setFileUrl(imageAndVideoSelectToVideo.getCompressFileUrl());
                imageVideo.setVideo(false);
                images.add(imageVideo);
                int nextIndex = index + 1;

                cutData(imageAndVideos.get(nextIndex), nextIndex, callBackImageAndVideoTriming, images, imageAndVideos, context);

            }
        }

    }

    /**
     * Re-encodes video with libx264 at 1000k into MP4 and overwrites the destination; -an leaves
     * audio out of the output.
     */
    public static void startCompressFFmpeg(String sourcePath, String destinationPath, Context context, ExecuteBinaryResponseHandler executeBinaryResponseHandler) {

        FFmpeg ffmpeg = FFmpeg.getInstance(context);
        if (ffmpeg.isSupported()) {
            Log.e("Error :: KP", "is Work ffmpeg");
            ffmpeg.execute(new String[]{"-i", sourcePath, "-acodec", "copy", "-vcodec", "libx264", "-b:v", "1000k", "-an", "-f", "mp4", "-y", destinationPath}, executeBinaryResponseHandler);

        } else {
            // Handle if FFmpeg is not supported by device
            Log.e("Error :: KP", "Not work ffmpeg");
            // When FFmpeg is unsupported, the handler's onFailure is called directly, before this
            // method returns.
            executeBinaryResponseHandler.onFailure("FFmpeg is not supported on this device");
        }

    }


    /**
     * Copies streams without re-encoding; start and length are whole seconds by integer division,
     * so 2500 to 9800 ms becomes -ss 2 -t 7.
     */
    public static void startTrimFFmpeg(String sourcePath, String destinationPath, int startMs, int endMs, Context context, ExecuteBinaryResponseHandler executeBinaryResponseHandler) {

        FFmpeg ffmpeg = FFmpeg.getInstance(context);
        if (ffmpeg.isSupported()) {
            Log.e("Error :: KP", "is Work ffmpeg");
            ffmpeg.execute(new String[]{"-i", sourcePath, "-ss", "" + startMs / 1000, "-t", "" + (endMs - startMs) / 1000, "-c", "copy", destinationPath}, executeBinaryResponseHandler);

        } else {
            // Handle if FFmpeg is not supported by device
            Log.e("Error :: KP", "Not work ffmpeg");
            executeBinaryResponseHandler.onFailure("FFmpeg is not supported on this device");
        }

    }


    private void updateVideoInfo() {

        // Selected span in milliseconds; for example handles at 0.2 and 0.7 over 40000 ms give
        // 20000.
        esimatedDuration = (long) Math.ceil((timeline.getRightProgress() - timeline.getLeftProgress()) * videoDuration);

        int width;
        int height;

        // The condition holds only when hdMenu is visible and needCompressVideo is set; then the
        // scaled size and frame totals are used, otherwise the original size and file length.
        if (hdMenu.isVisible() && (!hdMenu.isVisible() || needCompressVideo)) {

            // For 90 and 270 rotations, width and height are swapped so the text shows the
            // displayed orientation.
            if (rotationValue == 90 || rotationValue == 270) {
                width = resultHeight;
                height = resultWidth;
            } else {
                width = resultWidth;
                height = resultHeight;
            }

            // Size scales with the share of duration kept; for example 10 MB over a quarter of the
            // video gives 2.5 MB before overhead.
            estimatedSize = (int) ((audioFramesSize + videoFramesSize) * (esimatedDuration / videoDuration));
            estimatedSize += estimatedSize / (32 * 1024) * 16;// 16 bytes per 32kb
        } else {
            if (rotationValue == 90 || rotationValue == 270) {
                width = originalHeight;
                height = originalWidth;
            } else {
                width = originalWidth;
                height = originalHeight;
            }

            estimatedSize = (int) (originalSize * (esimatedDuration / videoDuration));
        }


        // -1 marks an end at the very start or end of the video; other values are milliseconds
        // times 1000.
        if (timeline.getLeftProgress() == 0) {
            startTime = -1;
        } else {
            startTime = (long) (timeline.getLeftProgress() * videoDuration) * 1000;
        }
        if (timeline.getRightProgress() == 1) {
            endTime = -1;
        } else {
            endTime = (long) (timeline.getRightProgress() * videoDuration) * 1000;
        }


        String videoDimension = String.format("%dx%d", width, height);
        int minutes = (int) (esimatedDuration / 1000 / 60);
        // Whole minutes and remaining seconds; for example 75400 ms gives 1 and 15, shown as 1:15.
        int seconds = (int) Math.ceil(esimatedDuration / 1000) - minutes * 60;
        String videoTimeSize = String.format("%d:%02d, ~%s", minutes, seconds, AndroidUtilities.formatFileSize(estimatedSize));
        videoDetailText.setText(String.format("%s, %s", videoDimension, videoTimeSize));


    }


    /**
     * Loads the movie with mp4parser, snaps the range to sync samples, crops every track to sample
     * indices, and writes the result to dst, which it returns.
     */
    public static File startTrim(File src, File dst, int startMs, int endMs) throws IOException {
        FileDataSourceImpl file = new FileDataSourceImpl(src);
        try {
            Movie movie = MovieCreator.build(file);

            List<Track> tracks = movie.getTracks();
            // The original tracks are kept in a local list while the movie is emptied, so only
            // cropped versions are added back.
            movie.setTracks(new LinkedList<Track>());

            // Integer division drops the fraction before widening, so 2500 ms becomes 2.0 s.
            double startTime = startMs / 1000;
            double endTime = endMs / 1000;

            boolean timeCorrected = false;

            // Here we try to find a track that has sync samples. Since we can only start decoding
            // at such a sample we SHOULD make sure that the start of the new fragment is exactly
            // such a frame
            for (Track track : tracks) {
                // Only one track with sync samples is allowed; a second one throws a
                // RuntimeException, which the IOException catch in the caller does not handle.
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    if (timeCorrected) {
                        // This exception here could be a false positive in case we have multiple tracks
                        // with sync samples at exactly the same positions. E.g. a single movie containing
                        // multiple qualities of the same video (Microsoft Smooth Streaming file)

                        throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                    }
                    // Start moves back to a sync sample at or before it and end moves forward to
                    // the next one after it; with syncs every 2 s, a 3 to 5 s request becomes 2 to
                    // 6 s.
                    startTime = correctTimeToSyncSample(track, startTime, false);
                    endTime = correctTimeToSyncSample(track, endTime, true);
                    timeCorrected = true;
                }
            }


            for (Track track : tracks) {
                long currentSample = 0;
                double currentTime = 0;
                long startSample = -1;
                long endSample = -1;

                for (int i = 0; i < track.getSampleDurations().length; i++) {
                    // startSample ends as the last sample starting at or before startTime,
                    // endSample as the last starting at or before endTime; the loop breaks at the
                    // first sample past the end.
                    if (currentTime <= startTime) {
                        // current sample is still before the new starttime
                        startSample = currentSample;
                    }
                    if (currentTime <= endTime) {
                        // current sample is after the new start time and still before the new endtime
                        endSample = currentSample;
                    } else {
                        // current sample is after the end of the cropped video
                        break;
                    }
                    currentTime += (double) track.getSampleDurations()[i] / (double) track.getTrackMetaData().getTimescale();
                    currentSample++;
                }
                // Each track is cropped with its own sample indices, since sample durations differ
                // between tracks.
                movie.addTrack(new CroppedTrack(track, startSample, endSample));
            }
            Container out = new DefaultMp4Builder().build(movie);


            // The written movie header carries the source movie's matrix.
            MovieHeaderBox mvhd = Path.getPath(out, "moov/mvhd");
            mvhd.setMatrix(movie.getMatrix());

            // Creates the file if needed; the FileOutputStream then truncates any existing
            // content.
            if (!dst.exists()) {
                dst.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(dst);
            WritableByteChannel fc = fos.getChannel();

            // The channel and stream are closed even if writing fails, and the outer finally
            // closes the source data.
            try {
                out.writeContainer(fc);
            } finally {
                fc.close();
                fos.close();
            }
        } finally {
            file.close();
        }


        return dst;
    }


    /**
     * Polls the player on a background thread while it plays, publishing position as a fraction of
     * the video length; for example 15000 of 40000 sends 0.375 to the seek bar.
     */
    private void startPlayBack() {


        currentTask = new AsyncTask<Void, Float, Void>() {

            @Override
            protected Void doInBackground(Void... values) {

                while (videoView.isPlaying()) {
                    currentPosition = videoView.getCurrentPosition();
                    // Reaching the range end posts stopPlaying to the UI thread, because it
                    // touches views, and ends the loop.
                    if (currentPosition >= maxPosition) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopPlaying();
                            }
                        });
                        break;
                    }
                    publishProgress((float) (currentPosition) / (float) timeline.getVideoLength());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

            }

            @Override
            protected void onProgressUpdate(Float... values) {
                super.onProgressUpdate(values);
                seekBar.setProgress(values[0]);
            }
        };

        currentTask.execute();


    }


    /**
     * Stops playback, bounds the seek bar to the new handles, recomputes the range in milliseconds
     * and rewinds to its start; for example 0.1 to 0.6 of 40000 gives 4000 to 24000.
     */
    private synchronized void updateProgress(float leftProgress, float progress) {
        stopPlaying();
        seekBar.setMin(leftProgress);
        seekBar.setMax(progress);
        maxPosition = (int) (timeline.getVideoLength() * progress);
        minPosition = (int) (timeline.getVideoLength() * leftProgress);

        currentPosition = minPosition;

        videoView.seekTo(currentPosition);

        seekBar.setProgress(leftProgress);
    }

    /**
     * Does nothing unless playing; otherwise pauses, rewinds to the range start and restores the
     * play icon.
     */
    private void stopPlaying() {
        if (videoView.isPlaying()) {
            videoView.pause();
            currentPosition = minPosition;
            videoView.seekTo(currentPosition);
            seekBar.setProgress((float) minPosition / timeline.getVideoLength());
            playButton.setImageResource(R.drawable.ic_play);
        }
    }

    /**
     * onSuccess receives one entry per input item in input order; onError ends the chain and no
     * later items are processed.
     */
    public interface CallBackImageAndVideoTriming {
        void onSuccess(ArrayList<ImageVideo> fileUrls);

        void onError();
    }
}
