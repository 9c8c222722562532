package com.ixnerio.app.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for page currentPage + 1 when scrolling down brings the last visible row within
 * VISIBLE_THRESHOLD rows of the end. The owner clears loading when the page has arrived and sets
 * currentPage back to 1 when it starts a new list. No further page is asked for while the list
 * has not grown since the last request.
 */
abstract class EndlessRecyclerViewScrollListener2 : RecyclerView.OnScrollListener() {

    var loading = false
    var currentPage = 1
        set(value) {
            field = value
            requestedAtCount = -1
        }
    private var requestedAtCount = -1

    abstract fun loadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (loading || dy <= 0 || itemCount == requestedAtCount) return
        if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= itemCount) {
            loading = true
            currentPage++
            requestedAtCount = itemCount
            loadMore(currentPage)
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }
}
