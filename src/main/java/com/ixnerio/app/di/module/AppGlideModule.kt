package com.ixnerio.app.di.module

import android.content.Context
import android.util.Log

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule

/**
 * Glide's annotation processor allows only one AppGlideModule per app.
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    /**
     * This yields "Ixnerio/AppGlideM", the first nine characters of the class name.
     */
    val TAG = "Ixnerio" + "/" + AppGlideModule::class.java.simpleName.substring(0, 9)

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        Log.v(TAG, "applyOptions")
        builder.setLogLevel(Log.VERBOSE)
    }

}
