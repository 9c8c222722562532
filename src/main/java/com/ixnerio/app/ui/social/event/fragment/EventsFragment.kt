/*
 * Deprecated plain class with one empty method; it is not a fragment.
 */
package com.ixnerio.app.ui.social.event.fragment

@Deprecated("Don't use this with new code.")
class EventsFragment {
    fun something() {
    }

}
