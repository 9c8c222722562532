/*
 * Helpers for the paging code: makeSinglePage wraps a whole list as one Page, and glidePreload
 * warms Glide's cache for a set of image URLs before running a callback. The callback is driven by
 * a countdown shared by all of the request listeners.
 */
@file:JvmName("PagingManagerKt")

package com.ixnerio.app.utils.paging

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixnerio.app.data.model.Page

internal const val TAG = "Thd/pageman"

fun<T> makeSinglePage(items: List<T>): Page<T> {
    return Page<T>(0, Int.MAX_VALUE, items.size, items.size, items)
}

/** Preloads all images into the cache and calls onComplete once every load has finished or failed. */
internal fun glidePreload(view: View, imageUrls: Set<String>, onComplete: ()->Unit) {
    Log.v(TAG, "glidePreload ${imageUrls.size} images")
    // Counts requests still outstanding; each success or failure decrements it, so with 3 URLs it
    // goes 3, 2, 1, 0 and onComplete runs after the third result.
    var missing = imageUrls.size
    // With no URLs no listener would ever fire, so complete right away.
    if (missing == 0) {
        onComplete()
        return
    }
    for (url in imageUrls) {
        Glide.with(view)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    private fun minus1() {
                        missing--
                        Log.v(TAG, "glidePreload missing=${missing}")
                        if (missing == 0) {
                            onComplete()
                            return
                        }
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        Log.v(TAG, "glidePreload onLoadFailed $url")
                        minus1()
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target.
                        return true
                    }
                    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        Log.v(TAG, "glidePreload onResourceReady $url")
                        minus1()
                        // Returning false lets Glide deliver the resource to the target as usual.
                        return false
                    }
                }).preload()
    }
}
