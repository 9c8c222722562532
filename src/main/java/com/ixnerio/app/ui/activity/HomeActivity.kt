/*
 * HomeActivity shows five tabs, each a HomeFragment holding its own navigation host, as pages of a
 * pager driven by a bottom navigation bar. A tap on the bar goes through setItem, which moves the
 * pager and records the page on backStack. Each page change then sets the bar's selection back, so
 * the bar and the pager stay in step. Back is offered first to the current tab's fragment, then
 * walks backStack through earlier tabs. onCreate also routes a tapped notification or a pending
 * deep link, posting the navigation until the pager is laid out.
 */
package com.ixnerio.app.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnerio.app.R
import com.ixnerio.app.data.datasource.BaseDataSource
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.service.fcm.FCMNotificationService
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.HomeFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment
import com.ixnerio.app.ui.views.NonSwipingViewPager
import com.ixnerio.app.utils.S3Util
import kotlinx.android.synthetic.main.activity_home.*
import java.util.Stack

class HomeActivity : BaseActivity(), ViewPager.OnPageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener, View.OnClickListener {
    val TAG = "Thd/HomeActi"

    /**
     * Holds page indices in visit order, with 0 at the bottom after onCreate. For example,
     * visiting Feed, Groups and then Profile gives [0, 2, 4], and one back press leaves [0, 2] and
     * shows Groups.
     */
    private val backStack = Stack<Int>()
    /**
     * Lookups turn a menu id into a page index through values.indexOf, so this relies on mapOf
     * keeping insertion order and on the order matching the fragments list.
     */
    private val indexToPage = mapOf(
        0 to R.id.navigation_action_feed,
        1 to R.id.navigation_action_discover,
        2 to R.id.navigation_action_groups,
        3 to R.id.navigation_action_events,
        4 to R.id.navigation_action_profile)
    /**
     * Built in onCreate before the adapter is attached, because getCount and getItem read it.
     */
    private lateinit var fragments: List<HomeFragment>

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }


    override fun onBackPressed() {
        Log.v(TAG, "onBackPressed")

        // An enabled callback on the dispatcher takes precedence, so super handles back then;
        // otherwise the current tab's nav stack gets the first chance.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            val navigatedUp = fragments[main_pager.currentItem].onBackPressed()

            Log.v(TAG, "onBackPressed navigatedUp=$navigatedUp")
            if (!navigatedUp) {
                // The top entry is the visible page, so it is popped and the page below it is
                // shown. The activity finishes only when Feed alone remains.
                if (backStack.size > 1) {
                    Log.v(TAG, "onBackPressed _pop...")
                    backStack.pop()
                    main_pager.currentItem = backStack.peek()
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }


    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        BaseDataSource.navigator = this
        super.onCreate(savedInstanceState)

        fragments = initNavigation()

        // update config
        S3Util.getFirebaseRemoteConfig()

        main_pager.adapter = ViewPagerAdapter()
        // With a limit of five, every page's fragment stays alive, so each tab keeps its nav stack
        // across switches.
        main_pager.offscreenPageLimit = fragments.size
        main_pager.addOnPageChangeListener(this)
        bottom_nav.setOnNavigationItemSelectedListener(this)
        bottom_nav.setOnNavigationItemReselectedListener(this)

        // A new instance starts on Feed, so page 0 is the root that back can never pop.
        if (backStack.empty()) {
            backStack.push(0)
        }
        // A tapped push notification carries its alert here: an event, group or car opens on the Feed tab as the
        // notification list's rows open it, a chat message opens the messages, AlertActivity opens any other alert.
        val alert = intent.getParcelableExtra<Alerts>("alerts")
        // A non-numeric or missing reference id becomes null and is put into the bundle as null.
        val id = alert?.refferenceId?.toIntOrNull()
        val target = when {
            alert?.notificationTag in AlertActivity.EVENT_TAGS -> R.id.dest_eventMainFragment to bundleOf("eventId" to id)
            alert?.notificationTag in AlertActivity.GROUP_TAGS -> R.id.dest_groupDetailsFragment to bundleOf("groupId" to id)
            alert?.notificationTag in AlertActivity.VEHICLE_TAGS -> R.id.dest_carDetails to bundleOf("CAR_ID" to id)
            // This case is checked only after none of the tag sets matched.
            intent.hasExtra(FCMNotificationService.MESSAGE_FROM_USERNAME_KEY) -> R.id.dest_messageAndNotificationFragment to
                bundleOf(MessageAndNotificationFragment.POSITION_TAB_LAYOUT to MessageAndNotificationFragment.MESSAGING_TAB_POSITION)
            else -> null
        }
        // Nothing is routed when the activity is recreated from saved state, so navigation is not
        // repeated. The post lets the Feed nav host exist before navigate is called on it.
        if (savedInstanceState == null && target != null) main_pager.post { findNavController(R.id.nav_host_feed).navigate(target.first, target.second) }
        else if (savedInstanceState == null && alert != null) startActivity(Intent(this, AlertActivity::class.java).putExtras(intent))
        // A link that AuthenticationActivity kept is routed once the tabs' nav hosts are laid out.
        AuthenticationActivity.pendingDeeplink?.let { link ->
            AuthenticationActivity.pendingDeeplink = null
            // Both static fields are cleared, so a later onCreate does not route the same link
            // again.
            AuthenticationActivity.pendingDeepLinkIntent = null
            // The intent is replaced so that handleDeepLink in every tab receives a view intent.
            intent = Intent(Intent.ACTION_VIEW, link)
            main_pager.post { checkDeepLink() }
        }
    }


    private fun checkDeepLink() {

        // Every tab is offered the link. Each tab that handles it calls setItem, so the last one
        // to match ends up shown.
        for ((i, fragment) in fragments.withIndex()) {
            if (fragment.handleDeepLink(intent)) {
                setItem(i)
            }
        }
    }

    override fun findContentView(): Int {
        return R.layout.activity_home
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun onClick(v: View?) {
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting a tab resets its stack to the root. getOrNull makes an unknown id, which
        // gives -1, do nothing.
        val index = indexToPage.values.indexOf(item.itemId)
        fragments.getOrNull(index)?.popToRoot()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val index = indexToPage.values.indexOf(item.itemId)

        // Returning false for an unknown id leaves the bar's selection unchanged.
        if (index != -1) {
            setItem(index)
            return true
        }

        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(page: Int) {
        // A page outside the map falls back to the Feed item.
        val navId = indexToPage[page] ?: R.id.navigation_action_feed

        // When the change started from a tap, the item is already selected. If setting it calls
        // onNavigationItemSelected again, the peek check in setItem keeps it from pushing a
        // duplicate.
        if (bottom_nav.selectedItemId != navId) {
            bottom_nav.selectedItemId = navId
        }
    }


    private fun initNavigation(): List<HomeFragment> {

        val feed = HomeFragment.newInstance(R.layout.content_feed_base, R.id.nav_host_feed)
        val discover = HomeFragment.newInstance(R.layout.content_discover_base, R.id.nav_host_discover)
        val groups = HomeFragment.newInstance(R.layout.content_groups_base, R.id.nav_host_groups)
        val events = HomeFragment.newInstance(R.layout.content_events_base, R.id.nav_host_events)
        val profile = HomeFragment.newInstance(R.layout.content_profile_base, R.id.nav_host_profile)

        return listOf(feed, discover, groups, events, profile)
    }

    private fun setItem(position: Int) {
        main_pager.currentItem = position
        // Each call records the page unless it is already on top, so back returns to it.
        if (backStack.empty() || backStack.peek() != position) {
            backStack.push(position)
        }
    }


    /**
     * Only the current page's fragment is resumed; the other pages stay alive but paused.
     */
    inner class ViewPagerAdapter: FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = fragments.size

        /**
         * Returns the prebuilt instances rather than creating them, so each position always maps
         * to the same tab.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }     }
}
