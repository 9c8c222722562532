/*
 * Binds a paged feed of posts into RecyclerView rows, each showing the author, a swipeable media
 * pager with dots, a description that can be expanded or shortened, and like and comment counts.
 * onCreateViewHolder inflates the row layout, and PostHolder looks up the child views once.
 * onBindViewHolder then fills those views from the Post at the given position and routes each
 * click to a PostActionListener method. The adapter keeps no per-row state of its own: the expand
 * state lives in the button label, while like, favourite and follow changes are left to the
 * listener. imageToPreload gives PageAdapter one image address per post.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.MediaPagerAdapterWithZoomy
import com.ixnerio.app.utils.adjustAspectRatio
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.kodly.getDescriptionSpanText
import com.ixnerio.app.utils.paging.PageAdapter

import kotlinx.android.extensions.LayoutContainer

/**
 * sessionUserId is compared with each post author's userName, so the follow button is hidden only
 * when those two strings match.
 */
class PostAdapter(
    val activity: Activity,
    val listener: PostActionListener,
    val sessionUserId: String
) :
    PageAdapter<Post, PostAdapter.PostHolder>() {
    /**
     * Log tag, used here only for the double-tap message.
     */
    val TAG = "Thd/postAdp"

    override fun imageToPreload(item: Post): String? {
        // Preloads from the first media item only: the thumbnail for videos ("V"), the url
        // otherwise. Null or empty media gives null.
        return item.media?.getOrNull(0)?.run {
            if (mediaType == "V") thumbnail else url
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PostHolder, @SuppressLint("RecyclerView") position: Int) {
        // items comes from PageAdapter, and position indexes straight into it.
        val post: Post = items[position]
        // Missing names and descriptions become empty strings, so the checks below need no null
        // handling for them.
        val userName = post.user?.userName ?: ""
        val descriptionText = post.description ?: ""

        //Check session user is desc user at that time hide this userFollowState
        if (userName == sessionUserId)
            holder.userFollowState.visibility = View.GONE
        else
            holder.userFollowState.visibility = View.VISIBLE

        //Check description of post and handle the more or less toggle
        if (descriptionText.isEmpty()) {
            holder.description.visibility = View.GONE
        } else {
            holder.description.visibility = View.VISIBLE
            // The author name is shown in its own view and is also passed to
            // getDescriptionSpanText along with the text.
            holder.userDescription.text = "$userName:"
            //if length of string is big then this part need to shrink
            if (descriptionText.length > 100) {
                holder.textDescription.text =
                    getDescriptionSpanText(
                        holder.textDescription,
                        userName,
                        descriptionText.substring(0, 100) + "..."
                    )
                holder.buttonMoreOrLess.text = "more"
                holder.buttonMoreOrLess.visibility = View.VISIBLE
            } else {
                holder.textDescription.text =
                    getDescriptionSpanText(holder.textDescription, userName, descriptionText)
                holder.buttonMoreOrLess.visibility = View.GONE
            }
        }

        //More or less click
        holder.buttonMoreOrLess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button's label is the only record of whether the text is expanded. Only the
                // exact strings "more" and "less" do anything, and bind resets the label to "more"
                // whenever it shows the shortened text.
                when (holder.buttonMoreOrLess.text) {
                    "more" -> {
                        holder.textDescription.text =
                            getDescriptionSpanText(holder.textDescription, userName, descriptionText)
                        holder.buttonMoreOrLess.text = "less"
                    }
                    "less" -> {
                        // This branch is reached only after "more" was tapped, and "more" is shown
                        // only for descriptions over 100 characters, so substring(0, 100) always
                        // has enough characters.
                        holder.textDescription.text =
                            getDescriptionSpanText(
                                holder.textDescription,
                                userName,
                                descriptionText.substring(0, 100) + "..."
                            )
                        holder.buttonMoreOrLess.text = "more"
                    }
                }
            }
        })

        holder.userProfileName.text = userName
        // Glide shows the placeholder while loading and the error drawable if the load fails or
        // the profile image has no url.
        Glide.with(holder.profileImage.context)
            .load(post.user!!.profileImage?.url)
            .error(R.drawable.garage_first_car)
            .placeholder(R.drawable.placeholder_profile_list)
            .into(holder.profileImage)

        // A new pager adapter is built on every bind. Double-tapping a media item calls
        // onActionLiked, the same as tapping the heart button.
        holder.imagePager.adapter =
            MediaPagerAdapterWithZoomy(activity, post.media!!, object : MediaPagerAdapterWithZoomy.Listener {
                override fun onDoubleTap(imgpos: Int) {
                    Log.v(TAG, "doubletap = like")
                    listener.onActionLiked(post, position, holder.containerView)
                }
            })

        // The pager is sized from the first media item only; an empty media list passes null.
        adjustAspectRatio(holder.imagePager, post.media?.getOrNull(0))
        // Dots appear only for two or more media items. setupWithViewPager links the tab dots to
        // the pager pages whether or not they are visible.
        holder.dotsIndicator.visibility = when {
            post.media!!.size > 1 -> View.VISIBLE
            else -> View.GONE
        }
        holder.dotsIndicator.setupWithViewPager(holder.imagePager)

        //Check for following user
        holder.userFollowState.text =
            if (post.user?.isFollowed == true) "Following" else "Follow"

        //Show the badge when the user is an influencer
        when (post.user?.isInfluencer) {
            true -> {
                // Only an explicit true shows the badge; false or a missing user hides it.
                holder.typeofuser.visibility = View.VISIBLE
            }
            else -> holder.typeofuser.visibility = View.GONE
        }

        //Like icon state
        if (post.liked == true)
            holder.hearticon.setIconResource(R.drawable.ntd_icon_like_filled)
        else
            holder.hearticon.setIconResource(R.drawable.ntd_icon_like)

        // Example: a likeCount of 3 shows "3 liked".
        holder.likedPersons.text = "${post.likeCount} liked"

        //Favourite icon state
        if (post.favourite)
            holder.favouriteIcon.setIconResource(R.drawable.ic_collect_favourite_fill)
        else
            holder.favouriteIcon.setIconResource(R.drawable.ic_collect_favourite)

        // A count of 0 hides the comments block; a count of 5 shows "View all 5 comments".
        if (post.commentCount!! > 0) {
            holder.comment.visibility = View.VISIBLE
            holder.allComment.text = "View all ${post.commentCount} comments"
        } else
            holder.comment.visibility = View.GONE

        // Each listener receives the position captured when this row was bound, along with the
        // whole row view.
        holder.hearticon.setOnClickListener {
            listener.onActionLiked(post, position, holder.containerView)
        }

        holder.favouriteIcon.setOnClickListener {
            listener.onActionFavourite(post, position, holder.containerView)
        }

        holder.likedPersons.setOnClickListener {
            listener.onActionSeeLikes(post, position, holder.containerView)
        }

        holder.allComment.setOnClickListener {
            listener.onActionSeeComments(post, position, holder.containerView)
        }

        // The message icon and the "View all" text both open the comments through the same
        // callback.
        holder.messageicon.setOnClickListener() {
            listener.onActionSeeComments(post, position, holder.containerView)
        }

        //click on more
        holder.buttonMore.setOnClickListener() {
            listener.onActionMore(post)
        }

        //Go for UserProfile Click
        holder.profileImage.setOnClickListener {
            listener.onClickUser(post.user!!)
        }

        //Go for UserProfile Click
        holder.userProfileName.setOnClickListener {
            listener.onClickUser(post.user!!)
        }

        //click on share icon
        holder.shareicon.setOnClickListener {
            // A post without an id is shared as 0.
            listener.onActionShare(post.id ?: 0)
        }

        //Follow on select
        holder.userFollowState.setOnClickListener {
            listener.onActionFollow(post)
            // notifyItemChanged rebinds this row, so the Follow or Following label is worked out
            // again from post.user.isFollowed. The label changes only if the listener has updated
            // that field before this line runs.
            notifyItemChanged(position)
        }

    }

    /**
     * The listener is handed to the holder as well, though binding calls it through the adapter's
     * own field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHolder =
        parent.inflateHolder(R.layout.feed_adapter_row) { PostHolder(it, listener) }

    /**
     * Looks up the row's views once, when the holder is created, so each bind reuses these
     * references instead of searching the layout again.
     */
    class PostHolder(override val containerView: View, val onRecycleItemClick: PostActionListener) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        var postTime: TextView = containerView.findViewById(R.id.postTime)
        var postImageClick: FrameLayout = containerView.findViewById(R.id.postImageClick)
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImage)
        var profileImageicon: CircleImageView = containerView.findViewById(R.id.profileImageTop)
        var userProfileName: AppCompatTextView = containerView.findViewById(R.id.UserProfileName)
        var typeofuser: CircleImageView = containerView.findViewById(R.id.typeofuser)
        var userFollowState: AppCompatTextView = containerView.findViewById(R.id.UserFollowState)
        var imagePager: ViewPager = containerView.findViewById(R.id.imagePager)
        var likedRow: LinearLayout = containerView.findViewById(R.id.terms_block)
        var likedPersons: MaterialButton = containerView.findViewById(R.id.likedPersons)
        var buttonMore: MaterialButton = containerView.findViewById(R.id.buttonMore)
        var favouriteIcon: MaterialButton = containerView.findViewById(R.id.buttonFavourite)
        var hearticon: MaterialButton = containerView.findViewById(R.id.textViewLike)
        var shareicon: MaterialButton = containerView.findViewById(R.id.buttonShare)
        var messageicon: MaterialButton = containerView.findViewById(R.id.textViewComments)
        var description: LinearLayout = containerView.findViewById(R.id.description)
        var userDescription: TextView = containerView.findViewById(R.id.usernameDescription)
        var textDescription: TextView = containerView.findViewById(R.id.textViewDescription)
        var buttonMoreOrLess: TextView = containerView.findViewById(R.id.buttonMoreOrLess)
        var comment: LinearLayout = containerView.findViewById(R.id.comments)
        var allComment: TextView = containerView.findViewById(R.id.allComments)
        val dotsIndicator: TabLayout = containerView.findViewById(R.id.dotsIndicator)
    }

    /**
     * Like, favourite, comments and likes callbacks get the post, its bound position and the row
     * view. Follow and more get only the post, user clicks get the author, and share gets only the
     * id.
     */
    interface PostActionListener : OnRecycleItemClick<Post> {
        fun onActionLiked(event: Post, position: Int, view: View)
        fun onActionFavourite(event: Post, position: Int, view: View)
        fun onActionFollow(post: Post)
        fun onActionMore(post: Post)
        fun onActionSeeComments(event: Post, position: Int, view: View)
        fun onActionSeeLikes(event: Post, position: Int, view: View)
        fun onClickUser(t: NewUser)
        fun onActionShare(postId: Int)
    }
}
