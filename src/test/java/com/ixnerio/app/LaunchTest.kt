package com.ixnerio.app

import com.ixnerio.app.AppTestSupport.screenshot
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.authentication.fragment.LoginFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The launcher activity starts, the splash shows, and with no stored session the login screen follows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    @Before
    fun backend() {
        AppTestSupport.backendUrl
    }

    @Test
    fun launcherShowsLoginWhenNoSession() {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        // The wait runs the main looper in 100 ms steps, so the splash's delayed work can move on
        // to the login form; it fails after 60 s.
        waitUntil("the login screen") { shown<LoginFragment>(activity) != null }
        // Writes target/launch-login.png, which NATIVE graphics mode lets the view actually draw
        // into.
        val file = screenshot(activity, "launch-login")
        println("Shown: " + AppTestSupport.visibleFragments(activity).joinToString { it.javaClass.simpleName } + ", screenshot " + file)
    }
}
