/*
 * Implements Session on top of AppPreferences. Token and id properties read and write preferences
 * on every access. The user and newUser properties are cached in memory after their first
 * successful read and serialized to JSON with Gson on each assignment. The device id prefers a
 * stored FCM token and falls back to the platform Android id. The injected API key lives only in
 * memory.
 */
package com.ixnerio.app.core

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * An implementation of Session.
 */
@Singleton
class AppSession @Inject constructor(
    private val appPreferences: AppPreferences,
    private val context: Context,
    @param:Named("api-key") override var apiKey: String
) : Session {
    private val gson = Gson()

    override fun clearSession() {
        appPreferences.clearAll()
    }

    override val deviceId: String
        get() {
            var deviceId = appPreferences.getString(Session.FCM_TOKEN)
            // A missing token reads as an empty string, which selects the fallback.
            if (deviceId.length == 0) {
                deviceId =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
            return deviceId
        }

    override var newUser: NewUser? = null
        get() {
            // Loads lazily; an empty stored string makes Gson return null, so the field stays null
            // and the next access reads preferences again.
            if (field == null) {
                val userJSON = appPreferences.getString(Common.NEW_USER_JSON)
                field = gson.fromJson(userJSON, NewUser::class.java)
            }
            return field
        }
        set(newUser) {
            field = newUser
            // Assigning null serializes to the text "null", which is stored and later reads back
            // as null.
            val jsonData = gson.toJson(newUser)
            if (jsonData != null) {
                appPreferences.putString(Common.NEW_USER_JSON, jsonData)
            }
        }

    override var refreshToken: String
        get() = appPreferences.getString(Session.REFRESH_TOKEN)
        set(userSession) {
            appPreferences.putString(Session.REFRESH_TOKEN, userSession)
        }

    override var token: String
        get() = appPreferences.getString(Session.USER_SESSION)
        set(userSession) {
            appPreferences.putString(Session.USER_SESSION, userSession)
        }

    override var user: User? = null
        get() {
            if (field == null) {
                val userJSON = appPreferences.getString(Common.USER_JSON)
                field = gson.fromJson(userJSON, User::class.java)
            }
            return field
        }
        set(user) {
            field = user
            val jsonData = gson.toJson(user)
            if (jsonData != null) {
                appPreferences.putString(Common.USER_JSON, jsonData)
            }
        }

    override var userId: String
        get() = appPreferences.getString(Session.USER_ID)
        set(userId) {
            appPreferences.putString(Session.USER_ID, userId)
        }

    override var userSessionId: String
        get() = appPreferences.getString(Session.USER_SESSION_ID)
        set(userSessionId) {
            appPreferences.putString(Session.USER_SESSION_ID, userSessionId)
        }

    override val language: String
        get() = "en"
}
