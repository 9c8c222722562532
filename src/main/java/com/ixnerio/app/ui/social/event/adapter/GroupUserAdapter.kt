/*
 * Displays NewUser entries as rows inflated from item_user_adapter, each with a Glide-loaded
 * avatar, the user name and a star shown only for admins. The adapter creates a GroupUserHolder
 * per row and binds each item into it, and the holder reports taps on the whole row to the
 * OnRecycleItemClick given at construction.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class GroupUserAdapter(val onRecycleItemClick: OnRecycleItemClick<NewUser>) : AdvanceRecycleViewAdapter<GroupUserAdapter.GroupUserHolder, NewUser>() {

    init {
        // FIX_PAGE1 is switched on for every instance at construction, before any items are set.
        FIX_PAGE1 = true
    }

    class GroupUserHolder(override val containerView: View,val onRecycleItemClick: OnRecycleItemClick<NewUser>) :
        BaseHolder<NewUser>(containerView,onRecycleItemClick),LayoutContainer {

        var profileImage: CircleImageView = containerView.findViewById(R.id.user_adapter_profileImage)
        var userStarImage: AppCompatImageView = containerView.findViewById(R.id.user_adapter_star)
        var username: AppCompatTextView = containerView.findViewById(R.id.user_adapter_name)

        init {
            // The listener is attached once per holder, so it stays in place across rebinds of a
            // recycled holder.
            containerView.setOnClickListener(this::onClick)
        }

        override fun onClick(v: View) {
            // Only taps on the row view itself are forwarded, together with the holder's current
            // item.
            if(v == containerView) {
                onRecycleItemClick.onClick(current,v)
            }
        }

    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupUserAdapter.GroupUserHolder {
        return parent.inflateHolder(R.layout.item_user_adapter,{
            GroupUserAdapter.GroupUserHolder(it,onRecycleItemClick)
        })
    }

    override fun onBindDataHolder(holder: GroupUserHolder, position: Int, item: NewUser) {
        Glide.with(holder.profileImage.context)
            .load(item.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.profileImage)
        holder.username.text = item.userName
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // non-admin row could keep the star from an earlier admin.
        if(item.isAdmin) {
            holder.userStarImage.visibility = View.VISIBLE
        } else {
            holder.userStarImage.visibility = View.GONE
        }
    }

}
