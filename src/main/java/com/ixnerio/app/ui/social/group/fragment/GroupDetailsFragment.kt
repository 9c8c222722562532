/*
 * Shows one group's detail screen (header, member strip, events tab and join button) and handles
 * callbacks from the event list and from several bottom sheets. onAttach reads the group id,
 * origin and back-behaviour flag from the arguments. bindData wires the views and LiveData
 * observers. fillData asks GroupViewModel for the group, its members and its posts, and the
 * observers write the results into the group field, the member adapter and the join button. Event
 * actions use shared state: onActionEvent stores currEvent and its adapter, and the later
 * onInterested, onGoing and onNotGoing calls read that state.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserActionTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.GroupPostAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.ui.social.event.adapter.GroupUserAdapter
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import com.ixnerio.app.ui.social.event.fragment.EventListener
import com.ixnerio.app.ui.social.fragment.SocialCreateBottomSheetFragment
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.MoreBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class GroupDetailsFragment :BaseFragment(), SwipeRefreshLayout.OnRefreshListener, EventListener,
    MoreBottomSheet.MoreBottomRefreshListener, SocialCreateBottomSheetFragment.SocialCreateBottomSheetFragmentCallback,
    EventActionsBottomSheet.EventActionActionListener {
    val TAG: String = "Thd/GroupDetFr"
    /**
     * Filled in onAttach; fillData, bindData and the members button dereference it with !!, so it
     * must be set before the view is bound.
     */
    var groupIdToDisplay: Int? = null
    private val postAdapter: GroupPostAdapter by lazy { GroupPostAdapter(onPostClick) }
    /**
     * Attached to rvMembers in bindData and refilled by the members observer whenever a non-empty
     * page arrives.
     */
    private val userAdapter: GroupUserAdapter by lazy { GroupUserAdapter(onUserClick) }
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    private lateinit var eventFilter: EventFilter
    /**
     * The EventAdapter passed to onActionEvent, kept so refreshView can update the changed item in
     * place.
     */
    private var adapter: EventAdapter?=null
    /**
     * Set only by onActionEvent; the three attendance callbacks dereference it with !!, so they
     * rely on an action sheet having been opened for an event first.
     */
    var currEvent: NewEvent?=null
    /**
     * Only ever switched to true in displayGroupData; nothing here sets it back to false. Passed
     * to MoreBottomSheet to control admin options.
     */
    private var isAdmin = false
    /**
     * Latest group from a successful load; stays null until then, which is why moreClick and the
     * join click check it before use.
     */
    private var group: NewGroup?=null
    private var backAction:Boolean?=false

    var socialCreateBottomSheetFragment: SocialCreateBottomSheetFragment? = null
    /**
     * Kept so the attendance callbacks can dismiss the sheet after sending the choice.
     */
    var eventActionsBottomSheet: EventActionsBottomSheet? = null
    var moreBottomSheet: MoreBottomSheet? = null

    /**
     * Lazy, so the injected viewModelFactory is read on first use rather than at construction,
     * when it is not yet injected. Scoped to this fragment.
     */
    private val groupViewModel by lazy {ViewModelProvider(this, viewModelFactory)[GroupViewModel::class.java]}
    private val eventViewModel by lazy { ViewModelProvider(this, viewModelFactory)[EventViewModel::class.java] }
    /**
     * Set from arguments; compared with ORIGIN_CREATE_GROUP to show the one-time creation
     * snackbar.
     */
    private var origin:String? = null

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator: Validator

    override fun createLayout(): Int = R.layout.fragment_group_detail
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this@GroupDetailsFragment)
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // Bundle.getInt returns 0 for a missing key, never null, so when arguments exist the id
        // becomes 0 unless the parcelable lookup below replaces it.
        arguments?.let { data ->
            data.getInt(TYPE_GROUP_ID)?.let { id -> groupIdToDisplay = id }
        }
        // The legacy group list (GroupsFragment) hands over the whole group instead of its id.
        arguments?.getParcelable<Group>("group")?.id?.toIntOrNull()?.let { groupIdToDisplay = it }
        // A missing key leaves origin unchanged.
        arguments?.let { data ->
            data.getString(BUNDLE_ORIGIN)?.let { origin -> this.origin = origin}
        }

        // getBoolean yields false when the key is absent.
        arguments?.let { data ->
           backAction = data.getBoolean(CREATED_GROUP_BACK_ACTION)
        }
    }

    /**
     * Shows the progress bar in place of the refresh container; fillData turns it on and the
     * single-group observer turns it off.
     */
    private fun setLoading(isLoading: Boolean) {
        requireView().findViewById<View>(R.id.pbGroupDetail).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).visibility =
            if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Pushes the loaded group into the header views; does nothing until the first successful load
     * has set group.
     */
    private fun displayGroupData() {
        if(group==null){return}

        with(requireView()) {
            findViewById<TextView>(R.id.title_group).text = group?.name
            Glide.with(findViewById<AppCompatImageView>(R.id.imageViewProfileBackground))
                .load(group?.cover?.url)
                .placeholder(R.drawable.garage_first_car)
                .into(findViewById<AppCompatImageView>(R.id.imageViewProfileBackground))
            Glide.with(findViewById<CircleImageView>(R.id.profileImagedGroupDetails))
                .load(group?.avatar?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(findViewById<CircleImageView>(R.id.profileImagedGroupDetails))
            findViewById<AppCompatTextView>(R.id.textViewUsername).text = group?.name
            findViewById<AppCompatTextView>(R.id.textViewUserCity).text = group?.address?.addressLineOne
            findViewById<AppCompatTextView>(R.id.textViewDescription).text = group?.description
            // A null or empty link hides the button; otherwise the link text is shown and a tap
            // opens it with ACTION_VIEW.
            if (group?.instagramProfile?.isEmpty() == true || group?.instagramProfile==null){
                findViewById<AppCompatTextView>(R.id.instragramTextButton).visibility = View.GONE
            }else{
                findViewById<AppCompatTextView>(R.id.instragramTextButton).text = group?.instagramProfile
                findViewById<AppCompatTextView>(R.id.instragramTextButton).setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(group?.instagramProfile)))
                }
            }
            // The youtubeChannel value is shown on facebookTextButton, under the same
            // null-or-empty rule as the Instagram link.
            if (group?.youtubeChannel?.isEmpty() ==true || group?.youtubeChannel==null){
                findViewById<AppCompatTextView>(R.id.facebookTextButton).visibility = View.GONE
            }else{
                findViewById<AppCompatTextView>(R.id.facebookTextButton).text = group?.youtubeChannel
                findViewById<AppCompatTextView>(R.id.facebookTextButton).setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(group?.youtubeChannel)))
                }
            }
            // A null isMember counts as not a member, so the join button is shown.
            manageJoinButton(group?.isMember == true)
            // With membersCount 12 the button reads "View all (12)".
            findViewById<Button>(R.id.buttonServiceAndProduct).text = "View all (${group?.membersCount})"
            // Marks the viewer as admin when the session user's id matches any administrator id.
            group?.administrators?.filter { it.id == session.userId.toInt() }
                ?.let { list -> if (list.isNotEmpty()){  isAdmin = true} }
        }
    }

    /**
     * For a member the click handler is replaced with an empty one and the button is hidden;
     * otherwise a tap calls joinGroup, and joinGroupLiveData reports the result.
     */
    private fun manageJoinButton(isMember:Boolean){
        if(isMember){
            requireView().findViewById<MaterialButton>(R.id.joinGroupButton).setClickWithDebounce {}
            requireView().findViewById<Button>(R.id.joinGroupButton).visibility = View.GONE
        }else{
            requireView().findViewById<MaterialButton>(R.id.joinGroupButton).setClickWithDebounce {
                if(group?.id != null)   {groupViewModel.joinGroup(group?.id!!)}
            }
            requireView().findViewById<Button>(R.id.joinGroupButton).visibility = View.VISIBLE
        }
    }

    /**
     * Starts all three loads together; the loading state ends only when the single-group observer
     * fires.
     */
    override fun fillData() {
        setLoading(true)
        groupViewModel.getSingleGroup(groupIdToDisplay!!)
        groupViewModel.getGroupMembers(groupIdToDisplay!!,0,10)
        groupViewModel.getGroupPosts(groupIdToDisplay!!,0,10)
    }

    /**
     * Sets up the views and registers the observers with this fragment as lifecycle owner, so they
     * stop when it is destroyed.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().findViewById<MaterialButton>(R.id.btn_add).setOnClickListener { openSocialCreateBottomSheet() }

        // When the flag is set, Back goes to the group landing screen instead of popping the
        // stack. The callback is tied to this fragment's lifecycle.
        if(backAction == true){
            val onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(requireView()).navigate(R.id.dest_groupLandingMainFragment)
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
        // The pager has a single page, the group's events. It gets this fragment as listener and
        // hideTabLayout as a function reference; a null group id throws here.
        val fragments = arrayOf<Fragment>(
            groupIdToDisplay?.let { GroupEventsFragment(it, this, session.userId.toInt(),::hideTabLayout) }!!
        )
        fragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.groupPostSection).adapter = fragmentPagerAdapter
        requireView().findViewById<TabLayout>(R.id.tlGroupPages).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.groupPostSection))
        // Set after setupWithViewPager because that call rebuilds the tabs from the adapter.
        requireView().findViewById<TabLayout>(R.id.tlGroupPages).getTabAt(0)?.text = getString(R.string.events)

        toolbar.setToolbar( requireView().findViewById<Toolbar>(R.id.toolbarProfile))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)

        // Pull-to-refresh calls onRefresh, which reruns fillData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)
        requireView().findViewById<Button>(R.id.btn_elipsis).setOnClickListener { moreClick(it) }

        requireView().findViewById<MaterialButton>(R.id.btn_search).setOnClickListener {
        }
        // Horizontal strip of the first member page.
        with(requireView().findViewById<RecyclerView>(R.id.rvMembers)) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = userAdapter
        }

        // Opens the full member list, passing the group id under "GROUP_ID" and the origin
        // "GROUP_MEMBERS".
        requireView().findViewById<MaterialButton>(R.id.buttonMembersCountGroup).setOnClickListener {
            val bundle = Bundle().apply {
                putString(BUNDLE_ORIGIN,"GROUP_MEMBERS")
                putInt("GROUP_ID", groupIdToDisplay!!)
            }
            Navigation.findNavController(requireView()).navigate(R.id.dest_membersFragment, bundle)
        }

        // On success stores and shows the group. On error the previous group stays, but the
        // loading state and refresh spinner are cleared in either case.
        groupViewModel.getSingleGroupLiveData.observe(this, object : Observer<NewDataWrapper<NewGroup>> {
            override fun onChanged(t: NewDataWrapper<NewGroup>?) {
                if (t?.throwable == null) {
                    t?.data?.let { data ->
                        group = data
                        displayGroupData()
                        // origin is cleared once the success snackbar is shown, so later reloads,
                        // including swipe refreshes, do not show it again.
                        if(origin == ORIGIN_CREATE_GROUP){
                            showCustomSnackbar(getString(R.string.successfully_created),getString(R.string.you_created_a_group), layoutInflater, requireActivity(), resources,1)
                            origin = null
                        }
                    }
                }
                setLoading(false)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                hideLoader()
            }
        })


        // Replaces the member strip only on success with a non-empty result; an error or empty
        // page leaves the earlier list on screen.
        groupViewModel.getGroupMembersLiveData.observe(this, object : Observer<NewDataWrapper<Page<NewUser>>> {
            override fun onChanged(t: NewDataWrapper<Page<NewUser>>?) {
                if (t?.throwable  == null) {
                    t?.data?.results.let { data->
                        if (data.isNullOrEmpty().not()) {
                            userAdapter.clearAllItem()
                            userAdapter.setItems(t?.data?.results!!, 1)
                            userAdapter.notifyDataSetChanged()
                        }
                    }
                }
                hideLoader()
            }
        })

        // On success updates the local group and hides the button without reloading; on failure
        // only an error snackbar is shown and the button stays.
        groupViewModel.joinGroupLiveData.observe(this, object: Observer<NewDataWrapper<Void>> {
            override fun onChanged(t: NewDataWrapper<Void>?) {
                if (t?.throwable == null) {
                    group?.isMember = true
                    manageJoinButton(true)
                    showCustomSnackbar(getString(R.string.group_join), getString(R.string.v_success_join_group), layoutInflater, requireActivity(), resources, 1)
                } else {
                    showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_join_group), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                }
            }
        })

    }

    /**
     * Called by GroupEventsFragment through the reference given in bindData. TabLayout extends
     * HorizontalScrollView, so looking it up by that type works.
     */
    fun hideTabLayout(){
        requireView().findViewById<HorizontalScrollView>(R.id.tlGroupPages).visibility = View.GONE
    }

    /**
     * Builds the sheet only once the group and its id are loaded; otherwise moreBottomSheet is
     * null and the show call is skipped.
     */
    private fun moreClick(view:View){
        moreBottomSheet = if(group==null || group?.id==null){null}else{ MoreBottomSheet(this,session.userId.toInt(),viewModelFactory,false,isAdmin,group?.id!!, requireView(), group, activity = requireActivity())}
        moreBottomSheet?.show(parentFragmentManager, "origin")
    }

    /**
     * Opens the tapped member's profile, passing their id as "userId"; a member without an id
     * throws at the !!.
     */
    private val onUserClick = object : OnRecycleItemClick<NewUser> {
        override fun onClick(t: NewUser, view: View) {
            val bundle = Bundle().apply {
                putInt("userId", t.id!!)
            }
            if (t.id!! == session.userId.toInt()) {
                // own and other profiles open the same destination
            }
            Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
        }
    }

    private val onPostClick = object : OnRecycleItemClick<Post> {
        override fun onClick(t: Post, view: View) {
        }
    }

    fun navigateToCreateEventScreen(){
        Log.v(TAG, "navigateToCreateEventScreen")
        Navigation.findNavController(requireView())
            .navigate(R.id.dest_createEventFragment)
    }

    fun navigateToFilterScreen(){
        Log.v(TAG, "navigateToFilterScreen")
        Navigation.findNavController(requireView())
            .navigate(R.id.dest_filterEventsFragment)
    }

    /**
     * Reloads the group, members and posts.
     */
    override fun onRefresh() {
        fillData()
    }

    /**
     * Reruns every load so the header, members and join button show the state returned by the
     * server.
     */
    override fun leave() {
        fillData()
    }

    /**
     * Opens the tapped event, passing its id as "eventId".
     */
    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        val bundle = Bundle().apply {
            putInt("eventId", t.id!!)
        }
        Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment, bundle)
    }

    /**
     * Sets the local event state first, then sends the patch for the session user; currEvent must
     * be non-null, and a null event id skips the request but still dismisses the sheet.
     */
    override fun onInterested() {
        currEvent?.userAction = UserActionTypeEnum.INTERESTED.toString()
        currEvent!!.id?.let { id ->
            eventViewModel.patchUserActionToEvent(
                id,
                session.userId.toInt(),
                UserActionRequestBody(UserActionTypeEnum.INTERESTED.toString(), arrayListOf(0), 0)
            )
        }
        eventActionsBottomSheet?.dismiss()
    }


    /**
     * Same flow as onInterested with the GOING action.
     */
    override fun onGoing() {
        currEvent?.userAction = UserActionTypeEnum.GOING.toString()
        currEvent!!.id?.let { id ->
            eventViewModel.patchUserActionToEvent(
                id,
                session.userId.toInt(),
                UserActionRequestBody(UserActionTypeEnum.GOING.toString(), arrayListOf(0), 0)
            )
        }
        eventActionsBottomSheet?.dismiss()
    }


    /**
     * Same flow with NOT_GOING, except a null event id throws at the !! instead of skipping the
     * request.
     */
    override fun onNotGoing() {
        currEvent?.userAction = UserActionTypeEnum.NOT_GOING.toString()
        currEvent?.id!!.let { id ->
            eventViewModel.patchUserActionToEvent(
                id,
                session.userId.toInt(),
                UserActionRequestBody(UserActionTypeEnum.NOT_GOING.toString(), arrayListOf(0), 0)
            )
        }
        eventActionsBottomSheet?.dismiss()
    }

    /**
     * Stores the event and its adapter for the attendance callbacks and refreshView, then opens
     * the action sheet with this fragment as its listener.
     */
    override fun onActionEvent(event: NewEvent, adapter: EventAdapter) {
        Log.v(TAG, "onActionEvent")
        currEvent = event
        this.adapter = adapter
        eventActionsBottomSheet = EventActionsBottomSheet(this)
        eventActionsBottomSheet?.show(parentFragmentManager, "origin")

    }

    /**
     * Events without an id are not shared.
     */
    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        event.id?.let { onShareLink(requireContext(), it, ShareLinkType.EVENT) }
    }

    /**
     * Lets MoreBottomSheet ask for its own dismissal.
     */
    override fun closeBottomSheet() {
        moreBottomSheet?.dismiss()
    }

    /**
     * Opens the create sheet in GROUPS mode with this fragment as callback, which leads to
     * openCreateEventFragment or openCreateGroupFragment.
     */
    fun openSocialCreateBottomSheet() {
        SocialCreateBottomSheetFragment(session.userId.toInt(), viewModelFactory, validator, SocialCreateBottomSheetFragment.GROUPS, this)
            .show(parentFragmentManager, "origin")
    }

    /**
     * Passes the group id and origin "GROUP_DETAIL" so the new event is created for this group;
     * does nothing if no group id is set.
     */
    override fun openCreateEventFragment(origin:Int) {
        if(groupIdToDisplay != null){
            val bundle = Bundle().apply { putInt("GROUP_ID", groupIdToDisplay!!); putString(BUNDLE_ORIGIN, "GROUP_DETAIL") }
            Navigation.findNavController(requireView()).navigate(R.id.dest_createEventFragment, bundle)
        }
    }

    override fun openCreateGroupFragment(origin:Int) {
        Navigation.findNavController(requireView()).navigate(R.id.dest_createGroupFragment)
    }

    /**
     * On page 0, instantiateItem returns the fragment the pager already holds, and it is cast to
     * EventLandingUpcomingFragment to refresh the current event; on other pages the stored adapter
     * updates the item by id.
     */
    fun refreshView() {
        if (requireView().findViewById<ViewPager>(R.id.viewPagerEventList).currentItem == 0) {
            val fragment = (requireView().findViewById<ViewPager>(R.id.viewPagerEventList).adapter?.instantiateItem(
                requireView().findViewById<ViewPager>(R.id.viewPagerEventList),
                requireView().findViewById<ViewPager>(R.id.viewPagerEventList).currentItem
            ) as EventLandingUpcomingFragment)
            currEvent?.let { fragment.refreshRecycleViews(it) }
        } else {
            currEvent?.let { itemToUpdate -> adapter?.updateItemById(itemToUpdate) }
        }
    }

    /**
     * Argument keys and origin values read in onAttach and checked by the single-group observer.
     */
    companion object {
        const val BUNDLE_ORIGIN = "ORIGIN"
        const val TYPE_GROUP_ID = "groupId"
        const val CREATED_GROUP_BACK_ACTION = "groupLanding"
        const val  ORIGIN_CREATE_GROUP = "CREATE_GROUP"
    }
}
