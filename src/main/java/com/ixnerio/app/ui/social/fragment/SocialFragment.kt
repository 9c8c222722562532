/*
 * The fragment wires up its toolbar, search button and pager in bindData, then picks the starting
 * page in fillData. That choice only takes hold on a pager that already holds the adapter. The
 * adapter field outlives the view, so the two child pages stay the same across view rebuilds.
 */
package com.ixnerio.app.ui.social.fragment

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.SearchFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment

/**
 * Events and groups side by side in two tabs; "isEvent" picks the tab it opens on. The search
 * button opens the social search.
 */
class SocialFragment : BaseFragment() {

    /**
     * Arguments are read from the fragment's arguments when first used, not when the fragment is
     * built.
     */
    private val safeArgs: SocialFragmentArgs by navArgs()

    /**
     * This is lateinit rather than built per view, so the isInitialized check below can keep one
     * adapter for the life of the fragment.
     */
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    override fun createLayout(): Int = R.layout.fragment_social

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarSocial)
        // Building from the graph makes the graph's start destination top-level, so it gets no up
        // arrow. The fallback returns false, so nothing else happens when navigate-up cannot pop.
        toolbar.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        // This runs after the navigation setup, so this title replaces the destination label.
        toolbar.title = getString(R.string.feed_social)
        requireView().findViewById<MaterialButton>(R.id.buttonSocialSearch).setOnClickListener {
            // TYPE_SOCIAL tells the search screen which kind of search to run.
            findNavController().navigate(
                SocialFragmentDirections.actionDestSocialToSearchFragment(SearchFragment.TYPE_SOCIAL)
            )
        }

        // The pages are built once per fragment instance and reused when the view is rebuilt.
        if (!::fragmentPagerAdapter.isInitialized) {
            // The child fragment manager makes the two pages children of this fragment, not of the
            // activity.
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager, QueryEventFragment(), GroupsFragment()
            )
            // Title order must follow page order: events are page 0 and groups are page 1.
            fragmentPagerAdapter.titles = arrayOf(getString(R.string.events), getString(R.string.social_groups))
        }
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerSocial)
        viewPager.adapter = fragmentPagerAdapter
        // The tabs are rebuilt from the pager on every bind, since the view is new each time.
        requireView().findViewById<TabLayout>(R.id.tabLayoutSocial).setupWithViewPager(viewPager)
    }

    override fun fillData() {
        // isEvent true opens page 0 (events); false opens page 1 (groups).
        requireView().findViewById<ViewPager>(R.id.viewPagerSocial).currentItem = if (safeArgs.isEvent) 0 else 1
    }
}
