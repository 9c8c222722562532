package com.ixnerio.app.media

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.coremedia.iso.boxes.SampleDescriptionBox
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.googlecode.mp4parser.authoring.AbstractTrack
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.SampleImpl
import com.googlecode.mp4parser.authoring.TrackMetaData
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.allFragments
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment
import com.ixnerio.app.ui.manager.ActivityBuilder
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import stubs.backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

/** What the media tests share: the files a device's gallery and camera hold, its media store, and the backend's HTTP API. */
object MediaSupport {
    private var seq = 0
    fun fresh(prefix: String) = "$prefix${System.nanoTime() % 100000}${seq++}"

    /** A photo of one colour, encoded as a real PNG. */
    fun png(file: File, width: Int, height: Int, color: Int): File {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A real MP4 of [seconds] s: one avc1 video track, a sample each 1/10 s, a key frame each second. */
    fun mp4(file: File, seconds: Int): File {
        val count = seconds * 10
        val track = object : AbstractTrack("video") {
            val meta = TrackMetaData().apply { timescale = 1000; width = 64.0; height = 48.0 }
            override fun getSampleDescriptionBox() = SampleDescriptionBox().apply { addBox(VisualSampleEntry("avc1").apply { width = 64; height = 48 }) }
            override fun getSampleDurations() = LongArray(count) { 100 }
            override fun getSyncSamples() = LongArray(seconds) { it * 10L + 1 }
            override fun getTrackMetaData() = meta
            override fun getHandler() = "vide"
            override fun getSamples() = List(count) { SampleImpl(ByteBuffer.wrap(ByteArray(50) { i -> (i + it).toByte() })) }
            override fun close() {}
        }
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { DefaultMp4Builder().build(Movie(listOf(track))).writeContainer(it.channel) }
        return file
    }

    /**
     * The device's media store (authority "media"): each added file gets a row (newest first in the collection)
     * whose _data column is its path, and its bytes are opened from that path, as on a device.
     */
    class Store : ContentProvider() {
        private val files = mutableListOf<File>()
        fun add(file: File, collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI): Uri { files.add(file); return Uri.withAppendedPath(collection, "${files.size}") }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val rows = uri.lastPathSegment!!.toIntOrNull()?.let { listOf(files[it - 1]) } ?: files.reversed()
            return MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.ORIENTATION)).apply { rows.forEach { addRow(arrayOf(it.path, 0)) } }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = if (uri.pathSegments.contains("video")) "video/mp4" else "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            fun install(): Store = Robolectric.setupContentProvider(Store::class.java, "media")
        }
    }

    /**
     * A device runs a Filter's filtering on its own worker thread ("Filter") and publishes on the caller's
     * looper; Robolectric's ShadowFilter runs it on the calling thread. This shadow gives back the framework's own.
     */
    @Implements(Filter::class)
    class DeviceFilter {
        @RealObject lateinit var real: Filter

        @Implementation
        fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) = reflector(Framework::class.java, real).filter(constraint, listener)

        @ForType(Filter::class)
        interface Framework {
            @Direct fun filter(constraint: CharSequence?, listener: Filter.FilterListener?)
        }
    }

    /** Runs the activity that [from] started for a result, lets [use] act on it, taps its [button], and hands its result back to [from]. */
    fun <A : Activity> answer(from: Activity, activityClass: Class<A>, button: String, use: (A) -> Unit = {}): A {
        var started: Intent? = null
        waitUntil("${activityClass.simpleName} to be started") { started = shadowOf(from).peekNextStartedActivityForResult()?.intent; started != null }
        val request = shadowOf(from).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(activityClass, started).setup().get()
        use(screen)
        views(screen.window.decorView).filterIsInstance<Button>().first { it.text == button }.performClick()
        waitUntil("${activityClass.simpleName} to finish") { screen.isFinishing }
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return screen
    }

    /** The legacy composer, in PlainActivity as its popup (CreateActivityPopupFragment) opens it. */
    fun composer(): PlainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlainActivity::class.java).putExtra(ActivityBuilder.KEY_PAGE, CreateFeedFragment::class.java)
        return Robolectric.buildActivity(PlainActivity::class.java, intent).setup().get()
    }

    /** A finger put down on the middle of [view] and lifted, [times] times in a row (100 ms apart). */
    fun tap(view: View, times: Int = 1) {
        val start = SystemClock.uptimeMillis()
        repeat(times) {
            val t = start + it * 100
            val x = view.width / 2f
            val y = view.height / 2f
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0))
        }
    }

    /** Clicks the view under [root] that shows [text]. */
    fun tapText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text && it.isShown }.performClick()

    /** [root] and every view under it. */
    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity): T {
        var f: T? = null
        waitUntil(T::class.java.simpleName) { f = allFragments(activity).filterIsInstance<T>().lastOrNull { it.view != null }; f != null }
        return f!!
    }

    private val http = OkHttpClient()

    fun api(method: String, path: String, json: String? = null, token: String? = null) = AppTestSupport.api(method, path, json, token)

    /** Stores [file] in the S3 stand-in under [key], as an upload through the AWS SDK does. */
    fun upload(key: String, file: File) = http.newCall(Request.Builder().url("${AppTestSupport.backendUrl}/$key").put(RequestBody.create(null, file.readBytes())).build()).execute().use { check(it.isSuccessful) }

    fun status(url: String): Int = http.newCall(Request.Builder().url(url).build()).execute().use { it.code() }

    fun bytes(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() }

    /** A new user who hosts an event where they live, signed in and shown that event from the Events tab (event screens: posts start there). */
    fun myEvent(): HomeActivity {
        val name = fresh("host")
        val token = account(name)["access_token"].asString
        val start = System.currentTimeMillis() + 86400000L
        api("POST", "events", """{"name":"Meet $name","startDateTime":"$start","endDateTime":"${start + 7200000}","address":{"city":"Null Island","geolocation":{"latitude":"0.0","longitude":"0.0"}}}""", token)
        val home = AppTestSupport.loginThroughUi(name)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_events
        tap(row("my event in the Events tab", "Meet $name") { allFragments(home).filterIsInstance<EventLandingUpcomingFragment>().firstOrNull()?.view?.findViewById(R.id.rvNearBy) }.findViewById(R.id.eventImageView))
        return home
    }

    /** The row of the list that shows [text], once there is one (the list scrolled to each row in turn). */
    fun row(what: String, text: String, list: () -> RecyclerView?): View {
        var row: View? = null
        waitUntil(what) {
            row = list()?.let { (0 until (it.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p -> it.scrollToPosition(p); shadowOf(Looper.getMainLooper()).idle(); it.layoutManager?.findViewByPosition(p)?.takeIf { v -> AppTestSupport.texts(v).any { t -> t.contains(text) } } } }
            row != null
        }
        return row!!
    }

    /** A verified account (password demo1234) made over the HTTP API; returns its login reply (access_token, userId). */
    fun account(name: String): JsonObject {
        api("POST", "users", """{"username":"$name","email":"$name@test.example","password":"demo1234"}""")
        return api("POST", "login", """{"username":"$name","password":"${BackendServer.otp(name)}"}""").asJsonObject
    }
}
