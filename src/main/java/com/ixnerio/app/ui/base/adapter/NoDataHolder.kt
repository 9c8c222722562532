/*
 * Holder whose item view must be a TextView, or construction fails with a ClassCastException.
 * setErrorText shows non-empty text and hides the view for an empty string.
 */
package com.ixnerio.app.ui.base.adapter

import android.view.View
import android.widget.TextView

class NoDataHolder<E>(itemView: View) : BaseHolder<E>(itemView) {
    var errorTextView: TextView? = null

    init {
        errorTextView = itemView as TextView
    }

    fun setErrorText(errorText: String) {
        if (errorTextView != null)
            if (errorText.isNotEmpty()) {
                errorTextView!!.visibility = View.VISIBLE
                errorTextView!!.text = errorText
            } else
                errorTextView!!.visibility = View.GONE
    }
}
