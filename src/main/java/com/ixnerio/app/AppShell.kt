/*
 * Application subclass that publishes itself through a static reference during construction, then
 * in onCreate enables crash reporting, installs a global Segment analytics client, sets up the
 * dependency injector and initializes the Places SDK. The static applicationContext accessor
 * depends on that reference having been set first.
 */
package com.ixnerio.app

import android.app.Application
import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.Analytics
import com.ixnerio.app.di.Injector

open class AppShell : Application() {
    val TAG = "Ixnerio/App"

    init {
        // Runs during construction, before onCreate, so the analytics builder can already call
        // applicationContext().
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)


        // Create an analytics client with the given context and Segment write key.
        val analytics = Analytics.Builder(applicationContext(), getString(R.string.segment_key))
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .build()
// Set the initialized instance as a globally accessible instance.
        Analytics.setSingletonInstance(analytics)
        Injector.INSTANCE.initAppComponent(this, "ixnerio")
        Places.initialize(this, getString(R.string.google_api_key))
    }

    companion object {
        private var instance: AppShell? = null

        fun applicationContext(): Context {
            // Throws a NullPointerException if called before the application object is
            // constructed.
            return instance!!.applicationContext
        }
    }
}
