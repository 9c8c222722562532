/*
 * Covers the settings screen reached from the profile tab: editing details, privacy and
 * notification preferences, logging out, help links, deleting the account and changing the
 * password with a one-time code. Each test makes its own account, logs in through the UI, acts on
 * the screen and then checks the server's stored user, the intents the activity started or the
 * session token. settings is the common entry and waits until the form holds the user's name, so
 * typing never happens before the form is filled. confirmDelete is shared by the two delete tests
 * and can run a step between opening the confirmation and accepting it.
 */
package com.ixnerio.app.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
import com.ixnerio.app.AppTestSupport.backendUrl
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment
import org.junit.Assert.assertNull
import stubs.backend.BackendServer
import android.view.View
import com.ixnerio.app.data.URLFactory
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen and what it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** Profile tab → the settings button, with the user's details loaded. */
    private fun settings(home: HomeActivity): ProfileSettingFragment {
        home.tab(R.id.navigation_action_profile)
        home.awaitTab<ProfileFragment> { it.requireView().findViewById<View>(R.id.loadingProfile).visibility == View.GONE }
            .requireView().click(R.id.buttonToolbarSettingsOwn)
        // A non-empty name field is taken as the sign that the user's details have been filled
        // into the form.
        return home.awaitTab("settings filled") { it.requireView().findViewById<EditText>(R.id.editProfileName).text.isNotEmpty() }
    }

    /**
     * Searches every text in the activity's window, so messages shown outside the current fragment
     * are found as well.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).contains(text)

    @Test
    fun editMyProfile() {
        val me = Api.newAccount("editor")
        val home = loginThroughUi(me.name, "demo1234")
        val view = settings(home).requireView()
        view.findViewById<EditText>(R.id.editTextProfileBio).setText("Rally fan since 1999")
        view.findViewById<EditText>(R.id.editTextInsta).setText("https://instagram.example/editor")
        view.click(R.id.saveButton)
        waitUntil("the saved details") { home.shows(home.getString(R.string.v_success_update_your_account_details)) }
        val stored = Api.user(me)
        assertEquals("Rally fan since 1999", stored["bioInfo"].asString)
        // The link is looked for in the raw JSON of socialMedias, so the check does not depend on
        // how that field is shaped.
        assertTrue(stored["socialMedias"].toString().contains("https://instagram.example/editor"))
    }

    @Test
    fun invalidProfileDetailsAreNotSent() {
        val me = Api.newAccount("strict")
        val home = loginThroughUi(me.name, "demo1234")
        val view = settings(home).requireView()
        val name = view.findViewById<EditText>(R.id.editProfileName)
        name.setText("Not Valid")
        view.findViewById<EditText>(R.id.editTextProfileBio).setText("never saved")
        view.click(R.id.saveButton)
        // The error is read right after the click, with no wait, so name validation must run
        // before any request.
        assertEquals(home.getString(R.string.error_enter_valid_username), name.error?.toString())
        name.setText(me.name)
        view.findViewById<EditText>(R.id.editTextInsta).setText("not a url")
        // With the name valid again, the bad link is the next thing refused, and that refusal is
        // an alert dialog.
        view.click(R.id.saveButton)
        waitUntil("the invalid URL alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        settle(500)
        // The bio typed before both saves must appear nowhere in the stored user, which proves
        // neither press sent the form.
        assertFalse(Api.user(me).toString().contains("never saved"))
    }

    @Test
    fun privacyPreferencesAreSaved() {
        val me = Api.newAccount("private")
        val home = loginThroughUi(me.name, "demo1234")
        settings(home).requireView().click(R.id.buttonProfileVisiblity)
        val view = home.awaitTab<ProfilePreferenceFragment>().requireView()
        // A disabled save button is what the wait takes as the loaded settings; the pause after it
        // lets the screen settle before the radio button and switch change.
        waitUntil("my settings") { !view.findViewById<View>(R.id.saveButton2).isEnabled }
        settle(500)
        view.click(R.id.radioButtonPrivate)
        view.findViewById<SwitchCompat>(R.id.switchApproveFollow).isChecked = true
        view.click(R.id.saveButton2)
        waitUntil("the saved settings") { home.shows(home.getString(R.string.v_success_update_your_account_details)) }
        val stored = Api.user(me)["settings"].asJsonObject
        assertFalse(stored["public"].asBoolean)
        assertTrue(stored["manualApproval"].asBoolean)
    }

    @Test
    fun notificationPreferencesAreSaved() {
        val me = Api.newAccount("quiet")
        val home = loginThroughUi(me.name, "demo1234")
        settings(home).requireView().click(R.id.buttonNotifications)
        val view = home.awaitTab<ProfileNotificationsFragment>().requireView()
        waitUntil("my settings") { !view.findViewById<View>(R.id.saveButton3).isEnabled }
        val invitations = view.findViewById<SwitchCompat>(R.id.switchReceivedInvitation)
        // Flips whatever the server sent, so the test holds for either default value.
        val wanted = !invitations.isChecked
        invitations.isChecked = wanted
        view.click(R.id.saveButton3)
        waitUntil("the saved settings") { home.shows(home.getString(R.string.v_success_update_your_account_details)) }
        assertEquals(wanted, Api.user(me)["settings"].asJsonObject["receiveInvite"].asBoolean)
    }

    @Test
    fun logOutEndsTheSession() {
        val me = Api.newAccount("leaver")
        val home = loginThroughUi(me.name, "demo1234")
        // Captured before logout, because logout empties the session token and this copy is needed
        // to show the server no longer accepts it.
        val token = home.session.token
        settings(home).requireView().click(R.id.buttonLogout)
        waitUntil("the login screen to start") { shadowOf(home).nextStartedActivity?.component?.className == AuthenticationActivity::class.java.name }
        assertEquals("", home.session.token)
        // Any exception from the call counts as the rejection of the old token.
        assertTrue(runCatching { Api.call("GET", "users/${me.id}", token) }.isFailure)
    }

    @Test
    fun helpAndSupportLinks() {
        val home = loginThroughUi()
        val view = settings(home).requireView()
        // nextStartedActivity removes each intent as it is read, so every pass sees only the
        // intent its own button started.
        for ((button, url) in listOf(R.id.buttonFAQ to URLFactory.FAQs, R.id.buttonAboutUs to URLFactory.ABOUT_US,
                R.id.buttonPrivacyPolicy to URLFactory.PRIVACY_POLICY)) {
            view.click(button)
            assertEquals(url, shadowOf(home).nextStartedActivity.dataString)
        }
        view.click(R.id.buttonContactSupport)
        // Contact support starts a chooser; the mail intent is found inside its EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf(URLFactory.SUPPORT_EMAIL), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /**
     * first runs after the delete button has opened the confirmation and before its negative
     * button is pressed, which is the button these tests press to go ahead.
     */
    private fun confirmDelete(home: HomeActivity, first: () -> Unit = {}) {
        settings(home).requireView().click(R.id.buttonProfileVisiblity)
        val view = home.awaitTab<ProfilePreferenceFragment>().requireView()
        waitUntil("my settings") { !view.findViewById<View>(R.id.saveButton2).isEnabled }
        view.click(R.id.buttonDeleteAccount)
        first()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    @Test
    fun deleteMyAccount() {
        val me = Api.newAccount("goner")
        val home = loginThroughUi(me.name, "demo1234")
        confirmDelete(home)
        waitUntil("the login screen to start") { shadowOf(home).nextStartedActivity?.component?.className == AuthenticationActivity::class.java.name }
        assertEquals("", home.session.token)
        // Logging in again with the old password must fail once the account is gone.
        assertTrue(runCatching { Api.call("POST", "login", body = """{"username":"${me.name}","password":"demo1234"}""") }.isFailure)
    }

    @Test
    fun failedDeleteKeepsMeSignedIn() {
        val me = Api.newAccount("keeper")
        val home = loginThroughUi(me.name, "demo1234")
        // The port is kept so the server can be started again on the address the app and the other
        // tests already use.
        val port = java.net.URI(backendUrl).port
        try {
            // Stopping the server between opening and confirming the dialog makes the delete
            // request itself fail.
            confirmDelete(home) { BackendServer.stop() }
            waitUntil("the error") { home.shows(home.getString(R.string.n_error_generic_action)) }
        } finally {
            // Restarted in finally, so a failing wait still leaves a running server for later
            // tests.
            BackendServer.start(port)
        }
        // A kept token and no started activity mean the app stayed signed in and did not move to
        // the login screen.
        assertTrue(home.session.token.isNotEmpty())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun changeMyPasswordWithACode() {
        val me = Api.newAccount("rotator")
        val home = loginThroughUi(me.name, "demo1234")
        settings(home).requireView().click(R.id.buttonChangePassword)
        val request = home.awaitTab<ForgotPasswordFragment>().requireView()
        request.findViewById<EditText>(R.id.editTextForgotEmail).setText("${me.name}@test.example")
        request.click(R.id.buttonForgotPasswordSend)
        val code = home.awaitTab<OTPVerificationFragment>().requireView()
        // The code the server issued for this user; each of the five boxes gets one character in
        // order, so a code abcde puts a in the first box and e in the last.
        val otp = BackendServer.otp(me.name)!!
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5)
            .forEachIndexed { i, id -> code.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        val password = home.awaitTab<PasswordFragment>().requireView()
        password.findViewById<EditText>(R.id.editTextPassword).setText("Fresh2026pass")
        password.findViewById<EditText>(R.id.editTextConfirmPassword).setText("Fresh2026pass")
        password.click(R.id.buttonSubmitConfirm)
        home.awaitTab<ProfileSettingFragment>("back on the settings")
        // The password change is proven only by this login with the new password going through.
        Api.call("POST", "login", body = """{"username":"${me.name}","password":"Fresh2026pass"}""")
    }
}
