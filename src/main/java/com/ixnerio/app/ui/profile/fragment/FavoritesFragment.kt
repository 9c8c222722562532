/*
 * Shows favorite cars, posts and groups as swipeable tabs under a toolbar wired to navigation. A
 * lazily built pager adapter holds one child fragment per section, and each is told through its
 * arguments to show favorites only. bindData attaches that adapter to the ViewPager and links the
 * TabLayout to it.
 */
package com.ixnerio.app.ui.profile.fragment

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment

class FavoritesFragment : BaseFragment() {
    /**
     * Built on first use in bindData, since reading resources needs an attached fragment.
     * childFragmentManager makes this fragment own the three pages.
     */
    private val pagerAdapter by lazy {
        CommonFragmentPagerAdapter(childFragmentManager, arrayOf(
            DiscoverCarFragment().apply { arguments = bundleOf(Pair("is_favorite", true)) },
            DiscoverPostFragment().apply { arguments = bundleOf(Pair("is_favorite", true)) },
            GroupsFragment().apply { arguments = bundleOf(Pair("is_favorite", true)) }
        )).apply {
            setTitles(resources.getStringArray(R.array.favoriteSections))
        }
    }

    /**
     * Up navigation uses the nav graph, so its start destination counts as top level, and no
     * drawer is set. When up can't navigate, the fallback returns false and nothing more happens.
     */
    override fun bindData() {
        //Set Toolbar
        view!!.findViewById<Toolbar>(R.id.toolbarFavorites).setupWithNavController(findNavController(), AppBarConfiguration
            .Builder(findNavController().graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build())

        //Set ViewPager
        view!!.findViewById<ViewPager>(R.id.viewPagerFavorites).apply { adapter = pagerAdapter }

        //Set TabLayout
        view!!.findViewById<TabLayout>(R.id.tabLayoutFavorites)
            .setupWithViewPager(view!!.findViewById(R.id.viewPagerFavorites))
    }

    override fun fillData() {
        // Not Used
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_profile_setting
}
