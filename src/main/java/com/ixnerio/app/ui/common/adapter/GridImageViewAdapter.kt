/*
 * Shows a list of image sources as square tiles in a RecyclerView, built on
 * AdvanceRecycleViewAdapter, which creates holders and hands each bound String to
 * onBindDataHolder. Each holder inflates the shared image row layout and receives the click
 * listener, which it passes on to BaseHolder.
 */
package com.ixnerio.app.ui.common.adapter

import android.view.View
import android.view.ViewGroup
import com.ixnerio.app.R
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.SquareImageView
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class GridImageViewAdapter(private val onRecycleItemClick: OnRecycleItemClick<String>) : AdvanceRecycleViewAdapter<GridImageViewAdapter.GridImageViewHolder,String>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GridImageViewHolder {
        return GridImageViewHolder(parent.inflate(R.layout.common_adapter_row_image),onRecycleItemClick)
    }

    override fun onBindDataHolder(holder: GridImageViewHolder, position: Int, item: String) {
        // The item string goes straight to the load extension as the image source.
        holder.imageView.load(item)
    }

    class GridImageViewHolder(override val containerView: View, onRecycleItemClick: OnRecycleItemClick<String>) : BaseHolder<String>(containerView,onRecycleItemClick), LayoutContainer {
        val imageView: SquareImageView = containerView.findViewById(R.id.imageView)
    }
}
