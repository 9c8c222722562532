/*
 * Checks two things the auth launcher does at start, under Robolectric: it offers an in-app
 * update, and it passes an opened link on to home. Play Core's update factory is shadowed, so
 * every AppUpdateManager the app asks for is the single FakeAppUpdateManager kept in
 * PlayStore.store. The update test fills that field before launching, then polls the fake for a
 * visible immediate flow. The link test clears the field, logs in, and then follows the link
 * through AuthenticationActivity's static holders until it reaches home.
 */
package com.ixnerio.app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.ui.activity.AuthenticationActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The in-app update prompt at start, and a link that opens the app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkAndUpdateTest.PlayStore::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class LinkAndUpdateTest {

    /** Google Play is not on this machine: Play Core's own FakeAppUpdateManager plays the store. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStore {
        /**
         * store is shared state: create returns it when it is set, and otherwise builds a fake and
         * keeps it, so every later create call gets the same instance.
         */
        companion object {
            var store: FakeAppUpdateManager? = null
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = store ?: FakeAppUpdateManager(context).also { store = it }
        }
    }

    @Test
    fun availableUpdateStartsTheImmediateFlow() {
        PlayStore.store = FakeAppUpdateManager(AppTestSupport.run { org.robolectric.RuntimeEnvironment.getApplication() })
        // Marks an update as available in the fake before launch, so the app's update check at
        // start finds one.
        PlayStore.store!!.setUpdateAvailable(999)
        AuthUi.launch()
        // Passes only if the app starts the immediate flow; the fake records which flow was
        // started.
        waitUntil("the update flow") { PlayStore.store!!.isImmediateFlowVisible }
    }

    @Test
    fun linkKeptAtLaunchIsHandedToHome() {
        // Cleared so that create builds a new fake, and no update set by another test is offered
        // here.
        PlayStore.store = null
        // A stored session makes the launcher route to home instead of staying on login.
        AppTestSupport.loginThroughUi("jane", "demo1234")
        val link = Uri.parse("https://ixnerio.example/post/7")
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(AuthenticationActivity.pendingDeeplink == link)
        val home = AuthUi.home(auth)
        // Both conditions are polled because routing finishes later: the static holder is emptied
        // and HomeActivity receives the link as its intent data.
        waitUntil("the link to be routed") { AuthenticationActivity.pendingDeeplink == null && home.intent.data == link }
        assertNull(AuthenticationActivity.pendingDeepLinkIntent)
    }
}
