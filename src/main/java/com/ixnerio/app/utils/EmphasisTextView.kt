/*
 * Each call to setArgs builds the text afresh from the fixed template, so earlier arguments leave
 * nothing behind. Subclasses supply the template through the constructor.
 */
package com.ixnerio.app.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows template with each %s replaced by the next argument given to setArgs, the arguments in
 * bold.
 */
open class EmphasisTextView(
    context: Context,
    attrs: AttributeSet?,
    private val template: String
) : AppCompatTextView(context, attrs) {

    fun setArgs(vararg args: String) {
        val text = SpannableStringBuilder()
        // "Hi %s, meet %s" splits into "Hi ", ", meet " and "", which gives three parts and two
        // slots.
        val parts = template.split("%s")
        parts.forEachIndexed { index, part ->
            text.append(part)
            // Only the gaps between parts take an argument; nothing follows the last part.
            if (index < parts.size - 1) {
                val start = text.length
                // A missing argument leaves its slot empty, and extra arguments are ignored.
                text.append(args.getOrElse(index) { "" })
                text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        setText(text)
    }
}
