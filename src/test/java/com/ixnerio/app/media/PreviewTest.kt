/*
 * Covers three ways media is shown large. An advertisement image in storage appears in the feed
 * ads list; opening its details and tapping the banner starts ImagePreviewActivity, which must
 * show a yellow bitmap and hide the remove button. A Media item of type "V", opened directly, gets
 * an ExoPlayer whose playback thread must end once the activity is destroyed. A followed author's
 * photo post is double-tapped in the feed, and the backend's likeCount must reach 1.
 */
package com.ixnerio.app.media

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.media.MediaSupport.waitFor
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.utils.TouchImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Media shown full screen. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {

    @Test
    fun advertisementPhotoOpensFullScreenThroughGlide() {
        // The name is registered inside also, so the same fresh name is both created on the
        // backend and logged in.
        val home = loginThroughUi(MediaSupport.fresh("ads").also { MediaSupport.account(it) })
        // Uploaded before the ads list is awaited, so the image is in storage when its row loads.
        MediaSupport.upload("ixnerio-media/feed-images/ad-900001.png", MediaSupport.png(home.cacheDir.resolve("ad.png"), 320, 180, Color.YELLOW))
        val ads = waitFor<FeedFragment>(home).requireView().findViewById<RecyclerView>(R.id.recyclerViewFeedAds)
        waitUntil("the advertisements") { ads.findViewHolderForAdapterPosition(0) != null }
        MediaSupport.tap(ads.findViewHolderForAdapterPosition(0)!!.itemView)
        // The details fragment is ready once its text includes the advertisement's title.
        waitUntil("the advertisement") { AppTestSupport.texts(waitFor<FeedAdsDetailsFragment>(home).requireView()).contains("Track day season opens") }
        waitFor<FeedAdsDetailsFragment>(home).requireView().findViewById<View>(R.id.imageViewBanner).performClick()

        // The banner's started intent is built into the preview activity by hand.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val image = preview.findViewById<TouchImageView>(R.id.appCompatImageView)
        // The poll waits until a BitmapDrawable is set. The centre pixel must then be exactly
        // Color.YELLOW.
        waitUntil("the photo full screen") { image.drawable is BitmapDrawable }
        assertEquals(Color.YELLOW, (image.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) })
        assertEquals(View.GONE, preview.findViewById<View>(R.id.buttonRemoveImage).visibility)
    }

    /** A video item plays in the preview (opened as a media grid opens it); closing the screen releases its player. */
    @Test
    fun videoPreviewReleasesItsPlayerOnClose() {
        // Type "V" selects the video path, and the clip's URL points at the test backend.
        val video = Media(media = "${AppTestSupport.backendUrl}/ixnerio-media/clip.mp4", type = "V")
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java).putExtra("media", video)).setup()
        // The playback thread is taken while the activity is alive, so it can still be checked
        // after the player is released.
        val playback = (preview.get().findViewById<PlayerView>(R.id.videoView).player as ExoPlayer).playbackLooper.thread
        // The activity is run through pause, stop and destroy in lifecycle order, as closing the
        // screen would do.
        preview.pause().stop().destroy()
        // Waits at most 5 seconds. A thread still alive after that fails the test.
        playback.join(5000)
        assertFalse(playback.isAlive)
    }

    /** The zoom helper (MediaPagerAdapterWithZoomy over Zoomy) on a feed post's photo: a double tap likes the post. */
    @Test
    fun doubleTapOnAFeedPhotoLikesThePost() {
        val author = MediaSupport.account(MediaSupport.fresh("cam"))
        val token = author["access_token"].asString
        val me = MediaSupport.fresh("fan")
        val mine = MediaSupport.account(me)
        // The fan follows the author, so the author's post reaches the fan's feed.
        MediaSupport.api("POST", "users/${mine["userId"]}/follow/${author["userId"]}", token = mine["access_token"].asString)
        val key = "feed-images/${author["userId"]}.png"
        MediaSupport.upload("ixnerio-media/$key", MediaSupport.png(File.createTempFile("post", ".png"), 300, 300, Color.MAGENTA))
        // The post's only media is the uploaded file's backend URL, with type "P".
        val post = MediaSupport.api("POST", "posts", """{"description":"Hill climb","media":[{"url":"${AppTestSupport.backendUrl}/$key","mediaType":"P"}]}""", token).asJsonObject["id"]
        val home = loginThroughUi(me)
        val feed = waitFor<FeedFragment>(home)
        // The feed row is found by the post's description, and then the image inside that row's
        // pager.
        val photo = MediaSupport.row("the post", "Hill climb") { feed.view?.findViewById(R.id.recyclerViewFeed) }.findViewById<ViewPager>(R.id.imagePager).findViewById<ImageView>(R.id.img_view)
        // Tapping before the bitmap is loaded would hit an empty image, so the test waits for it.
        waitUntil("the photo") { photo.drawable is BitmapDrawable }
        MediaSupport.tap(photo, times = 2)
        // likeCount is read with the author's token, and the like must come from the fan's double
        // tap.
        waitUntil("the like stored") { MediaSupport.api("GET", "posts/$post", token = token).asJsonObject["likeCount"].asInt == 1 }
    }
}
