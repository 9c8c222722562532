/*
 * Wraps one Bundle so values can be added in a chained sequence: create() starts with an empty
 * Bundle, each put method stores a value and returns the same builder, and build() hands back the
 * wrapped Bundle.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The constructor is private, so every instance comes from create() and starts with its own fresh
 * Bundle.
 */
class BundleBuilder private constructor(private val bundle: Bundle) {

    companion object {
        fun create(): BundleBuilder = BundleBuilder(Bundle())
    }

    /**
     * Returns the wrapped Bundle itself, not a copy, so puts made after build() still change the
     * returned object.
     */
    fun build(): Bundle {
        return bundle
    }

    fun putBoolean(key: String, value: Boolean): BundleBuilder {
        bundle.putBoolean(key, value)
        return this
    }

    fun putByte(key: String, value: Byte): BundleBuilder {
        bundle.putByte(key, value)
        return this
    }

    fun putDouble(key: String, value: Double): BundleBuilder {
        bundle.putDouble(key, value)
        return this
    }

    fun putFloat(key: String, value: Float): BundleBuilder {
        bundle.putFloat(key, value)
        return this
    }

    fun putInt(key: String, value: Int): BundleBuilder {
        bundle.putInt(key, value)
        return this
    }

    fun putParcelable(key: String, value: Parcelable): BundleBuilder {
        bundle.putParcelable(key, value)
        return this
    }

    fun putSerializable(key: String, value: Serializable): BundleBuilder {
        bundle.putSerializable(key, value)
        return this
    }

    fun putString(key: String, value: String): BundleBuilder {
        bundle.putString(key, value)
        return this
    }
}
