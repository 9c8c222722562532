/*
 * Turns a Kotlin lambda into a View.OnClickListener that passes the clicked view to it.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View

class SamClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
