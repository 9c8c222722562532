/*
 * Binds a paged list of NewUser rows for picking event admins: each row shows an avatar loaded
 * with Glide, the user name and a button whose text and colors reflect the user's invite state.
 * onCreateViewHolder inflates item_invited_admin into an InvitePeopleForEventHolder that finds its
 * views once, and onBindViewHolder fills them from items[position]. Taps on the button and on the
 * hidden top icon go to AdminInviteAdapterListener with the row's NewUser and root view, so any
 * change to the invite state is left to the listener.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.paging.PageAdapter

import kotlinx.android.extensions.LayoutContainer

/**
 * id is compared with each user's id as a string; when it is null, no row is marked Admin.
 */
class InvitePeopleForEventAdapter(
    val listener: AdminInviteAdapterListener,
    val id: String?
) : PageAdapter<NewUser, InvitePeopleForEventAdapter.InvitePeopleForEventHolder>() {
    override fun onBindViewHolder(holder: InvitePeopleForEventHolder, position: Int) {
        val user = items[position]
        // The placeholder avatar shows while the image loads and when the user has no image url.
        Glide.with(holder.profileImage.context)
            .load(user.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.profileImage)
        holder.username.text = user.userName
        // The top icon is hidden on every bind, whatever the user.
        holder.iconProfileImage.visibility = View.GONE
        // Both branches set text, color and background, so a recycled holder never keeps the
        // previous user's button look.
        if (user.invitedAdmin) {
            holder.inviteAdminButton.text = "invited"
            holder.inviteAdminButton.setTextColor(
                ContextCompat.getColor(
                    holder.inviteAdminButton.context,
                    R.color.mdtp_light_gray
                )
            )
            holder.inviteAdminButton.setBackgroundResource(R.drawable.background_white_with_dark_stock)
        } else {
            holder.inviteAdminButton.text = "invite"
            holder.inviteAdminButton.setTextColor(
                ContextCompat.getColor(
                    holder.inviteAdminButton.context,
                    R.color.navIconInactive
                )
            )
            holder.inviteAdminButton.setBackgroundResource(R.drawable.background_purple_with_dark_stock)
        }
        // This runs after the invite branch and overrides it: with id "42" and a user whose id is
        // 42, the button reads Admin even when invitedAdmin is true. Because it compares toString
        // output, the id types need not match.
        if (id != null) {
            if (user.id.toString() == id) {
                holder.inviteAdminButton.text = "Admin"
                holder.inviteAdminButton.setTextColor(
                    ContextCompat.getColor(
                        holder.inviteAdminButton.context,
                        R.color.mdtp_light_gray
                    )
                )
                holder.inviteAdminButton.setBackgroundResource(R.drawable.background_white_with_dark_stock)
            }
        }
        // Listeners are set again on each bind and capture this bind's user, so a recycled row
        // reports the user it now shows; the root view, not the tapped view, is passed.
        holder.inviteAdminButton.setOnClickListener {
            listener.onFollowButtonClick(user, holder.containerView)
        }
        holder.iconProfileImage.setOnClickListener {
            listener.onUserClick(user, holder.containerView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitePeopleForEventHolder {
        // Each holder receives the adapter's listener as onRecycleItemClick.
        return parent.inflateHolder(R.layout.item_invited_admin) {
            InvitePeopleForEventHolder(it, listener)
        }
    }

    class InvitePeopleForEventHolder(
        override val containerView: View,
        val onRecycleItemClick: AdminInviteAdapterListener
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImage)
        var iconProfileImage: CircleImageView = containerView.findViewById(R.id.profileImageTop)
        var username: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        var inviteAdminButton: AppCompatTextView = containerView.findViewById(R.id.inviteAdminButton)
    }

    /**
     * Extends OnRecycleItemClick<NewUser>, so an implementer supplies that interface's members as
     * well as the two callbacks that bind fires.
     */
    interface AdminInviteAdapterListener : OnRecycleItemClick<NewUser> {
        fun onFollowButtonClick(user: NewUser, view: View)
        fun onUserClick(user: NewUser, view: View)
    }
}
