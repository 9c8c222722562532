/*
 * Holds the app-wide ApplicationComponent in an enum singleton. initAppComponent must run before
 * applicationComponent is read, because reading an unset lateinit throws
 * UninitializedPropertyAccessException.
 */
package com.ixnerio.app.di

import android.app.Application

import com.ixnerio.app.di.component.ApplicationComponent
import com.ixnerio.app.di.component.DaggerApplicationComponent

enum class Injector {
    INSTANCE;

    lateinit var applicationComponent: ApplicationComponent
        internal set

    fun initAppComponent(application: Application, apiKey: String) {
        applicationComponent = DaggerApplicationComponent.builder()
                .application(application)
                .apiKey(apiKey)
                .build()
    }

}
