/*
 * Shows one Twilio Chat channel and lets the user post, edit, like and delete its messages.
 * fillData looks the channel up by the sid in the arguments, stores it, registers channelListener
 * and loads the last MESSAGES_SHOWN messages. After that, any added, updated or deleted message
 * reloads that whole window. A send either posts a new message or, when editedMessage is set,
 * rewrites that message's body. Edits, likes and deletions report through statusListener, whose
 * success also reloads. channel stays null until the lookup succeeds, and until then send and
 * delete do nothing.
 */
package com.ixnerio.app.ui.newmessaging

import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.utils.extention.showAlert
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.StatusListener
import javax.inject.Inject

/**
 * One conversation: its messages, newest at the bottom, and the box to write a new one. A double
 * tap likes a message; swiping one of my messages offers edit and delete.
 */
class ChannelFragment : BaseFragment(), MessagesAdapter.Listener, Toolbar.OnMenuItemClickListener {

    private val TAG = "Thd/ChannelFr"

    /**
     * Injected in inject(). messagesAdapter is built from it lazily, when bindData first assigns
     * the adapter.
     */
    @Inject
    lateinit var client: TwilioClient

    private val safeArgs: ChannelFragmentArgs by navArgs()

    /**
     * The live channel from the client, found by the sid of the argument.
     */
    private var channel: Channel? = null

    /**
     * Set while one of my messages is being edited; sending then changes it instead of adding.
     */
    private var editedMessage: Message? = null

    /**
     * Holds the single toolbar item added in createOptionsMenu. onMenuItemClick matches clicks
     * against it by reference.
     */
    private lateinit var menuMembers: MenuItem

    private val messagesAdapter by lazy { MessagesAdapter(client, this) }

    /**
     * Each event, whatever message it concerns, triggers a full reload of the last MESSAGES_SHOWN
     * messages rather than a change to one row.
     */
    private val channelListener = object : AbstractChannelListener() {
        override fun onMessageAdded(message: Message) {
            loadMessages()
        }

        override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {
            loadMessages()
        }

        override fun onMessageDeleted(message: Message) {
            loadMessages()
        }
    }

    override fun createLayout(): Int = R.layout.fragment_channel

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Wires the toolbar, the list and the send button. The channel itself is fetched later, in
     * fillData.
     */
    override fun bindData() {
        hideBottomNavigation()
        requireView().findViewById<Toolbar>(R.id.toolbarChannel).apply {
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            setOnMenuItemClickListener(this@ChannelFragment)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages).apply {
            // stackFromEnd keeps a short list at the bottom, next to the input box, which fits the
            // oldest-first order of the messages.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = messagesAdapter
        }
        requireView().findViewById<MaterialButton>(R.id.buttonSendMessage).setOnClickListener { send() }
        // When the arguments mark this as a new message, the input takes focus straight away.
        if (safeArgs.newMessage) requireView().findViewById<EditText>(R.id.editTextMessage).requestFocus()
    }

    override fun createOptionsMenu() {
        // The members item is added in code, and SHOW_AS_ACTION_ALWAYS keeps it as a visible
        // toolbar button.
        menuMembers = requireView().findViewById<Toolbar>(R.id.toolbarChannel).menu.add(R.string.members)
        menuMembers.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun fillData() {
        // Without a channel argument nothing is loaded and the loader is never shown.
        val sid = safeArgs.channel?.sid ?: return
        showLoader()
        client.getChannel(sid, object : CallbackListener<Channel>() {
            override fun onSuccess(found: Channel) {
                // The answer can arrive after the view is gone. In that case the channel is
                // neither stored nor listened to, so onDestroyView has nothing to remove.
                if (view == null) return
                channel = found
                found.addListener(channelListener)
                // The display name is a separate request and may arrive before or after the
                // messages. It is applied only while the view exists.
                client.getChannelDisplayName(found, object : CallbackListener<String>() {
                    override fun onSuccess(name: String) {
                        if (view != null) requireView().findViewById<Toolbar>(R.id.toolbarChannel).title = name
                    }
                })
                loadMessages()
            }

            override fun onError(errorInfo: ErrorInfo?) {
                hideLoader()
                showMessage(errorInfo?.message)
            }
        })
    }

    override fun onDestroyView() {
        // Pairs with addListener in fillData, so channel events stop reaching the fragment once
        // its view is gone.
        channel?.removeListener(channelListener)
        super.onDestroyView()
    }

    /**
     * Replaces the adapter's contents with the newest MESSAGES_SHOWN messages every time; older
     * messages are never paged in.
     */
    private fun loadMessages() {
        val channel = channel ?: return
        channel.messages.getLastMessages(MESSAGES_SHOWN, object : CallbackListener<List<Message>>() {
            override fun onSuccess(messages: List<Message>) {
                if (view == null) return
                hideLoader()
                messagesAdapter.changeMessages(messages)
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages)
                    .scrollToPosition(maxOf(0, messages.size - 1))
                // Everything shown now counts as read.
                channel.messages.setAllMessagesConsumedWithResult(object : CallbackListener<Long>() {
                    // The returned count is not used.
                    override fun onSuccess(count: Long) {}
                })
            }

            override fun onError(errorInfo: ErrorInfo?) {
                hideLoader()
                showMessage(errorInfo?.message)
            }
        })
    }

    private fun send() {
        val channel = channel ?: return
        val input = requireView().findViewById<EditText>(R.id.editTextMessage)
        // The trimmed text is what gets sent, so "  hi " goes out as "hi". An all-blank input is
        // ignored and left in the box.
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        val edited = editedMessage
        if (edited != null) {
            edited.updateMessageBody(text, statusListener())
            // editedMessage is cleared at once, before the server answers, so the next send adds a
            // new message even if this edit fails.
            editedMessage = null
        } else {
            channel.messages.sendMessage(Message.options().withBody(text), object : CallbackListener<Message>() {
                override fun onSuccess(message: Message) {
                    Log.v(TAG, "message sent ${message.sid}")
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    showMessage(errorInfo?.message)
                }
            })
        }
        // The box is cleared as soon as the request is made. A new message shows up through
        // channelListener's onMessageAdded, not through the send callback, which only logs.
        input.setText("")
    }

    /**
     * Shared by edit, like and delete. Success reloads the messages and failure shows the error
     * text.
     */
    private fun statusListener() = object : StatusListener() {
        override fun onSuccess() {
            loadMessages()
        }

        override fun onError(errorInfo: ErrorInfo?) {
            showMessage(errorInfo?.message)
        }
    }

    override fun onClickedProfileImage(member: Member) {
        // Only a numeric identity opens a profile, and it is passed as userId.
        member.identity.toIntOrNull()?.let {
            findNavController().navigate(R.id.dest_profile, bundleOf("userId" to it))
        }
    }

    override fun onMediaClicked(message: Message, imgView: ImageView) {
        // The URL is requested on each tap and handed straight to the preview. Only success is
        // handled here.
        message.media.getContentTemporaryUrl(object : CallbackListener<String>() {
            override fun onSuccess(url: String) {
                navigator.loadActivity(ImagePreviewActivity::class.java)
                    .addBundle(bundleOf("path" to url, "is_preview" to true))
                    .start()
            }
        })
    }

    override fun onMessageDoubleTap(message: Message) {
        // Toggles the like: the new state is the opposite of what the client reports now, so a
        // liked message becomes unliked.
        client.setLike(message, !client.isLiked(message), statusListener())
    }

    override fun onActionDeleteMessage(message: Message) {
        // Deletion happens only after OK in the dialog; Cancel does nothing.
        showAlert(R.string.app_name, R.string.confirm_delete_message, android.R.string.ok,
            { channel?.messages?.removeMessage(message, statusListener()) },
            android.R.string.cancel, {})
    }

    override fun onActionEditMessage(message: Message) {
        // The next non-blank send rewrites this message instead of adding one. The cursor is
        // placed after the existing text.
        editedMessage = message
        requireView().findViewById<EditText>(R.id.editTextMessage).apply {
            setText(message.messageBody)
            setSelection(text.length)
            requestFocus()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The members screen gets the live channel once it is loaded, and the argument's channel
        // before then. Every click returns true, so all of them count as handled.
        if (item == menuMembers) {
            val direction = ChannelFragmentDirections.actionGlobalToChannelMembersList()
            direction.setChannel(channel ?: safeArgs.channel)
            findNavController().navigate(direction)
        }
        return true
    }

    companion object {
        /**
         * The size of the window that loadMessages fetches on each reload.
         */
        const val MESSAGES_SHOWN = 100
    }
}
