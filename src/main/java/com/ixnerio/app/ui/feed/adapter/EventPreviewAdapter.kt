/*
 * Renders each Event as a story preview card. The adapter inflates item_feed_stories into a
 * PreviewHolder and binds the event's first media image, its title and its username. The holder
 * reports taps on the whole card to the shared feed action listener through onClickEvent, passing
 * its current Event.
 */
package com.ixnerio.app.ui.feed.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.loadWithPlaceholder

import kotlinx.android.extensions.LayoutContainer

class EventPreviewAdapter(
    private val actionListener: FeedComplexAdapter.BaseFeedActionListener
) : AdvanceRecycleViewAdapter<EventPreviewAdapter.PreviewHolder, Event>() {


    override fun createDataHolder(parent: ViewGroup, viewType: Int): PreviewHolder {

        // The lambda receives the inflated view and wraps it in a PreviewHolder that shares this
        // adapter's single listener.
        return parent.inflateHolder(R.layout.item_feed_stories) {
            PreviewHolder(it, actionListener)
        }
    }

    override fun onBindDataHolder(holder: PreviewHolder, position: Int, item: Event) {
        // Only the first media entry is used. A null media list and an empty one both give a null
        // path, which is passed to loadWithPlaceholder along with the placeholder color.
        holder.imageViewFeedStories.loadWithPlaceholder( item.media?.getOrNull(0)?.path, R.color.placeholderEmptyColor)
        holder.textViewFeedStoriesName.text = item.eventTitle
        holder.textViewFeedStoriesUsername.text = item.username

    }

    class PreviewHolder(
        override val containerView: View,
        val listener: FeedComplexAdapter.BaseFeedActionListener
    ) : BaseHolder<Event>(containerView), LayoutContainer, View.OnClickListener {

        /**
         * This block runs before the view fields below are assigned, so it may touch only
         * containerView, which the constructor has already set.
         */
        init {
            containerView.setOnClickListener(this)
        }

        var imageViewFeedStories: AppCompatImageView = containerView.findViewById(R.id.imageViewFeedStories)
        var textViewFeedStoriesName: AppCompatTextView = containerView.findViewById(R.id.textViewFeedStoriesName)
        var textViewFeedStoriesUsername: AppCompatTextView = containerView.findViewById(R.id.textViewFeedStoriesUsername)

        override fun onClick(v: View) {

            super.onClick(v)
            when (v) {
                // The base click handling runs first; the listener then gets BaseHolder's current
                // item, but only when the tapped view is the card itself.
                containerView -> listener.onClickEvent(current)

            }
        }

    }


}
