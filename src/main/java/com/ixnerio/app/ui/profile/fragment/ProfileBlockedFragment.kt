/*
 * Shows the accounts the user has blocked and lets them unblock one, open a profile, or open the
 * full list. fillData asks ProfileViewModel for the blocked users. bindData wires the list, the
 * see-all button and two observers. A successful unblock triggers a fresh fetch. Each fetch result
 * fills the adapter, switches to an empty-state image, or shows an error snackbar.
 */
package com.ixnerio.app.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.BlockUserAdapter
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_profile_blocked.*
import javax.inject.Inject

class ProfileBlockedFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    /**
     * Created on first access, so one adapter and its callbacks live as long as this fragment
     * instance, even across view recreation.
     */
    private val blockUserAdapter: BlockUserAdapter by lazy {
        BlockUserAdapter(object : BlockUserAdapter.BlockUser {
            override fun onUserClick(user: NewUser) {
                // Unblocks the tapped user; the list is requested again once the server has done so
                // (see bindData). This throws if the user has no id.
                profileViewModel.removeBlockedUser(user.id!!)
            }

            // Opens the tapped user's profile through the navigation graph; a null id makes !!
            // throw.
            override fun onClick(t: NewUser, view: View) {
                val bundle = Bundle()
                bundle.putInt("userId", t.id!!.toInt())
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_profile, bundle)
            }
        })
    }

    /**
     * Only the see-all button is matched; any other view falls through the when with no effect.
     */
    private fun onClick(view: View) {
        when (view) {
            btnSeeAllBlockUser -> {
                val bundle = Bundle()
                // This key travels in the bundle to the BlockAndHideListFragment that is loaded
                // next.
                bundle.putString("seeAllList", "BLOCK_USER")
                navigator.load(BlockAndHideListFragment::class.java).setBundle(bundle).replace(true)
            }
        }
    }

    override fun bindData() {
        recyclerViewBlockedUsers.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = blockUserAdapter
        }
        btnSeeAllBlockUser.setOnClickListener { onClick(it) }
        // Only a successful unblock triggers a re-fetch; after a failed one the list stays as it
        // was.
        profileViewModel.removeBlockedUsersLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) profileViewModel.getBlockedUsers()
        })
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        profileViewModel.getBlockedUsersLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                // Null and empty both count as no blocked users: the list and the see-all button
                // are hidden and the image is shown.
                if (it.data.isNullOrEmpty()) {
                    recyclerViewBlockedUsers.visibility = View.GONE
                    imageBlockUser.visibility = View.VISIBLE
                    btnSeeAllBlockUser.visibility = View.GONE

                } else {
                    blockUserAdapter.apply {
                        setItems(it.data, 1)
                    }
                    recyclerViewBlockedUsers.visibility = View.VISIBLE
                    imageBlockUser.visibility = View.GONE;
                    btnSeeAllBlockUser.visibility = View.VISIBLE
                }
            } else {
                // On a failed fetch the views keep their previous visibility and only this error
                // snackbar appears.
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_blocked_users),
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
        // Initial load; after this, the list is fetched again only after a successful unblock.
        profileViewModel.getBlockedUsers()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_profile_blocked
}
