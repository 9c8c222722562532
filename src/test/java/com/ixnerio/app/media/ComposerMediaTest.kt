/*
 * Drives the legacy composer, started in a PlainActivity, through adding photos and recording
 * video, with a media-store provider and media files created in the test. action opens the
 * composer's add menu and picks camera or video; record answers the camera with a clip of a given
 * length; carousel reads how many media items the composer shows. Screens started for a result are
 * run through answer or built from the captured request, and their results are handed back to the
 * composer before its carousel is checked.
 */
package com.ixnerio.app.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.media.MediaSupport.answer
import com.ixnerio.app.media.MediaSupport.waitFor
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment
import com.ixnerio.app.ui.feed.fragment.FeedActionFragment
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.video.trimmer.TrimmerActivity
import com.rd.PageIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Photos, recording and trimming in the legacy composer (CreateFeedFragment; nothing in the app shows the popup that opens it,
 * so it is started as that popup starts it): photos reviewed before posting, and a recorded video, trimmed when
 * it runs over 60 s.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerMediaTest {

    /**
     * Permissions are granted before the click so the menu action can reach the picker or camera
     * without a permission prompt.
     */
    private fun action(screen: PlainActivity, id: Int) {
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.viewAddPhoto).performClick()
        waitFor<FeedActionFragment>(screen).requireView().findViewById<View>(id).performClick()
    }

    /**
     * The page indicator's count is taken as the number of media items in the composer's carousel.
     */
    private fun carousel(screen: PlainActivity) = screen.findViewById<PageIndicatorView>(R.id.pageIndicatorView1).count

    /** The camera's answer: a clip of [seconds] s in the media store, whose length the device reads from it. */
    private fun record(screen: PlainActivity, store: MediaSupport.Store, seconds: Int) {
        // The record action must have started a video capture; the assertion catches a menu item
        // that opened something else.
        val capture = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)
        val clip = MediaSupport.mp4(screen.getExternalFilesDir("DCIM")!!.resolve("clip$seconds.mp4"), seconds)
        // The clip is added under the video collection, so the Store reports its type as
        // video/mp4.
        val uri = store.add(clip, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        // The duration is registered under both the content URI and the file path, so the shadow
        // retriever returns the length in milliseconds whichever one the app reads; for 75 s that
        // is "75000".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(screen, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.path), MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun photosAreReviewedAndOneRemovedBeforeTheyJoinThePost() {
        val store = MediaSupport.Store.install()
        loginThroughUi()
        val screen = MediaSupport.composer()
        val dir = screen.getExternalFilesDir("DCIM")!!
        // The three colours give three distinct PNG files in the image collection, and the Store
        // lists them newest first.
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEach { store.add(MediaSupport.png(dir.resolve("p$it.png"), 400, 300, it)) }
        action(screen, R.id.feedAtActionCamera)
        // All three list items are checked before tapping Done, so the review screen starts with
        // three photos.
        answer(screen, ImagePickerActivity::class.java, "Done") { picker ->
            val list = MediaSupport.views(picker.window.decorView).filterIsInstance<ListView>().single()
            (0 until 3).forEach { list.setItemChecked(it, true) }
        }

        val request = shadowOf(screen).nextStartedActivityForResult
        val review = Robolectric.buildActivity(IsolatedActivity::class.java, request.intent).setup().get()
        val selection = waitFor<ImageAndVideoSelectionFragment>(review)
        val details = selection.requireView().findViewById<RecyclerView>(R.id.recyclerViewDetails)
        // Waits for the progress bar to go too, so the remove tap does not land while the photos
        // are still loading.
        waitUntil("the three photos") { details.adapter!!.itemCount == 3 && !selection.requireView().findViewById<View>(R.id.progress_bar).isShown }
        selection.requireView().findViewById<View>(R.id.buttonRemoveImage).performClick()
        waitUntil("two photos left") { details.adapter!!.itemCount == 2 }
        // Done is tapped again on each poll until the review screen finishes, since an early tap
        // may not close it yet.
        waitUntil("Done accepted") { MediaSupport.tapText(review.window.decorView, "Done"); review.isFinishing }

        shadowOf(screen).receiveResult(request.intent, shadowOf(review).resultCode, shadowOf(review).resultIntent)
        waitUntil("two photos in the composer") { carousel(screen) == 2 }
        // The review result lists the removed photo separately; exactly one is expected.
        assertEquals(1, shadowOf(review).resultIntent.getParcelableArrayListExtra<com.ixnerio.app.data.model.Media>("removed")!!.size)
    }

    @Test
    fun recordingOverAMinuteIsTrimmedToOneBeforeItJoinsThePost() {
        val store = MediaSupport.Store.install()
        loginThroughUi()
        val screen = MediaSupport.composer()
        action(screen, R.id.feedActionRecordVideo)
        record(screen, store, 75)

        val trimmer = answer(screen, TrimmerActivity::class.java, "Done") {
            // For a 75 s clip the trimmer is expected to offer the first 60 s as the part to keep.
            waitUntil("the part to keep") { texts(it.window.decorView).contains("0.0 s – 60.0 s") }
        }
        waitUntil("the video in the composer") { carousel(screen) == 1 }
        val trimmed = File(shadowOf(trimmer).resultIntent.data!!.path!!)
        // The length is the sum of the sample durations divided by the track timescale; with the
        // test clip's timescale of 1000 and 100 per sample, 600 samples give 60.0 s.
        val length = MovieCreator.build(trimmed.path).tracks[0].let { t -> t.sampleDurations.sum() / t.trackMetaData.timescale.toDouble() }
        assertTrue("trimmed to $length s", length in 59.0..61.0)
    }

    @Test
    fun recordingWithinAMinuteJoinsThePostUntrimmed() {
        val store = MediaSupport.Store.install()
        loginThroughUi()
        val screen = MediaSupport.composer()
        action(screen, R.id.feedActionRecordVideo)
        record(screen, store, 20)
        waitUntil("the video in the composer") { carousel(screen) == 1 }
        // Drains every activity the composer started; none of them may be the trimmer for a 20 s
        // clip.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == TrimmerActivity::class.java.name })
    }
}
