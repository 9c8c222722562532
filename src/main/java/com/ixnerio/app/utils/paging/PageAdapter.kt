package com.ixnerio.app.utils.paging

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.data.model.Page

/**
 * An adapter for a paged RecyclerView. The adapter automatically adds items to the Adapter as they are loaded by the
 * PagingManager.
 *
 * The PageAdapter stores the data it has loaded by making a copy of the incoming lists.
 */

abstract class PageAdapter<T, Holder : RecyclerView.ViewHolder>() : RecyclerView.Adapter<Holder>() {

    private val TAG = "Thd/PageAdp"

    /** Each PageAdapter has some internal list manager items. They store all the items we've seen. */
    private var totalItems = mutableListOf<T>()

    /** `items` becomes extraTopItems plus totalItems with the filter applied to it */
    var items = mutableListOf<T>()

    /** An optional list of items that will always be shown before any regular items. */
    private var extraTopItems : List<T> = emptyList()

    fun setExtraTopItems(l: List<T>) {
        extraTopItems = l
        update()
    }

    private var activeFilter: (T) -> Boolean = { _:T -> true }

    /**
     * Add a page to the adapter. Items at or after the page's start are replaced by the page's results.
     */
    fun addPage(page: Page<T>, start: Int? = null) {
        // Page index times PAGE_SIZE gives the item offset, e.g. page 2 with size 10 starts at 20.
        // A passed start overwrites page.start; otherwise page.start must be non-null.
        val start = (if (start != null) { page.start = start; page.start!!} else page.start)!! * PagingManager.PAGE_SIZE
        Log.v(TAG, "addPage $page BEFORE: adapter.items.size=${items.size}, totalItemCount=$totalItemCount, items=${items.joinToString(",")}, totalItems=${totalItems.joinToString(",")}")
        // Reloading an earlier page drops everything after it, e.g. 30 loaded items and page 1
        // keeps 10, then appends the new results.
        if (start < totalItems.size) {
            Log.v(TAG, "removing trailing items from ${start}")
            totalItems.subList(start, totalItems.size).clear()
        } else if (start > totalItems.size){
            // A page past the end is still appended directly after the existing items.
            Log.i(TAG, "Gap in page?")
        }
        totalItems.addAll(page.results!!)
        update()
        Log.v(TAG, "addPage $page AFTER: adapter.items.size=${items.size}, totalItemCount=$totalItemCount, items=${items.joinToString(",")}, totalItems=${totalItems.joinToString(",")}")
    }

    /** Change a local filter on the items.  */
    fun changeFilter(filter: (T) -> Boolean = {true}) {
        this.activeFilter = filter
        update()
        Log.v(TAG, "changeFilter items.size=${items.size}, totalItemCount=$totalItemCount, items=${items.joinToString(",")}, totalItems=${totalItems.joinToString(",")}")
    }

    /** 
     * Return an image URL to be preloaded before the page containing this item is shown.
     */
    open fun imageToPreload(item: T): String? {
        return null;
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unfiltered count of loaded items, without extraTopItems; paging offsets use this rather than
     * getItemCount.
     */
    val totalItemCount: Int
        get() = totalItems.size

    /** Update the displayed items list. */
    fun update() {
        // Rebuilt from scratch on every change; extraTopItems always bypass the filter.
        items.clear()
        items.addAll(extraTopItems)
        items.addAll(totalItems.filter { x -> activeFilter(x) })
        notifyDataSetChanged()
    }

}
