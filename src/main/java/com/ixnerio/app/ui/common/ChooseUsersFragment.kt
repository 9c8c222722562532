/*
 * Shows a searchable, paged list of users near the signed-in user's location and lets the user
 * pick some of them. Arguments can mark user ids as disabled and preselect users, and both are
 * loaded into the adapter when it is first built. Each page request goes through the profile view
 * model, and its live data feeds the results back into the PagingManager, which fills the list.
 * Confirming returns the selected users to the caller as an OK result and finishes the screen.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.group.adapter.ChooseUsersAdapter
import com.ixnerio.app.utils.paging.PagingManager

import javax.inject.Inject

class ChooseUsersFragment : BaseFragment() {

    val TAG = "Thd/ChUserFr"
    /**
     * Argument keys: a list of integer ids for disabled users and a parcelable list of preselected
     * NewUser objects. The result key holds the chosen NewUser list.
     */
    companion object{
        val DISABLED_USERS_KEY="disabled_user_ids"
        val SELECTED_USERS_KEY="selected_user_ids"
        val RESULT_USERS_KEY="users"
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
    }

    /**
     * The adapter is built on first access, and only then are the arguments read. The `!!` means a
     * key that is present but holds null throws.
     */
    private val adapter by lazy {
        ChooseUsersAdapter(requireActivity()).also {
            if(arguments?.containsKey(DISABLED_USERS_KEY)==true){
                it.disabledUserIds.addAll(arguments?.getIntegerArrayList(DISABLED_USERS_KEY)!!)
                Log.v(TAG, "disabledUserIds: ${it.disabledUserIds.joinToString ( "," )}")
            }
            if(arguments?.containsKey(SELECTED_USERS_KEY)==true){
                it.selectedUserIds.addAll(arguments?.getParcelableArrayList<NewUser>(SELECTED_USERS_KEY)!!)
                Log.v(TAG, "selectedUserIds: ${it.selectedUserIds.joinToString ( "," )}")

            }
        }

    }

    /**
     * These are set in bindData from the session, and loadPage reads them on every request.
     */
    lateinit var lat: String
    lateinit var lon: String
    private var searchKeyword: String = ""
    /**
     * This is assigned only in bindData, so calling fillData (which starts paging) before bindData
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paging: PagingManager<NewUser>

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        Log.v(TAG,"bindData")
        val userMatchedToolbar =
            requireView().findViewById<Toolbar>(R.id.toolbarInviteFriends)
        toolbar.setToolbar(userMatchedToolbar)
        // A response with no throwable passes its data as the loaded page, while a failed one
        // passes null to paging.pageLoaded.
        profileViewModel.getUsersByRadiusLiveData.observe(this, Observer {
            if (it.throwable == null) {
                Log.v(TAG, "results: ${it.data?.results!!.joinToString (","){it.userName?:""}}")

                paging.pageLoaded(it.data!!)
            } else
                paging.pageLoaded(null)

        })

        requireView().findViewById<RecyclerView>(R.id.recycleViewUsers).layoutManager =
            LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
        // If the session user has no stored geolocation, both coordinates fall back to the string
        // "0".
        lat = session.newUser?.address?.geolocation?.latitude ?: "0"
        lon = session.newUser?.address?.geolocation?.longitude ?: "0"

        paging = object : PagingManager<NewUser>(requireContext(),
            requireView().findViewById<RecyclerView>(R.id.recycleViewUsers), 1, adapter) {
            override fun loadPage(start: Int, limit: Int) {
                // Each page uses the current searchKeyword and the coordinates, with start and
                // limit supplied by the PagingManager.
                profileViewModel.getUserByRadius("",searchKeyword,false,lat,lon,null, start,limit)
            }

        }.also { it.setEmptyText(getString(R.string.No_users)) }

        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            // Submitting restarts paging from the first page with the new keyword and hides the
            // keyboard. Returning false leaves the SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKeyword = query ?: ""
                Log.v(TAG, "onQueryTextSubmit ${searchKeyword}")
                paging.start()

                hideKeyBoard()
                return false
            }

            // Every text change, including clearing the field to "", restarts paging, so typing
            // sends one new first-page request per change.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchKeyword = newText ?: ""
                Log.v(TAG, "onQueryTextChange ${searchKeyword}")
                paging.start()
                return true
            }
        })
        requireView().findViewById<SearchView>(R.id.searchView).requestFocus()

        // Tapping this text confirms the current selection, in the same way as
        // addNewChannelMessages.
        requireView().findViewById<TextView>(R.id.noaddNewMessages).setOnClickListener {
            addNewChannelMessages()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backArrowMessages).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun fillData() {
        Log.v(TAG,"fillData")
        paging.start()

    }

    override fun createLayout(): Int = R.layout.common_fragment_choose_users


    /**
     * selectedUserIds holds NewUser objects, not ids. They are copied into an ArrayList because
     * putParcelableArrayListExtra requires one, and the result is stored under RESULT_USERS_KEY.
     */
    fun addNewChannelMessages() {
        val selectedArray=adapter.selectedUserIds
        navigator.setResult(Activity.RESULT_OK,
            Intent().also {
                it.putParcelableArrayListExtra(RESULT_USERS_KEY,ArrayList(selectedArray))
            })
        navigator.finish()

    }
}
