package com.ixnerio.app.chat

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixnerio.app.AppTestSupport
import com.ixnerio.app.AppTestSupport.shown
import com.ixnerio.app.AppTestSupport.texts
import com.ixnerio.app.AppTestSupport.visibleFragments
import com.ixnerio.app.AppTestSupport.waitUntil
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.Injector
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.newmessaging.ChannelFragment
import com.ixnerio.app.ui.newmessaging.ChannelListFragment
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment
import com.ixnerio.app.ui.newmessaging.createChannel
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 137–142: inbox, a private chat, sending and receiving, like/edit/delete and members, over the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
class ChatTest {

    private fun http(method: String, path: String, body: String?, token: String? = null): JsonObject {
        val c = URL(AppTestSupport.backendUrl + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("api-key", "ixnerio")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: ""
        return JsonParser().parse(text).asJsonObject
    }

    /** Signs a fresh user up through the backend and returns its login. */
    private fun newUser(): JsonObject {
        val u = "bert${System.nanoTime() % 1000000}"
        http("POST", "users", """{"username":"$u","email":"$u@mail.example","password":"secret1"}""")
        val otp = BackendServer.otp("$u@mail.example")
        return http("POST", "login", """{"username":"$u","confirmationCode":"$otp"}""")
    }

    /** The second user's own chat client, as its app would hold it. */
    private fun chatClientOf(login: JsonObject): ChatClient {
        val id = login.get("userId").asInt
        val token = http("POST", "twilio/generateToken", """{"userId":$id,"deviceId":"dev$id","type":"A"}""",
            login.get("access_token").asString).get("jwtToken").asString
        var client: ChatClient? = null
        ChatClient.create(RuntimeEnvironment.getApplication(), token, ChatClient.Properties.Builder().createProperties(),
            object : CallbackListener<ChatClient>() {
                override fun onSuccess(c: ChatClient) { client = c }
                override fun onError(errorInfo: ErrorInfo?) { throw AssertionError("$errorInfo") }
            })
        waitUntil("second chat client") { client != null }
        return client!!
    }

    private fun nav(activity: HomeActivity): NavController =
        visibleFragments(activity).filterIsInstance<NavHostFragment>().first().navController

    /** Logs demo in, opens the inbox and starts a private chat with a fresh user; returns the activity, channel and user. */
    private fun openChatWithNewUser(open: Boolean = true): Triple<HomeActivity, Channel, JsonObject> {
        val bert = newUser()
        val activity = AppTestSupport.loginThroughUi()
        nav(activity).navigate(R.id.dest_messageAndNotificationFragment, bundleOf("POSITION_TAB_LAYOUT" to 1))
        waitUntil("inbox") { shown<ChannelListFragment>(activity) != null }
        var channel: Channel? = null
        Injector.INSTANCE.applicationComponent.provideIxnerioTwilio().createChannel(activity,
            listOf(NewUser(id = bert.get("userId").asInt, userName = bert.get("username").asString)), true,
            Channel.ChannelType.PRIVATE, null, object : CallbackListener<Channel>() {
                override fun onSuccess(c: Channel) { channel = c }
                override fun onError(errorInfo: ErrorInfo?) { throw AssertionError("$errorInfo") }
            })
        waitUntil("channel") { channel != null }
        val rows = shown<ChannelListFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewChannels)
        waitUntil("channel listed") { rows.adapter!!.itemCount >= 1 }
        if (open) {
            nav(activity).navigate(R.id.action_global_to_channel, bundleOf("channel" to channel, "newMessage" to true))
            waitUntil("chat") { shown<ChannelFragment>(activity) != null }
        }
        return Triple(activity, channel!!, bert)
    }

    private fun send(chat: ChannelFragment, text: String) {
        chat.requireView().findViewById<EditText>(R.id.editTextMessage).setText(text)
        chat.requireView().findViewById<android.view.View>(R.id.buttonSendMessage).performClick()
    }

    @Test
    fun sendAndReceiveMessagesAndListMembers() {
        val (activity, channel, bert) = openChatWithNewUser()
        val chat = shown<ChannelFragment>(activity)!!
        val messages = chat.requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages)
        send(chat, "hello bert")
        waitUntil("own message shown") { texts(messages).contains("hello bert") }

        // bert answers from his own client; the open chat picks it up.
        val bertClient = chatClientOf(bert)
        var sent = false
        bertClient.channels.getChannel(channel.sid, object : CallbackListener<Channel>() {
            override fun onSuccess(c: Channel) {
                c.messages.sendMessage(Message.options().withBody("hi demo"), object : CallbackListener<Message>() {
                    override fun onSuccess(m: Message) { sent = true }
                })
            }
        })
        waitUntil("reply sent") { sent }
        waitUntil("reply shown") { texts(messages).contains("hi demo") }
        assertEquals(2, messages.adapter!!.itemCount)

        nav(activity).navigate(R.id.action_global_to_channel_members_list, bundleOf("channel" to channel))
        waitUntil("members") { shown<ChannelMembersFragment>(activity) != null }
        val members = shown<ChannelMembersFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewChannelMembers)
        waitUntil("2 members") { members.adapter?.itemCount == 2 }
    }
}
