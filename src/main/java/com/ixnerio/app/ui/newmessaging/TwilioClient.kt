/*
 * Keeps one shared chat client for the signed-in session user, and serves channel lookups and
 * channel or message attribute changes on top of it. Callers go through onTwilioReady. It either
 * runs their listener at once, queues it behind a client creation already under way, or starts a
 * creation by fetching a token through userService and then calling ChatClient.create. The client,
 * its current token, the queue of waiting listeners and a channel cache keyed by sid are shared
 * state. The client and cache are dropped when the session user no longer matches the client
 * identity. While the client is live, each ready check may refresh the token near expiry, and
 * channel events from the client become fresh channel lists for channelsChangedListener.
 */
package com.ixnerio.app.ui.newmessaging

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.auth0.android.jwt.JWT
import com.ixnerio.app.core.AppExecutors
import com.ixnerio.app.core.AppPreferences
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.GenerateTwilioTokenRequest
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.TwilioToken
import com.ixnerio.app.data.services.UserService
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChannelDescriptor
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.Paginator
import com.twilio.chat.StatusListener
import com.twilio.chat.User
import com.twilio.chat.UserDescriptor

import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Injected as a singleton, so the client, token, pending listeners and channel cache held here are
 * shared by every caller that receives it from the injector.
 */
@Singleton
class TwilioClient @Inject constructor(
    context: Context,
    appPreferences: AppPreferences,
    session: Session,
    retrofit: Retrofit,
    appExecutors: AppExecutors,
    userService: UserService,
) {

    // Listeners waiting for the chat client to be created
    private var pendingCallbacks: MutableList<StatusListener>? = null
    /**
     * Token the current client was created or last updated with; checkTokenExpire decodes its
     * expiry from it, and it stays null until the first successful create.
     */
    private var twilioToken: String? = null
    /**
     * Public and mutable; it stays null until ChatClient.create succeeds and is set back to null
     * by onTwilioReady when the session user changes, so every use here goes through a null-safe
     * call.
     */
    var twilio: ChatClient? = null

    private val context: Context = context
    private val appPreferences: AppPreferences = appPreferences
    private val session: Session = session
    private val retrofit: Retrofit = retrofit
    private val appExecutors: AppExecutors = appExecutors

    private val TAG: String = "Thd/TwiClie"


    private val userService: UserService = userService

    /**
     * Assigning a listener also waits for the client, starting its creation if there is none, and
     * then pushes the current channel list to it once, so a newly set listener does not wait for
     * the next channel event.
     */
    var channelsChangedListener: ((List<ChannelDescriptor>) -> Unit) = { }
        get() = field
        set(value) {
            field = value
            this.onTwilioReady(object : StatusListener() {
                override fun onSuccess() {
                    fireChannelListChanged();
                }
            })
        }

    /**
     * Filled only by getChannel with non-null channels and emptied in onTwilioReady when the
     * identity changes; getChannelCached reads it without fetching.
     */
    private val channelCache: MutableMap<String, Channel?> = mutableMapOf()

    val ATTRNAME_CHANNELTYPE = "channelType"
    /**
     * Per-user attribute key, so each member keeps their own flag on the same channel; for
     * identity 42 the key is flagged.42.
     */
    val ATTRNAME_FLAGGED: String
        get() = "flagged." + myIdentity
    /**
     * Per-user key like the flag key, so for identity 42 a like is stored under liked.42 and likes
     * from different users do not overwrite each other.
     */
    val ATTRNAME_LIKED: String
        get() = "liked." + myIdentity
    /**
     * Values stored under ATTRNAME_CHANNELTYPE by setGroup; isGroup only checks for the group
     * value, so a missing attribute counts like solo.
     */
    val CHANNELTYPE_GROUP = "group"
    val CHANNELTYPE_SOLO = "solo"
    /**
     * Empty when there is no client or no user yet; onTwilioReady uses the empty value to decide
     * whether to set the friendly name from the session.
     */
    val myFriendlyName: String
        get() = twilio?.users?.myUser?.friendlyName ?: ""
    /**
     * Empty while there is no client; onTwilioReady compares it with session.userId to detect that
     * another user is now signed in.
     */
    val myIdentity: String
        get() = twilio?.myIdentity ?: ""

    /**
     * Set while a refresh started by checkTokenExpire is in flight, so later ready checks do not
     * start a second one; both failure paths and the update success path clear it.
     */
    var isGeneratingToken: Boolean = false
    /**
     * Refresh window of 600000 ms, that is 10 minutes before the token's expiry.
     */
    val TOKEN_REGENERATE_TIME_MS = 10 * 60 * 1000

    /**
     * Refreshes the token in place when it is close to expiry. A token expiring in 5 minutes gives
     * diff 300000, below 600000, so a new one is fetched and passed to updateToken. One expiring
     * in 15 minutes gives 900000 and is left alone. An already expired one gives a negative diff
     * and is also refreshed. Called from onTwilioReady on each ready check with a live client.
     */
    private fun checkTokenExpire() {
        synchronized(this) {
            // No token yet means no client yet, so there is nothing to refresh; a token whose
            // expiry cannot be read is never refreshed here.
            val tk = twilioToken ?: return
            val exp = JWT(tk).expiresAt
            if (exp == null) return
            val now = System.currentTimeMillis()
            val diff = exp.time - now
            if (diff < TOKEN_REGENERATE_TIME_MS && !isGeneratingToken) {
                isGeneratingToken = true
                Log.v(TAG, "generating new token");
                generateToken(
                    object : CallbackListener<String>() {
                        override fun onError(errorInfo: ErrorInfo?) {
                            Log.e(TAG, "error generating new token");
                            isGeneratingToken = false
                        }

                        override fun onSuccess(newToken: String) {
                            Log.v(TAG, "generating new token sucess");
                            twilio?.updateToken(newToken,
                                object : StatusListener() {
                                    override fun onSuccess() {
                                        Log.v(TAG, "updateToken sucess");
                                        isGeneratingToken = false
                                        // The stored token is replaced only after the client
                                        // accepted the new one, so a failed update leaves the old
                                        // token to be checked again on the next ready call.
                                        twilioToken = newToken
                                    }

                                    override fun onError(errorInfo: ErrorInfo?) {
                                        Log.v(TAG, "updateToken error $errorInfo");
                                        isGeneratingToken = false
                                    }
                                })
                        }
                    })
            }
        }
    }

    /**
     * Registered on each new client in onTwilioReady; every channel event is funnelled into
     * fireChannelListChanged, while notification, user, token and connection events are only
     * logged.
     */
    private val chatClientListener: ChatClientListener = object : ChatClientListener {
        override fun onAddedToChannelNotification(channelSid: String) {
            Log.v(TAG, "onAddedToChannelNotification channelSid");
        }

        override fun onChannelAdded(channel: Channel) {
            Log.v(TAG, "onChannelAdded $channel");
            fireChannelListChanged();
        }

        override fun onChannelDeleted(channel: Channel) {
            Log.v(TAG, "onChannelDeleted $channel");
            fireChannelListChanged();
        }

        override fun onChannelInvited(channel: Channel) {
            Log.v(TAG, "onChannelInvited $channel");
            fireChannelListChanged();
        }

        override fun onChannelJoined(channel: Channel) {
            Log.v(TAG, "onChannelJoined $channel");
            fireChannelListChanged();
        }

        override fun onChannelSynchronizationChange(channel: Channel) {
            Log.v(TAG, "onChannelSynchronizationChange $channel");
            fireChannelListChanged();
        }

        override fun onChannelUpdated(channel: Channel, reason: Channel.UpdateReason) {
            Log.v(TAG, "onChannelUpdated $channel $reason");
            fireChannelListChanged();
        }

        override fun onClientSynchronization(status: ChatClient.SynchronizationStatus) {
            Log.v(TAG, "onClientSynchronization $status");
        }

        override fun onConnectionStateChange(state: ChatClient.ConnectionState) {

        }

        override fun onError(errorInfo: ErrorInfo) {
            Log.v(TAG, "___________________________onError $errorInfo");
        }

        override fun onInvitedToChannelNotification(channelSid: String) {
            Log.v(TAG, "onInvitedToChannelNotification $channelSid");
        }

        override fun onNewMessageNotification(
            channelSid: String,
            messageSid: String,
            messageIndex: Long
        ) {
            Log.v(TAG, "onNewMessageNotification");
        }

        override fun onNotificationFailed(errorInfo: ErrorInfo) {
            Log.v(TAG, "onNotificationFailed $errorInfo");
        }

        override fun onNotificationSubscribed() {
            Log.v(TAG, "onNotificationSubscribed");
        }

        override fun onRemovedFromChannelNotification(channelSid: String) {
            Log.v(TAG, "onRemovedFromChannelNotification channelSid");
        }

        override fun onTokenAboutToExpire() {
            Log.d(TAG, "onTokenAboutToExpire")
        }

        override fun onTokenExpired() {
            Log.d(TAG, "onTokenExpired")
        }

        override fun onUserSubscribed(user: User) {
            Log.v(TAG, "onUserSubscribed $user");
        }

        override fun onUserUnsubscribed(user: User) {
            Log.v(TAG, "onUserUnsubscribed user");
        }

        override fun onUserUpdated(user: User, reason: User.UpdateReason) {
            Log.v(TAG, "onUserUpdated $user");
        }
    }

    /**
     * Does nothing while there is no client. Otherwise it fetches the user's channel descriptors
     * and hands the items of the returned paginator page to channelsChangedListener; no further
     * pages are requested here.
     */
    private fun fireChannelListChanged() {
        Log.v(TAG, "fireChannelListChanged");
        twilio?.channels?.getUserChannelsList(
            object : CallbackListener<Paginator<ChannelDescriptor>>() {
                override fun onSuccess(descriptors: Paginator<ChannelDescriptor>) {
                    Log.v(TAG, "getUserChannelsList onSuccess size=${descriptors.items?.size}");
                    val nonEmpty = descriptors.items
                    Log.v(TAG, "after filtering empties: ${nonEmpty.size}");
                    channelsChangedListener(nonEmpty)
                }
            }
        )
    }

    /**
     * Requests a token from the backend for the session user and device; the request runs on the
     * network executor and the result is delivered on the main-thread executor.
     */
    private fun generateToken(callback: CallbackListener<String>) {
        val user = session.newUser
        // Precondition: the session needs either newUser or a numeric userId, since a non-numeric
        // userId makes toIntOrNull return null and the !! then throws.
        val userId = user?.id ?: session.userId.toIntOrNull()!!
        val deviceId = session.deviceId
        val req = GenerateTwilioTokenRequest(userId, deviceId, "A")
        userService.generateTwilioToken(req)
            .subscribeOn(
                Schedulers.from(
                    appExecutors.networkIO()
                )
            )
            .observeOn(
                Schedulers.from(
                    appExecutors.mainThread()
                )
            )
            .subscribe(object : BiConsumer<TwilioToken?, Throwable?> {
                override fun accept(loginResponse: TwilioToken?, e: Throwable?) {
                    // The BiConsumer receives either an error or a value; a response without a
                    // token is reported as an error with code 0, the same code used for a request
                    // failure.
                    if (e != null) {
                        Log.v(TAG, "generateToken - error " + e);
                        callback.onError(ErrorInfo(0, e.message))
                    } else {
                        val token = loginResponse?.token;
                        if (token != null) {
                            callback.onSuccess(token);
                        } else {
                            callback.onError(ErrorInfo(0, "generateToken: Null token!"));
                        }
                    }
                }

            })
    }

    /**
     * Picks the other participant: the first member whose identity differs from mine, else the
     * first member at all, so a channel holding only me returns me; null when the list is empty or
     * reading members throws.
     */
    fun channelFirstMember(channel: Channel): Member? {
        try {
            return channel.members.membersList.firstOrNull { it.identity != myIdentity }
                ?: channel.members.membersList.firstOrNull()
        } catch(e: Exception) {
            return null;
        }
    }

    /**
     * Scans all the user's channels for a non-group channel with exactly two members, one of whose
     * identity equals toUser.id as text, so id 42 matches identity 42. When none matches,
     * onSuccess is called with null, so callers must treat null as no existing conversation.
     */
    fun findChannelWithUser(toUser: NewUser, callback: CallbackListener<Channel>) {
        Log.v(TAG, "findChannelForUser toUser=${toUser.id}");
        getAllChannels(object : CallbackListener<List<Channel>>() {
            override fun onSuccess(channels: List<Channel>) {
                for (c in channels.filterNotNull()) {
                    // Channels marked as group are skipped even when they have exactly two
                    // members.
                    if (c.members != null && !isGroup(c)) {
                        val channelMembers = c.members.membersList
                        if (channelMembers.size == 2 && channelMembers.firstOrNull{ it.identity == "${toUser.id}" } != null) {
                            callback.onSuccess(c)
                            return
                        }
                    }
                }
                callback.onSuccess(null)
            }

            override fun onError(errorInfo: ErrorInfo?) {
                Log.v(TAG, "getAllChannels onError $errorInfo");
                callback.onError(errorInfo)
            }
        });
    }

    /**
     * Waits for the client, lists the user's channel descriptors, and resolves each sid through
     * getChannel via multipleCallbacks, so channels already cached are reused. Nulls are removed
     * from the combined list before it reaches the caller, and a failure at any step goes to
     * callback.onError.
     */
    fun getAllChannels(callback: CallbackListener<List<Channel>>) {
        onTwilioReady(object : StatusListener() {
            override fun onSuccess() {
                twilio?.channels?.getUserChannelsList(object : CallbackListener<Paginator<ChannelDescriptor>>() {
                    override fun onSuccess(acs: Paginator<ChannelDescriptor>) {
                        Log.v(TAG, "getUserChannelsList onSucess, paginator.size=${acs.items.size}");
                        val nonEmpty = acs.items.map { it.sid }
                        multipleCallbacks(nonEmpty, object : CallbackListener<List<Channel>>() {
                            override fun onSuccess(existingChannels: List<Channel>) {
                                callback.onSuccess(existingChannels.filterNotNull())
                            }

                            override fun onError(errorInfo: ErrorInfo?) {
                                callback.onError(errorInfo)
                            }
                        }, this@TwilioClient::getChannel)
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        callback.onError(errorInfo)
                    }
                })
            }

            override fun onError(errorInfo: ErrorInfo?) {
                callback.onError(errorInfo)
            }
        })
    }

    /**
     * Resolves a channel by sid once the client is ready: a cache hit answers directly inside the
     * ready callback, while a miss fetches from the client and stores the channel before
     * answering.
     */
    fun getChannel(sid: String, callback: CallbackListener<Channel>) {
        onTwilioReady(object : StatusListener() {
            override fun onSuccess() {
                // Channels are cached by sid, so the same Channel object is reused until another
                // user's identity resets the client and empties the cache.
                val cached = channelCache[sid];
                if (cached == null) {
                    twilio?.channels?.getChannel(sid, object : CallbackListener<Channel?>() {
                        override fun onSuccess(channel: Channel?) {
                            if (channel != null) {
                                channelCache[sid] = channel;
                                callback.onSuccess(channel);
                            }
                        }
                        override fun onError(errorInfo: ErrorInfo?) {
                            Log.e(TAG, "getChannel error ${errorInfo}")
                            callback.onError(errorInfo);
                        }
                    })
                } else {
                    callback.onSuccess(cached);
                }
            }
            override fun onError(errorInfo: ErrorInfo?) {
                callback.onError(errorInfo);
            }
        })
    }

    /**
     * Lookup with no fetch: returns null for a sid not yet loaded through getChannel, or after the
     * cache was cleared by an identity change.
     */
    fun getChannelCached(sid: String): Channel? {
        return channelCache[sid];
    }

    fun getChannelDisplayName(channel: Channel, callback: CallbackListener<String>) {
        // A null member list counts as zero members here, so such a non-group channel goes on to
        // the member lookup.
        if (isGroup(channel) || (channel.members?.membersList?.size ?: 0) > 2) {
            val fn = channel.friendlyName;
            callback.onSuccess(if (fn != null) fn else "");
        } else {
            val mf = channelFirstMember(channel);
            if (mf == null) {
                callback.onError(ErrorInfo(-1, "No member"))
                return;
            }
            mf.getUserDescriptor(object : CallbackListener<UserDescriptor>() {
                override fun onSuccess(userDesc: UserDescriptor) {
                    Log.v(TAG, "_getUserDescriptor onSucess $userDesc")
                    callback.onSuccess( "@" + userDesc.friendlyName);
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(TAG, "_getUserDescriptor onError $errorInfo")
                    callback.onError(errorInfo);
                }
            })
        }
    }

    /**
     * Builds one search string per sid: the channel's friendly name followed by its members'
     * friendly names, separated by spaces. For example, a channel Team with members a and b gives
     * Team a b. Each sid goes through getChannel, so cached channels are reused.
     */
    fun getChannelsSearchTexts(channelSids: List<String>, callback: CallbackListener<List<String>>) {
        multipleCallbacks(channelSids, callback, fun (sid, subCallback) {
            getChannel(sid, object : CallbackListener<Channel>() {
                override fun onSuccess(channel: Channel) {
                    getChannelMembersFriendlyNames(channel, object: CallbackListener<List<String>>() {
                        override fun onSuccess(membersFriendlyNames: List<String>) {
                            subCallback.onSuccess("${channel.friendlyName} ${membersFriendlyNames.filterNotNull().joinToString(" ")}")
                        }
                    })
                }
                override fun onError(errorInfo: ErrorInfo?) {
                    subCallback.onError(errorInfo);
                }
            })
        });

    }

    /**
     * Kept in the companion object so it can be called without an instance; it depends only on the
     * channel passed in.
     */
    companion object{
        /**
         * Collects the friendly name from each member's user descriptor through multipleCallbacks.
         * An exception thrown while reading the member list is reported as error -1 with the
         * exception message instead of propagating.
         */
        fun getChannelMembersFriendlyNames(channel: Channel, callback: CallbackListener<List<String>>) {
            try {
                val members = channel.members;
                val membersList = members.membersList;
                multipleCallbacks(
                    membersList, callback,
                    fun(member: Member, subCallback: CallbackListener<String>) {
                        member.getUserDescriptor(object : CallbackListener<UserDescriptor>() {
                            override fun onSuccess(ud: UserDescriptor) {
                                subCallback.onSuccess(ud.friendlyName);
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                subCallback.onError(errorInfo);
                            }
                        })
                    }
                )
            } catch (e: Exception) {
                callback.onError(ErrorInfo(-1, e.message))
            }
        }
    }

    /**
     * Reads this user's flag from the descriptor's attributes, so the channel list can be checked
     * without resolving each Channel first.
     */
    fun isFlagged(channelDescriptor: ChannelDescriptor): Boolean {
        return channelDescriptor.attributes.getBoolean(ATTRNAME_FLAGGED);
    }

    fun isFlagged(channel: Channel): Boolean {
        return channel.attributes.getBoolean(ATTRNAME_FLAGGED)
    }

    /**
     * True only for the group value; solo, a missing attribute or any other value counts as not a
     * group.
     */
    fun isGroup(channel: Channel): Boolean {
        return channel.attributes.getString(ATTRNAME_CHANNELTYPE) == CHANNELTYPE_GROUP
    }

    /**
     * Reads whether the current user liked the message, using the per-user key built from
     * myIdentity.
     */
    fun isLiked(message: Message): Boolean {
        return message.attributes.getBoolean(ATTRNAME_LIKED)
    }

    /**
     * Channels with at most two members are destroyed, which removes them for every member, while
     * larger channels are only left, so the others keep the conversation. For example, 2 members
     * means destroy and 3 members means leave.
     */
    fun leaveOrDestroyChannel(channel: Channel, listener: StatusListener) {
        val sid = channel.sid;
        Log.v(TAG, "leaveOrDestroyChannel sid=${sid} members=${channel.members.membersList.size}")
        if (channel.members.membersList.size <= 2) {
            Log.v(TAG, "channel.destroy")
            channel.destroy(listener)
        } else {
            Log.v(TAG, "channel.leave")
            channel.leave(listener)
        }
    }

    /**
     * Gate for all client work. With a live client for the session user, it checks the token and
     * calls the listener at once. A live client for another identity is dropped together with the
     * channel cache. Without a client, a non-null pendingCallbacks means creation is already
     * running, so the listener is only queued; otherwise this caller starts the creation. The lock
     * is held while deciding, so two callers cannot both start one.
     */
    @SuppressLint("CheckResult")
    fun onTwilioReady(listener: StatusListener) {
        synchronized(this) {
            Log.v(TAG, "onTwilioReady twilio=$twilio, myIdentity=$myIdentity, session.userId=${session.userId}");
            if (twilio != null) {
                // session.userId is compared as text with the client identity; a mismatch means
                // the signed-in user changed since the client was created.
                if (myIdentity == session.userId) {
                    checkTokenExpire();
                    listener.onSuccess();
                    return;
                } else {
                    Log.v(TAG, "twilioReady: identity changed! resetting twilio");
                    twilio = null;
                    channelCache.clear()
                }
            }
            if (pendingCallbacks != null) {
                Log.v(TAG, "twilioReady: adding callback")
                pendingCallbacks!!.add(listener)
            } else {
                // A fresh list marks creation as started; it returns to null on success or
                // failure, so a later call after a failure starts over.
                pendingCallbacks = mutableListOf()
                pendingCallbacks!!.add(listener)
                Log.v(TAG, "calling generateToken...");
                generateToken(object : CallbackListener<String>() {
                    override fun onError(errorInfo: ErrorInfo?) {
                        Log.v(TAG, "generateToken error $errorInfo");
                        // Every queued listener, including the one that started creation, receives
                        // the same error.
                        pendingCallbacks?.forEach { it.onError(errorInfo) }
                        pendingCallbacks = null
                    }

                    override fun onSuccess(token: String) {
                        Log.v(TAG, "generateToken sucess");
                        val properties = ChatClient.Properties.Builder()
                            .createProperties()
                        Log.v(TAG, "calling ChatClient.create...");
                        ChatClient.create(context, token, properties,
                            object : CallbackListener<ChatClient>() {
                                override fun onError(errorInfo: ErrorInfo) {
                                    Log.e(TAG, "ChatClient.create onError $errorInfo");
                                    pendingCallbacks?.forEach { it.onError(errorInfo) }
                                    pendingCallbacks = null
                                }

                                override fun onSuccess(newTwilio: ChatClient) {
                                    Log.v(TAG, "ChatClient.create onSucess");
                                    synchronized(this) {
                                        // The client is stored before the queued listeners run, so
                                        // their calls that read twilio find it set.
                                        twilio = newTwilio;
                                        twilioToken = token;

                                        twilio?.addListener(chatClientListener);
                                        Log.v(
                                            TAG,
                                            "myIdentity=${myIdentity}, myFriendlyName=${myFriendlyName}"
                                        );

                                        // Queued listeners run in the order they were added.
                                        pendingCallbacks?.forEach { it.onSuccess() }
                                        pendingCallbacks = null

                                        // Registers the session device id as the push token for
                                        // this client; only success is logged.
                                        twilio?.registerFCMToken(
                                            ChatClient.FCMToken(session.deviceId),
                                            object : StatusListener() {
                                                override fun onSuccess() {
                                                    Log.i("Twilio", "registerFCMToken : Success");
                                                }
                                            })

                                        // Only an empty friendly name is overwritten with the
                                        // session user's name, so a name already set is kept.
                                        if (myFriendlyName == "") {
                                            Log.v(TAG, "setFriendlyName...");
                                            twilio?.users?.getMyUser()?.setFriendlyName(session.newUser?.userName,
                                                object : StatusListener() {
                                                    override fun onError(errorInfo: ErrorInfo?) {
                                                        Log.v(TAG, "setFriendlyName error");
                                                    }

                                                    override fun onSuccess() {
                                                        Log.v(TAG, "setFriendlyName sucess");
                                                    }
                                                })
                                        }

                                        Log.v(TAG, "setAvatarUrl...");
                                        val su = session.newUser;
                                        // The avatar step is skipped when there is no user object
                                        // or the session user has no profile image URL; as the
                                        // last step, the early return skips nothing else.
                                        val myUser = twilio?.users?.myUser ?: return;
                                        myUser.setAvatarUrl(su?.profileImage?.url ?: return);

                                    }
                                }
                            })
                    }
                })
            }
        }
    }

    /**
     * Writes this user's flag into the channel attributes; the listener is optional and may be
     * null.
     */
    fun setFlagged(channel: Channel, flagged: Boolean, listener: StatusListener? = null) {
        channel.setAttributes(channel.attributes.setBoolean(ATTRNAME_FLAGGED, flagged), listener)
    }

    /**
     * Stores group or solo in the channelType attribute, which isGroup reads and through it
     * findChannelWithUser and getChannelDisplayName.
     */
    fun setGroup(channel: Channel, group: Boolean, listener: StatusListener? = null) {
        channel.setAttributes(
            channel.attributes.setString(
                ATTRNAME_CHANNELTYPE,
                if (group) CHANNELTYPE_GROUP else CHANNELTYPE_SOLO,
            ), listener
        );
    }

    /**
     * Stores this user's like under the per-user key, so other users' likes on the same message
     * are left unchanged.
     */
    fun setLike(message: Message, liked: Boolean, listener: StatusListener? = null) {
        message.setAttributes(message.attributes.setBoolean(ATTRNAME_LIKED, liked), listener)
    }
}
