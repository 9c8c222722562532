/*
 * Shows Media items as square tiles in a RecyclerView, using the same row layout as the plain
 * image grid. Each tile loads path and falls back to media when path is null. Videos, whose type
 * is "V", get a play icon drawn as the view's foreground.
 */
package com.ixnerio.app.ui.common.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.SquareImageView
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class GridMediaAdapter(val onRecycleItemClick: OnRecycleItemClick<Media>) : AdvanceRecycleViewAdapter<GridMediaAdapter.GridImageViewHolder,Media>()
 {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GridImageViewHolder {
        return GridImageViewHolder(parent.inflate(R.layout.common_adapter_row_image),onRecycleItemClick)
    }

    override fun onBindDataHolder(holder: GridImageViewHolder, position: Int, item: Media) {
        holder.imageView.load(item.path ?: item.media)
        // View.foreground on a view that is not a FrameLayout needs API 23, so older devices show
        // videos without the icon.
        if (Build.VERSION.SDK_INT >= 23 && item.type == "V") {
            holder.imageView.foreground = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_play)
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Holders are recycled, so a tile that last showed a video would keep its play icon
            // unless the foreground is cleared here.
            holder.imageView.foreground = null

        }
    }

    class GridImageViewHolder(override val containerView: View, onRecycleItemClick: OnRecycleItemClick<Media>) : BaseHolder<Media>(containerView,onRecycleItemClick), LayoutContainer {
        val imageView: SquareImageView = containerView.findViewById(R.id.imageView)
    }
}
