/*
 * Lets the user search for users and mark them as invited admins for an event or a group being
 * created. A PagingManager asks ProfileViewModel for each page using the current search text. The
 * LiveData observer hands each result back to the paging manager, then re-marks every loaded user
 * whose id is already in invitedUsers. Tapping a row's button toggles that user in invitedUsers.
 * "Done" then sends invitedUsers, and the back arrow sends the original list, under "EVENT_ADMINS"
 * to the event or group creation screen. onAttach reads the arguments, bindData builds the adapter
 * and the paging, and fillData starts the first load, which needs adminsPaging to be set already.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.adapters.InviteAdminAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class AddAdmin : BaseFragment(), InviteAdminAdapter.AdminInviteAdapterListener {
    private var navigation: String? = null
    /**
     * Holds the latest text from the search view. Every page request reads it, so a change applies
     * from the next load.
     */
    private var searchQuery = ""
    private var inviteAdminAdapter: InviteAdminAdapter? = null
    // Admins as they were passed in, handed back when leaving with the back arrow
    private var adminsForBackButton = ArrayList<NewUser>()
    /**
     * Users ticked as admins so far. It starts as the list passed in and changes with each button
     * toggle.
     */
    private var invitedUsers = ArrayList<NewUser>()
    lateinit var adminsPaging: PagingManager<NewUser>

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first use, so dependency injection must already have set
     * viewModelFactory by then.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }
    override fun onClick(t: NewUser, view: View) {
    }

    override fun bindData() {

        inviteAdminAdapter = InviteAdminAdapter(this, session.userId)
        requireView().findViewById<RecyclerView>(R.id.nearByUsers).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each page request passes the current searchQuery together with the start and size that
        // the paging manager supplies.
        adminsPaging = object : PagingManager<NewUser>(requireContext(), requireView().findViewById(R.id.nearByUsers), 1, inviteAdminAdapter!!) {
            override fun loadPage(start: Int, size: Int) {
                profileViewModel.getUserByRadius("", searchQuery, false, null, null, null, start, size)
            }
        }.apply {
            setEmptyText("No Users")
        }

        // Loaded users arrive without the local invited flag. After each page they are matched by
        // id against invitedUsers, so a ticked user stays ticked after a new search or a further
        // page. On an error, pageLoaded(null) lets the paging manager finish the load with no
        // data.
        profileViewModel.getUsersByRadiusLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                adminsPaging.pageLoaded(it.data)
                inviteAdminAdapter!!.items?.map {
                    if (invitedUsers.any { x ->
                            x.id == it.id
                        }) {
                        it.invitedAdmin = true
                    }
                }
                inviteAdminAdapter!!.notifyDataSetChanged()
            } else {
                adminsPaging.pageLoaded(null)
            }
        })
        requireView().findViewById<SearchView>(R.id.searchViewAdmin).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Both submitting and each keystroke store the text and restart paging from the
                // first page. Submit returns true to mark it as handled, while a text change
                // returns false.
                searchQuery = query!!
                adminsPaging.start()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText!!
                adminsPaging.start()
                return false
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.backArrow)
            .setOnClickListener {
                // Sends back the copy made in onAttach, so any toggles made on this screen are
                // dropped.
                val bundle = Bundle().apply {
                    putParcelableArrayList(
                        "EVENT_ADMINS",
                        adminsForBackButton
                    )
                }
                // Only the value "events" leads to event creation. Any other value, or no argument
                // at all, leads to group creation, still under the same "EVENT_ADMINS" key.
                if (navigation == EVENTS)
                    Navigation.findNavController(requireView())
                        .navigate(R.id.dest_createEventFragment, bundle)
                else
                    Navigation.findNavController(requireView())
                        .navigate(R.id.dest_createGroupFragment, bundle)
            }

        requireView().findViewById<TextView>(R.id.txtDone)
            .setOnClickListener {
                // Sends invitedUsers as it now stands, including every toggle made on this screen.
                val bundle = Bundle().apply {
                    putParcelableArrayList(
                        "EVENT_ADMINS",
                        invitedUsers
                    )
                }
                if (navigation == EVENTS)
                    Navigation.findNavController(requireView())
                        .navigate(R.id.dest_createEventFragment, bundle)
                else
                    Navigation.findNavController(requireView())
                        .navigate(R.id.dest_createGroupFragment, bundle)
            }

        requireView().findViewById<SearchView>(R.id.searchViewAdmin).findViewById<Toolbar>(R.id.colorPickerToolbar)
    }


    override fun createLayout(): Int {
        return R.layout.fragment_add_admin
    }

    companion object {
        const val INVITED_ADMINS = "INVITED_ADMINS"
        const val NAVIGATION = "NAVIGATION"
        const val GROUPS = "groups"
        const val EVENTS = "events"
    }


    override fun fillData() {
        adminsPaging.start()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * invitedUsers takes the passed list itself, while adminsForBackButton gets its own copy. Adds
     * and removes made in onFollowButtonClick therefore never reach the list the back arrow
     * returns.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getParcelableArrayList<NewUser>(INVITED_ADMINS)?.let { admins ->
                invitedUsers = admins
                adminsForBackButton = ArrayList(admins)
            }
        }
        arguments?.let {
            it.getString(NAVIGATION)?.let { value ->
                navigation = value
            }
        }
    }

    /**
     * Flips the flag and keeps invitedUsers in step with it. For example, a user who is not
     * invited becomes invited and is appended to the list, and a second tap clears the flag and
     * removes them. The whole list is then redrawn so every button shows its current state.
     */
    override fun onFollowButtonClick(t: NewUser, view: View) {
        t.invitedAdmin = !t.invitedAdmin
        if (t.invitedAdmin)
            invitedUsers.add(t)
        else
            invitedUsers.remove(t)
        inviteAdminAdapter!!.notifyDataSetChanged()
    }

    /**
     * Opens that user's profile, passing the id under "userId". The id must be non-null here.
     */
    override fun onUserClick(user: NewUser, view: View) {
        val bundle = Bundle()
        bundle.putInt("userId", user.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
    }
}
