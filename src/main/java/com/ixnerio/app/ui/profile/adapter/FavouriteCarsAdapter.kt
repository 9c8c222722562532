/*
 * Shows NewCar items as list rows, each with a thumbnail and a make-and-model caption, and lets
 * the host react to taps on each row's rounded image. The adapter inflates every row from
 * item_hide_post and gives each FavouriteCarsHolder the same FavouriteCars listener from the
 * constructor. The holder looks up its views once, then routes clicks on the rounded image to
 * onUserClick. Clicks on any other view go to BaseHolder.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class FavouriteCarsAdapter(private val newCar : FavouriteCars) :
    AdvanceRecycleViewAdapter<FavouriteCarsAdapter.FavouriteCarsHolder, NewCar>() {


    override fun createDataHolder(parent: ViewGroup, viewType: Int): FavouriteCarsHolder {
        return parent.inflateHolder(R.layout.item_hide_post) {
            FavouriteCarsHolder(it,newCar)
        }
    }

    override fun onBindDataHolder(holder: FavouriteCarsHolder, position: Int, item: NewCar) {
        // Missing names become empty strings, so a make "A" with no model shows "A " with a
        // trailing space.
        holder.tvGroupDesc.text=(item?.make?.name?:"")+" "+(item?.model?.name?:"")

        // This checks the thumbnail URL. When that URL is null,
        // the avatar placeholder is loaded instead.
        if(item?.thumbnail?.url!=null){

            Glide.with(holder.ivImageGroup.context)
                .load(item?.thumbnail?.url)
                .into(holder.ivImageGroup)
        }else{
            Glide.with(holder.ivImageGroup.context)
                .load(R.drawable.placeholder_profile_avatar)
                .into(holder.ivImageGroup)

        }

    }


    interface FavouriteCars : OnRecycleItemClick<NewCar> {
        fun onUserClick(user: NewCar)
    }

    class FavouriteCarsHolder(override val containerView: View, private val blockUser: FavouriteCars) : BaseHolder<NewCar>(containerView, blockUser), LayoutContainer {
        /**
         * The comparison is by view identity. Only imageViewBlockGroup triggers onUserClick with
         * the item bound to this holder.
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
         * This block must stay below the findViewById properties, because Kotlin runs initializers
         * in declaration order; placed above them, imageViewBlockGroup would still be null here.
         */
        init {
            imageViewBlockGroup.setOnClickListener(::onClick)
        }
    }
    /**
     * Removes only the first item whose id matches. For ids [4, 7, 9], removing 7 stops with index
     * 1. With no match or a null list, nothing changes.
     */
    fun removeItemById(post: NewCar)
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
