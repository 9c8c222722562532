/*
 * Shows the media picked for a new vehicle as images. Row clicks and removals are passed to the
 * given listener. On removal the listener is told first, and then the base adapter drops the item.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

/**
 * @param activityActionListener callback on list item click and removal
 */
class CreateVehicleMediaAdapter(private val activityActionListener: ActivityActionListener)
    : AdvanceRecycleViewAdapter<CreateVehicleMediaAdapter.MediaHolder, Media>() {

    /**
     * The listener runs before super.removeItem, so it still gets the item and the index it had
     * before removal. A null items list passes null.
     */
    override fun removeItem(i: Int) {
        activityActionListener.onRemove(items?.get(i), i)
        super.removeItem(i)
    }

    /**
     * @return media holder
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int)
            = MediaHolder(
            parent inflate R.layout.adapter_row_create_vehicle_media,
            activityActionListener
    )

    /**
     * Bind data to media holder
     */
    override fun onBindDataHolder(holder: MediaHolder, position: Int, item: Media) {
        // Uses the local path when present and falls back to the media value. An empty string is
        // loaded when both are null.
        holder.imageViewMedia
                .load(item.path ?: item.media ?: "")
    }

    /**
     * Holder for the adapter item
     */
    class MediaHolder(
            override val containerView: android.view.View,
            onRecycleItemClick: OnRecycleItemClick<Media>
    ) : BaseHolder<Media>(containerView, onRecycleItemClick), LayoutContainer {
        val imageViewMedia: AppCompatImageView = containerView.findViewById(R.id.imageViewMedia)
    }

    /**
     * @see [OnRecycleItemClick]
     */
    interface ActivityActionListener : OnRecycleItemClick<Media> {
        /**
         * position is the item's index from before it was removed.
         */
        fun onRemove(media: Media?, position: Int)
    }
}
