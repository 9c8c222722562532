/*
 * Shows a searchable, paged list of users from which admins are picked. With no group id it
 * returns the picked users to the caller; with a group id it adds each picked user as a group
 * admin at once. Intent extras supply the users already invited, the group id and the current
 * admin id, and the group id chooses the mode. The paging manager asks the profile view model for
 * each page, and that view model's live data passes results back to the paging manager before
 * loaded users are flagged against invitedUsers. Follow-button taps keep each user's invitedAdmin
 * flag and invitedUsers in step, and in group mode a failed add request undoes the change.
 */
package com.ixnerio.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.adapters.InviteAdminAdapter
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.paging.PagingManager

import javax.inject.Inject

class AddAdminActivity : BaseActivity(), InviteAdminAdapter.AdminInviteAdapterListener {

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val TAG = "Thd/EvDetFr"

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
    }

    lateinit var adminPaging: PagingManager<NewUser>
    private var inviteAdminAdapter: InviteAdminAdapter? = null
    private var searchQuery: String = ""
    private var groupId: Int = -1
    private var searchTerm: String = ""
    private var invitedUsers = arrayListOf<NewUser>()
    private var userSessionId: String? = null
    private var isAddingGroupAdmins = false
    /** The user of the add-admin request in flight, unmarked again if it fails. */
    private var pendingAdmin: NewUser? = null


    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        // The !! throws if the caller did not pass an "admins" list, so every caller must supply
        // one, even if it is empty.
        invitedUsers = intent.getParcelableArrayListExtra("admins")!!
        groupId = intent.getIntExtra("groupId", -1)
        userSessionId = intent.getStringExtra("currentAdminID")
        inviteAdminAdapter = InviteAdminAdapter(this, userSessionId)
        // Any group id of 0 or above selects group mode. A missing extra gives the default -1,
        // which selects return-list mode.
        isAddingGroupAdmins = groupId > -1
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_add_admin)


        findViewById<RecyclerView>(R.id.nearByUsers).layoutManager = LinearLayoutManager(
            applicationContext, LinearLayoutManager.VERTICAL, false
        )
        adminPaging =
            object : PagingManager<NewUser>(applicationContext, findViewById<RecyclerView>(R.id.nearByUsers), 1, inviteAdminAdapter!!) {
                override fun loadPage(`page`: Int, size: Int) {
                    // The search text comes from searchQuery, the location arguments are null and
                    // the page number and size come from the paging manager.
                    profileViewModel.getUserByRadius(
                        "",
                        searchQuery,
                        searchByPopularity = false,
                        lat = null,
                        lon = null,
                        radius = null,
                        page,
                        size
                    )
                }
            }.also {
                it.setEmptyText(getString(R.string.No_users))
            }
        adminPaging.start()

        profileViewModel.getUsersByRadiusLiveData.observe(this, Observer {
            if (it.throwable == null) {
                // The check below matches users by id, not by object, so a user that is loaded
                // again after a new search still shows as invited.
                adminPaging.pageLoaded(it.data)
                // Mark loaded users that are already among the invited admins
                inviteAdminAdapter!!.items?.forEach { inviteUser ->
                    if (invitedUsers.any { it.id == inviteUser.id }) {
                        inviteUser.invitedAdmin = true
                    }
                }
                inviteAdminAdapter!!.notifyDataSetChanged()
            } else {
                // On error the paging manager gets null instead of data, and the flags are left
                // unchanged.
                adminPaging.pageLoaded(null)
            }
        })

        findViewById<SearchView>(R.id.searchViewAdmin).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting and every text change both restart paging with the new query. The !!
                // assumes the SearchView never passes null.
                searchQuery = query!!
                adminPaging.start()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText!!
                adminPaging.start()
                return false
            }
        })

        findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            backButton()
        }
        if (isAddingGroupAdmins) {
            setAddingGroupAdminsObservers()
            // In group mode each tap is applied through groupViewModel as it happens, so there is
            // no list to hand back and Done is hidden.
            findViewById<TextView>(R.id.txtDone).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.txtDone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtDone).setOnClickListener {
                doneButton()
            }
        }
    }

    private fun backButton() {
        finish()
    }

    private fun doneButton() {
        val returnIntent = Intent()
        // The result holds the users passed in plus or minus every toggle made here.
        returnIntent.putExtra("results", invitedUsers)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun onInviteAdmin(user: NewUser) {
        // Only the most recent request's user is kept for the failure observer to undo.
        pendingAdmin = user
        // The user's id must be non-null, or the !! throws.
        groupViewModel.addGroupAdmin(groupId, user.id!!)
    }


    private fun setAddingGroupAdminsObservers() {
        groupViewModel.addGroupAdminLiveData.observe(this, Observer {
            if (it.throwable == null) {
                // On success the flag set by the tap stays as it is.
                Log.i(TAG, "goup yes")
            } else {
                Log.i(TAG, "goup no")
                // Undoes the tap: the flag is cleared and the user is removed from invitedUsers,
                // reversing what onFollowButtonClick added.
                pendingAdmin?.let { user ->
                    user.invitedAdmin = false
                    invitedUsers.remove(user)
                }
                inviteAdminAdapter!!.notifyDataSetChanged()
                showErrorMessage(it.throwable?.message ?: getString(R.string.error))

            }
        })
    }

    /**
     * Taps on a row do nothing in this screen.
     */
    override fun onUserClick(user: NewUser, view: View) {
    }

    override fun onClick(t: NewUser, view: View) {
    }

    override fun onFollowButtonClick(t: NewUser, view: View) {
        if (isAddingGroupAdmins) {
            // In group mode an invited user is ignored, so it cannot be unflagged here. For a user
            // with the flag false, the request is sent, and the toggle below then sets the flag to
            // true and adds the user to invitedUsers.
            if (t.invitedAdmin) return
            onInviteAdmin(t)
        }
        // Tapping the button toggles the invite (in group mode it can only be added), and
        // invitedUsers is kept in step with the flag.
        t.invitedAdmin = !t.invitedAdmin
        if (t.invitedAdmin) {
            invitedUsers.add(t)
        } else {
            invitedUsers.remove(t)
        }
        inviteAdminAdapter!!.notifyDataSetChanged()
    }

    /**
     * This is the same layout that onCreate sets with setContentView.
     */
    override fun findContentView(): Int = R.layout.fragment_add_admin

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }
}
