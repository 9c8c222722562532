/*
 * Adapts a Kotlin lambda into a View.OnClickListener, forwarding each click's view, which may be
 * null.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.view.View

internal class CreateEventFragmentClickListener(private val function: (View?) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        function(view)
    }
}
