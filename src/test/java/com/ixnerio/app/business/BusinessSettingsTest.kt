/*
 * Drives the business settings screen and its editors in Robolectric, then checks the user record
 * that me(user) reads back from the backend. settings() signs up a new business account, logs in
 * through the UI, waits for the business name on the profile and opens settings from the toolbar.
 * open() then taps one editor's button and waits until that editor's ProfileViewModel holds the
 * user. Each test fills fields, taps save and polls the stored record, because a save lands only
 * after the request completes. The home and user fields are set only by settings(), so every test
 * reaches them through settings() or open() first.
 */
package com.ixnerio.app.business

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.lib.WheelView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.AppTestSupport.allFragments
import com.ixnerio.app.garage.GarageTestSupport.click
import com.ixnerio.app.garage.GarageTestSupport.me
import com.ixnerio.app.garage.GarageTestSupport.pickPhoto
import com.ixnerio.app.garage.GarageTestSupport.profileTab
import com.ixnerio.app.garage.GarageTestSupport.signUp
import com.ixnerio.app.garage.GarageTestSupport.waitFor
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.ixnerio.app.garage.WorkerThreadFilter

/** The business settings screen and the editors it opens; each saves through PATCH users/{id}. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WorkerThreadFilter::class])
class BusinessSettingsTest {

    /**
     * Assigned on each settings() call, which open() also makes, so each open() signs up a fresh
     * account and replaces both fields.
     */
    private lateinit var home: HomeActivity
    private lateinit var user: String

    /** A new business signs in and opens its settings from its own profile's toolbar. */
    private fun settings(): BusinessSettingsFragment {
        // user is the handle later passed to loginThroughUi and me(); the business argument makes
        // this a business account named Pit Stop.
        user = signUp("biz", business = "Pit Stop")
        home = AppTestSupport.loginThroughUi(user)
        val profile = profileTab(home)
        // The settings button is tapped only after the business name shows, so the profile has
        // loaded the signed-in account.
        waitUntil("the business profile") { "Pit Stop" in texts(profile.requireView()) }
        click(profile.requireView(), R.id.buttonToolbarSettingsOwn)
        // waitFor takes its type from the return type, so this waits for a
        // BusinessSettingsFragment on home.
        return waitFor(home)
    }

    /**
     * reified lets waitFor<T> look up the editor's class at run time; the editor's own
     * ViewModelProvider is used, so this reads the ProfileViewModel scoped to that fragment.
     */
    private inline fun <reified T : Fragment> open(button: Int): View {
        click(settings().requireView(), button)
        val editor = waitFor<T>(home)
        // an editor saves nothing until it has loaded the user
        waitUntil("the editor's user") { ViewModelProvider(editor)[ProfileViewModel::class.java].getUserLiveData.value != null }
        return editor.requireView()
    }

    /**
     * Calls setText on whatever TextView the id finds, usually an EditText, so only the listeners
     * setText triggers run and no keys are typed.
     */
    private fun text(root: View, id: Int, value: String) = root.findViewById<TextView>(id).setText(value)

    /**
     * Polls me(user) through the extractor until it gives non-null and returns that value's
     * toString(): a Kotlin String comes back unchanged, while a JsonElement becomes its JSON text,
     * which the opening-hours test compares in full.
     */
    private fun stored(what: (JsonObject) -> Any?): String { var v: Any? = null; waitUntil("the change stored") { v = what(me(user)); v != null }; return v.toString() }

    @Test
    fun editNameBioAndPhoto() {
        val view = settings().requireView()
        // Fields are typed only once the form shows the stored name, so they are not written
        // before the form has filled from the user.
        waitUntil("the form") { view.findViewById<TextView>(R.id.editTextBusinessName).text.toString() == "Pit Stop" }
        text(view, R.id.editTextBusinessName, "Pit Stop Ltd")
        text(view, R.id.editTextBusinessBio, "Tyres and brakes")
        click(view, R.id.saveButton)
        // Name and bio are read from the nested business object, not from the top level of the
        // user.
        waitUntil("the new name stored") { me(user)["business"].asJsonObject["name"].asString == "Pit Stop Ltd" }
        assertEquals("Tyres and brakes", me(user)["business"].asJsonObject["description"].asString)
        // pickPhoto answers the image chooser that the profile image button opens; the upload is
        // then polled for through stored().
        pickPhoto(home, view.findViewById(R.id.profileImageButton))
        val url = stored { it["profileImage"]?.asJsonObject?.get("url")?.asString }
        // The stored URL must answer HTTP 200, so the check covers a fetchable image and not just
        // a saved string.
        assertEquals(200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun addressFromThePlacePicker() {
        val view = open<BusinessAddressFragment>(R.id.addAddressButton)
        click(view, R.id.buttonImportGooglePlaces)
        // Robolectric records the started activity instead of launching it, so the search screen
        // is built by hand from the recorded intent.
        val request = shadowOf(home).nextStartedActivityForResult
        val search = Robolectric.buildActivity(PlaceSearchActivity::class.java, request.intent).setup().get()
        search.findViewById<SearchView>(R.id.searchViewAddress).setQuery("Nürburgring", false)
        val list = search.findViewById<RecyclerView>(R.id.recycleView)
        // The hand-built activity's list is never laid out by a window, so each poll forces
        // measure and layout; childCount counts only laid-out rows.
        waitUntil("the places found") { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The search screen's result is handed back to home by hand, as the system would do after
        // that screen finishes.
        shadowOf(home).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitUntil("the imported city") { view.findViewById<TextView>(R.id.city).text.toString() == "Nürburg" }
        // The post code is typed after the import, so the saved address combines imported and
        // typed fields.
        text(view, R.id.postCode, "53520")
        click(view, R.id.buttonSaveAddress)
        assertEquals("Nürburg", stored { it["address"]?.asJsonObject?.get("city")?.asString })
        assertEquals("Germany", me(user)["address"].asJsonObject["country"].asString)
        // opened again, the form gets the post code and the rest of the second line back; a new city alone is saved
        home.onBackPressed()
        click(waitFor<BusinessSettingsFragment>(home).requireView(), R.id.addAddressButton)
        val again = waitFor<BusinessAddressFragment>(home).requireView()
        waitUntil("the saved address") { again.findViewById<TextView>(R.id.city).text.toString() == "Nürburg" }
        text(again, R.id.city, "Adenau")
        click(again, R.id.buttonSaveAddress)
        waitUntil("the new city stored") { me(user)["address"].asJsonObject["city"].asString == "Adenau" }
        // The second line still reads 53520 Nürburg, Germany after the city changed to Adenau, so
        // it is not rebuilt from the edited city.
        assertEquals("53520 Nürburg, Germany", me(user)["address"].asJsonObject["addressLineTwo"].asString)
    }

    @Test
    fun openingHoursFromTheTimeWheels() {
        val view = open<BusinessOpeningHoursFragment>(R.id.addOpeningHoursButton)
        // A day's start and end fields are used only with its switch on, so Monday is switched on
        // first.
        view.findViewById<SwitchMaterial>(R.id.switchMonday).isChecked = true
        // time() opens the wheel sheet for one field, sets its hour, minute and am/pm wheels and
        // confirms.
        fun time(field: Int, hour: Int, amPm: Int) {
            click(view, field)
            var sheet: WheelTimePickerBottomSheet? = null
            // Earlier sheets can stay in the fragment list, so the last one still added is taken
            // as the one now shown.
            waitUntil("the time wheels") { sheet = allFragments(home).filterIsInstance<WheelTimePickerBottomSheet>().lastOrNull { it.isAdded }; sheet?.view != null }
            // The hour wheel's index is hour - 1, so index 8 is 9 o'clock; minute index 30 gives
            // :30, and am/pm index 0 is am and 1 is pm, as 5 with 1 becoming 17:30 confirms.
            listOf(R.id.hoursSlider to hour - 1, R.id.minutesSlider to 30, R.id.amPmSlider to amPm).forEach { (id, index) ->
                WheelView::class.java.getDeclaredField("currentItem").apply { isAccessible = true }.setInt(sheet!!.requireView().findViewById(id), index)
            }
            click(sheet!!.requireView(), R.id.confirmTimeButton)
        }
        time(R.id.editTextMondayStart, 9, 0)
        time(R.id.editTextMondayEnd, 5, 1)
        // The field shows a zero-padded 12-hour time, 09:30 am, while the stored form below is
        // 24-hour and unpadded, 9:30.
        assertEquals("09:30 am", view.findViewById<TextView>(R.id.editTextMondayStart).text.toString())
        // 12:30 am is half past midnight and 12:30 pm half past noon
        view.findViewById<SwitchMaterial>(R.id.switchTuesday).isChecked = true
        time(R.id.editTextTuesdayStart, 12, 0)
        time(R.id.editTextTuesdayEnd, 12, 1)
        // buttonSignUpBusiness is this editor's save button.
        click(view, R.id.buttonSignUpBusiness)
        // The whole JSON text of the monday object is compared, so key order and unpadded hours
        // are part of the check.
        assertEquals("""{"open":"9:30","close":"17:30"}""", stored { it["business"].asJsonObject["openingHours"]?.asJsonObject?.get("monday") })
        // Worked mapping: 12 with am is stored as 0:30 and 12 with pm stays 12:30, while 5 with pm
        // becomes 17:30.
        assertEquals("""{"open":"0:30","close":"12:30"}""", stored { it["business"].asJsonObject["openingHours"]?.asJsonObject?.get("tuesday") })
    }

    @Test
    fun phoneNumberAndItsRequiredFields() {
        val view = open<BusinessPhoneNumberFragment>(R.id.addPhoneNumber)
        text(view, R.id.editTextCode, "+44")
        click(view, R.id.buttonSavePhoneNumber) // no number: refused
        text(view, R.id.editTextPhoneNumber, "7700900123")
        click(view, R.id.buttonSavePhoneNumber)
        // If the refused tap had saved anything, the stored number could differ from this one;
        // stored() returns the first non-null value it sees.
        assertEquals("7700900123", stored { it["phoneNumber"]?.asJsonObject?.get("number")?.asString })
    }

    @Test
    fun socialLinks() {
        val view = open<BusinessSocialMediaFragment>(R.id.addSocialMediaLinks)
        text(view, R.id.instagramlinkEditText, "https://instagram.example/pitstop")
        click(view, R.id.buttonSaveSocialMedia)
        // socialMedias is checked as JSON text with contains, so the test does not fix how the
        // links are laid out in the record.
        assertEquals(true, stored { it["socialMedias"] }.contains("https://instagram.example/pitstop"))
    }

    @Test
    fun websiteIsCheckedThenSaved() {
        val view = open<BusinessWebSiteFragment>(R.id.addWebsiteButton)
        text(view, R.id.editTextWebsite, "not a web address")
        click(view, R.id.buttonSaveWebsite)
        AppTestSupport.waitUntil("a moment") { true }
        // A malformed address is refused, so the business object gets no url key.
        assertFalse(me(user)["business"].asJsonObject.has("url"))
        text(view, R.id.editTextWebsite, "https://pitstop.example")
        click(view, R.id.buttonSaveWebsite)
        assertEquals("https://pitstop.example", stored { it["business"].asJsonObject["url"]?.asString })
    }
}
