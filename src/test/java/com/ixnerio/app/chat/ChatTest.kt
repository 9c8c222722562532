/*
 * Runs the messaging screens on HomeActivity and checks what the backend's twilio-stub chat
 * endpoints hold. Accounts come from Api.newAccount; account() also gives the chat user a name,
 * and chat() builds channels and messages directly on the backend so the app finds them at login.
 * UI helpers walk from the feed to the inbox, open a row once its taps are bound, answer dialogs
 * and the friend picker, and find bottom sheets among ChannelListFragment's child fragments. Each
 * test then asserts both on screen and on channelsOf or messages, which read the backend with a
 * newly generated token.
 */
package com.ixnerio.app.chat

import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport.loginThroughUi
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.profile.Api
import com.ixnerio.app.profile.awaitTab
import com.ixnerio.app.profile.click
import com.ixnerio.app.profile.row
import com.ixnerio.app.profile.rowOrNull
import com.ixnerio.app.profile.tab
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment
import com.ixnerio.app.ui.profile.fragment.ProfileFragment
import com.ixnerio.app.profile.withText
import com.ixnerio.app.profile.profileOf
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.feed.fragment.FeedFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment
import com.ixnerio.app.ui.newmessaging.ChannelFragment
import com.ixnerio.app.ui.newmessaging.ChannelListActionsMenuFragment
import com.ixnerio.app.ui.newmessaging.ChannelListFragment
import com.ixnerio.app.ui.newmessaging.ChannelListMoreMenuFragment
import com.ixnerio.app.ui.newmessaging.ChannelListSortMenuFragment
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The inbox, private and group chats, messages, members and organising the inbox, over the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChatTest {

    /**
     * Only accounts made here get a chat name set up front; those made with Api.newAccount alone,
     * such as me, are left to the app, which the inbox test checks.
     */
    private fun account(prefix: String) = Api.newAccount(prefix).also {
        Api.call("POST", "twilio-stub/users/me", token(it), """{"friendlyName":"${it.name}"}""")
    }

    /**
     * Each call asks twilio/generateToken for a new token, with a device id built from the user
     * id, so user 42 gets dev42.
     */
    private fun token(a: Api.Account) = Api.call("POST", "twilio/generateToken", a.token,
        """{"userId":${a.id},"deviceId":"dev${a.id}","type":"A"}""")!!.asJsonObject["jwtToken"].asString

    /** What stubs/backend's chat service holds for [a]: its channels, with members and attributes. */
    private fun channelsOf(a: Api.Account) = Api.call("GET", "twilio-stub/channels", token(a))!!.asJsonArray.map { it.asJsonObject }

    /**
     * The list order is kept, and the tests compare bodies and authors in that order.
     */
    private fun messages(a: Api.Account, sid: String) = Api.call("GET", "twilio-stub/channels/$sid/messages", token(a))!!.asJsonArray.map { it.asJsonObject }

    /**
     * Member identities are user ids as strings; a set lets comparisons ignore order.
     */
    private fun JsonObject.members() = this["members"].asJsonArray.map { it.asJsonObject["identity"].asString }.toSet()

    /** [by] starts a chat on the backend with [with], optionally named and marked a group, and says [text]. */
    private fun chat(by: Api.Account, vararg with: Api.Account, name: String = "", text: String? = null): String {
        val t = token(by)
        // An empty name gives attributes {} and a pair that the inbox titles @name; any other name
        // marks the channel as a group.
        val attrs = if (name.isEmpty()) "{}" else """{"channelType":"group"}"""
        val sid = Api.call("POST", "twilio-stub/channels", t, """{"friendlyName":"$name","type":"PRIVATE","attributes":$attrs}""")!!.asJsonObject["sid"].asString
        (listOf(by) + with).forEach { Api.call("POST", "twilio-stub/channels/$sid/members", t, """{"identity":"${it.id}"}""") }
        text?.let { Api.call("POST", "twilio-stub/channels/$sid/messages", t, """{"body":"$it"}""") }
        return sid
    }

    private fun login(a: Api.Account) = loginThroughUi(a.name, "demo1234")

    /** Feed → the messages button → the Messages tab. */
    private fun inbox(home: HomeActivity): RecyclerView {
        home.awaitTab<FeedFragment>().requireView().click(R.id.buttonFeedMessages)
        home.awaitTab<MessageAndNotificationFragment>().requireView().findViewById<TabLayout>(R.id.tabLayoutMN).getTabAt(1)!!.select()
        // Waiting for the list fragment to be resumed makes sure it is the page on screen, not
        // only one that has been created.
        return home.awaitTab<ChannelListFragment> { it.isResumed }.requireView().findViewById(R.id.recyclerViewChannels)
    }

    /**
     * Only children bound to an adapter position count, which skips rows being removed; sorting by
     * position is needed because child order can differ from adapter order.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it) }.filter { getChildAdapterPosition(it) >= 0 }
        .sortedBy { getChildAdapterPosition(it) }.map { it.findViewById<TextView>(R.id.textViewChannelName).text.toString() }

    /**
     * Waits for the exact names in order; on timeout the error is rethrown with the names shown,
     * so a failure shows the wrong order.
     */
    private fun RecyclerView.shows(vararg names: String) = try {
        waitUntil(names.joinToString()) { names.toList() == names() }
    } catch (e: AssertionError) { throw AssertionError("${e.message}, shown: ${names()}") }

    /** The row of [name], once the app has bound its taps. */
    private fun RecyclerView.open(name: String): View {
        // A row can show before its click listener is set, and a tap before that would do nothing.
        waitUntil("$name's row") { rowOrNull(name)?.hasOnClickListeners() == true }
        return row(name)
    }

    private fun toolbarButton(home: HomeActivity, id: Int) = home.awaitTab<MessageAndNotificationFragment>().requireView().click(id)

    /** Presses OK on the dialog shown last (the app's AlertDialogs are of both kinds). */
    private fun confirm(text: String? = null) {
        // Works on the most recent dialog Robolectric saw, so it must be called after the app
        // shows the dialog.
        val d = ShadowDialog.getLatestDialog()
        // Text goes to the android.R.id.edit field if the dialog has one, otherwise to the first
        // EditText found under its decor view.
        text?.let { d.findViewById<EditText>(android.R.id.edit)?.setText(it) ?: editIn(d.window!!.decorView).setText(it) }
        ((d as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (d as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
    }

    /**
     * Walks the view tree depth-first: a leaf that is not a ViewGroup throws a cast error, and a
     * group without an EditText throws from first(); runCatching turns both into null, so only
     * branches holding an EditText are kept.
     */
    private fun editIn(v: View): EditText = v as? EditText
        ?: (0 until (v as android.view.ViewGroup).childCount).mapNotNull { runCatching { editIn(v.getChildAt(it)) }.getOrNull() }.first()

    /** The picker the app opens for result (InviteFriendsFragment, "message" mode): picks [people], taps Add, hands the result back. */
    private fun pick(home: HomeActivity, vararg people: Api.Account) {
        // The app started the picker for a result; the test builds it from that intent and later
        // returns its result to home.
        val request = shadowOf(home).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PlainActivity::class.java, request.intent).setup().get()
        waitUntil("the picker") { picker.supportFragmentManager.fragments.any { it is InviteFriendsFragment && it.view != null } }
        val view = picker.supportFragmentManager.fragments.first { it is InviteFriendsFragment }.requireView()
        // Each name is searched and its row's select button tapped, so people are picked in the
        // order given.
        people.forEach { p ->
            view.findViewById<SearchView>(R.id.searchView).setQuery(p.name, false)
            waitUntil("${p.name} to pick") { view.rowOrNull(p.name) != null }
            view.row(p.name).findViewById<View>(R.id.imageButtonCreateGroupChange).performClick()
        }
        // Add is the toolbar's first menu item, triggered as if tapped from the options menu.
        picker.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, picker.findViewById<Toolbar>(R.id.toolbarInviteFriends).menu.getItem(0))
        // Finishing means the picker has set its result code and intent, which are then handed to
        // home.
        waitUntil("the picked people") { picker.isFinishing }
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun sheet(home: HomeActivity, type: Class<*>): View {
        // Sheets are added as child fragments of ChannelListFragment; the last match is taken
        // because earlier sheets of the same type can still be listed.
        waitUntil(type.simpleName) { home.awaitTab<ChannelListFragment>().childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return home.awaitTab<ChannelListFragment>().childFragmentManager.fragments.last { type.isInstance(it) }.requireView()
    }

    private fun chatScreen(home: HomeActivity) = home.awaitTab<ChannelFragment>()

    /** [me] signs in and opens the private chat with [other] from the inbox. */
    private fun pairChat(me: Api.Account, other: Api.Account) = login(me).let { home ->
        inbox(home).open("@${other.name}").performClick()
        chatScreen(home)
    }

    /**
     * The title can be null until the channel loads, so callers poll it.
     */
    private fun title(chat: ChannelFragment) = chat.requireView().findViewById<Toolbar>(R.id.toolbarChannel).title?.toString()

    private fun send(chat: ChannelFragment, text: String) {
        chat.requireView().findViewById<EditText>(R.id.editTextMessage).setText(text)
        chat.requireView().click(R.id.buttonSendMessage)
    }

    @Test
    fun inboxListsMyChatsWithTheirUnreadCounts() {
        val me = Api.newAccount("reader")
        val bert = account("bert")
        chat(bert, me, text = "are you coming?")
        val rows = inbox(login(me))
        // One message from bert shows as an unread count of 1 in his chat's row.
        waitUntil("bert's chat with 1 unread") { rows.rowOrNull("@${bert.name}")?.withText("1") != null }
        // the app's chat client registered this device and gave the chat user my name
        assertNotNull(BackendServer.chatPushToken("${me.id}"))
        assertEquals(me.name, Api.call("GET", "twilio-stub/users/${me.id}", token(bert))!!.asJsonObject["friendlyName"].asString)
    }

    @Test
    fun privateChatFromAProfileIsOpenedAgainNotDoubled() {
        val me = Api.newAccount("talker")
        val bert = account("bert")
        val home = login(me)
        // The second round must reopen the chat from the first round, so bert ends with one
        // channel of the two users.
        repeat(2) {
            profileOf(home, bert.name).requireView().click(R.id.messageTextView)
            val chat = chatScreen(home)
            waitUntil("the chat with bert") { title(chat) == "@${bert.name}" }
            home.onBackPressed()
        }
        val chats = channelsOf(bert)
        assertEquals(1, chats.size)
        assertEquals(setOf("${me.id}", "${bert.id}"), chats[0].members())
    }

    @Test
    fun groupChatFromTheInboxIsNamedThenTakesMorePeople() {
        val me = Api.newAccount("host")
        val (bert, carl, dave) = listOf(account("bert"), account("carl"), account("dave"))
        val home = login(me)
        inbox(home)
        toolbarButton(home, R.id.btn_message_addConvMN)
        pick(home, bert, carl)
        val chat = chatScreen(home)
        // The name dialog appears only after the picker returns, so the test waits for it before
        // typing.
        waitUntil("the name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirm("Track day")
        // The group is read from bert's side, so this checks that the channel was both created and
        // named on the backend.
        waitUntil("the group on the backend") { channelsOf(bert).singleOrNull()?.get("friendlyName")?.asString == "Track day" }
        val group = channelsOf(bert).single()
        assertEquals("group", group["attributes"].asJsonObject["channelType"].asString)
        assertEquals(setOf("${me.id}", "${bert.id}", "${carl.id}"), group.members())
        // add people: the chat's Members screen → Add
        val menu = chat.requireView().findViewById<Toolbar>(R.id.toolbarChannel).menu
        // The chat toolbar's first menu item opens the Members screen.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        home.awaitTab<ChannelMembersFragment>().requireView().click(R.id.buttonAddChannelMembers)
        pick(home, dave)
        // Dave's only channel must reach four members: me, bert, carl and dave.
        waitUntil("dave added") { channelsOf(dave).singleOrNull()?.members()?.size == 4 }
    }

    @Test
    fun sendAndReadMessagesFromTheInbox() {
        val me = Api.newAccount("sender")
        val bert = account("bert")
        val sid = chat(bert, me)
        val chat = pairChat(me, bert)
        val list = chat.requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages)
        send(chat, "   ")   // a blank message is not sent
        send(chat, "hello bert")
        waitUntil("own message shown") { "hello bert" in texts(list) }
        // bert answers from his own chat client; the open chat picks it up
        var client: ChatClient? = null
        ChatClient.create(RuntimeEnvironment.getApplication(), token(bert), ChatClient.Properties.Builder().createProperties(),
            object : CallbackListener<ChatClient>() { override fun onSuccess(c: ChatClient) { client = c } })
        waitUntil("bert's client") { client != null }
        client!!.channels.getChannel(sid, object : CallbackListener<Channel>() {
            override fun onSuccess(c: Channel) = c.messages.sendMessage(Message.options().withBody("hi there"), null)
        })
        waitUntil("reply shown") { "hi there" in texts(list) }
        // Both messages are stored in send order, each with its sender's user id as author.
        assertEquals(listOf("hello bert", "hi there"), messages(bert, sid).map { it["body"].asString })
        assertEquals(listOf("${me.id}", "${bert.id}"), messages(bert, sid).map { it["author"].asString })
        // I sign out, bert signs in on this device and answers in the same chat: the message is his
        val home = chat.requireActivity() as HomeActivity
        // Signing out goes through the profile tab's settings and its logout button, and waits for
        // the session token to clear.
        home.tab(R.id.navigation_action_profile)
        home.awaitTab<ProfileFragment> { it.requireView().findViewById<View>(R.id.loadingProfile).visibility == View.GONE }
            .requireView().click(R.id.buttonToolbarSettingsOwn)
        home.awaitTab<ProfileSettingFragment>().requireView().click(R.id.buttonLogout)
        waitUntil("signed out") { home.session.token == "" }
        // bert signs in on the same device; his message must be authored by his id, so the app's
        // chat client has switched to his identity.
        send(pairChat(bert, me), "from your phone")
        waitUntil("bert's answer stored") { messages(bert, sid).size == 3 }
        assertEquals("${bert.id}", messages(bert, sid).last()["author"].asString)
    }

    @Test
    fun likeEditAndDeleteMyMessage() {
        val me = Api.newAccount("editor")
        val bert = account("bert")
        val sid = chat(bert, me)
        val chat = pairChat(me, bert)
        val list = chat.requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages)
        send(chat, "helo")
        waitUntil("message shown") { list.rowOrNull("helo") != null }
        // Two clicks in a row count as a double tap; the like is stored as the attribute liked.<my
        // id> set to true.
        list.row("helo").performClick(); list.row("helo").performClick()   // double tap
        waitUntil("liked") { list.row("helo").findViewById<View>(R.id.imageViewLike).visibility == View.VISIBLE }
        assertTrue(messages(bert, sid).single()["attributes"].asJsonObject["liked.${me.id}"].asBoolean)
        // Edit copies the text into the input, and the next send replaces that message, so the
        // backend still has one message.
        list.row("helo").click(R.id.btn_edit)
        val input = chat.requireView().findViewById<EditText>(R.id.editTextMessage)
        assertEquals("helo", input.text.toString())
        send(chat, "hello")
        waitUntil("edited") { list.rowOrNull("hello") != null }
        assertEquals(listOf("hello"), messages(bert, sid).map { it["body"].asString })
        list.row("hello").click(R.id.btn_remove)
        confirm()
        // Deleting the only message leaves an empty list on screen and on the backend.
        waitUntil("deleted") { list.adapter!!.itemCount == 0 }
        assertEquals(0, messages(bert, sid).size)
    }

    @Test
    fun membersListedAndOneRemovedByTheAdmin() {
        val me = Api.newAccount("admin")
        val (bert, carl) = listOf(account("bert"), account("carl"))
        chat(me, bert, carl, name = "Crew")
        val home = login(me)
        inbox(home).open("Crew").performClick()
        val menu = chatScreen(home).requireView().findViewById<Toolbar>(R.id.toolbarChannel).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val list = home.awaitTab<ChannelMembersFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewChannelMembers)
        // me created Crew through chat(me, ...), and my row must carry the Admin label.
        waitUntil("three members, me the admin") { list.rowOrNull(carl.name) != null && list.rowOrNull(bert.name) != null && list.row(me.name).withText("Admin") != null }
        list.row(carl.name).click(R.id.btn_remove)
        confirm()
        waitUntil("carl gone") { list.adapter!!.itemCount == 2 }
        assertEquals(setOf("${me.id}", "${bert.id}"), channelsOf(bert).single().members())
        // Carl is gone from the channel, so his side lists no channels.
        assertEquals(0, channelsOf(carl).size)
    }

    @Test
    fun organiseTheInboxFlagSortSearchMarkReadAndRename() {
        val me = Api.newAccount("tidy")
        val (bert, carl) = listOf(account("bert"), account("carl"))
        chat(carl, me, bert, name = "Crew")
        chat(bert, me, text = "one")
        chat(carl, me, text = "two")
        val home = login(me)
        val rows = inbox(home)
        // The default order is pinned here; the sort steps below are compared against it.
        rows.shows("@${carl.name}", "@${bert.name}", "Crew")
        // flag bert's chat from its actions menu (long press)
        rows.open("@${bert.name}").performLongClick()
        sheet(home, ChannelListActionsMenuFragment::class.java).click(R.id.buttonFlag)
        // The flag is an attribute flagged.<my id> on the pair with bert, found as the two-member
        // channel that includes him.
        waitUntil("flag stored") { channelsOf(me).first { it.members().contains("${bert.id}") && it.members().size == 2 }["attributes"].asJsonObject.has("flagged.${me.id}") }
        waitUntil("flag shown") { rows.rowOrNull("@${bert.name}")?.findViewById<View>(R.id.imageViewChannelFlag)?.visibility == View.VISIBLE }
        // sort: oldest first, then flagged first
        toolbarButton(home, R.id.btn_message_filterMN)
        sheet(home, ChannelListSortMenuFragment::class.java).click(R.id.buttonOldest)
        rows.shows("Crew", "@${carl.name}", "@${bert.name}")
        toolbarButton(home, R.id.btn_message_filterMN)
        sheet(home, ChannelListSortMenuFragment::class.java).click(R.id.buttonFlagged)
        // Flagged-first puts bert's pair, the only flagged chat, at the top.
        rows.shows("@${bert.name}", "@${carl.name}", "Crew")
        // search by a member's name
        toolbarButton(home, R.id.btn_message_searchMN)
        home.awaitTab<MessageAndNotificationFragment>().requireView().findViewById<SearchView>(R.id.searchViewMN).setQuery(carl.name, false)
        // Crew stays in the results because carl is one of its members.
        rows.shows("@${carl.name}", "Crew")
        // The inverse search button closes the search and brings all three chats back.
        toolbarButton(home, R.id.btn_message_searchInvMN)
        waitUntil("all again") { rows.names().size == 3 }
        // mark all read
        toolbarButton(home, R.id.btn_message_moreMN)
        sheet(home, ChannelListMoreMenuFragment::class.java).click(R.id.buttonMarkread)
        // Every channel must either have my lastConsumedMessageIndex set or hold no messages,
        // since Crew has none to read.
        waitUntil("all read on the backend") { channelsOf(me).all { c -> c["members"].asJsonArray.any { it.asJsonObject["identity"].asString == "${me.id}" && it.asJsonObject["lastConsumedMessageIndex"]?.isJsonNull == false } || c["messagesCount"].asInt == 0 } }
        waitUntil("no unread shown") { (0 until rows.childCount).none { rows.getChildAt(it).findViewById<View>(R.id.textViewChannelUnread).visibility == View.VISIBLE } }
        // rename the group
        rows.open("Crew").performLongClick()
        sheet(home, ChannelListActionsMenuFragment::class.java).click(R.id.buttonEdit)
        // The edit action opens a name dialog; confirm types the new name and presses OK.
        confirm("Crew 2")
        waitUntil("renamed") { rows.rowOrNull("Crew 2") != null }
        // The new name is read from carl's side, so the rename is on the shared channel.
        assertTrue(channelsOf(carl).any { it["friendlyName"].asString == "Crew 2" })
    }

    @Test
    fun deletingAPairDestroysItButLeavingAGroupKeepsItForTheOthers() {
        val me = Api.newAccount("leaver")
        val (bert, carl) = listOf(account("bert"), account("carl"))
        chat(carl, me, bert, name = "Crew")
        chat(bert, me)
        val home = login(me)
        val rows = inbox(home)
        rows.open("@${bert.name}").performLongClick()
        sheet(home, ChannelListActionsMenuFragment::class.java).click(R.id.buttonDelete)
        // Deleting the pair removes the channel for bert as well, leaving him only Crew.
        waitUntil("the pair destroyed") { channelsOf(bert).size == 1 }
        rows.open("Crew").performLongClick()
        sheet(home, ChannelListActionsMenuFragment::class.java).let {
            // For a group the same button reads Leave chat, and it removes only me.
            assertEquals("Leave chat", it.findViewById<TextView>(R.id.buttonDelete).text.toString())
            it.click(R.id.buttonDelete)
        }
        waitUntil("left the group") { channelsOf(me).isEmpty() }
        assertEquals(setOf("${carl.id}", "${bert.id}"), channelsOf(carl).single().members())
        // With both chats gone, the inbox shows its empty-state text.
        waitUntil("empty inbox") { home.awaitTab<ChannelListFragment>().requireView().findViewById<View>(R.id.textViewEmptyChannels).visibility == View.VISIBLE }
    }

    @Test
    fun deletingAnotherUsersMessageIsRefusedAndTheRefusalShown() {
        val me = Api.newAccount("meddler")
        val bert = account("bert")
        val sid = chat(bert, me, text = "mine to keep")
        val home = login(me)
        inbox(home).open("@${bert.name}").performClick()
        val list = chatScreen(home).requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages)
        waitUntil("bert's message") { list.rowOrNull("mine to keep") != null }
        list.row("mine to keep").click(R.id.btn_remove)
        confirm()
        // The refusal appears as a new dialog with that text, and the message stays on the
        // backend.
        waitUntil("the refusal shown") { ShadowDialog.getLatestDialog().window!!.decorView.let { "Only the author can delete a message" in texts(it) } }
        assertEquals(listOf("mine to keep"), messages(bert, sid).map { it["body"].asString })
    }
}
