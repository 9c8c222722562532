/*
 * Shows a paged list of users, each with an avatar, a name and a button that reads "Follow" or
 * "Unfollow". onCreateViewHolder builds a holder around the item_user_follow layout and hands it
 * the listener. onBindViewHolder fills that holder from the user at its position and wires its
 * clicks back to the same listener. When a follow request finishes elsewhere,
 * updateItemFollowingState changes the flag on the matching item and redraws only that row.
 */
package com.ixnerio.app.ui.profile.adapter

import android.content.Context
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

class UserFollowAdapter(val onRecycleItemClick: UserFollowAdapterListener, var context: Context?) : PageAdapter<NewUser, UserFollowAdapter.UserFollowHolder>() {


    /**
     * Finds the first loaded item with this id, sets its flag and asks for a redraw of that one
     * position. If no item matches, indexOfFirst returns -1, so nothing is redrawn. If items is
     * null, index is null, so nothing is redrawn either.
     */
    fun updateItemFollowingState(userId: Int, isFollowed: Boolean) {
        val user = items?.firstOrNull { it.id == userId }
        user?.isFollowed = isFollowed
        val index = items?.indexOfFirst { it == user }
        if (index != null && index >= 0) {
            notifyItemChanged(index)
        }
    }


    /**
     * The adapter reports both a row tap and a follow-button tap through this one object. The
     * fragment or screen that creates the adapter decides what each tap does.
     */
    public interface UserFollowAdapterListener : OnRecycleItemClick<NewUser> {
        fun onFollowButtonClick(user: NewUser, view: View)

        fun onUserClick(user: NewUser)
    }

    class UserFollowHolder(
        override val containerView: View,
        val onRecycleItemClick: UserFollowAdapterListener
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * These views are looked up once when the holder is created, so each later bind can reuse
         * them without searching the layout again.
         */
        var textViewUsername: AppCompatTextView = containerView.findViewById(R.id.textViewUsername)
        var followUnfollowButton: AppCompatTextView = containerView.findViewById(R.id.followUnfollowButton)
        var circleImageViewAvatar: CircleImageView = containerView.findViewById(R.id.circleImageViewAvatar)

    }

    override fun onBindViewHolder(holder: UserFollowHolder, position: Int) {
        val user = items[position]
        holder.textViewUsername.text = user.userName
        // Only an explicit true shows "Unfollow". A null flag is treated the same as false and
        // shows "Follow". The context must be non-null at this point, because each branch
        // dereferences it with !!.
        if (user.isFollowed == true) {
            holder.followUnfollowButton.setText("Unfollow")
            holder.followUnfollowButton.background = ContextCompat.getDrawable(context!!, R.drawable.background_unfollow_button)
            holder.followUnfollowButton.setTextColor(ContextCompat.getColor(context!!, R.color.textColorGrey))
        } else {
            holder.followUnfollowButton.setText("Follow")
            holder.followUnfollowButton.background = ContextCompat.getDrawable(context!!, R.drawable.background_follow_button)
            holder.followUnfollowButton.setTextColor(ContextCompat.getColor(context!!, R.color.button_Toolbar))
        }
        // Listeners are replaced on every bind, so a recycled holder always reports the user it
        // currently shows, not one it showed earlier.
        holder.containerView.setOnClickListener {
            onRecycleItemClick.onUserClick(user)
        }
        holder.followUnfollowButton.setOnClickListener {
            onRecycleItemClick.onFollowButtonClick(user, holder.containerView)
        }
        // While the image loads, or when profileImage or its url is null, Glide shows the
        // placeholder avatar instead.
        Glide.with(holder.circleImageViewAvatar.context).load(user.profileImage?.url).placeholder(
            R.drawable.placeholder_profile_avatar).into(holder.circleImageViewAvatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFollowHolder {
        return parent.inflateHolder(R.layout.item_user_follow) {
            UserFollowHolder(
                it,
                onRecycleItemClick
            )
        }
    }
}
