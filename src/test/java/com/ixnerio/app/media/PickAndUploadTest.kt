/*
 * Drives the profile-photo flow under Robolectric. A fresh account logs in through the UI and
 * opens the settings screen from the Profile tab. A generated PNG is added to the media store and
 * returned as the gallery result, and the uCrop screen is then answered. Each test polls the
 * backend's user record until its profileImage url changes, then checks either the stored bitmap
 * or that a replaced photo's URL answers 404. settings() must run before newProfilePhoto, because
 * it assigns the login that the polling reads.
 */
package com.ixnerio.app.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.media.MediaSupport.account
import com.ixnerio.app.media.MediaSupport.answer
import com.ixnerio.app.media.MediaSupport.api
import com.ixnerio.app.media.MediaSupport.waitFor
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One photo picked, cropped and uploaded to the S3 stand-in, its URL sent with the profile. */
@RunWith(RobolectricTestRunner::class)
class PickAndUploadTest {

    /**
     * True only for a nearly pure blue pixel: blue above 240, red and green below 16. A slightly
     * filtered Color.BLUE still passes, while a green photo fails.
     */
    private fun blue(pixel: Int) = Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16

    /**
     * Assigned by settings(). newProfilePhoto reads its userId and access_token, so calling that
     * before settings() throws UninitializedPropertyAccessException.
     */
    private lateinit var login: JsonObject

    /** Settings of a new user, from the Profile tab. */
    private fun settings(): Pair<HomeActivity, ProfileSettingFragment> {
        val name = MediaSupport.fresh("pic")
        // The account is created on the backend first, so the UI login below can use the same
        // name.
        login = account(name)
        val home = loginThroughUi(name)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_profile
        // Granted before any pick, so the gallery path is not held up by a storage permission
        // check.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return home to settings(home)
    }

    private fun settings(home: HomeActivity): ProfileSettingFragment {
        // Taps the toolbar settings button and waits for the settings fragment. The second test
        // reuses this to revisit settings after going back.
        waitFor<ProfileFragment>(home).requireView().findViewById<View>(R.id.buttonToolbarSettingsOwn).performClick()
        return waitFor(home)
    }

    /** Profile photo → gallery → a [color] photo from the media store → uCrop; returns the URL the profile then holds. */
    private fun newProfilePhoto(home: HomeActivity, settings: ProfileSettingFragment, store: MediaSupport.Store, color: Int, old: String? = null): String {
        settings.requireView().findViewById<View>(R.id.profileImageButton).performClick()
        waitFor<ImagePicker>(home).requireView().findViewById<View>(R.id.gallery).performClick()
        // The gallery intent is captured, not launched. The ACTION_PICK check confirms the
        // picker's gallery button was the one taken.
        val gallery = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // The photo is 400 by 300, so the crop must change its shape. The colour in the file name
        // keeps two picks in one test from sharing a file.
        val photo = store.add(MediaSupport.png(home.getExternalFilesDir("DCIM")!!.resolve("car$color.png"), 400, 300, color))
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The crop activity opens after the picked result arrives, and answer drives it with its
        // Crop action.
        answer(home, UCropActivity::class.java, "Crop")
        var url: String? = null
        waitUntil("the profile photo stored") {
            // url is set only when profileImage is a JSON object with a url. Any other shape
            // leaves it null, and the poll goes on.
            url = api("GET", "users/${login["userId"]}", token = login["access_token"].asString).asJsonObject["profileImage"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("url")?.asString
            // Comparing with old makes a second pick wait for the new URL, rather than return the
            // first one the profile still holds.
            url != null && url != old
        }
        return url!!
    }

    @Test
    fun galleryPhotoCroppedToACircleBecomesMyProfilePhoto() {
        val store = MediaSupport.Store.install()
        val (home, settings) = settings()
        val url = newProfilePhoto(home, settings, store, Color.BLUE)
        val preview = settings.requireView().findViewById<CircleImageView>(R.id.profileImage)
        // the placeholder is a bitmap too: wait for the blue photo itself
        waitUntil("the cropped photo on the settings screen") { (preview.drawable as? BitmapDrawable)?.bitmap?.let { blue(it.getPixel(it.width / 2, it.height / 2)) } == true }
        val stored = MediaSupport.bytes(url).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The stored image is square: a 400 by 300 source comes back as 300 by 300, and its centre
        // at (150, 150) is still blue.
        assertEquals(300, stored.width)
        assertEquals(300, stored.height)
        assertTrue(blue(stored.getPixel(150, 150)))
    }

    /** S3Util.deleteImage: a profile photo replaced on a later visit to the settings is deleted from S3. */
    @Test
    fun replacedProfilePhotoIsDeletedFromS3() {
        val store = MediaSupport.Store.install()
        val (home, settings) = settings()
        val first = newProfilePhoto(home, settings, store, Color.BLUE)
        // Leaving settings means the later visit opens a new settings fragment through
        // settings(home).
        home.onBackPressed()
        // The session's user must hold the first URL before the replacement starts, so the second
        // pick replaces a photo the app already knows.
        waitUntil("the profile to hold the first photo") { home.session.newUser?.profileImage?.url == first }
        val second = newProfilePhoto(home, settings(home), store, Color.GREEN, old = first)
        // The old object counts as deleted only once its status is 404. The new object must still
        // answer 200.
        waitUntil("the first photo deleted") { MediaSupport.status(first) == 404 }
        assertEquals(200, MediaSupport.status(second))
    }
}
