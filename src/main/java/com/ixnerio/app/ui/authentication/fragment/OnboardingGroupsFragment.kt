/*
 * Shows two lists of groups during onboarding, nearby groups and popular groups, and lets the user
 * join or leave any of them. bindData attaches the two lazily built adapters and observes four
 * LiveData streams on the view model, and fillData asks the view model to load both lists. A tap
 * on a group checks the adapter's added state and starts a leave or a join. Once that request
 * succeeds, fillData runs again and both lists reload; a failure shows an error snackbar instead.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.social.group.adapter.GroupsAdapter
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_onboarding_groups.*
import javax.inject.Inject

class OnboardingGroupsFragment : BaseFragment(), OnRecycleItemClick<NewGroup>, GroupsAdapter.GroupActionListener {


    val TAG = "Ixnerio/BoarGroupsFrag"



    /**
     * Holds the tapped group's id, not a list position. It is set on each tap and reset to null
     * when a join or leave fails.
     */
    private var positionItemToUpdate: Int? = null


    private var adapterToUpdate : GroupsAdapter? = null

    /**
     * The adapters are built on first access and passed this fragment both as the item click
     * listener and as the join/leave action listener.
     */
    private val nearByGroupsAdapter by lazy {GroupsAdapter(this, 1, this)}
    private val popularGroupsAdapter by lazy { GroupsAdapter(this, 2, this) }

    /**
     * Built on first access through viewModelFactory, so injection must be done before bindData or
     * fillData run.
     */
    private val groupViewModel by lazy{ ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }
    override fun createLayout() = R.layout.fragment_onboarding_groups

    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()
        // Any error, or a response with no results, hides the nearby header and list and shows
        // emptyListHint. The progress bar is hidden in every case.
        groupViewModel.nearByGroupLocationLiveData.observe(viewLifecycleOwner, Observer {
            if(it.throwable == null){

                // A null results list counts as empty here, because the comparison is with true.
                if(it.data?.results?.isNotEmpty() == true){
                    nearByGroupsAdapter.setItems(it.data?.results, 1)
                    nearBy.visibility = View.VISIBLE
                    recyclerViewGroupNearBy.visibility = View.VISIBLE
                    emptyListHint.visibility = View.GONE
                }else{
                    nearBy.visibility = View.GONE
                    recyclerViewGroupNearBy.visibility = View.GONE
                    emptyListHint.visibility = View.VISIBLE
                }


            }else{
                nearBy.visibility = View.GONE
                recyclerViewGroupNearBy.visibility = View.GONE
                emptyListHint.visibility = View.VISIBLE
            }
            progressOnBoardingNearByGroups.visibility = View.GONE
        })

        groupViewModel.popularGroupLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            if (wrapper.throwable == null){
                // Unlike the nearby observer, a null results list does not match here. It goes to
                // the else branch, which passes null to setItems and hides the hint.
                if(wrapper.data?.results?.isEmpty() == true){
                    popularGroupsAdapter.setItems(mutableListOf(), 0)
                    emptyListHint2.visibility = View.VISIBLE
                }else{
                    popularGroupsAdapter.setItems(wrapper.data?.results,  1)
                    emptyListHint2.visibility = View.GONE
                }

            }else{
                popularGroupsAdapter.setItems(mutableListOf(), 0)
                emptyListHint2.visibility = View.VISIBLE
                // Only the popular list reports its load failure with a snackbar; a nearby failure
                // just shows the empty hint.
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_popular_groups),layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.ERROR)
            }
            progressOnBoardingSuggestedGroups.visibility = View.GONE

        })

        // A successful join reloads both lists instead of changing the single tapped item.
        groupViewModel.joinGroupLiveData.observe(viewLifecycleOwner, Observer { wrapper->
            if(wrapper.throwable == null){
                fillData()

            }else{
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_follow_group),layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.ERROR)
                // Clears the stored tap target so that a failed request leaves no stale group id
                // or adapter behind.
                positionItemToUpdate = null
                adapterToUpdate = null
            }
        })

        groupViewModel.leaveGroupLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            if (wrapper.throwable == null){
                fillData()
            }else{
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_unfollow_group),layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.ERROR)
                positionItemToUpdate = null
                adapterToUpdate = null
            }
        })




    }

    private fun bindViews() {
        recyclerViewGroupNearBy.adapter = nearByGroupsAdapter
        recyclerViewRecommended.adapter = popularGroupsAdapter
    }

    /**
     * Sends both load requests back to back; their results come back through the observers set up
     * in bindData.
     */
    override fun fillData() {
        // If the session user has no stored geolocation, the latitude and longitude fall back to
        // the string "0".
        groupViewModel.getNearByGroupsLocation(0, 10, null, null, session.newUser?.address?.geolocation?.latitude ?: "0", session.newUser?.address?.geolocation?.longitude ?: "0", 100, null, null, false)
        groupViewModel.getPopularGroups(null, null, null, null, 0, 10)
    }
    override fun onClick(t: NewGroup, view: View) {
    }

    override fun onClickNearBy(t: NewGroup) {
        positionItemToUpdate = t.id
        adapterToUpdate = nearByGroupsAdapter

        // The group id is used as the key for the added state. The value "true" sends a leave
        // request, and any other value sends a join request.
        nearByGroupsAdapter.getItemAddedState(positionItemToUpdate!!).let { value ->
            if (value == "true") {
                t.id?.let { id -> groupViewModel.leaveGroup(id) }
            } else {
                t.id?.let { id -> groupViewModel.joinGroup(id) }
            }
        }
    }



    /**
     * Follows the same join/leave toggle as onClickNearBy, but reads the added state from the
     * popular adapter.
     */
    override fun onClickPopular(t: NewGroup) {
        positionItemToUpdate = t.id
        adapterToUpdate = popularGroupsAdapter
        popularGroupsAdapter.getItemAddedState(positionItemToUpdate!!).let {value->
                if (value == "true" ){
                    t.id?.let { id -> groupViewModel.leaveGroup(id) }
                }else{
                    t.id?.let { id -> groupViewModel.joinGroup(id) }
                }
        }
    }

}
