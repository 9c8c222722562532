/*
 * Shows a user's skills in a tabbed pager. When attached, the fragment reads the user id from its
 * arguments. Once its view exists, bindData sets up the toolbar and a pager whose single page is
 * an OwnProfileCarSkillsFragment for that id, linked to a tab strip. That page receives whichever
 * id is held when the adapter is first built.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.utils.EventActionsBottomSheet

import javax.inject.Inject

class SeeAllSkillsFragment : BaseFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    val TAG: String = "Thd/EventsLndFr"

    var eventActionsBottomSheet: EventActionsBottomSheet? = null

    /**
     * Stays null without arguments. If arguments exist but lack the key, getInt gives 0.
     */
    private var userIdToDisplay: Int? = null

    companion object {
        /**
         * Argument key under which the user id is passed.
         */
        const val TYPE_USER_ID = "sessionId"
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarMessage))
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle("Skills")
        // The adapter is created once and reused when the view is recreated
        if (!::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                OwnProfileCarSkillsFragment(userIdToDisplay)
            )
            fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.profileSKillsSections))
        }
        // The adapter must be set before the next call, because setupWithViewPager builds its tabs
        // from the adapter's page titles.
        requireView().findViewById<ViewPager>(R.id.viewPagerEventList).adapter =
            fragmentPagerAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayoutEvents)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerEventList))
    }

    override fun createLayout(): Int {
        return R.layout.fragment_see_all_skills
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun fillData() {

    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            userIdToDisplay = it.getInt(TYPE_USER_ID)
        }
    }
}
