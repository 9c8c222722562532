package com.ixnerio.app.ui.business.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.FollowFollowingAdapter
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragmentDirections
import javax.inject.Inject

/**
 * The "Business" page of the followers pager: the business accounts that follow the user passed
 * in the "user" argument.
 */
open class BusinessFollowerFragment : BaseFragment(), OnRecycleItemClick<User> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * Null when the pager was built without a user; nothing is loaded then.
     */
    private val user: User? by lazy { arguments?.getParcelable<User>("user") }

    private val followAdapter by lazy { FollowFollowingAdapter(this) }

    override fun createLayout(): Int = R.layout.fragment_business_follow_list

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBusinessFollow).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = followAdapter
        }
        // The business follower list arrives on followingBusinessListLiveData, the one business
        // list feed of the view model.
        profileViewModel.followingBusinessListLiveData.observe(this, {
            hideLoader()
            followAdapter.setItems(it.data)
            if (it.data.isNullOrEmpty()) followAdapter.errorMessage = getString(R.string.message_no_result_found)
        }, { error, _ ->
            hideLoader()
            followAdapter.errorMessage = error.message ?: getString(R.string.message_no_result_found)
            true
        })
    }

    override fun fillData() {
        user?.let {
            showLoader()
            load(it)
        }
    }

    /** The call that fills this page's list. */
    protected open fun load(user: User) = profileViewModel.loadFollowersBusinessList(user, 1)

    override fun onClick(t: User, view: View) {
        findNavController().navigate(
            FollowerAndFollowingFragmentDirections.actionGlobalToProfileBusiness().apply { setUser(t) })
    }
}
