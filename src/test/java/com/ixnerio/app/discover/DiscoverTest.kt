package com.ixnerio.app.discover

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.visibleFragments
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.DiscoverMainFragment
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private fun discoverTab(home: HomeActivity): DiscoverFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_discover
        waitUntil("Discover") { shown<DiscoverMainFragment>(home) != null }
        return shown(home)!!
    }

    @Test
    fun explore() {
        val home = loginThroughUi()
        val d = discoverTab(home)
        com.ixnerio.app.profile.settle(3000)
        println("FRAGS " + visibleFragments(home).map { it.javaClass.simpleName })
        println("TEXTS " + texts(shown<DiscoverMainFragment>(home)!!.requireView()))
    }
}
