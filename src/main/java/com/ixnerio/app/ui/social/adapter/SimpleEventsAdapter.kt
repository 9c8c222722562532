/*
 * Binds NewEvent items to item_simple_social rows, showing the event name and its media image. A
 * tap on a row goes to the EventsActionListener passed to the constructor. createDataHolder
 * inflates a row into a SimpleEventsHolder, which looks up its three views once, and
 * onBindDataHolder fills them for each position.
 */
package com.ixnerio.app.ui.social.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class SimpleEventsAdapter(val onRecycleItemClick: EventsActionListener) :
    AdvanceRecycleViewAdapter<SimpleEventsAdapter.SimpleEventsHolder, NewEvent>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): SimpleEventsHolder =
        parent.inflateHolder(R.layout.item_simple_social, ::SimpleEventsHolder)

    override fun onBindDataHolder(holder: SimpleEventsHolder, position: Int, item: NewEvent) {
        holder.name.text = item.name

        // Center-crops to the view, then rounds the corners with a 16-pixel radius. The URL load
        // and the placeholder load both use these options, so they look the same.
        val requestOptions: RequestOptions = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(16))

        // If there is a URL, Glide loads it and falls back to the avatar placeholder on error.
        // With no media or no URL, the placeholder loads directly, so a recycled row does not keep
        // the previous event's image.
        if(item.media?.url != null) {
            Glide.with(holder.image.context)
                .load(item.media?.url)
                .error(R.drawable.placeholder_profile_avatar)
                .apply(requestOptions)
                .into(holder.image)

        } else {
            Glide.with(holder.image.context)
                .load(R.drawable.placeholder_profile_avatar)
                .apply(requestOptions)
                .into(holder.image)

        }

        // Set again on every bind, so a recycled row reports the event it shows now.
        holder.layout.setOnClickListener {
            onRecycleItemClick.onClick(item)
        }
    }

    class SimpleEventsHolder(override val containerView: View) :
        BaseHolder<NewEvent>(containerView), LayoutContainer {
        var image: ImageView = containerView.findViewById(R.id.profileImage)
        var name: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        var layout: LinearLayout = containerView.findViewById(R.id.layoutSimpleSocial)
    }

    interface EventsActionListener {
        fun onClick(event:NewEvent)
    }

}
