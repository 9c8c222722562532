/*
 * Sizes views to match the proportions of their media. findImageSize loads an image as a bitmap
 * through Glide, records its pixel dimensions in a process-wide map keyed by URL and hands them to
 * a callback. The forceAspectRatioFromImage overloads turn that size into a ConstraintLayout
 * dimension ratio, and imageSize reads the map without loading anything. adjustAspectRatio does
 * the same job from the width and height a NewMedia already carries, with no loading.
 */
package com.ixnerio.app.utils

import android.graphics.Bitmap
import android.util.Log
import android.util.Size
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.NewMedia

private val TAG = "Thd/ImagUtil"

object ImageUtil {
    
    /**
     * Keyed by the exact URL string; entries are only ever added, so a size measured once is
     * reused for the life of the process.
     */
    private val sizesCache = mutableMapOf<String, Size>()
    
    val ORIGINAL = "https://cdn.example/feed_image/2020-12-23-195948541.mp4"
    val TEST_URL = "http://203.0.113.6:5676/roxo.mov"

    /**
     * Returns at once when either argument is null, without calling the callback. A cached size
     * invokes the callback synchronously; otherwise it fires later, when Glide delivers the
     * bitmap, and not at all if the load fails, since only onResourceReady is overridden.
     */
    fun findImageSize(view: View?, imageUrl: String?, callback: ((size: Size) -> Unit)? = null) {
        if (view == null || imageUrl == null) return
        
        Log.v(TAG, "findImageSize $imageUrl")
        val size = sizesCache[imageUrl]
        if (size != null) {
            callback?.invoke(size)
        } else {
            // Glide.with(view) ties the request to the view's lifecycle, and DiskCacheStrategy.ALL
            // keeps both source and decoded data on disk for later loads of the same URL.
            Glide
                .with(view)
                .asBitmap()
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(imageUrl)
                .into(object: SimpleTarget<Bitmap>(){
                    override fun onResourceReady(
                        bmp: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // For example a 1080x1350 bitmap stores Size(1080, 1350) under its URL
                        // before the callback runs, so imageSize sees it from then on.
                        val size = Size(bmp.width, bmp.height)
                        Log.v(TAG, "findImageSize ready. url=${imageUrl}, size= ${size}")
                        sizesCache[imageUrl] = size
                        callback?.invoke(size)
                    }
                })
        }
    }

    @Deprecated("Use forceRatio instead")
    fun forceAspectRatioFromImage(view: View?, url: String?) {
        view?.let {
            findImageSize(view, url) { size ->
                val ratio = "${size.width}:${size.height}"
                val params = it.layoutParams as? ConstraintLayout.LayoutParams
                if (params == null){
                    Log.v(TAG, "forceAspectRatioFromImage failed: not constraintLayout")
                    return@findImageSize
                }
                Log.v(TAG, "forceAspectRatioFromImage ratio=$ratio (width=${it.width})")
                // A height of 0 means match constraints, which is what lets ConstraintLayout
                // derive the height from dimensionRatio.
                params.height = 0 // first reset height
                params.dimensionRatio = ratio
                // Reassigning layoutParams requests a new layout pass so the ratio takes effect.
                view.layoutParams = params
                
            }
        }
    }

    @Deprecated("Use forceRatio instead")
    fun forceAspectRatioFromImage(view: View?, medias: ArrayList<Media>) {
        // Only the first media decides the ratio; an empty list does nothing.
        val firstMedia = medias.firstOrNull()

        firstMedia?.let {
            // For type "V" the thumbnail is measured first, falling back to path then media; other
            // types use path then media. If every candidate is null nothing happens.
            val path = if (it.type == "V") {
                it.thumb ?: (it.path ?:  it.media)
            } else {
                it.path ?: it.media
            }
            path?.let {
                forceAspectRatioFromImage(view, it)
            }
        }
    }
    
    /**
     * Sets an absolute height in pixels, dropping the fraction, so 120.7f becomes 120.
     */
    fun forceHeight(view: View?, h: Float) {
        view?.let {
            val params = it.layoutParams
            Log.v(TAG, "forceHeight $h")
            params.height = h.toInt()
            view.layoutParams = params
        }
    }
    
    /**
     * Reads the cache only; gives null until findImageSize has finished loading this URL.
     */
    fun imageSize(imageUrl: String?): Size? {
        return if (imageUrl == null) null else sizesCache[imageUrl]
    }
}

/**
 * Uses the width and height stored on the media instead of loading the image, so the ratio applies
 * synchronously. Returns unchanged if media, width or height is null, or if the view's layout
 * params are not ConstraintLayout.LayoutParams.
 */
fun adjustAspectRatio(view: View, media: NewMedia?) {
    media?.let {
        val width = it.width ?: return
        val height = it.height ?: return
        val ratio = "${it.width}:${it.height}"
        val params = view.layoutParams as? ConstraintLayout.LayoutParams
        if (params == null){
            Log.e(TAG, "forceAspectRatioFromImage failed: not constraintLayout")
            return@let
        }
        Log.v(TAG, "forceAspectRatioFromImage ratio=$ratio (width=${view.width})")
        params.height = 0 // first reset height
        params.dimensionRatio = ratio
        view.layoutParams = params
    }
}
