/*
 * Shows one of seven profile lists (blocked users, hidden users, hidden posts, favourite cars,
 * posts, events or groups) in a single RecyclerView. A string argument picks the list. bindData
 * sets up the toolbar, attaches the matching adapter and observes the matching ProfileViewModel
 * LiveData. fillData then asks the view model to load that same list. Each adapter's item callback
 * removes the tapped entry through the view model and requests the list again, so the observer set
 * in bindData redraws it. A missing or unknown type matches no branch in either method, so nothing
 * is attached or loaded.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.BlockUserAdapter
import com.ixnerio.app.ui.profile.adapter.FavouriteCarsAdapter
import com.ixnerio.app.ui.profile.adapter.FavouriteEventAdapter
import com.ixnerio.app.ui.profile.adapter.FavouriteGroupAdapter
import com.ixnerio.app.ui.profile.adapter.HidePostAdapter
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_block_and_hide_list.*
import javax.inject.Inject

/**
 * Overrides BaseFragment's hooks for layout, injection, view binding and first data load; all list
 * state lives in ProfileViewModel, not in this fragment.
 */
class BlockAndHideListFragment: BaseFragment() {
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    lateinit var scrollListenerGroup: EndlessRecyclerViewScrollListener
    lateinit var scrollListenerHideGroups: EndlessRecyclerViewScrollListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read once, on first access, from the fragment arguments under SEE_ALL_LIST; it is null when
     * there are no arguments or the key is absent, and then every when below falls through.
     */
    private val type by lazy { arguments?.getString(SEE_ALL_LIST) }
    private val feedViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java) }
    /**
     * Scoped to this fragment, so each instance of the screen gets its own view model; being lazy,
     * it is first built after inject has filled viewModelFactory.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }
    /**
     * Like the other adapters, it is built lazily, so only the adapter for the chosen type is ever
     * created; onClick does nothing and only onUserClick acts.
     */
    private val blockUserAdapter by lazy {
        BlockUserAdapter(object : BlockUserAdapter.BlockUser {
            override fun onClick(data: NewUser, view: View) {}
            override fun onUserClick(user: NewUser) {
                // The tapped user is not removed from the adapter here; the list changes only when
                // the refetch below reaches the observer. A null id throws here before any call is
                // made.
                profileViewModel.removeBlockedUser(user.id!!)
                profileViewModel.getBlockedUsers()
            }
        })
    }

    /**
     * Same adapter class as blocked users, but taps go to the hidden-user removal and reload
     * instead.
     */
    private val hiddenUserAdapter by lazy {
        BlockUserAdapter(object : BlockUserAdapter.BlockUser {
            override fun onClick(data: NewUser, view: View) {}
            override fun onUserClick(user: NewUser) {
                profileViewModel.removeHiddenUser(user.id!!)
                profileViewModel.getHiddenUsers()
            }
        })
    }
    /**
     * The callback parameter is named user but holds a Post; its id is passed on as the post to
     * un-hide.
     */
    private val hidePostAdapter by lazy {
        HidePostAdapter(object : HidePostAdapter.HidePost {
            override fun onClick(data: Post, view: View) {}
            override fun onUserClick(user: Post) {
                profileViewModel.removeHiddenPost(user.id!!)
                profileViewModel.getHiddenPost()
            }
        })
    }
    /**
     * Reuses the hidden-post adapter class for favourite posts, with removal and reload sent to
     * the favourite-post calls.
     */
    private val favouritePostsAdapter by lazy {
        HidePostAdapter(object : HidePostAdapter.HidePost {
            override fun onClick(data: Post, view: View) {}
            override fun onUserClick(user: Post) {
                profileViewModel.removeFavouritePost(user.id!!)
                profileViewModel.getFavouritePosts()
            }
        })
    }
    /**
     * Tapping an event removes it from favourites and then reloads the favourite events list.
     */
    private val favouriteEventsAdapter by lazy {
        FavouriteEventAdapter(object : FavouriteEventAdapter.FavouriteEvent {
            override fun onClick(data: NewEvent, view: View) {}
            override fun onUserClick(user: NewEvent) {
                profileViewModel.removeFavouriteEvent(user.id!!)
                profileViewModel.getFavouriteEvents()
            }
        })
    }

    /**
     * Tapping a group removes it from favourites and then reloads the favourite groups list.
     */
    private val favouriteGroupsAdapter by lazy {
        FavouriteGroupAdapter(object : FavouriteGroupAdapter.FavouriteGroup {
            override fun onClick(data: NewGroup, view: View) {}
            override fun onUserClick(user: NewGroup) {
                profileViewModel.removeFavouriteGroup(user.id!!)
                profileViewModel.getFavouriteGroups()
            }
        })
    }

    /**
     * Tapping a car removes it from favourites and then reloads the favourite cars list.
     */
    private val favouriteCarsAdapter by lazy {
        FavouriteCarsAdapter(object : FavouriteCarsAdapter.FavouriteCars {
            override fun onClick(data: NewCar, view: View) {}
            override fun onUserClick(user: NewCar) {
                profileViewModel.removeFavouriteCar(user.id!!)
                profileViewModel.getFavouriteCars()
            }
        })
    }

    /**
     * Every branch repeats four steps for its type: title, vertical layout manager, adapter, and
     * an observer that fills the adapter on success or shows an error snackbar on failure.
     */
    override fun bindData() {
        // The synthetic view is cast to Toolbar, so the layout's toolbarBlocked must be a Toolbar
        // or this throws ClassCastException.
        toolbar.setToolbar(toolbarBlocked as Toolbar)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        // The shared toolbar gets a single-space title, and the list's own title is then set
        // directly on toolbarBlocked in each branch.
        toolbar.setToolbarTitle(" ")
        when (type) {
            TYPE_FAVOURITE_CARS -> {
                toolbarBlocked.setTitle(getString(R.string.favourite_cars))
                // A new LinearLayoutManager with its default vertical orientation is created on
                // each bind.
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = favouriteCarsAdapter
                // The fragment is the lifecycle owner, so updates reach this observer only while
                // the fragment is at least started, and it is removed when the fragment is
                // destroyed.
                profileViewModel.getFavouriteCarsLiveData.observe(this, Observer {
                    // A result with no throwable counts as success. Null data on success is not
                    // passed to the adapter, so the adapter keeps the items it already had.
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)favouriteCarsAdapter.setItems(it.getData(), 1)
                    } else {
                        // On failure the adapter is left as it was and only a snackbar with the
                        // cars-specific message is shown.
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_favourite_cars),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
            // Same pattern as favourite cars, with the hidden-post adapter, LiveData and error
            // text.
            TYPE_HIDE_POST -> {
                toolbarBlocked.setTitle(getString(R.string.hide_post))
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = hidePostAdapter
                profileViewModel.getHiddenPostLiveData.observe(this, Observer {
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)hidePostAdapter.setItems(it.getData(), 1)
                    } else {
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_hidden_posts),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
            // Same pattern, backed by the hidden-user adapter and hidden-user LiveData.
            TYPE_HIDE_USER -> {
                toolbarBlocked.setTitle(getString(R.string.hide_user))
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = hiddenUserAdapter
                profileViewModel.getHiddenUsersLiveData.observe(this, Observer {
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)hiddenUserAdapter.setItems(it.getData(), 1)
                    } else {
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_hidden_users),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
            // Same pattern for favourite posts; the adapter class is the hidden-post one, and the
            // data source differs.
            TYPE_FAVOURITE_POSTS -> {
                toolbarBlocked.setTitle(getString(R.string.favourite_posts))
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = favouritePostsAdapter
                profileViewModel.getFavouritePostsLiveData.observe(this, Observer {
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)favouritePostsAdapter.setItems(it.getData(), 1)
                    } else {
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_favourite_posts),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
            // Same pattern for favourite events.
            TYPE_FAVOURITE_EVENTS -> {
                toolbarBlocked.setTitle(getString(R.string.favourite_events))
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = favouriteEventsAdapter
                profileViewModel.getFavouriteEventsLiveData.observe(this, Observer {
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)favouriteEventsAdapter.setItems(it.getData(), 1)
                    } else {
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_favourite_events),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
            // Same pattern for favourite groups.
            TYPE_FAVOURITE_GROUPS -> {
                toolbarBlocked.setTitle(getString(R.string.favourite_groups))
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = favouriteGroupsAdapter
                profileViewModel.getFavouriteGroupsLiveData.observe(this, Observer {
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)favouriteGroupsAdapter.setItems(it.getData(), 1)
                    } else {
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_favourite_groups),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
            // Same pattern for blocked users, which shares its adapter class with hidden users.
            TYPE_BLOCK_USER -> {
                toolbarBlocked.setTitle(getString(R.string.blocked_users))
                recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
                recyclerViewList.adapter = blockUserAdapter
                profileViewModel.getBlockedUsersLiveData.observe(this, Observer {
                    if (it.getThrowable() == null) {
                        if (it.getData() != null)blockUserAdapter.setItems(it.getData(), 1)
                    } else {
                        showCustomSnackbar(title = getString(R.string.error),text = getString(R.string.n_error_blocked_users),layoutInflater = layoutInflater,activity = requireActivity(),resources = resources,position = 1,snackBarType = SnackBarType.ERROR)
                    }
                })
            }
        }
    }

    /**
     * Starts the first load for the chosen list; its branches must stay in step with bindData's,
     * or a list would load with no observer or be observed without loading.
     */
    override fun fillData() {
        when (type) {
            // For example, arguments holding "FAVOURITE_CAR" under "seeAllList" make type equal
            // TYPE_FAVOURITE_CARS, so only this call runs.
            TYPE_FAVOURITE_CARS -> profileViewModel.getFavouriteCars()
            TYPE_HIDE_POST -> profileViewModel.getHiddenPost()
            TYPE_HIDE_USER -> profileViewModel.getHiddenUsers()
            TYPE_FAVOURITE_POSTS -> profileViewModel.getFavouritePosts()
            TYPE_FAVOURITE_EVENTS -> profileViewModel.getFavouriteEvents()
            TYPE_FAVOURITE_GROUPS -> profileViewModel.getFavouriteGroups()
            TYPE_BLOCK_USER -> profileViewModel.getBlockedUsers()
        }
    }

    /**
     * Injection fills viewModelFactory, which every lazy view model needs on first access.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The layout must provide the toolbarBlocked and recyclerViewList views that bindData reaches
     * through the synthetic import.
     */
    override fun createLayout(): Int {
        return R.layout.fragment_block_and_hide_list
    }

    /**
     * Callers put one of the TYPE_ values under SEE_ALL_LIST; the string values are singular
     * (FAVOURITE_CAR, not FAVOURITE_CARS), so callers should pass the constants rather than
     * retyping the text.
     */
    companion object {
        const val SEE_ALL_LIST = "seeAllList"
        const val TYPE_BLOCK_USER = "BLOCK_USER"
        const val TYPE_HIDE_USER = "HIDE_USER"
        const val TYPE_HIDE_POST = "HIDE_POST"
        const val TYPE_FAVOURITE_CARS = "FAVOURITE_CAR"
        const val TYPE_FAVOURITE_POSTS = "FAVOURITE_POST"
        const val TYPE_FAVOURITE_EVENTS = "FAVOURITE_EVENT"
        const val TYPE_FAVOURITE_GROUPS = "FAVOURITE_GROUP"
    }


}
