package com.ixnerio.app.feed

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport.texts
import org.robolectric.Shadows.shadowOf

/** The item view of [list] that shows [text], scrolling the list to each item as a user would. */
fun rowOf(list: RecyclerView?, text: String): View? {
    if (list == null) return null
    for (p in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(p)
        shadowOf(Looper.getMainLooper()).idle()
        val v = list.layoutManager?.findViewByPosition(p) ?: continue
        if (texts(v).any { it.contains(text) }) return v
    }
    return null
}

/** A finger's tap (down, then up) on [v], for views that listen to touches rather than clicks. */
fun touch(v: View) {
    val t = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, action, v.width / 2f, v.height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** What the newest dialog shows. */
fun dialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()
