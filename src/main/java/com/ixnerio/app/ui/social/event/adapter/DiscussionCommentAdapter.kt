/*
 * Binds each DiscussionComment to a sub-comment row showing the avatar, user name, message, like
 * count and heart state, plus a divider that only the last row hides. The adapter inflates rows in
 * createDataHolder and fills them in onBindDataHolder. Each holder looks up its views once and
 * sends clicks to the one listener passed to the adapter, which every holder shares. The holder's
 * onClick picks the listener method by which view was clicked and passes current, the comment
 * shown in that row.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.DiscussionComment
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class DiscussionCommentAdapter(
    val context: Context,
    val onRecycleItemClick: DiscutionCommentActionListener
) : AdvanceRecycleViewAdapter<DiscussionCommentAdapter.DiscussionCommentHolder, DiscussionComment>() {

    /**
     * Each row is inflated from R.layout.adapter_sub_comments, and the new holder gets the
     * adapter's own context and listener.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): DiscussionCommentHolder {
        return parent.inflateHolder(R.layout.adapter_sub_comments) {
            DiscussionCommentHolder(context, it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(
        holder: DiscussionCommentHolder,
        position: Int,
        item: DiscussionComment
    ) {
        // The avatar URL goes through two nullable steps, so a comment without userInfo or
        // profileImage still starts a load, with the placeholder avatar as its drawable.
        Glide.with(holder.profileImage).load(item.userInfo?.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar).into(holder.profileImage)
        holder.textViewNameComment.text = item.userInfo?.userName
        holder.textViewMessageComment.text = item.message
        // The like count fills the x_likes format string, using the holder's context to resolve
        // it.
        holder.textViewLikes.text =
            holder.context.getString(R.string.x_likes, item.socialActivityInfo?.likeCount)
        // A null liked flag sets neither icon nor tint, so the heart keeps whatever state the view
        // last had from an earlier bind.
        when (item.socialActivityInfo?.liked) {
            true -> {
                holder.imageHeart.setIconResource(R.drawable.ic_heart_red)
                holder.imageHeart.setIconTintResource(R.color.button_heart_clicked)
            }
            false -> {
                holder.imageHeart.setIconResource(R.drawable.ic_heart)
                holder.imageHeart.setIconTintResource(R.color.textColor)
            }
            null -> {}
        }
        // Hide the divider under the last comment
        val items = items
        if (items != null && position == items.size - 1) {
            holder.div.visibility = View.GONE
        } else {
            holder.div.visibility = View.VISIBLE
        }
    }

    /**
     * One callback per clickable area of a row, each receiving the comment bound to that row.
     */
    interface DiscutionCommentActionListener : OnRecycleItemClick<DiscussionComment> {
        fun usernameClick(comment: DiscussionComment)
        fun moreClick(comment: DiscussionComment)
        fun heartClick(comment: DiscussionComment)
        fun likeClick(comment: DiscussionComment)
        fun replyClick(comment: DiscussionComment)
    }

    class DiscussionCommentHolder(
        val context: Context,
        override val containerView: View,
        val onRecycleItemClick: DiscutionCommentActionListener
    ) : BaseHolder<DiscussionComment>(containerView, onRecycleItemClick), LayoutContainer {
        /**
         * Views are found once, when the holder is created, and reused on every bind.
         */
        var div: View = containerView.findViewById(R.id.vetBar)
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImageSubComment)
        var textViewNameComment: AppCompatTextView =
            containerView.findViewById(R.id.textViewNameSubComment)
        var imageViewMoreComment: MaterialButton =
            containerView.findViewById(R.id.imageViewMoreSubComment)
        var textViewMessageComment: SocialTextView =
            containerView.findViewById(R.id.textViewMessageSubComment)
        var imageHeart: MaterialButton = containerView.findViewById(R.id.imageHeartSubComment)
        var textViewTimeComment: AppCompatTextView =
            containerView.findViewById(R.id.textViewTimeCommentSubComment)
        var textViewLikes: AppCompatTextView = containerView.findViewById(R.id.textViewLikesSubComment)
        var textViewReply: AppCompatTextView = containerView.findViewById(R.id.textViewReplySubComment)

        /**
         * Only these six views get click listeners, and all of them go through onClick below.
         */
        init {
            profileImage.setOnClickListener(::onClick)
            textViewNameComment.setOnClickListener(::onClick)
            imageViewMoreComment.setOnClickListener(::onClick)
            imageHeart.setOnClickListener(::onClick)
            textViewLikes.setOnClickListener(::onClick)
            textViewReply.setOnClickListener(::onClick)
        }

        /**
         * The profile image and the name both lead to usernameClick. Any other view is passed to
         * the base holder's onClick.
         */
        override fun onClick(v: View) {
            when (v) {
                profileImage -> {
                    onRecycleItemClick.usernameClick(current)
                }
                textViewNameComment -> {
                    onRecycleItemClick.usernameClick(current)
                }
                imageViewMoreComment -> {
                    onRecycleItemClick.moreClick(current)
                }
                imageHeart -> {
                    onRecycleItemClick.heartClick(current)
                }
                textViewLikes -> {
                    onRecycleItemClick.likeClick(current)
                }
                textViewReply -> {
                    onRecycleItemClick.replyClick(current)
                }
                else -> super.onClick(v)
            }
        }
    }
}
