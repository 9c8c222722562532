package com.ixnerio.app.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.core.Session
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.base.BaseActivity
import com.auth0.android.jwt.JWT
import com.ixnerio.app.ui.authentication.fragment.LoginFragment
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment
import com.ixnerio.app.ui.authentication.fragment.SignUpChooseTypeAccountFragment
import com.ixnerio.app.ui.authentication.fragment.SignUpFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The sign-in screens driven as a user does, and the backend stand-in's HTTP API to see what it holds. */
object AuthUi {
    private var seq = 0
    fun fresh(prefix: String = "a") = "$prefix${System.nanoTime() % 100000}${seq++}"

    /** Starts the app from its launcher activity and waits for the login form. */
    fun launch(): AuthenticationActivity {
        AppTestSupport.backendUrl
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        waitUntil("the login screen") { shown<LoginFragment>(auth) != null }
        return auth
    }

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }
    fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.window?.decorView?.let { v -> texts(v).any { it.contains(text) } } == true

    /** Taps row [index] of the RecyclerView [id] once it has that many rows. */
    fun FragmentActivity.tapRow(id: Int, index: Int = 0) {
        waitUntil("row $index") { findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(index) != null }
        findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** Login → sign up → personal account → the form filled in (location from the Places stand-in) → OTP screen. */
    fun signUpPersonal(auth: AuthenticationActivity, name: String, expectCode: Boolean = true) {
        auth.click(R.id.signup)
        waitUntil("the account type choice") { shown<SignUpChooseTypeAccountFragment>(auth) != null }
        auth.click(R.id.personalAccount)
        waitUntil("the sign-up form") { shown<SignUpFragment>(auth) != null }
        auth.type(R.id.editTextUsername, name); auth.type(R.id.editTextFirstName, "Ann"); auth.type(R.id.editTextLastName, "Lee")
        auth.type(R.id.editTextEmail, "$name@test.example")
        auth.type(R.id.editTextPassword, "Secret123!"); auth.type(R.id.editTextConfirmPassword, "Secret123!")
        auth.click(R.id.editTextLocation)
        val search = shadowOf(auth).nextStartedActivityForResult
        shadowOf(auth).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("place_id", "place-001"))
        waitUntil("the chosen place") { auth.findViewById<EditText>(R.id.editTextLocation).text.isNotEmpty() }
        auth.click(R.id.checkboxTerm)
        auth.click(R.id.buttonSignUp)
        if (expectCode) waitUntil("the code screen") { shown<OTPVerificationFragment>(auth) != null }
    }

    /** Waits for [from] to start HomeActivity, then creates it. */
    fun home(from: Activity): HomeActivity {
        var next: Intent? = null
        waitUntil("HomeActivity to be started") {
            next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } ?: next
            next != null
        }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    fun expiresAt(token: String) = JWT(token).expiresAt!!

    /** The app's own session store. */
    fun session(activity: BaseActivity): Session = activity.session

    /** Types the five digits of [code] into the code screen's boxes. */
    fun enterCode(auth: Activity, code: String) =
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5)
            .forEachIndexed { i, id -> auth.type(id, code[i].toString()) }

    fun api(method: String, path: String, json: String? = null, token: String? = null) = AppTestSupport.api(method, path, json, token)

    /** A verified account made over the HTTP API; returns its login reply (access_token, userId). */
    fun account(name: String, extra: String = ""): JsonObject {
        api("POST", "users", """{"username":"$name","email":"$name@test.example","password":"demo1234"$extra}""")
        return api("POST", "login", """{"username":"$name","password":"${BackendServer.otp(name)}"}""").asJsonObject
    }
}
