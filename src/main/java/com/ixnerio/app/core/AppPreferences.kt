/*
 * Wraps one private SharedPreferences file with typed getters and setters. Getters return false,
 * 0, 0f or an empty string for missing keys, so callers cannot tell an absent key from a stored
 * default. Every write goes through apply, which changes the in-memory values at once and saves to
 * disk asynchronously.
 */
package com.ixnerio.app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(Common.SHARED_PREF_NAME, Context.MODE_PRIVATE)

    fun clearAll() {
        // Removes every key in the file, not just the keys this class writes.
        sharedPreferences.edit().clear().apply()
    }

    fun getBoolean(name: String): Boolean {
        return sharedPreferences.getBoolean(name, false)
    }

    fun getFloat(name: String): Float {
        return sharedPreferences.getFloat(name, 0f)
    }

    fun getInt(name: String): Int {
        return sharedPreferences.getInt(name, 0)
    }

    fun getString(name: String): String {
        // With a non-null default, a missing key yields the empty string rather than null.
        return sharedPreferences.getString(name, "")!!
    }

    @SuppressLint("CommitPrefEdits")
    fun putBoolean(name: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(name, value)
        editor.apply()
    }

    fun putFloat(name: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(name, value)
        editor.apply()
    }

    @SuppressLint("CommitPrefEdits")
    fun putString(name: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(name, value)
        editor.apply()
    }

}
