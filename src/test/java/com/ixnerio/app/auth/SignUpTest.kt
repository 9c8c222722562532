package com.ixnerio.app.auth

import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.visibleFragments
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.auth.AuthUi.api
import com.ixnerio.app.auth.AuthUi.click
import com.ixnerio.app.auth.AuthUi.tapRow
import com.ixnerio.app.ui.authentication.fragment.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun personalSignUp() {
        val other = AuthUi.account(AuthUi.fresh("g"), ""","address":{"city":"Silverstone","geolocation":{"latitude":"52.07","longitude":"-1.01"}}""")
        val tok = other["access_token"].asString
        api("POST", "groups", """{"name":"Silverstone owners","description":"d","address":{"geolocation":{"latitude":"52.07","longitude":"-1.01"}}}""", tok)
        val auth = AuthUi.launch()
        val name = AuthUi.fresh("n")
        AuthUi.signUpPersonal(auth, name)
        AuthUi.enterCode(auth, BackendServer.otp(name))
        waitUntil("onboarding") { shown<OnboardingFragment>(auth) != null }
        try {
        auth.tapRow(R.id.interestRecycleView, 1)
        val ia = auth.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.interestRecycleView).adapter as com.ixnerio.app.ui.authentication.adapter.InterestAdapter
        waitUntil("chip") { ia.getItemAddedState(1) }
        auth.click(R.id.buttonOnboardingNext)
        auth.tapRow(R.id.recyclerViewGroupNearBy, 0)
        val ga = auth.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewGroupNearBy).adapter as com.ixnerio.app.ui.social.group.adapter.GroupsAdapter
        waitUntil("joined") { ga.getItems()?.firstOrNull()?.isMember == true }
        auth.click(R.id.buttonOnboardingNext)
        auth.tapRow(R.id.recyclerViewNearBy, 0)
        waitUntil("x") { false }
        } finally {
            println(visibleFragments(auth).map { it.javaClass.simpleName } + texts(auth.window.decorView))
        }
    }
}
