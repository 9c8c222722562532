/*
 * Receives item clicks, shares and actions from event lists. onActionEvent also gets the adapter
 * that shows the event.
 */
package com.ixnerio.app.ui.social.event.fragment

import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.event.adapter.EventAdapter

interface EventListener : OnRecycleItemClick<NewEvent> {
    fun onActionEvent(event: NewEvent, adapter: EventAdapter)
    fun onShare(event: NewEvent)
}
