/*
 * Gives each grid position a square span from a cycle of eight positions.
 */
package com.ixnerio.app.ui.discover.feed.fragment

import com.ixnerio.app.ui.views.SpannedGridLayoutManager

internal object DiscoverPostSpanLookup : SpannedGridLayoutManager.GridSpanLookup {
    override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
        // Position 0 maps to 1 and gets 4x4; positions 3 and 4 get 3x3; position 7 wraps to 0 and
        // gets 2x2.
        return when (position.plus(1) % 8) {
            4, 5 -> SpannedGridLayoutManager.SpanInfo(3, 3)
            1 -> SpannedGridLayoutManager.SpanInfo(4, 4)
            else -> SpannedGridLayoutManager.SpanInfo(2, 2)
        }
    }
}
