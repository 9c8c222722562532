/*
 * Hosts a search screen with a SearchView above a ViewPager of child pages, and the searchType
 * argument decides which pages appear. Query changes, submits and closes are sent to every page
 * through FilterFragmentHost.searchTextUpdated, so each page filters its own content. bindData
 * builds the pager adapter and wires the tabs, pager and search listeners. It must run before any
 * listener callback, because they all read the lateinit adapter. Selecting a page swaps the search
 * hint to that page's title.
 */
package com.ixnerio.app.ui.common

import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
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
import com.ixnerio.app.ui.discover.adapter.FilterFragmentHost
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment

class SearchFragment : BaseFragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener, ViewPager.OnPageChangeListener {


    /**
     * Read once from the arguments; any value other than TYPE_DISCOVER, including null, takes the
     * round tab layout.
     */
    private val type: String? by lazy {
        arguments?.getString("searchType")
    }

    companion object {
        const val TYPE_SOCIAL = "SOCIAL"
        const val TYPE_DISCOVER = "DISCOVER"
    }

    override fun createLayout(): Int {
        return R.layout.fragment_search
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }


    override fun bindData() {

        val toolbar = getView()!!.findViewById<Toolbar>(R.id.toolbarSearchFragment)
        toolbar.setupWithNavController(
                findNavController(),
                AppBarConfiguration.Builder(findNavController().graph)
                        .setDrawerLayout(null)
                        .setFallbackOnNavigateUpListener { false }
                        .build()
        )

        val tabLayout: TabLayout

        // Only one of the two TabLayouts is shown, and the visible one is the one bound to the
        // pager below.
        if (type == TYPE_DISCOVER) {
            getView()!!.findViewById<TabLayout>(R.id.tabLayoutSearch_square).visibility = View.VISIBLE
            getView()!!.findViewById<TabLayout>(R.id.tabLayoutSearch_round).visibility = View.GONE
            tabLayout = getView()!!.findViewById(R.id.tabLayoutSearch_square)
        } else {
            getView()!!.findViewById<TabLayout>(R.id.tabLayoutSearch_square).visibility = View.GONE
            getView()!!.findViewById<TabLayout>(R.id.tabLayoutSearch_round).visibility = View.VISIBLE
            tabLayout = getView()!!.findViewById(R.id.tabLayoutSearch_round)
        }

        // The adapter is built only on the first bindData for this fragment instance, so a
        // recreated view reuses the same child pages instead of making new ones.
        if (!::fragmentPagerAdapter.isInitialized) {
            when (type) {
                TYPE_DISCOVER -> {

                    // Four pages in order: people, cars in search mode, hashtags and business;
                    // titles are matched by position, so the discoverSearch array must list them
                    // in the same order.
                    fragmentPagerAdapter = CommonFragmentPagerAdapter(
                            childFragmentManager,
                            arrayOf(
                                    DiscoverUserFragment().apply {
                                        arguments = bundleOf("type" to "people")
                                    },
                                    DiscoverCarFragment().apply {
                                        arguments = bundleOf("is_search" to true)
                                    },
                                    DiscoverHashTagsFragment(),
                                    DiscoverUserFragment().apply {
                                        arguments = bundleOf("type" to "business")
                                    }
                            )

                    )
                    fragmentPagerAdapter.titles = resources.getStringArray(
                            R.array.discoverSearch
                    )

                    // MODE_AUTO lets the four discover tabs scroll if they don't fit, while the
                    // single social tab uses MODE_FIXED.
                    tabLayout.tabMode = TabLayout.MODE_AUTO

                }
                TYPE_SOCIAL -> {
                    fragmentPagerAdapter = CommonFragmentPagerAdapter(
                            childFragmentManager,
                            arrayOf(
                                    GroupsFragment()
                            )
                    )
                    fragmentPagerAdapter.titles = resources.getStringArray(
                            R.array.socialSearch
                    )
                    tabLayout.tabMode = TabLayout.MODE_FIXED

                }
            }
        }

        getView()!!.findViewById<ViewPager>(R.id.viewPagerSearch).adapter = fragmentPagerAdapter
        // With the limit equal to the page count, every page is created and kept, so each can take
        // part in the search-text broadcast.
        getView()!!.findViewById<ViewPager>(R.id.viewPagerSearch).offscreenPageLimit = fragmentPagerAdapter.count

        // The tabs take their labels from the adapter's page titles.
        tabLayout.setupWithViewPager(getView()!!.findViewById<ViewPager>(R.id.viewPagerSearch))

        getView()!!.findViewById<ViewPager>(R.id.viewPagerSearch).addOnPageChangeListener(this)

        getView()!!.findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(this)
        getView()!!.findViewById<SearchView>(R.id.searchView).setOnCloseListener(this)
        getView()!!.findViewById<SearchView>(R.id.searchView).requestFocus()

        showKeyBoard()
    }

    override fun fillData() {

    }

    /**
     * Passing null to every page clears its filter; returning false leaves the SearchView to do
     * its own default close handling.
     */
    override fun onClose(): Boolean {
        fragmentPagerAdapter.fragments.forEach {
            (it as FilterFragmentHost).searchTextUpdated(null)
        }
        getView()!!.findViewById<SearchView>(R.id.searchView).requestFocus()
        showKeyBoard()

        return false
    }

    /**
     * Null text is ignored. A page that throws these two exceptions during the update is logged
     * and skipped, so the remaining pages still get the text.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) {
            fragmentPagerAdapter.fragments.forEach {
                try {
                    (it as FilterFragmentHost).searchTextUpdated(newText)
                } catch (e: UninitializedPropertyAccessException) {
                    Log.e("catch 1", e.message!!)
                } catch (e: IllegalStateException) {
                    Log.e("catch 2", e.message!!)

                }
            }
        }
        return true
    }

    /**
     * Submitting resends the full query to every page and hides the keyboard; returning false
     * keeps the SearchView's default submit handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            fragmentPagerAdapter.fragments.forEach {
                (it as FilterFragmentHost).searchTextUpdated(query)
            }
        }
        hideKeyBoard()

        return false
    }


    /**
     * Assigned only in bindData, and only when type is one of the two constants.
     */
    lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * The hint follows the selected tab, e.g. position 1 on the discover screen shows the second
     * discoverSearch title.
     */
    override fun onPageSelected(position: Int) {
        getView()!!.findViewById<SearchView>(R.id.searchView).queryHint = fragmentPagerAdapter.getPageTitle(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
