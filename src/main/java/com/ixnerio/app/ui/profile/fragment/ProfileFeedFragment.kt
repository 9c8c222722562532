/*
 * Puts a toolbar, a three-column grid with endless scrolling and pull-to-refresh over
 * ProfileViewModel.loadUserFeed. Page numbers come from EndlessRecyclerViewScrollListener2 through
 * loadMore, or are 1 on the first fill and on refresh. Results come back on one of two LiveData
 * chosen by feedType, and the observer clears the refresh spinner and the listener's loading flag
 * after both success and error. The feedType that picks the LiveData is the same one passed to
 * loadUserFeed, which keeps the requests and the observed list in step.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.discover.feed.adapter.DiscoverPostAdapter
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener2
import javax.inject.Inject

/**
 * A user's legacy feed as a paged grid: feedType TYPE_FAVORITE lists the posts the user saved, any
 * other value the user's own posts. Without a "user" argument it shows the signed-in user's feed.
 */
class ProfileFeedFragment : BaseFragment(), OnRecycleItemClick<Feed> {

    companion object {
        /**
         * Compared with safeArgs.feedType to choose both the toolbar title and the observed
         * LiveData.
         */
        const val TYPE_FAVORITE = 2
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    /**
     * Used only when the navigation arguments carry no user.
     */
    @Inject
    lateinit var loginUser: User

    private val safeArgs: ProfileFeedFragmentArgs by navArgs()

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    private val feedAdapter: DiscoverPostAdapter by lazy {
        DiscoverPostAdapter(requireContext(), this, DiscoverPostAdapter.TYPE_GRID_VIEW)
    }

    /**
     * Resolved once, on the first loadData call.
     */
    private val user: User by lazy { safeArgs.user ?: loginUser }

    /**
     * Assigned in bindData before the refresh listener and the observer that read it are
     * registered, so neither can find it unset.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener2

    override fun createLayout(): Int = R.layout.fragment_profile_feed

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarProfileFeed)
        // When the controller cannot navigate up, the fallback listener returns false, reporting
        // the up press as not handled.
        toolbar.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        toolbar.title = getString(
            if (safeArgs.feedType == TYPE_FAVORITE) R.string.favourite_posts else R.string.profile_feed_posts
        )

        scrollListener = object : EndlessRecyclerViewScrollListener2() {
            override fun loadMore(page: Int) {
                loadData(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewProfileFeed).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = feedAdapter
            addOnScrollListener(scrollListener)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshProfileFeed).setOnRefreshListener {
            // Sets the listener's page back to 1 together with the reload of page 1.
            scrollListener.currentPage = 1
            loadData(1)
        }

        // loadUserFeed answers favourites and own posts on different LiveData.
        val feedLiveData = if (safeArgs.feedType == TYPE_FAVORITE) profileViewModel.userFavoritesFeedLiveData
        else profileViewModel.userFeedLiveData
        feedLiveData.observeOwner(this, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshProfileFeed).isRefreshing = false
            // With no data the collection is null and the page defaults to 1.
            feedAdapter.setItemsWithPage(it.data?.collection, it.data?.page ?: 1)
            // Only non-null data that reports empty shows the message; null data shows none.
            if (it.data?.isEmpty() == true) {
                feedAdapter.errorMessage = getString(R.string.No_posts_yet)
            }
            scrollListener.loading = false
        }, { _, _ ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshProfileFeed).isRefreshing = false
            // Clearing loading on error as well keeps the flag from staying set after a failed
            // page.
            scrollListener.loading = false
            false
        })
    }

    override fun fillData() {
        loadData(1)
    }

    private fun loadData(page: Int) {
        // A user with a null id sends no request.
        user.id?.let { profileViewModel.loadUserFeed(it, page, safeArgs.feedType) }
    }

    override fun onClick(t: Feed, view: View) {
        findNavController().navigate(ProfileFeedFragmentDirections.actionGlobalToFeedDetails(t))
    }
}
