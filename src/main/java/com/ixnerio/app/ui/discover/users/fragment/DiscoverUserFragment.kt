/*
 * Loads people or businesses page by page from ExploreViewModel into a vertical list, reloaded by
 * pull-to-refresh or by search and filter changes from the host. The type argument picks the
 * request type once, and loadData builds every request from it plus the current search text and
 * filter. EndlessRecyclerViewScrollListener2 requests further pages, and both the success and the
 * error callback of the people observer clear its loading flag. fillData loads the first page at
 * once, which needs bindData to have created scrollListener first.
 */
package com.ixnerio.app.ui.discover.users.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.NavGraphGlobalDirections
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.PopularPeopleAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.discover.adapter.FilterFragmentHost
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener2
import javax.inject.Inject

/**
 * A paged list of people ("type" people) or businesses ("type" business) from explore, narrowed by
 * the search text and filter its host hands in. A tap opens the person's or business's profile.
 */
class DiscoverUserFragment : BaseFragment(), OnRecycleItemClick<User>, FilterFragmentHost {

    /**
     * Expected values of the "type" argument; any value other than TYPE_BUSINESS loads people.
     */
    companion object {
        const val TYPE_PEOPLE = "people"
        const val TYPE_BUSINESS = "business"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val exploreViewModel: ExploreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExploreViewModel::class.java]
    }

    private val userAdapter: PopularPeopleAdapter by lazy { PopularPeopleAdapter(this) }

    /**
     * A missing type lists people.
     */
    private val type: String by lazy { arguments?.getString("type") ?: TYPE_PEOPLE }

    /**
     * Null until the host sends search text.
     */
    private var searchKeyword: String? = null

    private var feedFilter: FeedFilter = FeedFilter()

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener2

    override fun createLayout(): Int = R.layout.fragment_discover_user

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        // loadMore passes the listener's page number to loadData, so later pages use the same
        // search text and filter as the first one.
        scrollListener = object : EndlessRecyclerViewScrollListener2() {
            override fun loadMore(page: Int) {
                loadData(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverUser).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = userAdapter
            addOnScrollListener(scrollListener)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshDiscoverUser).setOnRefreshListener {
            reload()
        }

        exploreViewModel.getPeopleLiveData().observeOwner(this, {
            requireView().findViewById<View>(R.id.pbDiscoverUser).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshDiscoverUser).isRefreshing = false
            // Each page goes to the adapter with its number, 1 when the response has none; an
            // empty result shows the response message.
            userAdapter.setItemsWithPage(it.data?.collection, it.data?.page ?: 1)
            if (it.data?.isEmpty() == true) {
                userAdapter.errorMessage = it.message
            }
            scrollListener.loading = false
        }, { _, _ ->
            requireView().findViewById<View>(R.id.pbDiscoverUser).visibility = View.GONE
            // On error only the spinner, the refresh indicator and the paging flag are reset, and
            // rows already shown stay in the adapter.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshDiscoverUser).isRefreshing = false
            scrollListener.loading = false
            false
        })
    }

    override fun fillData() {
        reload()
    }

    private fun reload() {
        // Setting currentPage back to 1 keeps the listener's count in step with the fresh first
        // page requested here.
        scrollListener.currentPage = 1
        requireView().findViewById<View>(R.id.pbDiscoverUser).visibility = View.VISIBLE
        loadData(1)
    }

    private fun loadData(page: Int) {
        // The request type comes from the "type" argument, so one instance only ever lists one
        // kind of user.
        exploreViewModel.loadPeople(
            BodyBuilder(
                type = if (type == TYPE_BUSINESS) FeedFilter.FILTER_TYPE_BUSINESS else FeedFilter.FILTER_TYPE_PEOPLE,
                searchText = searchKeyword,
                filter = feedFilter,
                page = page
            )
        )
    }

    /**
     * The user's own isBusiness flag, not the list type, picks the business or the personal
     * profile, so each row opens the profile screen that matches the user.
     */
    override fun onClick(t: User, view: View) {
        if (t.isBusiness) {
            findNavController().navigate(NavGraphGlobalDirections.actionGlobalToProfileBusiness().setUser(t))
        } else {
            findNavController().navigate(NavGraphGlobalDirections.actionGlobalToProfile().setUser(t))
        }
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
