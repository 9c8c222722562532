/*
 * Lists posts, each with its first media image, its description and a block button. Taps on the
 * block button send the row's current post to the HidePost listener's onUserClick, and other
 * clicks go to BaseHolder. removeItemById lets the owner drop a post by id once it has acted on
 * it.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class HidePostAdapter(private val hidePost: HidePost) :
    AdvanceRecycleViewAdapter<HidePostAdapter.PostHolder, Post>() {

    /**
     * Scans the list comparing ids and removes only the first match, then redraws the whole list.
     * Scanning stops right after the removal. Null items or no match leave the list unchanged.
     */
    fun removeItemById(post: Post) {
        items?.apply {
            for (i in this.withIndex()) {
                if (i.value.id == post.id) {
                    this@HidePostAdapter.removeItem(i.index)
                    this@HidePostAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): PostHolder =
        parent.inflateHolder(R.layout.item_hide_post) {
            PostHolder(it, hidePost)
        }

    override fun onBindDataHolder(holder: PostHolder, position: Int, item: Post) {
        Glide.with(holder.ivImageGroup.context)
            .load(item.media?.getOrNull(0)?.url)
            .placeholder(R.drawable.placeholder_popular_group)
            .into(holder.ivImageGroup)

        holder.tvGroupDesc.text = item.description
    }

    class PostHolder(override val containerView: View, private val hidePost: HidePost) :
        BaseHolder<Post>(containerView, hidePost), LayoutContainer {
        val ivImageGroup: ImageView = containerView.findViewById(R.id.ivImageGroup)
        val tvGroupDesc: AppCompatTextView = containerView.findViewById(R.id.tvGroupDesc)

        val imageViewBlockGroup: RoundedImageView = containerView.findViewById(R.id.imageViewBlockGroup)

        /**
         * The block button is routed through onClick, so the view check there picks the block
         * action.
         */
        init {
            imageViewBlockGroup.setOnClickListener {
                onClick(it)
            }
        }


        override fun onClick(v: View) {
            // Checks which view was clicked to choose between the block action and the default row
            // click.
            if (v == imageViewBlockGroup){
                hidePost.onUserClick(getCurrent())
            }else{
                super.onClick(v)
            }

        }
    }


    /**
     * Adds the block action to the plain row click callback.
     */
    interface HidePost : OnRecycleItemClick<Post> {
        fun onUserClick(user: Post)
    }

}
