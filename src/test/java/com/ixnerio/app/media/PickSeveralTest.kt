/*
 * Checks that a post refuses photos of two shapes until they are made alike. An event's create
 * menu leads to the post form, whose picker request is run by hand in an IsolatedActivity. Two
 * generated photos, 400 by 300 and 300 by 400, come back together from ACTION_OPEN_DOCUMENT. Done
 * is first refused with a dialog; after the tall photo is cropped, Done finishes the picker. Its
 * result is forwarded to the home activity, and the form's pager must then hold two photos with
 * the dots indicator visible.
 */
package com.ixnerio.app.media

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.media.MediaSupport.answer
import com.ixnerio.app.media.MediaSupport.waitFor
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment
import com.ixnerio.app.ui.feed.fragment.PostCreateMethodFragment
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import com.ixnerio.app.ui.social.fragment.SocialCreateBottomSheetFragment
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerFragment
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Several photos picked for a post, the odd one cropped to the first one's shape. */
@RunWith(RobolectricTestRunner::class)
class PickSeveralTest {

    /**
     * Finds a view under this one by its shown text and taps it.
     */
    private fun View.tap(text: String) = MediaSupport.tapText(this, text)

    @Test
    fun photosOfTwoShapesAreMadeOneShapeBeforeTheyReachThePostForm() {
        val store = MediaSupport.Store.install()
        val home = MediaSupport.myEvent()
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Each tap waits for the next screen: event main, then the create sheet, then the post
        // method, then the form.
        waitFor<EventMainFragment>(home).requireView().findViewById<View>(R.id.btn_eventAdd).performClick()
        waitFor<SocialCreateBottomSheetFragment>(home).requireView().findViewById<View>(R.id.buttonCreatePost).performClick()
        waitFor<PostCreateMethodFragment>(home).requireView().findViewById<View>(R.id.btn_images).performClick()
        val form = waitFor<PostCreateFormFragment>(home)

        // The form starts the picker for a result. Robolectric does not launch it, so the intent
        // is taken and built into its own activity.
        val request = shadowOf(home).nextStartedActivityForResult
        val pickerScreen = Robolectric.buildActivity(IsolatedActivity::class.java, request.intent).setup().get()
        val picker = waitFor<MultipleImagePickerFragment>(pickerScreen)
        // The picker fragment in turn asks the documents provider for files, and that request is
        // captured as well.
        val documents = shadowOf(pickerScreen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.intent.action)
        val dir = pickerScreen.getExternalFilesDir("DCIM")!!
        val wide = store.add(MediaSupport.png(dir.resolve("wide.png"), 400, 300, Color.RED))
        val tall = store.add(MediaSupport.png(dir.resolve("tall.png"), 300, 400, Color.GREEN))
        // Both Uris travel in one ClipData, which is how a multi-select document result returns
        // them. The read grant flag is sent with them.
        val chosen = ClipData("photos", arrayOf("image/png"), ClipData.Item(wide)).apply { addItem(ClipData.Item(tall)) }
        shadowOf(pickerScreen).receiveResult(documents.intent, Activity.RESULT_OK,
            Intent().apply { clipData = chosen; addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) })
        val details = picker.requireView().findViewById<RecyclerView>(R.id.recyclerViewDetails)
        waitUntil("both photos") { details.adapter!!.itemCount == 2 }

        waitUntil("the Done action") { texts(pickerScreen.window.decorView).contains("Done") }
        // Waiting until ImageUtil has a size for both Uris means the Done tap below is judged on
        // measured shapes.
        waitUntil("both photos measured") { ImageUtil.imageSize("$wide") != null && ImageUtil.imageSize("$tall") != null }
        pickerScreen.window.decorView.tap("Done")
        // The refusal appears as the latest dialog. It must be dismissed before the picker can be
        // used again.
        val refused = ShadowDialog.getLatestDialog()
        assertTrue(texts(refused.window!!.decorView).contains("Images should have same format"))
        refused.dismiss()
        // The test waits until the tall photo, at position 1, is the first fully visible item
        // before tapping crop, so the crop applies to that photo.
        waitUntil("the tall photo in view") { (details.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1 }
        picker.requireView().findViewById<View>(R.id.buttonCropImage).performClick()
        answer(pickerScreen, CropImageActivity::class.java, "Crop")
        // Done is refused until the cropped photo is measured and found alike.
        waitUntil("Done accepted") { pickerScreen.window.decorView.tap("Done"); pickerScreen.isFinishing }
        // The picker's result code and intent are passed back to the home activity by hand, as its
        // onActivityResult would receive them.
        shadowOf(home).receiveResult(request.intent, shadowOf(pickerScreen).resultCode, shadowOf(pickerScreen).resultIntent)
        val pager = form.requireView().findViewById<ViewPager>(R.id.imagePager)
        waitUntil("two photos on the post form") { pager.adapter?.count == 2 }
        // With two photos on the form, the dots indicator must be visible.
        assertEquals(View.VISIBLE, form.requireView().findViewById<View>(R.id.dotsIndicator).visibility)
    }
}
