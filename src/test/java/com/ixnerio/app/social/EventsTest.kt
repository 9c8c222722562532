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
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.utils.CustomCalendarBottomSheet
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import com.ixnerio.app.utils.kodly.Currencys
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** Job 40: the create form, with its place, dates and times, price and currency, sends the event and shows it. */
    @Test
    fun createEvent() {
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
        shown<EventLandingFragment>(home)!!.requireView().findViewById<View>(R.id.btn_add).performClick()
        waitUntil("the create form") { shown<CreateEventFragment>(home) != null }
        val form = shown<CreateEventFragment>(home)!!.requireView()
        fillEventForm(home, form, "Track Night ${me.id}")
        form.findViewById<View>(R.id.buttonCreateEvent).performClick(); waitUntil("x", 2000) { false.also { println("DEBUG " + SocialUi.screen(home)) } }
        waitUntil("the new event's screen") { shown<EventMainFragment>(home) != null && SocialUi.screen(home).any { it.contains("Track Night ${me.id}") } }
        val stored = me.call("GET", "users/${me.id}/events").asJsonObject["results"].asJsonArray.single().asJsonObject
        assertEquals("Track Night ${me.id}", stored["name"].asString)
        assertEquals(25, stored["ticketPrice"].asInt)
        assertEquals(Currencys.values()[1].name, stored["currency"].asString)
        assertTrue(stored["startDateTime"].asLong > System.currentTimeMillis() - 86400000)
        assertEquals("Silverstone Circuit", stored["address"].asJsonObject["addressLineOne"].asString)
        assertEquals("Drifting", stored["interests"].asJsonArray.single().asJsonObject["content"].asString)
        assertTrue(stored["endDateTime"].asLong > stored["startDateTime"].asLong)
    }

    private fun fillEventForm(home: HomeActivity, form: View, name: String) {
        form.findViewById<EditText>(R.id.editEventName).setText(name)
        form.findViewById<EditText>(R.id.editTextEventBio).setText("Laps after dark")
        form.findViewById<EditText>(R.id.simplePriceText).setText("25")
        form.findViewById<View>(R.id.editEventLocation).performClick()
        SocialUi.answer(home, Intent().putExtra("place_id", "place-001"), PlaceSearchActivity::class.java)
        waitUntil("the place") { form.findViewById<TextView>(R.id.editEventLocation).text.toString() == "Silverstone Circuit" }
        val today = Calendar.getInstance()
        for (id in listOf(R.id.dateFromText, R.id.dateToText)) {
            form.findViewById<View>(id).performClick()
            waitUntil("the calendar") { SocialUi.sheet<CustomCalendarBottomSheet>(home) != null }
            val sheet = SocialUi.sheet<CustomCalendarBottomSheet>(home)!!.requireView()
            SocialUi.tapDay(sheet, today)
            sheet.findViewById<View>(R.id.doneButton).performClick()
            waitUntil("the date") { form.findViewById<TextView>(id).text.isNotEmpty() && SocialUi.sheet<CustomCalendarBottomSheet>(home) == null }
        }
        for (id in listOf(R.id.timeFromText, R.id.timeToText)) {
            form.findViewById<View>(id).performClick()
            waitUntil("the time wheel") { SocialUi.sheet<WheelTimePickerBottomSheet>(home) != null }
            val sheet = SocialUi.sheet<WheelTimePickerBottomSheet>(home)!!.requireView()
            SocialUi.tapWheel(sheet.findViewById(R.id.hoursSlider))
            if (id == R.id.timeToText) SocialUi.tapWheel(sheet.findViewById(R.id.amPmSlider))
            sheet.findViewById<View>(R.id.confirmTimeButton).performClick()
            waitUntil("the time") { form.findViewById<TextView>(id).text.isNotEmpty() && SocialUi.sheet<WheelTimePickerBottomSheet>(home) == null }
        }
        form.findViewById<View>(R.id.currencyText).performClick()
        val currencies = ShadowDialog.getLatestDialog()
        SocialUi.tapWheel(currencies.findViewById(R.id.currenciesList))
        currencies.findViewById<View>(R.id.confirmCurrencyButton).performClick()
        SocialUi.waitRow("the interests", { form.findViewById(R.id.interestsEventRecyclerView) }, "Drifting").performClick()
    }
}
