/*
 * Shows categories as cards in a RecyclerView, each inflated from item_adapter_card_group_category
 * with an image, a hashtag text and a group count view. The adapter passes its single
 * OnRecycleItemClick listener into every holder it creates. A tap anywhere on a card reports that
 * holder's current Category and the clicked view to the listener.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Category
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class GroupCategoriesListAdapter(public val onRecycleItemClick: OnRecycleItemClick<Category>) :
        AdvanceRecycleViewAdapter<GroupCategoriesListAdapter.GroupCategoriesListHolder,Category>
() {


    override fun onBindDataHolder(holder: GroupCategoriesListHolder, position: Int, item: Category) {

    }


    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupCategoriesListHolder =

            parent.inflateHolder<GroupCategoriesListHolder>(
                    R.layout.item_adapter_card_group_category
            ) { v ->

                GroupCategoriesListHolder(v,
                        onRecycleItemClick
                )
            }



    /**
     * Looks up its three views once in init and makes the whole card root clickable.
     */
    class GroupCategoriesListHolder(
            override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<Category>
    ) :
            BaseHolder<Category>(
                    containerView,
                    onRecycleItemClick
            ),
            LayoutContainer {
        var categoryImage: AppCompatImageView
        var categoryHashTag: AppCompatTextView
        var groupCount:AppCompatTextView

        init {
            categoryImage = containerView.findViewById(R.id.groupCategorieImage)
            categoryHashTag = containerView.findViewById(R.id.groupCategorieHashtag)
            groupCount=containerView.findViewById(R.id.groupCount)
            containerView.setOnClickListener(::onClick)

        }

        /**
         * Only clicks whose view is the card root are forwarded. Any other view passed in is
         * ignored, and the base class click handling is not called.
         */
        override fun onClick(v: View) {
            if (v==containerView) onRecycleItemClick.onClick(current,v)
        }
    }


}
