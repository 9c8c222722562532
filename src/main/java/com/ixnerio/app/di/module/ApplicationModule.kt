package com.ixnerio.app.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixnerio.app.core.AppSession
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.User

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

/**
 * Application-wide objects. The providers are internal, so the generated Java calls them as
 * name$app_release.
 */
@Module
class ApplicationModule {

    @Provides
    @Singleton
    internal fun provideApplicationContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun provideResources(application: Application): Resources {
        return application.resources
    }

    @Suppress("DEPRECATION")
    @Provides
    @Singleton
    internal fun provideCurrentLocale(resources: Resources): Locale {
        return resources.configuration.locale
    }

    /**
     * The legacy user kept in the session; an empty User while none is stored.
     */
    @Provides
    internal fun provideCurrentUser(session: Session): User {
        return session.user ?: User()
    }

    @Provides
    @Singleton
    internal fun provideSession(appSession: AppSession): Session {
        return appSession
    }

    /**
     * Same date format as the Retrofit bodies (NetModule).
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        return GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .create()
    }

    @Provides
    @Named("cache")
    internal fun provideCacheDir(application: Application): File {
        return application.cacheDir
    }
}
