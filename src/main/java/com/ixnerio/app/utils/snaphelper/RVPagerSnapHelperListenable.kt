package com.ixnerio.app.utils.snaphelper

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a RecyclerView page like a ViewPager, one item at a time, and tells the listener each time
 * scrolling stops on a page other than the last one reported.
 */
class RVPagerSnapHelperListenable {

    private val snapHelper = PagerSnapHelper()

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var selected = RecyclerView.NO_POSITION

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val page = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) }
                    ?: return
                if (page != selected) {
                    selected = page
                    listener.onPageSelected(page)
                }
            }
        })
    }
}
