/*
 * Started service that builds a sample Alerts notification from intent extras and posts it through
 * FCMNotificationService.sendNotification. The extra feedId maps to tag like_feed and carId maps
 * to like_vehicle; feedId wins when both are present. The chosen id and tag fill the alert and its
 * title and message text, and the service does not support binding.
 */
package com.ixnerio.app.service.fcm

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.ui.activity.HomeActivity

class TestNotifService : Service() {

    val TAG = "Ixnerio/TNServ"

    override fun onBind(intent: Intent?): IBinder? {
        Log.i(TAG, "onBind")
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            intent.extras?.let { bundle ->
                when {
                    // Any other extras skip the notification, and so do no extras at all or a null
                    // intent.
                    bundle.containsKey("feedId") -> {
                        ("like_feed" to bundle.getString("feedId"))
                    }
                    bundle.containsKey("carId") -> {
                        ("like_vehicle" to bundle.getString("carId"))
                    }
                    else -> return Service.START_STICKY
                }.let { data ->
                    val tag = data.first
                    val id = data.second

                    Log.i(TAG, "onStartCommand notifTag=${data.first} ${data.second}")
                    // Only four arguments are set, the id, the two texts and the tag; the rest are
                    // null.
                    val alert = Alerts(
                        null,
                        null,
                        null,
                        id,
                        null,
                        null,
                        "Titulo notifTag=${tag} $id",
                        "Message  notifTag=${tag} $id",
                        null,
                        null,
                        tag,
                        null,
                        null,
                        null,
                        null
                    )

                    val intent =
                        Intent(this, HomeActivity::class.java).apply {
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("alerts", alert)
                        }
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each
                    // new post also updates the extras behind earlier notifications.
                    val pendingIntent =
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    FCMNotificationService.sendNotification(
                        this,
                        alert.title,
                        alert.message,
                        pendingIntent
                    )
                }
            }
        }


        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand with a null intent.
        return Service.START_STICKY
    }

}
