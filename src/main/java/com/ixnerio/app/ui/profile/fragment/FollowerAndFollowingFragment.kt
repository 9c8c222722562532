/*
 * Shows a user's followers or followed accounts as people and business tabs, chosen by the "type"
 * argument. The user and type are read lazily from the arguments. bindData wires toolbar
 * navigation, then fillData calls setDetail. setDetail sets the title, builds the pager adapter
 * once with the user handed to both child fragments, and attaches it to the ViewPager and
 * TabLayout.
 */
package com.ixnerio.app.ui.profile.fragment

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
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

class FollowerAndFollowingFragment : BaseFragment() {

    /**
     * These are the values read from the "type" argument, and TYPE_GROUP_ADMIN is used when no
     * type is given.
     */
    companion object {
        const val TYPE_PROFILE_FOLLOWER = 1
        const val TYPE_PROFILE_FOLLOWING = 3
        const val TYPE_GROUP_ADMIN = 2
    }

    /**
     * This is null when there are no arguments or the "user" entry is missing or not a User, and
     * that null is still passed to the child fragments.
     */
    private val user: User? by lazy {
        arguments?.getParcelable("user") as? User
    }

    /**
     * containsKey is checked because getInt returns 0 for a missing key, which matches none of the
     * constants.
     */
    private val type: Int by lazy {
        if (arguments != null && requireArguments().containsKey("type")) requireArguments().getInt("type")
        else TYPE_GROUP_ADMIN
    }

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only the toolbar is set here, because title and pages depend on the type and wait for
     * fillData.
     */
    override fun bindData() {
        view!!.findViewById<Toolbar>(R.id.toolbarFollowerAndFollowing).setupWithNavController(findNavController(), AppBarConfiguration
            .Builder(findNavController().graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build())
    }

    override fun fillData() {
        setDetail(user)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_follower_and_following

    private fun setDetail(user: User?) {
        hideLoader()
        when (type) {
            TYPE_PROFILE_FOLLOWER -> {
                view!!.findViewById<Toolbar>(R.id.toolbarFollowerAndFollowing).title = getString(R.string.followers)
                // The isInitialized guard means a repeated setDetail call keeps the first adapter
                // and its child fragments, along with the user they were given.
                if (!::fragmentPagerAdapter.isInitialized) {
                    fragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager,
                       arrayOf(
                           PeopleFollowerFragment().apply{ arguments = bundleOf(Pair("user", user)) },
                           BusinessFollowerFragment().apply{ arguments = bundleOf(Pair("user", user)) }
                       ))
                }
            }
            TYPE_PROFILE_FOLLOWING -> {
                view!!.findViewById<Toolbar>(R.id.toolbarFollowerAndFollowing).title = getString(R.string.following)
                if (!::fragmentPagerAdapter.isInitialized) {
                    fragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager,
                       arrayOf(
                           PeopleFollowingFragment().apply{ arguments = bundleOf(Pair("user", user)) },
                           BusinessFollowingFragment().apply{ arguments = bundleOf(Pair("user", user)) }
                       ))
                }
            }
        }

        // One title array serves both the follower and following layouts.
        fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.followerAndFollowing))

        //Set ViewPager
        view!!.findViewById<ViewPager>(R.id.viewPagerFollowerAndFollowing).adapter = fragmentPagerAdapter
        // The TabLayout is linked after the adapter is set, so its tabs are built from the current
        // pages.
        view!!.findViewById<TabLayout>(R.id.tabLayoutFollowerAndFollowing)
            .setupWithViewPager(view!!.findViewById(R.id.viewPagerFollowerAndFollowing))
    }
}
