/*
 * Shows Post items as feed rows in a recycler list. The adapter inflates feed_adapter_row, wraps
 * it in a GroupPostHolder and fills that holder from each Post on bind. The holder looks up its
 * child views once, when it is built, so a bind only sets text, visibility, images and icons. A
 * tap on a row reaches the OnRecycleItemClick given to the adapter, together with the holder's
 * current item. Images load through Glide, with a placeholder shown while loading or when there is
 * nothing to load.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class GroupPostAdapter(val onRecycleItemClick: OnRecycleItemClick<Post>)
    : AdvanceRecycleViewAdapter<GroupPostAdapter.GroupPostHolder, Post>() {

    var colorId: Int? = R.drawable.background_interest_selected
    init {
        // Sets the inherited FIX_PAGE1 flag once, when the adapter is built, before any holder is
        // created.
        FIX_PAGE1 = true
    }
    /**
     * Every holder gets the same click callback that was passed to the adapter.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupPostHolder {
        return parent.inflateHolder(R.layout.feed_adapter_row) { view ->
            GroupPostHolder(view, onRecycleItemClick)
        }
    }

    /**
     * Holders are reused across positions, so each visibility choice below sets both states.
     * Otherwise a row could keep the state left by an earlier item.
     */
    override fun onBindDataHolder(holder: GroupPostHolder, position: Int, item: Post) {
        holder.username.text = item.user?.userName
        // A null or empty description hides the whole description block.
        if (item.description == null || item.description!!.isEmpty()) {
            holder.description.visibility = View.GONE
        } else {
            holder.description.visibility = View.VISIBLE
            holder.userDescription.text = "${item.user?.userName}:"
            // Long descriptions are cut to 100 characters
            if (item.description!!.length > 100) {
                // A 150-character description shows its first 100 characters plus "...", and the
                // more/less button appears. A description of exactly 100 characters shows in full,
                // with no button.
                holder.textDescription.text = item.description!!.substring(0, 100) + "..."
                holder.buttonMoreOrLess.visibility = View.VISIBLE
            } else {
                holder.textDescription.text = item.description;
                holder.buttonMoreOrLess.visibility = View.GONE
            }
        }

        Glide.with(holder.profileImage.context)
            .load(item.user!!.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_list)
            .into(holder.profileImage)
        // Only the first media entry is shown. A post without media shows the placeholder.
        Glide.with(holder.postimage.context)
            .load(item.media?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_empty_profile_posts)
            .into(holder.postimage)
        // Comparing to true lets a null liked value count as not liked. The like-count text is the
        // same in both branches, for example "3 liked"; only the heart icon changes.
        if (item.liked==true) {
            holder.hearticon.setIconResource(R.drawable.ntd_icon_like_filled)

            holder.likedPersons.text="${item.likeCount} liked"
        }else{
            holder.hearticon.setIconResource(R.drawable.ntd_icon_like)

            holder.likedPersons.text="${item.likeCount} liked"
        }

        if (item.favourite) {
            holder.favouriteIcon.setIconResource(R.drawable.ic_collect_favourite_fill)
        } else {
            holder.favouriteIcon.setIconResource(R.drawable.ic_collect_favourite)
        }

            // A count of 5 shows "View all 5 comments". A count of 0 or less hides the comments
            // block.
            if(item.commentCount!!>0){
                holder.allComment.text="View all ${item.commentCount} comments"
                holder.comment.visibility=View.VISIBLE
            }
        else{
            holder.comment.visibility=View.GONE
            }


    }

    /**
     * Keeps references to the row's views so binding never searches the layout again, and passes
     * row taps to the shared callback.
     */
    class GroupPostHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<Post>) :
        BaseHolder<Post>(containerView, onRecycleItemClick), LayoutContainer {

        var profileImageicon: CircleImageView
        var username: AppCompatTextView
        var postimage: AppCompatImageView
        var profileImage: CircleImageView
        var messageicon: MaterialButton
        var likedRow: LinearLayout
        var likedPersons: MaterialButton
        var hearticon: MaterialButton
        var shareicon: MaterialButton

        var favouriteIcon: MaterialButton

        var description: LinearLayout
        var userDescription: TextView
        var textDescription: SocialTextView
        var buttonMoreOrLess: TextView

        var comment:LinearLayout
        var allComment:TextView
        var typeofuser: CircleImageView

        init {
            profileImage = containerView.findViewById(R.id.profileImage)
            profileImageicon= containerView.findViewById(R.id.profileImageTop)
            username = containerView.findViewById(R.id.UserProfileName)
            typeofuser = containerView.findViewById(R.id.typeofuser)
            postimage = containerView.findViewById(R.id.layoutMediaImg)
            likedRow = containerView.findViewById(R.id.terms_block)
            likedPersons = containerView.findViewById(R.id.likedPersons)
            hearticon = containerView.findViewById(R.id.textViewLike)
            shareicon = containerView.findViewById(R.id.buttonShare)
            favouriteIcon=containerView.findViewById(R.id.buttonFavourite)
            messageicon=containerView.findViewById(R.id.textViewComments)

            description = containerView.findViewById(R.id.description)
            userDescription = containerView.findViewById(R.id.usernameDescription)
            textDescription = containerView.findViewById(R.id.textViewDescription)
            buttonMoreOrLess = containerView.findViewById(R.id.buttonMoreOrLess)

            comment=containerView.findViewById(R.id.comments)
            allComment=containerView.findViewById(R.id.allComments)
            // Only the row itself gets this listener. Clickable child views, such as the
            // MaterialButtons, handle their own taps, so those taps do not reach this listener.
            containerView.setOnClickListener(this::onClick)
        }

        /**
         * The identity check makes sure only taps on the row itself are passed on to the callback.
         */
        override fun onClick(v: View) {
            if (v == this.containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }
    }
}
