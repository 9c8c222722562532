/*
 * Shows moments as rows with a cover image, title, description and a year-month line. Share and
 * remove actions go to one ActivityActionListener. That same listener also serves as each holder's
 * click handler, because its interface extends OnRecycleItemClick. Removal reports the moment and
 * its position to the listener before the base adapter drops the item. The last row gets a
 * transparent background, while every other row gets a fresh copy of the layout's own background.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.SquareImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

class MomentListAdapter(
    private val activityActionListener: MomentListAdapter.ActivityActionListener
) : AdvanceRecycleViewAdapter<MomentListAdapter.MomentListHolder, Moment>() {

    /**
     * The listener is called first, so items?.get(position) still returns the moment being removed
     * and the position still matches it.
     */
    override fun removeItem(position: Int) {
        activityActionListener.onRemove(items?.get(position), position)
        super.removeItem(position)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): MomentListHolder {
        return parent.inflateHolder(R.layout.motorshow_adapter_row_moments) {
            MomentListHolder(it, activityActionListener)
        }
    }

    override fun onBindDataHolder(holder: MomentListHolder, position: Int, item: Moment) {
        // Only the first media entry becomes the cover. When the media list is empty, no image is
        // loaded.
        if (item.media!!.isNotEmpty()) {
            holder.imageViewCover.load(item.media!![0].path)
            Log.e("image" ,item.media!![0].path?: "empty")
        }
        holder.textViewTitle.text = item.title
        holder.textViewDescription.text = item.description
        // Year and month are joined by one space. For example, year 2021 with month 4 shows "2021
        // 4".
        holder.textViewDuration.text = "${item.year} ${item.month}"
        // Both branches matter because holders are recycled: a holder bound last may later show a
        // middle row and needs its background back. With 5 items, only position 4 is transparent.
        if (position == itemCount -1)
            holder.viewHolder.setBackgroundColor(ContextCompat.getColor(holder.viewHolder.context, android.R.color.transparent))
        else
            holder.viewHolder.background = holder.defaultBackground?.newDrawable()

        // The click listener is reset on every bind, so a recycled button shares the moment it
        // currently shows.
        holder.buttonShareMoment.setOnClickListener {
            activityActionListener.onShare(item)
        }
    }

    class MomentListHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<Moment>
    ) : BaseHolder<Moment>(containerView, onRecycleItemClick), LayoutContainer {
        val viewHolder = containerView.findViewById<LinearLayout>(R.id.viewHolder)
        /**
         * Read once at construction, before any bind has changed the background, so later binds
         * can restore the original look. It is null if the layout sets no background.
         */
        val defaultBackground = viewHolder.background?.constantState
        val imageViewCover = containerView.findViewById<SquareImageView>(R.id.imageViewCover)
        val textViewTitle = containerView.findViewById<AppCompatTextView>(R.id.textViewTitle)
        val textViewDuration = containerView.findViewById<MaterialTextView>(R.id.textViewDuration)
        val textViewDescription =
            containerView.findViewById<AppCompatTextView>(R.id.textViewDescription)
        val buttonShareMoment = containerView.findViewById<MaterialButton>(R.id.buttonShareMoment)
    }

    interface ActivityActionListener : OnRecycleItemClick<Moment> {
        fun onRemove(moment: Moment?,position: Int)
        fun onShare(moment: Moment?)
    }
}
