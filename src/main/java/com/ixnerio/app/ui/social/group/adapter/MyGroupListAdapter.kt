/*
 * Pages the user's groups into a list, and each row shows a group's cover image and name. Rows are
 * read from PageAdapter's items. imageToPreload hands back each group's cover URL, which is null
 * when the group has no cover. onCreateViewHolder inflates the row. onBindViewHolder fills it and
 * attaches a click listener that passes the bound group and the row view to the supplied callback.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.paging.PageAdapter
import kotlinx.android.extensions.LayoutContainer

class MyGroupListAdapter(val onRecycleItemClick: OnRecycleItemClick<NewGroup>) :
    PageAdapter<NewGroup, MyGroupListAdapter.MyGroupListHolder>() {
    override fun imageToPreload(item: NewGroup): String? {
        return item.cover?.url
    }

    override fun onBindViewHolder(holder: MyGroupListHolder, position: Int) {
        // The item is captured for each bind, so the listener set below reports the group bound at
        // that time. Rebinding a recycled holder replaces that listener.
        val item = items[position]
        Glide.with(holder.groupImage).load(R.drawable.car)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.groupImage)
        Glide.with(holder.groupImage).load(item.cover?.url).placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.groupImage)

        holder.groupName.text = item.name
        holder.containerView.setOnClickListener {
            onRecycleItemClick.onClick(item, holder.containerView)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGroupListHolder {
        return parent.inflateHolder(
            R.layout.item_adapter_my_groups,
            {
                MyGroupListHolder(it, onRecycleItemClick)
            }
        )
    }

    /**
     * Holds the views found once when the holder is created. Click handling is set in
     * onBindViewHolder rather than in this holder.
     */
    class MyGroupListHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewGroup>
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        var groupImage: AppCompatImageView = containerView.findViewById(R.id.imageViewGroup)
        var groupName: AppCompatTextView = containerView.findViewById(R.id.tvGroupNameAdapter)
    }
}
