/*
 * Builds Twilio chat channels for a list of users and prompts for a group name. createChannel
 * either returns an existing private channel with the one user or, once the client is ready,
 * creates a channel, joins it and hands it to addUsersToChannel. If the join or any add fails, it
 * reports the error to the caller and then destroys the new channel. addUsersToChannel gathers
 * each member's result and answers once, after every reply is in. A channel that ends with more
 * than two members and an empty name is marked as a group, and editChannelFriendlyName then asks
 * for its name.
 */
package com.ixnerio.app.ui.newmessaging

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.Log
import android.widget.EditText
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener

private val TAG = "Thd/twiUI"

fun TwilioClient.addUsersToChannel(context: Context, channel: Channel, users: List<NewUser>, callback: StatusListener)
{
    // These counters are shared by every member callback; checkComplete acts only when their sum
    // reaches users.size, so the caller is answered exactly once.
    var added = 0
    var failed = 0
    fun checkComplete() {
        // With an empty list no add call runs, so this is never reached and callback is never
        // called.
        if (added + failed == users.size) { // last one
            // Example: 3 users, 2 added and 1 failed gives 2+1=3, so the whole call reports an
            // error even though two members were added.
            if (failed != 0) callback.onError(ErrorInfo(ErrorInfo.CLIENT_ERROR, "not all users added"))
            else {
                Log.v(TAG, "channel users after: ${channel.members.membersList.size}")
                if (channel.members.membersList.size > 2 && channel.friendlyName == "") // new group
                    // setGroup's result is not awaited; callback.onSuccess below runs at once, and
                    // the naming dialog only opens if setGroup succeeds.
                    setGroup(channel, true, object : StatusListener() {
                        override fun onSuccess() { editChannelFriendlyName(context, channel) }
                        override fun onError(errorInfo: ErrorInfo?) {}
                        })

                callback.onSuccess()
            }
        }
    }

    for (user in users) {
        // The identity string is the user's id turned to text.
        channel.members?.addByIdentity(""+user.id, object : StatusListener() {
            override fun onError(info: ErrorInfo) {
                Log.e(TAG, "Adding user ${user.id} error $info")
                failed++
                checkComplete()
            }
            override fun onSuccess() {
                Log.v(TAG, "Adding user ${user.id} sucess")
                added++
                checkComplete()
            }
        })
    }
}

fun TwilioClient.createChannel(context: Context, users: List<NewUser>, useExisting: Boolean, type: Channel.ChannelType, friendlyName: String?, callback: CallbackListener<Channel>) {
    Log.v(TAG, "TwilioUI createChannel users=${users.joinToString(separator = ",") { "${it.id}" }}, useExisting=$useExisting, type=$type, friendlyName=$friendlyName")

    // Kept as a lambda so both the reuse branch and the fallback can run the same create, join and
    // add sequence.
    val createNew = {
        Log.v(TAG, "createChannel")
        onTwilioReady(statusListener(callback, {
            //actually creating channel
            twilio!!.channels.createChannel(friendlyName, type, callbackListener(callback, { channel: Channel ->
                channel.join(object : StatusListener() {
                    // The caller learns of the failure before the channel is destroyed.
                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, "newChannel.join error $errorInfo")
                        callback.onError(errorInfo)
                        channel.destroy(object : StatusListener() {
                            override fun onSuccess() {
                                Log.v(TAG, "newChannel destroyed")
                            }
                        })
                    }

                    override fun onSuccess() {
                        Log.v(TAG, "newChannel.join sucess")
                        addUsersToChannel(context, channel, users, object : StatusListener() {
                            override fun onError(errorInfo: ErrorInfo?) {
                                Log.e(TAG, "addUsersToChannel error")
                                callback.onError(errorInfo)
                                channel.destroy(object : StatusListener() {
                                    override fun onSuccess() {
                                        Log.v(TAG, "newChannel destroyed")
                                    }
                                })
                            }
                            override fun onSuccess() {
                                Log.v(TAG, "addUsersToChannel sucess")
                                callback.onSuccess(channel)
                            }
                        })
                    }
                })
            }))
        }))
    }

    // Reuse applies only to a one-to-one private chat; group or public requests always create a
    // new channel.
    if (useExisting && users.size == 1 && type == Channel.ChannelType.PRIVATE) {
        // A null channel means no existing chat was found, so a new one is created.
        findChannelWithUser(users[0], callbackListener(callback, { channel: Channel? ->
            if (channel != null) {
                Log.v(TAG, "findChannelWithUser sucess")
                callback.onSuccess(channel)
            } else createNew()
        }))
    } else createNew()
}

fun editChannelFriendlyName(context: Context, channel: Channel) {
    Log.v(TAG, "editChannelFriendlyName channel sid=${channel.sid}")

    // Set an EditText view to get user input
    val input = EditText(context)
    input.setTextColor(ColorStateList.valueOf(context.resources.getColor(R.color.textColor)))
    input.setText(channel.friendlyName)
    // Plain text input that capitalises the start of each sentence.
    input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

    // The dialog cannot be cancelled and has only an Ok button, so the user must press Ok to leave
    // it.
    AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
            .setMessage(R.string.enter_chat_name)
            .setView(input)
            .setPositiveButton("Ok") { di, button ->
                val newName = input.text.toString()
                // A blank entry leaves the current name unchanged, and a failed rename is only
                // logged.
                if (!newName.isBlank()) {
                    Log.i(TAG, "positive button newName=$newName")
                    channel.setFriendlyName(newName, object : StatusListener() {
                        override fun onError(errorInfo: ErrorInfo?) {
                            Log.v(TAG, "setFriendlyName error $errorInfo")
                        }

                        override fun onSuccess() {}
                    })
                }
            }
            .setCancelable(false)
            .show()
}
