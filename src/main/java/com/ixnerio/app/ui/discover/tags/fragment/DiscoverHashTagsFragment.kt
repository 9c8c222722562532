/*
 * Lists hashtags that match a search keyword, using the hashtag search in a shared profile view
 * model. A new search runs when the search text changes, when the filter changes or on a swipe
 * refresh. Clicking a tag opens its tag list. bindData sets up the swipe listener, the live data
 * observer and the adapter, then starts the first load.
 */
package com.ixnerio.app.ui.discover.tags.fragment

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.SearchFragmentDirections
import com.ixnerio.app.ui.common.adapter.HashTagListAdapter
import com.ixnerio.app.ui.discover.adapter.FilterFragmentHost
import com.ixnerio.app.ui.profile.ProfileViewModel
import javax.inject.Inject

class DiscoverHashTagsFragment : BaseFragment(), FilterFragmentHost,
    SwipeRefreshLayout.OnRefreshListener,
    OnRecycleItemClick<HashTag> {
    /**
     * The keyword is stored before loading because loadData reads searchKeyword when it runs.
     */
    override fun searchTextUpdated(search: String?) {
        this.searchKeyword = search
        loadData()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var feedFilter = FeedFilter()

    /**
     * Created on first use, which must come after inject has set viewModelFactory, or reading the
     * lateinit field throws.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }
    private val tagsAdapter by lazy {
        HashTagListAdapter(
            -1,
            this,
            2
        )
    }

    /**
     * Stays null until searchTextUpdated runs, so the first load from bindData searches with null.
     */
    private var searchKeyword: String? = null

    override fun fillData() {

    }

    private fun loadData() {
        profileViewModel.searchHashtag(searchKeyword)

    }


    override fun bindData() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener(this)
        profileViewModel.searchHashtagLiveData.observeOwner(this, {
            Log.d("asdasdasd11111", "--- ${it.data}")
            // The progress bar and the refresh spinner are hidden on every emission.
            requireView().findViewById<ProgressBar>(R.id.pbHash).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // Each result replaces the adapter's items, and it.data may be null here.
            tagsAdapter.setItems(it.data)
            // Only an empty (non-null) result shows the error message
            if (it.data?.isEmpty() == true) {
                tagsAdapter.errorMessage = it.message
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTags).apply {
            adapter = tagsAdapter
            layoutManager = LinearLayoutManager(this@DiscoverHashTagsFragment.requireContext())
        }
        // Called last so the observer and adapter are in place before the first result arrives.
        onRefresh()
    }

    /**
     * The stored filter is what getFilter returns, and the reload still sends only searchKeyword
     * to the view model.
     */
    override fun filterUpdated(filter: FeedFilter) {
        feedFilter = filter
        loadData()
    }

    override fun getFilter(): FeedFilter? {
        return feedFilter
    }

    override fun createLayout(): Int {
        return R.layout.fragment_discover_hash_tags
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onRefresh() {
        loadData()

    }

    /**
     * Navigates by the global action with the clicked tag as its argument.
     */
    override fun onClick(t: HashTag, view: View) {

        val direction =
            SearchFragmentDirections.actionGlobalToHashtagList(t)
        findNavController().navigate(direction)
    }
}
