/*
 * A list-item holder that keeps no selection state of its own. Selection mode, current item,
 * select and deselect are all delegated to the shared SelectionActionPerformer, keyed by the
 * holder's layoutPosition.
 */
package com.ixnerio.app.ui.base.adapter

import android.view.View

open class SelectableViewHolder<E : AbstractSelectableAdapter.Selectable> : BaseHolder<E> {

    internal var actionPerformer: SelectionActionPerformer<out E>

    val selectionMode: Int
        get() = actionPerformer.getSelectionMode()

    val currentItem: E
        get() = actionPerformer.getItem(layoutPosition)

    constructor(itemView: View, actionPerformer: SelectionActionPerformer<out E>) : super(itemView) {
        this.actionPerformer = actionPerformer
    }

    constructor(itemView: View, actionPerformer: SelectionActionPerformer<out E>, onRecycleItemClick: OnRecycleItemClick<E>)
            : super(itemView, onRecycleItemClick) {
        this.actionPerformer = actionPerformer
    }

    fun select() {
        actionPerformer.select(layoutPosition)
    }

    fun deSelect() {
        actionPerformer.deSelect(layoutPosition)
    }
}
