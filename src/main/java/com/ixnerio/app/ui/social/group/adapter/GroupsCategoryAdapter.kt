/*
 * Shows group categories as cards. createDataHolder inflates the card layout into a holder that
 * finds the title, count and image views, and onBindDataHolder fills them from each GroupCategory.
 * The card image is the first non-empty cover URL among the category's groups. Glide loads that
 * image, with the avatar placeholder set on the request. The click callback is passed to each
 * holder's base class.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.GroupCategory
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class GroupsCategoryAdapter(val onRecycleItemClick: OnRecycleItemClick<GroupCategory>) :
    AdvanceRecycleViewAdapter<GroupsCategoryAdapter.GroupsCategoryAdapterHolder, GroupCategory>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupsCategoryAdapterHolder {
        return parent.inflateHolder(
            R.layout.item_adapter_card_group_category,
            {
                GroupsCategoryAdapterHolder(it, onRecycleItemClick)
            }
        )
    }

    override fun onBindDataHolder(
        holder: GroupsCategoryAdapterHolder,
        position: Int,
        item: GroupCategory
    ) {
        // The title must be non-null, or binding throws.
        holder.title.text = item.title!!
        // A count of 3 shows as "3 Groups".
        holder.count.text = item.count.toString() + " Groups"
        // Stays null when no group in the list has a cover URL.
        var bannerUrl : String? = null
        // The first group with a cover supplies the category image
        for (group in item.groupsList!!) {
            // isNullOrEmpty covers a missing cover as well as a null or empty URL, so the !! on
            // the next line only runs on a non-null URL.
            if(!group.cover?.url.isNullOrEmpty()) {
                // Writes the chosen URL back into the model, so the item carries the banner after
                // binding.
                item.image = group.cover?.url!!
                bannerUrl = group.cover?.url
                break
            }
        }

        Glide.with(holder.image.context).load(bannerUrl)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.image)
    }

    class GroupsCategoryAdapterHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<GroupCategory>
    ) : BaseHolder<GroupCategory>(containerView, onRecycleItemClick), LayoutContainer {
        var title : AppCompatTextView = containerView.findViewById(R.id.groupCategorieHashtag)
        var count : AppCompatTextView = containerView.findViewById(R.id.groupCount)
        var image : AppCompatImageView = containerView.findViewById(R.id.groupCategorieImage)
    }
}
