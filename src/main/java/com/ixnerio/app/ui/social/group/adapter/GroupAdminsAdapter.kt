/*
 * Lists users in a RecyclerView as group admins, showing each one's profile image, username and
 * city. The adapter builds one AdminViewHolder per row from items_admin and fills it from the
 * bound User. A tap on a row's delete button goes to ActivityActionListener.onRemove, and other
 * clicks fall through to the base holder. Which controls a row shows depends on isMyEvent and
 * currentUserId, both fixed when the adapter is built.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

/**
 * The listener passed here is shared by every holder this adapter creates. isMyEvent and
 * currentUserId are read on each bind to decide which controls each row shows.
 */
class GroupAdminsAdapter(
        val activityActionListener: ActivityActionListener, private val isMyEvent: Boolean = false,

private val currentUserId: String = ""
) :
        AdvanceRecycleViewAdapter<GroupAdminsAdapter.AdminViewHolder, User>
() {
    /**
     * Deletes nothing itself: it looks up the item at position and hands it, with the position, to
     * the listener, which owns the actual removal. The item is null when getItems() returns null.
     */
    override fun removeItem(position: Int) {
        val item = getItems()?.get(position)
        activityActionListener.onRemove(item, position)
    }

    /**
     * Adds a remove event to the plain item-click callback, carrying the user and its adapter
     * position.
     */
    interface ActivityActionListener : OnRecycleItemClick<User> {
        fun onRemove(user: User?, position: Int)
    }


    override fun onBindDataHolder(
            holder: AdminViewHolder,
            position: Int,
            item: User
    ) {
        holder.apply {
            imageViewGroupAdminProfileImage.load(item.profileImage1)
            tvGroupAdminUsername.text = item.username
            tvGroupAdminLocation.text = item.city
            // Only the event owner may remove other admins, never themselves
            buttonDelete.visibility = if (isMyEvent && currentUserId.isNotBlank() && currentUserId != item.id) View.VISIBLE else View.GONE
            // The member icon shows only when the viewer is not the owner and the row is not the
            // viewer. For example, isMyEvent=true, currentUserId "u1" and item.id "u2" show the
            // delete button and hide the member icon. With isMyEvent=false and item.id "u1", both
            // are hidden.
            imageViewMember.visibility = if (isMyEvent || currentUserId == item.id) View.GONE else View.VISIBLE

        }

    }

    /**
     * Every row uses the same items_admin layout whatever the viewType.
     */
    override fun createDataHolder(
            parent: ViewGroup,
            viewType: Int
    ): AdminViewHolder =
            parent.inflateHolder<AdminViewHolder>(
                    R.layout.items_admin
            ) { v ->
                AdminViewHolder(v, activityActionListener)
            }

    class AdminViewHolder(override val containerView: View, val onRecycleItemClick: ActivityActionListener) :
            BaseHolder<User>(
                    containerView,
                    onRecycleItemClick
            ),
            LayoutContainer {
        var imageViewGroupAdminProfileImage: CircleImageView
        var tvGroupAdminUsername: AppCompatTextView
        var tvGroupAdminLocation: AppCompatTextView
        var imageViewAdd: RoundedImageView
        var imageViewMember: RoundedImageView
        val buttonDelete: MaterialButton

        init {
            imageViewGroupAdminProfileImage = containerView.findViewById(R.id.imageViewGroupAdminProfileImage)
            tvGroupAdminUsername = containerView.findViewById(R.id.tvGroupAdminUsername)
            tvGroupAdminLocation = containerView.findViewById(R.id.tvGroupAdminLocation)
            imageViewAdd = containerView.findViewById(R.id.imageViewAdd)
            imageViewMember = containerView.findViewById(R.id.imageViewMember)
            buttonDelete = containerView.findViewById<MaterialButton>(R.id.buttonDelete)
            // The delete button is the only view given a click listener in this init block.
            buttonDelete.setOnClickListener(::onClick)
        }

        override fun onClick(v: View) {
            if (v == buttonDelete) {
                // This uses adapterPosition at click time rather than the position seen at bind,
                // so the index follows any moves since binding. current is the item held by
                // BaseHolder.
                onRecycleItemClick.onRemove(current, adapterPosition)
            } else {
                super.onClick(v)
            }
        }


    }

}
