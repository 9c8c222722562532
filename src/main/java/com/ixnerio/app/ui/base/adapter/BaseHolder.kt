/*
 * View holder that handles clicks on its whole item view. A click looks up the item at the
 * holder's layoutPosition through its HasItem and passes it to an optional OnRecycleItemClick.
 */
package com.ixnerio.app.ui.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseHolder<E>(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    private var onRecycleItemClick: OnRecycleItemClick<E>? = null
    /**
     * Set by AdvanceRecycleViewAdapter.onCreateViewHolder; current and onClick both need it set.
     */
    var hasItem: HasItem<E>? = null

    init {
        itemView.setOnClickListener(this)
    }

    constructor(itemView: View, onRecycleItemClick: OnRecycleItemClick<E>) : this(itemView) {
        this.onRecycleItemClick = onRecycleItemClick
    }

    val current: E
        @JvmName("current") get() = hasItem!!.getItem(layoutPosition)

    fun getCurrent(): E = current


    /**
     * Clicks are ignored when no listener was given.
     */
    override fun onClick(v: View) {
        if (onRecycleItemClick != null) {
            onRecycleItemClick!!.onClick(hasItem!!.getItem(layoutPosition), v)
        }
    }


}
