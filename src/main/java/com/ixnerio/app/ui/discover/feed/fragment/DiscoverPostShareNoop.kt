/*
 * Does nothing when invoked, filling any slot that needs a no-argument action.
 */
package com.ixnerio.app.ui.discover.feed.fragment

internal object DiscoverPostShareNoop : () -> Unit {
    override fun invoke() = Unit
}
