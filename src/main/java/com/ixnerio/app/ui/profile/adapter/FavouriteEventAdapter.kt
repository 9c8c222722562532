/*
 * Shows NewEvent items as rows of media image and name, reusing the item_hide_post layout. Every
 * EventHolder shares the FavouriteEvent listener given to the adapter. A tap on a row's rounded
 * image reaches onUserClick with that row's event, and other clicks are handled by BaseHolder.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class FavouriteEventAdapter(private val newEvent : FavouriteEvent) :
    AdvanceRecycleViewAdapter<FavouriteEventAdapter.EventHolder, NewEvent>() {


    override fun createDataHolder(parent: ViewGroup, viewType: Int): EventHolder {
        return parent.inflateHolder(R.layout.item_hide_post) {
            EventHolder(it,newEvent)
        }
    }

    override fun onBindDataHolder(holder: EventHolder, position: Int, item: NewEvent) {

        // Glide shows placeholder_popular_group until the media image arrives, so the row is not
        // blank while loading.
        Glide.with(holder.ivImageGroup.context).load(item.media?.url).placeholder(R.drawable.placeholder_popular_group).into(holder?.ivImageGroup)
        holder.tvGroupDesc.text=item.name

    }


    interface FavouriteEvent : OnRecycleItemClick<NewEvent> {
        fun onUserClick(user: NewEvent)
    }

    class EventHolder(override val containerView: View, private val blockUser: FavouriteEvent) : BaseHolder<NewEvent>(containerView, blockUser), LayoutContainer {
        /**
         * Only the rounded image is routed to onUserClick. Every other clicked view falls through
         * to the BaseHolder handling.
         */
        override fun onClick(v: View) {
            if (v == imageViewBlockGroup) {
                blockUser.onUserClick(this.getCurrent())
            } else {
                super.onClick(v)
            }


        }

        val ivImageGroup: ImageView = containerView.findViewById(R.id.ivImageGroup)
        val tvGroupDesc: AppCompatTextView = containerView.findViewById(R.id.tvGroupDesc)
        val imageViewBlockGroup: RoundedImageView = containerView.findViewById(R.id.imageViewBlockGroup)

        /**
         * The listener is attached after the views are looked up above, since property
         * initializers run in order.
         */
        init {
            imageViewBlockGroup.setOnClickListener(::onClick)
        }
    }
    /**
     * The index counts positions until the first matching id. For ids [2, 5], deleting 5 removes
     * position 1. An unmatched id or null list leaves the data untouched.
     */
    fun removeItemById(post: NewEvent)
    {
        items?.let {

            var index = 0
            for (i in it) {
                if (i.id == post.id) {
                    removeItem(index)
                    notifyDataSetChanged()
                    break
                } else {
                    index++
                }
            }
        }

    }
}
