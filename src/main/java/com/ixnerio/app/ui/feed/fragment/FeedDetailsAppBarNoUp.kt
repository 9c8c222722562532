/*
 * Always returns false, so any caller sees the request as unhandled.
 */
package com.ixnerio.app.ui.feed.fragment

internal object FeedDetailsAppBarNoUp : () -> Boolean {
    override fun invoke(): Boolean = false
}
