/*
 * Follows the settings screen's location field into PlaceSearchActivity, which is built by hand
 * from the captured intent. Typing a query fills a prediction list, and its first row is checked
 * and tapped. The search result is forwarded to the home activity, and the location field must
 * show the place name. After Save, the backend's user record must hold that name as address.city,
 * with latitude "50.3356". The DeviceFilter shadow from MediaSupport is installed for every test
 * in the class.
 */
package com.ixnerio.app.media

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.media.MediaSupport.api
import com.ixnerio.app.media.MediaSupport.waitFor
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A place picked with Places autocomplete (the Places stand-in) fills the caller's address. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaSupport.DeviceFilter::class])
class PlacesTest {

    @Test
    fun typedPlaceIsPickedAndSavedAsMyLocation() {
        val name = MediaSupport.fresh("loc")
        val login = MediaSupport.account(name)
        val home = loginThroughUi(name)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_profile
        waitFor<ProfileFragment>(home).requireView().findViewById<View>(R.id.buttonToolbarSettingsOwn).performClick()
        val settings = waitFor<ProfileSettingFragment>(home)
        settings.requireView().findViewById<View>(R.id.editTextLocation).performClick()

        val request = shadowOf(home).nextStartedActivityForResult
        val search = Robolectric.buildActivity(PlaceSearchActivity::class.java, request.intent).setup().get()
        // The query is set without submitting, so the predictions come from the typed text alone.
        search.findViewById<SearchView>(R.id.searchViewAddress).setQuery("nordschleife", false)
        val rows = search.findViewById<RecyclerView>(R.id.recycleView)
        // Predictions arrive asynchronously. A view holder at adapter position 0 is the sign that
        // the first row is bound.
        waitUntil("the predictions") { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Nürburgring Nordschleife", "Otto-Flimm-Straße, Nürburg 53520, Germany"),
            texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).let { listOf(it.last(), it.first()) })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The search activity's result is handed back to the home activity by hand, so the
        // settings form can receive the place.
        shadowOf(home).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        val location = settings.requireView().findViewById<EditText>(R.id.editTextLocation)
        // The field shows only the place name, not the address line.
        waitUntil("the place in the form") { location.text.toString() == "Nürburgring Nordschleife" }
        // Save sends the form to the backend; the poll below reads the user back with the same
        // account's token.
        settings.requireView().findViewById<View>(R.id.saveButton).performClick()
        waitUntil("my address saved") {
            // address must be a JSON object. Once it exists, geolocation is read without a null
            // check, and latitude is compared as a string.
            api("GET", "users/${login["userId"]}", token = login["access_token"].asString).asJsonObject["address"]?.takeIf { it.isJsonObject }?.asJsonObject
                ?.let { it["city"]?.asString == "Nürburgring Nordschleife" && it["geolocation"].asJsonObject["latitude"].asString == "50.3356" } == true
        }
    }
}
