/*
 * Wraps a lambda as a View.OnClickListener that forwards the clicked view to it.
 */
package com.ixnerio.app.ui.feed.fragment

import android.view.View

internal class ViewClickListener(private val function: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
