/*
 * Adapts a Kotlin Boolean function to AppBarConfiguration's navigate-up listener, returning
 * whatever the function returns on each call.
 */
package com.ixnerio.app.ui.motorshow.fragment

import androidx.navigation.ui.AppBarConfiguration

public class NavigateUpListenerWrapper(
    private val function: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
