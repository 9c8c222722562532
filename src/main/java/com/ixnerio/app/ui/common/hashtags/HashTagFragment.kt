/*
 * Shows content tagged with the hashtag passed as a navigation argument, split across four
 * TagsFragment tabs. bindData links the toolbar to the NavController and titles it with the
 * hashtag. It then attaches a pager adapter built on the child fragment manager and links the
 * TabLayout to the pager. The adapter is created once and kept on later bindData calls, so a
 * rebuilt view reuses the same page fragments.
 */
package com.ixnerio.app.ui.common.hashtags

import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter

class HashTagFragment : BaseFragment() {

    val TAG: String = "Thd/HashTagFr"

    private val safeArgs: HashTagFragmentArgs by navArgs()
    /**
     * Lazy, so the argument is read on first use rather than when the fragment is constructed.
     */
    private val hashTag: HashTag by lazy {
        safeArgs.hashTag
    }

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter


    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_hash_tag
    }

    override fun fillData() {

    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        val topAppBar: Toolbar = requireView().findViewById(R.id.toolbarHashTags)

        // NavController
        val navController = findNavController()

        // AppBarConfiguration
        val topLevelDestinations = findNavController().graph
        // Only the graph's start destination counts as top level, so this fragment's toolbar shows
        // an Up arrow. The fallback listener returns false, so Up does nothing beyond what the
        // NavController handles.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()


        topAppBar?.setupWithNavController(navController, appBarConfiguration)

        topAppBar?.title = hashTag.hashtag

        if (!this::fragmentPagerAdapter.isInitialized) {
            Log.v(TAG, "creating fragmentPagerAdapter")
            // childFragmentManager ties the tab fragments to this fragment's lifecycle rather than
            // the activity's.
            val fragmentManager = childFragmentManager
            val fragmentArray = arrayOf<Fragment>(
                TagsFragment().apply {
                    // Every tab gets the same hashtag and differs only in its type string: feed,
                    // vehicle, event, then group.
                    arguments = bundleOf("hash_tag" to hashTag, "type" to "feed")
                },
                TagsFragment().apply {
                    arguments = bundleOf("hash_tag" to hashTag, "type" to "vehicle")
                },
                TagsFragment().apply {
                    arguments = bundleOf("hash_tag" to hashTag, "type" to "event")
                },
                TagsFragment().apply {
                    arguments = bundleOf("hash_tag" to hashTag, "type" to "group")
                }
            )
            fragmentPagerAdapter = CommonFragmentPagerAdapter(fragmentManager, fragmentArray).apply {
                setTitles(resources.getStringArray(R.array.hashTagSections))
            }

        }
        val viewPager: ViewPager = requireView().findViewById(R.id.viewPagerHashTag)
        viewPager?.adapter = fragmentPagerAdapter
        // Scrollable mode lets the four titles overflow sideways instead of being squeezed to fit.
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.tabMode = TabLayout.MODE_SCROLLABLE

        // Tab titles come from the pager adapter once the TabLayout is linked to the ViewPager.
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(
            requireView().findViewById<ViewPager>(R.id.viewPagerHashTag)
        )

    }

}
