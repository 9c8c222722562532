/*
 * Drives the Events tab of HomeActivity through Robolectric: browsing, searching and filtering
 * events, the create and edit form, answering, registering cars, attendees, invites, discussions,
 * saving, leaving, reporting, copying and sharing. Every test makes fresh users with Api.fresh,
 * sets up events over HTTP with Api.event or Api.call, logs in through the UI and moves through
 * screens with the SocialUi helpers. Checks read the server's data back through the same Api or
 * the requests and reports BackendServer recorded, so a test passes only when the tap reached the
 * server. pastEventsBehindUtc changes the default time zone and puts it back in a finally block.
 */
package com.ixnerio.app.social

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.settle
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.social.SocialUi.AT_HOME
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.motorshow.fragment.SelectableGarageFragment
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment
import com.ixnerio.app.ui.social.event.fragment.QueryEventFragment
import com.ixnerio.app.ui.social.fragment.CreateDiscussionBottomSheetFragment
import com.ixnerio.app.ui.social.fragment.MembersFragment
import com.ixnerio.app.ui.social.fragment.SelectMyEventsGroupsBottomSheetFragment
import com.ixnerio.app.ui.social.fragment.SocialCreateBottomSheetFragment
import com.ixnerio.app.utils.CustomCalendarBottomSheet
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.ReportBottomSheet
import com.ixnerio.app.utils.ThankYouReportBottomSheet
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import com.ixnerio.app.utils.kodly.Currencys
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * Api.fresh names each user from the clock and a counter, and titles carry the user's server id,
 * so tests sharing one server do not find each other's events.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTest {
    /** What the create form always sends beside the name and dates. */
    private val HOSTED = ""","description":"Bring your car","ticketPrice":10,"currency":"EUR","type":"PUBLIC","socialMedias":[],"hashTags":[]"""

    /** The Events tab lists the events near me (and, once I answer one, under my events). */
    @Test
    fun browseEvents() {
        // Api.event puts the event three days ahead and two hours long, so it counts as upcoming;
        // AT_HOME adds SocialUi's extra fields.
        val host = Api.fresh("host")
        val title = "Cars and Coffee ${host.id}"
        host.event(title, extra = AT_HOME)
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        // The near-by list is looked up again on each poll, since the landing fragment may not
        // exist yet when the wait starts.
        SocialUi.waitRow("the event near me", { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvNearBy) }, title)
    }

    /** The search button opens the event search; a term lists the events that match it. */
    @Test
    fun searchEvents() {
        val host = Api.fresh("host")
        host.event("Midnight Drift ${host.id}")
        host.event("Sunday Picnic ${host.id}")
        val home = loginThroughUi(host.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
        // The search button lives on the landing, so the landing must be shown before it is
        // clicked.
        shown<EventLandingFragment>(home)!!.requireView().findViewById<View>(R.id.btn_search_events).performClick()
        waitUntil("the event search") { shown<QueryEventFragment>(home) != null }
        val search = shown<QueryEventFragment>(home)!!.requireView()
        val list = search.findViewById<RecyclerView>(R.id.searchGroups)
        // searchRow types the term into the search view and waits for the matching row in the
        // list.
        SocialUi.searchRow(search.findViewById(R.id.searchViewAdminEvents), { list }, "Midnight Drift ${host.id}")
        // The other event must drop out of the list, so the search narrows it and does not just
        // add the match.
        waitUntil("only the matching event") { SocialUi.row(list, "Sunday Picnic ${host.id}") == null }
    }

    /** The past tab lists an event that ended an hour ago, also on a phone whose clock is behind UTC. */
    @Test
    fun pastEventsBehindUtc() {
        val zone = TimeZone.getDefault()
        // GMT-05:00 puts the device clock behind UTC; the old zone is restored in finally so later
        // tests in the same JVM keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
        try {
            val host = Api.fresh("host")
            // Starts three hours ago and lasts two (7200000 ms), so it ended one hour ago and
            // belongs on the past list only.
            val start = System.currentTimeMillis() - 3 * 3600000L
            host.call("POST", "events", """{"name":"Dawn Run ${host.id}","startDateTime":"$start","endDateTime":"${start + 7200000}"$AT_HOME}""")
            val home = loginThroughUi(host.name)
            SocialUi.tab(home, R.id.navigation_action_events)
            waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
            // The test reaches the past list by making page 3 of the landing pager current.
            shown<EventLandingFragment>(home)!!.requireView().findViewById<ViewPager>(R.id.viewPagerEventList).currentItem = 3
            SocialUi.waitRow("the past event", { shown<EventLandingPastFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvPastEvents) }, "Dawn Run ${host.id}")
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Picking an interest on the filter screen and applying it narrows the landing lists to it. */
    @Test
    fun filterEventsByInterest() {
        val host = Api.fresh("host")
        // Only this event is sent with an interests list; the other has none, so applying the
        // filter must drop it.
        host.event("Drift Day ${host.id}", extra = ""","interests":[3]""")
        host.event("Classic Meet ${host.id}", extra = AT_HOME)
        val home = loginThroughUi(host.name)
        SocialUi.tab(home, R.id.navigation_action_events)
        waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
        shown<EventLandingFragment>(home)!!.requireView().findViewById<View>(R.id.btn_filter).performClick()
        waitUntil("the filter screen") { shown<FilterEventsFragment>(home) != null }
        val filter = shown<FilterEventsFragment>(home)!!.requireView()
        // waitRow returns the matching row once it appears, so the click lands on a bound view.
        SocialUi.waitRow("the interests", { filter.findViewById(R.id.interestsRecyclerView) }, "Drifting").performClick()
        filter.findViewById<View>(R.id.buttonApplyFilter).performClick()
        val near = { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvNearBy) }
        SocialUi.waitRow("the filtered events", near, "Drift Day ${host.id}")
        // Checked after the match appears, so the list has already been refreshed by the filter.
        assertNull(SocialUi.row(near()!!, "Classic Meet ${host.id}"))
    }

    /** The events landing's add button → the create form. */
    private fun createForm(home: HomeActivity): View {
        SocialUi.tab(home, R.id.navigation_action_events)
        waitUntil("the events landing") { shown<EventLandingFragment>(home) != null }
        // The add button lives on the landing, so the wait above must pass first.
        shown<EventLandingFragment>(home)!!.requireView().findViewById<View>(R.id.btn_add).performClick()
        waitUntil("the create form") { shown<CreateEventFragment>(home) != null }
        return shown<CreateEventFragment>(home)!!.requireView()
    }

    /** The create form, with its place, dates and times (12 pm to 1 pm: noon is not the next midnight), price and currency, sends the event and shows it. */
    @Test
    fun createEvent() {
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val form = createForm(home)
        // fillEventForm sets the fields other than the times, which the wheels below set.
        SocialUi.fillEventForm(home, form, "Track Night ${me.id}")
        // the wheels open on 1:00 am; one row back on the hours gives 12, one row on gives pm
        for ((id, wheels) in listOf(R.id.timeFromText to listOf(R.id.hoursSlider, R.id.amPmSlider), R.id.timeToText to listOf(R.id.amPmSlider))) {
            form.findViewById<View>(id).performClick()
            waitUntil("the time wheel") { SocialUi.sheet<WheelTimePickerBottomSheet>(home) != null }
            val sheet = SocialUi.sheet<WheelTimePickerBottomSheet>(home)!!.requireView()
            for (wheel in wheels.map { sheet.findViewById<View>(it) }) {
                // The wheel must be laid out before its height can size the drag.
                waitUntil("the wheel") { wheel.height > 0 }
                // The hours wheel is dragged by minus 0.8 of its height and the am/pm wheel by
                // plus 0.8, each moving one row as the comment above the loop describes.
                SocialUi.dragWheel(wheel, if (wheel.id == R.id.hoursSlider) -0.8f * wheel.height else 0.8f * wheel.height)
            }
            sheet.findViewById<View>(R.id.confirmTimeButton).performClick()
            // The sheet going away marks the chosen time as applied to the form.
            waitUntil("the time") { SocialUi.sheet<WheelTimePickerBottomSheet>(home) == null }
        }
        form.findViewById<View>(R.id.buttonCreateEvent).performClick()
        // The event's screen counts as shown only once the new title appears somewhere on it.
        waitUntil("the new event's screen") { shown<EventMainFragment>(home) != null && SocialUi.screen(home).any { it.contains("Track Night ${me.id}") } }
        // single() fails unless exactly one event was created for this user.
        val stored = me.call("GET", "users/${me.id}/events").asJsonObject["results"].asJsonArray.single().asJsonObject
        assertEquals("Track Night ${me.id}", stored["name"].asString)
        // The price, currency, address and interest checked here come from what fillEventForm
        // entered.
        assertEquals(25, stored["ticketPrice"].asInt)
        assertEquals(form.findViewById<TextView>(R.id.currencyText).text.toString(), stored["currency"].asString)
        // Not the first currency, so a currency was picked and not left at the list's first entry.
        assertNotEquals(Currencys.values()[0].name, stored["currency"].asString)
        assertTrue(stored["startDateTime"].asLong > System.currentTimeMillis() - 86400000)
        assertEquals("Silverstone Circuit", stored["address"].asJsonObject["addressLineOne"].asString)
        assertEquals("Drifting", stored["interests"].asJsonArray.single().asJsonObject["content"].asString)
        assertTrue(stored["endDateTime"].asLong > stored["startDateTime"].asLong)
        // Noon to 1 pm gives exactly 3600000 ms; reading 12 as midnight would make the gap
        // thirteen hours, 46800000 ms.
        assertEquals(3600000L, stored["endDateTime"].asLong - stored["startDateTime"].asLong)
    }

    /** A card opens the event's screen with its name, place, bio, date and the people going. */
    @Test
    fun viewEvent() {
        val host = Api.fresh("host")
        val title = "Harbour Meet ${host.id}"
        // Adds a description and a price of 5 to AT_HOME; the description is checked on the screen
        // below.
        val id = host.event(title, extra = AT_HOME + ""","description":"Bring your classic","ticketPrice":5""")["id"].asInt
        val guest = Api.fresh("guest")
        // The guest answers GOING through the API, so the screen must show one person going.
        guest.call("POST", "events/$id/action/${guest.id}", """{"action":"GOING"}""")
        val home = loginThroughUi(Api.fresh("me").name)
        val main = SocialUi.openEvent(home, title)
        waitUntil("the attendees") { SocialUi.screen(home).any { it == guest.name } }
        val shown = SocialUi.screen(home)
        assertTrue(shown.toString(), shown.containsAll(listOf(title, "Bring your classic", "Harbour Road, Null Island")))
        // One text must hold both the count and the word going, in any letter case.
        assertTrue(shown.toString(), shown.any { it.contains("1") && it.contains("going", ignoreCase = true) })
        // The opened screen must carry the created event's id.
        assertEquals(id, main.eventIdToDisplay)
    }

    /** The host's more sheet opens the form filled with the event; a new name is saved, the times stay, and the screen goes back. */
    @Test
    fun editEvent() {
        val host = Api.fresh("host")
        val event = host.event("Rally ${host.id}", extra = AT_HOME + HOSTED)
        val id = event["id"].asInt
        val home = loginThroughUi(host.name)
        val main = SocialUi.openEvent(home, "Rally ${host.id}", R.id.rvMyEvents)
        SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView().findViewById<View>(R.id.edit).performClick()
        // The form counts as filled once the name field holds the event's current name.
        waitUntil("the filled form") { shown<CreateEventFragment>(home)?.view?.findViewById<TextView>(R.id.editEventName)?.text.toString() == "Rally ${host.id}" }
        val form = shown<CreateEventFragment>(home)!!.requireView()
        form.findViewById<EditText>(R.id.editEventName).setText("Night Rally ${host.id}")
        form.findViewById<View>(R.id.buttonCreateEvent).performClick()
        // Saving must close the form and leave the event screen showing.
        waitUntil("the event screen again") { shown<CreateEventFragment>(home) == null && shown<EventMainFragment>(home) != null }
        assertTrue(SocialUi.screen(home).contains(home.getString(R.string.v_success_update_your_event_details)))
        val stored = host.call("GET", "events/$id").asJsonObject
        assertEquals("Night Rally ${host.id}", stored["name"].asString)
        // The stored address must still be the one the event was created with.
        assertEquals("Harbour Road", stored["address"].asJsonObject["addressLineOne"].asString)
        // Times are compared in whole minutes, so a save that drops seconds still passes: 120000
        // and 179999 ms both give 2; the field name is the failure message.
        for (time in listOf("startDateTime", "endDateTime")) assertEquals(time, event[time].asLong / 60000, stored[time].asLong / 60000)
    }

    /** The host deletes the event from its edit screen and from the more sheet; each time the screen says so and leaves. */
    @Test
    fun deleteEvent() {
        val host = Api.fresh("host")
        val first = host.event("Swap Meet ${host.id}", extra = AT_HOME + HOSTED)["id"].asInt
        val second = host.event("Car Wash ${host.id}", extra = AT_HOME + HOSTED)["id"].asInt
        val home = loginThroughUi(host.name)
        var main = SocialUi.openEvent(home, "Swap Meet ${host.id}", R.id.rvMyEvents)
        SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView().findViewById<View>(R.id.edit).performClick()
        waitUntil("the filled form") { shown<CreateEventFragment>(home)?.view?.findViewById<TextView>(R.id.editEventName)?.text?.isNotEmpty() == true }
        shown<CreateEventFragment>(home)!!.requireView().findViewById<View>(R.id.createeventTrash).performClick()
        // The delete confirmation is a dialog, found as the latest one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_action).performClick()
        var told = false   // the message may go before the edit screen has
        waitUntil("the deleted message and the landing after the edit screen's delete") {
            told = told || SocialUi.screen(home).contains(home.getString(R.string.deleted_event_success))
            told && shown<EventLandingFragment>(home) != null && shown<CreateEventFragment>(home) == null
        }
        // The trailing comma keeps id 12 from matching inside 123; the second event must remain,
        // so only the chosen one was deleted.
        assertTrue(host.call("GET", "users/${host.id}/events").toString().let { !it.contains("\"id\":$first,") && it.contains("\"id\":$second,") })

        main = SocialUi.openEvent(home, "Car Wash ${host.id}", R.id.rvMyEvents)
        // This path deletes from the more sheet without going through the edit screen.
        SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView().findViewById<View>(R.id.delete).performClick()
        waitUntil("the delete dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.delete_action) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_action).performClick()
        waitUntil("the landing after the menu's delete") { shown<EventLandingFragment>(home) != null && shown<EventMainFragment>(home) == null }
        // totalCount 0 means both deletes reached the server.
        assertEquals(0, host.call("GET", "users/${host.id}/events").asJsonObject["totalCount"].asInt)
    }

    /** On the details, the star answers "interested" and the going sheet "going"; on a card, the action sheet "not going". */
    @Test
    fun answerEvent() {
        val host = Api.fresh("host")
        val title = "Meetup ${host.id}"
        val id = host.event(title, extra = AT_HOME)["id"].asInt
        val me = Api.fresh("me")
        // Reads the answer the server holds for this user, or null if there is none.
        fun answer() = me.call("GET", "events/$id").asJsonObject["userAction"]?.asString
        val home = loginThroughUi(me.name)
        val details = SocialUi.openEvent(home, title).let { shown<EventDetailFragment>(home)!!.requireView() }
        details.findViewById<View>(R.id.buttoninterested).performClick()
        waitUntil("interested") { answer() == "INTERESTED" }
        details.findViewById<View>(R.id.buttonGoing).performClick()
        // The going dialog's checkbox is what sends the GOING answer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.goingCheckBox).performClick()
        waitUntil("going") { answer() == "GOING" }
        // The icon is checked by the drawable's resource id, which must be the green tick once
        // going.
        waitUntil("the going icon") { shadowOf(details.findViewById<ImageView>(R.id.buttonGoing).drawable).createdFromResId == R.drawable.ic_checked_green }

        // Back leaves the event screen for the landing, where the answered event is listed under
        // my events.
        home.onBackPressed()
        val card = SocialUi.waitRow("the card", { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById(R.id.rvMyEvents) }, title)
        card.findViewById<View>(R.id.linearLayoutActionEvent).performClick()
        waitUntil("the action sheet") { SocialUi.sheet<EventActionsBottomSheet>(home) != null }
        SocialUi.sheet<EventActionsBottomSheet>(home)!!.requireView().findViewById<View>(R.id.eventActionNotGoing).performClick()
        waitUntil("not going") { answer() == "NOT_GOING" }
        // The card must show the not-going label once the answer has changed.
        waitUntil("the card's answer") { SocialUi.row(shown<EventLandingUpcomingFragment>(home)!!.requireView().findViewById(R.id.rvMyEvents), home.getString(R.string.not_going)) != null }
    }

    /** Going, the user picks two cars of their garage and registers them; the garage closes and the event lists both. */
    @Test
    fun registerCarsForEvent() {
        val host = Api.fresh("host")
        val title = "Concours ${host.id}"
        val id = host.event(title, extra = AT_HOME)["id"].asInt
        val me = Api.fresh("me")
        // Two cars, whose server ids are kept for the final set check.
        val cars = listOf("Red Giulia", "Blue Spider").map { me.call("POST", "cars", """{"model":{"id":1001},"headline":"$it ${me.id}","year":2018}""").asJsonObject["id"].asInt }
        val home = loginThroughUi(me.name)
        val details = SocialUi.openEvent(home, title).let { shown<EventDetailFragment>(home)!!.requireView() }
        details.findViewById<View>(R.id.buttonGoing).performClick()
        val going = ShadowDialog.getLatestDialog()
        going.findViewById<View>(R.id.goingCheckBox).performClick()
        // The register button turning enabled is how the test knows going took effect.
        waitUntil("going") { going.findViewById<View>(R.id.registerVehicleButton).isEnabled }
        going.findViewById<View>(R.id.registerVehicleButton).performClick()
        waitUntil("the garage") { shown<SelectableGarageFragment>(home) != null }
        val garage = shown<SelectableGarageFragment>(home)!!.requireView()
        for (car in listOf("Red Giulia", "Blue Spider"))
            // Each car's checkbox is ticked once its row, matched by headline, has appeared.
            SocialUi.waitRow(car, { garage.findViewById(R.id.garageRecyclerView) }, "$car ${me.id}").findViewById<View>(R.id.selectedCheckbox).performClick()
        garage.findViewById<View>(R.id.registerCarButton).performClick()
        waitUntil("the event again") { shown<EventMainFragment>(home) != null && shown<SelectableGarageFragment>(home) == null
            && SocialUi.screen(home).contains(home.getString(R.string.has_been_registered_for_this_event)) }
        // Compared as sets, so the order in which the cars were ticked does not matter.
        assertEquals(cars.toSet(), me.call("GET", "events/$id/registered-vehicles/${me.id}").asJsonArray.map { it.asInt }.toSet())
        // carsCount must count both registered cars.
        assertEquals(2, me.call("GET", "events/$id").asJsonObject["carsCount"].asInt)
    }

    /** The garage's rule: it starts from the cars already registered, and unticking one unregisters it. */
    @Test
    fun changingRegisteredCarsUnregistersTheUnticked() {
        val host = Api.fresh("host")
        val id = host.event("Cars & Caffeine ${host.id}", extra = AT_HOME)["id"].asInt
        val me = Api.fresh("me")
        val old = me.call("POST", "cars", """{"model":{"id":1001},"headline":"Old Giulia ${me.id}"}""").asJsonObject["id"].asInt
        val new = me.call("POST", "cars", """{"model":{"id":1002},"headline":"New Spider ${me.id}"}""").asJsonObject["id"].asInt
        // The old car is registered through the API before login, so the garage must open with it
        // ticked.
        me.call("POST", "events/$id/attendees/${me.id}/registered-cars/$old")
        val home = loginThroughUi(me.name)
        SocialUi.openEvent(home, "Cars & Caffeine ${host.id}", R.id.rvMyEvents)
        shown<EventDetailFragment>(home)!!.requireView().findViewById<View>(R.id.buttonGoing).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.registerVehicleButton).performClick()
        waitUntil("the garage") { shown<SelectableGarageFragment>(home) != null }
        val garage = shown<SelectableGarageFragment>(home)!!.requireView()
        val list = garage.findViewById<RecyclerView>(R.id.garageRecyclerView)
        // the registered car shows ticked once the garage has read it
        waitUntil("the old car ticked") { SocialUi.row(list, "Old Giulia ${me.id}")?.findViewById<ImageView>(R.id.selectedCheckbox)
            ?.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_checked }
        // The new car is ticked and then the old one unticked; the register button sends only the
        // final selection.
        SocialUi.waitRow("the new car", { list }, "New Spider ${me.id}").findViewById<View>(R.id.selectedCheckbox).performClick()
        SocialUi.waitRow("the old car", { list }, "Old Giulia ${me.id}").findViewById<View>(R.id.selectedCheckbox).performClick()
        garage.findViewById<View>(R.id.registerCarButton).performClick()
        waitUntil("the event again") { shown<EventMainFragment>(home) != null && shown<SelectableGarageFragment>(home) == null }
        // Only the new car remains: unticking the old one unregistered it.
        assertEquals(listOf(new), me.call("GET", "events/$id/registered-vehicles/${me.id}").asJsonArray.map { it.asInt })
    }

    /** "See all" lists the people going, with the hosts among them in the hosts row. */
    @Test
    fun attendeesAndHosts() {
        val host = Api.fresh("host")
        val title = "Trackday ${host.id}"
        val id = host.event(title, extra = AT_HOME)["id"].asInt
        val guest = Api.fresh("guest")
        // Both host and guest answer going, so two people attend.
        for (who in listOf(host, guest)) who.call("POST", "events/$id/action/${who.id}", """{"action":"GOING"}""")
        val home = loginThroughUi(Api.fresh("me").name)
        SocialUi.openEvent(home, title)
        val details = shown<EventDetailFragment>(home)!!.requireView()
        // The see-all text carries the count, which must reach 2 before it is opened.
        waitUntil("the attendees") { details.findViewById<TextView>(R.id.eventPeopleseeAll).text.contains("2") }
        details.findViewById<View>(R.id.eventPeopleseeAll).performClick()
        // 1 people is the hosts row, holding only the host, while the guest is listed among the
        // people.
        waitUntil("the attendees screen") { shown<MembersFragment>(home)?.view?.findViewById<TextView>(R.id.textNumberAdmin)?.text == "1 people" }
        val members = shown<MembersFragment>(home)!!.requireView()
        val people = members.findViewById<RecyclerView>(R.id.notFollowingUsersRecyclerView)
        SocialUi.waitRow("the guest", { people }, guest.name)
        SocialUi.waitRow("the host", { people }, host.name)
        // The first host avatar must be visible for the single host.
        assertTrue(members.findViewById<View>(R.id.avatarAdmin1).isShown)
    }

    /** The host's more sheet opens the invite list; inviting a user found by name invites them to the event. */
    @Test
    fun inviteToEvent() {
        val host = Api.fresh("host")
        val title = "Garage Party ${host.id}"
        val id = host.event(title, extra = AT_HOME + HOSTED)["id"].asInt
        val friend = Api.fresh("friend")
        val home = loginThroughUi(host.name)
        val main = SocialUi.openEvent(home, title, R.id.rvMyEvents)
        SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView().findViewById<View>(R.id.invite).performClick()
        // The invite screen is started for a result; the test builds that activity itself from the
        // recorded intent.
        val started = SocialUi.startedForResult(home, InviteUserForEventsActivity::class.java)
        val invite = Robolectric.buildActivity(InviteUserForEventsActivity::class.java, SocialUi.parcelled(started.intent)).setup().get()
        SocialUi.searchRow(invite.findViewById(R.id.searchViewAdmin), { invite.findViewById(R.id.nearByUsers) }, friend.name).findViewById<View>(R.id.inviteAdminButton).performClick()
        // The friend's own view of the event reads INVITED once the invitation is stored.
        waitUntil("the invitation") { friend.call("GET", "events/$id").asJsonObject["userAction"]?.asString == "INVITED" }
        // tapping the marked user again unmarks them and sends no second invitation
        SocialUi.searchRow(invite.findViewById(R.id.searchViewAdmin), { invite.findViewById(R.id.nearByUsers) }, friend.name).findViewById<View>(R.id.inviteAdminButton).performClick()
        settle()
        // settle lets any further request arrive first; the recorded request is matched as method
        // and path.
        assertEquals(1, BackendServer.requests().count { it == "POST /events/$id/members" })
    }

    /** The add button starts a discussion: pick one of my events, give a title and text, and the event holds it. */
    @Test
    fun startEventDiscussion() {
        val host = Api.fresh("host")
        val title = "Swap ${host.id}"
        val id = host.event(title, extra = AT_HOME + HOSTED)["id"].asInt
        val home = loginThroughUi(host.name)
        val main = SocialUi.openEvent(home, title, R.id.rvMyEvents)
        // The add button opens the create sheet, whose discussion button leads to the list of my
        // events.
        main.requireView().findViewById<View>(R.id.btn_eventAdd).performClick()
        waitUntil("the create sheet") { SocialUi.sheet<SocialCreateBottomSheetFragment>(home) != null }
        SocialUi.sheet<SocialCreateBottomSheetFragment>(home)!!.requireView().findViewById<View>(R.id.buttonCreateDiscussion).performClick()
        waitUntil("my events") { SocialUi.sheet<SelectMyEventsGroupsBottomSheetFragment>(home) != null }
        SocialUi.waitRow("the event", { SocialUi.sheet<SelectMyEventsGroupsBottomSheetFragment>(home)!!.view?.findViewById(R.id.itemsRecycleView) }, title)
            .findViewById<View>(R.id.layoutSimpleSocial).performClick()
        waitUntil("the discussion form") { SocialUi.sheet<CreateDiscussionBottomSheetFragment>(home) != null }
        val form = SocialUi.sheet<CreateDiscussionBottomSheetFragment>(home)!!
        // The form must name the event picked from the list.
        assertEquals(title, form.requireView().findViewById<TextView>(R.id.textViewSocialItem).text.toString())
        form.requireView().findViewById<EditText>(R.id.editTextTitle).setText("Parking?")
        form.requireView().findViewById<EditText>(R.id.editTextDescription).setText("Where do we park the trailers?")
        form.requireView().findViewById<View>(R.id.buttonCreateDiscussion).performClick()
        waitUntil("the form to close") { SocialUi.sheet<CreateDiscussionBottomSheetFragment>(home) == null }
        // single() requires exactly one discussion on the event.
        val stored = host.call("GET", "events/$id/discussions").asJsonObject["results"].asJsonArray.single().asJsonObject
        assertEquals("Parking?", stored["title"].asString)
    }

    /** The more sheet's save row saves the event (and, saved, removes it), as the server then holds. */
    @Test
    fun saveAndUnsaveEvent() {
        val host = Api.fresh("host")
        val title = "Dyno Day ${host.id}"
        val id = host.event(title, extra = AT_HOME)["id"].asInt
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val main = SocialUi.openEvent(home, title)
        // Ids of this user's saved events, as the server lists them.
        fun saved() = me.call("GET", "users/${me.id}/favourite-event").asJsonArray.map { it.asJsonObject["id"].asInt }
        SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView().findViewById<View>(R.id.save).performClick()
        waitUntil("the saved snackbar") { SocialUi.screen(home).contains(home.getString(R.string.v_success_saving_event)) }
        assertEquals(listOf(id), saved())
        val sheet = SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore))
        // Once saved, the same row reads as remove, and pressing it again unsaves.
        assertEquals(home.getString(R.string.remove_from_save_event), sheet.requireView().findViewById<TextView>(R.id.savethiseventTitle).text)
        sheet.requireView().findViewById<View>(R.id.save).performClick()
        waitUntil("the removed snackbar") { SocialUi.screen(home).contains(home.getString(R.string.event_removed_saved_events)) }
        // The list is empty after the second press.
        assertEquals(listOf<Int>(), saved())
    }

    /** An attendee leaves through the more sheet; the server forgets the answer and the screen goes back. */
    @Test
    fun leaveEvent() {
        val host = Api.fresh("host")
        val title = "Autocross ${host.id}"
        val id = host.event(title, extra = AT_HOME)["id"].asInt
        val me = Api.fresh("me")
        // Answered going through the API, so the event sits under my events.
        me.call("POST", "events/$id/action/${me.id}", """{"action":"GOING"}""")
        val home = loginThroughUi(me.name)
        val main = SocialUi.openEvent(home, title, R.id.rvMyEvents)
        SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView().findViewById<View>(R.id.leave).performClick()
        waitUntil("the landing again") { shown<EventLandingFragment>(home) != null && shown<EventMainFragment>(home) == null }
        // No attendees remain as the host sees it, so leaving removed the answer.
        assertEquals(0, host.call("GET", "events/$id/attendees").asJsonObject["totalCount"].asInt)
    }

    /** Report sends a report on the event, copy puts its link on the clipboard, calendar and share start their intents. */
    @Test
    fun reportCopyCalendarAndShareEvent() {
        val host = Api.fresh("host")
        val title = "Hill Climb ${host.id}"
        val id = host.event(title, extra = AT_HOME)["id"].asInt
        val home = loginThroughUi(Api.fresh("me").name)
        SocialUi.tab(home, R.id.navigation_action_events)
        val card = SocialUi.waitRow("the card", { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById(R.id.rvNearBy) }, title)
        // The share intent is captured now, before openEvent starts other activities, and is
        // compared with the copied link at the end.
        card.findViewById<View>(R.id.imageViewEventShareButton).performClick()
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val main = SocialUi.openEvent(home, title)
        val moreButton = main.requireView().findViewById<View>(R.id.btn_eventMore)
        SocialUi.more(home, moreButton).requireView().findViewById<View>(R.id.report).performClick()
        waitUntil("the reasons") { SocialUi.sheet<ReportBottomSheet>(home) != null }
        SocialUi.sheet<ReportBottomSheet>(home)!!.requireView().findViewById<View>(R.id.itsSpam).performClick()
        // The report must reach the server as an event report carrying this id as a string.
        waitUntil("the report to arrive") { BackendServer.reports().any { it.contains("\"type\":\"event\"") && it.contains("\"$id\"") } }
        // The thank-you sheet follows the sent report.
        assertTrue(SocialUi.sheet<ThankYouReportBottomSheet>(home) != null)

        SocialUi.more(home, moreButton).requireView().findViewById<View>(R.id.copy).performClick()
        // Copy places the link as the first item of the primary clip.
        val clip = home.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("eventId=?$id"))

        // The download row starts a calendar insert titled with the event's name.
        SocialUi.more(home, moreButton).requireView().findViewById<View>(R.id.download).performClick()
        val calendar = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(title, calendar.getStringExtra(CalendarContract.Events.TITLE))
        // The shared text must equal the copied link.
        assertEquals(clip, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The create form's rules: a missing name, then a missing bio, is marked on its field and nothing is sent. */
    @Test
    fun createFormRefusesMissingFields() {
        val me = Api.fresh("me")
        val home = loginThroughUi(me.name)
        val form = createForm(home)
        form.findViewById<View>(R.id.buttonCreateEvent).performClick()
        // The name is checked first: the bio error appears only once a name is given.
        assertEquals(home.getString(R.string.error_event_name), form.findViewById<TextInputLayout>(R.id.inputLayoutName).error)
        form.findViewById<EditText>(R.id.editEventName).setText("Nameless ${me.id}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        form.findViewById<View>(R.id.buttonCreateEvent).performClick()
        assertEquals(home.getString(R.string.error_enter_bio), form.findViewById<TextInputLayout>(R.id.inputLayoutEventBio).error)
        // The button stays enabled after a refusal, so the user can try again.
        assertTrue(form.findViewById<View>(R.id.buttonCreateEvent).isEnabled)
        // No event reached the server.
        assertEquals(0, me.call("GET", "users/${me.id}/events").asJsonObject["totalCount"].asInt)
    }

    /** A finished event takes no answer: its buttons only say so, and nothing is sent; its host's more sheet offers no edit. */
    @Test
    fun finishedEventTakesNoAnswer() {
        val me = Api.fresh("me")
        // days = -1 starts the event a day ago and ends it two hours later, so it finished 22
        // hours ago.
        val id = me.event("Yesterday ${me.id}", days = -1)["id"].asInt
        val home = loginThroughUi(me.name)
        val main = SocialUi.openEvent(home, "Yesterday ${me.id}", R.id.rvMyEvents)
        shown<EventDetailFragment>(home)!!.requireView().findViewById<View>(R.id.buttonGoing).performClick()
        // The refusal is a toast, read straight after the press.
        assertEquals(home.getString(R.string.n_error_event_date_has_passed), ShadowToast.getTextOfLatestToast())
        waitUntil("a moment") { true }
        // No answer request was sent for this event.
        assertTrue(BackendServer.requests().none { it.startsWith("PATCH /events/$id/action") })
        val more = SocialUi.more(home, main.requireView().findViewById(R.id.btn_eventMore)).requireView()
        // The sheet's rows fill in after it opens; the edit title marks the host's rows as filled.
        waitUntil("the host's rows") { more.findViewById<TextView>(R.id.eventEditTitle).text == home.getString(R.string.edit_event) }
        // For a finished event the edit row is GONE.
        assertEquals(View.GONE, more.findViewById<View>(R.id.edit).visibility)
    }
}
