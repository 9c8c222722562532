/*
 * Shows group search results in a paged RecyclerView list. onBindViewHolder fills each
 * QueryGroupHolder from the NewGroup at its position. It sends taps to the GroupListener given at
 * construction, with the add button, the avatar and the whole row each calling their own listener
 * method. The avatar URL is also handed to PageAdapter through imageToPreload.
 */
package com.ixnerio.app.ui.alerts.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import com.ixnerio.app.utils.paging.PageAdapter
import kotlinx.android.extensions.LayoutContainer

/**
 * Groups found by a search, each with its avatar, name, member count and a button that joins the
 * group, or leaves it when the user is already a member.
 */
class QueryGroupsAdapter(val listener: GroupListener) :
    PageAdapter<NewGroup, QueryGroupsAdapter.QueryGroupHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryGroupHolder {
        return parent.inflateHolder(R.layout.item_query_group) { QueryGroupHolder(it) }
    }

    /**
     * Returns null when the group has no avatar, so that item has no URL to preload.
     */
    override fun imageToPreload(item: NewGroup): String? {
        return item.avatar?.url
    }

    override fun onBindViewHolder(holder: QueryGroupHolder, position: Int) {
        val item = items[position]
        holder.imageViewGroupAvatar.loadWithPlaceholder(item.avatar?.url, R.drawable.placeholder_profile_list)
        // Missing values fall back to an empty name and a count of 0. For example, a null
        // membersCount shows the members pattern filled with "0".
        holder.textViewName.text = item.name ?: ""
        holder.textViewMembers.text = holder.containerView.context.getString(
            R.string.pattern_members_count, (item.membersCount ?: 0).toString()
        )
        // Only isMember == true shows the check icon; false and null both show the plus.
        holder.buttonAdd.setImageResource(
            if (item.isMember == true) R.drawable.ic_button_icon_check_w else R.drawable.ic_button_icon_plus_w
        )
        // Listeners are set again on every bind, so a recycled holder drops its old listeners and
        // each tap reports the item it now shows.
        holder.buttonAdd.setOnClickListener { listener.onButtonAdd(item) }
        holder.imageViewGroupAvatar.setOnClickListener { listener.onGroupAvatar(item) }
        holder.containerView.setOnClickListener { listener.onClick(item, it) }
    }

    interface GroupListener : OnRecycleItemClick<NewGroup> {
        fun onButtonAdd(item: NewGroup)
        fun onGroupAvatar(item: NewGroup)
    }

    /**
     * Looks up its four views once, when the holder is created, so that binding does not search
     * the view tree.
     */
    class QueryGroupHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        val imageViewGroupAvatar: CircleImageView = containerView.findViewById(R.id.imageViewGroupAvatar)
        val textViewName: AppCompatTextView = containerView.findViewById(R.id.textViewName)
        val textViewMembers: AppCompatTextView = containerView.findViewById(R.id.textViewMembers)
        val buttonAdd: AppCompatImageView = containerView.findViewById(R.id.buttonAdd)
    }
}
