/*
 * Lets the user pick a start and an end on a VideoTimelineView, play the video from the chosen
 * start, and trim that span into the app's cache folder. The timeline's left and right progress
 * are fractions of the video length; startMs and endMs turn them into milliseconds for the range
 * label, for playback and for the trim. The trim runs in a coroutine off the main thread, and its
 * result comes back on Main, where the fragment is checked to be attached before its views or
 * navigator are used. A missing source path closes the screen in bindData, and fillData then does
 * nothing.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.VideoView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.video.trimmer.AndroidUtilities
import com.ixnerio.app.video.trimmer.component.VideoTimelineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Cuts a part of at most MAX_DURATION_MS out of the video under VideoTrimmerFragment.EXTRA_VIDEO_PATH.
 * Done writes the part to a new file and answers RESULT_OK with that file's Uri as the intent
 * data (and under VideoTrimmerFragment.VIDEO_URI); cancel answers RESULT_CANCELED.
 */
class VideoCutterFragment : BaseFragment() {

    companion object {
        /**
         * Passed to the timeline together with the path: 60 * 1000 = 60,000 ms, one minute.
         */
        const val MAX_DURATION_MS = 60 * 1000
    }

    /**
     * Read once on first use; null when there are no arguments or no path under that key.
     */
    private val sourcePath: String? by lazy { arguments?.getString(VideoTrimmerFragment.EXTRA_VIDEO_PATH) }

    private lateinit var timeline: VideoTimelineView

    override fun createLayout(): Int = R.layout.fragment_video_cutter

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        // Assigned before any timeline call in this method.
        AndroidUtilities.context = requireActivity()
        val path = sourcePath
        // With no path there is nothing to cut, so the screen closes; timeline then stays
        // uninitialised, which is why fillData checks sourcePath before calling showRange.
        if (path == null) {
            navigator.finish()
            return
        }
        timeline = requireView().findViewById(R.id.videoTimelineCutter)
        timeline.setVideoPath(path, MAX_DURATION_MS)
        // Moving either handle only refreshes the range label; the handle positions are read back
        // from the timeline whenever they are needed.
        timeline.setDelegate(object : VideoTimelineView.VideoTimelineViewDelegate {
            override fun onLeftProgressChanged(progress: Float) = showRange()
            override fun onRifhtProgressChanged(progress: Float) = showRange()
        })

        val videoView = requireView().findViewById<VideoView>(R.id.videoViewCutter)
        videoView.setVideoPath(path)
        // A tap toggles playback, and every start first seeks to the left handle, so resuming
        // begins again at the chosen start instead of where playback paused.
        videoView.setOnClickListener {
            if (videoView.isPlaying) videoView.pause()
            else {
                videoView.seekTo(startMs())
                videoView.start()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.buttonCutterCancel).setOnClickListener {
            navigator.finish()
        }
        requireView().findViewById<MaterialButton>(R.id.buttonCutterDone).setOnClickListener { cut(path) }
    }

    override fun fillData() {
        if (sourcePath != null) showRange()
    }

    /**
     * Rounds progress × length to whole milliseconds: a leftProgress of 0.25 on a 40,000 ms video
     * gives 10,000.
     */
    private fun startMs() = Math.round(timeline.leftProgress * timeline.videoLength)

    private fun endMs() = Math.round(timeline.rightProgress * timeline.videoLength)

    /**
     * Passes both ends in seconds to the pattern; for example 10,000 and 25,500 ms become 10.0f
     * and 25.5f.
     */
    private fun showRange() {
        requireView().findViewById<TextView>(R.id.textViewCutterRange).text =
            getString(R.string.pattern_video_range, startMs() / 1000f, endMs() / 1000f)
    }

    private fun cut(path: String) {
        val start = startMs()
        val end = endMs()
        // Parts under one second are refused, as on the other trimmer.
        if (end - start < 1000) {
            showMessage(getString(R.string.error_video_too_short))
            return
        }
        showLoader()
        // The current time in milliseconds goes into the name, so each cut gets its own file in
        // the cache folder.
        val output = File(requireContext().cacheDir, "video_${System.currentTimeMillis()}.mp4")
        GlobalScope.launch {
            // An IOException from the trim becomes null, which leads to the trim error message
            // below.
            val file = try {
                VideoTrimmerFragment.startTrim(File(path), output, start, end)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                // The user may leave while the trim runs; once the fragment is detached, the
                // result is dropped and no view is touched.
                if (!isAdded) return@withContext
                hideLoader()
                if (file == null) {
                    showMessage(getString(R.string.error_video_trim))
                } else {
                    val uri = Uri.fromFile(file)
                    // The Uri is returned twice, as the intent data and as a string extra, so a
                    // caller can read either one.
                    navigator.setResult(Activity.RESULT_OK,
                        Intent().setData(uri).putExtra(VideoTrimmerFragment.VIDEO_URI, uri.toString()))
                    navigator.finish()
                }
            }
        }
    }
}
