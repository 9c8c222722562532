/*
 * Shows a paged, swipe-refreshable list of users for a profile, a post's likes, an event's
 * attendees or a group's members, and lets the viewer follow or unfollow each listed user.
 * onAttach reads the origin and ids from the fragment arguments. bindData builds a PagingManager
 * whose loadPage picks a view model call by origin, and observes the matching LiveData so each
 * result goes back through pageLoaded. fillData then starts paging, and follow clicks record the
 * clicked user's id in a field that the follow and unfollow observers read when their result
 * arrives.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.UserFollowAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class ProfileFollowUnfollowUserListFragment : BaseFragment(),
    UserFollowAdapter.UserFollowAdapterListener,
    SwipeRefreshLayout.OnRefreshListener {

    val TAG = "Thd/ProFollUserListFrag"

    companion object {

        const val KEY_USER_ID = "USER_ID"
        const val KEY_ORIGIN = "ORIGIN"
        const val KEY_POST_ID = "POST_ID"
        const val KEY_EVENT_ATTENDEES_ID = "KEY_EVENT_ATTENDEES_ID"
        const val KEY_GROUP_MEMBERS_ID = "KEY_GROUP_MEMBERS_ID"
        const val KEY_PREDEFINED_USERS = "PREDEFINED_USERS"

        const val ORIGIN_FOLLOWING = "FOLLOWING"
        const val ORIGIN_FOLLOWERS = "FOLLOWERS"
        const val ORIGIN_PREDEFINED_FOLLOWING = "PREDEFINED_FOLLOWING"
        const val ORIGIN_POST_LIKES = "POST_LIKES"
        const val ORIGIN_EVENT = "ORIGIN_EVENT"
        const val ORIGIN_GROUP = "ORIGIN_GROUP"

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[ProfileViewModel::class.java]
    }
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[FeedViewModel::class.java]
    }
    private val eventViewModel : EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EventViewModel::class.java]
    }
    private val groupViewModel : GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GroupViewModel::class.java]
    }
    /**
     * Assigned only in bindData, so calling fillData or loadPage before bindData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paging: PagingManager<NewUser>
    /**
     * Stays null when the arguments carry no ORIGIN. In that case no when branch matches: no page
     * is requested, no title is set and no list observer is attached.
     */
    private var origin: String? = null
    /**
     * Built on first access, with this fragment as the click listener. That first access happens
     * inside bindData, so context is read while the fragment is attached.
     */
    private val userFollowAdapter: UserFollowAdapter by lazy {
        UserFollowAdapter(
            this,
            context
        )
    }

    private var userIdToDisplay : Int? = null
    /**
     * Holds a single id, so each follow or unfollow result updates the row of whichever user was
     * clicked last.
     */
    private var userIdToUpdate : Int? = null
    private var postIdToDisplay : Int? = null
    private var eventId: Int? = null
    private var groupId : Int? = null
    private var predefinedUsers : ArrayList<NewUser>? = null

    override fun createLayout(): Int {
        return R.layout.fragment_profile_follow_unfollow_user_list
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")

        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarProfileFollowUnfollow))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)

        // The layout manager is set here, before the RecyclerView is handed to PagingManager.
        requireView().findViewById<RecyclerView>(R.id.usersRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ProfileFollowUnfollowUserListFragment.context, RecyclerView.VERTICAL, false)
        }
        paging = object : PagingManager<NewUser>(
            requireContext(),
            requireView().findViewById(R.id.usersRecyclerView),
            1,
            userFollowAdapter
        ) {
            // Forwards each page's start and size to the view model call for the current origin.
            // The !! means an id that was never set, for example when the arguments were null,
            // throws NullPointerException at the first page load.
            override fun loadPage(start: Int, size: Int) {
                when (origin) {
                    ORIGIN_FOLLOWING -> profileViewModel.getUserFollowers(
                        userIdToDisplay!!,
                        start,
                        size
                    )
                    ORIGIN_FOLLOWERS -> profileViewModel.getUserFollowing(
                        userIdToDisplay!!,
                        start,
                        size
                    )
                    ORIGIN_POST_LIKES -> feedViewModel.getPostLikes(postIdToDisplay!!, start, size)
                    ORIGIN_EVENT -> eventViewModel.getEventAttendees(eventId!!, start, size)
                    ORIGIN_GROUP -> groupViewModel.getGroupMembers(groupId!!, start, size)
                }
            }
        }
        paging.setEmptyText("No Users")
        paging.addSwipe(requireView().findViewById(R.id.swipeRefresh))

        // Only the LiveData for the current origin is observed, so results from the other view
        // models never reach paging. Every observer is tied to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        when (origin) {
            ORIGIN_FOLLOWING -> {
                toolbar.setToolbarTitle("Following")
                // A result with no throwable is treated as carrying data, so a success with null
                // data throws. Any error passes null to pageLoaded.
                profileViewModel.userFollowersLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
                    if (wrapper.throwable == null) paging.pageLoaded(wrapper.data!!)
                    else paging.pageLoaded(null)
                })
            }
            ORIGIN_FOLLOWERS -> {
                toolbar.setToolbarTitle("Followers")
                profileViewModel.getUserFollowingLiveData
                    .observe(viewLifecycleOwner, Observer { wrapper ->
                        if (wrapper.throwable == null) {
                            paging.pageLoaded(wrapper.data!!)
                        } else {
                            // On error, the empty section is shown only when the wrapper holds no
                            // results. A null wrapper.data also counts as empty. pageLoaded(null)
                            // still runs afterwards.
                            if (wrapper.data?.results.isNullOrEmpty()) {
                                changeToEmptyUsers()
                            }
                            paging.pageLoaded(null)
                        }
                    })
            }
            ORIGIN_POST_LIKES -> {
                toolbar.setToolbarTitle("Likes")
                feedViewModel.getGetPostLikesLiveData().observe(viewLifecycleOwner, Observer { wrapper ->
                    if (wrapper.throwable == null) paging.pageLoaded(wrapper.data!!)
                    else paging.pageLoaded(null)
                })
            }
            ORIGIN_EVENT -> {
                toolbar.setToolbarTitle("Attendees")
                eventViewModel.getEventAttendeesLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
                    if (wrapper.throwable == null){
                        paging.pageLoaded(wrapper.data!!)
                    }else{
                        paging.pageLoaded(null)
                    }
                })
            }
            ORIGIN_GROUP -> {
                toolbar.setToolbarTitle("Members")
                groupViewModel.getGroupMembersLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
                    if (wrapper.throwable == null){
                        paging.pageLoaded(wrapper.data!!)
                    }else{
                        paging.pageLoaded(null)
                    }
                })
            }
        }
        // A successful follow marks the row for userIdToUpdate as following. A failure leaves the
        // row unchanged and shows a long toast.
        this.profileViewModel.followUserLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            if (wrapper.throwable == null)
                userFollowAdapter.updateItemFollowingState(userIdToUpdate!!, true)
            else
                Toast.makeText(requireContext(), getString(R.string.n_error_update_follow_state), Toast.LENGTH_LONG).show()
        })
        // Mirrors the follow observer: success clears the following state for userIdToUpdate, and
        // failure shows the same toast.
        this.profileViewModel.unfollowUserLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            if (wrapper.throwable == null)
                userFollowAdapter.updateItemFollowingState(userIdToUpdate!!, false)
            else
                Toast.makeText(requireContext(), getString(R.string.n_error_update_follow_state), Toast.LENGTH_LONG).show()
        })
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        // Triggers the first loadPage call through the PagingManager built in bindData.
        paging.start()
    }

    override fun onClick(t: NewUser, v: View) {
        // Not used
    }

    /**
     * The action is chosen from the button's visible text. Text other than exactly "Follow" or
     * "Unfollow" sends no request, but userIdToUpdate is still overwritten.
     */
    override fun onFollowButtonClick(user: NewUser, view: View) {
        val followButton: AppCompatTextView = view.findViewById(R.id.followUnfollowButton)
        userIdToUpdate = user.id
        when {
            followButton.text == "Follow" -> profileViewModel.followUser(user.id!!)
            followButton.text == "Unfollow" -> profileViewModel.unfollowUser(user.id!!)
        }
    }

    override fun onUserClick(user: NewUser) {
        val bundle = Bundle()
        // Passes the clicked user's id to the profile destination under the key "userId". A user
        // with a null id throws here before navigation.
        bundle.putInt("userId", user.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
    }

    override fun onRefresh() {
        // Not used
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)

        // Bundle.getInt returns 0 for a missing key, so each id becomes 0 rather than null. For
        // example, arguments holding only USER_ID=42 and ORIGIN=FOLLOWERS give userIdToDisplay=42
        // and postIdToDisplay, eventId and groupId all 0. Origin and predefinedUsers keep their
        // previous values when their keys are absent.
        arguments?.let {
            it.getInt(KEY_USER_ID).let { id -> userIdToDisplay = id }
            it.getString(KEY_ORIGIN)?.let { or -> origin = or }
            it.getInt(KEY_POST_ID).let { id -> postIdToDisplay = id }
            it.getInt(KEY_EVENT_ATTENDEES_ID).let { id -> eventId = id }
            it.getInt(KEY_GROUP_MEMBERS_ID).let { id -> groupId = id }
            // getParcelableArrayList returns null when the key is missing, and the let then skips
            // the assignment.
            it.getParcelableArrayList<NewUser>(KEY_PREDEFINED_USERS)?.let { list ->
                predefinedUsers = list
            }
        }
    }

    /**
     * Swaps the list for the empty-list section by showing emptyListSection and hiding the
     * RecyclerView. Nothing in this class switches them back, so later pages stay hidden while
     * this view exists.
     */
    private fun changeToEmptyUsers() {
        val emptyListLayout = requireView().findViewById<LinearLayout>(R.id.emptyListSection)
        emptyListLayout.visibility = View.VISIBLE
        val usersRecyclerView = requireView().findViewById<RecyclerView>(R.id.usersRecyclerView)
        usersRecyclerView.visibility = View.GONE

    }
}
