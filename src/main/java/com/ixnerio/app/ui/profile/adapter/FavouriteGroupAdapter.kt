/*
 * Shows NewGroup items as rows with an avatar and a name, using the item_hide_post layout. The
 * adapter hands its single FavouriteGroup listener to each GroupHolder it creates. The holder
 * finds its views once. A tap on the rounded image calls onUserClick with the bound group, while
 * other clicks go to BaseHolder.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class FavouriteGroupAdapter(private val newGroup : FavouriteGroup) :
    AdvanceRecycleViewAdapter<FavouriteGroupAdapter.GroupHolder, NewGroup>() {


    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        return parent.inflateHolder(R.layout.item_hide_post) {
            GroupHolder(it,newGroup)
        }
    }

    override fun onBindDataHolder(holder: GroupHolder, position: Int, item: NewGroup) {
        holder.tvGroupDesc.text=item.name
        // The avatar URL must be non-null and pass URLUtil.isValidUrl before Glide fetches it. A
        // string without a recognised scheme therefore gets the garage_first_car drawable instead.
        if(item.avatar?.url!=null && URLUtil.isValidUrl(item.avatar?.url)){

            Glide.with(holder.ivImageGroup.context)
                .load(item.avatar?.url)
                .placeholder(R.drawable.garage_first_car)
                .into(holder.ivImageGroup)

        }else{
            // Loading the drawable through Glide replaces any image a recycled row still shows
            // from its earlier item.
            Glide.with(holder.ivImageGroup.context)
                .load(R.drawable.garage_first_car)
                .into(holder.ivImageGroup)

        }

    }


    interface FavouriteGroup : OnRecycleItemClick<NewGroup> {
        fun onUserClick(user: NewGroup)
    }

    class GroupHolder(override val containerView: View, private val blockUser: FavouriteGroup) : BaseHolder<NewGroup>(containerView, blockUser), LayoutContainer {
        /**
         * Clicks are told apart by view identity, so only imageViewBlockGroup is reported as
         * onUserClick.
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
         * Kept after the view properties, because Kotlin initializes in declaration order and the
         * view must already be found.
         */
        init {
            imageViewBlockGroup.setOnClickListener(::onClick)
        }
    }
    /**
     * Only the first group with a matching id is removed, at the position counted in index. For
     * ids [3, 8, 3], removing 3 removes position 0 only.
     */
    fun removeItemById(post: NewGroup)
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
