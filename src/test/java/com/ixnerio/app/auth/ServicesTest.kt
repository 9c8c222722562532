/*
 * Tests services and SDK start-up under Robolectric. The route-recorder test creates
 * RouteRecorderService, binds a listener through its binder and starts it in the foreground. It
 * then feeds fixes straight into the LocationCallback that the service holds in a lazy property,
 * since no fused provider runs here. The notification test starts TestNotifService with a feed id
 * and inspects the posted notification and the intent it opens. The SDK test logs in, checks
 * Crashlytics, Segment and Facebook, and checks the chat push token that the stub BackendServer
 * recorded.
 */
package com.ixnerio.app.auth

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.R
import com.ixnerio.app.service.RouteRecorderService
import com.ixnerio.app.service.fcm.TestNotifService
import com.ixnerio.app.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The route recorder, the test notification service and the SDKs registered at start. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * A getter, so the system service is looked up again from the current application on each use.
     */
    private val notifications get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun routeRecorderPostsItsNotificationAndHandsFixesToTheListener() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteRecorderService::class.java)
        // Only created at this point: the listener is bound before startCommand puts the service
        // in the foreground.
        val controller = Robolectric.buildService(RouteRecorderService::class.java, intent).create()
        val fixes = mutableListOf<Location>()
        (controller.get().onBind(intent) as RouteRecorderService.RouteRecorderBinder)
            .setRouteUpdateListener(object : RouteRecorderService.RouteUpdateListener {
                override fun onRouteUpdate(location: Location) { fixes.add(location) }
            })
        controller.startCommand(0, 1)
        val shown = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("default", shown.channelId)
        assertNotNull(notifications.getNotificationChannel("default"))
        // "android.title.big" is the notification extra that holds the big-view title.
        assertEquals("Route Recorder", shown.extras.getString("android.title.big"))
        // The fused location provider needs Google Play services, which this machine lacks: a fix is
        // handed to the LocationCallback that the service gives the provider, as the provider would.
        val callback = RouteRecorderService::class.java.getDeclaredField("locationUpdateListener\$delegate")
            .apply { isAccessible = true }.get(controller.get()) as Lazy<*>
        val first = Location("fused").apply { latitude = 52.07; longitude = -1.01 }
        val last = Location("fused").apply { latitude = 52.08; longitude = -1.02 }
        (callback.value as LocationCallback).onLocationResult(LocationResult.create(listOf(first, last)))
        // One result carried two fixes but the listener got only the last, so the service reports
        // a result's last location rather than each fix.
        assertEquals(listOf(last), fixes)
        // Once the client has unbound, later fixes reach no one.
        controller.unbind()
        (callback.value as LocationCallback).onLocationResult(LocationResult.create(listOf(first)))
        // The list is unchanged: the result sent after unbind added nothing.
        assertEquals(listOf(last), fixes)
    }

    @Test
    fun testNotificationServiceShowsItsNotification() {
        AuthUi.launch()   // the launcher creates the app's notification channel
        // The feedId extra reappears in the posted title, which shows that the service reads it
        // from its start intent.
        Robolectric.buildService(TestNotifService::class.java, Intent().putExtra("feedId", "42")).create().startCommand(0, 1)
        // single() fails if no notification, or more than one, was posted.
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("Titulo notifTag=like_feed 42", posted.extras.getString("android.title"))
        // savedIntent is the intent wrapped in the PendingIntent, so the test sees where a tap on
        // the notification leads.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component?.className)
        assertTrue(opens.hasExtra("alerts"))
    }

    @Test
    fun sdksStartAndTheDeviceIsRegisteredForPushes() {
        val home = AppTestSupport.loginThroughUi("jane", "demo1234")
        val crashlytics = home.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        // Crashlytics keeps its collection switch in this preferences file; the default false
        // means the assert passes only if the app turned collection on.
        assertTrue(crashlytics.getBoolean("firebase_crashlytics_collection_enabled", false))
        // Two calls returning the same object show that a shared Segment instance was set up.
        assertSame(com.segment.analytics.Analytics.with(home), com.segment.analytics.Analytics.with(home))
        assertTrue(com.facebook.FacebookSdk.isInitialized())
        // Registration finishes after login; the stub server keys the pushed token by user id, and
        // the next assert shows the app sends its device id as that token.
        AppTestSupport.waitUntil("the chat push registration") { BackendServer.chatPushToken(home.session.userId) != null }
        assertEquals(home.session.deviceId, BackendServer.chatPushToken(home.session.userId))
    }
}
