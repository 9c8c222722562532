/*
 * Exercises the post viewing screens under Robolectric against the stub backend. Each test seeds
 * users and posts through Backend calls, signs in through the UI, and then drives a screen by
 * clicks, touches, menu actions or a push message. It checks both what the screen shows and what
 * the server holds afterwards. The two legacy composer tests share composer, which opens
 * PlainActivity with CreateFeedFragment as its page, and post, which triggers the toolbar's Post
 * item and drains the main looper. rowOf, touch and dialogTexts locate list rows, tap views and
 * read dialog text.
 */
package com.ixnerio.app.feed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.settle
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.service.fcm.FCMNotificationService
import com.ixnerio.app.ui.activity.AlertActivity
import com.ixnerio.app.ui.activity.DiscoverMainFragment
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment
import com.ixnerio.app.ui.feed.fragment.ShareBottomSheet
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment
import com.ixnerio.app.ui.manager.ActivityBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** A single post, advertisements, stories, feed details and the legacy composer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PostsTest {

    /**
     * A missing fragment or view reads as no text, so waitUntil conditions can run before the
     * screen exists.
     */
    private fun textsOf(v: View?) = v?.let { texts(it) } ?: emptyList()

    /** Discover's posts grid opens the newest post with its author, text and likes. */
    @Test
    fun openSinglePostFromDiscover() {
        val author = Backend.newUser("author")
        val id = author.post("Sunday cars and coffee")
        // The author likes their own post, which gives the "1 liked" count checked below.
        author.call("POST", "posts/$id/likes/${author.id}")
        val home = loginThroughUi(Backend.newUser("visitor").name)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_action_discover
        // A null at any step counts as zero children, so the wait goes on until the grid has laid
        // out at least one row.
        waitUntil("the posts grid") { shown<DiscoverMainFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvPostsSection)?.childCount ?: 0 > 0 }
        shown<DiscoverMainFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.rvPostsSection).getChildAt(0).performClick()
        // The post's text, its like count and the author's name must all be shown on the
        // single-post screen.
        waitUntil("the post shown") { textsOf(shown<SinglePostFragment>(home)?.view).let { it.any { t -> t.contains("Sunday cars and coffee") } && it.contains("1 liked") && it.contains(author.name) } }
    }

    /** An advertisement from the Feed tab opens; it is reported (type "ads", its id) and hidden. */
    @Test
    fun advertisementReportAndHide() {
        val me = Backend.newUser("adreader")
        val home = loginThroughUi(me.name)
        // The list is looked up fresh on each call, because the feed fragment and its view may be
        // replaced while the test waits.
        val ads = { shown<FeedFragment>(home)?.view?.findViewById<RecyclerView>(R.id.recyclerViewFeedAds) }
        waitUntil("two advertisements") { ads()?.adapter?.itemCount == 2 }
        // Scrolls to the second advertisement and drains the main looper, so that item is bound
        // and laid out before findViewByPosition asks for it.
        ads()!!.scrollToPosition(1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // touch rather than performClick, because this item responds to touch events.
        touch(ads()!!.layoutManager!!.findViewByPosition(1)!!)
        waitUntil("the advertisement") { textsOf(shown<FeedAdsDetailsFragment>(home)?.view).contains("Detailing week") }
        val toolbar = shown<FeedAdsDetailsFragment>(home)!!.requireView().findViewById<Toolbar>(R.id.toolbarFeedAdsDetail)
        toolbar.menu.performIdentifierAction(R.id.menuAdsReport, 0)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(null, 1, it.getItemIdAtPosition(1)) }
        waitUntil("the report confirmed") { dialogTexts().contains("Thank you, your report has been sent") }
        ShadowDialog.getLatestDialog().dismiss()
        // Hide must close the advertisement's details and return to the feed.
        toolbar.menu.performIdentifierAction(R.id.menuAdsHide, 0)
        waitUntil("back on the feed") { shown<FeedAdsDetailsFragment>(home) == null && shown<FeedFragment>(home) != null }
        // The server's home feed no longer contains the hidden advertisement, while the other one
        // is still listed.
        val list = me.call("POST", "feed/feedList/", mapOf("type" to "home", "page" to 1))!!.toString()
        assertTrue(!list.contains("Detailing week") && list.contains("Track day season opens"))
    }

    /**
     * Repeats rowOf until some row shows text, then returns that row. found is captured by the
     * polling lambda so the match survives the wait.
     */
    private fun rowOfWait(list: () -> RecyclerView?, text: String): View {
        var found: View? = null
        waitUntil("a row showing '$text'") { found = rowOf(list(), text); found != null }
        return found!!
    }

    /** The Feed's stories and "See all" list the day's media posts of the people I follow (about their cars). */
    @Test
    fun browseStories() {
        val a = Backend.newUser("storyA")
        val b = Backend.newUser("storyB")
        // Both authors get a car on the server before posting.
        for (u in listOf(a, b)) u.call("POST", "cars", mapOf("model" to mapOf("id" to 2001), "year" to 2019))
        val me = Backend.newUser("watcher")
        me.follow(a.id)
        me.follow(b.id)
        // A ends with nine posts and B with one. The See all list must therefore page through A's
        // posts to reach both checked texts.
        repeat(8) { a.post("Lap $it") }
        a.post("Sunrise run")
        b.post("Night drive")
        val home = loginThroughUi(me.name)
        // Waits for B's story to appear in the Feed's stories row.
        rowOfWait({ shown<FeedFragment>(home)?.view?.findViewById(R.id.recyclerViewFeedStories) }, b.name)
        shown<FeedFragment>(home)!!.requireView().findViewById<View>(R.id.buttonFeedStoriesSeeAll).performClick()
        val all = { shown<FeedStorySeeAllFragment>(home)?.view?.findViewById<RecyclerView>(R.id.recyclerViewStorySeeAll) }
        rowOfWait(all, "Sunrise run")
        rowOfWait(all, "Night drive")
        // at the end of the list the next page comes back empty; scrolling there again asks for no further page
        fun pagesAsked() = BackendServer.requests().count { it.startsWith("POST ") && it.contains("feed/storyList") }
        val before = pagesAsked()
        // A scroll far past the end loads exactly one further page, and the next assertion expects
        // exactly one more request.
        all()!!.scrollBy(0, 100000)
        settle()
        assertEquals(before + 1, pagesAsked())
        // Leaving the end and scrolling back must not fetch again: after the empty page the list
        // asks for no more.
        all()!!.scrollBy(0, -300)
        all()!!.scrollBy(0, 300)
        settle()
        assertEquals(before + 1, pagesAsked())
    }

    /**
     * A push about a post that mentions me opens the post's details; Share → "Repost to your feed"
     * puts a copy on my feed.
     */
    @Test
    fun feedDetailsAndRepost() {
        val friend = Backend.newUser("friend")
        val me = Backend.newUser("reposter")
        // The friend's post mentions me through userMentions, which makes me the recipient of the
        // mention push.
        val id = friend.post("Meet at the track @${me.name}", "userMentions" to listOf(me.id))
        val home = loginThroughUi(me.name)
        val service = Robolectric.setupService(FCMNotificationService::class.java)
        // The data payload's message is a JSON string with a feed_mention tag and the post id
        // under refference_id, the key name as it stands.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("message", """{"notification_tag":"feed_mention","refference_id":"$id","title":"Mention","message":"${friend.name} mentioned you"}""").build())
        // The service posted a notification, and the newest one is the mention.
        val posted = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        // Replays the notification's content intent into a fresh HomeActivity. That activity then
        // starts AlertActivity, captured by nextStartedActivity and built by hand.
        val tapped = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        val details = Robolectric.buildActivity(AlertActivity::class.java, shadowOf(tapped).nextStartedActivity).setup().get()
        val fragment = { details.supportFragmentManager.fragments.filterIsInstance<FeedDetailsFragment>().firstOrNull() }
        waitUntil("the post's details") { textsOf(fragment()?.view).any { it.contains("Meet at the track") } }
        fragment()!!.requireView().findViewById<View>(R.id.buttonFeedDetailsShare).performClick()
        // The share sheet is a child fragment of the details fragment, so it is looked up in the
        // child fragment manager.
        waitUntil("the share sheet") { fragment()!!.childFragmentManager.fragments.any { it is ShareBottomSheet && it.view != null } }
        fragment()!!.childFragmentManager.fragments.first { it is ShareBottomSheet }.requireView().findViewById<View>(R.id.repostToYouFeed).performClick()
        waitUntil("the repost confirmed") { textsOf(details.window.decorView).contains("Reposted to your feed") }
        val mine = me.call("GET", "users/${me.id}/posts?offset=0&limit=10")!!.asJsonObject["results"].asJsonArray.map { it.asJsonObject }
        // My only post is the repost, and its sourcePostId refers back to the friend's post.
        assertEquals(id, mine.single()["sourcePostId"].asInt)
    }

    /** The legacy composer (PlainActivity, as its popup opens it) edits a post's text; the screen closes with the saved post. */
    @Test
    fun legacyComposerEditsPost() {
        val me = Backend.newUser("editor")
        val id = me.post("Old text")
        loginThroughUi(me.name)
        // Fetches the post's feed detail and parses it with Gson into Feed, which composer passes
        // as an extra so the screen edits that post.
        val feed = Gson().fromJson(me.call("POST", "feed/feedDetail", mapOf("feed_id" to id))!!.asJsonObject["data"], Feed::class.java)
        val screen = composer(feed)
        screen.findViewById<EditText>(R.id.editTextFeedText).setText("New text")
        post(screen)
        waitUntil("the composer closed") { screen.isFinishing }
        // On save, the composer finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val stored = me.call("GET", "posts/$id")!!.asJsonObject
        assertEquals("New text", stored["description"].asString)
        // Editing the text keeps the post's single stored media item.
        assertEquals(1, stored["media"].asJsonArray.size())
    }

    /** The legacy composer's rules: text and media are required before anything is sent. */
    @Test
    fun legacyComposerRequiresTextAndMedia() {
        loginThroughUi(Backend.newUser("writer").name)
        val screen = composer(null)
        post(screen)
        // Posting with empty text first shows the please-enter-text dialog.
        assertTrue(dialogTexts().contains(screen.getString(R.string.please_enter_text)))
        ShadowDialog.getLatestDialog().dismiss()
        screen.findViewById<EditText>(R.id.editTextFeedText).setText("Only words")
        post(screen)
        // With text but no media, the next dialog asks for media, and the screen stays open.
        assertTrue(dialogTexts().contains(screen.getString(R.string.please_add_media)))
        assertTrue(!screen.isFinishing)
    }

    /**
     * Opens PlainActivity with CreateFeedFragment as its page, adding the Feed only when editing.
     * setup takes the activity through create, start and resume, and the wait ensures the
     * fragment's text field exists.
     */
    private fun composer(feed: Feed?): PlainActivity {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlainActivity::class.java)
            .putExtra(ActivityBuilder.KEY_PAGE, CreateFeedFragment::class.java)
        feed?.let { intent.putExtra("feed", it) }
        val screen = Robolectric.buildActivity(PlainActivity::class.java, intent).setup().get()
        waitUntil("the composer") { screen.findViewById<View>(R.id.editTextFeedText) != null }
        return screen
    }

    /**
     * Finds the toolbar's Post item by title and delivers it through onMenuItemSelected, as the
     * options panel would. It then drains the main looper so any validation dialog is showing when
     * this returns.
     */
    private fun post(screen: PlainActivity) {
        val menu = screen.findViewById<Toolbar>(R.id.toolbarCreateFeed).menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == screen.getString(R.string.post) }
        screen.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
