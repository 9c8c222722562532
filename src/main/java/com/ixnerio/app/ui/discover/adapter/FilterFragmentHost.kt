package com.ixnerio.app.ui.discover.adapter

import com.ixnerio.app.data.model.FeedFilter

/**
 * A contract for a host that keeps the current feed filter and is told when the filter or search
 * text changes.
 */
interface FilterFragmentHost {
    fun filterUpdated(newFilter: FeedFilter)
    fun getFilter(): FeedFilter?
    fun searchTextUpdated(newSearch: String?)
}
