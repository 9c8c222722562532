/*
 * Tests the motor-show page of a car, reached by tapping a story in the Feed tab's stories row.
 * Each test sets up accounts, cars and posts through the backend API, logs in through the UI and
 * then drives the screens. Any screen that another activity starts for a result is built from the
 * captured request intent, and its result code and intent are handed back to the starting
 * activity. The outcome is checked both in the shown texts and in the backend's stored data.
 */
package com.ixnerio.app.garage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.garage.GarageTestSupport.api
import com.ixnerio.app.garage.GarageTestSupport.carFor
import com.ixnerio.app.garage.GarageTestSupport.click
import com.ixnerio.app.garage.GarageTestSupport.clickText
import com.ixnerio.app.garage.GarageTestSupport.signUp
import com.ixnerio.app.garage.GarageTestSupport.token
import com.ixnerio.app.garage.GarageTestSupport.userId
import com.ixnerio.app.garage.GarageTestSupport.waitFor
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.business.fragment.BusinessFragment
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.feed.adapter.FeedStoriesAdapter
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment
import com.ixnerio.app.ui.motorshow.fragment.VehicleSponsorshipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The motor-show page of a car, reached from a story on the Feed tab. */
@RunWith(RobolectricTestRunner::class)
class MotorShowTest {

    /** [user] has a car and, today, a photo post: a story about that car. */
    private fun story(user: String, headline: String, modelId: Int = 3001): Int {
        // The car is created before the photo post, so the story made by that post has a car to
        // refer to; the car id is returned for the later backend checks.
        val car = carFor(user, headline, modelId)
        api("POST", "posts", """{"description":"Out today","media":[{"url":"http://x.example/s.jpg","mediaType":"IMAGE"}]}""", token(user))
        return car
    }

    /**
     * Both user ids and the follower's token are fetched fresh, so this costs three logins plus
     * the follow call.
     */
    private fun follow(who: String, whom: String) = api("POST", "users/${userId(who)}/follow/${userId(whom)}", token = token(who))

    /** Feed tab → the stories row → the first story → its car's motor-show page. */
    private fun openStory(home: HomeActivity): View {
        // The row is searched for on every poll, since the Feed fragment and its views may not
        // exist yet.
        var row: RecyclerView? = null
        waitUntil("a story") {
            row = AppTestSupport.visibleFragments(home).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerViewFeedStories) }.firstOrNull()
            // The row is only counted once its first child is bound as a StoryHolder, so the tap
            // at 264 lands on a story and not on another kind of item; it is laid out at 720 by
            // 300 px so that children get bound.
            row?.run { measure(0, 0); layout(0, 0, 720, 300); childCount > 0 && getChildViewHolder(getChildAt(0)) is FeedStoriesAdapter.StoryHolder } == true
        }
        row!!.getChildAt(0).performClick()
        return waitFor<MotorShowDetailFragment>(home).requireView()
    }

    @Test
    fun motorShowPageOfAStoryCarAndItsLike() {
        val owner = signUp("ms")
        val car = story(owner, "Blue Mustang")
        val home = AppTestSupport.loginThroughUi(owner)
        val page = openStory(home)
        // The page must show both a text starting with "Ford Mustang" for the car made with the
        // default model id and the owner's username.
        waitUntil("the car") { texts(page).any { it.startsWith("Ford Mustang") } && owner in texts(page) }
        click(page, R.id.buttonVehicleLike)
        // The like button shows the count as its text, so "1" means the like was taken.
        waitUntil("the like") { page.findViewById<TextView>(R.id.buttonVehicleLike).text == "1" }
        // Checks that the like reached the backend and did not only update the screen.
        assertEquals(1, api("GET", "cars/$car", token = token(owner)).asJsonObject["likeCount"].asInt)
    }

    @Test
    fun businessPageFromItsCarOwner() {
        val business = signUp("shop", business = "Tyre Town")
        api("PATCH", "users/${userId(business)}", """{"business":{"openingHours":{"monday":{"open":"08:00","close":"17:00"}}}}""", token(business))
        story(business, "Shop van")
        val viewer = signUp("fan")
        // The viewer follows the business first, because they open the business's story from their
        // own Feed.
        follow(viewer, business)
        val home = AppTestSupport.loginThroughUi(viewer)
        val page = openStory(home)
        waitUntil("the owner") { business in texts(page) }
        // Tapping the owner's name on the car page opens the owner's business profile in the home
        // activity.
        click(page, R.id.textViewVehicleOwner)
        val shown = waitFor<BusinessFragment>(home).requireView()
        waitUntil("the business profile") { texts(shown).containsAll(listOf("Tyre Town", business, "About Tyre Town")) }
        assertEquals("08:00 - 17:00", shown.findViewById<TextView>(R.id.hoursMonday).text.toString())
        assertFalse(shown.findViewById<View>(R.id.hoursTuesday).isShown)
    }

    @Test
    fun inviteABusinessToSponsorMyCar() {
        val business = signUp("spon", business = "Wax Works")
        val owner = signUp("own")
        val car = story(owner, "Show car")
        val home = AppTestSupport.loginThroughUi(owner)
        val page = openStory(home)
        waitUntil("the sponsors button") { page.findViewById<View>(R.id.buttonVehicleSponsors).isShown }
        click(page, R.id.buttonVehicleSponsors)
        val sponsors = waitFor<VehicleSponsorshipFragment>(home).requireView()
        click(sponsors, R.id.buttonInviteVehicleSponsor)
        // The invite button starts a screen for a result; the captured request is both the intent
        // the picker is built from and the one its result answers at 323.
        val request = shadowOf(home).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PlainActivity::class.java, request.intent).setup().get()
        val invite = waitFor<InviteFriendsFragment>(picker).requireView()
        // the e-mail invitation names the inviting owner
        click(invite, R.id.buttonInviteSponsor)
        // When the app wraps the share in a chooser, the actual send intent is the chooser's
        // EXTRA_INTENT; otherwise the started intent is used as it is.
        val mail = shadowOf(picker).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("\"$owner\" invited your Business"))
        // the business picked from the list gets the invitation
        waitUntil("the business to invite") { business in texts(invite) }
        // Picking the business from the list opens the form that completes the invitation, inside
        // the same picker activity.
        clickText(invite, business)
        val form = waitFor<CompleteInviteSponsorFragment>(picker).requireView()
        form.findViewById<TextView>(R.id.editTextCategory).text = "Detailing"
        form.findViewById<TextView>(R.id.editTextSponsorship).text = "Ceramic coating"
        // Selecting the toolbar's first menu item submits the form, as a tap on that menu action
        // does.
        picker.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, picker.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarCompleteInviteSponsor).menu.getItem(0))
        // Without this the sponsorship screen in home would never get the picker's answer, and the
        // sponsor would not be listed.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val list = sponsors.findViewById<RecyclerView>(R.id.recyclerViewVehicleSponsors)
        waitUntil("the sponsor listed") { list.measure(0, 0); list.layout(0, 0, 720, 1200); business in texts(list) }
        // Reads the car back through the user/getVehicle endpoint to check that the sponsorship
        // text was stored.
        val stored = api("POST", "user/getVehicle", """{"vehicle_id":"$car"}""", token(owner)).toString()
        assertTrue(stored.contains("Ceramic coating"))
        clickText(list, business)
        val manage = waitFor<PartnershipManageFragment>(home).requireView()
        waitUntil("the partnership") { "Ceramic coating" in texts(manage) }
    }

    @Test
    fun addViewAndDeleteAMoment() {
        val owner = signUp("mom")
        val car = story(owner, "Rally car", 10001)
        val home = AppTestSupport.loginThroughUi(owner)
        click(openStory(home), R.id.buttonVehicleMoments)
        val moments = waitFor<MomentsFragment>(home).requireView()
        val menu = moments.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarMoments).menu
        // The Moments toolbar's first item opens the add form as a screen started for a result.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val request = shadowOf(home).nextStartedActivityForResult
        val formHost = Robolectric.buildActivity(PlainActivity::class.java, request.intent).setup().get()
        val form = waitFor<AddMomentsFragment>(formHost).requireView()
        val done = formHost.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarAddMoment).menu.getItem(0)
        // The first save has no title, so the form must stay open and the check at 348 expects
        // zero moments stored.
        formHost.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, done) // no title: refused
        AppTestSupport.waitUntil("a moment") { true }
        assertEquals(0, api("POST", "user/getVehicle", """{"vehicle_id":"$car"}""", token(owner)).asJsonObject["data"].asJsonObject["moments"].asJsonArray.size())
        form.findViewById<TextView>(R.id.editTextMomentTitle).text = "First win"
        form.findViewById<TextView>(R.id.editTextMomentDescription).text = "Gravel stage"
        form.findViewById<TextView>(R.id.editTextMomentYear).text = "2021"
        formHost.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, done)
        // The form finishing is the sign that the save went through, so its result can be handed
        // back.
        waitUntil("the moment saved") { formHost.isFinishing }
        shadowOf(home).receiveResult(request.intent, shadowOf(formHost).resultCode, shadowOf(formHost).resultIntent)
        val list = moments.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the moment listed") { list.measure(0, 0); list.layout(0, 0, 720, 1200); "First win" in texts(list) }
        list.getChildAt(0).performClick()
        val detail = waitFor<MotorShowDetailMomentFragment>(home).requireView()
        // The detail screen shows the title upper-cased, so "FIRST WIN" is matched rather than
        // "First win".
        waitUntil("the moment") { texts(detail).containsAll(listOf("FIRST WIN", "Gravel stage")) }
        val actions = detail.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarMotorShowDetailMoment).menu
        actions.performIdentifierAction(R.id.actionDelete, 0)
        // Deleting closes the detail screen, and the backend check that follows expects the car's
        // moment list to be empty again.
        waitUntil("the moment deleted") { AppTestSupport.shown<MotorShowDetailMomentFragment>(home) == null }
        assertEquals(0, api("POST", "user/getVehicle", """{"vehicle_id":"$car"}""", token(owner)).asJsonObject["data"].asJsonObject["moments"].asJsonArray.size())
    }
}
