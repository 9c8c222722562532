/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. onTouchEvent maps
 * the touch point to a character offset and looks up a span there. On ACTION_DOWN it highlights
 * that span with a selection, and on ACTION_UP it calls the span's onClick. Touches that miss
 * every span clear the selection and return false, so the TextView can handle them. initialize
 * clears any selection when text is attached.
 */
package com.ixnerio.app.utils.ellipsizelines

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A movement method that traverses links and clickable spans in a [android.widget.TextView].
 * You can click links or clickable spans in TextView and receive callbacks.
 */
object ClickableMovementMethod : BaseMovementMethod() {

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Removing padding and adding scroll turns view coordinates into layout coordinates.
            // For example, x=50 with left padding 16 and scrollX 0 becomes 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // The zero-length range at off returns the spans that cover that offset. If several
            // overlap, only the first is used.
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                val shouldCallUp = action == MotionEvent.ACTION_UP
                if (shouldCallUp) {
                    link[0].onClick(widget)
                } else {
                    Selection.setSelection(
                        buffer, buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0])
                    )
                }
                // Both DOWN and UP on a span are consumed. Other actions such as MOVE skip this
                // block and return false, leaving the selection as it is.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }

        return false
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }
}
