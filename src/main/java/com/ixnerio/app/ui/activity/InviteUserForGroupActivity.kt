/*
 * Shows recommended users page by page, filtered by the search text, and lets the user invite them
 * to the group whose id arrives in the "groupId" intent extra. A PagingManager drives loading: its
 * loadPage asks ProfileViewModel for recommended users with the current searchQuery, and the
 * LiveData observers hand each result back through pageLoaded, passing null on error. Search
 * listeners update searchQuery and then call adminPaging.start(), so later loadPage calls use the
 * new text. Taps on a row's button send an invite through GroupViewModel and record the user in
 * invitedUsers, which the first observer uses to re-mark users when pages load.
 */
package com.ixnerio.app.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.UserIds
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.adapter.InvitePeopleForEventAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class InviteUserForGroupActivity : BaseActivity(), InvitePeopleForEventAdapter.AdminInviteAdapterListener {
    private var userSessionId: String? = null
    val TAG = "Thd/EvDetFr"
    @Inject
    lateinit var shareManage: ShareManager
    private var groupId: Int? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GroupViewModel::class.java]
    }
    private var searchQuery = ""
    private var invitePeopleForEventAdapter: InvitePeopleForEventAdapter? = null
    lateinit var adminPaging: PagingManager<NewUser>
    private var searchTerm = ""
    /**
     * Users marked as invited on this screen. After each page load they are matched to adapter
     * items by id, not by reference, so a user that comes back in a reloaded page still shows as
     * invited.
     */
    private var invitedUsers = arrayListOf<NewUser>()

    override fun findContentView(): Int {
        return R.layout.fragment_add_admin
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        // Falls back to 1 when the intent carries no "groupId" extra.
        groupId = intent.getIntExtra("groupId", 1)
        // The adapter must exist before the PagingManager below is built, because it is passed
        // there with !!.
        invitePeopleForEventAdapter = InvitePeopleForEventAdapter(this, userSessionId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_add_admin)
        val txtTitle = findViewById<View>(R.id.txtTitle2) as TextView
        txtTitle.text = getString(R.string.invite_guests)
        val secTitle = findViewById<View>(R.id.secTitle) as AppCompatTextView
        secTitle.text = getString(R.string.suggested)
        val txtDone = findViewById<View>(R.id.txtDone) as TextView
        txtDone.visibility = View.GONE
        val nearByUsers = findViewById<View>(R.id.nearByUsers) as RecyclerView
        nearByUsers.layoutManager = LinearLayoutManager(
            applicationContext,
            RecyclerView.VERTICAL,
            false
        )
        // loadPage reads searchQuery when it is called, not when this object is built. For
        // example, after the user types "an", a request for page 2 becomes getRecommendUsers("an",
        // 2, pageSize).
        adminPaging = object : PagingManager<NewUser>(
            applicationContext,
            findViewById(R.id.nearByUsers), 1, invitePeopleForEventAdapter!!
        ) {
            override fun loadPage(currentPage: Int, pageSize: Int) {
                profileViewModel.getRecommendUsers(searchQuery, currentPage, pageSize)
            }
        }
        adminPaging.setEmptyText("No Users")
        adminPaging.start()
        profileViewModel.getRecommendUsersLiveData.observe(
            this,
            object : Observer<NewDataWrapper<Page<NewUser>>> {
                override fun onChanged(it: NewDataWrapper<Page<NewUser>>) {
                    // A result with no throwable counts as success, and its page goes to the
                    // pager. On error the pager gets null instead.
                    if (it.throwable == null) {
                        adminPaging.pageLoaded(it.data)
                        // Keep the invited state of users already invited on this screen
                        invitePeopleForEventAdapter!!.items?.onEach { user ->
                            if (invitedUsers.any { it.id == user.id })
                                user.invitedAdmin = true
                        }
                        // A full refresh is needed because the flags set above can change rows
                        // that are not on the newly loaded page.
                        invitePeopleForEventAdapter!!.notifyDataSetChanged()
                    } else {
                        adminPaging.pageLoaded(null)
                    }
                }
            })
        nearByUsers.adapter = invitePeopleForEventAdapter
        adminPaging.start()
        profileViewModel.getRecommendUsersLiveData.observe(
            this,
            object : Observer<NewDataWrapper<Page<NewUser>>> {
                override fun onChanged(it: NewDataWrapper<Page<NewUser>>) {
                    if (it.throwable == null) {
                        adminPaging.pageLoaded(it.data!!)
                    } else {
                        adminPaging.pageLoaded(null)
                    }
                }
            })
        nearByUsers.adapter = invitePeopleForEventAdapter
        groupViewModel.inviteGroupMembersLiveData.observe(this, Observer {
            it.throwable
        })

        val searchView = findViewById<View>(R.id.searchViewAdmin) as SearchView
        // On submit, returning true marks the query as handled, so SearchView takes no default
        // action. Returning false from onQueryTextChange lets its default handling go on, while
        // paging still starts again on every keystroke.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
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
        val backArrow = findViewById<View>(R.id.backArrow) as AppCompatImageView
        backArrow.setOnClickListener {
            backButton()
        }
        txtDone.visibility = View.GONE
    }

    private fun backButton() {
        finish()
    }

    private fun doneButton() {
        finish()
    }

    /**
     * Tapping a row does nothing on this screen. Only the button callback below acts.
     */
    override fun onClick(t: NewUser, view: View) {

    }

    /**
     * The invite request is sent on a tap that marks the user, not on one that unmarks. invitedUsers
     * mirrors invitedAdmin so the mark survives page reloads.
     */
    override fun onFollowButtonClick(t: NewUser, view: View) {
        // The request body holds just this one user's id.
        val userId = UserIds(arrayListOf())
        userId.userIds?.add(t.id!!)
        // The check runs before the toggle, so only a tap on an unmarked user sends a request. For
        // example, a first tap sends the invite, sets the flag to true and adds the user to
        // invitedUsers. A second tap sends nothing, sets the flag to false and removes the user.
        if (!t.invitedAdmin) groupViewModel.inviteGroupMembers(groupId!!, userId)
        t.invitedAdmin = !t.invitedAdmin
        if (t.invitedAdmin){
            invitedUsers.add(t)
        } else{
            invitedUsers.remove(t)
        }
        // Redraws the list so the toggled state shows at once.
        invitePeopleForEventAdapter!!.notifyDataSetChanged()
    }

    override fun onUserClick(user: NewUser, view: View) {

    }
}
