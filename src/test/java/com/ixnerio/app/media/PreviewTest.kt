package com.ixnerio.app.media

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.media.MediaSupport.waitFor
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.utils.TouchImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 156: media shown full screen. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {

    @Test
    fun advertisementPhotoOpensFullScreenThroughGlide() {
        val home = loginThroughUi(MediaSupport.fresh("ads").also { MediaSupport.account(it) })
        MediaSupport.upload("ixnerio-media/feed-images/ad-900001.png", MediaSupport.png(home.cacheDir.resolve("ad.png"), 320, 180, Color.YELLOW))
        val ads = waitFor<FeedFragment>(home).requireView().findViewById<RecyclerView>(R.id.recyclerViewFeedAds)
        waitUntil("the advertisements") { ads.findViewHolderForAdapterPosition(0) != null }
        run {
            val v = ads.findViewHolderForAdapterPosition(0)!!.itemView
            val t = android.os.SystemClock.uptimeMillis()
            val d = v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            val u = v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
            val li0 = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(v)
            val tl = li0.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(li0) as View.OnTouchListener
            println("DBG direct " + tl.onTouch(v, android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0)) + " gd=" + org.robolectric.shadows.ShadowGestureDetector.getLastActiveDetector() + " flags=" + v.isEnabled + " vis=" + v.visibility)
            val gdc = androidx.core.view.GestureDetectorCompat(v.context, object : android.view.GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: android.view.MotionEvent): Boolean { println("DBG scratch tap"); return false }
            })
            gdc.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            gdc.onTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
            println("DBG d=$d u=$u gd=" + org.robolectric.shadows.ShadowGestureDetector.getLastActiveDetector())
        }
        run {
            val iv = ads.findViewHolderForAdapterPosition(0)!!.itemView
            val li = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(iv)
            println("DBG li=" + li + " touch=" + li?.let { it.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(it) } + " holder=" + ads.findViewHolderForAdapterPosition(0)!!.javaClass)
        }
        try { waitUntil("y", 2000) { false } } catch (e: AssertionError) {}
        println("DBG " + MediaSupport.fragments(home).map { it.javaClass.simpleName } + " gd=" + org.robolectric.shadows.ShadowGestureDetector.getLastActiveDetector() + " ev=" + org.robolectric.shadows.ShadowGestureDetector.getLastActiveDetector()?.let { shadowOf(it).onTouchEventMotionEvent } + " item=" + ads.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil("the advertisement") { AppTestSupport.texts(waitFor<FeedAdsDetailsFragment>(home).requireView()).contains("Track day season opens") }
        waitFor<FeedAdsDetailsFragment>(home).requireView().findViewById<View>(R.id.imageViewBanner).performClick()

        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val image = preview.findViewById<TouchImageView>(R.id.appCompatImageView)
        waitUntil("the photo full screen") { image.drawable is BitmapDrawable }
        assertEquals(Color.YELLOW, (image.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) })
        assertEquals(View.GONE, preview.findViewById<View>(R.id.buttonRemoveImage).visibility)
    }
}
