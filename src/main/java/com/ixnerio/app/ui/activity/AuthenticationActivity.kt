/*
 * Runs the app's entry screen: shows SplashFragment and starts several independent start-up tasks.
 * These check Play for an immediate in-app update, initialise the Facebook SDK and app-event
 * logging, subscribe to a Firebase messaging topic, store the FCM token in preferences and
 * register a notification channel. The update check and the token lookup are asynchronous, so
 * their listeners run after onCreate has returned. An incoming URI containing "ixnerio" is kept in
 * the companion object's static fields, which outlive this activity instance.
 */
package com.ixnerio.app.ui.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.ixnerio.app.R
import com.ixnerio.app.core.AppPreferences
import com.ixnerio.app.core.Session
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.authentication.fragment.SplashFragment
import com.ixnerio.app.ui.base.BaseActivity
import javax.inject.Inject

class AuthenticationActivity : BaseActivity() {

    /**
     * Injected through inject(); read only in the token callback, which completes after onCreate.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    val TAG = "Thd/AuthActi"

    /**
     * On API 26 and above, notifications must name a channel. Creating a channel whose id already
     * exists only updates its name and description, so calling this on every onCreate does not
     * duplicate it.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("10001", name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun findContentView(): Int {
        return R.layout.activity_authentication
    }

    override fun findFragmentPlaceHolder(): Int = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // A Play Core task. Its success and failure listeners are called once the lookup finishes,
        // and onCreate does not wait for it.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                Log.v(TAG, "appUpdateInfoTask onFailure " + e)
            }

        })

        appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
                Log.v(TAG, "appUpdateInfoTask onSucess appUpdateInfo="+appUpdateInfo)

                // Both conditions must hold; if no update is available, or IMMEDIATE is not
                // allowed, the app continues normally. The flow's result comes back through
                // onActivityResult with request code 1234.
                if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    Log.v(TAG, "immediate update available!")
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this@AuthenticationActivity,
                            1234);
                }
            }

        })

        // The SDK is initialised before activateApp, which logs the app activation through it.
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(application)

        // After this subscription, messages sent to the "globalmessaging" topic reach this device
        // without needing its token.
        FirebaseMessaging.getInstance().subscribeToTopic("globalmessaging")

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.getInstanceId().addOnCompleteListener(object: OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                // A failed lookup returns early and leaves the previously stored token as it is.
                if (!task.isSuccessful) {
                    return
                }

                // Get new Instance ID token
                val result: InstanceIdResult? = task.result
                val firebaseToken: String? = result?.token

                Log.v(TAG, "firebase token="+firebaseToken)
                // A null token is stored as an empty string, which overwrites any earlier value
                // under Session.FCM_TOKEN.
                appPreferences.putString(Session.FCM_TOKEN, firebaseToken ?:  "")
            }
        })

        load(SplashFragment::class.java).add(false)

        if(getIntent()!=null) {
            val dataToastMsg: Uri? = getIntent().data
            if(dataToastMsg!=null) {
                val str: String = dataToastMsg.toString()
                if(str!=null){
                    // This is a substring match on the whole URI text, so "ixnerio" anywhere in
                    // the scheme, host, path or query qualifies.
                    if( str.contains("ixnerio")) {
                        // Both the intent and its URI are stored in static fields, so they remain
                        // available after this activity finishes. Nothing in this class clears
                        // them.
                        pendingDeepLinkIntent = intent
                        pendingDeeplink = this.intent?.data

                        Log.v(TAG, "pendingDeeplink="+ pendingDeeplink)
                    }
                }
            }
        }
        // Runs last in onCreate, after the splash fragment has been requested.
        createNotificationChannel()
    }

    /**
     * Only logs; the pending deep-link fields are not reset here.
     */
    override fun onDestroy() {
        Log.v(TAG, "onDestroy")
        super.onDestroy()
    }

    companion object {
        /**
         * Shared static state, set only in onCreate when the intent URI matches. Both fields start
         * as null.
         */
        var pendingDeepLinkIntent: Intent? = null
        var pendingDeeplink: Uri? = null
    }
}
