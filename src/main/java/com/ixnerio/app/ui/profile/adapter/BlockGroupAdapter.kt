/*
 * Lists groups with image, name and description, each row carrying a separate block control.
 * Clicks on that control go to BlockGroup.onUserClick, while other clicks fall through to
 * BaseHolder's handling for the same listener.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

class BlockGroupAdapter (
    private val blockGroup: BlockGroup
) : AdvanceRecycleViewAdapter<BlockGroupAdapter.GroupHolder, Group>()
{

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupHolder {

        // The same BlockGroup instance serves as the row-click listener and as the block-control
        // callback.
        return parent.inflateHolder(R.layout.item_block_group){GroupHolder(it, blockGroup)}
    }

    override fun onBindDataHolder(holder: GroupHolder, position: Int, item: Group) {
        holder.ivImageGroup.load(item.image)
        holder.tvNameGroup.text = item.name
        holder.tvGroupDesc.text = item.description
    }



    /**
     * Extends the general item-click callback with a second callback for the block control, so one
     * listener object handles both.
     */
    interface BlockGroup : OnRecycleItemClick<Group> {
        fun onUserClick(group: Group)
    }

    class GroupHolder(override val containerView: View, private val blockGroup: BlockGroup) : BaseHolder<Group>(containerView,blockGroup), LayoutContainer {
        val ivImageGroup: RoundedImageView = containerView.findViewById(R.id.ivImageGroup)
        val tvNameGroup: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        val tvGroupDesc: AppCompatTextView = containerView.findViewById(R.id.tvGroupDesc)
        val imageViewBlockGroup: RoundedImageView = containerView.findViewById(R.id.imageViewBlockGroup)
        init {
            // Routes the block control's clicks into this holder's onClick so both kinds of click
            // share one dispatch point.
            imageViewBlockGroup.setOnClickListener { onClick(it) }
        }
        override fun onClick(v: View) {
            // Comparing against the block control tells its click apart from a row click; anything
            // else keeps the base behaviour.
            if (v == imageViewBlockGroup)
                blockGroup.onUserClick(current)
            else
                super.onClick(v)
        }
    }
}
