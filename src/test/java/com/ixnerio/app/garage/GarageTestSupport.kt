package com.ixnerio.app.garage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.allFragments
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import stubs.backend.BackendServer
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.Button
import com.bigkoo.pickerview.lib.WheelView
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * Robolectric's own shadow of Filter filters on the calling thread, where the Places client's Tasks.await refuses to
 * wait; a device filters on the Filter's worker thread. Naming this shadow (no members) lets Filter's own code run.
 */
@org.robolectric.annotation.Implements(android.widget.Filter::class)
class WorkerThreadFilter

/** What the garage and business tests share: the backend's HTTP API for setting up and checking, and the Profile tab. */
object GarageTestSupport {
    private val seq = AtomicInteger()

    /** Calls the backend stand-in as the app does (api-key, bearer token) and returns the JSON it answers. */
    fun api(method: String, path: String, body: String? = null, token: String? = null) = AppTestSupport.api(method, path, body, token)

    fun token(user: String, password: String = "demo1234"): String =
        api("POST", "login", """{"username":"$user","password":"$password"}""").asJsonObject["access_token"].asString

    /** Signs up and confirms a new account (a business one when [business] is given); returns its username. */
    fun signUp(prefix: String, business: String? = null): String {
        val name = prefix + System.nanoTime() % 100000 + seq.incrementAndGet()
        val biz = business?.let { ""","business":{"name":"$it","description":"About $it","categories":[1]}""" } ?: ""
        api("POST", "users", """{"username":"$name","email":"$name@x.example","password":"demo1234","firstName":"F","lastName":"L"$biz}""")
        api("POST", "login", """{"confirmationCode":"${BackendServer.otp(name)}","media":"$name"}""")
        return name
    }

    fun userId(user: String): Int = api("POST", "login", """{"username":"$user","password":"demo1234"}""").asJsonObject["userId"].asInt

    /** Puts a car in [user]'s garage through the backend (make and model by model id). */
    fun carFor(user: String, headline: String, modelId: Int = 8002): Int =
        api("POST", "cars", """{"headline":"$headline","year":2019,"model":{"id":$modelId},"media":[{"url":"http://x.example/c.jpg","mediaType":"P"}]}""", token(user)).asJsonObject["id"].asInt

    fun me(user: String): JsonObject {
        val t = token(user)
        val id = api("POST", "login", """{"username":"$user","password":"demo1234"}""").asJsonObject["userId"].asInt
        return api("GET", "users/$id", token = t).asJsonObject
    }

    /** Opens the Profile tab and returns the fragment shown at the top of it. */
    fun profileTab(home: HomeActivity): Fragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_profile
        var top: Fragment? = null
        waitUntil("the profile tab") { top = AppTestSupport.visibleFragments(home).lastOrNull { it.javaClass.simpleName == "ProfileFragment" }; top != null }
        return top!!
    }

    /** Waits for a shown [T] that is not one of [except] (screens of other tabs stay shown behind the current one). */
    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity, timeoutMs: Long = 15000, except: Collection<Fragment> = emptyList()): T {
        var f: T? = null
        try {
            waitUntil(T::class.java.simpleName, timeoutMs) { f = AppTestSupport.visibleFragments(activity).filterIsInstance<T>().lastOrNull { it !in except }; f?.view != null }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "; shown: " + AppTestSupport.visibleFragments(activity).map { it.javaClass.simpleName + AppTestSupport.texts(it.requireView()) })
        }
        return f!!
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
    }

    /** Clicks the shown text [text] under [root], or the nearest clickable view holding it. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var v: View? = find(root) ?: throw AssertionError("no '$text' in " + AppTestSupport.texts(root))
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Picks a photo as a user does: [trigger] opens ImagePicker, "camera" is tapped and the camera hands back a
     * picture (a solid image written where the app asked), then uCrop's own screen crops it.
     */
    fun pickPhoto(activity: FragmentActivity, trigger: View) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        trigger.performClick()
        var picker: ImagePicker? = null
        waitUntil("the image picker") { picker = allFragments(activity).filterIsInstance<ImagePicker>().lastOrNull(); picker?.view != null }
        picker!!.requireView().findViewById<View>(R.id.camera).performClick()
        val shot = shadowOf(activity).nextStartedActivityForResult
        val photo = activity.cacheDir.listFiles()!!.filter { it.name.startsWith("JPEG_") }.maxByOrNull { it.lastModified() }!!
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        var crop: Intent? = null
        waitUntil("uCrop") { crop = shadowOf(activity).peekNextStartedActivityForResult()?.intent; crop != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        fun button(v: View): Button? {
            if (v is Button && v.text == "Crop") return v
            val g = v as? android.view.ViewGroup ?: return null
            return (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) }
        }
        button(cropper.window.decorView)!!.performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /** Turns [wheel] to the entry shown as [name], as a drag would. */
    fun wheelPick(wheel: WheelView, name: String) {
        val index = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it).toString() == name }
        WheelView::class.java.getDeclaredField("currentItem").apply { isAccessible = true }.setInt(wheel, index)
    }

    fun wheelItems(wheel: WheelView): List<String> = (0 until (wheel.adapter?.itemsCount ?: 0)).map { wheel.adapter.getItem(it).toString() }
}
