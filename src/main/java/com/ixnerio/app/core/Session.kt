/*
 * Declares the session contract that AppSession implements, plus shared key strings. USER_SESSION,
 * USER_ID, FCM_TOKEN, REFRESH_TOKEN and USER_SESSION_ID name the preference entries that
 * AppSession reads and writes.
 */
package com.ixnerio.app.core

import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User

/**
 * Interface describing the current session.
 */
interface Session {
    fun clearSession()

    var apiKey: String

    var token: String

    var userSessionId: String

    var userId: String

    var refreshToken: String

    @Deprecated("Don't use this with new code.")
    var user: User?

    var newUser: NewUser?

    val language: String

    val deviceId: String

    companion object {
        val USER_SESSION = "token"
        val USER_ID = "USER_ID"
        val DEVICE_TYPE = "A"
        val FCM_TOKEN = "fcm_token"
        val API_KEY = "api-key"
        val FORCE_ENCRYPTION = "Force-Encryption"
        val USER_SESSION_ID = "user_session_id"
        val AUTHORIZATION = "Authorization"
        val REFRESH_TOKEN = "refresh_token"
        val BEARER = "Bearer"
        /**
         * Distinct from Common.NEW_USER_JSON, which is the key AppSession actually uses to store
         * the new user.
         */
        val NEW_USER_JSON = "new_user_session"
        val LOGGED_ACCOUNTS = "logged_accounts"
    }
}
