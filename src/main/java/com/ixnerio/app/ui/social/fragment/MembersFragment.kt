/*
 * Shows either a group's members or an event's attendees, chosen by the ORIGIN argument that
 * onAttach reads along with the group or event id and, for events, the host list. bindData wires
 * the toolbar, the list of users not yet followed and every LiveData observer. fillData then
 * starts the requests whose results those observers render. For a group, admins and members come
 * from two separate calls. For an event, the event is loaded first and its attendee count drives a
 * second request, whose result feeds both the member views and the host row. Follow and unfollow
 * taps go through ProfileViewModel and come back as adapter updates keyed by userIdToUpdate.
 */
package com.ixnerio.app.ui.social.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.UserFollowAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

/**
 * Serves as the adapter's click and follow listener and as a swipe-refresh listener; onRefresh
 * clears the member views and reruns fillData.
 */
class MembersFragment : BaseFragment(), UserFollowAdapter.UserFollowAdapterListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys and ORIGIN values read in onAttach. A caller must put one of the two origin
     * values under KEY_ORIGIN, because any other value matches no branch in bindData or fillData,
     * so nothing is observed or loaded.
     */
    companion object {
        const val KEY_ORIGIN: String = "ORIGIN"
        const val VALUE_ORIGIN_GROUP_MEMBERS: String = "GROUP_MEMBERS"
        const val VALUE_ORIGIN_EVENT_ATTENDEES: String = "EVENT_ATTENDEES"

        const val KEY_EVENT_ID: String = "EVENT_ID"
        const val KEY_GROUP_ID: String = "GROUP_ID"
        /**
         * Holds a parcelable list of NewUser. It is required when ORIGIN is the event value,
         * because the attendee observer dereferences eventHosts with !!.
         */
        const val EVENT_HOSTS: String = "EVENT_HOSTS"
    }

    val TAG: String = "Thd/MembersFrag"
    private var navigationOrigin: String? = null
    /**
     * Null only when the fragment has no arguments at all; otherwise set in onAttach.
     * navigateAttendeesPage treats both null and 0 as absent.
     */
    private var eventIdToSearch: Int? = null
    private var groupIdToSearch: Int? = null
    private var eventHosts: List<NewUser>? = null
    /**
     * Created on first use in bindData, when the fragment is attached and context is available; it
     * only ever receives users the signed-in user does not follow.
     */
    private val userFollowAdapter by lazy { UserFollowAdapter(this, context) }
    /**
     * Id of the user whose follow button was tapped last. It is set before each follow or unfollow
     * request and read with !! by both result observers, so each result updates whichever row was
     * tapped most recently.
     */
    private var userIdToUpdate: Int? = null


    /**
     * All three view models are scoped to this fragment and built lazily, so viewModelFactory must
     * already be injected when one is first touched, which happens in bindData.
     */
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[GroupViewModel::class.java]
    }

    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[EventViewModel::class.java]
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ProfileViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createLayout(): Int = R.layout.fragment_members

    /**
     * Injects through getComponent() and ignores the fragmentComponent parameter.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they are dropped with the view and
     * registered again when it is recreated; the requests that feed them are started in fillData.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")
        getToolbar().setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarMembers))
        getToolbar().showBackButton(true)
        getToolbar().setToolbarElevation(true)

        // Setup Attendees or Members list
        val linearLayoutManager = LinearLayoutManager(
            requireView().findViewById<RecyclerView>(R.id.notFollowingUsersRecyclerView).context,
            LinearLayoutManager.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.notFollowingUsersRecyclerView).let {
            it.layoutManager = linearLayoutManager
            it.adapter = userFollowAdapter
        }

        // On success the tapped row flips to followed. On failure the row stays as it was and only
        // an error snackbar appears.
        profileViewModel.followUserLiveData.observe(viewLifecycleOwner, { userFollowingWrapper ->
            if (userFollowingWrapper.throwable == null) {
                userFollowAdapter.updateItemFollowingState(userIdToUpdate!!, true)
            } else {
                showCustomSnackbar(
                    getString(com.ixnerio.app.R.string.error),
                    getString(R.string.n_error_update_follow_state),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
        // Mirror of the follow observer: on success the row is marked as not followed.
        profileViewModel.unfollowUserLiveData.observe(viewLifecycleOwner, { userUnfollowingWrapper ->
            if (userUnfollowingWrapper.throwable == null) {
                userFollowAdapter.updateItemFollowingState(userIdToUpdate!!, false)
            } else {
                showCustomSnackbar(
                    getString(com.ixnerio.app.R.string.error),
                    getString(R.string.n_error_update_follow_state),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // A null or unknown origin matches neither branch, so neither members nor attendees are
        // observed.
        when (navigationOrigin) {
            VALUE_ORIGIN_GROUP_MEMBERS -> {
                getToolbar().setToolbarTitle(R.string.members)
                groupViewModel.getSingleGroupLiveData
                    .observe(viewLifecycleOwner, { responseWrapper: NewDataWrapper<NewGroup> ->

                        if (responseWrapper.throwable == null) {
                            responseWrapper.data
                        }
                    })
                // The else branch runs both on an error and when data is null. A page with null or
                // empty results shows nothing and leaves the views as they were.
                groupViewModel.getGroupMembersLiveData
                    .observe(viewLifecycleOwner, { responseWrapper: NewDataWrapper<Page<NewUser>> ->
                        if (responseWrapper.throwable == null && responseWrapper.data != null) {
                            if (responseWrapper.data != null && responseWrapper.data!!.results != null) {
                                if (responseWrapper.data!!.results!!.isNotEmpty()) {
                                    displayMembersOrAttendees(responseWrapper.data!!.results!!)
                                }
                            }
                        } else {
                            showCustomSnackbar(
                                getString(com.ixnerio.app.R.string.error),
                                getString(R.string.n_error_group_members),
                                layoutInflater,
                                requireActivity(),
                                resources,
                                Toast.LENGTH_LONG,
                                snackBarType = SnackBarType.ERROR
                            )
                        }
                    })
                // Admins reuse the group-members error text. Non-empty results go only to the
                // admin row and leave the adapter list untouched.
                groupViewModel.getGroupAdminsLiveData
                    .observe(viewLifecycleOwner, { responseWrapper: NewDataWrapper<Page<NewUser>> ->
                        if (responseWrapper.throwable == null && responseWrapper.data != null) {
                            if (responseWrapper.data != null && responseWrapper.data!!.results != null) {
                                if (responseWrapper.data!!.results!!.isNotEmpty()) {
                                    displayAdmins(responseWrapper.data!!.results!!)
                                }
                            }
                        } else {
                            showCustomSnackbar(
                                getString(com.ixnerio.app.R.string.error),
                                getString(R.string.n_error_group_members),
                                layoutInflater,
                                requireActivity(),
                                resources,
                                Toast.LENGTH_LONG,
                                snackBarType = SnackBarType.ERROR
                            )
                        }
                    })
            }
            VALUE_ORIGIN_EVENT_ATTENDEES -> {
                getToolbar().setToolbarTitle(R.string.attendees)
                // Loading the event is only the first step. On success, its attendeesCount becomes
                // the last argument of getEventAttendees with 0 before it, in the positions where
                // the group path passes 0 and 20. For example, an event with 35 attendees leads to
                // getEventAttendees(id, 0, 35). A null event or null count throws at the !!.
                eventViewModel.getEventByIdLiveData
                    .observe(viewLifecycleOwner, { responseWrapper: NewDataWrapper<NewEvent> ->

                        if (responseWrapper.throwable == null) {
                            val event = responseWrapper.data
                            eventViewModel.getEventAttendees(
                                eventIdToSearch!!,
                                0,
                                event?.attendeesCount!!
                            )
                        } else {
                            showCustomSnackbar(
                                getString(com.ixnerio.app.R.string.error),
                                getString(R.string.n_error_event_attendees),
                                layoutInflater,
                                requireActivity(),
                                resources,
                                Toast.LENGTH_LONG,
                                snackBarType = SnackBarType.ERROR
                            )
                        }
                    })
                // One attendee page feeds two displays: the whole list goes to the member views,
                // and the subset whose ids appear in eventHosts goes to the host row. eventHosts
                // must have been passed in, or the filter throws.
                eventViewModel.getEventAttendeesLiveData
                    .observe(viewLifecycleOwner, { responseWrapper: NewDataWrapper<Page<NewUser>> ->
                        if (responseWrapper.throwable == null) {
                            if (responseWrapper.data != null && responseWrapper.data!!.results != null) {
                                if (responseWrapper.data!!.results!!.isNotEmpty()) {
                                    displayMembersOrAttendees(responseWrapper.data!!.results!!)
                                    // Hosts are matched by id. With attendees 1, 2 and 3 and hosts
                                    // 2 and 9, only user 2 appears in the host row, because a host
                                    // missing from this page is never shown.
                                    displayAdmins(responseWrapper.data!!.results?.filter { user ->
                                        eventHosts!!.any { it.id == user.id }
                                    }!!)
                                }

                            }
                        } else {
                            showCustomSnackbar(
                                getString(com.ixnerio.app.R.string.error),
                                getString(R.string.n_error_event_attendees),
                                layoutInflater,
                                requireActivity(),
                                resources,
                                Toast.LENGTH_LONG,
                                snackBarType = SnackBarType.ERROR
                            )
                        }
                    })
            }
        }
    }

    /**
     * Only starts requests; the results arrive through the observers set up in bindData. A null id
     * skips loading, but onAttach turns a missing id into 0, and 0 is still requested.
     */
    override fun fillData() {
        Log.v(TAG, "fillData")
        hideBottomNavigation()

        when (navigationOrigin) {
            VALUE_ORIGIN_GROUP_MEMBERS -> {
                if (groupIdToSearch != null) {
                    groupViewModel.getSingleGroup(groupIdToSearch!!)
                    // Admins and members get the same last two arguments, 0 and 20. The
                    // single-group result is observed, but its observer does not change any view.
                    groupViewModel.getGroupAdmins(groupIdToSearch!!, 0, 20)
                    groupViewModel.getGroupMembers(groupIdToSearch!!, 0, 20)
                }
            }
            VALUE_ORIGIN_EVENT_ATTENDEES -> {
                if (eventIdToSearch != null) {
                    eventViewModel.getEventById(eventIdToSearch!!)
                }
            }
        }
    }


    /**
     * Fills the admin row from the front of the list: an avatar and a star for each of the first
     * four admins, a "+N" badge beyond that, and a count label. With 6 admins, avatars 1 to 4 and
     * their stars show and the badge reads "+2". This method only ever makes slots visible, so a
     * later, shorter list leaves the earlier avatars showing.
     */
    private fun displayAdmins(adminList: List<NewUser>) {
        val numberOfAdmins = adminList.size
        requireView().findViewById<TextView>(R.id.textNumberAdmin).text =
            numberOfAdmins.toString() + " people"

        if (numberOfAdmins > 0) {

            requireView().findViewById<CircleImageView>(R.id.avatarAdmin1).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarAdmin1)
                .setOnClickListener {
                    navigateProfile(adminList[0], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarAdmin1))
                .load(adminList[0].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarAdmin1))

            requireView().findViewById<CircleImageView>(R.id.star1).visibility = View.VISIBLE
        }

        if (numberOfAdmins > 1) {

            requireView().findViewById<CircleImageView>(R.id.avatarAdmin2).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarAdmin2)
                .setOnClickListener {
                    navigateProfile(adminList[1], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarAdmin2))
                .load(adminList[1].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarAdmin2))

            requireView().findViewById<CircleImageView>(R.id.star2).visibility = View.VISIBLE
        }

        if (numberOfAdmins > 2) {
            requireView().findViewById<CircleImageView>(R.id.avatarAdmin3).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarAdmin3)
                .setOnClickListener {
                    navigateProfile(adminList[2], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarAdmin3))
                .load(adminList[2].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarAdmin3))

            requireView().findViewById<CircleImageView>(R.id.star3).visibility = View.VISIBLE
        }

        if (numberOfAdmins > 3) {
            requireView().findViewById<CircleImageView>(R.id.avatarAdmin4).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarAdmin4)
                .setOnClickListener {
                    navigateProfile(adminList[3], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarAdmin4))
                .load(adminList[3].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarAdmin4))

            requireView().findViewById<CircleImageView>(R.id.star4).visibility = View.VISIBLE
        }

        if (numberOfAdmins > 4) {
            requireView().findViewById<AppCompatTextView>(R.id.avatarAdminMoreNumber).visibility =
                View.VISIBLE

            requireView().findViewById<AppCompatTextView>(R.id.avatarAdminMoreNumber).text =
                "+" + (numberOfAdmins - 4)
        }

        // The see-all button sends the full admin list, not just the four shown, under
        // PREDEFINED_USERS with origin PREDEFINED_FOLLOWING.
        requireView().findViewById<MaterialButton>(R.id.buttonSeeAllAdmins)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putString("ORIGIN", "PREDEFINED_FOLLOWING")
                bundle.putParcelableArrayList("PREDEFINED_USERS", ArrayList<NewUser>(adminList))

                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
            }
    }

    /**
     * Removes the signed-in user, then splits the rest into followed and not-followed users. The
     * not-followed users fill the recycler and the followed users fill the avatar row, which,
     * unlike the admin row, hides unused slots. An empty list therefore clears the adapter, hides
     * every avatar and shows "0 members".
     */
    @SuppressLint("SetTextI18n")
    private fun displayMembersOrAttendees(membersOrAttendeesList: List<NewUser>) {

        // Remove me
        val membersOrAttendeesListNotMe = membersOrAttendeesList.filterNot {
            // Each NewUser id is compared as text with the session user id, which must be non-null
            // here. A user with a null id becomes the string "null" and is kept.
            it.id.toString() == getSession().userId!!
        }

        val (followingUsers, notFollowingUsers) = membersOrAttendeesListNotMe.partition {
            // A null isFollowed counts as not followed, so such users go to the adapter list.
            it.isFollowed == true
        }

        userFollowAdapter.apply {
            // partition builds both halves as ArrayList, so this cast succeeds at runtime.
            items = notFollowingUsers as MutableList<NewUser>
            notifyDataSetChanged()
        }

        // Both see-all buttons pass the unfiltered list, which includes the signed-in user and
        // users of both follow states.
        requireView().findViewById<MaterialButton>(R.id.buttonSeeAllNotFollowing)
            .setOnClickListener {
                navigateAttendeesPage(membersOrAttendeesList)
            }

        requireView().findViewById<MaterialButton>(R.id.buttonSeeAllFollowing)
            .setOnClickListener {
                navigateAttendeesPage(membersOrAttendeesList)
            }

        // The label counts only followed users. For example, 10 entries with 3 followed show "3
        // members", and the other 7 go to the list.
        requireView().findViewById<TextView>(R.id.textNumberFollowing).text =
            followingUsers.size.toString() + " members"

        if (followingUsers.isNotEmpty()) {

            requireView().findViewById<CircleImageView>(R.id.avatarFollowing1).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing1)
                .setOnClickListener {
                    navigateProfile(followingUsers[0], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarFollowing1))
                .load(followingUsers[0].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarFollowing1))

        } else {
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing1).visibility =
                View.GONE
        }

        if (followingUsers.size > 1) {

            requireView().findViewById<CircleImageView>(R.id.avatarFollowing2).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing2)
                .setOnClickListener {
                    navigateProfile(followingUsers[1], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarFollowing2))
                .load(followingUsers[1].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarFollowing2))
        } else {
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing2).visibility =
                View.GONE
        }

        if (followingUsers.size > 2) {
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing3).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing3)
                .setOnClickListener {
                    navigateProfile(followingUsers[2], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarFollowing3))
                .load(followingUsers[2].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarFollowing3))
        } else {
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing3).visibility =
                View.GONE
        }

        if (followingUsers.size > 3) {
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing4).visibility =
                View.VISIBLE

            // Clickable profile picture --> Profile Page
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing4)
                .setOnClickListener {
                    navigateProfile(followingUsers[3], it)
                }

            Glide.with(requireView().findViewById<CircleImageView>(R.id.avatarFollowing4))
                .load(followingUsers[3].profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(requireView().findViewById<CircleImageView>(R.id.avatarFollowing4))
        } else {
            requireView().findViewById<CircleImageView>(R.id.avatarFollowing4).visibility =
                View.GONE
        }

        // At most four avatars are shown; with 7 followed users the badge reads "+3".
        if (followingUsers.size > 4) {
            requireView().findViewById<AppCompatTextView>(R.id.avatarFollowingMoreNumber).visibility =
                View.VISIBLE

            requireView().findViewById<AppCompatTextView>(R.id.avatarFollowingMoreNumber).text =
                "+" + (followingUsers.size - 4)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.avatarFollowingMoreNumber).visibility =
                View.GONE
        }
    }

    /**
     * The event id takes precedence. A non-zero event id sets the event origin; otherwise a
     * non-zero group id sets the group origin. If both are 0 or null, the bundle carries only the
     * user list.
     */
    fun navigateAttendeesPage(usersList: List<NewUser>) {
        val bundle = Bundle()

        if (eventIdToSearch != null && eventIdToSearch != 0) {
            bundle.putString("ORIGIN", "ORIGIN_EVENT")
            bundle.putInt("KEY_EVENT_ATTENDEES_ID", eventIdToSearch!!)
        } else if (groupIdToSearch != null && groupIdToSearch != 0) {
            bundle.putString("ORIGIN", "ORIGIN_GROUP")
            bundle.putInt("KEY_GROUP_MEMBERS_ID", groupIdToSearch!!)
        }

        bundle.putParcelableArrayList("PREDEFINED_USERS", ArrayList<NewUser>(usersList))

        Navigation.findNavController(requireView())
            .navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
    }

    /**
     * Does nothing when the user has no id.
     */
    override fun onUserClick(user: NewUser) {
        val bundle = Bundle()

        user.id?.let {
            bundle.putInt("userId", it)
            Navigation.findNavController(requireView()).navigate(
                R.id.dest_profile,
                bundle
            )
        }
    }

    /**
     * Same navigation as onUserClick; the view argument is not used.
     */
    override fun onClick(user: NewUser, view: View) {
        val bundle = Bundle()

        user.id?.let {
            bundle.putInt("userId", it)
            Navigation.findNavController(requireView()).navigate(
                R.id.dest_profile,
                bundle
            )
        }
    }

    /**
     * Picks the call from the button's current label. Any text other than exactly "Follow" or
     * "Unfollow" sends nothing, and a null user id throws.
     */
    override fun onFollowButtonClick(user: NewUser, view: View) {
        val followUnfollowButton =
            view.findViewById<AppCompatTextView>(com.ixnerio.app.R.id.followUnfollowButton)
        userIdToUpdate = user.id

        when (followUnfollowButton.text) {
            "Follow" -> {
                profileViewModel.followUser(user.id!!)
            }
            "Unfollow" -> {
                profileViewModel.unfollowUser(user.id!!)
            }
        }
    }

    /**
     * Unlike onUserClick, this navigates even when the id is null, with an empty bundle. The view
     * parameter is unused.
     */
    private fun navigateProfile(user: NewUser?, view: View) {
        val bundle = Bundle()
        user?.id?.let {
            bundle.putInt("userId", it)
        }
        Navigation.findNavController(requireView()).navigate(
            R.id.dest_profile,
            bundle
        )
    }

    /**
     * Clearing first empties the list and hides the followed avatars before new results arrive.
     * The admin row is not reset.
     */
    override fun onRefresh() {
        displayMembersOrAttendees(emptyList())
        fillData()
    }

    /**
     * Reads the arguments here so the fields are set before bindData registers observers and
     * fillData starts requests.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.getString(KEY_ORIGIN)?.let {
            navigationOrigin = it
        }

        // getInt returns a plain Int, 0 for a missing key, so this always assigns when arguments
        // exist. A group-origin screen therefore gets eventIdToSearch 0, not null.
        arguments?.getInt(KEY_GROUP_ID)?.let {
            groupIdToSearch = it
        }

        arguments?.getInt(KEY_EVENT_ID)?.let {
            eventIdToSearch = it
        }

        arguments?.getParcelableArrayList<NewUser>(EVENT_HOSTS)?.let {
            eventHosts = it
        }
    }
}
