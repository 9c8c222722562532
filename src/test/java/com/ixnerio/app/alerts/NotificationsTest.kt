package com.ixnerio.app.alerts

import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.feed.Backend
import com.ixnerio.app.service.fcm.FCMNotificationService
import com.ixnerio.app.ui.activity.AlertActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment
import com.ixnerio.app.ui.alerts.fragment.SponsorInviteFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragmentDirections
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment
import androidx.navigation.fragment.NavHostFragment
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.feed.fragment.SinglePostFragment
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

/** Notifications reached from the Feed screen, and pushes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class NotificationsTest {

    /** Signs [me] in, opens Feed → Messages (the notifications tab) and waits for a row showing [text]. */
    private fun notificationsShowing(me: Backend, text: String): HomeActivity {
        val home = loginThroughUi(me.name)
        shown<FeedFragment>(home)!!.requireView().findViewById<View>(R.id.buttonFeedMessages).performClick()
        waitUntil("a notification showing '$text'") { row(home, text) != null }
        return home
    }

    private fun list(home: HomeActivity) = shown<NotificationsFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rVNotifications)

    private fun row(home: HomeActivity, text: String): View? = list(home)?.let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
    }

    private fun notes(me: Backend) = me.call("GET", "notifications")!!.asJsonObject["results"].asJsonArray.map { it.asJsonObject }

    /** Taps the like notification's image and waits for its post, which shows [text]. */
    private fun openLikedPost(home: HomeActivity, text: String) {
        val likeRow = (0 until list(home)!!.childCount).map { list(home)!!.getChildAt(it) }.first { it.findViewById<View>(R.id.buttonNotificationImage).isShown }
        likeRow.findViewById<View>(R.id.buttonNotificationImage).performClick()
        waitUntil("my post opened") { shown<SinglePostFragment>(home)?.view?.let { texts(it).any { t -> t.contains(text) } } == true }
    }

    /** Swipes the row showing [text] open and taps its delete button. */
    private fun delete(home: HomeActivity, text: String) {
        swipeLeft(row(home, text)!!.findViewById(R.id.swipe_layout))
        row(home, text)!!.findViewById<View>(R.id.delete_button).performClick()
    }

    /** Hands [data] to FCMNotificationService as Google's service would; returns the notification it posted. */
    private fun push(vararg data: Pair<String, String>): android.app.Notification {
        val service = Robolectric.setupService(FCMNotificationService::class.java)
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val before = manager.allNotifications.toSet()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data.toMap()).build())
        return manager.allNotifications.single { it !in before }
    }

    /** Taps [notification]: the HomeActivity that its PendingIntent starts. */
    private fun tap(notification: android.app.Notification) =
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()

    /** A like and a follow show up; tapping the like opens my post and marks it read. */
    @Test
    fun listAndOpenNotifications() {
        val me = Backend.newUser("owner")
        val fan = Backend.newUser("fan")
        val id = me.post("My garage build")
        fan.call("POST", "posts/$id/likes/${fan.id}")
        fan.follow(me.id)
        val home = notificationsShowing(me, "Started following")
        assertTrue(row(home, fan.name) != null)
        val like = notes(me).first { it["type"].asString == "tag_like_feed" }
        openLikedPost(home, "My garage build")
        waitUntil("the notification marked read") { notes(me).first { it["id"] == like["id"] }["read"].asBoolean }
    }

    /** The error path: a notification about a post deleted since shows that the post is gone, and goes back. */
    @Test
    fun notificationOfDeletedPost() {
        val me = Backend.newUser("owner")
        val fan = Backend.newUser("fan")
        val id = me.post("Soon gone")
        fan.call("POST", "posts/$id/likes/${fan.id}")
        me.call("DELETE", "posts/$id")
        val home = loginThroughUi(me.name)
        shown<FeedFragment>(home)!!.requireView().findViewById<View>(R.id.buttonFeedMessages).performClick()
        waitUntil("the like notification") { list(home)?.childCount == 1 }
        list(home)!!.getChildAt(0).findViewById<View>(R.id.buttonNotificationImage).performClick()
        waitUntil("the post reported gone") {
            texts(home.window.decorView).contains(home.getString(R.string.error_post_no_longer_exists)) && shown<SinglePostFragment>(home) == null
        }
    }

    /**
     * A swipe shows the delete button; the notification leaves the backend and the reloaded list,
     * also after another notification's post was opened and left (one row a notification).
     */
    @Test
    fun deleteNotification() {
        val me = Backend.newUser("owner")
        val (liker, fan, other) = listOf("liker", "fan", "other").map { Backend.newUser(it) }
        val id = me.post("Keep the like")
        liker.call("POST", "posts/$id/likes/${liker.id}")
        fan.follow(me.id)
        other.follow(me.id)
        val home = notificationsShowing(me, other.name)
        delete(home, fan.name)
        waitUntil("the first deleted") { row(home, fan.name) == null && list(home)!!.adapter!!.itemCount == 2 }
        openLikedPost(home, "Keep the like")
        home.onBackPressed()
        waitUntil("the list again") { row(home, other.name) != null }
        delete(home, other.name)
        waitUntil("the notification deleted") {
            notes(me).map { it["type"].asString } == listOf("tag_like_feed") && row(home, other.name) == null && list(home)!!.adapter!!.itemCount == 1
        }
    }

    private fun swipeLeft(v: View) {
        val t = SystemClock.uptimeMillis()
        val y = v.height / 2f
        fun ev(action: Int, x: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0).also { v.dispatchTouchEvent(it) }
        ev(MotionEvent.ACTION_DOWN, v.width - 10f)
        for (x in listOf(v.width - 60f, v.width / 2f, 10f)) ev(MotionEvent.ACTION_MOVE, x)
        ev(MotionEvent.ACTION_UP, 10f)
    }

    /** "Follow back" on a follow notification makes me follow that user. */
    @Test
    fun followBack() {
        val me = Backend.newUser("owner")
        val fan = Backend.newUser("fan")
        fan.follow(me.id)
        val home = notificationsShowing(me, "Started following")
        row(home, "Started following")!!.findViewById<View>(R.id.buttonNotification).performClick()
        waitUntil("me following the fan") { me.call("GET", "users/${fan.id}")!!.asJsonObject["isFollowed"].asBoolean }
    }

    /**
     * A push handed in as Google's service would shows a notification; its tap opens
     * HomeActivity, which hands the alert to AlertActivity, which loads and shows the liked post.
     */
    @Test
    fun pushNotificationOpensItsTarget() {
        val me = Backend.newUser("owner")
        val id = me.post("Pushed post")
        loginThroughUi(me.name)
        val posted = push("message" to """{"notification_tag":"like_feed","refference_id":"$id","title":"New like","message":"fan likes your post"}""")
        assertEquals("New like", posted.extras.getString("android.title"))
        val next = shadowOf(tap(posted)).nextStartedActivity
        assertEquals(AlertActivity::class.java.name, next.component!!.className)
        val alertScreen = Robolectric.buildActivity(AlertActivity::class.java, next).setup().get()
        waitUntil("the liked post shown") {
            alertScreen.supportFragmentManager.fragments.filterIsInstance<FeedDetailsFragment>().firstOrNull()?.view
                ?.let { texts(it).any { t -> t.contains("Pushed post") } } == true
        }
    }

    /**
     * An event invitation, then a chat message, pushed; each notification opens its own target as the
     * notification list does: the event's screen, then the messages.
     */
    @Test
    fun eventAndChatPushesOpenTheirScreens() {
        val me = Backend.newUser("owner")
        val start = System.currentTimeMillis() + 86400000L
        val event = me.call("POST", "events", mapOf("name" to "Pushed meet", "startDateTime" to "$start", "endDateTime" to "${start + 7200000}"))!!.asJsonObject["id"]
        loginThroughUi(me.name)
        val invitation = push("message" to """{"notification_tag":"event_invitation","refference_id":"$event","title":"Invitation","message":"fan invites you"}""")
        val chat = push("channel_title" to "fan", "author" to "fan", "twi_body" to "Hi there")
        val eventScreen = tap(invitation)
        waitUntil("the event's screen") { shown<EventMainFragment>(eventScreen)?.view?.let { texts(it).any { t -> t.contains("Pushed meet") } } == true }
        val messages = tap(chat)
        waitUntil("the messages") {
            shown<MessageAndNotificationFragment>(messages)?.view?.findViewById<ViewPager>(R.id.viewPagerMN)?.currentItem == MessageAndNotificationFragment.MESSAGING_TAB_POSITION
        }
    }

    /** A refreshed token replaces the stored one that logins and chat register. */
    @Test
    fun refreshedTokenIsStored() {
        val service = Robolectric.setupService(FCMNotificationService::class.java)
        service.onNewToken("token-2")
        val session = com.ixnerio.app.core.AppPreferences(service).getString(com.ixnerio.app.core.Session.FCM_TOKEN)
        assertEquals("token-2", session)
    }

    /**
     * SponsorInviteFragment, through MessageAndNotificationFragment's declared action (no screen of
     * the app takes it), shows a car owner's invitation to [shop]; the invitation's id is returned.
     */
    private fun openInvitation(shop: Backend, home: HomeActivity): String {
        val owner = Backend.newUser("owner")
        val car = owner.call("POST", "cars", mapOf("model" to mapOf("id" to 2001), "year" to 2020))!!.asJsonObject["id"].asInt
        val invite = owner.call("POST", "user/inviteSponsor", mapOf("vehicle_id" to car, "business_user_id" to shop.id, "sponsorship" to "Tyres for a season"))!!
            .asJsonObject["data"].asJsonObject["sponsorship_id"].asString
        waitUntil("the feed or the notifications") { shown<MessageAndNotificationFragment>(home) != null || shown<FeedFragment>(home) != null }
        if (shown<MessageAndNotificationFragment>(home) == null)
            shown<FeedFragment>(home)!!.requireView().findViewById<View>(R.id.buttonFeedMessages).performClick()
        waitUntil("the notifications screen") { shown<MessageAndNotificationFragment>(home) != null }
        NavHostFragment.findNavController(shown<MessageAndNotificationFragment>(home)!!).navigate(
            MessageAndNotificationFragmentDirections.actionMessageAndNotificationFragmentToSponsorInviteFragment()
                .setSponsorshipId(invite).setUserId(owner.id.toString()).setMessages("Would you sponsor my M3?"))
        waitUntil("the invitation") { shown<SponsorInviteFragment>(home)?.view?.let { texts(it) }?.contains("Tyres for a season") == true }
        return invite
    }

    /** Accept answers the invitation; one already answered elsewhere is refused, and the screen says so and takes touches again. */
    @Test
    fun answerSponsorshipRequest() {
        val shop = Backend.newUser("shop", "business" to mapOf("name" to "Tyre shop"))
        val home = loginThroughUi(shop.name)
        val invite = openInvitation(shop, home)
        shown<SponsorInviteFragment>(home)!!.requireView().findViewById<View>(R.id.buttonAccept).performClick()
        waitUntil("the acceptance stored") {
            shop.call("POST", "user/getSponsorship", mapOf("sponsorship_id" to invite))!!.toString().contains("\"is_accept\":1")
        }
        home.onBackPressed()
        val gone = openInvitation(shop, home)
        shop.call("POST", "user/SponserShipAction", mapOf("sponsorship_id" to gone, "action" to 0))
        shown<SponsorInviteFragment>(home)!!.requireView().findViewById<View>(R.id.buttonAccept).performClick()
        waitUntil("the refusal shown") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }?.any { it.contains("not found", ignoreCase = true) } == true }
        assertEquals(0, home.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
