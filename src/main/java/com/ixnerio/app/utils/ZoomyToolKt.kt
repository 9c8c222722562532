@file:JvmName("ZoomyToolKt")

package com.ixnerio.app.utils

import android.app.Activity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.ablanco.zoomy.TapListener
import com.ablanco.zoomy.Zoomy

/**
 * Registers pinch-to-zoom on imageView. If onTap is given, it runs with imageView on each tap.
 */
fun Activity.zoomyMe(imageView: ImageView, onTap: ((ImageView)->Unit)? = null){
    val builder = Zoomy.Builder(this)
        .target(imageView)
        .interpolator(OvershootInterpolator())
        .tapListener(object: TapListener {
            override fun onTap(v: View?) {
                onTap?.invoke(imageView)
            }

        })
    builder.register()
}
