/*
 * Drives post creation end to end under Robolectric against the test backend. Each test seeds a
 * user, signs in through the UI and reaches the create form through the group screen's create
 * sheets. It then feeds media or hashtags back as faked activity results and reads the stored post
 * back through the backend's API. openForm has to come first: it creates the group the navigation
 * depends on, leaves the form resumed and leaves the method button's pending activity request for
 * the test to read. submit and myPosts then act on that form and check what the server kept.
 */
package com.ixnerio.app.feed

import com.ixnerio.app.AppTestSupport.allFragments
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment
import com.ixnerio.app.ui.feed.fragment.PostCreateMethodFragment
import com.ixnerio.app.ui.social.fragment.SocialCreateBottomSheetFragment
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment
import com.ixnerio.app.ui.social.group.fragment.GroupLandingMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** A new post with photos or a video, from a group's "+" → Create post. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PostCreateTest {

    /**
     * Waits until some fragment of type T in the home activity is resumed and has a view, then
     * returns the last resumed one, so the newest instance is chosen when a back stack holds an
     * older one. If that fragment stops being resumed between the wait and the lookup, last throws
     * NoSuchElementException.
     */
    private inline fun <reified T : Fragment> await(home: HomeActivity, what: String): T {
        waitUntil(what) { allFragments(home).filterIsInstance<T>().any { it.isResumed && it.view != null } }
        return allFragments(home).filterIsInstance<T>().last { it.isResumed }
    }

    /** Taps the view showing [text] (or the first clickable view holding it). */
    private fun clickText(root: View, text: String) {
        // Depth-first search that returns the first TextView whose whole text equals text exactly.
        // Views that are neither a match nor a ViewGroup give null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! makes an absent text fail the test at once rather than later.
        var v: View? = find(root)!!
        // The matched label is often inside a clickable row, so this climbs through parents to the
        // nearest clickable view. If no ancestor is clickable, v ends as null and the !! below
        // fails.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** Groups tab → my group → "+" → Create post → [method] (Photos or Video): the create form. */
    private fun openForm(me: Backend, method: Int): HomeActivity {
        // The group is created on the server before login, so it already exists when the Groups
        // tab loads.
        me.call("POST", "groups", mapOf("name" to "Club of ${me.name}", "description" to "our cars"))
        val home = loginThroughUi(me.name)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_groups
        // Waits for the group's name to be listed, since clickText throws when the text is not in
        // the tree yet.
        waitUntil("my group listed") { shown<GroupLandingMainFragment>(home)?.view?.let { texts(it).contains("Club of ${me.name}") } == true }
        clickText(shown<GroupLandingMainFragment>(home)!!.requireView(), "Club of ${me.name}")
        // Each sheet is awaited before its button is clicked, because the button only exists once
        // that sheet's view has been created.
        await<GroupDetailsFragment>(home, "the group").requireView().findViewById<View>(R.id.btn_add).performClick()
        await<SocialCreateBottomSheetFragment>(home, "the create sheet").requireView().findViewById<View>(R.id.buttonCreatePost).performClick()
        await<PostCreateMethodFragment>(home, "the post method sheet").requireView().findViewById<View>(method).performClick()
        // Tests then read the picker request that the method button started, via
        // nextStartedActivityForResult on the returned activity.
        await<PostCreateFormFragment>(home, "the post form")
        return home
    }

    /** A small real picture in the app's cache, as the device's document picker hands it back. */
    private fun picture(activity: Activity, name: String, w: Int, h: Int): Uri {
        // The file goes into the activity's cache dir, so the returned file Uri points at bytes
        // the app can read back.
        val f = File(activity.cacheDir, name)
        // Writes a real JPEG of w by h pixels, filled with one colour at quality 90, so decoding
        // and upload see a valid image rather than arbitrary bytes.
        f.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(f)
    }

    /**
     * Reads the first ten posts of the user's own list and unwraps the results array. The !! fails
     * the test if the call gives no body.
     */
    private fun myPosts(me: Backend): List<JsonObject> =
        me.call("GET", "users/${me.id}/posts?offset=0&limit=10")!!.asJsonObject["results"].asJsonArray.map { it.asJsonObject }

    /**
     * Fills the description, chooses visibility by clicking tvPublic or tvPrivate, then presses
     * Done. The post is therefore sent with the chosen setting and text.
     */
    private fun submit(home: HomeActivity, text: String, public: Boolean) {
        val form = await<PostCreateFormFragment>(home, "the post form").requireView()
        form.findViewById<EditText>(R.id.editTextDescription).setText(text)
        form.findViewById<View>(if (public) R.id.tvPublic else R.id.tvPrivate).performClick()
        form.findViewById<View>(R.id.doneButton).performClick()
    }

    /** Two photos through the app's picker, Done without a description (refused), then with one and "Public": the post is stored public with both uploaded photos. */
    @Test
    fun createPostWithPhotos() {
        val me = Backend.newUser("poster")
        val home = openForm(me, R.id.btn_images)
        // Grants storage and camera permissions on the application so that the picker's permission
        // checks pass.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The Photos button did not open the system picker directly: it started the app's
        // IsolatedActivity for a result, which is asserted here.
        val toPicker = shadowOf(home).nextStartedActivityForResult
        assertEquals(IsolatedActivity::class.java.name, toPicker.intent.component!!.className)
        // Robolectric does not launch started activities itself, so the picker screen is built by
        // hand from the captured intent.
        val picker = Robolectric.buildActivity(IsolatedActivity::class.java, toPicker.intent).setup().get()
        // The picker requests the document asynchronously, so the test waits until that request is
        // recorded.
        waitUntil("the document picker asked") { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val ask = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ask.intent.action)
        val picked = Intent().apply {
            // Two items in clipData, as a multi-select document pick returns them: a 40x30 and an
            // 80x60 JPEG.
            clipData = ClipData.newRawUri("", picture(picker, "a.jpg", 40, 30)).apply { addItem(ClipData.Item(picture(picker, "b.jpg", 80, 60))) }
        }
        shadowOf(picker).receiveResult(ask.intent, Activity.RESULT_OK, picked)
        // The Done action is found by its title among the toolbar menu items.
        val done = picker.findViewById<Toolbar>(R.id.appToolbar).menu.let { m -> (0 until m.size()).map { m.getItem(it) }.first { it.title == picker.getString(R.string.done) } }
        // Done is selected again on every poll because the picker may still be handling the
        // pictures when first pressed. It finishes only once it accepts them.
        waitUntil("the picker done with both pictures") { picker.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, done); picker.isFinishing }
        // Hands the picker's result code and data back to the home activity, completing the round
        // trip that openForm started.
        shadowOf(home).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Done with media but an empty description must show the description error and send
        // nothing.
        await<PostCreateFormFragment>(home, "the post form").requireView().findViewById<View>(R.id.doneButton).performClick()
        waitUntil("the description asked for") { texts(home.window.decorView).contains(home.getString(R.string.error_enter_description)) }
        // a picture gone before its upload: the upload fails, and once it is back the form sends again
        val second = File(picker.cacheDir, "b.jpg")
        val kept = second.readBytes()
        second.delete()
        submit(home, "Two angles of my car", public = true)
        waitUntil("the upload refused") { texts(home.window.decorView).contains(home.getString(R.string.n_error_upload_image)) }
        second.writeBytes(kept)
        // The retry sends the same text and visibility. The form must resend both pictures once
        // the file is readable again.
        submit(home, "Two angles of my car", public = true)
        // Requires both the stored post and the form no longer resumed, so a post saved while the
        // form stays open does not pass.
        waitUntil("the post stored and the form closed") {
            myPosts(me).any { it["description"].asString == "Two angles of my car" } && allFragments(home).none { it is PostCreateFormFragment && it.isResumed }
        }
        val post = myPosts(me).first()
        // Public was chosen, so the stored private flag must be false.
        assertEquals(false, post["private"].asBoolean)
        val media = post["media"].asJsonArray.map { it.asJsonObject["url"].asString }
        assertEquals(2, media.size)
        // Both media URLs must point at the backend, which shows the photos were uploaded there
        // rather than kept as local file URIs.
        assertTrue(media.all { it.startsWith(AppTestSupport.backendUrl) })
    }

    /** A video from the device's picker gets a thumbnail from its first frame; both are uploaded and posted. */
    @Test
    fun createPostWithVideo() {
        val me = Backend.newUser("filmer")
        val home = openForm(me, R.id.btn_video)
        val ask = shadowOf(home).nextStartedActivityForResult
        assertEquals("video/*", ask.intent.type)
        // 2048 bytes of a repeating byte pattern, not a real video. The thumbnail comes from the
        // frame registered below for this exact Uri.
        val video = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val uri = Uri.fromFile(video)
        // Registers a 64x36 frame at time 1 for this data source, so the shadow
        // MediaMetadataRetriever can return a thumbnail frame.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(home, uri), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil("the video in the form") {
            // Waits until the form's pager holds exactly one item, the video. single() fails if
            // more than one form exists.
            allFragments(home).filterIsInstance<PostCreateFormFragment>().single().requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.imagePager).adapter?.count == 1
        }
        // a tag back from the hashtag picker; the picker opened again and left with the device's back: the tag is still sent
        val form = await<PostCreateFormFragment>(home, "the post form").requireView()
        // Tapping the "Add HashTag" chip starts the hashtag picker for a result.
        clickText(form, "Add HashTag")
        // The returned list holds the real tag plus an entry carrying the chip's own label. The
        // final assertion expects only launchcontrol to reach the server.
        val tags = arrayListOf(NewHashTag(0, "launchcontrol", 1, false), NewHashTag(0, "Add HashTag", 1, true))
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("results", tags))
        waitUntil("the tag in the form") { texts(form).contains("launchcontrol") }
        clickText(form, "Add HashTag")
        // A second pick cancelled with no data must leave the earlier tag in place.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        submit(home, "Launch control", public = false)
        waitUntil("the video post stored") { myPosts(me).any { it["description"].asString == "Launch control" } }
        assertEquals(listOf("launchcontrol"), myPosts(me).first()["hashTags"].asJsonArray.map { it.asString })
        val media = myPosts(me).first()["media"].asJsonArray.single().asJsonObject
        // A single video media item is stored with mediaType "V", with both the file and its
        // thumbnail on the backend.
        assertEquals("V", media["mediaType"].asString)
        assertTrue(media["url"].asString.startsWith(AppTestSupport.backendUrl) && media["thumbnail"].asString.startsWith(AppTestSupport.backendUrl))
        // Private was chosen in submit, so the stored private flag must be true.
        assertEquals(true, myPosts(me).first()["private"].asBoolean)
    }

    /** The form's rules: Done asks for a description, then for media, and sends nothing. */
    @Test
    fun formRequiresDescriptionAndMedia() {
        val me = Backend.newUser("hasty")
        val home = openForm(me, R.id.btn_images)
        // Cancelling the photo picker leaves the form with no media at all.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        val form = await<PostCreateFormFragment>(home, "the post form").requireView()
        form.findViewById<View>(R.id.doneButton).performClick()
        // With both fields empty, the description check comes first.
        waitUntil("the description asked for") { texts(home.window.decorView).contains(home.getString(R.string.error_enter_description)) }
        form.findViewById<EditText>(R.id.editTextDescription).setText("No pictures")
        form.findViewById<View>(R.id.doneButton).performClick()
        // Once a description is set, the media check is the one that refuses.
        waitUntil("the media asked for") { texts(home.window.decorView).contains(home.getString(R.string.You_need_to_add_media)) }
        // Neither refused Done may create a post on the server.
        assertTrue(myPosts(me).isEmpty())
    }
}
