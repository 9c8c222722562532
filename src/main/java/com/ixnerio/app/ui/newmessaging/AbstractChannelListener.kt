/*
 * Gives a ChannelListener whose callbacks all do nothing except log when a message is added.
 * Subclasses override only the channel events they need.
 */
package com.ixnerio.app.ui.newmessaging

import android.util.Log
import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Member
import com.twilio.chat.Message

open class AbstractChannelListener : ChannelListener {
    override fun onMessageAdded(message: Message) {
        // Logged at error level for a routine event. A subclass that overrides without calling
        // super drops this log line.
        Log.e("AbstractChannelListener", "onMessageAdded")
    }

    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {

    }

    override fun onMessageDeleted(message: Message) {

    }

    override fun onMemberAdded(member: Member) {

    }

    override fun onMemberUpdated(member: Member, reason: Member.UpdateReason) {

    }

    override fun onMemberDeleted(member: Member) {

    }

    override fun onTypingStarted(channel: Channel, member: Member) {

    }

    override fun onTypingEnded(channel: Channel, member: Member) {

    }

    override fun onSynchronizationChanged(channel: Channel) {

    }
}
