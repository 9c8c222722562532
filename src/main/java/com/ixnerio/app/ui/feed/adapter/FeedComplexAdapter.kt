package com.ixnerio.app.ui.feed.adapter

import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Group

/**
 * Holds the actions that the feed's preview adapters (EventPreviewAdapter, GroupPreviewAdapter)
 * hand on when a preview is tapped.
 */
class FeedComplexAdapter {

    interface BaseFeedActionListener {
        fun onClickEvent(event: Event)
        fun onClickGroup(group: Group)
    }
}
