/*
 * Shows a list of top-level comments in a RecyclerView, each row holding its own nested list of
 * replies. The adapter inflates one row per comment and fills it from a NewComment: avatar, name,
 * message, like count, time, heart icon, divider and reply section. Each FeedCommentHolder builds
 * a vertical sub-list backed by a FeedSubCommentAdapter that shares the same listener. The holder
 * matches taps on its views by identity and forwards them as FeedCommentActionListener calls
 * carrying the holder's current comment. Whether replies show expanded is read from the comment's
 * isShowingMoreOrLess flag at bind time.
 */
package com.ixnerio.app.ui.feed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewComment
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.kodly.getRelativeTimeFromTimestamp
import kotlinx.android.extensions.LayoutContainer

/**
 * The listener given here is passed to every holder and from there to each holder's reply adapter,
 * so reply taps reach the same callbacks.
 */
class FeedCommentAdapter(
    val context: Context,
    val onRecycleItemClick: FeedCommentActionListener
) : AdvanceRecycleViewAdapter<FeedCommentAdapter.FeedCommentHolder, NewComment>() {
    /**
     * The lambda's argument from inflateHolder becomes the holder's containerView, and the holder
     * uses that view to look up all of its child views.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): FeedCommentHolder =
        parent.inflateHolder(R.layout.adapter_main_comment) {
            FeedCommentHolder(context, it, onRecycleItemClick)
        }

    /**
     * Every visibility is set in both directions, because a holder can be reused for a different
     * comment.
     */
    override fun onBindDataHolder(holder: FeedCommentHolder, position: Int, item: NewComment) {
        // The avatar loads from the profile image URL, and the placeholder shows while it loads.
        Glide.with(holder.profileImage).load(item.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar).into(holder.profileImage)
        holder.textViewNameComment.text = item.username
        holder.textViewMessageComment.text = item.message
        holder.textViewLikes.text = when (item.likeCount) {
            1 -> holder.context.getString(R.string.x_likes, item.likeCount)
            else -> holder.context.getString(R.string.x_likes, item.likeCount)
        }

        // If replies is null or empty, both the toggle button and the sub-list are hidden. If
        // there are replies, the button shows and its label includes the reply count. For example,
        // 3 replies with the flag set shows the sub-list and the show-less label with 3. With the
        // flag cleared, the sub-list is hidden and the label uses show_more_replies instead.
        item.replies?.run {
            if (isNotEmpty()) {
                holder.textViewViewMoreLess.visibility = View.VISIBLE
                if (item.isShowingMoreOrLess) {
                    holder.subcommentsRV.visibility = View.VISIBLE
                    holder.textViewViewMoreLess?.text =
                        holder.textViewViewMoreLess?.context?.getString(
                            R.string.show_less_replies_x,
                            this.size
                        )
                } else {
                    holder.subcommentsRV.visibility = View.GONE
                    holder.textViewViewMoreLess?.text =
                        holder.textViewViewMoreLess?.context?.getString(
                            R.string.show_more_replies,
                            this.size
                        )
                }
                // The sub-adapter gets the replies even while the list is collapsed, so expanding
                // only has to change visibility.
                holder.subCommentAdapter.setItems(item.replies, 1)
            } else {
                holder.textViewViewMoreLess.visibility = View.GONE
                holder.subcommentsRV.visibility = View.GONE
            }
        } ?: run {
            holder.textViewViewMoreLess.visibility = View.GONE
            holder.subcommentsRV.visibility = View.GONE
        }


        item.isLiked?.run {
            if (this) {
                holder.imageHeart.setIconResource(R.drawable.ic_heart_red)
            } else {
                holder.imageHeart.setIconResource(R.drawable.ic_heart)
            }
        }

        // The divider is hidden only under the last comment
        items?.run {
            // For example, with 3 items, position 2 hides the divider while positions 0 and 1 set
            // it visible again.
            if (position == size - 1) {
                holder.div.visibility = View.GONE
            } else {
                holder.div.visibility = View.VISIBLE
            }
        }

        item.insertDate?.run {
            // insertDate is converted to Long before being turned into relative time text.
            holder.textViewTimeComment.text = getRelativeTimeFromTimestamp(this.toLong())
        }

    }

    class FeedCommentHolder(
        val context: Context,
        override val containerView: View,
        val onRecycleItemClick: FeedCommentActionListener
    ) : BaseHolder<NewComment>(containerView, onRecycleItemClick), LayoutContainer {
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImageCommmentAdapter)
        var textViewNameComment: androidx.appcompat.widget.AppCompatTextView = containerView.findViewById(R.id.textViewNameComment)
        var imageViewMoreComment: com.google.android.material.button.MaterialButton = containerView.findViewById(R.id.imageViewMoreComment)
        var textViewMessageComment: com.hendraanggrian.appcompat.widget.SocialTextView = containerView.findViewById(R.id.textViewMessageComment)
        var imageHeart: com.google.android.material.button.MaterialButton = containerView.findViewById(R.id.imageHeart)
        var textViewTimeComment: androidx.appcompat.widget.AppCompatTextView = containerView.findViewById(R.id.textViewTimeComment)
        var textViewLikes: androidx.appcompat.widget.AppCompatTextView = containerView.findViewById(R.id.textViewLikes)
        var textViewReply: androidx.appcompat.widget.AppCompatTextView = containerView.findViewById(R.id.textViewReply)
        var textViewViewMoreLess: com.google.android.material.button.MaterialButton = containerView.findViewById(R.id.textViewViewMoreLess)
        var subcommentsRV: RecyclerView = containerView.findViewById(R.id.subcommentsRV)
        var div: View = containerView.findViewById(R.id.horBar)
        /**
         * Each holder owns its own sub-adapter. Although it is lazy, the init block reads it, so
         * it is created when the holder is constructed.
         */
        val subCommentAdapter: FeedSubCommentAdapter by lazy {
            FeedSubCommentAdapter(context, onRecycleItemClick)
        }

        /**
         * Every tappable view routes to this holder's onClick. The sub-list gets a vertical
         * LinearLayoutManager that is not reversed.
         */
        init {
            profileImage.setOnClickListener(this::onClick)
            textViewNameComment.setOnClickListener(this::onClick)
            imageViewMoreComment.setOnClickListener(this::onClick)
            imageHeart.setOnClickListener(this::onClick)
            textViewLikes.setOnClickListener(this::onClick)
            textViewReply.setOnClickListener(this::onClick)
            textViewViewMoreLess.setOnClickListener(this::onClick)
            subcommentsRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            subcommentsRV.adapter = subCommentAdapter
        }

        /**
         * Views are compared by reference. The avatar and the name both lead to usernameClick. Any
         * other view falls back to BaseHolder's onClick.
         */
        override fun onClick(v: View) {
            when {
                v === profileImage -> onRecycleItemClick.usernameClick(current)
                v === textViewNameComment -> onRecycleItemClick.usernameClick(current)
                v === imageViewMoreComment -> onRecycleItemClick.moreClick(current)
                v === imageHeart -> onRecycleItemClick.heartClick(current)
                v === textViewLikes -> onRecycleItemClick.likeClick(current)
                v === textViewReply -> onRecycleItemClick.replyClick(current)
                v === textViewViewMoreLess -> onRecycleItemClick.showSubComments(current)
                else -> super.onClick(v)
            }
        }
    }

    /**
     * Adds one callback per tappable part of a comment row to the general item-click interface.
     * Each callback receives the comment that is bound to the row.
     */
    interface FeedCommentActionListener : OnRecycleItemClick<NewComment> {
        fun usernameClick(comment: NewComment)
        fun moreClick(comment: NewComment)
        fun heartClick(comment: NewComment)
        fun likeClick(comment: NewComment)
        fun replyClick(comment: NewComment)
        fun showSubComments(comment: NewComment)
    }
}
