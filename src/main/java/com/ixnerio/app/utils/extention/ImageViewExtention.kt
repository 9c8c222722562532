/*
 * Wraps Glide loads in image-view extension functions, so callers pass a File or url string and
 * the image is drawn into the view with a placeholder shown while it loads. Every loader first
 * logs the request and runs checkUrl. checkUrl only logs a stack trace for extensions other than
 * jpg, jpeg, png and heic, so a non-image url still goes on to Glide. The variants differ in
 * target size, disk-cache strategy, placeholder and error drawables, and whether they decode as a
 * bitmap.
 */
package com.ixnerio.app.utils.extention

import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import java.io.File

private val TAG = "Thd/ImgVeExt"

/**
 * Logs a warning with a stack trace when the url does not point to a supported image type.
 */
fun checkUrl(url: String?) {
    if (url == null) {
        return
    }
    // The extension is the text after the last dot of the last path segment: "a/clip.MP4" gives
    // "mp4" and is logged, "a/pic" gives "" and is skipped, and "y.jpg?w=1" gives "jpg?w=1", which
    // is also logged.
    val extension = File(url).extension.toLowerCase()
    if (extension != "" && !listOf("jpg", "jpeg", "png", "heic").contains(extension)) {
        // Exception() is only created so the log carries the caller's stack trace; nothing is
        // thrown.
        Log.d(TAG, "Should not call loadXX with video url $url", Exception())
    }
}

fun AppCompatImageView.load(file: File) {
    Log.v(TAG, "load file $file")
    checkUrl(file.path)
    Glide.with(this)
        .asBitmap()
        .load(file)
        .placeholder(R.color.imagePlaceholder)
        .into(this)
}

fun AppCompatImageView.loadCompressed(url: String?) {
    Log.v(TAG, "loadCompressed $url")
    checkUrl(url)
    Glide.with(this)
        .asBitmap()
        .apply(RequestOptions().override(300, 300))
        .load(url)
        .placeholder(R.color.imagePlaceholder)
        .into(this)
}

fun AppCompatImageView.loadProfilePicture(url: String?) {
    Log.v(TAG, "loadProfilePicture $url")
    checkUrl(url)
    // With a null url no request is made at all, so the view keeps whatever it showed before.
    if (url != null) {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .error(R.drawable.placeholder_profile_avatar)
            .into(this)
    }
}

fun AppCompatImageView.loadWithPlaceholder(url: String?, placeholder: Int) {
    Log.v(TAG, "loadWithPlaceholder $url")
    checkUrl(url)
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        .placeholder(placeholder)
        .error(R.color.placeholderErrorColor)
        .into(this)
}

fun AppCompatImageView.loadWithPlaceholderNoCompressed(url: String?, placeholder: Int) {
    Log.v(TAG, "loadWithPlaceholderNoCompressed $url")
    checkUrl(url)
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        .placeholder(placeholder)
        .error(R.color.placeholderErrorColor)
        .into(this)
}

fun AppCompatImageView.load(url: String?) {
    Log.v(TAG, "load $url")
    checkUrl(url)
    Glide.with(this)
        .asBitmap()
        .load(url)
        .placeholder(R.color.imagePlaceholder)
        .into(this)
}

fun RoundedImageView.loadWithPlaceholder(url: String?, placeholder: Int) {
    Log.v(TAG, "loadWithPlaceholder $url")
    checkUrl(url)
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(R.color.placeholderErrorColor)
        .into(this)
}

fun RoundedImageView.load(url: String?) {
    Log.v(TAG, "load $url")
    checkUrl(url)
    Glide.with(this)
        .load(url)
        .placeholder(R.color.imagePlaceholder)
        .into(this)
}
