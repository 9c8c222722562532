package com.ixnerio.app.auth

import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.auth.AuthUi.api
import com.ixnerio.app.auth.AuthUi.click
import com.ixnerio.app.auth.AuthUi.shows
import com.ixnerio.app.auth.AuthUi.type
import com.ixnerio.app.data.database.SessionRoomDatabase
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.authentication.fragment.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.Date

/** Jobs 1–3 and 15: log in with a password or Facebook, reopen a stored session, keep it alive or lose it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun passwordLoginOpensHomeAndKeepsTheSession() {
        val home = AppTestSupport.loginThroughUi("jane", "demo1234")
        assertEquals(5, home.findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
        assertEquals("jane", home.session.newUser?.userName)
        var stored = listOf<String>()
        Thread { stored = SessionRoomDatabase.getDatabase(home).sessionDao().getItems().map { it.username } }.apply { start(); join() }
        assertEquals(listOf("jane"), stored)
        // job 1: the launcher, with that session stored, goes straight to home
        val again = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        AuthUi.home(again)
    }

    @Test
    fun loginRefusals() {
        val auth = AuthUi.launch()
        auth.click(R.id.login)
        assertEquals(auth.getString(R.string.email_or_username), auth.findViewById<TextInputLayout>(R.id.inputLayoutEmail).error)
        auth.type(R.id.editTextEmail, "jane"); auth.type(R.id.editTextPassword, "wrong999")
        auth.click(R.id.login)
        waitUntil("the login error") { auth.shows(auth.getString(R.string.error_during_login)) }
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.ccLogin).visibility)
        assertEquals("", AuthUi.session(auth).token)
    }

    @Test
    fun facebookLoginOpensHome() {
        val auth = AuthUi.launch()
        auth.click(R.id.login_facebook)
        val signIn = shadowOf(auth).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, signIn.intent.component?.className)
        // Facebook's own sign-in screen can't be had here: its result is handed to the app's FacebookCallback
        val token = "fb-" + AuthUi.fresh()
        val access = AccessToken(token, "app", "fbuser", listOf("public_profile", "email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        shown<LoginFragment>(auth)!!.onSuccess(LoginResult(access, setOf("public_profile", "email"), setOf()))
        AuthUi.home(auth)
        val again = api("POST", "authentication", """{"token":"$token","loginType":"F"}""").asJsonObject
        assertEquals(again["userId"].asString, AuthUi.session(auth).userId)
    }

    @Test
    fun expiredTokenIsRefreshedAndAFailedRefreshSignsOut() {
        BackendServer.setTokenLifetimeSeconds(2)
        try {
            val home = AppTestSupport.loginThroughUi("demo", "demo1234")
            BackendServer.setTokenLifetimeSeconds(3600)
            val expired = home.session.token
            while (AuthUi.expiresAt(expired) > Date()) Thread.sleep(200)
            // reopened with an expired token: the first call refreshes it silently
            val again = AuthUi.home(Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get())
            waitUntil("the refreshed token") { again.session.token != expired }
            api("GET", "users/${again.session.userId}", token = again.session.token)
            // the session is ended elsewhere: the refresh is refused and the app signs out
            BackendServer.setTokenLifetimeSeconds(2)
            val third = AppTestSupport.loginThroughUi("demo", "demo1234")
            api("POST", "logout", token = third.session.token)
            val out = AuthUi.home(Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get())
            waitUntil("the sign-out") { shadowOf(out).nextStartedActivity?.component?.className == AuthenticationActivity::class.java.name }
            assertEquals("", out.session.token)
            // signed in again, a later expiry is refreshed silently once more
            val fourth = AppTestSupport.loginThroughUi("demo", "demo1234")
            BackendServer.setTokenLifetimeSeconds(3600)
            val old = fourth.session.token
            while (AuthUi.expiresAt(old) > Date()) Thread.sleep(200)
            val fifth = AuthUi.home(Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get())
            waitUntil("the refreshed token") { fifth.session.token != old && fifth.session.token.isNotEmpty() }
            assertNotEquals(AuthenticationActivity::class.java.name, shadowOf(fifth).nextStartedActivity?.component?.className)
        } finally {
            BackendServer.setTokenLifetimeSeconds(3600)
        }
    }
}
