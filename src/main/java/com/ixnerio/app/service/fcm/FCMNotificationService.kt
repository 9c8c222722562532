/*
 * Receives Firebase data messages, turns them into notifications that open HomeActivity when
 * tapped, and stores refreshed push tokens in AppPreferences. A payload with channel_title is
 * handled as a chat notification: its entries become a Bundle for NotificationPayload, whose body
 * becomes the text. Otherwise a payload with message is parsed from JSON into Alerts, shown, and
 * announced through a local broadcast. Both paths share the companion's sendNotification, which
 * TestNotifService also calls.
 */
package com.ixnerio.app.service.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ixnerio.app.R
import com.ixnerio.app.core.AppPreferences
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.di.Injector
import com.ixnerio.app.ui.activity.HomeActivity
import com.twilio.chat.NotificationPayload

import org.apache.commons.lang3.RandomUtils

class FCMNotificationService : FirebaseMessagingService() {

    override fun onCreate() {
        Log.v(TAG, "onCreate")
        Injector.INSTANCE.applicationComponent.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.v(TAG, "onMessageReceived $remoteMessage")
        super.onMessageReceived(remoteMessage)

        // Only the data map is read; a message without data entries produces nothing.
        if (remoteMessage.data.isNotEmpty()) {
            Log.v(
                TAG,
                "p0.data: ${remoteMessage.data.entries.map { entry -> "${entry.key}=${entry.value}" }.joinToString(
                    "; "
                )}"
            )
            // Order matters: a payload holding both channel_title and message takes the chat
            // branch only.
            when {
                remoteMessage.data.containsKey("channel_title") -> {
                    val bundle = Bundle()
                    // Copies every data entry as a string so NotificationPayload can be built from
                    // the Bundle.
                    remoteMessage.data.entries.forEach {
                        bundle.putString(it.key, it.value)
                    }
                    val message =
                        NotificationPayload(bundle)
                    val intent = Intent(this@FCMNotificationService, HomeActivity::class.java).apply {
                        // NEW_TASK is needed to start an activity from a service context;
                        // CLEAR_TASK makes HomeActivity the only activity in the new task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The author value goes to HomeActivity under MESSAGE_FROM_USERNAME_KEY
                        // and is null if the payload lacks it.
                        putExtra(MESSAGE_FROM_USERNAME_KEY, remoteMessage.data["author"])
                        putExtra(INTENT_SATISFIED_KEY, false)
                    }
                    // A request code of its own gives each notification its own PendingIntent, so
                    // tapping an older notification opens its own message.
                    val pendingIntent =
                        PendingIntent.getActivity(this, RandomUtils.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    sendNotification(
                        this,
                        getString(R.string.app_name),
                        message.body,
                        pendingIntent
                    )
                }
                remoteMessage.data.containsKey("message") -> {
                    // A null message value falls through without notifying or broadcasting.
                    remoteMessage.data["message"]?.let {
                        Log.i(TAG, "onMessageReceived $it")
                        // Gson maps the JSON string onto Alerts; malformed JSON throws out of
                        // onMessageReceived.
                        val alert = Gson().fromJson(it, Alerts::class.java)
                        Log.v(TAG, "alert=$alert")
                        val intent =
                            Intent(this@FCMNotificationService, HomeActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                putExtra("alerts", alert)
                                putExtra(INTENT_SATISFIED_KEY, false)
                            }
                        // A random request code, as in the chat branch, keeps each alert's
                        // PendingIntent distinct.
                        val pendingIntent =
                            PendingIntent.getActivity(this, RandomUtils.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        sendNotification(
                            this@FCMNotificationService,
                            alert.title,
                            alert.message,
                            pendingIntent
                        )
                        // After the alert is shown, a local broadcast with new_notification=true
                        // tells in-app receivers of action com.ixnerio.app.notification that an
                        // alert arrived.
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent("com.ixnerio.app.notification").putExtra("new_notification", true))
                    }
                }
            }
        }
    }

    /**
     * A refreshed token replaces the one AuthenticationActivity stored; session.deviceId hands it
     * to the login and chat registrations.
     */
    override fun onNewToken(token: String) {
        AppPreferences(this).putString(Session.FCM_TOKEN, token)
    }

    companion object {
        /**
         * Channel id that every notification from sendNotification is posted to.
         */
        const val NOTIFICATION_CHANNEL_ID = "10001"
        const val MESSAGE_FROM_USERNAME_KEY = "message_from_username"
        const val INTENT_SATISFIED_KEY = "satisfied"
        var TAG = "Thd/FCMNotServ"
            private set

        fun sendNotification(
            service: Service,
            title: String?,
            message: String?,
            pendingIntent: PendingIntent
        ) {
            // Auto-cancels on tap, uses the default notification sound and the accent colour, and
            // shows the message both as collapsed text and as expanded big text.
            val notificationBuilder =
                NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_logo_notification)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setColor(ContextCompat.getColor(service,
                        R.color.colorAccent))
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            service.resources,
                            R.mipmap.ic_launcher_no
                        )
                    )
                    .setContentText(message)
            val notificationManager = service.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // A random id per call means notifications don't replace each other, except on a
            // chance id collision.
            notificationManager.notify(RandomUtils.nextInt(), notificationBuilder.build())
        }
    }
}
