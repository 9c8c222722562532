/*
 * Signs up business accounts through GarageTestSupport, logs in, opens the profile tab and follows
 * the business details and categories by reading screen texts. The category-sheet test taps a
 * catalogue entry and checks the server's stored categories before closing the sheet. The tags
 * test navigates straight to the tags destination and builds the PlainActivity that its add button
 * starts. It then hands that activity's result back to home by hand and saves from the toolbar.
 * Every step polls with waitUntil, because loading and saving finish outside the test thread.
 */
package com.ixnerio.app.business

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.garage.GarageTestSupport.clickText
import com.ixnerio.app.garage.GarageTestSupport.me
import com.ixnerio.app.garage.GarageTestSupport.profileTab
import com.ixnerio.app.garage.GarageTestSupport.signUp
import com.ixnerio.app.garage.GarageTestSupport.waitFor
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.WindowManager
import stubs.backend.BackendServer

/** A business account's own profile and its categories. */
@RunWith(RobolectricTestRunner::class)
class BusinessProfileTest {

    @Test
    fun ownBusinessProfileShowsNameAndCategories() {
        val user = signUp("biz", business = "Speed Garage")
        val home = AppTestSupport.loginThroughUi(user)
        val profile = profileTab(home)
        // The name shows in the profile's own view; the categories live in a nested
        // BusinessDetailsFragment found by waitFor.
        waitUntil("the business name") { "Speed Garage" in texts(profile.requireView()) }
        val details = waitFor<BusinessDetailsFragment>(home)
        // Nothing was added, so the account starts with "Dealership" as a category.
        waitUntil("the business categories") { "Dealership" in texts(details.requireView()) }
    }

    @Test
    fun addCategoryFromTheSheet() {
        val user = signUp("biz", business = "Tune Shop")
        val home = AppTestSupport.loginThroughUi(user)
        profileTab(home)
        val details = waitFor<BusinessDetailsFragment>(home)
        waitUntil("the categories") { "Add category" in texts(details.requireView()) }
        clickText(details.requireView(), "Add category")
        // The click opens the sheet as a dialog, so its list is looked up inside the latest dialog
        // rather than in the activity.
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.interestRecycleView)
        waitUntil("the catalogue") { "Tuning shop" in texts(list) }
        clickText(list, "Tuning shop")
        // The category is stored as soon as it is tapped, before Done; Done only makes the profile
        // list reload.
        waitUntil("the category stored") { me(user)["business"].asJsonObject["categories"].toString().contains("Tuning shop") }
        sheet.findViewById<View>(R.id.doneButton).performClick()
        waitUntil("the profile list refreshed") { "Tuning shop" in texts(details.requireView()) }
        // Adding a category keeps the existing one.
        assertTrue("Dealership" in texts(details.requireView()))
    }

    /** The business tags screen: nothing in the app opens it (its action is never called), so the test goes to its destination. */
    @Test
    fun tagsAreSavedAsTheBusinessCategories() {
        val user = signUp("biz", business = "Tag Shop")
        val home = AppTestSupport.loginThroughUi(user)
        val profile = profileTab(home) as ProfileFragment
        NavHostFragment.findNavController(profile).navigate(R.id.dest_businessTagsFragment)
        val tags = waitFor<BusinessTagsFragment>(home).requireView()
        waitUntil("the current categories") { "#Dealership" in texts(tags) }
        // Counts POST calls to the category endpoint in the stub server's request log; each call
        // fetches one page.
        fun pagesAsked() = BackendServer.requests().count { it.startsWith("POST ") && it.contains("combine/getCategories") }
        val asked = pagesAsked()
        tags.findViewById<View>(R.id.buttonAddTag).performClick()
        // Robolectric records the started intent instead of running it, so the test builds the
        // search activity from that intent itself.
        val request = shadowOf(home).nextStartedActivityForResult
        val search = Robolectric.buildActivity(PlainActivity::class.java, request.intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recycleView)
        // The list is measured and laid out by hand so that rows get bound; either label form is
        // accepted.
        waitUntil("the categories to pick") { list.measure(0, 0); list.layout(0, 0, 720, 2000); "Tuning shop" in texts(list) || "#Tuning shop" in texts(list) }
        // the whole first page is in view, so the next one is asked for; its answer takes the loader down
        waitUntil("the next page asked") { pagesAsked() >= asked + 2 }
        // While the loader shows, the window carries FLAG_NOT_TOUCHABLE; the row is tapped only
        // after the flag clears.
        waitUntil("the loader gone") { search.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        clickText(list, texts(list).first { it.endsWith("Tuning shop") })
        // Delivers the picker's result to home by hand, as the system would once the picker
        // finishes.
        shadowOf(home).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitUntil("the new tag") { "#Tuning shop" in texts(tags) }
        val toolbar = tags.findViewById<Toolbar>(R.id.toolbarTags)
        // The first toolbar item saves the tags as the business categories.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        waitUntil("both categories stored") { me(user)["business"].asJsonObject["categories"].toString().let { "Dealership" in it && "Tuning shop" in it } }
        // After the save, the tags screen is removed from home.
        waitUntil("the screen closed") { AppTestSupport.shown<BusinessTagsFragment>(home) == null }
    }
}
