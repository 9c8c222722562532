package com.ixnerio.app

import android.Manifest
import android.provider.Settings
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric, which does not start the content providers that the SDKs declare: this does
 * what FirebaseInitProvider and FacebookInitProvider do at process start on a device, grants the normal
 * permissions that a device grants at install, gives the device its ANDROID_ID, then runs AppShell.
 * Named as the application in robolectric.properties.
 */
class TestAppShell : AppShell() {
    override fun onCreate() {
        AppTestSupport.backendUrl
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.FOREGROUND_SERVICE)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric0001")
        FirebaseApp.clearInstancesForTest()   // likewise Firebase's per-process apps: a new process has none
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        // Each test starts the app anew in one JVM where a device starts a new process: Segment's per-process client registry starts empty.
        val segment = com.segment.analytics.Analytics::class.java
        (segment.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        segment.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
