/*
 * Loads cars page by page from ExploreViewModel into a two-column grid with pull-to-refresh.
 * loadData builds every request from the current search text, filter and favourite flag, so a
 * search or filter change from the host only stores the new value and calls reload.
 * EndlessRecyclerViewScrollListener2 requests later pages through loadMore, and both the success
 * and the error callback clear its loading flag so that paging can go on. bindData must run before
 * reload, because reload uses scrollListener and relies on the observer set up there.
 */
package com.ixnerio.app.ui.discover.car.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.NavGraphGlobalDirections
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.discover.adapter.FilterFragmentHost
import com.ixnerio.app.ui.discover.car.adapter.DiscoverCarAdapter
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener2
import javax.inject.Inject

/**
 * A paged grid of cars from explore. As a search page ("is_search") it waits for the typed text
 * before loading; with "is_favorite" it lists the user's favourite cars.
 */
class DiscoverCarFragment : BaseFragment(), OnRecycleItemClick<Vehicle>, FilterFragmentHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val exploreViewModel: ExploreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExploreViewModel::class.java]
    }

    private val carAdapter: DiscoverCarAdapter by lazy {
        DiscoverCarAdapter(requireContext(), this, DiscoverCarAdapter.TYPE_GRID_VIEW)
    }

    /**
     * getBoolean returns false for a missing key and the Elvis operator covers missing arguments,
     * so both flags default to false.
     */
    private val isSearch: Boolean by lazy { arguments?.getBoolean("is_search") ?: false }

    private val isFavorite: Boolean by lazy { arguments?.getBoolean("is_favorite") ?: false }

    /**
     * Null until the host sends search text; used as given in every request.
     */
    private var searchKeyword: String? = null

    private var feedFilter: FeedFilter = FeedFilter()

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener2

    override fun createLayout(): Int = R.layout.fragment_discover_car

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        // loadMore passes the listener's page number straight to loadData, so later pages use the
        // same search text and filter as the first one.
        scrollListener = object : EndlessRecyclerViewScrollListener2() {
            override fun loadMore(page: Int) {
                loadData(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverCar).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = carAdapter
            addOnScrollListener(scrollListener)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshGridCars).setOnRefreshListener {
            reload()
        }

        // Each page goes to the adapter with its number, 1 when the response has none; an empty
        // result shows the response message as the empty state.
        exploreViewModel.carsLiveData.observeOwner(this, {
            requireView().findViewById<View>(R.id.pbAllCars).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshGridCars).isRefreshing = false
            carAdapter.setItemsWithPage(it.data?.collection, it.data?.page ?: 1)
            if (it.data?.isEmpty() == true) {
                carAdapter.errorMessage = it.message
            }
            scrollListener.loading = false
        }, { _, _ ->
            requireView().findViewById<View>(R.id.pbAllCars).visibility = View.GONE
            // On error the spinner, the refresh indicator and the paging flag are reset just as on
            // success, so the next scroll or refresh can ask again; false is returned to
            // observeOwner.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshGridCars).isRefreshing = false
            scrollListener.loading = false
            false
        })
    }

    override fun fillData() {
        // A search page stays empty until searchTextUpdated brings the first text.
        if (!isSearch) reload()
    }

    private fun reload() {
        // Setting currentPage back to 1 keeps the listener's count in step with the fresh first
        // page requested here.
        scrollListener.currentPage = 1
        requireView().findViewById<View>(R.id.pbAllCars).visibility = View.VISIBLE
        loadData(1)
    }

    private fun loadData(page: Int) {
        // isFavorite is sent as true or null, never false, so a list without that argument passes
        // null for the flag.
        exploreViewModel.loadCars(
            BodyBuilder(
                type = FeedFilter.FILTER_TYPE_CAR,
                searchText = searchKeyword,
                filter = feedFilter,
                isFavorite = if (isFavorite) true else null,
                page = page
            )
        )
    }

    override fun onClick(t: Vehicle, view: View) {
        findNavController().navigate(NavGraphGlobalDirections.actionGlobalVehicleDetails().setVehicle(t))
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
