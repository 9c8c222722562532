/*
 * Binds activity alerts into preview rows that each hold two alternative layouts, a regular item
 * and an empty placeholder. onBindDataHolder fills both layouts from the same Alerts and then
 * shows one of them depending on whether the alert has an id. An alert without an id uses its
 * image field as a drawable resource id. Row clicks go through the holder to the listener given to
 * the adapter.
 */
package com.ixnerio.app.ui.profile.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

class ActivityLogPreviewAdapter(private val activityActionListener: OnRecycleItemClick<Alerts>, private val isMe: Boolean): AdvanceRecycleViewAdapter<ActivityLogPreviewAdapter.ActivityLogHolder, Alerts>()  {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): ActivityLogHolder {
        return ActivityLogHolder(parent.inflate(R.layout.more_adapter_row_preview),activityActionListener)
    }


    @SuppressLint("DefaultLocale")
    override fun onBindDataHolder(holder: ActivityLogHolder, position: Int, item: Alerts) {

        // Only in the owner's view does a null message fall back to an empty string; otherwise the
        // nullable message is assigned as it is.
        if (isMe){
            holder.textViewItemTitle.text = item.message?:""
        }else {
          holder.textViewItemTitle.text = item.message
        }

        holder.textViewEmptyItem.text = item.message?:""

        // Clearing the drawable when there is no image keeps a recycled holder from showing the
        // picture of a previous alert.
        if (item.image.isNullOrBlank().not()){
            holder.imageViewItem.load(item.image)
        }else{
            holder.imageViewItem.setImageDrawable(null)
        }

        holder.textViewItemType.text = item.title

        // A null or blank id selects the placeholder layout; both visibilities are set in every
        // branch because holders are reused across positions.
        if (item.id.isNullOrBlank()){

            // Items without an id carry a drawable resource id in their image field
            (item.image?.toIntOrNull()?:0).let {
            // A null or non-numeric image, such as "abc", falls back to resource id 0.
            holder.imageViewEmptyItem.setImageResource(it)}

            holder.viewEmptyItem.visibility = View.VISIBLE
            holder.viewItem.visibility = View.GONE
        }else{
            holder.viewEmptyItem.visibility = View.GONE
            holder.viewItem.visibility = View.VISIBLE
        }
            }


    /**
     * Looks up the row's views once per inflation and makes the whole row clickable, with
     * BaseHolder handling the click.
     */
    class ActivityLogHolder(override val containerView: View, activityActionListener: OnRecycleItemClick<Alerts>) : BaseHolder<Alerts>(containerView,activityActionListener), LayoutContainer {
        val textViewItemTitle: AppCompatTextView = containerView.findViewById(R.id.textViewItemTitle)
        val imageViewItem: AppCompatImageView = containerView.findViewById(R.id.imageViewItem)
        val imageViewEmptyItem: AppCompatImageView = containerView.findViewById(R.id.imageViewEmptyItem)
        val textViewItemType: AppCompatTextView = containerView.findViewById(R.id.textViewItemType)
        val textViewEmptyItem: AppCompatTextView = containerView.findViewById(R.id.textViewEmptyItem)
        val viewEmptyItem: LinearLayout = containerView.findViewById(R.id.viewEmptyItem)
        val viewItem: LinearLayout = containerView.findViewById(R.id.viewItem)
        init {
            containerView.setOnClickListener(this)
        }
    }
}
