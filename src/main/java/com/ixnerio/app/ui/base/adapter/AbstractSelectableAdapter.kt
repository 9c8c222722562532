package com.ixnerio.app.ui.base.adapter

/**
 * A list adapter whose items can be selected. Holders select or deselect their row through the
 * adapter (SelectionActionPerformer); the state is kept on the item (Selectable.isSelected) and the
 * row is redrawn. Subclasses bind rows in onBindSelectedViewHolder and tell the mode through
 * getSelectionMode(); selectionMode is the value they pass on from their own constructor.
 */
abstract class AbstractSelectableAdapter<H : SelectableViewHolder<E>, E : AbstractSelectableAdapter.Selectable>(
    @Suppress("UNUSED_PARAMETER") selectionMode: Int
) : AdvanceRecycleViewAdapter<H, E>(), SelectionActionPerformer<E> {

    /**
     * An item that can be selected in a list.
     */
    interface Selectable {
        var isSelected: Boolean
    }

    abstract fun onBindSelectedViewHolder(holder: H, position: Int, item: E)

    final override fun onBindDataHolder(holder: H, position: Int, item: E) {
        onBindSelectedViewHolder(holder, position, item)
    }

    override fun select(position: Int) {
        getItem(position).isSelected = true
        notifyItemChanged(position)
    }

    override fun deSelect(position: Int) {
        getItem(position).isSelected = false
        notifyItemChanged(position)
    }
}
