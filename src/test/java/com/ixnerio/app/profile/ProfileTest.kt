package com.ixnerio.app.profile

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.DiscoverSearchUsers
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 114–119: my profile, another user's profile, follow, followers, block, accounts. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun loaded(p: ProfileFragment) = p.view?.findViewById<View>(R.id.loadingProfile)?.visibility == View.GONE

    private fun myProfile(home: HomeActivity): ProfileFragment {
        home.tab(R.id.navigation_action_profile)
        return home.awaitTab("my profile") { loaded(it) }
    }

    /** Discover → People → search → the user's row → their profile (jobs 103 → 115). */
    private fun profileOf(home: HomeActivity, name: String): ProfileFragment {
        home.tab(R.id.navigation_action_discover)
        val discover = home.awaitTab<DiscoverFragment>()
        discover.requireView().findViewById<ViewPager>(R.id.viewPagerDiscoverList).currentItem = DiscoverFragment.PEOPLE_POSITION
        discover.requireView().click(R.id.discover_search)
        val search = home.awaitTab<DiscoverSearchUsers>()
        search.requireView().findViewById<SearchView>(R.id.searchViewAdmin).setQuery(name, true)
        waitUntil("$name in the results") { search.requireView().withText(name) != null }
        search.requireView().row(name).performClick()
        return home.awaitTab("$name's profile") { loaded(it) && it.requireView().withText(name) != null }
    }

    @Test
    fun myProfileShowsMyAccountAndOpensSettings() {
        val home = loginThroughUi()
        val profile = myProfile(home)
        val shown = texts(profile.requireView())
        assertTrue(shown.containsAll(listOf("demo", "London", "Demo account of the backend stand-in", "Classic cars")))
        profile.requireView().click(R.id.buttonToolbarSettingsOwn)
        home.awaitTab<ProfileSettingFragment>()
    }

    @Test
    fun followAndUnfollowAnotherUser() {
        val me = Api.newAccount("fan")
        val star = Api.newAccount("star")
        val home = loginThroughUi(me.name, "demo1234")
        val profile = profileOf(home, star.name)
        val follow = profile.requireView().findViewById<android.widget.TextView>(R.id.followTextView)
        assertEquals("Follow", follow.text.toString())
        follow.performClick()
        waitUntil("Following") { follow.text.toString() == "Following" }
        assertEquals(1, Api.user(me, star.id)["followerCount"].asInt)
        follow.performClick()
        waitUntil("Follow again") { follow.text.toString() == "Follow" }
        assertEquals(0, Api.user(me, star.id)["followerCount"].asInt)
    }
}
