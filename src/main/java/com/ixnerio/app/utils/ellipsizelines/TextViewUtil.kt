/*
 * Cuts a TextView down to a set number of lines once it has been laid out, and appends a tappable
 * marker that brings back the full text. Both extension functions take the same path: look up the
 * view in a shared map, stop early if it was already set up with equal text, apply the line cap,
 * detach any earlier listener, then add a layout listener that runs once to measure, cut and wire
 * the tap. A SocialTextView gets a click listener on the whole view, and any other TextView gets a
 * ClickableSpan over the marker. setTextLimitVisibleLines assigns its text first, while
 * limitVisibleLines works on whatever text the view already holds.
 */
package com.ixnerio.app.utils.ellipsizelines

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.hendraanggrian.appcompat.widget.SocialTextView

val TAG = "Thd/tvutil"

/**
 * Treats the view's current text as the full text to restore, and defaults to three visible lines.
 */
fun TextView.limitVisibleLines(maxLines: Int = 3, expandText: String = " ... more") {
    Log.v(TAG, "limitVisibleLines")

   val originalText = text
    val registration = registeredLimitVisibleLinesObservers[this]
    // Equal text means this view already has a listener or a truncated result for this content, so
    // a second listener is not added.
    if (registration?.second == originalText) {
        Log.v(TAG, "same text, ignoring")
        return //avoid double initialization
    }

    setMaxLines(maxLines)

    // Only one pending listener per view is kept, and a SocialTextView loses the old click
    // listener that would restore the earlier text.
    registration?.let {
        Log.v(TAG, "removing previous viewTreeObserver")
        viewTreeObserver.removeOnGlobalLayoutListener(it.first)
        if (this is SocialTextView) setOnClickListener(null)
    }

    val observer = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            Log.v(TAG, "onGlobalLayout maxline=$maxLines, linecount=$lineCount, text=${getText()}")

            // Created fresh for each layout pass, so the expand action runs at most once per
            // truncation.
            var clicked = false
            // The listener removes itself because the text changes below trigger new layouts,
            // which would otherwise truncate the text again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // When the text fits within maxLines, nothing is changed and no marker is added.
            if(lineCount > maxLines){

                //trim to max nb of lines
                var reducedText = text.subSequence(0, layout.getLineEnd(maxLines-1)).toString()

                Log.v(TAG, "reducedText0 = ${reducedText}")
                Log.v(TAG, "reducedText0.endsnewline=${reducedText.endsWith("\n")}")

                // getLineEnd(maxLines - 1) gave the end offset of the last allowed line, and
                // trimming drops trailing spaces or newlines so the marker follows visible text.
                reducedText = reducedText.trimEnd()
                //a long last line is shortened to make room for expandText
                if(reducedText.split("\n").last().length > 30){
                    // For example, with 120 characters and the 9-character default marker, 120 -
                    // 13.5 + 1 = 107.5 becomes 107, so the last 13 characters are dropped.
                    reducedText = reducedText.subSequence(0, (reducedText.length - expandText.length * 1.5 /*result will not be exact*/ + 1).toInt()).toString()
                }
                reducedText += expandText

                // Uses a click listener on the view here instead of a span on the marker.
                if(this@limitVisibleLines is SocialTextView){

                    Log.v(TAG, "text=reducedText=$reducedText")
                    text = reducedText
                    setOnClickListener{
                        Log.v(TAG, "onClick")
                        if(!clicked){
                            // Lifting the cap lets the restored full text show on all its lines.
                            setMaxLines(Integer.MAX_VALUE)
                            Log.v(TAG, "text=originalText=$originalText")
                            setText(originalText)
                            clicked = true
                        }
                    }


                }else{

                    Log.v(TAG, "text=SpannableString")
                    var spannable = SpannableStringBuilder(reducedText)
                    val clickSpan = object : ClickableSpan(){

                        override fun onClick(p0: View) {
                            Log.v(TAG, "span onClick!")
                            if(!clicked){
                                setMaxLines(Integer.MAX_VALUE)
                                Log.v(TAG, "text=originalText=$originalText")
                                setText(originalText)
                                clicked = true
                            }
                        }

                        // Draws the marker in the view's own text colour with no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = currentTextColor
                        }
                    }
                    // The span covers only the last expandText.length characters, which are
                    // exactly the appended marker.
                    spannable.setSpan(clickSpan, reducedText.length - expandText.length, reducedText.length, 0)
                    text = spannable
                    movementMethod = ClickableMovementMethod
                    isClickable = false
                    isLongClickable = false
                }
            }
        }
    }
    // The truncation happens on the next layout, not during this call.
    viewTreeObserver.addOnGlobalLayoutListener(observer)
    // Stores the untruncated text, so a later call with equal text is ignored.
    registeredLimitVisibleLinesObservers[this] = Pair(observer, originalText)
}

/**
 * Maps each view to its pending layout listener and the full text it was last set up with, and
 * both functions read and replace these entries.
 */
val registeredLimitVisibleLinesObservers = mutableMapOf<TextView, Pair<ViewTreeObserver.OnGlobalLayoutListener, CharSequence>>()

/**
 * Compares newText against the stored text before assigning anything, so an equal text leaves the
 * view as it is.
 */
fun TextView.setTextLimitVisibleLines(newText: CharSequence, maxLines: Int = 3, expandText: String = " ... more") {

    Log.v(TAG, "setTextLimitVisibleLines newText=$newText")

    val registration = registeredLimitVisibleLinesObservers[this]
    if (registration?.second == newText) {
        Log.v(TAG, "same text, ignoring")
        return //avoid double initialization
    }

    // Assigned before the listener is added, so the next layout measures newText.
    text = newText

    setMaxLines(maxLines)

    registration?.let {
        Log.v(TAG, "removing previous viewTreeObserver")
        viewTreeObserver.removeOnGlobalLayoutListener(it.first)
        if (this is SocialTextView) setOnClickListener(null)
    }

    val observer = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            Log.v(TAG, "onGlobalLayout maxline=$maxLines, linecount=$lineCount, text=${getText()}")

            var clicked = false
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if(lineCount > maxLines){

                //trim to max nb of lines
                var reducedText = text.subSequence(0, layout.getLineEnd(maxLines-1)).toString()

                Log.v(TAG, "reducedText0 = ${reducedText}")
                Log.v(TAG, "reducedText0.endsnewline=${reducedText.endsWith("\n")}")

                reducedText = reducedText.trimEnd()
                //a long last line is shortened to make room for expandText
                if(reducedText.split("\n").last().length > 30){
                    reducedText = reducedText.subSequence(0, (reducedText.length - expandText.length * 1.5 /*result will not be exact*/ + 1).toInt()).toString()
                }
                reducedText += expandText

                if(this@setTextLimitVisibleLines is SocialTextView){

                    Log.v(TAG, "text=reducedText=$reducedText")
                    text = reducedText
                    setOnClickListener{
                        Log.v(TAG, "onClick")
                        if(!clicked){
                            setMaxLines(Integer.MAX_VALUE)
                            Log.v(TAG, "text=originalText=$newText")
                            // Restores the untruncated newText captured by this call, not the
                            // view's current truncated text.
                            setText(newText)
                            clicked = true
                        }
                    }


                }else{

                    Log.v(TAG, "text=SpannableString")
                    var spannable = SpannableStringBuilder(reducedText)
                    val clickSpan = object : ClickableSpan(){

                        override fun onClick(p0: View) {
                            Log.v(TAG, "span onClick!")
                            if(!clicked){
                                setMaxLines(Integer.MAX_VALUE)
                                Log.v(TAG, "text=originalText=$newText")
                                setText(newText)
                                clicked = true
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = currentTextColor
                        }
                    }
                    spannable.setSpan(clickSpan, reducedText.length - expandText.length, reducedText.length, 0)
                    text = spannable
                    movementMethod = ClickableMovementMethod
                    isClickable = false
                    isLongClickable = false
                }
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(observer)
    registeredLimitVisibleLinesObservers[this] = Pair(observer, newText)
}
