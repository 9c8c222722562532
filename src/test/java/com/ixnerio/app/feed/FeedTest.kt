/*
 * These tests sign in through the UI as a fresh Backend user and act on the Feed, with other
 * Backend users creating posts, likes and comments over HTTP beforehand. Each test sets up the
 * follows and posts before logging in, so the first feed load already includes them. Rows are
 * found by their text in the FeedFragment's RecyclerView, and a button inside a row is tapped by
 * its id. Each outcome is checked by polling, either the backend through a user's own calls or the
 * texts on screen, because both the UI and the backend update asynchronously.
 */
package com.ixnerio.app.feed

import com.ixnerio.app.AppTestSupport.allFragments
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.common.CommentsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment
import com.ixnerio.app.utils.PostMenuBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home feed and what a user does with its posts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FeedTest {

    /** Signs [me] in and waits until the Feed tab lists a post with [text]; returns the home screen. */
    private fun feedShowing(me: Backend, text: String): HomeActivity {
        val home = loginThroughUi(me.name)
        // The feed loads asynchronously after sign-in, so the row is polled for until it appears.
        waitUntil("the post '$text' in the feed") { row(home, text) != null }
        return home
    }

    /**
     * The !! fails the test if the Feed tab's fragment is not the one currently shown.
     */
    private fun feedList(home: HomeActivity) = shown<FeedFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewFeed)

    /**
     * This returns null when no row in the feed list contains the text, which lets callers wait
     * for a row to appear or disappear.
     */
    private fun row(home: HomeActivity, text: String): View? = rowOf(feedList(home), text)

    /**
     * The !! requires the row to be present, and id selects which control inside that row is
     * clicked.
     */
    private fun tap(home: HomeActivity, text: String, id: Int) = row(home, text)!!.findViewById<View>(id).performClick()

    /**
     * An empty list is returned when the fragment is absent or has no view yet, so polling
     * predicates can run before the screen opens.
     */
    private fun textsOf(f: Fragment?) = f?.view?.let { texts(it) } ?: emptyList()

    /**
     * A snackbar is detected as any text anywhere in the window's view tree that contains the
     * message.
     */
    private fun snackbarShows(home: HomeActivity, text: String) = texts(home.window.decorView).any { it.contains(text) }

    /** The Feed tab lists the posts of the people I follow, newest first. */
    @Test
    fun homeFeedListsFollowedPosts() {
        val author = Backend.newUser("author")
        val me = Backend.newUser("reader")
        me.follow(author.id)
        author.post("First drive of the season")
        author.post("Track day at the ring")
        // The test waits for the second post and then checks that the first post is also present.
        val home = feedShowing(me, "Track day at the ring")
        assertTrue(row(home, "First drive of the season") != null)
    }

    /** The heart likes and unlikes a post, the bookmark saves it; the backend holds both. */
    @Test
    fun likeUnlikeAndSavePost() {
        val author = Backend.newUser("author")
        val me = Backend.newUser("fan")
        me.follow(author.id)
        val id = author.post("Fresh paint")
        val home = feedShowing(me, "Fresh paint")
        tap(home, "Fresh paint", R.id.textViewLike)
        // The like count is read through the author's token; the first tap takes it from 0 to 1,
        // and the row label must then read "1 liked".
        waitUntil("the like stored") { author.call("GET", "posts/$id")!!.asJsonObject["likeCount"].asInt == 1 }
        assertTrue(texts(row(home, "Fresh paint")!!).contains("1 liked"))
        tap(home, "Fresh paint", R.id.textViewLike)
        waitUntil("the like removed") { author.call("GET", "posts/$id")!!.asJsonObject["likeCount"].asInt == 0 }
        tap(home, "Fresh paint", R.id.buttonFavourite)
        // The favourite flag is read with my own token, because it records whether the caller has
        // saved the post.
        waitUntil("the post saved") { me.call("GET", "posts/$id")!!.asJsonObject["favourite"].asBoolean }
    }

    /** "N liked" lists who liked the post. */
    @Test
    fun seeWhoLikedPost() {
        val author = Backend.newUser("author")
        val fan1 = Backend.newUser("likerA")
        val fan2 = Backend.newUser("likerB")
        val me = Backend.newUser("viewer")
        me.follow(author.id)
        val id = author.post("Twin turbo")
        // The likers act only through the backend and follow no one, so only the viewer ever sees
        // the feed.
        fan1.call("POST", "posts/$id/likes/${fan1.id}")
        fan2.call("POST", "posts/$id/likes/${fan2.id}")
        val home = feedShowing(me, "Twin turbo")
        tap(home, "Twin turbo", R.id.likedPersons)
        waitUntil("both likers listed") {
            textsOf(shown<ProfileFollowUnfollowUserListFragment>(home)).containsAll(listOf(fan1.name, fan2.name))
        }
    }

    /** The comments of a post, a blank comment refused, a new comment, a reply that mentions the author, a liked comment. */
    @Test
    fun readCommentReplyAndLikeComments() {
        val author = Backend.newUser("author")
        val other = Backend.newUser("talker")
        val me = Backend.newUser("commenter")
        me.follow(author.id)
        val id = author.post("Which tyres?")
        other.call("POST", "posts/$id/comments", mapOf("message" to "Semi slicks", "userId" to other.id))
        author.call("POST", "posts/$id/comments", mapOf("message" to "Thanks", "userId" to author.id))
        val home = feedShowing(me, "Which tyres?")
        tap(home, "Which tyres?", R.id.textViewComments)
        waitUntil("both comments") { textsOf(shown<CommentsFragment>(home)).containsAll(listOf("Semi slicks", "Thanks")) }
        val screen = shown<CommentsFragment>(home)!!.requireView()
        // A comment made only of spaces must be refused with the comment_is_empty message instead
        // of being sent.
        screen.findViewById<EditText>(R.id.editTextComment).setText("  ")
        screen.findViewById<View>(R.id.buttonComment).performClick()
        waitUntil("the blank comment refused") { snackbarShows(home, home.getString(R.string.comment_is_empty)) }
        screen.findViewById<EditText>(R.id.editTextComment).setText("Cup 2")
        screen.findViewById<View>(R.id.buttonComment).performClick()
        waitUntil("my comment listed") { textsOf(shown<CommentsFragment>(home)).contains("Cup 2") }
        val list = screen.findViewById<RecyclerView>(R.id.recycleViewComments)
        // first() throws if no visible row of the comments list contains the text.
        fun commentRow(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        // Tapping reply shows the answer layout and prepares the field for a reply to that
        // comment.
        commentRow("Semi slicks").findViewById<View>(R.id.textViewReply).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.answerLayout).visibility)
        // append is used instead of setText so that whatever the reply tap put in the field stays
        // ahead of " agreed".
        screen.findViewById<EditText>(R.id.editTextComment).append(" agreed")
        screen.findViewById<View>(R.id.buttonComment).performClick()
        commentRow("Thanks").findViewById<View>(R.id.imageHeart).performClick()
        // A single poll checks both results: the reply under "Semi slicks" must mention only that
        // comment's author, and "Thanks" must have one like.
        waitUntil("the reply and the like stored") {
            val comments = me.call("GET", "posts/$id/comments?start=0&limit=100")!!.asJsonObject["results"].asJsonArray.map { it.asJsonObject }
            val semi = comments.first { it["message"].asString == "Semi slicks" }
            // A missing replies field gives null here, which keeps the poll going instead of
            // throwing.
            val reply = semi["replies"]?.asJsonArray?.map { it.asJsonObject }?.firstOrNull()
            reply != null && reply["userMentions"].asJsonArray.map { it.asInt } == listOf(other.id) &&
                comments.first { it["message"].asString == "Thanks" }["likeCount"].asInt == 1
        }
    }

    /** The post menu hides a post and blocks its author. */
    @Test
    fun hidePostAndBlockAuthor() {
        val author = Backend.newUser("author")
        val me = Backend.newUser("hider")
        me.follow(author.id)
        val id = author.post("Stance nation")
        val home = feedShowing(me, "Stance nation")
        tap(home, "Stance nation", R.id.buttonMore)
        // The sheet is looked for both among the activity's own fragments and through menu(),
        // which searches all fragments.
        waitUntil("the post menu") { home.supportFragmentManager.fragments.any { it is PostMenuBottomSheet } || menu(home) != null }
        menu(home)!!.requireView().findViewById<View>(R.id.ivHidePost).performClick()
        waitUntil("the hidden post stored and confirmed") {
            // The poll also waits for the menu to be gone, so the second tap below opens a new
            // sheet.
            me.call("GET", "users/${me.id}/hidden-posts")!!.toString().contains("\"id\":$id") && menu(home) == null
        }
        // The !! in tap means the hidden post's row must still be in the list at this point.
        tap(home, "Stance nation", R.id.buttonMore)
        waitUntil("the post menu") { menu(home) != null }
        menu(home)!!.requireView().findViewById<View>(R.id.ivReoprtUserButton).performClick()
        waitUntil("the author blocked") { me.call("GET", "users/${me.id}/blocked-user")!!.toString().contains("\"id\":${author.id}") }
    }

    /**
     * isAdded skips sheets that are still tracked but already dismissed, so a null result means no
     * menu is open.
     */
    private fun menu(home: HomeActivity): PostMenuBottomSheet? = allFragments(home).filterIsInstance<PostMenuBottomSheet>().firstOrNull { it.isAdded }

    /** The author deletes a post from its menu; the backend no longer has it and the feed drops it. */
    @Test
    fun deleteMyPost() {
        val me = Backend.newUser("writer")
        val id = me.post("Sold the car")
        // The second post gives the feed a row that must remain, so the wait below can tell a
        // reloaded list from one that has not loaded yet.
        me.post("New project car")
        val home = feedShowing(me, "Sold the car")
        tap(home, "Sold the car", R.id.buttonMore)
        waitUntil("the post menu") { menu(home) != null }
        menu(home)!!.requireView().findViewById<View>(R.id.deletePost).performClick()
        waitUntil("the post gone") { row(home, "Sold the car") == null && row(home, "New project car") != null }
        // Any exception from the GET counts as the post being gone.
        assertTrue(runCatching { me.call("GET", "posts/$id") }.isFailure)
    }

    /** Share hands a chooser the post's link. */
    @Test
    fun sharePostLink() {
        val me = Backend.newUser("sharer")
        // My own post appears in my feed without any follow.
        val id = me.post("Look at this")
        val home = feedShowing(me, "Look at this")
        tap(home, "Look at this", R.id.buttonShare)
        // The share tap starts a chooser that wraps the ACTION_SEND intent; its text must end with
        // the post id, for example "…42" for post 42.
        val chooser = shadowOf(home.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(id.toString()))
    }
}
