/*
 * Shows posts as a paged grid of images. Each cell loads the first media entry's thumbnail, or its
 * full URL when there is no thumbnail, through Glide. It falls back to a bundled drawable when a
 * post has no media or loading fails. A tap on a cell passes the post and the cell view to the
 * supplied OnRecycleItemClick.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.paging.PageAdapter

import kotlinx.android.extensions.LayoutContainer

class PostGridAdapter(val onRecycleItemClick: OnRecycleItemClick<Post>) : PageAdapter<Post, PostGridAdapter.PostGridHolder>() {

    /**
     * Returns the first media URL rather than the thumbnail, so preloading fetches the full image;
     * the result is null when media is null or empty.
     */
    override fun imageToPreload(item: Post): String? {
        return item.media?.firstOrNull()?.url
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostGridHolder {
        return parent.inflateHolder(R.layout.item_post_image_view) { PostGridHolder(it, onRecycleItemClick) }
    }

    override fun onBindViewHolder(holder: PostGridHolder, position: Int) {
        val item = items[position]!!
        // This is true only when media is non-null and has at least one entry, so a null list
        // takes the else branch just as an empty one does.
        if (item.media?.isEmpty() == false) {
            val url = item.media!![0].thumbnail ?: item.media!![0].url
            Glide.with(holder.image.context).load(url).error(R.drawable.garage_first_car).placeholder(R.drawable.garage_first_car).into(holder.image)
        }
        else
            Glide.with(holder.image.context).load(R.drawable.garage_first_car).into(holder.image)


        // The listener is set on every bind so that it captures the post now at this position, not
        // one from an earlier binding of this recycled holder.
        holder.containerView.setOnClickListener { onRecycleItemClick.onClick(item, holder.containerView) }
    }

    class PostGridHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<Post>)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        var image: AppCompatImageView = containerView.findViewById(R.id.layoutMediaImg)

    }
}
