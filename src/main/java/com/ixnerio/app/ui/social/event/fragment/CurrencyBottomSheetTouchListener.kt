/*
 * Keeps parent views from intercepting touches, so the touched view handles its own gestures.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.view.MotionEvent
import android.view.View

internal object CurrencyBottomSheetTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view?.parent?.requestDisallowInterceptTouchEvent(true)
        // With a null view, the event is reported as consumed.
        return view?.onTouchEvent(event) ?: true
    }
}
