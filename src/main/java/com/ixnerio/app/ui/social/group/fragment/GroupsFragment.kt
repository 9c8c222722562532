/*
 * Shows a paged list of groups in a RecyclerView and picks the list from the "type" argument:
 * blocked groups, hidden groups, or the general list narrowed by search text, feed filter and the
 * favorite flag. bindData sets up an endless scroll listener whose loadMore asks ExploreViewModel
 * for the next page. It also observes the matching LiveData, which sends each page to GroupAdapter
 * and clears the listener's loading flag. Search, filter and swipe-refresh reset the listener to
 * page 1 and reload, while like, hide and block results update or remove single items.
 * scrollListener is lateinit and is set only in bindData, so every path that reads it relies on
 * bindData having run first.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.discover.adapter.FilterFragmentHost
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.social.fragment.SocialFragmentDirections
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.social.group.adapter.GroupAdapter
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener2
import javax.inject.Inject

/**
 * Acts as the adapter's action listener and as the filter host that feeds search text and filters
 * into the list.
 */
class GroupsFragment : BaseFragment(), GroupAdapter.GroupActionListener, FilterFragmentHost {

    companion object {
        /**
         * These values are compared with the "type" argument, and any value other than block or
         * hidden falls through to the general group request.
         */
        const val TYPE_HIDDEN = "hidden"
        const val TYPE_BLOCK = "block"
        const val TYPE_FAVORITE = "favorite"
    }

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These view models are lazy and scoped to this fragment, so their first use must come after
     * inject has set viewModelFactory.
     */
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GroupViewModel::class.java]
    }

    private val exploreViewModel: ExploreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExploreViewModel::class.java]
    }

    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    /**
     * A null value sends no search text to loadGroups.
     */
    private var searchKeyword: String? = null

    var feedFilter: FeedFilter = FeedFilter()

    private val groupAdapter: GroupAdapter by lazy {
        GroupAdapter(requireContext(), this)
    }

    private val type: String? by lazy {
        arguments?.getString("type")
    }

    /**
     * This is false when there are no arguments or no "is_favorite" key.
     */
    private val isFavorite: Boolean by lazy {
        arguments?.getBoolean("is_favorite") ?: false
    }

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener2

    override fun createLayout(): Int {
        return R.layout.fragment_social_groups
    }

    override fun bindData() {

        // The favorite list hides its progress bar straight away.
        if(isFavorite){
            val progressDialog = requireView().findViewById<ProgressBar>(R.id.pbGroup)
            progressDialog.visibility = View.GONE
        }

        // Blocked and hidden requests carry only the page, so search and filter have no effect on
        // them.
        scrollListener = object: EndlessRecyclerViewScrollListener2() {
            override fun loadMore(page: Int) {
                when (type) {
                    TYPE_BLOCK -> exploreViewModel.loadBlockedGroups(BodyBuilder(page = page))
                    TYPE_HIDDEN -> exploreViewModel.loadHiddenGroups(BodyBuilder(page = page))
                    else -> loadData(page)
                }
            }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewSocialGroups)
        val pbViewEvent = requireView().findViewById<ProgressBar>(R.id.pbGroup)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = groupAdapter

        // The source is chosen once, because type is lazy and cannot change afterwards.
        val liveData = when (type) {
            TYPE_BLOCK -> exploreViewModel.blockedGroupsLiveData
            TYPE_HIDDEN -> exploreViewModel.hiddenGroupsLiveData
            else -> exploreViewModel.groupsLiveData
        }
        liveData.observeOwner(this, {

            it.data?.collection?.let {
                // The progress bar is hidden only for an empty page and stays visible for a
                // non-empty one.
                if (it.size == 0) pbViewEvent.visibility = View.GONE
            }
            // A missing page number counts as page 1.
            groupAdapter.setItemsWithPage(it.data?.collection, it.data?.page ?: 1)

            if (it.data?.isEmpty() == true) {
                groupAdapter.setErrorMessage(it.message)
            }
            // Clearing loading lets the listener ask for the next page when the user scrolls
            // again.
            scrollListener.loading = false
        }, { _, _ ->
            // A failed page clears it too, and the error is shown.
            scrollListener.loading = false
            false
        })

        // A new search keyword restarts paging at page 1.
        exploreViewModel.searchLiveData.observe(this, Observer {
            searchKeyword = it
            scrollListener.currentPage = 1
            loadData(1)
        })

        groupViewModel.groupActionLiveData.observe(this, {
            it.data?.let {
                groupAdapter.updateItem(it)
            }
        })

        // Both hide and block results take the returned group out of the list.
        groupViewModel.groupHideLiveData.observeOwner(this, {
            it.data?.let {
                groupAdapter.removeItem(it)
            }
        })

        groupViewModel.groupBlockLiveData.observeOwner(this, {
            it.data?.let {
                groupAdapter.removeItem(it)
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).
        setOnRefreshListener {
            scrollListener.currentPage = 1
            loadData(1)
        }
    }

    /**
     * Every general request is sent as type "group", together with the current search, filter and
     * favorite flag.
     */
    private fun loadData(page: Int) {
        exploreViewModel.loadGroups(BodyBuilder(type = "group", searchText = searchKeyword, filter = feedFilter,
            isFavorite = isFavorite, page = page))
    }

    /**
     * Requests every page up to the one already reached. For example, currentPage 3 gives
     * loadData(1), loadData(2) and loadData(3).
     */
    override fun fillData() {
        for (page in 1..scrollListener.currentPage) {
            loadData(page)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Opens the group details screen with the tapped group attached to the navigation action.
     */
    override fun onClick(t: Group, view: View) {
        val action = SocialFragmentDirections.actionGlobalToGroupDetailsFragment()
            .apply {
                group = t
            }
        findNavController().navigate(action)
    }

    override fun comment(group: Group) {

    }

    /**
     * Updates the UI before sending the request. For example, isLike false with likeCount 5
     * becomes true with 6, the adapter redraws, and then likeUnlike is sent.
     */
    override fun like(group: Group) {
        group.isLike = group.isLike?.not()
        group.likeCount = group.likeCount?.plus(if (group.isLike != true) -1 else 1)
        groupAdapter.updateItem(group)
        motorShowViewModel.likeUnlike(group)
    }

    override fun share(group: Group) {
        shareManage.shareGroup(group)
    }

    /**
     * The action's result comes back later through groupActionLiveData, which updates the item.
     */
    override fun onOption(group: Group, view: View) {
        groupViewModel.groupAction(group)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewSocialGroups)
        recyclerView.adapter?.let {
            recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    override fun searchTextUpdated(search: String?) {
        searchKeyword = search
        scrollListener.currentPage = 1
        loadData(1)
    }

    /**
     * The new filter also applies to later pages, because loadData reads feedFilter on each call.
     */
    override fun filterUpdated(filter: FeedFilter) {
        feedFilter = filter
        scrollListener.currentPage = 1
        loadData(1)
    }

    override fun getFilter(): FeedFilter? {
        return feedFilter
    }
}
