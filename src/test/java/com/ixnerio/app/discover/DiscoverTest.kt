package com.ixnerio.app.discover

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.profile.Api
import com.ixnerio.app.profile.awaitTab
import com.ixnerio.app.profile.click
import com.ixnerio.app.profile.row
import com.ixnerio.app.profile.rowOrNull
import com.ixnerio.app.profile.tab
import com.ixnerio.app.ui.activity.DiscoverMainFragment
import com.ixnerio.app.ui.activity.DiscoverSearchUsers
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 101–107: the Discover tab and its pages. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private fun discover(home: HomeActivity, page: Int? = null): DiscoverFragment {
        home.tab(R.id.navigation_action_discover)
        val d = home.awaitTab<DiscoverFragment>()
        page?.let { d.requireView().findViewById<ViewPager>(R.id.viewPagerDiscoverList).currentItem = it }
        return d
    }

    private fun RecyclerView.tapFirst() {
        waitUntil("a tile") { childCount > 0 }
        getChildAt(0).let { it.findViewById<View>(R.id.layoutMediaImg)?.takeIf { v -> v.hasOnClickListeners() } ?: it }.performClick()
    }

    private fun post(by: Api.Account, text: String) = Api.call("POST", "posts", by.token,
        """{"description":"$text","media":[{"url":"https://cdn.example/$text.jpg","mediaType":"P"}]}""")!!.asJsonObject["id"].asInt

    private fun car(by: Api.Account) = Api.call("POST", "cars", by.token,
        """{"model":{"id":1001},"year":1974}""")!!.asJsonObject["id"].asInt

    @Test
    fun allShowsPeoplePostsAndCars() {
        val other = Api.newAccount("shown")
        val postId = post(other, "allpage")
        val carId = car(other)
        val me = Api.newAccount("looker")
        val home = loginThroughUi(me.name, "demo1234")
        discover(home)
        val view = home.awaitTab<DiscoverMainFragment>().requireView()
        waitUntil("${other.name} recommended") { view.rowOrNull(other.name) != null }
        view.findViewById<RecyclerView>(R.id.rvPostsSection).tapFirst()
        assertEquals(postId, home.awaitTab<SinglePostFragment>().postId)
        home.onBackPressed()
        home.awaitTab<DiscoverMainFragment>().requireView().findViewById<RecyclerView>(R.id.rvCarsSection).tapFirst()
        assertEquals(carId, home.awaitTab<CarDetailsFragment>().requireArguments().getInt("CAR_ID"))
    }
}
