/*
 * Defines the app-wide @Singleton graph built from ApplicationModule, NetModule, ViewModelModule
 * and ServiceModule. Dependent components such as ActivityComponent can reach only the bindings
 * exposed by provision methods here. A new shared object therefore needs a method in this
 * interface before an activity can inject it. The builder requires the Application and the api
 * key, which Injector.initAppComponent supplies.
 */
package com.ixnerio.app.di.component

import android.app.Application
import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider

import com.ixnerio.app.core.AppExecutors
import com.ixnerio.app.core.AppPreferences
import com.ixnerio.app.core.Session
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.repository.GroupRepository
import com.ixnerio.app.data.repository.MotorShowRepository
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.di.ViewModelModule
import com.ixnerio.app.di.module.ApplicationModule
import com.ixnerio.app.di.module.NetModule
import com.ixnerio.app.di.module.ServiceModule
import com.ixnerio.app.service.fcm.FCMNotificationService
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.newmessaging.TwilioClient

import dagger.BindsInstance
import dagger.Component

import java.io.File
import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            (ApplicationModule::class),
            (NetModule::class),
            (ViewModelModule::class),
            (ServiceModule::class)
        ]
)
interface ApplicationComponent {

    fun appPreferences(): AppPreferences

    fun context(): Context

    fun provideValidator(): Validator

    fun provideAppExecutors(): AppExecutors

    fun provideResources() : Resources

    fun provideCurrentUser() : User

    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun inject(fcmNotificationService: FCMNotificationService)

    fun provideShareManager(): ShareManager

    fun provideCurrentLocale() : Locale

    fun provideUserRepository() : UserRepository

    fun provideGroupRepository() : GroupRepository

    fun provideMotorShowRepository() : MotorShowRepository

    fun provideIxnerioTwilio() : TwilioClient

    fun session() : Session

    @Named("cache")
    fun provideCacheDir() : File

    @Component.Builder
    interface ApplicationComponentBuilder {
        fun build(): ApplicationComponent

        @BindsInstance
        fun apiKey(@Named("api-key") apiKey: String): ApplicationComponentBuilder

        @BindsInstance
        fun application(application: Application): ApplicationComponentBuilder
    }
}
