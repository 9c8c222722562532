/*
 * Lets the user search people, or businesses when the type argument is "business", page by page,
 * and pick users to return to the caller. loadData sends a BodyBuilder to ExploreViewModel, and
 * the people LiveData observer drops already selected users before handing the page to the
 * adapter. Scrolling requests further pages, and every search change restarts at page 1. For other
 * types, a menu action returns the adapter's added users as the activity result; the business type
 * shows a sponsor invite button instead.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.ui.social.group.adapter.CreateGroupAdminsAdapter
import com.ixnerio.app.utils.EndlessNestedScrollViewScrollListener
import com.ixnerio.app.utils.extention.inviteSponsor
import kotlinx.android.synthetic.main.common_fragment_invite_friends.*
import javax.inject.Inject

class InviteFriendsFragment : BaseFragment(), CreateGroupAdminsAdapter.FollowActionListener {

    /**
     * SELECTED is the argument key for preselected users, and the "type" argument is compared
     * against the other values.
     */
    companion object {
        const val SELECTED = "selected_user"
        const val TYPE_BUSINESS = "business"
        const val TYPE_EVENT = "event"
        const val TYPE_GROUP = "group"
        const val TYPE_MESSAGE = "message"
    }

    val TAG = "Thd/InvFriendsFr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first use, reading type at that point; the first argument is 3 for the
     * business type and 1 otherwise.
     */
    private val createGroupAdminsAdapter: CreateGroupAdminsAdapter by lazy {
        CreateGroupAdminsAdapter(if (type == TYPE_BUSINESS) 3 else 1, this, "")
    }
    private var searchKeyword: String? = null
    /**
     * Null when there is no argument bundle or list; its entries are only used to hide matching
     * users from results.
     */
    private val selectedUsers: ArrayList<User>? by lazy { arguments?.getParcelableArrayList(SELECTED) }
    private val type: String? by lazy { arguments?.getString("type") }
    private val itemId: String? by lazy { arguments?.getString("item_id") }

    /**
     * Each page the listener asks for goes through loadData, and the observer updates prevPageSize
     * and clears loading.
     */
    private val scrollListener: EndlessNestedScrollViewScrollListener by lazy {
        object : EndlessNestedScrollViewScrollListener() {
            override fun loadMore(page: Int) {
                loadData(page)
            }
        }
    }
    /**
     * Reading this before injection fills viewModelFactory throws, because the factory is
     * lateinit.
     */
    private val exploreViewModel: ExploreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ExploreViewModel::class.java
        )
    }

    /**
     * Set only in onCreateOptionsMenu for non-business types, so it can stay uninitialized.
     */
    private lateinit var menuInvite: MenuItem

    fun loadData(page: Int) {
        // The business type searches with "business", and any other type, including null, searches
        // "people"; for example, "event" gives "people".
        val searchItem: String? = when (type) {
            TYPE_BUSINESS -> type
            else -> "people"
        }
        exploreViewModel.loadPeople(
            BodyBuilder(
                type = searchItem,
                searchText = searchKeyword,
                page = page
            )
        )
    }

    override fun bindData() {
        setHasOptionsMenu(true)
        val title: String = arguments?.getString("title") ?: getString(R.string.invite_friends)
        toolbarInviteFriends.setTitle(title)
        toolbar.setToolbar(toolbarInviteFriends)
        toolbar.showBackButton(true)


        // The page size goes to the scroll listener before preselected users are removed, so a
        // page of 10 with 2 preselected records 10 while the adapter gets 8.
        exploreViewModel.getPeopleLiveData().observe(this, { response ->
            scrollListener.prevPageSize = response.data?.collection?.size ?: 0

            // Drop users that were already selected from the loaded page
            selectedUsers?.forEach { selectedUser ->
                val index = response.data?.collection?.indexOfFirst {
                    it.id == selectedUser.id
                } ?: -1
                // indexOfFirst gives -1 when the user is absent, and a null collection also maps
                // to -1; only the first match per selected user is removed, in place in the
                // response list.
                if(index > -1) response.data?.collection?.removeAt(index)
            }

            // A missing page number is treated as page 1.
            createGroupAdminsAdapter.setItems(response.data?.collection, response.data?.page ?: 1)
            // The error message shows only when data reports empty, and null data skips it.
            if (response.data?.isEmpty() == true) {
                createGroupAdminsAdapter.setErrorMessage(response.message)
            }
            scrollListener.setLoading(false)
        })

        nestedScrollInviteFriends.setOnScrollChangeListener(scrollListener)

        // For event and group, the title argument is used, and it may be null.
        buttonInviteSponsor.setText(
            when (type) {
                TYPE_BUSINESS -> {
                    getString(R.string.invite_business_to_be_your_auto_partner)
                }
                TYPE_EVENT, TYPE_GROUP -> {
                    arguments?.getString("title")
                }
                else -> {
                    getString(R.string.invite_friends)
                }
            }
        )

        // Only the business type makes the button visible; other types keep the layout's
        // visibility.
        if (type == TYPE_BUSINESS) {
            buttonInviteSponsor.visibility = View.VISIBLE
        }
        recycleViewFriends.layoutManager =
            LinearLayoutManager(recycleViewFriends.context)
        recycleViewFriends.adapter = createGroupAdminsAdapter

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each non-null text change stores the keyword, resets the listener to page 1 and
                // reloads.
                if (newText != null) {
                    searchKeyword = newText
                    scrollListener.setCurrentPage(1)
                    loadData(1)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    searchKeyword = query
                    scrollListener.setCurrentPage(1)
                    loadData(1)
                }
                hideKeyBoard()
                // Returning false lets SearchView run its default submit action as well.
                return false
            }
        })
        buttonInviteSponsor.setOnClickListener {
            // Invites only when the host activity's intent carries a "vehicleId" extra; otherwise
            // the click does nothing.
            activity?.intent?.extras?.getString("vehicleId")?.let { it1 ->
                inviteSponsor(
                    vehicleId = it1
                )
            }

        }

        searchView.requestFocus()
        showKeyBoard()
    }

    override fun fillData() {
        loadData(1)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        this.component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.common_fragment_invite_friends
    }

    override fun onClickFollow(user: User) {
        Log.e("", "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The business type gets no menu item; the label is Add for message and Invite for the
        // other types.
        if (type != TYPE_BUSINESS) {
            menuInvite = menu.add(getString(if (type == TYPE_MESSAGE) R.string.add else R.string.invite))
            menuInvite.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Guards the lateinit item, which the business type never creates.
        if (!::menuInvite.isInitialized) return super.onOptionsItemSelected(item)
        when (item) {
            menuInvite -> {
                Log.v(TAG, "onOptionsItemSelected createGroupAdminsAdapter=$createGroupAdminsAdapter, filter=${createGroupAdminsAdapter?.filter}")
                // The result is built in the filter's completion callback, so addedUsers is read
                // only after filtering with an empty constraint finishes.
                createGroupAdminsAdapter.filter.filter("") { _ ->
                    val arrayList = createGroupAdminsAdapter.addedUsers
                    navigator.setResult(Activity.RESULT_OK, Intent()
                        .apply {
                            putParcelableArrayListExtra("users", arrayList)
                            putExtra("item_id", itemId)
                        }
                    )
                    navigator.finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(t: User, view: View) {
        // Only business users open the sponsor invite screen, wrapped in a Sponsorship; taps on
        // other users are ignored.
        if (t.isBusiness) {
            navigator.load(CompleteInviteSponsorFragment::class.java)
                .setBundle(bundleOf("sponsorship" to Sponsorship(user = t)))
                .replace(true)
        }
    }
}
