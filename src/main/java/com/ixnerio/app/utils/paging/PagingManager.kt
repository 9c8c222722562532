package com.ixnerio.app.utils.paging

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.extention.inflate
import java.util.ArrayList

/*
 * A helper object which manages dynamically loading pages of items from an API
 * and attaching those items to an adapter.
 * 
 * Uses a RecyclerView to implement infinite scrolling.
 */
abstract class PagingManager<T>(val ctx: Context,
                val recyclerView: RecyclerView,
                val orientation: Int,
                val adapter: PageAdapter<T, *>
) {

    private var swipeRefresh_: SwipeRefreshLayout? = null
    var emptyText: String = "Empty"
        @JvmName("emptyText") set

    fun setEmptyText(text: String) {
        emptyText = text
    }

    companion object {
        var PAGE_SIZE = 10
            private set
        val LOAD_NEXT_PAGE_ITEMS_THRESHOLD = 0
    }

    /** Set to -1 when it's not known */
    var totalCount = -1

    /** Set to -1 when it's not known */
    var lastPageLoaded = -1

    /** If it's loading a new page, we use this */
    private var isLoading: Boolean = false

    // Paging manager has two adapters:
    // adapter is managing all the items the PageAdapter knows about.
    // outerAdapter is managing the normal PageAdapter, plus an optional header and footer.

    private val outerAdapter = EasyHeaderFooterAdapter(adapter)

    init {
        Log.v(TAG, "init orientation=$orientation")
        recyclerView.adapter = outerAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkLoadNextPage()
            }
        })
        // Blocks scroll-triggered loads until the first page has arrived through pageLoaded.
        isLoading = true
    }


    /** Attaches a pull-to-refresh view that reloads the first page.  */
    fun addSwipe(swipeRefresh: SwipeRefreshLayout) {
        this.swipeRefresh_ = swipeRefresh
        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                Log.v(TAG, "swipe RefreshListener")
                // A returned page with start 0 replaces every loaded item in addPage.
                loadPage(0, PAGE_SIZE)
            }
        })
    }

    /** Checks whether the view is close enough to the end of the items to load the next page. */
    fun checkLoadNextPage() {
        if (isLoading) return
        Log.v(TAG, "checkLoadNextPage...")
        val loadMore: Boolean
        val layoutManager = recyclerView.layoutManager
        when {
            layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager -> {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // With threshold 0 this fires when the last item is visible, e.g. position 19 of
                // 20. It also stops once totalCount is reached and when the shown count is not a
                // multiple of 10, taken as a short last page.
                loadMore = lastVisibleItemPosition >= adapter.itemCount - LOAD_NEXT_PAGE_ITEMS_THRESHOLD - 1 &&
                        (totalCount < 0 || adapter.totalItemCount < totalCount) &&
                        adapter.items.size % 10 == 0
                Log.v("s", "$lastVisibleItemPosition + ${adapter.itemCount} + $totalCount ")
            }
            layoutManager is SpannedGridLayoutManager -> {
                val totalItemCount = layoutManager.getItemCount()
                val firstVisibleItem = layoutManager.getFirstVisibleItemPosition()
                // Grid layouts load earlier, once the first visible item is within 20 positions of
                // the end.
                loadMore = firstVisibleItem + 20 >= totalItemCount
                Log.v(TAG, "checkLoadNextPage with SpannedGridLayoutManager: totalItemCount=$totalItemCount, firstVisible=$firstVisibleItem, loadMore=$loadMore")
            }
            layoutManager is GridLayoutManager -> {
                val totalItemCount = layoutManager.getItemCount()
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                loadMore = firstVisibleItem + 20 >= totalItemCount
                Log.v(TAG, "checkLoadNextPage with SpannedGridLayoutManager: totalItemCount=$totalItemCount, firstVisible=$firstVisibleItem, loadMore=$loadMore")
            }
            else -> {
                // Other layout managers never trigger loading.
                loadMore = false;
            }
        }

        if (loadMore) {
            // Set before posting so further scroll events cannot queue a second request.
            isLoading = true

            // Integer division of the unfiltered count, e.g. 30 items gives page 3.
            val next = adapter.totalItemCount / PAGE_SIZE
            // Posted so the footer change happens outside the scroll callback.
            recyclerView.post(object : Runnable {
                override fun run() {
                    showLoadingFooter()
                    Log.v(TAG, "calling loadPage $next, $PAGE_SIZE")
                    loadPage(next, PAGE_SIZE)
                }
            })
        }
    }

    /**
     * Call this to tell the PagingManager to load a page of data. It's given the page index and the page size.
     */
    abstract fun loadPage(page: Int, size: Int)

/* ____ FOOTERS **************************************************************************************************** */

    private fun showLoadingFooter() {
        Log.v(TAG, "showLoadingFooter")
        val progressBar = ProgressBar(ctx)
        val lparams: LinearLayout.LayoutParams
        // The footer spans the list's cross axis: width when vertical, height when horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            lparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lparams.gravity = Gravity.CENTER
        } else {
            lparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            lparams.gravity = Gravity.CENTER
        }
        progressBar.setLayoutParams(lparams)
        outerAdapter.setFooter(progressBar)
    }

    fun hideFooter() {
        outerAdapter.setFooter(null)
    }

    /** Shows the empty footer with its message hidden. */
    fun hidingFooter() {
        Log.v(TAG, "showMessageEmptyFooter")
        val footer = recyclerView.inflate(R.layout.paging_manager_empty_footer)
        val emptyMessage = footer.findViewById<TextView>(R.id.message)
        emptyMessage.visibility = View.GONE
        outerAdapter.setFooter(footer)
    }

    /** Called when a page has been loaded and is ready to display. A null page is ignored. */
    fun pageLoaded(page_ : Page<T>?, start: Int? = null) {
        Log.v(TAG, "pageLoaded page=$page_")
        // The refresh spinner stops even when the page is null.
        swipeRefresh_?.setRefreshing(false)
        val page = page_
        if (page == null) return
        // Only an initial load with no results clears the shown list; totalItems is kept and the
        // next update() shows it again.
        if (start == null && (page.results == null || page.results!!.isEmpty())) {
            adapter.items = ArrayList<T>()
            adapter.notifyDataSetChanged()
            showMessageEmptyFooter()
            return
        }

        // The override must land before page.start is recorded and used as an offset.
        if (start != null) { page.start = start }

        lastPageLoaded = page.start!!
        // -1 removes the totalCount limit in checkLoadNextPage.
        totalCount = if (page.totalCount != null) { page.totalCount!! } else { -1 }

        // If the number of received items is not a multiple of 10, this is the last page
        val isItTheEnd = page.results?.size?.let { it % 10 != 0 } ?: false
        if (page.results?.isEmpty() == true || isItTheEnd) {
            isLoading = true;
            // Append the "That's it" footer to the end and stop trying to load
            Log.v(TAG, "empty")
            showMessageEmptyFooter()
            // An empty page has nothing to add
            if (page.results?.isEmpty() == true) {
                return
            }
        }

        // The set drops duplicate URLs, and the page is added only after its images are cached.
        val imgs = page.results?.mapNotNull{adapter.imageToPreload(it)}?.toSet() ?: emptySet()
        glidePreload(recyclerView, imgs){
            Log.v(TAG, "glidePreload complete. Adding page $page")
            // A short last page leaves isLoading true, so no further pages are requested.
            isLoading = isItTheEnd
            if (!isItTheEnd) hideFooter()

            // Append the loaded page
            adapter.addPage(page)
            // Rechecks because a page that does not fill the screen produces no scroll event.
            checkLoadNextPage()
        };

    }


    /** Shows a footer with the empty text. */
    fun showMessageEmptyFooter() {
        Log.v(TAG, "showMessageEmptyFooter")
        val footer = recyclerView.inflate(R.layout.paging_manager_empty_footer)
        val emptyMessage = footer.findViewById<TextView>(R.id.message)
        emptyMessage.text = emptyText
        outerAdapter.setFooter(footer)
    }


    /** Calls loadPage(0, PAGE_SIZE)  */
    fun start() {
        Log.v(TAG, "start");
        // We show a loading progress bar. It will be hidden when the page is added.
        lastPageLoaded = -1
        val limit = PAGE_SIZE
        Log.v(TAG, "calling loadPage 0, $limit")
        showLoadingFooter()
        loadPage(0, limit)
    }


}
