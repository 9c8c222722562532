/*
 * Shows one group category received through the fragment arguments: a header with its title, group
 * count and image, a vertical list of its groups that can be joined or left, and a horizontal list
 * of interests the user can add or remove. onAttach stores the category, fillData requests every
 * interest, and bindData fills the views and registers one observer per view-model result.
 * Interest loading is chained: the full list fills the adapter, then the user's own interests are
 * fetched and used to mark matching items. Click handlers record latestGroup or
 * positionItemToUpdate before calling a view model, and the matching observer reads that field to
 * update one row.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.GroupCategory
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.adapter.GroupsToFollowAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel

import javax.inject.Inject

class GroupsCategoryLandingFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only in onAttach from the arguments. Every read goes through ?., so a missing argument
     * leaves the header and group list without data instead of throwing.
     */
    private var groupData: GroupCategory? = null
    val TAG: String = "Thd/GroupDetFr"

    /**
     * Scoped to this fragment through the injected factory. The lazy delegate delays creation to
     * first use, so viewModelFactory must be injected before then or the lateinit access throws.
     */
    private val groupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GroupViewModel::class.java)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }

    /**
     * Lazy because the click listeners are declared further down. Building the adapter on first
     * access runs after construction, when those listener fields are already set.
     */
    private val interestAdapter: InterestAdapter by lazy {
        InterestAdapter(interestClickList)
    }

    private val groupsToFollowAdapter: GroupsToFollowAdapter by lazy {
        GroupsToFollowAdapter(groupClickList)
    }

    /**
     * Adapter position of the interest last tapped. The add and delete observers read it with !!,
     * and it is reset to null when either request fails.
     */
    private var positionItemToUpdate: Int? = null
    /**
     * Last group joined or left. The join and leave observers use its id to find the row to update
     * and its name and isMember for the toast.
     */
    private var latestGroup: NewGroup? = null

    /**
     * onClickGroup and onClick both open the group details screen with the same groupId argument.
     */
    private val groupClickList = object : GroupsToFollowAdapter.GroupAction {
        override fun onClickGroup(group: NewGroup) {
            val bundle = Bundle()
            // A group without an id throws here instead of navigating.
            bundle.putInt("groupId", group.id!!)
            val hostFragment: NavController =
                Navigation.findNavController(this@GroupsCategoryLandingFragment.requireView())
            hostFragment.navigate(R.id.dest_groupDetailsFragment, bundle)
        }

        override fun onJoinGroup(group: NewGroup, position: Int, view: View) {
            // The position and view are not used. The row is found later by latestGroup's id once
            // the join result arrives.
            latestGroup = group
            groupViewModel.joinGroup(group.id!!)
        }

        override fun onLeaveGroup(group: NewGroup) {
            latestGroup = group
            groupViewModel.leaveGroup(group.id!!)
        }

        override fun onClick(t: NewGroup, view: View) {
            val bundle = Bundle()
            bundle.putInt("groupId", t.id!!)
            val hostFragment: NavController =
                Navigation.findNavController(this@GroupsCategoryLandingFragment.requireView())
            hostFragment.navigate(R.id.dest_groupDetailsFragment, bundle)
        }

    }


    private val interestClickList = object : OnRecycleItemClick<Interest> {
        override fun onClick(t: Interest, view: View) {
            // The tapped interest's current added state decides the request. If it is already
            // added, it is deleted from the user; otherwise it is added. A null id skips the
            // request but still leaves positionItemToUpdate set.
            positionItemToUpdate = interestAdapter.getAdapterPos(t)
            if (interestAdapter.getItemAddedState(positionItemToUpdate!!)) {
                t.id?.let { profileViewModel.deleteInterestFromUser(it.toInt()) }
            } else {
                t.id?.let { profileViewModel.addInterestToUser(it.toInt()) }
            }

        }


    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        this.toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarGroupLandingpage))
        // Lowercases, then capitalizes the first letter, so "OUTDOOR SPORTS" becomes "Outdoor
        // sports".
        this.toolbar.setToolbarTitle(groupData?.title?.toLowerCase()?.capitalize())
        this.toolbar.showBackButton(true)
        requireView().findViewById<TextView>(R.id.group_title).text =
            groupData?.title
        requireView().findViewById<TextView>(R.id.number_of_groups).text =
            "${groupData?.count} Groups"

        Glide.with(requireView().findViewById<AppCompatImageView>(R.id.frameImage).context)
            .load(groupData?.image)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(requireView().findViewById<AppCompatImageView>(R.id.frameImage))


        // The adapter is cleared before items are set, so calling bindData again replaces the rows
        // instead of appending to them.
        groupsToFollowAdapter.clearAllItem()
        groupsToFollowAdapter.setItems(groupData?.groupsList, 1)
        groupsToFollowAdapter.notifyDataSetChanged()
        // The observers use this fragment as lifecycle owner, so they stop delivering results once
        // it is destroyed.
        profileViewModel.getInterestsLiveData.observe(this,
            object : Observer<NewDataWrapper<List<Interest>>> {
                override fun onChanged(interests: NewDataWrapper<List<Interest>>) {
                    if (interests.throwable == null) {
                        // Only a non-empty list replaces the adapter items. The user's interests
                        // are requested only after that, because their observer can only mark
                        // items already in the adapter.
                        if (!interests.data.isNullOrEmpty() && interests.data != null) {
                            interestAdapter.clearAllItem()
                            interestAdapter.setItems(interests.data, 1)
                            profileViewModel.getUserInterests(session.userId.toInt())
                        }
                    }
                }
            })
        groupViewModel.leaveGroupLiveData.observe(
            this,
            object : Observer<NewDataWrapper<Void>> {
                override fun onChanged(response: NewDataWrapper<Void>) {
                    if (response.throwable == null) {
                        // A successful leave marks the row whose id matches latestGroup as no
                        // longer joined. It throws if latestGroup or its id is null.
                        groupsToFollowAdapter.setGroupMember(false, latestGroup?.id!!)

                    }
                }
            })
        profileViewModel.getUserInterestsLiveData.observe(this,
            object : Observer<NewDataWrapper<List<Interest>>> {
                override fun onChanged(interests: NewDataWrapper<List<Interest>>) {
                    if (interests.throwable == null) {
                        // Adapter items are changed in place and then redrawn. For example, with
                        // adapter ids 1, 2 and 3 and user interests containing only 2, only item 2
                        // gets addedToUser = true. Items are never set back to false here.
                        val clonedData = interestAdapter.items
                        clonedData?.forEach { adapterItem ->
                            interests.data?.let { clonedDataObj ->
                                if (clonedDataObj.any { it.id == adapterItem.id }) {
                                    adapterItem.addedToUser = true
                                }
                            }
                        }


                        interestAdapter.notifyDataSetChanged()
                    }
                }
            })
        profileViewModel.addInterestLiveData.observe(this,
            object : Observer<NewDataWrapper<Void>> {
                override fun onChanged(response: NewDataWrapper<Void>) {
                    if (response.throwable == null) {
                        // Success flips the stored position to added. It throws if
                        // positionItemToUpdate is null, for example when a tap had no id and a
                        // later result arrives.
                        interestAdapter.changeItemAddedState(positionItemToUpdate!!, true)

                    } else {
                        positionItemToUpdate = null
                    }
                }
            })
        profileViewModel.deleteInterestLiveData.observe(this,
            object : Observer<NewDataWrapper<Void>> {
                override fun onChanged(response: NewDataWrapper<Void>) {
                    if (response.throwable == null) {
                        // Mirror of the add observer: success marks the stored position as not
                        // added, and failure clears the position.
                        interestAdapter.changeItemAddedState(positionItemToUpdate!!, false)

                    } else {
                        positionItemToUpdate = null
                    }
                }
            })


        // Interests scroll horizontally and groups vertically. Each RecyclerView gets its adapter
        // before its layout manager.
        requireView().findViewById<RecyclerView>(R.id.list_of_interests_to_follow).apply {
            this.adapter = interestAdapter
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.list_of_groups_to_follow).apply {
            this.adapter = groupsToFollowAdapter
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }
        groupViewModel.joinGroupLiveData.observe(this,
            object : Observer<NewDataWrapper<Void>> {
                override fun onChanged(response: NewDataWrapper<Void>) {
                    if (response.throwable == null) {
                        // The isMember value was read before the join, so a group already joined
                        // only shows a toast and its row is left unchanged. Otherwise the toast
                        // names the group and the row with latestGroup's id is marked as joined.
                        if (latestGroup?.isMember == true) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.you_already_belong_to_this_group), Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "${getString(R.string.you_are_now_a_member_of)} ${latestGroup?.name} group",
                                Toast.LENGTH_LONG
                            ).show()
                            groupsToFollowAdapter.setGroupMember(true, latestGroup?.id!!)
                        }

                    } else {
                        // A failed join tells the user the group could not be joined.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.n_error_join_group), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })

    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        profileViewModel.getInterests()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills the @Inject fields through the base class component. This must happen before the
        // lazy view models or shareManage are first read.
        component.inject(this)
    }


    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // A BUNDLE_GROUPS_DATA value that is not a GroupCategory is ignored by the safe cast,
        // which leaves groupData null.
        arguments?.let {
            (it.getParcelable(BUNDLE_GROUPS_DATA) as? GroupCategory)?.let { restoredData ->
                groupData = restoredData
            }
        }
    }

    override fun onRefresh() {
        // Nothing to do for now
    }

    override fun createLayout(): Int {
        return R.layout.group_category_landing_fragment
    }

    companion object {
        /**
         * Argument key under which callers must put the GroupCategory parcelable for this screen.
         */
        const val BUNDLE_GROUPS_DATA = "BUNDLE_GROUPS_DATA"

    }
}
