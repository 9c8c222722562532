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

/** Jobs 73 and 74: a business account's own profile and its categories. */
@RunWith(RobolectricTestRunner::class)
class BusinessProfileTest {

    @Test
    fun job73_ownBusinessProfileShowsNameAndCategories() {
        val user = signUp("biz", business = "Speed Garage")
        val home = AppTestSupport.loginThroughUi(user)
        val profile = profileTab(home)
        waitUntil("the business name") { "Speed Garage" in texts(profile.requireView()) }
        val details = waitFor<BusinessDetailsFragment>(home)
        waitUntil("the business categories") { "Dealership" in texts(details.requireView()) }
    }

    @Test
    fun job74_addCategoryFromTheSheet() {
        val user = signUp("biz", business = "Tune Shop")
        val home = AppTestSupport.loginThroughUi(user)
        profileTab(home)
        val details = waitFor<BusinessDetailsFragment>(home)
        waitUntil("the categories") { "Add category" in texts(details.requireView()) }
        clickText(details.requireView(), "Add category")
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.interestRecycleView)
        waitUntil("the catalogue") { "Tuning shop" in texts(list) }
        clickText(list, "Tuning shop")
        waitUntil("the category stored") { me(user)["business"].asJsonObject["categories"].toString().contains("Tuning shop") }
        sheet.findViewById<View>(R.id.doneButton).performClick()
        waitUntil("the profile list refreshed") { "Tuning shop" in texts(details.requireView()) }
        assertTrue("Dealership" in texts(details.requireView()))
    }
}
