/*
 * Host callbacks for events: the inherited item click, an action that also receives its
 * EventAdapter, and a share request.
 */
package com.ixnerio.app.ui.social.group.fragment

import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.event.adapter.EventAdapter

interface EventListener: OnRecycleItemClick<NewEvent> {
    fun onActionEvent(event:NewEvent, adapter: EventAdapter)
    fun onShare(event:NewEvent)
}
