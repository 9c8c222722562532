/*
 * Shows each group post as an image tile in a RecyclerView. createDataHolder inflates
 * item_post_image_view into a holder that looks up the image view once and makes the whole row
 * clickable, and onBindDataHolder loads the post's picture into that view with Glide. A tap on a
 * row is passed to the listener given to the adapter, together with the post the holder is
 * showing.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class GroupPostImageAdapter(val onRecycleItemClick: OnRecycleItemClick<Post>) :
	AdvanceRecycleViewAdapter<GroupPostImageAdapter.GroupPostImageHolder, Post>() {
	
	init {
		FIX_PAGE1 = true
	}
	
	/**
	 * Only the first media entry's URL is loaded, and the car drawable shows until it arrives or
	 * when the post has no media.
	 */
	override fun onBindDataHolder(holder: GroupPostImageHolder, position: Int, item: Post) {
		// Each bind starts a new Glide load on holder.image, which replaces any earlier request on
		// that view, so a recycled row does not receive the previous post's image.
		Glide.with(holder.image.context)
				.load(item.media?.firstOrNull()?.url)
				.placeholder(R.drawable.car)
				.into(holder.image)
	}
	
	override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupPostImageHolder {
		return parent.inflateHolder(R.layout.item_post_image_view) {
			GroupPostImageHolder(it, onRecycleItemClick)
		}
	}
	
	class GroupPostImageHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<Post>) :
			BaseHolder<Post>(containerView, onRecycleItemClick), LayoutContainer {
		var image: AppCompatImageView
		
		init {
			image = containerView.findViewById(R.id.layoutMediaImg)
			// Only the row's root view is wired to this listener, and onClick checks for it, so
			// clicks from any other view routed here are ignored.
			containerView.setOnClickListener(::onClick)
		}
		
		override fun onClick(v: View) {
			if (v == containerView) {
				onRecycleItemClick.onClick(current, v)
			}
		}
	}
}
