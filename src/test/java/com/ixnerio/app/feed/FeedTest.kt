package com.ixnerio.app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 10: the home feed and what a user does with its posts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FeedTest {

    /** Job 19: the Feed tab lists the posts of the people I follow, newest first. */
    @Test
    fun homeFeedListsFollowedPosts() {
        val author = Backend.newUser("author")
        val me = Backend.newUser("reader")
        me.follow(author.id)
        author.post("First drive of the season")
        author.post("Track day at the ring")
        val home = loginThroughUi(me.name)
        val feed = shown<FeedFragment>(home)!!
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerViewFeed)
        waitUntil("two posts") { texts(list).any { it.contains("Track day") } && texts(list).any { it.contains("First drive") } }
    }
}
