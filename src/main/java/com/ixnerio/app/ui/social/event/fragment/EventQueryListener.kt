/*
 * Row callbacks for event query results: the inherited item click, sharing an event, and an action
 * that also receives the QueryEventAdapter.
 */
package com.ixnerio.app.ui.social.event.fragment

import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.event.adapter.QueryEventAdapter

interface EventQueryListener: OnRecycleItemClick<NewEvent> {
    fun onQueryShare(event: NewEvent)
    fun onQueryActionEvent(event: NewEvent, adapter: QueryEventAdapter)
}
