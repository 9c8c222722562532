/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing along the clicked, possibly null, view.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.view.View

internal class FunctionClickListener(private val function: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        function(v)
    }
}
