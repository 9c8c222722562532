/*
 * Shows a searchable, paged list of recommended users and lets the user invite them to the event
 * whose id comes from the intent. The PagingManager's loadPage asks ProfileViewModel for a page
 * using the current searchQuery. The LiveData observers then pass each result back to pageLoaded
 * and re-mark users already held in invitedUsers. Each search text change updates searchQuery and
 * restarts paging. Tapping a user's follow button posts an invite through EventViewModel and flips
 * that user's invitedAdmin flag.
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
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.InvitePeopleForEventAdapter
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class InviteUserForEventsActivity : BaseActivity(), InvitePeopleForEventAdapter.AdminInviteAdapterListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var shareManage: ShareManager

    val TAG = "Thd/EvDetFr";

    lateinit var adminPaging: PagingManager<NewUser>
    /**
     * The lazy delegate builds the ViewModel on first access, which in onCreate comes after
     * super.onCreate.
     */
    private val eventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun findContentView(): Int {
        return R.layout.fragment_add_admin
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * loadPage reads this on every page request, so assigning it and then calling
     * adminPaging.start() reloads the list with the new filter.
     */
    private var searchQuery: String = ""
    private var searchTerm: String = ""
    /**
     * Holds the NewUser objects whose invitedAdmin flag is currently set. Reloaded pages are
     * matched against it by id, and onFollowButtonClick removes entries by object.
     */
    private var invitedUsers = ArrayList<NewUser>()

    private var invitePeopleForEventAdapter: InvitePeopleForEventAdapter? = null
    private var eventId : Int? = null
    private var userSessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")

        // If the intent has no "eventId" extra, the id falls back to 1, so eventId is non-null
        // from here on.
        eventId = intent.getIntExtra("eventId",1)

        // The adapter is built before super.onCreate, and userSessionId has not been assigned yet,
        // so it is passed as null.
        invitePeopleForEventAdapter = InvitePeopleForEventAdapter(this, userSessionId)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_add_admin)

        val fbTitle : TextView = findViewById(R.id.txtTitle2)
        fbTitle.text = getString(R.string.invite_guests)

        val fbTitle1 : AppCompatTextView = findViewById(R.id.secTitle)
        fbTitle1.text = getString(R.string.suggested)

        val btnDone : TextView = findViewById(R.id.txtDone)
        btnDone.visibility = View.GONE

        val recyclerView: RecyclerView = findViewById(R.id.nearByUsers)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

        adminPaging = object : PagingManager<NewUser>(
            applicationContext,
            findViewById(R.id.nearByUsers),
            1,
            invitePeopleForEventAdapter!!
        ) {
            // This is the only hook overridden here; it forwards the manager's start and size
            // together with whatever searchQuery holds at call time.
            override fun loadPage(start: Int, size: Int) {
                profileViewModel.getRecommendUsers(
                    searchQuery,
                    start, size
                )
            }
        }
        adminPaging.emptyText = "No Users"
        adminPaging.start()

        profileViewModel.getRecommendUsersLiveData.observe(this, object : Observer<NewDataWrapper<Page<NewUser>>> {
            override fun onChanged(wrapper: NewDataWrapper<Page<NewUser>>) {
                // A null throwable marks success. On failure, pageLoaded receives null instead of
                // data.
                if (wrapper.throwable == null) {
                    adminPaging.pageLoaded(wrapper.data)
                    // Keep users that were already invited marked in the reloaded list
                    invitePeopleForEventAdapter!!.items?.forEach { user ->
                        invitedUsers.find { user.id == it.id }?.let {
                            // Example: user 7 is invited and the query then changes. The reloaded
                            // page holds a new NewUser with id 7, find matches it by id, and this
                            // sets its flag again.
                            user.invitedAdmin = true
                        }
                    }
                    invitePeopleForEventAdapter!!.notifyDataSetChanged()
                } else {
                    adminPaging.pageLoaded(null)
                }
            }
        })

        findViewById<RecyclerView>(R.id.nearByUsers).adapter = invitePeopleForEventAdapter

        adminPaging.start()

        profileViewModel.getRecommendUsersLiveData.observe(this, object : Observer<NewDataWrapper<Page<NewUser>>> {
            override fun onChanged(wrapper: NewDataWrapper<Page<NewUser>>) {
                if (wrapper.throwable == null) {
                    adminPaging.pageLoaded(wrapper.data!!)
                } else {
                    adminPaging.pageLoaded(null)
                }
            }
        })

        findViewById<RecyclerView>(R.id.nearByUsers).adapter = invitePeopleForEventAdapter

        // The result of posting invites is not acted on
        eventViewModel.postEventInvitedMembersLiveData.observe(this, Observer {
            it.throwable
        })


        findViewById<SearchView>(R.id.searchViewAdmin).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Each keystroke restarts paging with the new text. Returning false leaves the
            // SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText!!
                adminPaging.start()
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true tells SearchView the submit was handled, so it skips its default
                // search action.
                searchQuery = query!!
                adminPaging.start()
                return true
            }
        })

        findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                backButton()
            }
        })

        findViewById<TextView>(R.id.txtDone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Gathers the ids of every user in invitedUsers into one UserIds body, posts it
                // for eventId and then closes the screen. An empty invitedUsers list posts an
                // empty id list.
                var userids : ArrayList<Int?> = ArrayList<Int?>()
                var listNewUser : ArrayList<NewUser> = invitedUsers

                listNewUser.forEach {
                    userids.add(it.id)
                }
                var inviteMembers = UserIds(userids)

                eventViewModel.postInviteEventMembers(eventId!!, inviteMembers)

                doneButton()
            }
        })
    }

    /**
     * Closes the screen without posting anything.
     */
    private fun backButton() {
        finish()
    }

    private fun doneButton() {
        finish()
    }

    override fun onClick(t: NewUser, view: View) {

    }

    override fun onUserClick(user: NewUser, view: View) {

    }

    /**
     * A tap that marks the user posts an invite for this one user; a tap that unmarks posts none.
     * invitedUsers keeps the users currently flagged so that reloaded pages can mark them again.
     */
    override fun onFollowButtonClick(t: NewUser, view: View) {

        // Wraps the tapped user's id in a one-element UserIds. A user with a null id fails the !!
        // check here, before any request is sent.
        var inviteMembers = UserIds(ArrayList<Int?>())
        inviteMembers?.userIds?.add(t?.id!!)

        // The check reads the flag before it is flipped, so only the change from not invited to
        // invited sends a request. Example: the flag is false, so the request is posted, the flag
        // becomes true and the user is added to invitedUsers.
        if (!t.invitedAdmin) eventViewModel.postInviteEventMembers(eventId!!, inviteMembers)
        t.invitedAdmin = !t.invitedAdmin
        if (t.invitedAdmin) {
            invitedUsers.add(t)
        } else {
            invitedUsers.remove(t)
        }

        // The whole list is redrawn so the tapped row shows its new invite state.
        invitePeopleForEventAdapter!!.notifyDataSetChanged()
    }

}
