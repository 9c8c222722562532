@file:JvmName("ZoomyToolKt")

package com.ixnerio.app.utils

import android.app.Activity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.ablanco.zoomy.TapListener
import com.ablanco.zoomy.Zoomy

/**
 * Registers pinch-to-zoom on b. If a is given, it runs with b on each tap.
 */
fun Activity.zoomyMe(b: ImageView, a: ((ImageView)->Unit)? = null){
    val builder = Zoomy.Builder(this)
        .target(b)
        .interpolator(OvershootInterpolator())
        .tapListener(object: TapListener {
            override fun onTap(v: View?) {
                a?.invoke(b)
            }

        })
    builder.register()
}
