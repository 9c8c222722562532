/*
 * Callback for an item becoming selected or deselected; @UiThread marks it as called on the main
 * thread.
 */
package com.ixnerio.app.ui.base.adapter

import androidx.annotation.UiThread

interface OnSelectionChangeListener<T> {
    @UiThread
    fun onSelectionChange(t: T, isSelected: Boolean)
}
