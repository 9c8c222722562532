/*
 * Shows groups as paged rows with a cover image, a name and an action icon that depends on whose
 * profile is open. On the user's own profile each row shows the star and hides the add button. On
 * other profiles the add button appears only for groups whose isMember is exactly false, and
 * tapping it passes the group to onAddGroup. Tapping the whole row goes to onClick along with the
 * row view, and cover URLs are also handed to the paging base for preloading.
 */
package com.ixnerio.app.ui.profile.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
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

class GroupProfileAdapter(
    val onRecycleItemClick: GroupProfileActionListener,
    val myProfile:Boolean
) : PageAdapter<NewGroup, GroupProfileAdapter.GroupProfileHolder>() {

    /**
     * Returns the same cover URL that onBindViewHolder loads, or null when the group has no cover.
     */
    override fun imageToPreload(item: NewGroup): String? {
        return item.cover?.url
    }

    override fun onBindViewHolder(holder: GroupProfileHolder, position: Int) {
        val item = items.get(position)
        Log.v("HALO","bindData");
        // The garage placeholder shows while the cover loads.
        Glide.with(holder.imageBackgroundGroup)
            .load(item.cover?.url)
            .placeholder(R.drawable.garage_first_car)
            .into(holder.imageBackgroundGroup)
        holder.groupTitle.text = item.name ?: ""
        if (myProfile){
            holder.imageStarGroup.visibility = View.VISIBLE
            holder.imageAddGroup.visibility = View.GONE

        }else{
            // Hidden first because holders are recycled; without this reset, a row that once
            // showed the button would keep it when bound to a member group. A null isMember also
            // leaves it hidden.
            holder.imageAddGroup.visibility = View.GONE
            if (item.isMember == false){
                holder.imageAddGroup.visibility = View.VISIBLE
                // The listener is set on every bind so it captures the group now at this position,
                // not a group bound earlier.
                holder.imageAddGroup.setOnClickListener {
                    onRecycleItemClick.onAddGroup(item)
                }
            }
        }

        holder.containerView.setOnClickListener {
            onRecycleItemClick.onClick(item, holder.containerView)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupProfileHolder  = parent.inflateHolder(R.layout.profile_group_item) {
        GroupProfileHolder(it, onRecycleItemClick)
    }

    class GroupProfileHolder(
        override val containerView: View,
        val onRecycleItemClick: GroupProfileActionListener
    ) : RecyclerView.ViewHolder(containerView),LayoutContainer{
        var imageBackgroundGroup: AppCompatImageView =
            containerView.findViewById<AppCompatImageView>(R.id.imageViewGroup)!!
        var groupTitle: AppCompatTextView =
            containerView.findViewById<AppCompatTextView>(R.id.textViewGroupTitle)!!
        var imageStarGroup: AppCompatImageView =
            containerView.findViewById<AppCompatImageView>(R.id.imageStarGroup)!!
        var imageAddGroup: AppCompatImageButton =
            containerView.findViewById<AppCompatImageButton>(R.id.addGroupButton)!!

    }

    /**
     * Adds the add-group action to the row click callback, so one object handles both.
     */
    interface GroupProfileActionListener : OnRecycleItemClick<NewGroup> {
        fun onAddGroup(group: NewGroup)
    }

}
