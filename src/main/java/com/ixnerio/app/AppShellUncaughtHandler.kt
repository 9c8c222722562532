/*
 * Logs any uncaught throwable under the application's tag and does nothing more.
 */
package com.ixnerio.app

import android.util.Log

class AppShellUncaughtHandler(private val app: AppShell)
    : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        Log.e(app.TAG, "uncaughtException", throwable)
    }
}
