package com.ixnerio.app.social

import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.R
import com.ixnerio.app.social.SocialUi.AT_HOME
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import android.view.View
import androidx.appcompat.widget.SearchView
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    /** Job 37: the Events tab lists the events near me (and, once I answer one, under my events). */
    @Test
    fun browseEvents() {
        val host = Api.fresh("host")
        val title = "Cars and Coffee ${host.id}"
        host.event(title, extra = AT_HOME)
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        SocialUi.waitRow("the event near me", { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvNearBy) }, title)
    }

    /** Job 38: the search button opens the event search; a term lists the events that match it. */
    @Test
    fun searchEvents() {
        val host = Api.fresh("host")
        host.event("Midnight Drift ${host.id}")
        host.event("Sunday Picnic ${host.id}")
        val home = loginThroughUi(host.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
        shown<EventLandingFragment>(home)!!.requireView().findViewById<View>(R.id.btn_search_events).performClick()
        waitUntil("the event search") { shown<QueryEventFragment>(home) != null }
        val search = shown<QueryEventFragment>(home)!!.requireView()
        search.findViewById<SearchView>(R.id.searchViewAdminEvents).setQuery("Drift ${host.id}", true)
        val list = search.findViewById<RecyclerView>(R.id.searchGroups)
        SocialUi.waitRow("the matching event", { list }, "Midnight Drift ${host.id}")
        assertNull(SocialUi.row(list, "Sunday Picnic ${host.id}"))
    }

    /** Job 39: picking an interest on the filter screen and applying it narrows the landing lists to it. */
    @Test
    fun filterEventsByInterest() {
        val host = Api.fresh("host")
        host.event("Drift Day ${host.id}", extra = ""","interests":[3]""")
        host.event("Classic Meet ${host.id}", extra = AT_HOME)
        val home = loginThroughUi(host.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
        shown<EventLandingFragment>(home)!!.requireView().findViewById<View>(R.id.btn_filter).performClick()
        waitUntil("the filter screen") { shown<FilterEventsFragment>(home) != null }
        val filter = shown<FilterEventsFragment>(home)!!.requireView()
        SocialUi.waitRow("the interests", { filter.findViewById(R.id.interestsRecyclerView) }, "Drifting").performClick()
        filter.findViewById<View>(R.id.buttonApplyFilter).performClick()
        val near = { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvNearBy) }
        SocialUi.waitRow("the filtered events", near, "Drift Day ${host.id}")
        assertNull(SocialUi.row(near()!!, "Classic Meet ${host.id}"))
    }
}
