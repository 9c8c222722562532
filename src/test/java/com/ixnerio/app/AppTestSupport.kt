package com.ixnerio.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.authentication.fragment.LoginFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File

/**
 * What every test shares: the backend stand-in on a free port of this machine, with the app's settings
 * pointed at it before the app reads them, and ways to let the main looper and the app's background work run.
 */
object AppTestSupport {

    /** Starts the backend stand-in once per JVM and points URLFactory.BASE, S3 and the CDN at it. */
    val backendUrl: String by lazy {
        val url = "http://127.0.0.1:" + BackendServer.start(0)
        System.setProperty("ixnerio.backend.url", url)
        System.setProperty("ixnerio.s3.endpoint", url)
        System.setProperty("ixnerio.cdn.url", url)
        url
    }

    private val http = okhttp3.OkHttpClient()

    /**
     * Calls the backend stand-in as the app does (api-key, bearer token) and returns the JSON it answers,
     * an empty object for a blank answer; fails on an error status.
     */
    fun api(method: String, path: String, json: String? = null, token: String? = null): com.google.gson.JsonElement {
        val body = json?.let { okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), it) }
            ?: if (method == "GET" || method == "DELETE") null else okhttp3.RequestBody.create(null, ByteArray(0))
        val request = okhttp3.Request.Builder().url("$backendUrl/$path").method(method, body)
            .header("api-key", "ixnerio").apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        http.newCall(request).execute().use {
            val text = it.body()!!.string()
            check(it.isSuccessful) { "$method $path: ${it.code()} $text" }
            return if (text.isBlank()) com.google.gson.JsonObject() else com.google.gson.JsonParser.parseString(text)
        }
    }

    /** Runs the main looper (and its delayed messages) until [done] holds, or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 60000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Runs the main looper for [ms], so that requests a step would wrongly send have gone out. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        waitUntil("a moment") { System.currentTimeMillis() > end }
    }

    /**
     * The login path, for tests that need a signed-in user: launcher → splash → login form → Login → the
     * HomeActivity that the app starts. Returns that HomeActivity, created and resumed.
     */
    fun loginThroughUi(username: String = "demo", password: String = "demo1234"): HomeActivity {
        backendUrl
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        waitUntil("the login screen") { shown<LoginFragment>(auth) != null }
        val view = shown<LoginFragment>(auth)!!.requireView()
        view.findViewById<android.widget.EditText>(R.id.editTextEmail).setText(username)
        view.findViewById<android.widget.EditText>(R.id.editTextPassword).setText(password)
        view.findViewById<View>(R.id.login).performClick()
        var next: android.content.Intent? = null
        waitUntil("HomeActivity to be started") {
            next = shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } ?: next
            next != null
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitUntil("the home screen") { visibleFragments(home).isNotEmpty() }
        return home
    }

    /** The fragments shown now, innermost last. */
    fun visibleFragments(activity: FragmentActivity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(fs: List<Fragment>) {
            fs.filter { it.isAdded && it.isVisible }.forEach { out.add(it); walk(it.childFragmentManager.fragments) }
        }
        walk(activity.supportFragmentManager.fragments)
        return out
    }

    /** Every fragment of [activity], dialogs, hidden and nested ones included. */
    fun allFragments(activity: FragmentActivity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(fs: List<Fragment>): Unit = fs.forEach { out.add(it); walk(it.childFragmentManager.fragments) }
        walk(activity.supportFragmentManager.fragments)
        return out
    }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        visibleFragments(activity).filterIsInstance<T>().lastOrNull()

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws the activity's window into target/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target", "$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
