/*
 * Hosts two tabs, blocked users and hidden content, in a ViewPager beneath a toolbar titled for
 * blocked and hidden actions. bindData builds the pager adapter once, with both child fragments
 * under childFragmentManager and titles from a string array. It then attaches the adapter and
 * links the tab layout to the pager.
 */
package com.ixnerio.app.ui.profile.fragment

import androidx.fragment.app.Fragment
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import kotlinx.android.synthetic.main.fragment_profile_blocked_hidden.*

class ProfileBlockedHiddenFragment : BaseFragment() {

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    override fun bindData() {
        toolbar.setToolbar(toolbarBlockedHidden)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(getString(R.string.blocked_and_hidden_actions))
        // The guard keeps one adapter per fragment instance, so a repeat bindData reattaches the
        // same child fragments instead of creating new ones.
        if (!::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                ProfileBlockedFragment() as Fragment,
                ProfileHiddenFragment() as Fragment
            )

            fragmentPagerAdapter.apply {
                // Titles are matched to pages by position, so the array must list them in the
                // order the fragments are passed above.
                setTitles(resources.getStringArray(R.array.blockedHiddenSections))
            }
        }

        // The adapter is set before setupWithViewPager so the tabs can be built from its page
        // titles.
        viewPagerBlockedHidden.adapter = fragmentPagerAdapter
        tabLayoutBlockedHidden.setupWithViewPager(viewPagerBlockedHidden)
    }

    override fun fillData() {
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_profile_blocked_hidden

}
