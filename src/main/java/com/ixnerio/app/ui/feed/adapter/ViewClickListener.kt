/*
 * Adapts a lambda to View.OnClickListener, passing each clicked view straight through.
 */
package com.ixnerio.app.ui.feed.adapter

import android.view.View

internal class ViewClickListener(private val function: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function.invoke(v)
    }
}
