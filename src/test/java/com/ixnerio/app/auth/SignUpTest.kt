/*
 * Drives personal sign-up through AuthenticationActivity with the AuthUi helpers, reading each
 * mailed code from the stub BackendServer. confirmed enters the code the server currently holds
 * and waits for onboarding; both the resend test and the onboarding test build on it. The
 * onboarding test first creates another account and a group at the same coordinates, so the nearby
 * lists have entries to tap. It then walks the three onboarding pages and checks the chosen
 * interest, group membership and follow through the API. The refusal test covers a server refusal
 * for a taken name and a form refusal for an empty username.
 */
package com.ixnerio.app.auth

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.auth.AuthUi.api
import com.ixnerio.app.auth.AuthUi.click
import com.ixnerio.app.auth.AuthUi.shows
import com.ixnerio.app.auth.AuthUi.tapRow
import com.ixnerio.app.auth.AuthUi.type
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.authentication.adapter.PeopleAdapter
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment
import com.ixnerio.app.ui.authentication.fragment.OnboardingFragment
import com.ixnerio.app.ui.social.group.adapter.GroupsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** A personal account signed up, confirmed by its code and onboarded. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Reads the code from the stub server rather than the screen, so the activity must already be
     * on the code screen.
     */
    private fun confirmed(auth: AuthenticationActivity, name: String) {
        AuthUi.enterCode(auth, BackendServer.otp(name))
        waitUntil("onboarding") { shown<OnboardingFragment>(auth) != null }
    }

    @Test
    fun signUpResendCodeAndConfirm() {
        val auth = AuthUi.launch()
        val name = AuthUi.fresh("pers")
        AuthUi.signUpPersonal(auth, name)
        // Read before the resend, so the two codes can be compared.
        val first = BackendServer.otp(name)
        auth.click(R.id.resendCodeButton)
        waitUntil("the resend message") { auth.shows(auth.getString(R.string.otp_resend_title)) }
        val second = BackendServer.otp(name)
        // the code mailed first is no longer valid
        if (first != second) AuthUi.enterCode(auth, first)
        waitUntil("the refusal of the old code") { first == second || auth.shows(auth.getString(R.string.n_error_otp_confirmation)) }
        confirmed(auth, name)
        val me = api("GET", "users/${AuthUi.session(auth).userId}", token = AuthUi.session(auth).token).asJsonObject
        assertEquals(name, me["username"].asString)
        // Shows that the address entered during sign-up reached the server's user record.
        assertEquals("Silverstone Circuit", me["address"].asJsonObject["city"].asString)
    }

    @Test
    fun onboardingInterestGroupAndPerson() {
        // The extra fields give this user the same coordinates as the group created next, so both
        // turn up in the new user's nearby lists.
        val other = AuthUi.account(AuthUi.fresh("near"), ""","address":{"city":"Silverstone","geolocation":{"latitude":"52.07","longitude":"-1.01"}}""")
        val group = api("POST", "groups", """{"name":"Silverstone owners","description":"Weekend laps",
            "address":{"geolocation":{"latitude":"52.07","longitude":"-1.01"}}}""", other["access_token"].asString).asJsonObject
        val auth = AuthUi.launch()
        val name = AuthUi.fresh("onb")
        AuthUi.signUpPersonal(auth, name)
        confirmed(auth, name)
        // Read once; its token and user id serve the API checks after onboarding has left the
        // screen.
        val session = AuthUi.session(auth)

        // Row 1 is the interest chosen; the same index is used at the end to read its name.
        auth.tapRow(R.id.interestRecycleView, 1)
        val interests = auth.findViewById<RecyclerView>(R.id.interestRecycleView).adapter as InterestAdapter
        waitUntil("the chosen interest") { interests.getItemAddedState(1) }
        auth.click(R.id.buttonOnboardingNext)
        auth.tapRow(R.id.recyclerViewGroupNearBy)
        val groups = auth.findViewById<RecyclerView>(R.id.recyclerViewGroupNearBy).adapter as GroupsAdapter
        // The groups and people adapters key their added state by server id and report it as the
        // string "true".
        waitUntil("the joined group") { groups.getItemAddedState(group["id"].asInt) == "true" }
        auth.click(R.id.buttonOnboardingNext)
        auth.tapRow(R.id.recyclerViewNearBy)
        val people = auth.findViewById<RecyclerView>(R.id.recyclerViewNearBy).adapter as PeopleAdapter
        waitUntil("the followed person") { people.getItemAddedState(other["userId"].asInt) == "true" }
        auth.click(R.id.buttonOnboardingNext)
        // The last Next starts HomeActivity; the shadow records that start instead of running it.
        waitUntil("the home screen") { shadowOf(auth).nextStartedActivity?.component?.className == HomeActivity::class.java.name }

        val token = session.token
        val mine = api("GET", "users/${session.userId}/interest", token = token).toString()
        // The server's list is the assertion message, so a failure shows what was stored.
        assertTrue(mine, mine.contains(interests.getItems()!![1].name!!))
        assertTrue(api("GET", "groups/${group["id"]}/members", token = token).toString().contains("\"$name\""))
        assertTrue(api("GET", "users/${session.userId}/follow", token = token).toString().contains(other["userId"].asString))
    }

    @Test
    fun signUpRefusals() {
        val taken = AuthUi.fresh("taken")
        AuthUi.account(taken)
        val auth = AuthUi.launch()
        // the server refuses an account whose username and e-mail are taken
        AuthUi.signUpPersonal(auth, taken, expectCode = false)
        waitUntil("the sign-up error") { auth.shows(auth.getString(R.string.n_error_signup)) }
        // the form refuses an empty username and sends nothing
        val name = AuthUi.fresh("empty")
        auth.type(R.id.editTextEmail, "$name@test.example")
        auth.type(R.id.editTextUsername, "")
        auth.click(R.id.buttonSignUp)
        assertEquals(auth.getString(R.string.error_enter_username), auth.findViewById<TextInputLayout>(R.id.inputLayoutUsername).error)
        // No code under that address shows that nothing was sent to the server.
        assertNull(BackendServer.otp("$name@test.example"))
    }
}
