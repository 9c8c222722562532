/*
 * Shows two lists of suggested people during onboarding, nearby and popular, and lets the
 * signed-in user follow or unfollow them. fillData asks ProfileViewModel for both lists, and
 * bindData attaches the adapters and observes four LiveData streams: two fill the lists without
 * the signed-in user, and two report follow and unfollow results. A tap stores the tapped person
 * in `user`, asks an adapter whether that person is already added, and sends a follow or unfollow
 * request. The result observers then update the stored person in both adapters, so a result always
 * applies to the person tapped last.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.PeopleAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_onboarding_people.*
import javax.inject.Inject

class OnboardingPeopleFragment : BaseFragment(), OnRecycleItemClick<NewUser>,
    PeopleAdapter.PeopleActionListener {

    val TAG = "Ixnerio/BoarPeopleFrag"
    /**
     * Set before every follow or unfollow request and read by the result observers; while it is
     * still null, a result changes nothing on screen.
     */
    var user: NewUser? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory, so nothing may touch it before inject has
     * run.
     */
    val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }


    /**
     * Both adapters send clicks and actions back to this fragment; the numeric argument is the
     * only difference between them.
     */
    private val nearByPeopleAdapter: PeopleAdapter by lazy {
        PeopleAdapter(this, 1, this)
    }

    private val popularPeopleAdapter: PeopleAdapter by lazy {
        PeopleAdapter(this, 2, this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_onboarding_people
    }

    override fun onClick(t: NewUser, view: View) {}

    /**
     * Called first in bindData, so the adapters are attached before any observer calls setItems on
     * them.
     */
    private fun bindViews() {
        recyclerViewNearBy.apply {
            adapter = nearByPeopleAdapter
        }

        recyclerViewRecommended.apply {
            adapter = popularPeopleAdapter
        }
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()
        // Nearby results: a successful, non-empty list is shown, while an empty list or an error
        // hides the nearby header and list. The progress bar is hidden in every case.
        profileViewModel.getUsersLiveData.observe(viewLifecycleOwner, Observer { users ->
            if(users.throwable == null) {
                val usersDW = users.data?.results
                if(usersDW != null && usersDW.isNotEmpty() && users.data?.results != null) {
                    // Leave the signed-in user out of the suggestions
                    val filterMe: List<NewUser>? = users.data?.results?.filter {
                                // Compares ids as Int, so a session id of "42" removes the entry
                                // whose id is 42.
                                it.id != session.userId.toInt()
                    }
                    nearByPeopleAdapter.setItems(filterMe, 1)
                    emptyListHint.visibility = View.GONE
                    recyclerViewNearBy.visibility = View.VISIBLE
                }else {
                    nearBy.visibility = View.GONE
                    recyclerViewNearBy.visibility = View.GONE
                }
            }
            else {
                nearBy.visibility = View.GONE
                recyclerViewNearBy.visibility = View.GONE
            }
            progressOnBoardingPeople.visibility = View.GONE
        })

        // Popular results use the same filter; an empty list clears the adapter and shows the
        // second hint, and an error also shows a snackbar.
        profileViewModel.popularUsersLiveData.observe(viewLifecycleOwner, Observer { popularUsers ->
            if(popularUsers.throwable == null) {
                val popularUsersDW = popularUsers.data?.results
                if(popularUsersDW != null && popularUsersDW.isNotEmpty() && popularUsers.data?.results != null) {
                    val filterMe: List<NewUser>? = popularUsers.data?.results?.filter {
                        it.id != session.userId.toInt()
                    }
                    popularPeopleAdapter.setItems(filterMe, 1)
                    emptyListHint.visibility = View.GONE
                    recyclerViewRecommended.visibility = View.VISIBLE
                }else {
                    popularPeopleAdapter.setItems(arrayListOf(), 0)
                    emptyListHint2.visibility = View.VISIBLE
                }
            }
            else {
                popularPeopleAdapter.setItems(arrayListOf(), 0)
                emptyListHint2.visibility = View.VISIBLE
                val string = getString(R.string.error)
                val message = getString(R.string.n_error_popular_users)
                showCustomSnackbar(
                    string,
                    message,
                    layoutInflater,
                    requireActivity(),
                    resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
            pbOnBoardingPeopleSuggested.visibility = View.GONE
        })

        // On success the stored person is marked followed and both lists are refreshed; on failure
        // only a snackbar appears and no state changes.
        profileViewModel.followUserLiveData.observe(viewLifecycleOwner, Observer { following ->
            if(following.throwable == null) {
                this.user?.isFollowed = true
                this.user?.let {
                    refreshRecycleViews(it)
                }
            }
            else {
                val string = getString(R.string.error)
                val message = getString(R.string.n_error_follow_user)
                showCustomSnackbar(
                    string,
                    message,
                    layoutInflater,
                    requireActivity(),
                    resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // Same as the follow observer, but clears isFollowed on success.
        profileViewModel.unfollowUserLiveData.observe(viewLifecycleOwner, Observer { unFollowing ->
            if(unFollowing.throwable == null) {
                this.user?.isFollowed = false
                this.user?.let {
                    refreshRecycleViews(it)
                }
            }
            else {
                val string = getString(R.string.error)
                val message = getString(R.string.n_error_unfollow_user)
                showCustomSnackbar(
                    string,
                    message,
                    layoutInflater,
                    requireActivity(),
                    resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    override fun fillData() {
        // The nearby query falls back to "0" for each missing coordinate of the session user, with
        // radius 10000 and popularity off.
        profileViewModel.getUsers("", lat = session.newUser?.address?.geolocation?.latitude ?: "0", lon = session.newUser?.address?.geolocation?.longitude ?: "0", radius = 10000, popularity = false)
        profileViewModel.getPopularUsers("")
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onClickAdd(t: NewUser) {
        onFollowUser(t)
    }

    override fun onClickCard(t: NewUser) {
        onFollowUser(t)
    }

    /**
     * Only nearby taps check the nearby adapter's state. An added state of "true" means the person
     * is already followed, so the tap unfollows; any other value follows.
     */
    override fun onClickNearBy(t: NewUser) {
        this.user = t
        if(nearByPeopleAdapter.getItemAddedState(t.id!!) == "true") {
            t.id?.let { profileViewModel.unfollowUser(it) }
        }else {
            t.id?.let { profileViewModel.followUser(it) }
        }
    }

    override fun onClickPopular(t: NewUser) {
        onFollowUser(t)
    }

    /**
     * Used for add, card and popular taps, and it checks the popular adapter's record for that id.
     */
    private fun onFollowUser(user: NewUser) {
        this.user = user
        if(popularPeopleAdapter.getItemAddedState(user.id!!) == "true") {
            user.id?.let {
                profileViewModel.unfollowUser(it)
            }
        } else {
            user.id?.let {
                profileViewModel.followUser(it)
            }
        }
    }

    /**
     * Updates by id, so a person who appears in both lists gets the same follow state in each.
     */
    fun refreshRecycleViews(user: NewUser) {
        nearByPeopleAdapter.updateItemById(user)
        popularPeopleAdapter.updateItemById(user)
    }
}
