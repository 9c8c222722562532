/*
 * Covers cars and garages under Robolectric. Accounts and cars are seeded through
 * GarageTestSupport's api, signUp and carFor, the user signs in through the UI, and each test
 * walks the car create, details or garage screens. It then checks the server's records with cars
 * or direct api calls. The create form's make and model fields open a dialog holding a WheelView;
 * pick reopens that dialog until the list has the expected length, then selects an entry and
 * confirms. ownGarage opens the profile tab and returns the signed-in user's profile details once
 * shown.
 */
package com.ixnerio.app.garage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.lib.WheelView
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.garage.GarageTestSupport.api
import com.ixnerio.app.garage.GarageTestSupport.carFor
import com.ixnerio.app.garage.GarageTestSupport.click
import com.ixnerio.app.garage.GarageTestSupport.pickPhoto
import com.ixnerio.app.garage.GarageTestSupport.profileTab
import com.ixnerio.app.garage.GarageTestSupport.signUp
import com.ixnerio.app.garage.GarageTestSupport.token
import com.ixnerio.app.garage.GarageTestSupport.userId
import com.ixnerio.app.garage.GarageTestSupport.waitFor
import com.ixnerio.app.garage.GarageTestSupport.wheelItems
import com.ixnerio.app.garage.GarageTestSupport.wheelPick
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Add, edit, view, like and save a car, and garages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GarageTest {

    /**
     * Reads up to 50 of the user's cars from page 0 with that user's token and returns the results
     * array.
     */
    private fun cars(user: String) = api("GET", "users/${userId(user)}/cars?page=0&pageSize=50", token = token(user)).asJsonObject["results"].asJsonArray

    /** Opens a picker sheet from [field] once its list is complete, and picks [name]. */
    private fun pick(create: CarCreateFragment, field: Int, name: String, count: Int) {
        // Each poll dismisses the last dialog and reopens the field's picker. The list loads from
        // the backend, so an earlier, shorter wheel is discarded until it holds exactly count
        // entries.
        var wheel: WheelView? = null
        waitUntil("the list of $count") {
            ShadowDialog.getLatestDialog()?.dismiss()
            click(create.requireView(), field)
            wheel = ShadowDialog.getLatestDialog()?.findViewById(R.id.currenciesList)
            wheel?.let { wheelItems(it).size } == count
        }
        // Selects name on the wheel, then confirms with the dialog's button so the choice is
        // applied to the form.
        wheelPick(wheel!!, name)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmCurrencyButton).performClick()
    }

    private fun ownGarage(home: HomeActivity): ProfileDetailsFragment {
        profileTab(home)
        // waitFor's type is inferred from the return type, ProfileDetailsFragment.
        return waitFor(home)
    }

    @Test
    fun addCarWithEveryMakeInThePicker() {
        val user = signUp("car")
        val home = AppTestSupport.loginThroughUi(user)
        val details = ownGarage(home)
        waitUntil("the add-car entry") { details.requireView().findViewById<View>(R.id.addGarageSection2).isShown }
        click(details.requireView(), R.id.addGarageSection2)
        val create = waitFor<CarCreateFragment>(home)
        pick(create, R.id.makeTextView, "Nissan", 11) // the 11th make the backend holds
        pick(create, R.id.modelTextView, "GT-R", 2)
        create.requireView().findViewById<TextInputEditText>(R.id.yearTextInputText).setText("2017")
        create.requireView().findViewById<TextInputEditText>(R.id.carProfileTitleTextInputText).setText("Godzilla")
        // Sets the cover image through the change-cover button. A new car is refused without one,
        // as the future-year test shows.
        pickPhoto(home, create.requireView().findViewById(R.id.buttonChangeCoverImage))
        click(create.requireView(), R.id.nextButton)
        // Passes a larger limit, 30000, since saving here includes the cover upload.
        val shown = waitFor<CarDetailsFragment>(home, 30000)
        waitUntil("the new car") { texts(shown.requireView()).containsAll(listOf("Nissan", "GT-R", "2017", "Godzilla")) }
        val car = cars(user)[0].asJsonObject
        assertEquals("GT-R", car["model"].asJsonObject["name"].asString)
        val cover = car["media"].asJsonArray[0].asJsonObject["url"].asString
        // The stored cover URL must answer HTTP 200, which shows the uploaded file is actually
        // served.
        assertEquals(200, (java.net.URL(cover).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun editCarWithoutANewCover() {
        val user = signUp("car")
        carFor(user, "Old title")
        val home = AppTestSupport.loginThroughUi(user)
        val details = ownGarage(home)
        waitUntil("the car in the garage") { details.requireView().findViewById<View>(R.id.editCarButton)?.isShown == true }
        click(details.requireView(), R.id.editCarButton)
        val create = waitFor<CarCreateFragment>(home)
        val title = create.requireView().findViewById<TextInputEditText>(R.id.carProfileTitleTextInputText)
        // The edit form fills in from the existing car asynchronously, so the title is only
        // changed after it shows the seeded value.
        waitUntil("the car's data") { title.text.toString() == "Old title" }
        title.setText("New title")
        click(create.requireView(), R.id.nextButton)
        val shown = waitFor<CarDetailsFragment>(home)
        waitUntil("the edited car") { "New title" in texts(shown.requireView()) }
        val car = cars(user)[0].asJsonObject
        assertEquals("New title", car["headline"].asString)
        // No new cover was picked, so the media URL stays the one carFor seeded.
        assertEquals("http://x.example/c.jpg", car["media"].asJsonArray[0].asJsonObject["url"].asString)
    }

    @Test
    fun viewLikeSaveAnotherUsersCarAndGarage() {
        val owner = signUp("own")
        val car = carFor(owner, "Track toy", 6001)
        // Signs in as a separate seeded account, so the car belongs to someone else.
        val home = AppTestSupport.loginThroughUi("jane")
        // Discover lists the newest cars; a tap opens the car
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_discover
        var grid: RecyclerView? = null
        waitUntil("the cars section") {
            grid = AppTestSupport.visibleFragments(home).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvCarsSection) }.firstOrNull()
            // Measures and lays out the grid by hand at a fixed 720x1280, so the RecyclerView
            // creates child rows that can be checked and clicked.
            grid?.run { measure(0, 0); layout(0, 0, 720, 1280); childCount > 0 } == true
        }
        grid!!.getChildAt(0).findViewById<View>(R.id.layoutMediaImg).performClick()
        val shown = waitFor<CarDetailsFragment>(home)
        // The make and model expected here follow from the model id that carFor was given.
        waitUntil("the car") { texts(shown.requireView()).containsAll(listOf("Porsche", "911", "Track toy", owner)) }
        // like, then unlike
        click(shown.requireView(), R.id.textViewLike)
        // Tapping like raises the count to 1 and a second tap lowers it back to 0.
        waitUntil("one like") { "1 likes" in texts(shown.requireView()) }
        click(shown.requireView(), R.id.textViewLike)
        waitUntil("no like") { "0 likes" in texts(shown.requireView()) }
        // save, then un-save
        val favs = { api("GET", "users/${userId("jane")}/favourite-car", token = token("jane")).toString().contains("\"id\":$car") }
        click(shown.requireView(), R.id.buttonFavourite)
        // Saving must show the toast and be stored on the server, and the second tap must reverse
        // both.
        waitUntil("the car saved") { "Car save" in texts(home.window.decorView) && favs() }
        click(shown.requireView(), R.id.buttonFavourite)
        waitUntil("the car un-saved") { "Car unsave" in texts(home.window.decorView) && !favs() }
        // the owner's profile, then their garage
        val mine = AppTestSupport.visibleFragments(home).filterIsInstance<ProfileDetailsFragment>()
        click(shown.requireView(), R.id.clickUserCars)
        val profile = waitFor<ProfileDetailsFragment>(home, except = mine)
        waitUntil("the garage button") { profile.requireView().findViewById<View>(R.id.buttonMyGarage).isShown }
        click(profile.requireView(), R.id.buttonMyGarage)
        val garage = waitFor<ProfileGarageFragment>(home)
        waitUntil("the owner's car") { "Track toy" in texts(garage.requireView()) }
        // The add-car button is hidden in another user's garage.
        assertTrue(!garage.requireView().findViewById<View>(R.id.addNewCarButton).isShown)
    }

    @Test
    fun carFormRefusesAFutureYearAndANewCarWithoutCover() {
        val user = signUp("car")
        val home = AppTestSupport.loginThroughUi(user)
        val details = ownGarage(home)
        waitUntil("the add-car entry") { details.requireView().findViewById<View>(R.id.addGarageSection2).isShown }
        click(details.requireView(), R.id.addGarageSection2)
        val create = waitFor<CarCreateFragment>(home)
        pick(create, R.id.makeTextView, "Mazda", 11)
        pick(create, R.id.modelTextView, "MX-5", 2)
        create.requireView().findViewById<TextInputEditText>(R.id.carProfileTitleTextInputText).setText("Roadster")
        // Enters a year two ahead of the current one.
        create.requireView().findViewById<TextInputEditText>(R.id.yearTextInputText).setText("${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2}")
        click(create.requireView(), R.id.nextButton)
        // The dialog names the year after the current one as the limit: for a current year Y, the
        // form refuses Y+2 and quotes Y+1.
        waitUntil("the year refused") { ShadowDialog.getLatestDialog()?.isShowing == true && "Car year higher " + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1) in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        ShadowDialog.getLatestDialog().dismiss()
        create.requireView().findViewById<TextInputEditText>(R.id.yearTextInputText).setText("1990")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the button's debounce
        click(create.requireView(), R.id.nextButton)
        // With a valid year, the missing cover is the next thing refused.
        waitUntil("the missing cover refused") { "Car image" in texts(home.window.decorView) }
        // Neither refusal may create a car on the server.
        assertEquals(0, cars(user).size())
    }

    @Test
    fun savingACarThatIsGoneShowsAnError() {
        val owner = signUp("own")
        val car = carFor(owner, "Soon gone")
        val home = AppTestSupport.loginThroughUi(owner)
        val details = ownGarage(home)
        // Lays out the garage list by hand at a fixed size so its first car row exists to be
        // tapped.
        waitUntil("the car in the garage") { details.requireView().findViewById<RecyclerView>(R.id.garageRecyclerView2).run { measure(0, 0); layout(0, 0, 720, 600); childCount > 0 } }
        details.requireView().findViewById<RecyclerView>(R.id.garageRecyclerView2).getChildAt(0).findViewById<View>(R.id.carImage).performClick()
        val shown = waitFor<CarDetailsFragment>(home)
        waitUntil("the car") { "Soon gone" in texts(shown.requireView()) }
        // Deletes the car on the server after its details are shown, so the next save acts on a
        // car that no longer exists.
        api("POST", "user/deleteVehicle", """{"vehicle_id":"$car"}""", token(owner))
        click(shown.requireView(), R.id.buttonFavourite)
        waitUntil("the error") { "Error: generic action" in texts(home.window.decorView) }
        // Only the error shows: neither the save nor the unsave toast appears.
        assertTrue("Car save" !in texts(home.window.decorView) && "Car unsave" !in texts(home.window.decorView))
    }
}
