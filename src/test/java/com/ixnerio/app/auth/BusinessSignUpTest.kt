package com.ixnerio.app.auth

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.lib.WheelView
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport.allFragments
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.auth.AuthUi.api
import com.ixnerio.app.auth.AuthUi.click
import com.ixnerio.app.auth.AuthUi.shows
import com.ixnerio.app.auth.AuthUi.tapRow
import com.ixnerio.app.auth.AuthUi.type
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment
import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment
import com.ixnerio.app.ui.authentication.fragment.SignUpChooseTypeAccountFragment
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** A business account signed up through the three-step form. */
@RunWith(RobolectricTestRunner::class)
class BusinessSignUpTest {

    /** Fills the basic step and taps [next]: its own button, or the legacy form's Next. */
    private fun basicStep(auth: FragmentActivity, name: String, next: Int = R.id.buttonSignUpBusiness) {
        auth.type(R.id.editTextBusinessName, "Lee Motors"); auth.type(R.id.editTextBusinessUserName, name)
        auth.type(R.id.editTextBusinessEmail, "$name@test.example"); auth.type(R.id.editTextBusinessDescription, "Restorations")
        auth.type(R.id.editTextBusinessPassword, "Secret123!"); auth.type(R.id.editTextBusinessConfirmPassword, "Secret123!")
        // The terms box must be ticked before [next] is tapped.
        auth.click(R.id.checkboxTerm)
        auth.click(next)
        // Both the three-step form and the legacy form are expected to show
        // BusinessSignUpLocationFragment after this step.
        waitUntil("the location step") { shown<BusinessSignUpLocationFragment>(auth) != null }
    }

    /** Sign-up → business account → the basic step filled for [name]: the location step. */
    private fun threeStepForm(name: String): AuthenticationActivity {
        val auth = AuthUi.launch()
        auth.click(R.id.signup)
        waitUntil("the account type choice") { shown<SignUpChooseTypeAccountFragment>(auth) != null }
        auth.click(R.id.businessAccount)
        waitUntil("the basic step") { shown<BusinessSignUpBasicFragment>(auth) != null }
        basicStep(auth, name)
        return auth
    }

    /** Taps [button] and answers the place screen it opens with [place]; waits until the form shows [shown]. */
    private fun pickPlace(auth: FragmentActivity, button: Int, place: String, shown: String) {
        auth.click(button)
        // This takes the place screen's start request and answers it at once, so no real search
        // screen runs.
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("place_id", place))
        waitUntil("the chosen address") { auth.shows(shown) }
    }

    /** Opens the time wheel of [field] and confirms it as shown (1:00), in the afternoon when [pm]. */
    private fun pickTime(auth: FragmentActivity, field: Int, pm: Boolean) {
        auth.click(field)
        // The sheet is a dialog fragment, which allFragments includes. Its view must also exist
        // before it can be searched.
        waitUntil("the time wheel") { allFragments(auth).any { it is WheelTimePickerBottomSheet && it.view != null } }
        val sheet = allFragments(auth).first { it is WheelTimePickerBottomSheet }.requireView()
        // For pm, a tap is sent on the am/pm wheel's lowest pixel row; the test relies on this to
        // move the wheel to pm. DOWN and UP share one spot and are 10 ms apart, so the touch
        // counts as a tap rather than a drag.
        if (pm) {
            val wheel = sheet.findViewById<WheelView>(R.id.amPmSlider)
            val t = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, wheel.height - 1f, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, wheel.height - 1f, 0))
        }
        sheet.findViewById<View>(R.id.confirmTimeButton).performClick()
        // Confirming must dismiss the sheet. Waiting for it to leave every fragment manager keeps
        // the next pickTime from finding this old sheet.
        waitUntil("the chosen time") { allFragments(auth).none { it is WheelTimePickerBottomSheet } }
    }

    /** Signs in as [name] with its sign-up code and checks the business the form sent: name, category, Monday 13:00 closing. Returns the user. */
    private fun assertSignedUp(name: String): JsonObject {
        val session = api("POST", "login", """{"username":"$name","password":"${BackendServer.otp(name)}"}""").asJsonObject
        val user = api("GET", "users/${session["userId"]}", token = session["access_token"].asString).asJsonObject
        val business = user["business"].asJsonObject
        assertEquals("Lee Motors", business["name"].asString)
        assertEquals("Garage and repairs", business["categories"].asJsonArray.single().asJsonObject["description"].asString)
        // A 1:00 pm close is stored as hour 13 with an unpadded minute, which gives "13:0".
        assertEquals("13:0", business["openingHours"].asJsonObject["monday"].asJsonObject["close"].asString)
        return user
    }

    @Test
    fun businessSignUpInThreeSteps() {
        val name = AuthUi.fresh("biz")
        val auth = threeStepForm(name)
        // place-001 resolves to the Silverstone Circuit address, whose country of United Kingdom
        // is checked at the end.
        pickPlace(auth, R.id.linearLayoutLocation, "place-001", "Silverstone Circuit")
        // Row 1 is the category that assertSignedUp expects as the single one: "Garage and
        // repairs".
        auth.tapRow(R.id.interestRecycleView, 1)
        auth.click(R.id.buttonSignUpBusiness)
        waitUntil("the opening hours step") { shown<BusinessSignUpWorkTimeFragment>(auth) != null }
        // Monday's time fields are used only after its switch is turned on.
        auth.click(R.id.switchMonday)
        pickTime(auth, R.id.editTextMondayStart, pm = false)
        pickTime(auth, R.id.editTextMondayEnd, pm = true)
        // The field shows the pm choice as "1:0 pm"; the backend receives it as "13:0".
        assertEquals("1:0 pm", auth.findViewById<TextView>(R.id.editTextMondayEnd).text.toString())
        auth.type(R.id.editTextWebsiteUrl, "https://lee.example")
        auth.click(R.id.buttonSignUpBusiness)
        waitUntil("the code screen") { shown<OTPVerificationFragment>(auth) != null }
        assertEquals("United Kingdom", assertSignedUp(name)["address"].asJsonObject["country"].asString)
    }

    /** A place imported with its phone and hours, then a location chosen through the search: the hours step still shows both. */
    @Test
    fun searchAfterImportKeepsPhoneAndHours() {
        val auth = threeStepForm(AuthUi.fresh("imp"))
        // The imported place-005 supplies a phone number and opening hours. The location search
        // afterwards must replace only the address.
        pickPlace(auth, R.id.importGooglePlaces, "place-005", "Chalk Farm Road")
        pickPlace(auth, R.id.linearLayoutLocation, "place-001", "Silverstone Circuit")
        auth.click(R.id.buttonSignUpBusiness)
        waitUntil("the opening hours step") { shown<BusinessSignUpWorkTimeFragment>(auth)?.view != null }
        // The phone field may carry padding around the number, so its text is trimmed before
        // comparing.
        assertEquals("20 7946 0011", auth.findViewById<TextView>(R.id.editTextPhoneNumber).text.toString().trim())
        assertEquals("08:30 am", auth.findViewById<TextView>(R.id.editTextMondayStart).text.toString())
    }

    /** Login's "Signup business" opens the legacy form; its own Next goes through the three pages and Done signs the business up. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun legacyBusinessFormSignsUpWithNextAndDone() {
        val auth = AuthUi.launch()
        val name = AuthUi.fresh("legacy")
        auth.click(R.id.signup_business)
        // signup_business opens CreateBusinessProfileFragment rather than the account-type choice.
        waitUntil("the legacy business form") { shown<CreateBusinessProfileFragment>(auth) != null }
        basicStep(auth, name, R.id.next)
        // The legacy location page takes a typed address instead of a place search.
        auth.type(R.id.editTextBusinessAddress, "Dadford Road")
        auth.tapRow(R.id.interestRecycleView, 1)
        auth.click(R.id.next)
        // After two Next taps the zero-based pager should be on page 2, the hours page.
        assertEquals(2, auth.findViewById<ViewPager>(R.id.businessSignUpSlider).currentItem)
        auth.click(R.id.switchMonday)
        pickTime(auth, R.id.editTextMondayStart, pm = false)
        pickTime(auth, R.id.editTextMondayEnd, pm = true)
        auth.click(R.id.next_done)
        // The legacy form reports success in a dialog rather than moving to the code screen.
        waitUntil("the sign-up's answer") { AuthUi.dialogShows("Your business account is ready") }
        assertSignedUp(name)
    }
}
