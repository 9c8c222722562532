/*
 * Shows a paged list of NewUser rows, each with an avatar, a name and one action button. On every
 * bind the button's label, text colour and background are set from the row's invitedAdmin flag.
 * The row whose item id matches the adapter's id then gets a fixed "Admin" style on top of that.
 * Taps on the button and on the top icon go to the listener with the row's user and root view. The
 * holder looks up its views once, so each bind only updates them.
 */
package com.ixnerio.app.ui.adapters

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

class InviteAdminAdapter(val listener: AdminInviteAdapterListener, val id: String?) :
    PageAdapter<NewUser, InviteAdminAdapter.InviteAdminHolder>() {

    override fun onBindViewHolder(holder: InviteAdminHolder, position: Int) {

        // items comes from PageAdapter and is indexed directly, so position must be inside its
        // current range.
        val item = items[position]
        // Glide shows the placeholder avatar while the image loads. Loading into the same holder
        // view replaces any request left over from the row that used it before.
        Glide.with(holder.profileImage.context).load(item.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar).into(holder.profileImage)
        holder.username.text = item.userName
        // The top icon is hidden again on every bind, so a recycled row never shows it.
        holder.iconProfileImage.visibility = View.GONE

        // Both branches set the text, the colour and the background. This way a recycled row never
        // keeps the look of the user it showed before.
        if (item.invitedAdmin) {
            holder.inviteAdminButton.text = "remove"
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

        // The current admin is shown with a fixed "Admin" label
        id.let {
            if(it != null) {
                // The item id is turned into a string before comparing. This check runs after the
                // invite/remove styling, so it wins either way: an invited user whose id matches
                // shows "Admin", not "remove".
                if (item.id.toString() == it) {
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
        }

        // A new listener is set on each bind and captures this row's item. It replaces the one
        // left on a recycled view, so a tap always reports the user currently shown.
        holder.inviteAdminButton.setOnClickListener {
            listener.onFollowButtonClick(item, holder.containerView)
        }

        holder.iconProfileImage.setOnClickListener {
            listener.onUserClick(item, holder.containerView)
        }

    }

    /**
     * Each holder is built from item_invited_admin and gets the adapter's listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.inflateHolder(R.layout.item_invited_admin) {
            InviteAdminHolder(it, listener)
        }

    class InviteAdminHolder(
        override val containerView: View,
        val onRecycleItemClick: AdminInviteAdapterListener
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Looked up once per holder and reused for every user bound to it later.
         */
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImage)
        var iconProfileImage: CircleImageView = containerView.findViewById(R.id.profileImageTop)

        var username: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        var inviteAdminButton: AppCompatTextView = containerView.findViewById(R.id.inviteAdminButton)

    }

    /**
     * The adapter never changes invitedAdmin itself. A row's label changes only when it is bound
     * again with updated data.
     */
    interface AdminInviteAdapterListener : OnRecycleItemClick<NewUser> {

        fun onFollowButtonClick(user: NewUser, view: View)
        fun onUserClick(user: NewUser, view: View)

    }

}
