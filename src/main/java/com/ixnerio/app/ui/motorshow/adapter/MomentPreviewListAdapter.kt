/*
 * Shows moments as compact rows with an upper-cased title and a description that hides when empty.
 * It reports removals to an ActivityActionListener, which also acts as the click handler for every
 * holder. Removal informs the listener with the moment and its position before the base adapter
 * drops the item.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class MomentPreviewListAdapter(
    private val activityActionListener: MomentPreviewListAdapter.ActivityActionListener
) : AdvanceRecycleViewAdapter<MomentPreviewListAdapter.MomentListHolder, Moment>() {

    /**
     * The listener runs before super.removeItem, so the lookup at position still finds the moment
     * being removed.
     */
    override fun removeItem(position: Int) {
        activityActionListener.onRemove(items?.get(position), position)
        super.removeItem(position)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): MomentListHolder {
        return parent.inflateHolder(R.layout.motorshow_adapter_row_preview_moments) {
            MomentListHolder(it, activityActionListener)
        }
    }

    override fun onBindDataHolder(holder: MomentListHolder, position: Int, item: Moment) {
        // toUpperCase without arguments uses the device's default locale. A null title leaves the
        // text empty.
        holder.textViewTitle.text = item.title?.toUpperCase()
        holder.textViewSubTitle.text = item.description
        // Setting isGone on every bind matters because holders are recycled. A row with an empty
        // description hides the subtitle, and a later non-empty one shows it again.
        holder.textViewSubTitle.isGone = item.description!!.isEmpty()
    }

    class MomentListHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<Moment>
    ) : BaseHolder<Moment>(containerView, onRecycleItemClick), LayoutContainer {
        val textViewTitle = containerView.findViewById<AppCompatTextView>(R.id.textViewTitle)
        val textViewSubTitle =
            containerView.findViewById<AppCompatTextView>(R.id.textViewSubTitle)
    }

    interface ActivityActionListener : OnRecycleItemClick<Moment> {
        fun onRemove(moment: Moment?,position: Int)
    }
}
