/*
 * Drives the Discover tab and its pager pages (all, people, cars, groups, posts and events) plus
 * tab history, searches and filters, using accounts and content created through Api first.
 * discover() opens the tab and can move its ViewPager; tests then wait for the page fragment with
 * awaitTab and poll its lists by row text. Place filters go through pickManchester, which answers
 * the place search with a fixed place id and never runs that screen. Results are checked on screen
 * and through Api calls or BackendServer.requests().
 */
package com.ixnerio.app.discover

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.ixnerio.app.profile.withText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.settle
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
import com.ixnerio.app.ui.common.SearchFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.social.fragment.SocialFragment
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.profile.onTab
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.ixnerio.app.social.SocialUi
import com.ixnerio.app.ui.social.event.adapter.GroupsToFollowAdapter
import org.junit.Test
import stubs.backend.BackendServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Discover tab and its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DiscoverTest {

    /**
     * page is one of DiscoverFragment's position constants; null leaves the pager on its current
     * page.
     */
    private fun discover(home: HomeActivity, page: Int? = null): DiscoverFragment {
        home.tab(R.id.navigation_action_discover)
        val d = home.awaitTab<DiscoverFragment>()
        page?.let { d.requireView().findViewById<ViewPager>(R.id.viewPagerDiscoverList).currentItem = it }
        return d
    }

    /** Taps a filter's place field and answers the place search with Manchester (place-007). */
    private fun pickManchester(home: HomeActivity, filter: View) {
        filter.click(R.id.textViewDiscoverLocation)
        // The place search is recorded but never built; its result, an OK with a place_id extra,
        // goes straight back to home.
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("place_id", "place-007"))
        // The field shows Manchester only after the app has resolved the returned id to a place.
        waitUntil("the place chosen") { filter.findViewById<TextView>(R.id.textViewDiscoverLocation).text.contains("Manchester") }
    }

    private fun RecyclerView.tapFirst() {
        // A tile is the first child's media image if that is clickable, else the child itself; it
        // stays null until a bound child has a click listener.
        fun tile() = getChildAt(0)?.let { c -> c.findViewById<View>(R.id.layoutMediaImg)?.takeIf { it.hasOnClickListeners() } ?: c.takeIf { it.hasOnClickListeners() } }
        waitUntil("a tile") { tile() != null }
        tile()!!.performClick()
    }

    /**
     * Creates a post with one picture whose URL is built from the text, and returns the new post's
     * id.
     */
    private fun post(by: Api.Account, text: String) = Api.call("POST", "posts", by.token,
        """{"description":"$text","media":[{"url":"https://cdn.example/$text.jpg","mediaType":"P"}]}""")!!.asJsonObject["id"].asInt

    /**
     * Creates a car for by and returns its id for comparison with the details screen's CAR_ID
     * argument.
     */
    private fun car(by: Api.Account) = Api.call("POST", "cars", by.token,
        """{"model":{"id":1001},"year":1974}""")!!.asJsonObject["id"].asInt

    @Test
    fun allShowsPeoplePostsAndCars() {
        val other = Api.newAccount("popular")
        // Each fan follows other, so other has three followers before the page loads.
        repeat(3) { Api.newAccount("fan").let { fan -> Api.call("POST", "users/${fan.id}/follow/${other.id}", fan.token) } }
        // a post without pictures is listed too, as the placeholder tile
        Api.call("POST", "posts", other.token, """{"description":"words only","media":[]}""")
        val postId = post(other, "allpage")
        val carId = car(other)
        val me = Api.newAccount("looker")
        val home = loginThroughUi(me.name, "demo1234")
        discover(home)
        val view = home.awaitTab<DiscoverMainFragment>().requireView()
        waitUntil("${other.name} among the popular") { view.rowOrNull(other.name) != null }
        view.findViewById<RecyclerView>(R.id.rvPostsSection).tapFirst()
        // The first post tile must open the picture post created last, not the words-only one.
        assertEquals(postId, home.awaitTab<SinglePostFragment>().postId)
        home.onBackPressed()
        home.awaitTab<DiscoverMainFragment>().requireView().findViewById<RecyclerView>(R.id.rvCarsSection).tapFirst()
        assertEquals(carId, home.awaitTab<CarDetailsFragment>().requireArguments().getInt("CAR_ID"))
    }

    /** Back walks the tab history one tab a press: Groups, then Discover, then Feed. */
    @Test
    fun backWalksTheTabHistory() {
        val home = loginThroughUi(Api.newAccount("walker").name, "demo1234")
        discover(home)
        home.tab(R.id.navigation_action_groups)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        home.onBackPressed()
        // Each back press only changes the selected tab; the activity stays open.
        assertEquals(R.id.navigation_action_discover, nav.selectedItemId)
        home.onBackPressed()
        assertEquals(R.id.navigation_action_feed, nav.selectedItemId)
    }

    @Test
    fun peopleNearByAndRecommendedFollowAndOpenProfile() {
        // The extra JSON fragment is added to the new account and gives the neighbour a Leeds
        // address with coordinates.
        val neighbour = Api.newAccount("neighbour", ""","address":{"city":"Leeds","geolocation":{"latitude":"53.8","longitude":"-1.55"}}""")
        val me = Api.newAccount("peoplefan")
        val home = loginThroughUi(me.name, "demo1234")
        val people = discover(home, DiscoverFragment.PEOPLE_POSITION).let { home.awaitTab<DiscoverUsersFragment>() }
        val near = people.requireView().findViewById<View>(R.id.users50MilesRecyclerView)
        waitUntil("${neighbour.name} near by") { near.rowOrNull(neighbour.name) != null }
        val follow = near.row(neighbour.name).findViewById<TextView>(R.id.followUnfollowButton)
        follow.performClick()
        // The button text turns to Unfollow and the backend then counts one follower for the
        // neighbour.
        waitUntil("Unfollow shown") { near.row(neighbour.name).findViewById<TextView>(R.id.followUnfollowButton).text == "Unfollow" }
        assertEquals(1, Api.user(me, neighbour.id)["followerCount"].asInt)
        near.row(neighbour.name).performClick()
        // Tapping the row must open a profile that shows the neighbour's name.
        home.awaitTab<ProfileFragment>("${neighbour.name}'s profile") { it.view?.withText(neighbour.name) != null }
    }

    @Test
    fun searchPeopleByUsername() {
        val wanted = Api.newAccount("needle")
        val other = Api.newAccount("haystack")
        val home = loginThroughUi(other.name, "demo1234")
        discover(home, DiscoverFragment.PEOPLE_POSITION).requireView().click(R.id.discover_search)
        val search = home.awaitTab<DiscoverSearchUsers>()
        // the first page (empty query) must land first, or it may replace the searched one
        waitUntil("first page") { (search.requireView().findViewById<RecyclerView>(R.id.nearByUsers).adapter?.itemCount ?: 0) > 1 }
        // Passing true submits the query, which starts the search.
        search.requireView().findViewById<SearchView>(R.id.searchViewAdmin).setQuery(wanted.name, true)
        waitUntil("${wanted.name} found") { search.requireView().rowOrNull(wanted.name) != null }
        // Only the searched user is listed; neither the searcher nor a jane row shows.
        assertNull(search.requireView().rowOrNull(other.name))
        assertNull(search.requireView().rowOrNull("jane"))
    }

    @Test
    fun carsPageOpensACar() {
        val owner = Api.newAccount("carowner")
        val carId = car(owner)
        val home = loginThroughUi(owner.name, "demo1234")
        discover(home, DiscoverFragment.CARS_POSITION)
        home.awaitTab<DiscoverCarsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverCar).tapFirst()
        assertEquals(carId, home.awaitTab<CarDetailsFragment>().requireArguments().getInt("CAR_ID"))
    }

    @Test
    fun groupsPageJoinAFamousGroup() {
        val owner = Api.newAccount("clubowner")
        val groupId = Api.call("POST", "groups", owner.token, """{"name":"Famous${owner.id}","description":"big club"}""")!!.asJsonObject["id"].asInt
        // Three members join through the members endpoint, each adding only itself.
        repeat(3) { Api.newAccount("member").let { m -> Api.call("POST", "groups/$groupId/members", m.token, """{"userIds":[${m.id}]}""") } }
        val me = Api.newAccount("joiner")
        // me gets an interest before login, so the suggested groups have something to ask by.
        Api.call("POST", "users/${me.id}/interest/4", me.token)
        val home = loginThroughUi(me.name, "demo1234")
        discover(home, DiscoverFragment.GROUPS_POSITION)
        val first = home.awaitTab<DiscoverGroupsFragment>().requireView()
        val famous = first.findViewById<View>(R.id.rvfammousGRoupsList)
        waitUntil("the famous group") { famous.rowOrNull("Famous${owner.id}") != null }
        famous.row("Famous${owner.id}").findViewById<View>(R.id.join_group_button_).performClick()
        // The membership is checked through the members list containing my quoted name.
        waitUntil("the membership stored") {
            Api.call("GET", "groups/$groupId/members", me.token)!!.toString().contains("\"${me.name}\"")
        }
        famous.row("Famous${owner.id}").findViewById<View>(R.id.group_subtitle_text).performClick()
        // The subtitle opens the group's details, with the id under the groupId argument.
        assertEquals(groupId, home.awaitTab<GroupDetailsFragment>().requireArguments().getInt("groupId"))
        // back on the page, its lists are asked for once each: popular, near by, and suggested for
        // the interests both kept and fetched again
        val sent = BackendServer.requests().size
        home.onBackPressed()
        // Going back builds a new view for the page, so the test waits for a view other than the
        // first.
        val again = home.awaitTab<DiscoverGroupsFragment> { it.view !== first }.requireView().findViewById<View>(R.id.rvfammousGRoupsList)
        waitUntil("the famous group again") { again.rowOrNull("Famous${owner.id}") != null }
        settle()
        assertEquals(4, BackendServer.requests().drop(sent).count { it == "GET /groups" })
    }

    /** The near-by groups' more button asks for the next page of the same 50-mile list. */
    @Test
    fun groupsNearByMoreKeepsTheRadius() {
        val owner = Api.newAccount("islander")
        fun group(name: String, lat: String, lon: String) = Api.call("POST", "groups", owner.token,
            """{"name":"$name","address":{"city":"Isles","geolocation":{"latitude":"$lat","longitude":"$lon"}}}""")!!.asJsonObject["id"].asInt
        // Eleven groups sit close to the user in Torshavn and one sits far away; worked case: the
        // first page shows 10 of the 11, and More must add exactly the 11th.
        val ids = listOf(group("Far${owner.id}", "60.15", "-1.15")) +   // about 210 miles off
            (0 until 11).map { group("Isle$it-${owner.id}", "62.0", "-6.8") }
        try {
            val me = Api.newAccount("neighbour", ""","address":{"city":"Torshavn","geolocation":{"latitude":"62.01","longitude":"-6.77"}}""")
            val home = loginThroughUi(me.name, "demo1234")
            discover(home, DiscoverFragment.GROUPS_POSITION)
            val page = home.awaitTab<DiscoverGroupsFragment>().requireView()
            val near = page.findViewById<RecyclerView>(R.id.rvGroupsCategoriesNearByList)
            // The first page of the near-by list holds ten groups.
            waitUntil("ten groups near by") { near.adapter?.itemCount == 10 }
            page.findViewById<View>(R.id.moreNearByGroupsDiscover).performClick()
            waitUntil("the eleventh") { (near.adapter as GroupsToFollowAdapter).getItems()!!.any { it.name == "Isle0-${owner.id}" } }
            // The list ends at 11, not 12, so the far group was not brought in by the next page.
            assertEquals(11, near.adapter!!.itemCount)
        } finally {
            // out of the way of the other tests' near-by lists (a user without a place sees every group with one)
            ids.forEach { Api.call("DELETE", "groups/$it", owner.token) }
        }
    }

    @Test
    fun postsPageOpensAPost() {
        val me = Api.newAccount("postreader")
        val postId = post(Api.newAccount("poster"), "postspage")
        val home = loginThroughUi(me.name, "demo1234")
        discover(home, DiscoverFragment.POSTS_POSITION)
        // The posts page's list has the id recyclerViewDiscoverCar.
        home.awaitTab<DiscoverPostsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverCar).tapFirst()
        assertEquals(postId, home.awaitTab<SinglePostFragment>().postId)
    }

    /**
     * The event starts 86,400,000 ms (24 hours) from now and ends 90,000,000 ms (25 hours) from
     * now, in Leeds, with one interest.
     */
    private fun event(by: Api.Account, name: String, interest: Int) = Api.call("POST", "events", by.token,
        """{"name":"$name","startDateTime":"${System.currentTimeMillis() + 86400000}","endDateTime":"${System.currentTimeMillis() + 90000000}","interests":[{"id":$interest}],"address":{"city":"Leeds","geolocation":{"latitude":"53.8","longitude":"-1.55"}}}""")!!.asJsonObject["id"].asInt

    @Test
    fun eventsPageAndGoing() {
        val host = Api.newAccount("host")
        val eventId = event(host, "Meet${host.id}", 4)
        val me = Api.newAccount("goer")
        val home = loginThroughUi(me.name, "demo1234")
        val discover = discover(home, DiscoverFragment.EVENTS_POSITION)
        val near = home.awaitTab<EventLandingUpcomingFragment>().requireView().findViewById<View>(R.id.rvNearBy)
        waitUntil("the event near by") { near.rowOrNull("Meet${host.id}") != null }
        near.row("Meet${host.id}").findViewById<View>(R.id.linearLayoutActionEvent).performClick()
        // The action sheet is added to the fragment manager that holds DiscoverFragment, not to
        // its children.
        waitUntil("the action sheet") { discover.parentFragmentManager.fragments.any { it is EventActionsBottomSheet && it.view != null } }
        discover.parentFragmentManager.fragments.filterIsInstance<EventActionsBottomSheet>().first().requireView().click(R.id.eventActionGoing)
        // Going is stored when the event's attendees list contains my quoted name.
        waitUntil("my answer stored") { Api.call("GET", "events/$eventId/attendees", me.token).toString().contains("\"${me.name}\"") }
    }

    @Test
    fun filterEventsByInterest() {
        val host = Api.newAccount("organiser")
        event(host, "Offroad${host.id}", 4)
        event(host, "Electric${host.id}", 5)
        val home = loginThroughUi(host.name, "demo1234")
        discover(home, DiscoverFragment.EVENTS_POSITION).requireView().click(R.id.discover_filter)
        // The filter page is used once its interest rows, including Off-road, have loaded.
        val filter = home.awaitTab<DiscoverFilterEventsFragment> { it.requireView().rowOrNull("Off-road") != null }.requireView()
        filter.row("Off-road").performClick()
        filter.click(R.id.buttonApplyDiscoverFilter)
        // Applying the filter puts it in DiscoverFragment's arguments under BUNDLE_FILTER_EVENTS,
        // so a DiscoverFragment holding that key is the filtered one.
        waitUntil("the filtered Discover") { home.onTab<DiscoverFragment>()?.arguments?.containsKey(DiscoverFragment.BUNDLE_FILTER_EVENTS) == true }
        val near = home.awaitTab<EventLandingUpcomingFragment>().requireView().findViewById<View>(R.id.rvNearBy)
        waitUntil("the off-road event") { near.rowOrNull("Offroad${host.id}") != null }
        // Only the event carrying the picked interest is listed; the other interest's event is
        // left out.
        assertNull(near.rowOrNull("Electric${host.id}"))
    }

    @Test
    fun filterEventsByPlace() {
        val host = Api.newAccount("fellhost")
        // 39 miles from the picked place in Manchester (53.47, -2.31), 62 from the whole degrees 53, -2
        Api.call("POST", "events", host.token, """{"name":"Fells${host.id}","startDateTime":"${System.currentTimeMillis() + 86400000}","endDateTime":"${System.currentTimeMillis() + 90000000}","address":{"city":"Kendal","geolocation":{"latitude":"53.9","longitude":"-2.9"}}}""")
        // an interest of mine that the event lacks: the recommended list asks by it, the near-by list doesn't
        Api.call("POST", "users/${host.id}/interest/4", host.token)
        val home = loginThroughUi(host.name, "demo1234")
        discover(home, DiscoverFragment.EVENTS_POSITION).requireView().click(R.id.discover_filter)
        val filter = home.awaitTab<DiscoverFilterEventsFragment>().requireView()
        pickManchester(home, filter)
        filter.click(R.id.buttonApplyDiscoverFilter)
        waitUntil("the filtered Discover") { home.onTab<DiscoverFragment>()?.arguments?.containsKey(DiscoverFragment.BUNDLE_FILTER_EVENTS) == true }
        val first = home.awaitTab<EventLandingUpcomingFragment>().requireView()
        val near = first.findViewById<View>(R.id.rvNearBy)
        waitUntil("the event within the radius") { near.rowOrNull("Fells${host.id}") != null }
        // Tapping the event image opens EventMainFragment.
        SocialUi.tap(near.row("Fells${host.id}").findViewById(R.id.eventImageView))
        home.awaitTab<EventMainFragment>()
        home.onBackPressed()
        // After back the page has a new view, and the filtered event must still be listed in it,
        // so the place filter survives the return.
        val again = home.awaitTab<EventLandingUpcomingFragment> { it.view !== first }.requireView().findViewById<View>(R.id.rvNearBy)
        waitUntil("the event near by again") { again.rowOrNull("Fells${host.id}") != null }
    }

    @Test
    fun filterPeopleByPlace() {
        // Each account gets an address whose city is its prefix and whose coordinates are given.
        fun at(prefix: String, lat: String, lon: String) =
            Api.newAccount(prefix, ""","address":{"city":"$prefix","geolocation":{"latitude":"$lat","longitude":"$lon"}}""")
        val north = at("northern", "53.48", "-2.24")
        val south = at("southern", "51.50", "-0.12")
        val home = loginThroughUi(Api.newAccount("watcher").name, "demo1234")
        discover(home, DiscoverFragment.PEOPLE_POSITION).requireView().click(R.id.discover_filter)
        val filter = home.awaitTab<DiscoverFilterFragment>().requireView()
        pickManchester(home, filter)
        filter.click(R.id.buttonApplyDiscoverFilter)
        // The filtered Discover is the one whose arguments hold BUNDLE_FILTER.
        val filtered = home.awaitTab<DiscoverFragment>("the filtered Discover") { it.arguments?.containsKey(DiscoverFragment.BUNDLE_FILTER) == true }
        var near: View? = null
        waitUntil("the filtered people") {
            // The people page is found among the filtered fragment's children and may appear
            // later, so the lookup runs inside the poll.
            near = filtered.childFragmentManager.fragments.filterIsInstance<DiscoverUsersFragment>().firstOrNull()?.view?.findViewById(R.id.users50MilesRecyclerView)
            near != null
        }
        waitUntil("${north.name} near Manchester") { near!!.rowOrNull(north.name) != null }
        // The southern account is not listed once the northern one is, so the place filter
        // excludes people outside its radius.
        assertNull(near!!.rowOrNull(south.name))
    }
}
