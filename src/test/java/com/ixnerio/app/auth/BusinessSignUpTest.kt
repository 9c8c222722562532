package com.ixnerio.app.auth

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bigkoo.pickerview.lib.WheelView
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.visibleFragments
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.auth.AuthUi.api
import com.ixnerio.app.auth.AuthUi.click
import com.ixnerio.app.auth.AuthUi.shows
import com.ixnerio.app.auth.AuthUi.tapRow
import com.ixnerio.app.auth.AuthUi.type
import com.ixnerio.app.ui.authentication.fragment.*
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class BusinessSignUpTest {

    @Test
    fun businessSignUp() {
        val auth = AuthUi.launch()
        val name = AuthUi.fresh("biz")
        auth.click(R.id.signup)
        waitUntil("choice") { shown<SignUpChooseTypeAccountFragment>(auth) != null }
        auth.click(R.id.businessAccount)
        waitUntil("basic") { shown<BusinessSignUpBasicFragment>(auth) != null }
        auth.type(R.id.editTextBusinessName, "Lee Motors"); auth.type(R.id.editTextBusinessUserName, name)
        auth.type(R.id.editTextBusinessEmail, "$name@test.example"); auth.type(R.id.editTextBusinessDescription, "Restorations")
        auth.type(R.id.editTextBusinessPassword, "Secret123!"); auth.type(R.id.editTextBusinessConfirmPassword, "Secret123!")
        auth.click(R.id.checkboxTerm)
        auth.click(R.id.buttonSignUpBusiness)
        waitUntil("location") { shown<BusinessSignUpLocationFragment>(auth) != null }
        auth.click(R.id.linearLayoutLocation)
        val search = shadowOf(auth).nextStartedActivityForResult
        println("started " + search.intent.component)
        shadowOf(auth).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("place_id", "place-001"))
        waitUntil("place") { auth.shows("Silverstone Circuit") }
        auth.tapRow(R.id.interestRecycleView, 1)
        auth.click(R.id.buttonSignUpBusiness)
        waitUntil("worktime") { shown<BusinessSignUpWorkTimeFragment>(auth) != null }
        auth.click(R.id.switchMonday)
        pick(auth, R.id.editTextMondayStart, pm = false)
        pick(auth, R.id.editTextMondayEnd, pm = true)
        auth.type(R.id.editTextWebsiteUrl, "https://lee.example")
        auth.type(R.id.editTextPhoneNumber, "1632960001")
        auth.click(R.id.buttonSignUpBusiness)
        try { waitUntil("otp") { shown<OTPVerificationFragment>(auth) != null } } finally {
            println(visibleFragments(auth).map { it.javaClass.simpleName } + texts(auth.window.decorView))
        }
    }

    private fun pick(auth: androidx.fragment.app.FragmentActivity, field: Int, pm: Boolean) {
        auth.click(field)
        waitUntil("picker") { auth.supportFragmentManager.fragments.any { it is WheelTimePickerBottomSheet && it.view != null } }
        val sheet = auth.supportFragmentManager.fragments.first { it is WheelTimePickerBottomSheet } as WheelTimePickerBottomSheet
        if (pm) {
            val wheel = sheet.requireView().findViewById<WheelView>(R.id.amPmSlider)
            println("wheel h=" + wheel.height)
            val y = wheel.height - 1f
            val t = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, y, 0))
        }
        sheet.requireView().findViewById<View>(R.id.confirmTimeButton).performClick()
        waitUntil("picked") { auth.supportFragmentManager.fragments.none { it is WheelTimePickerBottomSheet } }
        println("picked " + auth.findViewById<android.widget.TextView>(field).text)
    }
}
