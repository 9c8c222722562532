package com.ixnerio.app.feed

import android.os.Looper
import android.view.View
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
