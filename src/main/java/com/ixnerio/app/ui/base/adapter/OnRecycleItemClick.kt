/*
 * Single-method callback, usable as a Kotlin lambda, that BaseHolder calls with the clicked item
 * and its view.
 */
package com.ixnerio.app.ui.base.adapter

import android.view.View

fun interface OnRecycleItemClick<T> {
    fun onClick(t: T, view: View)
}
