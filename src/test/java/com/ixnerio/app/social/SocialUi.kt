package com.ixnerio.app.social

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.appcompat.widget.SearchView
import org.robolectric.shadows.ShadowActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.archit.calendardaterangepicker.customviews.DateView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.utils.CustomCalendarBottomSheet
import com.ixnerio.app.utils.MoreBottomSheet
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import java.util.Calendar
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the area's tests share: tabs, rows and a place for events that the near-by lists find. */
object SocialUi {
    /** Where a user without an address is looked for (lat 0, lon 0). */
    const val AT_HOME = ""","address":{"addressLineOne":"Harbour Road","city":"Null Island","geolocation":{"latitude":"0.0","longitude":"0.0"}}"""

    fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
    }

    /** The item view of [list] that shows [text], scrolling the list to each item as a user would. */
    fun row(list: RecyclerView, text: String): View? {
        for (p in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
            val v = list.layoutManager?.findViewByPosition(p) ?: continue
            if (texts(v).any { it.contains(text) }) return v
        }
        return null
    }

    fun waitRow(what: String, list: () -> RecyclerView?, text: String): View {
        var found: View? = null
        AppTestSupport.waitUntil(what) { found = list()?.let { row(it, text) }; found != null }
        return found!!
    }

    /** The activity of class [cls] that the screen started for a result (others started meanwhile are passed over). */
    fun startedForResult(home: HomeActivity, cls: Class<*>): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        AppTestSupport.waitUntil("${cls.simpleName} to be started") {
            started = generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == cls.name }
            started != null
        }
        return started!!
    }

    /**
     * Types [text] into [search] and waits for the row that shows it; while an older answer shows, submits it
     * (the same text typed again doesn't search again).
     */
    fun searchRow(search: SearchView, list: () -> RecyclerView?, text: String): View {
        var found: View? = null
        var polls = 0
        AppTestSupport.waitUntil("$text in the search") {
            if (polls++ % 30 == 0) search.setQuery(text, polls > 1)
            found = list()?.let { row(it, text) }
            found != null
        }
        return found!!
    }

    /** Answers the activity that the screen started for a result, as that activity would. */
    fun answer(home: HomeActivity, data: Intent, cls: Class<*>) {
        val started = startedForResult(home, cls)
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, data)
        AppTestSupport.waitUntil("the result to be taken") { true }
    }

    /** [intent] as the system hands it on between activities: written to a parcel and read back. */
    fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** The bottom sheet shown now, as a dialog fragment of [home]. */
    inline fun <reified T : DialogFragment> sheet(home: HomeActivity): T? =
        AppTestSupport.visibleFragments(home).filterIsInstance<T>().lastOrNull()

    /** Taps the day [day] in a calendar sheet's month, as the user does. */
    fun tapDay(sheet: View, day: Calendar) {
        val key = DateView.Companion.getContainerKey((day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) })
        fun find(v: View): View? = if (v is CustomDateView && v.tag == key) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        find(sheet)!!.performClick()
    }

    /** Drags a wheel up by [dy] pixels, which moves its selection down. */
    fun dragWheel(wheel: View, dy: Float = 100f) {
        AppTestSupport.waitUntil("the wheel") { wheel.height > 0 }
        for ((t, action, y) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0f), Triple(10L, MotionEvent.ACTION_MOVE, -dy), Triple(20L, MotionEvent.ACTION_UP, -dy)))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, t, action, 10f, wheel.height / 2f + y, 0))
    }

    /** What the whole window shows now, snackbars included. */
    fun screen(home: HomeActivity) = texts(home.window.decorView)

    /** A finger tap on [view] (for views that listen to touches, not clicks). */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** The way in to an event's screen: the Events tab, then the card of [title] in [list] (near-by by default). */
    fun openEvent(home: HomeActivity, title: String, list: Int = R.id.rvNearBy): EventMainFragment {
        tab(home, R.id.navigation_action_events)
        val card = waitRow("the card of $title", { shown<EventLandingUpcomingFragment>(home)?.view?.findViewById(list) }, title)
        tap(card.findViewById(R.id.eventImageView))
        AppTestSupport.waitUntil("the event $title") { shown<EventDetailFragment>(home)?.view?.findViewById<TextView>(R.id.textViewDate)?.text?.isNotEmpty() == true }
        // the main screen loads its own copy of the event, which its "more" sheet acts on and which tells whether I host it
        AppTestSupport.waitUntil("the main screen's event") { ViewModelProvider(shown<EventMainFragment>(home)!!)[EventViewModel::class.java].getEventByIdLiveData.value != null }
        return shown<EventMainFragment>(home)!!
    }

    /** The "more" sheet of the event shown, once it has loaded the event (or of the group, at once). */
    fun more(home: HomeActivity, button: View): MoreBottomSheet {
        button.performClick()
        AppTestSupport.waitUntil("the more sheet") {
            sheet<MoreBottomSheet>(home)?.view?.findViewById<TextView>(R.id.savethiseventTitle)?.text?.isNotEmpty() == true
        }
        return sheet<MoreBottomSheet>(home)!!
    }

    /** The create form: name, bio, price, Silverstone from the place search, today from 1 am to 1 pm-ish, a currency, Drifting. */
    fun fillEventForm(home: HomeActivity, form: View, name: String) {
        form.findViewById<EditText>(R.id.editEventName).setText(name)
        form.findViewById<EditText>(R.id.editTextEventBio).setText("Laps after dark")
        form.findViewById<EditText>(R.id.simplePriceText).setText("25")
        form.findViewById<View>(R.id.editEventLocation).performClick()
        answer(home, Intent().putExtra("place_id", "place-001"), PlaceSearchActivity::class.java)
        waitUntil("the place") { form.findViewById<TextView>(R.id.editEventLocation).text.toString() == "Silverstone Circuit" }
        val today = Calendar.getInstance()
        for (id in listOf(R.id.dateFromText, R.id.dateToText)) {
            form.findViewById<View>(id).performClick()
            waitUntil("the calendar") { sheet<CustomCalendarBottomSheet>(home) != null }
            val sheet = sheet<CustomCalendarBottomSheet>(home)!!.requireView()
            tapDay(sheet, today)
            sheet.findViewById<View>(R.id.doneButton).performClick()
            waitUntil("the date") { form.findViewById<TextView>(id).text.isNotEmpty() && sheet<CustomCalendarBottomSheet>(home) == null }
        }
        for (id in listOf(R.id.timeFromText, R.id.timeToText)) {
            form.findViewById<View>(id).performClick()
            waitUntil("the time wheel") { sheet<WheelTimePickerBottomSheet>(home) != null }
            val sheet = sheet<WheelTimePickerBottomSheet>(home)!!.requireView()
            dragWheel(sheet.findViewById(R.id.hoursSlider))
            if (id == R.id.timeToText) dragWheel(sheet.findViewById(R.id.amPmSlider))
            sheet.findViewById<View>(R.id.confirmTimeButton).performClick()
            waitUntil("the time") { form.findViewById<TextView>(id).text.isNotEmpty() && sheet<WheelTimePickerBottomSheet>(home) == null }
        }
        form.findViewById<View>(R.id.currencyText).performClick()
        val currencies = ShadowDialog.getLatestDialog()
        dragWheel(currencies.findViewById(R.id.currenciesList))
        currencies.findViewById<View>(R.id.confirmCurrencyButton).performClick()
        waitRow("the interests", { form.findViewById(R.id.interestsEventRecyclerView) }, "Drifting").performClick()
    }
}
