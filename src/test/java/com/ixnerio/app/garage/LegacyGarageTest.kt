/*
 * Opens the legacy make search, model search and suggestion form each as its own PlainActivity
 * page, with a newly signed-up user's logged-in home as the context for the intent. page names the
 * fragment class under ActivityBuilder.KEY_PAGE and adds any arguments as extras. listed lays a
 * list out until a name is bound in it. The make test takes the Brand that the make page returns
 * and passes it to the model page as that page's "brand" argument.
 */
package com.ixnerio.app.garage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.garage.GarageTestSupport.signUp
import com.ixnerio.app.garage.GarageTestSupport.waitFor
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.manager.ActivityBuilder
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleFragment
import com.ixnerio.app.ui.motorshow.fragment.SuggestVehicleSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy make and model search and the suggestion form. Nothing the app shows leads to the legacy
 * vehicle form that opens them, so they are opened here as the form opens them: a PlainActivity page.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyGarageTest {

    /**
     * Lazy, so the sign-up and the login through the UI run only when a test first builds a page;
     * here home serves only as the Context of the page intents.
     */
    private val home by lazy { AppTestSupport.loginThroughUi(signUp("old")) }

    /**
     * setup() takes the activity through create, start and resume, so the fragment it hosts is
     * attached before waitFor looks for it.
     */
    private fun page(page: Class<*>, args: android.os.Bundle = android.os.Bundle()): PlainActivity {
        val intent = Intent(home, PlainActivity::class.java)
            .putExtra(ActivityBuilder.KEY_PAGE, page).putExtras(args)
        return Robolectric.buildActivity(PlainActivity::class.java, intent).setup().get()
    }

    /**
     * Each poll measures the list and lays it out at 720 by 4000 px, so the RecyclerView binds
     * rows into that area before texts reads them; a name whose row falls below that height is
     * never found.
     */
    private fun listed(list: RecyclerView, name: String) =
        waitUntil(name) { list.measure(0, 0); list.layout(0, 0, 720, 4000); name in texts(list) }

    @Test
    fun makesThenTheModelsOfTheChosenMake() {
        val makes = page(AutoMakerSearchFragment::class.java)
        val list = waitFor<AutoMakerSearchFragment>(makes).requireView().findViewById<RecyclerView>(R.id.recycleViewSearchResult)
        listed(list, "Nissan")
        GarageTestSupport.clickText(list, "Nissan")
        // The make page answers through its result intent; the Brand parcelable under "brand" is
        // passed on as the model page's argument.
        val brand = shadowOf(makes).resultIntent.getParcelableExtra<Brand>("brand")!!
        assertEquals("Nissan", brand.name)
        val models = page(ModelSearchFragment::class.java, bundleOf("brand" to brand))
        listed(waitFor<ModelSearchFragment>(models).requireView().findViewById(R.id.recycleViewSearchResult), "Skyline")
    }

    @Test
    fun suggestAMissingModel() {
        val form = page(SuggestVehicleFragment::class.java)
        val view = waitFor<SuggestVehicleFragment>(form).requireView()
        view.findViewById<TextView>(R.id.editTextAutomaker).text = "Lancia"
        view.findViewById<TextView>(R.id.editTextModel).text = "Delta"
        // Submitting with both fields filled leads to the success screen in the same
        // PlainActivity, which is all the test waits for.
        view.findViewById<View>(R.id.buttonSuggest).performClick()
        waitFor<SuggestVehicleSuccessFragment>(form)
    }
}
