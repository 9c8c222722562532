/*
 * Shows a user's followers or followings as a two-tab pager, with the toolbar title chosen by a
 * numeric list type. The user and type come from the fragment arguments. fillData calls setDetail,
 * which sets the title, builds the pager adapter only on its first call, and then attaches the
 * adapter to the view pager and the tab strip. The first tab always gets the user and the type.
 * The second tab is a business follower or following list, also chosen by the type.
 */
package com.ixnerio.app.ui.profile.fragment

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import javax.inject.Inject

class FollowerAndFollowingFragmentUPDATE : BaseFragment() {


    /**
     * These values pick the toolbar title and the second tab. Any value other than 1 or 3 gets the
     * admins title.
     */
    companion object {
        const val TYPE_GROUP_ADMIN = 2
        const val TYPE_PROFILE_FOLLOWER = 1
        const val TYPE_PROFILE_FOLLOWING = 3
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    /**
     * Null when there are no arguments or they hold no "user" entry.
     */
    private val user by lazy { arguments?.getParcelable<User>("user") }
    /**
     * Falls back to TYPE_GROUP_ADMIN when no "type" key is given. For example, type 1 gives the
     * followers title and a BusinessFollowerFragment tab.
     */
    private val type by lazy {
        if (arguments != null && requireArguments().containsKey("type")) {
            requireArguments().getInt("type")
        } else TYPE_GROUP_ADMIN
    }


    override fun createLayout(): Int {
        return R.layout.fragment_follower_and_following
    }


    override fun inject(fragmentComponent: FragmentComponent) {
    }

    override fun bindData() {
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarFollowerAndFollowing))
        toolbar.showBackButton(true)
    }


    private fun setDetail(user: User?) {
        hideLoader()
        val title: String = when (type) {
            TYPE_PROFILE_FOLLOWER -> getString(R.string.followers)
            TYPE_PROFILE_FOLLOWING -> getString(R.string.following)
            else -> getString(R.string.admins)
        }
        toolbar.setToolbarTitle(title.capitalize())

        // The pager adapter is created once and reused when the view is rebuilt
        if (!::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                FollowingFragment().apply {
                    arguments = bundleOf(
                        "user" to user,
                        "list_type" to type
                    )
                },
                (if (type == TYPE_PROFILE_FOLLOWER) BusinessFollowerFragment() else BusinessFollowingFragment()).apply {
                    arguments = bundleOf(
                        "user" to user
                    )
                }
            )

            fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.followerAndFollowing))
        }
        requireView().findViewById<ViewPager>(R.id.viewPagerFollowerAndFollowing).adapter =
            fragmentPagerAdapter
        // setupWithViewPager builds the tabs from the attached adapter's titles, so it must run
        // after the adapter is set.
        requireView().findViewById<TabLayout>(R.id.tabLayoutFollowerAndFollowing).setupWithViewPager(
            requireView().findViewById(R.id.viewPagerFollowerAndFollowing)
        )


    }

    override fun fillData() {
        // setDetail runs even when user is null, and that null is passed into both tabs'
        // arguments.
        user.let {
            setDetail(user)
        }

    }


}
