/*
 * Shows a user's posts in two tabbed pages, a grid and a vertical list, each a child fragment
 * inside a ViewPager. onAttach copies the user id from the arguments, and bindData later passes it
 * to both child fragments when it first builds the pager adapter. The adapter outlives view
 * re-creation and is attached to each new pager, after which the tabs are linked and given icons
 * instead of titles.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import javax.inject.Inject

class ProfilePostsFragment : BaseFragment() {

    companion object{
        /**
         * Same key string that onAttach reads and that the child fragments receive.
         */
        const val TYPE_USER_ID = "userId"
    }

    val TAG = "Thd/ProfPostFr"
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var fragmentPagerAdapter : CommonFragmentPagerAdapter
    /**
     * Stays 0 when the fragment has no arguments; Bundle.getInt also yields 0 for a missing key.
     */
    var userIdToDisplay : Int = 0
    var user : NewUser? = null


    override fun bindData() {
        Log.v(TAG, "bindData")

        Log.v(TAG, "Creating CommonFragmentPagerAdapter")
        // Only one instance of CommonFragmentPagerAdapter is created
        if (!::fragmentPagerAdapter.isInitialized) {
            // The child manager ties the page fragments to this fragment rather than to the
            // activity.
            val fragmentManager = this.childFragmentManager

            val profilePostGridFragment = ProfilePostGridFragment()
            profilePostGridFragment.arguments = bundleOf(
                "userId" to userIdToDisplay
            )

            val profilePostVerticalFragment = ProfilePostVerticalFragment()
            profilePostVerticalFragment.arguments = bundleOf(
                "userId" to userIdToDisplay
            )

            var fragments = arrayOf<Fragment>(
                profilePostGridFragment,
                profilePostVerticalFragment
            )
            fragmentPagerAdapter = CommonFragmentPagerAdapter(fragmentManager,fragments)

        }
        // A re-created view has a new pager, which gets the same adapter.
        val pager = this.requireView().findViewById(R.id.viewPagerProfilePost) as ViewPager
        pager.adapter = fragmentPagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the icon and text changes
        // below must come after it.
        this.requireView().findViewById<TabLayout>(R.id.tabLayoutProfilePost).setupWithViewPager(this.requireView().findViewById(R.id.viewPagerProfilePost) as ViewPager)
        // Tab 0 is the grid page and tab 1 the vertical page, matching the array order; the
        // null-safe calls skip a missing tab.
        this.requireView().findViewById<TabLayout>(R.id.tabLayoutProfilePost).getTabAt(0)?.setIcon(R.drawable.ic_group_box)
        this.requireView().findViewById<TabLayout>(R.id.tabLayoutProfilePost).getTabAt(0)?.setText("")
        this.requireView().findViewById<TabLayout>(R.id.tabLayoutProfilePost).getTabAt(1)?.setIcon(R.drawable.ic_group_line)
        this.requireView().findViewById<TabLayout>(R.id.tabLayoutProfilePost).getTabAt(1)?.setText("")

    }

    override fun fillData() {
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_posts_section
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")

        super.onAttach(context)

        // Runs before any view exists, so the id is set by the time bindData, which needs the
        // view, builds the child arguments.
        arguments?.let {
            userIdToDisplay = it.getInt("userId")
        }
    }

    override fun onDestroy() {
        Log.v(TAG, "onDestroy")
        super.onDestroy()
    }
}
