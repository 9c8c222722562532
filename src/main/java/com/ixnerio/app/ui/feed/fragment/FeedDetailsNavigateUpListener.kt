/*
 * Lets a Boolean lambda act as the app bar's up-navigation listener; its result reports whether up
 * was handled.
 */
package com.ixnerio.app.ui.feed.fragment

import androidx.navigation.ui.AppBarConfiguration

class FeedDetailsNavigateUpListener(
    private val function: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }
}
