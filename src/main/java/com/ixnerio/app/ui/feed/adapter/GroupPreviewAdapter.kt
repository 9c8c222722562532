/*
 * Shows groups as story-style preview rows. The adapter inflates item_feed_stories into a
 * PreviewHolder and fills in the image, name and description on bind. The holder sends a tap
 * anywhere on its row to the shared action listener, along with the item from getCurrent().
 */
package com.ixnerio.app.ui.feed.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

class GroupPreviewAdapter(
    private val actionListener: FeedComplexAdapter.BaseFeedActionListener,
) : AdvanceRecycleViewAdapter<GroupPreviewAdapter.PreviewHolder, Group>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): PreviewHolder =
        parent.inflateHolder(R.layout.item_feed_stories) { PreviewHolder(it, actionListener) }

    override fun onBindDataHolder(holder: PreviewHolder, position: Int, item: Group) {
        holder.imageViewFeedStories.load(item.image)
        holder.textViewFeedStoriesName.text = item.name
        // The group's description goes into the view whose id names it a username field.
        holder.textViewFeedStoriesUsername.text = item.description
    }

    class PreviewHolder(
        override val containerView: View,
        val listener: FeedComplexAdapter.BaseFeedActionListener,
    ) : BaseHolder<Group>(containerView), LayoutContainer, View.OnClickListener {

        var imageViewFeedStories: AppCompatImageView
        var textViewFeedStoriesName: AppCompatTextView
        var textViewFeedStoriesUsername: AppCompatTextView

        init {
            imageViewFeedStories = containerView.findViewById(R.id.imageViewFeedStories)
            textViewFeedStoriesName = containerView.findViewById(R.id.textViewFeedStoriesName)
            textViewFeedStoriesUsername =
                containerView.findViewById(R.id.textViewFeedStoriesUsername)
            // The holder is its own click listener, so only the row root is wired here, and
            // onClick compares the view against containerView before reporting.
            containerView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The base holder's click handling runs before the group callback.
            super.onClick(v)
            if (v == containerView)
                listener.onClickGroup(getCurrent())
        }
    }
}
