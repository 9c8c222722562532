/*
 * Lists hashtag search results, each with its name, a post count and an icon showing whether the
 * tag has been added. createDataHolder inflates hashtag_search_item into a HashTagSearchHolder
 * that finds its three views once, and onBindDataHolder fills them from each NewHashTag. Taps on a
 * row's root view go to the shared OnRecycleItemClick. This class never sets addedToList, so the
 * icon changes only when the item is updated elsewhere and the row is bound again.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class NewHashTagSearchAdapter(val onRecycleItemClick: OnRecycleItemClick<NewHashTag>) :
    AdvanceRecycleViewAdapter<NewHashTagSearchAdapter.HashTagSearchHolder, NewHashTag>() {
    var colorId: Int? = null

    init {
        colorId = R.drawable.background_interest_selected
        FIX_PAGE1 = true
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): HashTagSearchHolder {
        return parent.inflateHolder(R.layout.hashtag_search_item) {
            HashTagSearchHolder(it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: HashTagSearchHolder, position: Int, item: NewHashTag) {

        // A null addedToList counts as not added. Both branches set the image so a recycled row
        // never keeps the wrong icon.
        if (item.addedToList == true) {
            holder.imageDoneOrAdd.setImageResource(R.drawable.ic_done_blue)
        } else {
            holder.imageDoneOrAdd.setImageResource(R.drawable.ic_fill_addicon)
        }

        holder.textViewHashTag.text = item.name
        // postsNumber goes into the text as it is, so a value of 12 shows as "12 posts".
        holder.textViewPosts.text = "${item.postsNumber} posts"

    }

    class HashTagSearchHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewHashTag>
    ) :
        BaseHolder<NewHashTag>(containerView, onRecycleItemClick), LayoutContainer {
        var textViewHashTag: AppCompatTextView = containerView.findViewById(R.id.hashTagName)
        var textViewPosts: AppCompatTextView = containerView.findViewById(R.id.postsNumber)
        var imageDoneOrAdd: RoundedImageView = containerView.findViewById(R.id.addOrDone)

        init {
            // Only the root view is registered, which matches the single branch in onClick.
            containerView.setOnClickListener(this::onClick)

        }

        override fun onClick(v: View) {
            when (v) {
                // The holder's current item and the tapped view go to the listener.
                containerView -> onRecycleItemClick.onClick(current, v)
            }
        }
    }
}
