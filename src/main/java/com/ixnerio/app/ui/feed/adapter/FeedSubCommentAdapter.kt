/*
 * Binds the rows of a sub-comment list: each row shows the avatar, name, message, like count,
 * relative time and a divider, and sends taps on its controls to a shared
 * FeedCommentActionListener. The adapter inflates adapter_sub_comments and wraps it in a
 * FeedSubCommentHolder, which looks up its views once in init. onBindDataHolder then fills them
 * for the NewComment at a position, and the holder's onClick routes each tap, together with
 * getCurrent(), to the listener.
 */
package com.ixnerio.app.ui.feed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewComment
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.kodly.getRelativeTimeFromTimestamp

import kotlinx.android.extensions.LayoutContainer

class FeedSubCommentAdapter(
    val context: Context,
    val onRecycleItemClick: FeedCommentAdapter.FeedCommentActionListener
) : AdvanceRecycleViewAdapter<FeedSubCommentAdapter.FeedSubCommentHolder, NewComment>() {

    /**
     * inflateHolder takes the layout and a lambda that builds the holder from the inflated view,
     * and every holder gets this adapter's context and listener.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): FeedSubCommentHolder {
        return parent.inflateHolder(R.layout.adapter_sub_comments){
            FeedSubCommentHolder(context, it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(
        holder: FeedSubCommentHolder,
        position: Int,
        item: NewComment
    ) {
        holder.apply {
            // When profileImage is null, load receives a null url, and the placeholder drawable is
            // shown while a load is pending.
            Glide.with(profileImage)
                .load(item.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(profileImage)

            textViewNameComment.text = item.username
            textViewMessageComment.text = item.message
            textViewLikes.text = context.getString(R.string.x_likes, item.likeCount)

            // When insertDate is null the time view is left as it was, so a reused holder keeps
            // its previous text.
            item.insertDate?.let {
                textViewTimeComment.text = getRelativeTimeFromTimestamp(it)
            }

            // The divider is hidden only under the last sub-comment
            items?.apply {
                // With three items, positions 0 and 1 show the divider and position 2 hides it.
                // The else branch has to set VISIBLE again because holders are reused, and a null
                // items list leaves visibility untouched.
                if (position == size - 1) {
                    div.visibility = View.GONE
                } else {
                    div.visibility = View.VISIBLE
                }
            }
        }

    }

    class FeedSubCommentHolder(
        val context: Context,
        override val containerView: View,
        val onRecycleItemClick: FeedCommentAdapter.FeedCommentActionListener
    ) : BaseHolder<NewComment>(containerView, onRecycleItemClick), LayoutContainer{

        var profileImage: CircleImageView
        var textViewNameComment: AppCompatTextView
        var imageViewMoreComment: MaterialButton
        var textViewMessageComment: SocialTextView
        var imageHeart: MaterialButton
        var textViewTimeComment: AppCompatTextView
        var textViewLikes: AppCompatTextView
        var textViewReply: AppCompatTextView
        var div: View

        init {
            profileImage = containerView.findViewById(R.id.profileImageSubComment)
            textViewNameComment = containerView.findViewById(R.id.textViewNameSubComment)
            imageViewMoreComment = containerView.findViewById(R.id.imageViewMoreSubComment)
            textViewMessageComment = containerView.findViewById(R.id.textViewMessageSubComment)
            imageHeart = containerView.findViewById(R.id.imageHeartSubComment)
            textViewTimeComment = containerView.findViewById(R.id.textViewTimeCommentSubComment)
            textViewLikes = containerView.findViewById(R.id.textViewLikesSubComment)
            textViewReply = containerView.findViewById(R.id.textViewReplySubComment)
            div = containerView.findViewById(R.id.vetBar)

            // Each reference is bound to this holder's onClick override. The message view and
            // divider get no listener here.
            profileImage.setOnClickListener(::onClick)
            textViewNameComment.setOnClickListener(::onClick)
            imageViewMoreComment.setOnClickListener(::onClick)
            imageHeart.setOnClickListener(::onClick)
            textViewLikes.setOnClickListener(::onClick)
            textViewReply.setOnClickListener(::onClick)
        }

        /**
         * v is matched against each field in turn. Both the avatar and the name map to
         * usernameClick, and any other view falls through to BaseHolder's onClick.
         */
        override fun onClick(v: View) {
            when(v){
                profileImage -> onRecycleItemClick.usernameClick(getCurrent())
                textViewNameComment -> onRecycleItemClick.usernameClick(getCurrent())
                imageViewMoreComment -> onRecycleItemClick.moreClick(getCurrent())
                imageHeart -> onRecycleItemClick.heartClick(getCurrent())
                textViewLikes -> onRecycleItemClick.likeClick(getCurrent())
                textViewReply -> onRecycleItemClick.replyClick(getCurrent())
                else -> super.onClick(v)
            }
        }

    }
}
