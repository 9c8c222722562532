/*
 * Shows a pull-to-refresh list of users from ProfileViewModel and is the base class of the
 * following-list pages. bindData wires the RecyclerView, the refresh gesture and an observer on
 * listLiveData(). fillData and every refresh go through loadList, which calls the overridable
 * load(). Subclasses replace listLiveData and load together, because the observer only shows
 * results posted to the LiveData that load fills.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.FollowFollowingAdapter
import javax.inject.Inject

/**
 * The "People" page of the followers pager: the people who follow the user passed in the "user"
 * argument. A tap opens the follower's profile.
 */
open class PeopleFollowerFragment : BaseFragment(), OnRecycleItemClick<User> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected val profileViewModel: ProfileViewModel by lazy {
        // Scoped to this fragment. The lazy delegate needs inject to have set viewModelFactory
        // first, or the lateinit read throws.
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * Null when the pager was built without a user; the signed-in user's list is shown then.
     */
    private val user: User? by lazy { arguments?.getParcelable<User>("user") ?: session.user }

    private val followAdapter by lazy { FollowFollowingAdapter(this) }

    override fun createLayout(): Int = R.layout.fragment_follow_list

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFollowList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = followAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshFollowList).setOnRefreshListener {
            loadList()
        }
        listLiveData().observeOwner(this, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshFollowList).isRefreshing = false
            followAdapter.setItems(it.data)
            // Null or empty data still clears the adapter and then adds the No_users message.
            if (it.data.isNullOrEmpty()) followAdapter.errorMessage = getString(R.string.No_users)
        }, { error, _ ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshFollowList).isRefreshing = false
            // An error without a message falls back to No_users. The returned true goes back to
            // observeOwner, where ProfileFeedFragment returns false.
            followAdapter.errorMessage = error.message ?: getString(R.string.No_users)
            true
        })
    }

    override fun fillData() {
        loadList()
    }

    private fun loadList() {
        // When neither the argument nor the session has a user, nothing loads and the spinner is
        // not started, so the list stays empty with no message.
        user?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshFollowList).isRefreshing = true
            // Always page 1: this list is not paged.
            load(it)
        }
    }

    /** The list this page shows, and the call that fills it. */
    protected open fun listLiveData() = profileViewModel.followersListLiveData

    protected open fun load(user: User) = profileViewModel.loadFollowersList(user, 1)

    override fun onClick(t: User, view: View) {
        // Business users open the business profile and others the normal one, each with the tapped
        // user set.
        if (t.isBusiness) {
            findNavController().navigate(
                FollowerAndFollowingFragmentDirections.actionGlobalToProfileBusiness().apply { setUser(t) })
        } else {
            findNavController().navigate(
                FollowerAndFollowingFragmentDirections.actionGlobalToProfile().apply { setUser(t) })
        }
    }
}
