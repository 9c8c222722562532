/*
 * Color helpers: hex text for an ARGB Int, and a color read from a theme attribute.
 */
package com.ixnerio.app.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Int.colorToHtml(): String {
    // The mask drops alpha, so 0xFF336699 gives "#336699".
    return String.format("#%06X", 0xFFFFFF and this)
}

fun Context.themeColor(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}
