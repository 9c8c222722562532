/*
 * Lets an ItemTouchHelper delete rows from an AdvanceRecycleViewAdapter by swiping. Dragging is
 * off because no drag directions are passed and onMove returns false.
 */
package com.ixnerio.app.utils

import android.content.Context

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter

/**
 * Removes an item from the adapter when it is swiped to the left.
 */
class SwipeToDeleteCallback(private val mAdapter: AdvanceRecycleViewAdapter<*, *>, context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read when the swipe happens, so it reflects the adapter's current
        // contents. The adapter's removeItem does the actual removal.
        mAdapter.removeItem(viewHolder.adapterPosition)
    }

}
