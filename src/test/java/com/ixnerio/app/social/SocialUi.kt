package com.ixnerio.app.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity

/** What the area's tests share: tabs, rows and a place for events that the near-by lists find. */
object SocialUi {
    /** Where a user without an address is looked for (lat 0, lon 0). */
    const val AT_HOME = ""","address":{"city":"Null Island","geolocation":{"latitude":"0.0","longitude":"0.0"}}"""

    fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
    }

    /** The item view of [list] that shows [text], scrolling the list to each item as a user would. */
    fun row(list: RecyclerView, text: String): View? {
        for (p in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(p)
            list.layout(list.left, list.top, list.right, list.bottom)
            val v = list.layoutManager?.findViewByPosition(p) ?: continue
            if (texts(v).any { it.contains(text) }) return v
            println("DEBUG row $p: " + texts(v) + " shown=" + v.isShown + " list=" + list.isShown + " w=" + list.width)
        }
        println("DEBUG count=" + list.adapter?.itemCount)
        return null
    }

    fun waitRow(what: String, list: () -> RecyclerView?, text: String): View {
        var found: View? = null
        AppTestSupport.waitUntil(what) { found = list()?.let { row(it, text) }; found != null }
        return found!!
    }
}
