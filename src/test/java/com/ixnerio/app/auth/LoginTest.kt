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

/** Log in with a password or Facebook, reopen a stored session, keep it alive or lose it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun passwordLoginOpensHomeAndKeepsTheSession() {
        val home = AppTestSupport.loginThroughUi("jane", "demo1234")
        assertEquals(5, home.findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
        assertEquals("jane", home.session.newUser?.userName)
        var stored = listOf<String?>()
        Thread { stored = SessionRoomDatabase.getDatabase(home).sessionDao().getItems().map { it.username } }.apply { start(); join() }
        assertEquals(listOf("jane"), stored)
        // the launcher, with that session stored, goes straight to home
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

    /** Reopens the app from its launcher once [token] has expired; returns the HomeActivity it starts. */
    private fun reopenAfterExpiry(token: String): HomeActivity {
        while (AuthUi.expiresAt(token) > Date()) Thread.sleep(200)
        return AuthUi.home(Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get())
    }

    @Test
    fun expiredTokenIsRefreshedSilently() = shortTokens(5) {
        val first = AppTestSupport.loginThroughUi("demo", "demo1234").session.token
        val home = reopenAfterExpiry(first)
        waitUntil("the refreshed token") { home.session.token != first }
        api("GET", "users/${home.session.userId}", token = home.session.token)
    }

    @Test
    fun refusedRefreshSignsOutAndALaterSessionStillRefreshes() = shortTokens(12) {
        // tokens outlive the home screen's first calls, so only a later call meets the expiry
        val home = AppTestSupport.loginThroughUi("demo", "demo1234")
        while (AuthUi.expiresAt(home.session.token) > Date()) Thread.sleep(200)
        // the session is ended elsewhere (a fresh token of it logs out), so the app's refresh is refused
        val fresh = api("POST", "oauth/access_token", """{"grant_type":"refresh_token","refresh_token":"${home.session.refreshToken}"}""")
        api("POST", "logout", token = fresh.asJsonObject["access_token"].asString)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_feed  // reloads the feed
        waitUntil("the sign-out") { shadowOf(home).nextStartedActivity?.component?.className == AuthenticationActivity::class.java.name }
        assertEquals("", home.session.token)
        // signed in again, a later expiry is refreshed silently
        BackendServer.setTokenLifetimeSeconds(5)
        val again = AppTestSupport.loginThroughUi("demo", "demo1234").session.token
        val next = reopenAfterExpiry(again)
        waitUntil("the refreshed token") { next.session.token.let { it != again && it.isNotEmpty() } }
    }

    /** Runs [test] with access tokens that live [seconds] (the app refreshes from 10 s before expiry). */
    private fun shortTokens(seconds: Int, test: () -> Unit) {
        BackendServer.setTokenLifetimeSeconds(seconds)
        try { test() } finally { BackendServer.setTokenLifetimeSeconds(3600) }
    }
}
