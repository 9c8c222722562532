/*
 * Supplies ViewPager pages, one per NewMedia, each inflated from media_pager_item and showing the
 * media picture through Glide. Every page image is registered with Zoomy for zooming, and Zoomy's
 * tap, long-press and double-tap events are forwarded to the optional Listener with the page
 * position. Tapping a video page (mediaType "V") instead hides the picture and streams the media
 * in the page's VideoView. destroyItem and isViewFromObject depend on instantiateItem returning
 * the inflated root itself, cast to ConstraintLayout.
 */
package com.ixnerio.app.utils

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.ablanco.zoomy.DoubleTapListener
import com.ablanco.zoomy.LongPressListener
import com.ablanco.zoomy.TapListener
import com.ablanco.zoomy.Zoomy
import com.ablanco.zoomy.ZoomyConfig
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewMedia
import com.ixnerio.app.utils.extention.inflate

private val TAG = "Thd/mediaPagAdp"

class MediaPagerAdapterWithZoomy(
    var activity: Activity,
    val medias: List<NewMedia>,
    val listener: Listener? = null
) : PagerAdapter() {

    /**
     * The page key is the root view returned by instantiateItem, so the cast holds only while the
     * media_pager_item root is a ConstraintLayout.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }

    override fun getCount(): Int = medias.size

    /**
     * Each page view is its own key object, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.v(TAG,"instantiateItem...")
        val rootView = container.inflate(R.layout.media_pager_item)!!
        container.addView(rootView)
        val videoView = rootView.findViewById<VideoView>(R.id.video_view)
        val imgView = rootView.findViewById<AppCompatImageView>(R.id.img_view)
        val iconPlay = rootView.findViewById<AppCompatImageView>(R.id.icon_play)
        with(medias[position]) {
            // Only videos show the play icon; any other mediaType hides it completely.
            iconPlay.visibility = if (mediaType == "V") View.VISIBLE else View.GONE
            val url = url ?: thumbnail
            Log.v(TAG, "instantiateItem $url")
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(imgView).load(url).into(imgView)

            // Zoomy.setDefaultConfig is global, so this resets the shared default on every page
            // creation.
            val config = ZoomyConfig()
            config.setImmersiveModeEnabled(true)
            config.setZoomAnimationEnabled(true)
            Zoomy.setDefaultConfig(config)

            // Zoomy handles the image view's touches, so taps reach the page only through these
            // listeners, each reporting the position captured when this page was created.
            Zoomy.Builder(activity)
                .target(imgView)
                .interpolator(OvershootInterpolator())
                .tapListener(object : TapListener{
                    override fun onTap(view: View) {
                        if (mediaType == "V") {
                            Log.v(TAG, "videoView ${this@with.url} start...")
                            iconPlay.visibility = View.GONE
                            videoView.visibility = View.VISIBLE
                            imgView.visibility = View.GONE
                            // The still image and play icon are hidden so only the VideoView
                            // remains, with a MediaController tied to the activity.
                            videoView.setVideoURI(Uri.parse(this@with.url))
                            videoView.setMediaController(MediaController(activity))
                            videoView.start()
                            videoView.resume()
                        } else {
                            Log.v(TAG, "onTap")
                            listener?.onTap(position)
                        }
                    }
                })
                .longPressListener(object : LongPressListener{
                    override fun onLongPress(view: View) {
                        Log.v(TAG, "onLongTap")
                        listener?.onLongTap(position)
                    }
                })
                .doubleTapListener(object : DoubleTapListener{
                    override fun onDoubleTap(view: View) {
                        Log.v(TAG, "onDoubleTap")
                        listener?.onDoubleTap(position)
                    }
                })
                .register()

        }

        return rootView
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface Listener {
        open fun onTap(pos: Int) {}
        open fun onLongTap(pos: Int) {}
        open fun onDoubleTap(pos: Int) {}
    }
}
