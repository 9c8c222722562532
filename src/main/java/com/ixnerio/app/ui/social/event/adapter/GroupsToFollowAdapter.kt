/*
 * Shows groups to follow, each row with a cover, an avatar, a title, a description and two buttons
 * whose icons and actions depend on the group's isMember flag. Every tap goes to the GroupAction
 * passed in. The cover, avatar, title and description open the group, and the two buttons join or
 * leave it. When a join or leave result is known, the caller uses setGroupMember to change the
 * flag on the matching items and redraw all rows, which switches the buttons.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class GroupsToFollowAdapter(val onRecycleItemClick: GroupAction) :
    AdvanceRecycleViewAdapter<GroupsToFollowAdapter.GroupToFollowHolder, NewGroup>() {

    /**
     * The holder registers no listeners itself, because onBindDataHolder sets all of them on each
     * bind.
     */
    class GroupToFollowHolder(override val containerView: View,val onRecycleItemClick: GroupAction) :
        BaseHolder<NewGroup>(containerView,onRecycleItemClick), LayoutContainer {

        var groupImageCover: AppCompatImageView = containerView.findViewById(R.id.group_image_cover_src)
        var groupProfileImage: CircleImageView = containerView.findViewById(R.id.group_profile_imaged)
        var groupTitle: TextView = containerView.findViewById(R.id.group_title_text)
        var groupDescription: TextView = containerView.findViewById(R.id.group_subtitle_text)
        var joinGroupButton: CircleImageView = containerView.findViewById(R.id.join_group_button_)
        var groupAdd: CircleImageView = containerView.findViewById(R.id.group_add_)

    }

    /**
     * Every item whose id equals groupId is updated in place, so duplicates all change. If items
     * is null nothing changes, but the whole list is still redrawn.
     */
    fun setGroupMember(value:Boolean,groupId:Int) {
        items?.map {
            if(it.id == groupId) {
                it.isMember = value
            }
        }
        notifyDataSetChanged()
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupToFollowHolder {
        return parent.inflateHolder(R.layout.groups_to_follow_item,{
            GroupToFollowHolder(it,onRecycleItemClick)
        })
    }

    override fun onBindDataHolder(holder: GroupToFollowHolder, position: Int, data: NewGroup) {
        Glide.with(holder.groupProfileImage.context)
            .load(data.avatar?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.groupProfileImage)
        Glide.with(holder.groupImageCover.context)
            .load(data.cover?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.groupImageCover)

        holder.groupTitle.text = data.name
        // Icons and listeners are reset in both branches on every bind, so a recycled holder never
        // keeps the other state's icons or action. Both buttons call the same method, so either
        // one joins or leaves.
        if(data.isMember == false) {
            holder.joinGroupButton.setImageResource(R.drawable.ic_group_icon)
            holder.groupAdd.setImageResource(R.drawable.ic_button_icon_plus_w)
            holder.joinGroupButton.setOnClickListener {
                // Passes the position captured at bind time and the row view along with the group.
                onRecycleItemClick.onJoinGroup(data,position,holder.containerView)
            }

            holder.groupAdd.setOnClickListener {
                onRecycleItemClick.onJoinGroup(data,position,holder.containerView)
            }
        } else {
            holder.joinGroupButton.setImageResource(R.drawable.ic_group_icon_ntd)
            holder.groupAdd.setImageResource(R.drawable.ic_button_icon_check_w)
            holder.joinGroupButton.setOnClickListener {
                onRecycleItemClick.onLeaveGroup(data)
            }

            holder.groupAdd.setOnClickListener {
                onRecycleItemClick.onLeaveGroup(data)
            }
        }

        // Falls back to empty text, so a recycled row never shows a previous group's description
        // when this one has none.
        holder.groupDescription.text = data.description ?: ""
        holder.groupImageCover.setOnClickListener {
            onRecycleItemClick.onClickGroup(data)
        }

        holder.groupDescription.setOnClickListener {
            onRecycleItemClick.onClickGroup(data)
        }

        holder.groupTitle.setOnClickListener {
            onRecycleItemClick.onClickGroup(data)
        }

        holder.groupProfileImage.setOnClickListener {
            onRecycleItemClick.onClickGroup(data)
        }
    }

    /**
     * Extends the plain item callback with the three row actions that onBindDataHolder wires up.
     */
    interface GroupAction : OnRecycleItemClick<NewGroup> {
        fun onClickGroup(group: NewGroup)
        fun onJoinGroup(group: NewGroup,position: Int,view: View)
        fun onLeaveGroup(group: NewGroup)
    }
}
