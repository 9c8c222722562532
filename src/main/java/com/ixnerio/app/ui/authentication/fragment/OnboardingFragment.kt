/*
 * Runs onboarding as three child pages in a ViewPager: interests, groups and people. bindData
 * builds the pager adapter once and wires up the tab indicator and the Next and Skip buttons. Each
 * page change calls showStep, which sets the toolbar title from stepTitles and relabels Next as
 * Done on the last page. fillData calls showStep for the page already showing, because
 * onPageSelected does not fire for the first page displayed. Both ways out start HomeActivity
 * through navigator.loadActivity(...).byFinishingAll().
 */
package com.ixnerio.app.ui.authentication.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter

/**
 * Onboarding after sign-up, one page per step: pick interests, join groups, follow people. Next
 * moves to the following step and, on the last one, opens the home screen; Skip opens it at once.
 * "isProgress" shows the step indicator.
 */
class OnboardingFragment : BaseFragment() {

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    /**
     * Falls back to true when there are no arguments or the key is absent; being lazy, it is read
     * only once.
     */
    private val isProgress: Boolean by lazy { arguments?.getBoolean("isProgress", true) ?: true }

    /**
     * One title per page, in page order.
     */
    private val stepTitles = intArrayOf(
        R.string.onboarding_interests, R.string.onboarding_groups, R.string.onboarding_people
    )

    override fun createLayout(): Int = R.layout.fragment_onboarding

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        hideLoader()
        toolbar.showToolbar(true)
        toolbar.showBackButton(false)

        // The adapter belongs to the fragment, not the view, so when the view is created again the
        // same adapter and child pages are reused rather than rebuilt.
        if (!::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                OnboardingInterestsFragment(),
                OnboardingGroupsFragment(),
                OnboardingPeopleFragment()
            )
            fragmentPagerAdapter.titles = null
        }
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerOnboarding)
        viewPager.adapter = fragmentPagerAdapter
        // Each bindData adds this listener to the ViewPager of the newly created view.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showStep(position)
            }
        })
        requireView().findViewById<TabLayout>(R.id.tabLayoutOnboarding).apply {
            setupWithViewPager(viewPager)
            visibility = if (isProgress) View.VISIBLE else View.GONE
        }

        requireView().findViewById<MaterialButton>(R.id.buttonOnboardingNext).setOnClickListener {
            // With 3 pages, count - 1 is 2. Pages 0 and 1 move forward, and page 2 finishes
            // onboarding.
            if (viewPager.currentItem < fragmentPagerAdapter.count - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                finishOnboarding()
            }
        }
        requireView().findViewById<MaterialButton>(R.id.buttonOnboardingSkip).setOnClickListener {
            finishOnboarding()
        }
    }

    override fun fillData() {
        showStep(requireView().findViewById<ViewPager>(R.id.viewPagerOnboarding).currentItem)
    }

    private fun showStep(position: Int) {
        // stepTitles is indexed by page position, so it needs one entry for each adapter page. A
        // fourth page would throw ArrayIndexOutOfBoundsException here.
        toolbar.setToolbarTitle(stepTitles[position])
        requireView().findViewById<MaterialButton>(R.id.buttonOnboardingNext).setText(
            if (position == fragmentPagerAdapter.count - 1) R.string.done else R.string.next
        )
    }

    private fun finishOnboarding() {
        navigator.loadActivity(HomeActivity::class.java).byFinishingAll().start()
    }

    /**
     * Back steps to the previous page; the first page stays, as the sign-up behind it is done.
     */
    override fun onBackActionPerform(): Boolean {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerOnboarding)
        // False is returned even after stepping back, so pressing back never leaves this screen,
        // and on page 0 it does nothing.
        if (viewPager.currentItem > 0) viewPager.currentItem = viewPager.currentItem - 1
        return false
    }
}
