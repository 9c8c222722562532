/*
 * Lists users with a follow/unfollow button styled by each user's isFollowed flag. A row tap goes
 * to onUserClick, and a button tap goes to onFollowButtonClick with the row view. The base adapter
 * builds rows through createDataHolder and binds them through onBindDataHolder.
 * updateItemFollowingState lets a caller change one user's flag in place after following or
 * unfollowing and redraw only that row.
 */
package com.ixnerio.app.ui.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * context is read with !! on every bind, so it must be non-null whenever rows are shown.
 */
class DiscoverUserAdapter(val onRecycleItemClick: UserFollowAdapterListener, var context: Context?) :
    AdvanceRecycleViewAdapter<DiscoverUserAdapter.DiscoverUserHolder, NewUser>() {

    interface UserFollowAdapterListener : OnRecycleItemClick<NewUser> {
        fun onFollowButtonClick(user: NewUser, view: View)

        fun onUserClick(user: NewUser)
    }

    /**
     * Changes the flag on the first user with the matching id and then notifies that user's index.
     * For example, with users of ids [4, 9], calling it with (9, true) sets index 1 to followed,
     * and that row is rebound showing "Unfollow".
     */
    fun updateItemFollowingState(userId: Int, isFollowed: Boolean) {
        val user = items?.find { it.id == userId }
        user?.isFollowed = isFollowed
        items?.let { notifyItemChanged(it.indexOf(user)) }
    }

    class DiscoverUserHolder(override val containerView: View, val onRecycleItemClick: UserFollowAdapterListener) :
        BaseHolder<NewUser>(containerView, onRecycleItemClick), LayoutContainer {
        var textViewUsername: AppCompatTextView = containerView.findViewById(R.id.textViewUsername)
        var followUnfollowButton: AppCompatTextView = containerView.findViewById(R.id.followUnfollowButton)
        var circleImageViewAvatar: CircleImageView = containerView.findViewById(R.id.circleImageViewAvatar)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): DiscoverUserHolder {
        return parent.inflateHolder(R.layout.item_user_follow) {
            DiscoverUserHolder(it, onRecycleItemClick)
        }
    }


    /**
     * A null isFollowed is drawn as not followed, because only a true value counts.
     */
    override fun onBindDataHolder(holder: DiscoverUserHolder, position: Int, user: NewUser) {
        holder.textViewUsername.text = user.userName
        if (user.isFollowed == true) {
            // Both branches set the text, the background and the text color, so a recycled row
            // never keeps the previous user's style.
            holder.followUnfollowButton.text = "Unfollow"
            holder.followUnfollowButton.background = ContextCompat.getDrawable(context!!, R.drawable.background_unfollow_button)
            holder.followUnfollowButton.setTextColor(ContextCompat.getColor(context!!, R.color.textColorGrey))
        } else {
            holder.followUnfollowButton.text = "Follow"
            holder.followUnfollowButton.background = ContextCompat.getDrawable(context!!, R.drawable.background_follow_button)
            holder.followUnfollowButton.setTextColor(ContextCompat.getColor(context!!, R.color.button_Toolbar))
        }
        holder.containerView.setOnClickListener {
            onRecycleItemClick.onUserClick(user)
        }
        holder.followUnfollowButton.setOnClickListener {
            onRecycleItemClick.onFollowButtonClick(user, holder.containerView)
        }
        // The placeholder avatar fills the view while the image loads.
        Glide.with(holder.circleImageViewAvatar.context)
            .load(user.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.circleImageViewAvatar);

    }
}
