/*
 * Shows a list of discussion posts, each with an author, message, like count, title, like state
 * and an expandable list of replies. The adapter builds one DiscussionHolder per row and fills it
 * from a Discussion in onBindDataHolder. The holder wires its buttons to DiscutionActionListener
 * and owns a nested DiscussionCommentAdapter for the replies. Expansion is read only from
 * isShowingMoreOrLess at bind time, so a click reports to the listener and the row changes only
 * after the item is replaced, for example through updateItemByID.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * onRecycleItemClick serves the top-level rows, while onCommentClick is passed through each holder
 * to its nested reply adapter.
 */
class DiscussionAdapter(
    val context: Context,
    val onRecycleItemClick: DiscutionActionListener,
    val onCommentClick: DiscussionCommentAdapter.DiscutionCommentActionListener
) :
    AdvanceRecycleViewAdapter<DiscussionAdapter.DiscussionHolder, Discussion>() {
    /**
     * Every viewType inflates the same layout, so each row has the same structure.
     */
    override fun createDataHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscussionHolder = parent.inflateHolder(
        R.layout.adapter_main_comment
    ) {
        DiscussionHolder(
            context,
            it,
            onRecycleItemClick,
            onCommentClick
        )
    }


    /**
     * Holders are recycled, so every view whose state depends on the item has its visibility set
     * again on each bind.
     */
    override fun onBindDataHolder(
        holder: DiscussionHolder,
        position: Int,
        item: Discussion
    ) {
        Glide.with(holder.profileImage)
            .load(item.discussion?.userInfo?.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.profileImage)
        holder.textViewNameComment.text = item.discussion?.userInfo?.userName ?: ""
        holder.textViewMessageComment.text = "${item.discussion?.message ?: ""}"
        holder.textViewLikes.text =
            "${holder.context.getString(R.string.x_likes, item.discussion?.socialActivityInfo?.likeCount)}"
        holder.discussionTitle.visibility = View.VISIBLE
        holder.discussionTitle.text = item.discussion?.title

        // Set visible first so a recycled holder that was once the last row shows its divider
        // again; the last-row check below may hide it.
        holder.div.visibility = View.VISIBLE
        // A missing discussion, socialActivityInfo or commentCount counts as zero. Replies are
        // offered only when the count is above zero.
        if ((item.discussion?.socialActivityInfo?.commentCount ?: 0) > 0){
            // With commentCount 3, an expanded row shows the show_less_replies_x text with 3 and
            // the reply list, while a collapsed row shows the show_more_replies text with 3 and
            // hides the list.
            if (item.discussion?.isShowingMoreOrLess == true){
                holder.textViewViewMoreLess.visibility = View.VISIBLE
                holder.subcommentsRV.visibility = View.VISIBLE
                holder.textViewViewMoreLess.text =
                    holder.textViewViewMoreLess.context.getString(
                        R.string.show_less_replies_x, item.discussion?.socialActivityInfo?.commentCount)

                if (item.comments != null){
                    // Replies are pushed into the nested adapter only while expanded. When
                    // comments is null, the nested list is hidden.
                    holder.subCommentAdapter.setItems(item.comments!!, 1)
                } else {
                    holder.subcommentsRV.visibility = View.GONE
                }
            } else{
                holder.textViewViewMoreLess.visibility = View.VISIBLE
                holder.subcommentsRV.visibility = View.GONE
                holder.textViewViewMoreLess.text =
                    holder.textViewViewMoreLess.context.getString(
                        R.string.show_more_replies, item.discussion?.socialActivityInfo?.commentCount)
            }
        }else{
            holder.textViewViewMoreLess.visibility = View.GONE
            holder.subcommentsRV.visibility = View.GONE
        }

        // The subject is the last index, so with 5 items only position 4 hides its divider; if
        // items is null the subject is null, nothing matches and the divider stays visible.
        when (items?.size?.minus(1)) {
            position -> {
                holder.div.visibility = View.GONE
            }
        }

        // The icon is left unchanged when the liked state is unknown
        if (item.discussion?.socialActivityInfo?.liked == true) {
            holder.imageHeart.setIconResource(R.drawable.ic_heart_red)
            holder.imageHeart.setIconTintResource(R.color.button_heart_clicked)
        } else if (item.discussion?.socialActivityInfo?.liked == false) {
            holder.imageHeart.setIconResource(R.drawable.ic_heart)
            holder.imageHeart.setIconTintResource(R.color.textColor)
        }

    }


    /**
     * Looks up all child views once at construction and keeps them in fields, so binding does not
     * search the view tree again.
     */
    class DiscussionHolder(
        val context: Context,
        override val containerView: View,
        val onRecycleItemClick: DiscutionActionListener,
        val onCommentClick: DiscussionCommentAdapter.DiscutionCommentActionListener
    ) :
        BaseHolder<Discussion>(containerView, onRecycleItemClick), LayoutContainer {
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImageCommmentAdapter)
        var textViewNameComment: AppCompatTextView = containerView.findViewById(R.id.textViewNameComment)
        var imageViewMoreComment: MaterialButton = containerView.findViewById(R.id.imageViewMoreComment)
        var textViewMessageComment: SocialTextView = containerView.findViewById(R.id.textViewMessageComment)
        var imageHeart: MaterialButton = containerView.findViewById(R.id.imageHeart)
        var textViewTimeComment: AppCompatTextView = containerView.findViewById(R.id.textViewTimeComment)
        var textViewLikes: AppCompatTextView = containerView.findViewById(R.id.textViewLikes)
        var textViewReply: AppCompatTextView = containerView.findViewById(R.id.textViewReply)
        var textViewViewMoreLess: MaterialButton = containerView.findViewById(R.id.textViewViewMoreLess)
        var subcommentsRV: RecyclerView = containerView.findViewById(R.id.subcommentsRV)
        var div: View = containerView.findViewById(R.id.horBar)
        var discussionTitle: AppCompatTextView = containerView.findViewById(R.id.discussionTitle)

        /**
         * Each holder gets its own reply adapter, created on first access, which is the adapter
         * assignment in init.
         */
        val subCommentAdapter: DiscussionCommentAdapter by lazy {
            DiscussionCommentAdapter(context, onCommentClick)
        }


        /**
         * Seven views send their clicks to onClick. The time, message and title views are not
         * wired here.
         */
        init {
            profileImage.setOnClickListener(::onClick)
            textViewNameComment.setOnClickListener(::onClick)
            imageViewMoreComment.setOnClickListener(::onClick)
            imageHeart.setOnClickListener(::onClick)
            textViewLikes.setOnClickListener(::onClick)
            textViewReply.setOnClickListener(::onClick)
            textViewViewMoreLess.setOnClickListener(::onClick)

            subcommentsRV.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
            subcommentsRV.adapter = subCommentAdapter
        }

        /**
         * Compares by identity (===) against the holder's own views; the avatar and the name both
         * lead to usernameClick, and any other view falls back to the base class handler.
         */
        override fun onClick(v: View) {
            when {
                v === profileImage -> {
                    onRecycleItemClick.usernameClick(
                        current
                    )
                }
                v === textViewNameComment -> {
                    onRecycleItemClick.usernameClick(
                        current
                    )
                }
                v === imageViewMoreComment -> {
                    onRecycleItemClick.moreClick(
                        current
                    )
                }
                v === imageHeart -> {
                    onRecycleItemClick.heartClick(
                        current
                    )

                }
                v === textViewLikes -> {
                    onRecycleItemClick.likeClick(
                        current
                    )
                }
                v === textViewReply -> {
                    onRecycleItemClick.replyClick(
                        current
                    )

                }
                // Only reports the toggle to the listener; the row changes when it is bound again
                // with a changed isShowingMoreOrLess.
                v === textViewViewMoreLess -> {
                    onRecycleItemClick.showSubComments(
                        current
                    )

                }
                else -> super.onClick(v)


            }
        }


    }


    /**
     * Matches rows by discussion id, replaces each match with disc and refreshes only that row.
     * Two null ids compare equal, so a disc without an id replaces every row whose id is also
     * null. If items is null, nothing happens.
     */
    fun updateItemByID(disc: Discussion){
        this?.items?.forEach {
            if (it.discussion?.id == disc.discussion?.id){
                // indexOf locates the element by equality to the iterated one and takes the first
                // such position.
                val index = this?.items?.indexOf(it)
                this?.items?.set(index!!, disc)

                this.notifyItemChanged(index!!)
            }
        }
    }

    /**
     * Extends OnRecycleItemClick so that the same listener object can also be handed to
     * BaseHolder. It has one callback for each clickable action, and the avatar and the name share
     * usernameClick.
     */
    interface DiscutionActionListener : OnRecycleItemClick<Discussion> {

        fun replyClick(comment: Discussion)
        fun heartClick(comment: Discussion)
        fun moreClick(comment: Discussion)
        fun usernameClick(comment: Discussion)
        fun likeClick(comment: Discussion)
        fun showSubComments(comment: Discussion)
    }
}
