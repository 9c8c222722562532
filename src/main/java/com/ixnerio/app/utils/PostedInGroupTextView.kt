/*
 * Shows the fixed text "Posted in %s group" with the group name filled in through setArgs.
 */
package com.ixnerio.app.utils

import android.content.Context
import android.util.AttributeSet

class PostedInGroupTextView(context: Context, attrs: AttributeSet) : EmphasisTextView(context, attrs,
    "Posted in %s group") {
    fun setGroupName(name: String) {
        setArgs(name)
    }
}
