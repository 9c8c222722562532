/*
 * Shows a group's posts in two switchable layouts. A ViewPager holds a flexbox view and a vertical
 * view of the same group, and it is tied to a TabLayout whose two tabs carry icons instead of
 * titles. bindData does all of this setup; fillData does nothing.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter

class GroupPostFragment(groupIdToDisplay: Int): BaseFragment(){
    val TAG = "Ixnerio/EventPostFg"
    private var groupId: Int = groupIdToDisplay
    private fun bindViews(){
        Log.v(TAG, "bindViews")

    }
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()

        // The pager adapter and its two child fragments are built only once per fragment instance,
        // so a later bindData reattaches the same adapter instead of creating new fragments.
        if (!this::fragmentPagerAdapter.isInitialized) {
            val fragmentList: Array<Fragment> = arrayOf(
                GroupPostsFlexboxView(this.groupId),
                GroupPostsVerticalView(this.groupId)
            )

            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                fragmentList
            )
        }

        requireView().findViewById<ViewPager>(R.id.vpPostsection).adapter = fragmentPagerAdapter

        // setupWithViewPager rebuilds the tabs from the adapter, so the icons and empty titles
        // below must be set after this call or they would be replaced.
        requireView().findViewById<TabLayout>(R.id.tabLayoutGroupPost).setupWithViewPager(
            requireView()
                .findViewById(
                    R.id.vpPostsection
                )
        )
        // Tab indexes follow the order of the fragment list: 0 is the flexbox view and 1 is the
        // vertical view.
        requireView().findViewById<TabLayout>(R.id.tabLayoutGroupPost).getTabAt(
            0
        )?.setIcon(R.drawable.ic_group_box)
        requireView().findViewById<TabLayout>(R.id.tabLayoutGroupPost).getTabAt(
            0
        )?.text = ""
        requireView().findViewById<TabLayout>(R.id.tabLayoutGroupPost).getTabAt(
            1
        )?.setIcon(R.drawable.ic_group_line)
        requireView().findViewById<TabLayout>(R.id.tabLayoutGroupPost).getTabAt(
            1
        )?.text = ""

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_group_post
    }

    override fun fillData() {
    }
}
