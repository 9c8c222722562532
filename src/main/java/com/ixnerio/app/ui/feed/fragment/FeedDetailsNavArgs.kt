/*
 * Returns the fragment's arguments each call, throwing IllegalStateException when none are set.
 */
package com.ixnerio.app.ui.feed.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FeedDetailsNavArgs(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
