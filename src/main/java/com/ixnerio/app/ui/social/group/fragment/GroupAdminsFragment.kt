/*
 * Shows a group's admin list, lets the group creator invite more admins or remove existing ones,
 * and opens a tapped user's profile. The admin list, creator id and group id come from navigation
 * args. bindData wires the toolbar, observes the GroupViewModel's invite and removal results, and
 * fills the adapter. The creator-only menu item opens the invite screen for a result, and
 * onActivityResult sends the chosen ids to inviteGroup with the "admins" role. A confirmed removal
 * calls removeInviteGroup, and its result drops the row from the adapter.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.common.adapter.InviteFriendListAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.extention.showAlert
import javax.inject.Inject

class GroupAdminsFragment : BaseFragment(), OnRecycleItemClick<User>,
    Toolbar.OnMenuItemClickListener, InviteFriendListAdapter.ActivityActionListener {


    companion object {

        const val TYPE_PROFILE_FOLLOWER = 0x01

        const val TYPE_GROUP_ADMIN = 0x02

    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val safeArgs: GroupAdminsFragmentArgs by navArgs()

    /**
     * Admin list from the nav args; it seeds the adapter and is sent to the invite screen as
     * "selected_user".
     */
    private val users by lazy { safeArgs.user }

    private val groupCreator by lazy { safeArgs.groupCreator }

    private val groupId by lazy { safeArgs.group }

    private val groupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            GroupViewModel::class.java
        )
    }

    private val type: Int by lazy { safeArgs.type }

    /**
     * Assigned only in createOptionsMenu, and only when the signed-in user created the group;
     * onMenuItemClick matches clicks against it.
     */
    private lateinit var menuInvite: MenuItem

    /**
     * The third argument is true only when the signed-in user is the group creator. It is computed
     * once, on first access.
     */
    private val followRecycleViewAdapter: InviteFriendListAdapter by lazy {
        InviteFriendListAdapter(-1, this, groupCreator == session.userId, session.userId)
    }

    override fun bindData() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarAdmins)
        val navController = findNavController()
        // No drawer is used, and the fallback up listener reports that it did not handle the
        // navigation.
        val appbarConfig = AppBarConfiguration.Builder(findNavController().graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, appbarConfig)
        requireView().findViewById<Toolbar>(R.id.toolbarAdmins)
            .setOnMenuItemClickListener(this)

        Log.d("sdlclsdvsvsvsv", "users ${users.toString()}")
        Log.d("sdlclsdvsvsvsv", "groupCreator ${groupCreator}")
        Log.d("sdlclsdvsvsvsv", "groupId ${groupId}")


        // An invite result only shows its message; the list shown here is not changed.
        groupViewModel.inviteGroupLiveData.observeOwner(this, {
            showMessage(it.message)
        })
        // On a removal result, the message is shown first; then, if the payload is non-null, that
        // item is removed from the adapter.
        groupViewModel.removeInviteLiveData.observeOwner(this, {
            showMessage(it.message)
            it.data?.let {
                followRecycleViewAdapter.removeItem(it)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAdmin)
            .apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter = followRecycleViewAdapter
            }
        // The adapter gets a separate mutable copy, so its removals do not alter the args list.
        followRecycleViewAdapter.setItems(users.toMutableList())
    }

    override fun createOptionsMenu() {
        if (groupCreator == session.userId) {

            menuInvite = requireView().findViewById<Toolbar>(R.id.toolbarAdmins)
                .menu.add(R.string.add_tag)

            menuInvite.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

    }

    override fun fillData() {

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled, and within it only GROUP_INVITE_ADMINS; super is called in
        // every case.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // result of the invite screen opened from the menu
                    RequestCode.GROUP_INVITE_ADMINS -> {
                        // Ids are joined with commas, and a null id becomes an empty entry: users
                        // with ids "a", "b" and null give "a,b,". With no "users" extra, the
                        // result is null and no invite is sent.
                        val selected_user =
                            data?.getParcelableArrayListExtra<User>("users")?.map { it.id ?: "" }
                                ?.joinToString(separator = ",")
                        selected_user?.let {
                            groupViewModel.inviteGroup(it, groupId!!, "admins")
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item) {
            menuInvite -> {
                navigator.loadActivity(
                    PlainActivity::class.java,
                    InviteFriendsFragment::class.java
                ).addBundle(
                    bundleOf(
                        "title" to getString(R.string.add_administrators),
                        "type" to "group",
                        "selected_user" to users
                    )
                ).forResult(RequestCode.GROUP_INVITE_ADMINS).start(this)
            }
        }
        // Returns true for every item, so each click counts as handled.
        return true
    }

    /**
     * The removal request runs only after OK in the confirmation dialog; Cancel does nothing.
     */
    override fun onRemove(user: User?, position: Int) {
        showAlert(
            R.string.app_name,
            R.string.confirm_remove_group_admin,
            android.R.string.ok,
            { groupViewModel.removeInviteGroup(user?.id!!, groupId!!) },
            android.R.string.cancel,
            {})
    }

    override fun onClick(t: User, view: View) {
        // Tapping your own entry does nothing. Business users open the business profile
        // destination, and everyone else opens the regular profile.
        if (session.userId != t.id) {
            findNavController().navigate(
                if (t.isBusiness) GroupAdminsFragmentDirections.actionGlobalToProfileBusiness()
                    .apply { setUser(t) }
                else GroupAdminsFragmentDirections.actionGlobalToProfile().apply { setUser(t) }
            )
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_group_admin
    }
}
