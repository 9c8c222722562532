/*
 * Returns the given fragment's arguments Bundle, read fresh at each call, and throws
 * IllegalStateException when the fragment has no arguments set.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
