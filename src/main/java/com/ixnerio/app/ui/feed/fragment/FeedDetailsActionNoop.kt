/*
 * Does nothing when invoked; serves as an empty no-argument action.
 */
package com.ixnerio.app.ui.feed.fragment

internal object FeedDetailsActionNoop : () -> Unit {
    override fun invoke() = Unit
}
