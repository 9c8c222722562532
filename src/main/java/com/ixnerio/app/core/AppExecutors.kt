/*
 * Lets callers choose where work runs: one disk thread runs disk tasks in order, three threads run
 * network tasks concurrently, and the main executor posts to the UI looper.
 */
package com.ixnerio.app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Global executor pools for the whole application.
 */
@Singleton
class AppExecutors(private val diskIO: Executor, private val networkIO: Executor, private val mainThread: Executor) {

    /**
     * The injected constructor builds the default executors, while the primary constructor accepts
     * any three instead.
     */
    @Inject constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor()
    )

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posts rather than running inline, so the command runs later on the main looper even
            // when execute is called from the main thread.
            mainThreadHandler.post(command)
        }
    }
}
