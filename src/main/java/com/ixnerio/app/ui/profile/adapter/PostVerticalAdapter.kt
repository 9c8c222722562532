/*
 * Binds Post items into feed rows that show the author's name and avatar, an optional description,
 * a media carousel, like and favourite icons and a comment link. The adapter creates
 * PostVerticalHolder instances that all share the constructor's PostActionListener.
 * onBindDataHolder fills one holder from one Post. The holder's onClick forwards the bound post to
 * the matching listener method, and views it does not match fall back to the base holder's click
 * handling.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class PostVerticalAdapter(val onRecycleItemClick:PostActionListener)
    : AdvanceRecycleViewAdapter<PostVerticalAdapter.PostVerticalHolder, Post>() {


    /**
     * Each inflated feed_adapter_row gets a holder wired to the adapter's listener, so every row
     * reports actions to one place.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): PostVerticalHolder =
            parent.inflateHolder(R.layout.feed_adapter_row) {
                PostVerticalHolder(it,onRecycleItemClick)
            }


    override fun onBindDataHolder(holder: PostVerticalHolder, position: Int, item: Post) {
        // A null or empty description hides the whole block; otherwise the author's name and a
        // colon precede the text.
        if (item.description.isNullOrEmpty()){
            holder.description.visibility =View.GONE
        }else{
            holder.description.visibility = View.VISIBLE
            holder.userDescription.text = item.user?.userName+":"

            // A 150-character description shows its first 100 characters plus "...", 103 in all,
            // and reveals the more-or-less button. Exactly 100 characters is shown whole, with the
            // button hidden.
            if (item.description!!.length > 100) {
                holder.textDescription.text = item.description!!.substring(0, 100) +"..."
                holder.buttonMoreOrLess.visibility = View.VISIBLE
            } else {

                holder.textDescription.text = item.description
                holder.buttonMoreOrLess.visibility = View.GONE
            }
        }

        holder.userProfileName.text=item.user?.userName

        Glide.with(holder.profileImage.context)
                .load(item.user!!.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_list)
                .into(holder.profileImage)
        // The post's user must be non-null by this point. A null media list shows no pages.
        holder.postimage.pageCount = item.media?.size ?: 0

        // The carousel requests pages by index, and this listener captures the row's item to load
        // that index's media URL. Media must therefore be non-null whenever pageCount is above
        // zero.
        holder.postimage.setImageListener(object : ImageListener{
            override fun setImageForPosition(position: Int, imageView: ImageView) {
                Glide.with(imageView.context)
                        .load(item.media!![position].url)
                        .into(imageView)
            }

        })

        holder.postimage.pageCount = item.media?.size ?: 0
        holder.postimage.setImageListener(object : ImageListener{
            override fun setImageForPosition(position: Int, imageView: ImageView) {
                Glide.with(imageView.context)
                        .load(item.media!![position].url)
                        .into(imageView)
            }

        })

       // Comparing with true makes a null liked value show the empty heart, as false does.
       if (item.liked==true){
        holder.hearticon.setIconResource(R.drawable.ntd_icon_like_filled)
           holder.likedPersons.text =String.format("${item.likeCount} liked")
       }else{
          holder.hearticon.setIconResource(R.drawable.ntd_icon_like)
            holder.likedPersons.text =String.format("${item.likeCount} liked")
       }
        if (item.favourite){
            holder.favouriteIcon.setIconResource(R.drawable.ic_collect_favourite_fill)
        }else{
            holder.favouriteIcon.setIconResource(R.drawable.ic_collect_favourite)
        }

        // commentCount must be non-null, or the !! throws. Zero hides the comments block, while 3
        // shows "View all 3 comments".
        if (item.commentCount!! > 0) {
            holder.comment.visibility = View.VISIBLE
            holder.allComment.text =String.format("View all ${item.commentCount} comments")
        } else {
            holder.comment.visibility = View.GONE
        }

    }
 /**
  * Looks up each row view once when built and keeps the listener for click forwarding.
  */
 class PostVerticalHolder(override val containerView: View,val onRecycleItemClick:PostActionListener) : BaseHolder<Post>(containerView, onRecycleItemClick),LayoutContainer {

     var profileImage = containerView.findViewById     <CircleImageView>(R.id.profileImage)
     var profileImageicon = containerView.findViewById     <CircleImageView>(R.id.profileImageTop)
     var userProfileName = containerView.findViewById     <AppCompatTextView>(R.id.UserProfileName)
     var typeofuser = containerView.findViewById     <CircleImageView>(R.id.typeofuser)

     var postimage = containerView.findViewById     <CarouselView>(R.id.layoutMediaImg)

     var likedRow = containerView.findViewById     <LinearLayout>(R.id.terms_block)
     var likedPersons = containerView.findViewById     <MaterialButton>(R.id.likedPersons)
     var favouriteIcon = containerView.findViewById     <MaterialButton>(R.id.buttonFavourite)
     var hearticon = containerView.findViewById     <MaterialButton>(R.id.textViewLike)
     var shareicon = containerView.findViewById     <MaterialButton>(R.id.buttonShare)
     var messageicon = containerView.findViewById     <MaterialButton>(R.id.textViewComments)
     var description = containerView.findViewById     <LinearLayout>(R.id.description)
     var userDescription = containerView.findViewById     <TextView>(R.id.usernameDescription)
     var textDescription = containerView.findViewById     <SocialTextView>(R.id.textViewDescription)
     var buttonMoreOrLess = containerView.findViewById     <TextView>(R.id.buttonMoreOrLess)
     var comment = containerView.findViewById     <LinearLayout>(R.id.comments)
     var allComment = containerView.findViewById     <TextView>(R.id.allComments)

        /**
         * Six views share onClick, while shareicon, the profile images and typeofuser get no
         * listener here.
         */
        init {
            hearticon.setOnClickListener(::onClick)
            favouriteIcon.setOnClickListener(::onClick)
            likedRow.setOnClickListener(::onClick)
            likedPersons.setOnClickListener(::onClick)
            allComment.setOnClickListener(::onClick)
            messageicon.setOnClickListener(::onClick)
        }
        /**
         * Matches the clicked view by identity. The likes row and liked-persons button both open
         * likes, and the comment link and message icon both open comments, each passing current.
         */
        override fun onClick(v:View)= when(v){
            hearticon -> onRecycleItemClick.onActionLiked(current)
            favouriteIcon -> onRecycleItemClick.onActionFavourite(current)
            likedRow,likedPersons-> onRecycleItemClick.onActionSeeLikes(current)
            allComment,messageicon-> onRecycleItemClick.onActionSeeComments(current)

            else -> super.onClick(v)
        }
    }
/**
 * Adds four post actions to the generic item click from OnRecycleItemClick.
 */
interface PostActionListener : OnRecycleItemClick<Post> {

    fun onActionLiked(event :Post)
    fun onActionFavourite (event :Post)
    fun  onActionSeeLikes (event :Post)
    fun   onActionSeeComments (event :Post)
}


}
