/*
 * Shows two paged user lists on the Discover screen, one of people near a location and one of
 * recommended people, each with its own follow control. fillData asks ProfileViewModel for the
 * first page of each list and wires the two "more" buttons to raise a page counter and ask again.
 * The LiveData observers registered in bindData pass each result to its adapter and switch the
 * spinners and lists on or off. A follow tap stores the tapped user's id in userIdToUpdate, and
 * the follow and unfollow observers use that id to change the user's state in both adapters.
 */
package com.ixnerio.app.ui.discover.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.DiscoverFilter
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.DiscoverUserAdapter
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import javax.inject.Inject

/**
 * When filter holds a nonzero latitude, its place and radius replace the session user's location
 * for the nearby search.
 */
class DiscoverUsersFragment(var filter: DiscoverFilter? = null) : BaseFragment(),
    DiscoverUserAdapter.UserFollowAdapterListener {
    val TAG = "Thd/Discfr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, so viewModelFactory must already be injected through inject() by
     * then.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * The two lists use separate adapter instances so each keeps its own items, and this fragment
     * is the click listener for both.
     */
    private val usersByRadiusAdapter: DiscoverUserAdapter by lazy {
        DiscoverUserAdapter(this, context)
    }
    private val recommendedUsersAdapter: DiscoverUserAdapter by lazy {
        DiscoverUserAdapter(this, context)
    }
    /**
     * Set in fillData and sent as strings to getUserByRadius.
     */
    lateinit var lat: String
    lateinit var lon: String
    /**
     * Both page counters start at zero and go up by one per "more" tap, but adapters receive them
     * plus one; after one tap pageNearBy is 1 and setItems gets 2.
     */
    var pageNearBy = 0
    var pageRecommended = 0
    var currEvent: NewEvent? = null
    /**
     * Holds only the most recently tapped user's id, and both follow and unfollow observers read
     * it when a result arrives.
     */
    private var userIdToUpdate: Int? = null
    var eventActionsBottomSheet: EventActionsBottomSheet? = null

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()


        val usersRecyclerView = requireView().findViewById<RecyclerView>(R.id.users50MilesRecyclerView)
        usersRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        usersRecyclerView.adapter = usersByRadiusAdapter

        // Tied to this fragment's lifecycle, so results stop arriving once it is destroyed.
        profileViewModel.getUsersByRadiusLiveData.observe(this, Observer<NewDataWrapper<Page<NewUser>>> { user ->
            if (user.throwable == null) {
                user.data?.results?.let {
                    usersByRadiusAdapter.setItems(it, pageNearBy + 1)
                    requireView().findViewById<View>(R.id.pbDiscoverNearUser).visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.pbDiscoverNearUser).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.users50MilesRecyclerView).visibility =
                    View.VISIBLE
                // Pages are requested ten at a time, so a shorter page is taken as the last one;
                // seven results, or null data counting as zero, hide the nearby "more" button.
                if ((user.data?.results?.size ?: 0) < 10) {
                    requireView().findViewById<Button>(R.id.btnNearBy).visibility = View.GONE
                }
            } else {
                // On an error both the spinner and the list are hidden.
                requireView().findViewById<View>(R.id.pbDiscoverNearUser).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.users50MilesRecyclerView).visibility =
                    View.GONE
            }
        })

        val recommendedUsersRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.otherUsersRecycleView)
        recommendedUsersRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        recommendedUsersRecyclerView.adapter = recommendedUsersAdapter

        // This observer works like the nearby one, but it never hides the recommended "more"
        // button.
        profileViewModel.getRecommendUsersLiveData.observe(this, Observer<NewDataWrapper<Page<NewUser>>> { user ->
            if (user.throwable == null)
            {
                user.data?.results?.let {

                    recommendedUsersAdapter.setItems(it,pageRecommended+1)
                    requireView().findViewById<View>(R.id.pbDiscoverPeopleUser).visibility = View.GONE
                }
                requireView().findViewById<RecyclerView>(R.id.otherUsersRecycleView).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.pbDiscoverPeopleUser).visibility = View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.otherUsersRecycleView).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.pbDiscoverPeopleUser).visibility = View.GONE
            }

        })

        // Observe follow user result
        profileViewModel.followUserLiveData.observe(this, Observer { result ->
            if (result.throwable == null) {
                // Handle successful follow
                usersByRadiusAdapter.getItems()?.forEach { user ->
                    if (user.id == userIdToUpdate) {
                        // The loop only checks that the id is in this adapter; the update itself
                        // is keyed by userIdToUpdate and runs once for each matching item.
                        usersByRadiusAdapter.updateItemFollowingState(
                            userIdToUpdate!!,
                            true
                        )
                    }
                }
                // The same user can appear in both lists, so both adapters are checked.
                recommendedUsersAdapter.getItems()?.forEach { user ->
                    if (user.id == userIdToUpdate) {
                        recommendedUsersAdapter.updateItemFollowingState(
                            userIdToUpdate!!,
                            true
                        )
                    }
                }
            }
        })

        // Observe unfollow user result
        profileViewModel.unfollowUserLiveData.observe(this, Observer { result ->
            if (result.throwable == null) {
                // Handle successful unfollow
                usersByRadiusAdapter.getItems()?.forEach { user ->
                    if (user.id == userIdToUpdate) {
                        usersByRadiusAdapter.updateItemFollowingState(
                            userIdToUpdate!!,
                            false
                        )
                    }
                }
                // Unfollow clears the following state in both adapters, the same way a follow sets
                // it.
                recommendedUsersAdapter.getItems()?.forEach { user ->
                    if (user.id == userIdToUpdate) {
                        recommendedUsersAdapter.updateItemFollowingState(
                            userIdToUpdate!!,
                            false
                        )
                    }
                }
            }
        })
    }


    /**
     * Gives both lists vertical, non-reversed linear layouts.
     */
    fun bindViews() {
        requireView().run {
            findViewById<RecyclerView>(R.id.users50MilesRecyclerView).apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            findViewById<RecyclerView>(R.id.otherUsersRecycleView).apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    override fun fillData() {
        // A missing latitude or longitude in the session falls back to the string "0".
        lat = if(getSession().newUser?.address?.geolocation?.latitude == null) "0" else getSession().newUser?.address?.geolocation?.latitude!!
        lon = if(getSession().newUser?.address?.geolocation?.longitude == null) "0" else getSession().newUser?.address?.geolocation?.longitude!!
        // A place picked in the Discover filter replaces the user's own, searched within the
        // filter's radius.
        val place = filter?.takeIf { (it.lat ?: 0.0) != 0.0 }
        // Without a filter place, the nearby search uses a radius of 100000.
        val radius = place?.radius ?: 100000
        place?.let { lat = it.lat.toString(); lon = it.lon.toString() }
        // First requests: page 0, ten users each.
        profileViewModel.getUserByRadius("","",false,lat,lon,radius,pageNearBy,10)
        profileViewModel.getRecommendUsers("",pageRecommended,10)
        // The nearby button reuses the lat, lon and radius set above and shows its spinner until
        // the observer hides it again; it is debounced, while the recommended button below uses a
        // plain click listener.
        requireView().findViewById<Button>(R.id.btnNearBy).setClickWithDebounce(action = {
            pageNearBy++
            profileViewModel.getUserByRadius("","",false,lat,lon,radius,pageNearBy,10)
            requireView().findViewById<View>(R.id.pbDiscoverNearUser).visibility = View.VISIBLE
        })
        requireView().findViewById<Button>(R.id.btnOtherPeopleRecommended).setOnClickListener {
            pageRecommended++
            profileViewModel.getRecommendUsers("",pageRecommended,10)
            requireView().findViewById<View>(R.id.pbDiscoverPeopleUser).visibility = View.VISIBLE
        }

}
    override fun createLayout(): Int =
        R.layout.fragment_discover_users_new

    /**
     * The action is chosen from the button's visible text: "Follow" follows, "Unfollow" unfollows,
     * and any other text sends no request, though the id is still stored.
     */
    override fun onFollowButtonClick(user: NewUser, view : View) {
        val followButton = view.findViewById<AppCompatTextView>(R.id.followUnfollowButton)
        userIdToUpdate = user.id
        if (followButton.text == "Follow") {
            profileViewModel.followUser(user.id!!)
        } else if (followButton.text == "Unfollow") {
            profileViewModel.unfollowUser(user.id!!)
        }
    }

    override fun onUserClick(user: NewUser) {
        // Handle user click - navigate to user profile
        val bundle = Bundle()
        // The profile destination receives the user's id under the "userId" key, and a null id
        // throws here.
        bundle.putInt("userId", user.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
    }

    /**
     * Left empty, so general item clicks do nothing; navigation happens through onUserClick.
     */
    override fun onClick(t: NewUser, view: View) {
    }
}
