/*
 * Drives the forgotten-password path through AuthenticationActivity's fragments. askForCode opens
 * the reset form and sends an e-mail address, and the stub BackendServer then holds a one-time
 * code for that account. newPassword enters a code and fills the new-password form. The first test
 * logs in with the new password. The second test reuses one activity for three refusals in turn:
 * an unknown e-mail, a mismatched confirmation and a wrong code.
 */
package com.ixnerio.app.auth

import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.auth.AuthUi.click
import com.ixnerio.app.auth.AuthUi.shows
import com.ixnerio.app.auth.AuthUi.type
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment
import com.ixnerio.app.ui.authentication.fragment.LoginFragment
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** A forgotten password reset by a code sent to the account's e-mail. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    /**
     * Clicks the forgot-password link, so the login screen must be showing; it waits for the form
     * before typing, but not for the server's answer after sending.
     */
    private fun askForCode(auth: AuthenticationActivity, email: String) {
        auth.click(R.id.forgot_password)
        waitUntil("the reset form") { shown<ForgotPasswordFragment>(auth) != null }
        auth.type(R.id.editTextForgotEmail, email)
        auth.click(R.id.buttonForgotPasswordSend)
    }

    /**
     * confirm defaults to password, so callers pass it only to force a mismatch; the code screen
     * must already be showing, which both callers wait for first.
     */
    private fun newPassword(auth: AuthenticationActivity, code: String, password: String, confirm: String = password) {
        AuthUi.enterCode(auth, code)
        waitUntil("the new password form") { shown<PasswordFragment>(auth) != null }
        auth.type(R.id.editTextPassword, password)
        auth.type(R.id.editTextConfirmPassword, confirm)
        auth.click(R.id.buttonSubmitConfirm)
    }

    @Test
    fun resetPasswordThenLogInWithIt() {
        val name = AuthUi.fresh("reset")
        // The account must exist on the server for the reset e-mail to be known.
        AuthUi.account(name)
        val auth = AuthUi.launch()
        askForCode(auth, "$name@test.example")
        waitUntil("the code screen") { shown<OTPVerificationFragment>(auth) != null }
        newPassword(auth, BackendServer.otp(name)!!, "Changed123")
        waitUntil("the login screen") { shown<LoginFragment>(auth) != null }
        auth.type(R.id.editTextEmail, name); auth.type(R.id.editTextPassword, "Changed123")
        auth.click(R.id.login)
        AuthUi.home(auth)
    }

    @Test
    fun resetRefusals() {
        val auth = AuthUi.launch()
        // An unknown address leaves the reset form in place, so the next steps retype into it
        // without reopening it.
        askForCode(auth, AuthUi.fresh("nobody") + "@test.example")
        waitUntil("the unknown e-mail error") { auth.shows(auth.getString(R.string.forgot_password_error)) }
        val name = AuthUi.fresh("reset")
        AuthUi.account(name)
        auth.type(R.id.editTextForgotEmail, "$name@test.example")
        auth.click(R.id.buttonForgotPasswordSend)
        waitUntil("the code screen") { shown<OTPVerificationFragment>(auth) != null }
        // The real code is read from the stub server, not from an inbox.
        val code = BackendServer.otp(name)!!
        // mismatched passwords send nothing; a wrong code is refused by the server
        newPassword(auth, if (code == "11111") "22222" else "11111", "Changed123", "Changed124")
        waitUntil("the mismatch alert") { AuthUi.dialogShows(auth.getString(R.string.title_password_not_match)) }
        // With the confirmation fixed, the wrong code now reaches the server, which refuses it.
        auth.type(R.id.editTextConfirmPassword, "Changed123")
        auth.click(R.id.buttonSubmitConfirm)
        waitUntil("the refusal") { auth.shows(auth.getString(R.string.n_error_change_password)) }
    }
}
