/*
 * Builds the group landing screen: a toolbar titled "Groups", a pager holding one group list page,
 * and two buttons that navigate to group search and to group creation. All of the work happens in
 * bindData, and fillData is empty.
 */
package com.ixnerio.app.ui.social.group.fragment

import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.DiscoverFilter
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter

class GroupLandingMainFragment : BaseFragment() {

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_group_landing_main
    }

    override fun bindData() {
        // Passed to the list page as its filter, with an empty interest list, zero numeric values
        // and nulls.
        val discoverFilter =
            DiscoverFilter(
                null,
                ArrayList<Interest>(),
                0.0,
                0.0,
                null
            )

        val toolbar = getToolbar()
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarGroupLanding))
        toolbar.setToolbarTitle("Groups")

        // The adapter is created only once per fragment instance, so when bindData runs again, for
        // example after the view is rebuilt, it reuses the existing adapter and its pages.
        if (!::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                arrayOf(
                    GroupLandingPageFragment(discoverFilter)
                )
            )
        }

        // This runs every time, because a rebuilt view has a new pager that needs the adapter
        // attached again.
        requireView().findViewById<ViewPager>(R.id.viewPagerGroupList).adapter = fragmentPagerAdapter

        requireView().findViewById<MaterialButton>(R.id.btn_grouplandingsearch).setOnClickListener {
            Navigation.findNavController(requireView()).navigate(R.id.dest_queryGroups)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_grouplandingadd).setOnClickListener {
            Navigation.findNavController(requireView()).navigate(R.id.dest_createGroupFragment)
        }
    }

    override fun fillData() {

    }

}
