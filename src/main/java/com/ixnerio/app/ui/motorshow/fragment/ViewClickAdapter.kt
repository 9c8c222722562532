/*
 * Adapts a Kotlin function taking a View to View.OnClickListener, passing the clicked view
 * straight through.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.view.View

internal class ViewClickAdapter(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
