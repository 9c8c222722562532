/*
 * Shows suggested users, each with a profile image, a username and a follow button, and sends two
 * kinds of taps back to one FeaturedUsersListener. The adapter builds each FeaturedUserViewHolder
 * from item_feature_user and binds a User to it. The holder sends follow-button taps to onFollow
 * with its current User and leaves clicks on any other view to BaseHolder. BaseHolder also
 * receives the same listener as an OnRecycleItemClick.
 */
package com.ixnerio.app.ui.feed.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible

import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

class FeaturedUserAdapter(
    private val actionListener: FeaturedUsersListener
) : AdvanceRecycleViewAdapter<FeaturedUserAdapter.FeaturedUserViewHolder, User>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): FeaturedUserViewHolder {
        return parent.inflateHolder(R.layout.item_feature_user) {
            FeaturedUserViewHolder(it, actionListener)
        }
    }

    override fun onBindDataHolder(holder: FeaturedUserViewHolder, position: Int, item: User) {
        holder.circleImageViewUser.load(item.profileImage1)
        holder.textViewUsername.text = item.userName
        // Only an explicit true hides the button; false or null leave it visible. isInvisible
        // keeps the button's space, so the row layout does not shift.
        holder.btnFollow.isInvisible = item.isFollowing == true
    }


    class FeaturedUserViewHolder(
        override val containerView: View, private val actionListener: FeaturedUsersListener
    ) : BaseHolder<User>(containerView, actionListener), LayoutContainer {

        val circleImageViewUser: CircleImageView = containerView.findViewById(R.id.circleImageViewUser)
        val textViewUsername: AppCompatTextView = containerView.findViewById(R.id.textViewUsername)
        val btnFollow: MaterialButton = containerView.findViewById(R.id.btnFollow)

        /**
         * This init comes after the field declarations, so btnFollow is already assigned when the
         * click listener is attached to it.
         */
        init {
            btnFollow.setOnClickListener(::onClick)
        }

        override fun onClick(v: View) {
            when (v) {
                btnFollow -> {
                    actionListener.onFollow(current)
                }
                else -> super.onClick(v)
            }

        }

    }

    interface FeaturedUsersListener : OnRecycleItemClick<User> {

        fun onFollow(user: User)
    }

}
