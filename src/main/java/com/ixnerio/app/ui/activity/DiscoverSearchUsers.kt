/*
 * Lists users matching a search string in a paged, vertical list and lets the viewer follow or
 * unfollow them or open their profile. Each query change or submit stores the text in query and
 * restarts paging, whose loadPage hook asks ProfileViewModel for a slice by skip and limit; the
 * radius LiveData observer hands each result back to the pager. A follow click records the user id
 * in userIdToUpdate before calling the view model, and the follow and unfollow observers read that
 * field to flip the matching row. The pager is built in bindViews, so that must run before any
 * observer fires or fillData starts paging.
 */
package com.ixnerio.app.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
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
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.UserFollowAdapter
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class DiscoverSearchUsers : BaseFragment(), UserFollowAdapter.UserFollowAdapterListener, SwipeRefreshLayout.OnRefreshListener {

    val TAG = "Thd/DiscSeaUser"

    private var userIdToDisplay: Int? = null

    /**
     * Built in bindViews; reading it before then throws, since it is lateinit.
     */
    lateinit var paging: PagingManager<NewUser>
    private var userSessionId: String? = null
    /**
     * Id from the latest follow button click; both follow observers read it, so a reply is applied
     * to whichever user was clicked last.
     */
    private var userIdToUpdate: Int? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and created on first use, which must come after inject has set
     * viewModelFactory.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }

    @Inject
    lateinit var shareManage: ShareManager
    private val userFollowAdapter by lazy { UserFollowAdapter(this, context) }

    override fun createLayout(): Int = R.layout.fragment_add_admin


    /**
     * bindViews goes first so paging exists before the observer below can pass it a page.
     */
    override fun bindData() {
        bindViews()
        profileViewModel.getUsersByRadiusLiveData.observe(viewLifecycleOwner, Observer {
            // A failed load still calls pageLoaded, with null, rather than skipping the call.
            if (it.throwable == null) paging.pageLoaded(it.data!!)
            else paging.pageLoaded(null)
        })
        profileViewModel.followUserLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                // The row's state changes only on success; on error it keeps its old label and an
                // error snackbar is shown.
                userFollowAdapter.updateItemFollowingState(userIdToUpdate!!,  true)
            }else
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_update_follow_state),
                        layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
        })

        profileViewModel.unfollowUserLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                userFollowAdapter.updateItemFollowingState(userIdToUpdate!!,  false)
            }else
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_update_follow_state),
                        layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
        })

    }


    /**
     * Current search text read by loadPage; empty until the user types.
     */
    var query: String = ""

    override fun fillData() {
        paging.start()
    }
    fun bindViews(){

        requireView().findViewById<TextView>(R.id.txtTitle2).text = "Users"
        requireView().findViewById<TextView>(R.id.txtDone).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            requireActivity().onBackPressed()

        }
        // Both callbacks save the new text and restart paging, so every keystroke as well as a
        // submit triggers a fresh request.
        requireView().findViewById<SearchView>(R.id.searchViewAdmin).setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(newText: String?): Boolean {
                query = newText ?: ""
                paging.start()
                hideKeyBoard()
                // True marks the submit as handled, so SearchView does not run its default submit
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                query = newText ?: ""
                paging.start()
                // False lets SearchView carry on with its default handling of the text change.
                return false
            }

        })

        requireView().findViewById<RecyclerView>(R.id.nearByUsers).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        paging = object : PagingManager<NewUser>(requireContext(), requireView().findViewById(R.id.nearByUsers),
            LinearLayoutManager.VERTICAL, userFollowAdapter) {

            override fun loadPage(skip: Int, limit: Int) {
                // Only query, skip and limit vary between calls; the other arguments are fixed for
                // this screen.
                profileViewModel.getUserByRadius("", query, false, null, null, null, skip, limit)
            }

        }
        paging.setEmptyText(getString(R.string.no_result_found))
        paging.addSwipe(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))

        val searchView = requireView().findViewById<SearchView>(R.id.searchViewAdmin)
        val toolbar = searchView.findViewById<Toolbar>(R.id.colorPickerToolbar)
    }


    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onClick(t: NewUser, view: View) {

    }

    override fun onRefresh() {

    }

    override fun onFollowButtonClick(user: NewUser, view: View) {
        val findViewById = view.findViewById<AppCompatTextView>(R.id.followUnfollowButton)
        userIdToUpdate = user.id
        val text = findViewById.text
        // The action is chosen by the visible button label; any label other than these two exact
        // strings does nothing, though userIdToUpdate has already been set.
        when(text){
            "Follow"->{
                profileViewModel.followUser(user.id!!)

            }
            "Unfollow"->{
                profileViewModel.unfollowUser(user.id!!)
            }
        }
    }

    override fun onUserClick(user: NewUser) {
        val bundle = Bundle()
        // The profile destination receives the user id under the key userId; a user whose id is
        // null throws here.
        bundle.putInt("userId", user.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)

    }


}
