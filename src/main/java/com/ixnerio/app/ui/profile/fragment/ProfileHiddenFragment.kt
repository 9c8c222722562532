/*
 * Shows the user's hidden users and hidden posts as two lists. Each list has a placeholder and a
 * "see all" button. fillData asks the profile view model for both lists, and bindData attaches the
 * adapters and the live-data observers that draw the results. Unhiding a row calls a remove method
 * on the view model; a successful remove result triggers a new fetch, and that fetch redraws the
 * section. The observers use requireView and viewLifecycleOwner, so bindData must run while the
 * fragment's view exists.
 */
package com.ixnerio.app.ui.profile.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.BlockUserAdapter
import com.ixnerio.app.ui.profile.adapter.HidePostAdapter
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar

import javax.inject.Inject

class ProfileHiddenFragment : BaseFragment() {

    /**
     * Built lazily from viewModelFactory, so the first access must come after inject has filled
     * the factory in.
     */
    private val feedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, which is why both
     * view models are lazy rather than built at construction.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so every access returns the same instance, and the observers in
     * bindData see the results of the calls made in fillData and in the adapters.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val hidePostAdapter : HidePostAdapter by lazy {
        HidePostAdapter(object : HidePostAdapter.HidePost{
            override fun onClick(t: Post, v: View) {
            }

            // Hidden posts are not removed locally; the row goes away only when getHiddenPost(),
            // asked for once the server has unhidden the post (see bindData), delivers the new
            // list. A null id throws here.
            override fun onUserClick(user: Post) {
                profileViewModel.removeHiddenPost(user.id!!)
            }
        })
    }

    private val blockUserAdapter : BlockUserAdapter by lazy {
        BlockUserAdapter(object : BlockUserAdapter.BlockUser{
            // Opens the tapped user's profile by passing their id under "userId". A null id throws
            // before navigation.
            override fun onClick(t: NewUser, v: View) {
                val bundle = Bundle()
                bundle.putInt("userId", t.id!!)
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_profile, bundle)
            }

            // The row is removed from the adapter at once, and the list is fetched again once the
            // server has unhidden the user (see bindData); if that refetch comes back empty, the
            // observer switches to the placeholder.
            override fun onUserClick(user: NewUser) {
              profileViewModel.removeHiddenUser(user.id!!)
                blockUserAdapter.removeItem(user)
            }
        })
    }

    /**
     * Only starts the two requests. Their results arrive through the live data that bindData
     * observes.
     */
    override fun fillData() {
        profileViewModel.getHiddenUsers()
        profileViewModel.getHiddenPost()
    }

    override fun bindData() {
        // Both buttons share onClick, which tells them apart by comparing the clicked view with
        // the button found by id.
        requireView().findViewById<MaterialButton>(R.id.btnSeeAllHideUser).setOnClickListener(this::onClick)
        requireView().findViewById<MaterialButton>(R.id.btnSeeAllHidePost).setOnClickListener(this::onClick)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewHideUser).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = blockUserAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewHidePost).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = hidePostAdapter
        }

        // An empty or null list shows the placeholder and hides the button and list; otherwise the
        // list is filled and shown. For example, after the last hidden user is unhidden, the
        // refetch returns an empty list and the placeholder appears. On error only a snackbar is
        // shown, and the visibilities are left as they were.
        profileViewModel.getHiddenUsersLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
              if (it.data.isNullOrEmpty()){
                  requireView().findViewById<LinearLayout>(R.id.imageHiddenUser).visibility = View.VISIBLE
                  requireView().findViewById<MaterialButton>(R.id.btnSeeAllHideUser).visibility = View.GONE
                  requireView().findViewById<RecyclerView>(R.id.recyclerViewHideUser).visibility = View.GONE
              }else {
                  blockUserAdapter.setItems(it.data, 1)
                  requireView().findViewById<RecyclerView>(R.id.recyclerViewHideUser).visibility = View.VISIBLE
                  requireView().findViewById<LinearLayout>(R.id.imageHiddenUser).visibility = View.GONE
                  requireView().findViewById<MaterialButton>(R.id.btnSeeAllHideUser).visibility = View.VISIBLE
              }
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_hidden_users),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // Refetches only on success. On failure the row already removed by the adapter stays gone
        // until the next fetch.
        profileViewModel.removeHiddenUserLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) profileViewModel.getHiddenUsers()
        })
        // For posts, this refetch is what removes the unhidden row, because the post adapter does
        // not drop it locally.
        profileViewModel.removeHiddenPostLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) profileViewModel.getHiddenPost()
        })
        // Same switch as the users observer, but for the posts section and its own placeholder,
        // button and error text.
        profileViewModel.getHiddenPostLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
               if (it.data.isNullOrEmpty()){
                   requireView().findViewById<LinearLayout>(R.id.imageHidePost).visibility = View.VISIBLE
                   requireView().findViewById<MaterialButton>(R.id.btnSeeAllHidePost).visibility = View.GONE
                   requireView().findViewById<RecyclerView>(R.id.recyclerViewHidePost).visibility = View.GONE
               }else {
                   hidePostAdapter.setItems(it.data, 1)
                   requireView().findViewById<RecyclerView>(R.id.recyclerViewHidePost).visibility = View.VISIBLE
                   requireView().findViewById<LinearLayout>(R.id.imageHidePost).visibility = View.GONE
                   requireView().findViewById<MaterialButton>(R.id.btnSeeAllHidePost).visibility = View.VISIBLE
               }
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_hidden_posts),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    /**
     * Both branches open BlockAndHideListFragment and pass the section under "seeAllList". Any
     * other view falls through and does nothing.
     */
    private fun onClick(v: View) {
        if (v == requireView().findViewById<MaterialButton>(R.id.btnSeeAllHideUser)) {
           val bundle =  Bundle()
            bundle.putString("seeAllList", "HIDE_USER")
            navigator.load(BlockAndHideListFragment::class.java)
                .setBundle(bundle)
                .replace(true)
        } else if (v == requireView().findViewById<MaterialButton>(R.id.btnSeeAllHidePost)) {
            val bundle =  Bundle()
            bundle.putString("seeAllList", "HIDE_POST")
            navigator.load(BlockAndHideListFragment::class.java)
                .setBundle(bundle)
                .replace(true)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
         component.inject(this)
    }

    /**
     * This layout must contain every id looked up in this fragment; a missing one makes
     * findViewById return null, and using it then throws.
     */
    override fun createLayout(): Int {
        return R.layout.fragment_profile_hidden
    }
}
