/*
 * Loads posts page by page from ExploreViewModel into a spanned grid with pull-to-refresh, and a
 * tap opens the post's details. Paging is tracked in this class by currentPage, loading and
 * lastPageReached: reload resets all three and asks for page 1, the scroll listener asks for the
 * next page, and the feeds observer clears loading and marks the end when a page comes back empty.
 * Search text and filter changes from the host are stored and followed by reload, and loadData
 * builds each request from them and the favourite flag.
 */
package com.ixnerio.app.ui.discover.feed.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.NavGraphGlobalDirections
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.discover.adapter.FilterFragmentHost
import com.ixnerio.app.ui.discover.feed.adapter.DiscoverPostAdapter
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import javax.inject.Inject

/**
 * A paged mosaic of posts from explore (DiscoverPostSpanLookup sizes the cells); with
 * "is_favorite" it lists the user's favourite posts. A tap opens the post's details.
 */
class DiscoverPostFragment : BaseFragment(), OnRecycleItemClick<Feed>, FilterFragmentHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    private val exploreViewModel: ExploreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExploreViewModel::class.java]
    }

    private val postAdapter: DiscoverPostAdapter by lazy {
        DiscoverPostAdapter(requireContext(), this, DiscoverPostAdapter.TYPE_GRID_VIEW)
    }

    private val isFavorite: Boolean by lazy { arguments?.getBoolean("is_favorite") ?: false }

    private var searchKeyword: String? = null

    private var feedFilter: FeedFilter = FeedFilter()

    /**
     * The grid is not a LinearLayoutManager, so paging is kept here: the next page is asked for
     * when the first visible cell is within 20 of the end, and no more after an empty page.
     */
    private var currentPage = 1
    /**
     * True from a request until the feeds observer answers; it stops the scroll listener from
     * sending a second request while one is running.
     */
    private var loading = false
    /**
     * Set when a page comes back with no items; only reload clears it.
     */
    private var lastPageReached = false

    /**
     * Reuses the car grid layout, which is why the view ids below carry car names.
     */
    override fun createLayout(): Int = R.layout.fragment_discover_car

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverCar).apply {
            layoutManager = SpannedGridLayoutManager(DiscoverPostSpanLookup, 6, 1f)
            adapter = postAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only downward scrolls count. With 60 items loaded, the next page is requested
                // once the first visible position reaches 40, because 40 + 20 >= 60.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val grid = recyclerView.layoutManager as SpannedGridLayoutManager
                    if (!loading && !lastPageReached && dy > 0 &&
                        grid.getFirstVisibleItemPosition() + 20 >= grid.itemCount
                    ) {
                        loading = true
                        currentPage++
                        loadData(currentPage)
                    }
                }
            })
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshGridCars).setOnRefreshListener {
            reload()
        }

        exploreViewModel.feedsLiveData.observeOwner(this, {
            requireView().findViewById<View>(R.id.pbAllCars).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshGridCars).isRefreshing = false
            // An empty or missing collection stops further paging until reload.
            lastPageReached = it.data?.collection.isNullOrEmpty()
            postAdapter.setItemsWithPage(it.data?.collection, it.data?.page ?: 1)
            if (it.data?.isEmpty() == true) {
                postAdapter.errorMessage = it.message
            }
            loading = false
        })
    }

    override fun fillData() {
        reload()
    }

    private fun reload() {
        currentPage = 1
        lastPageReached = false
        // loading is set here so that a scroll during the first load cannot ask for page 2 before
        // page 1 arrives.
        loading = true
        requireView().findViewById<View>(R.id.pbAllCars).visibility = View.VISIBLE
        loadData(1)
    }

    private fun loadData(page: Int) {
        // isFavorite is sent as true or null, never false.
        exploreViewModel.loadFeeds(
            BodyBuilder(
                type = FeedFilter.FILTER_TYPE_FEED,
                searchText = searchKeyword,
                filter = feedFilter,
                isFavorite = if (isFavorite) true else null,
                page = page
            )
        )
    }

    override fun onClick(t: Feed, view: View) {
        // The Feed object itself is passed as the argument of the details destination.
        findNavController().navigate(NavGraphGlobalDirections.actionGlobalToFeedDetails(t))
    }

    override fun searchTextUpdated(newSearch: String?) {
        searchKeyword = newSearch
        reload()
    }

    override fun filterUpdated(newFilter: FeedFilter) {
        feedFilter = newFilter
        reload()
    }

    override fun getFilter(): FeedFilter? = feedFilter
}
