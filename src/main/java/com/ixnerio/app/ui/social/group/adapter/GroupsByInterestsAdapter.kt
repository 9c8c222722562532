/*
 * Shows NewGroup items as interest category cards, putting each item's name and description into
 * the card's two text views. Every card's image comes from one fixed drawable rather than from the
 * item, with a placeholder while Glide loads it. Each holder forwards taps on its root view, with
 * the tapped view, to the adapter's OnRecycleItemClick.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class GroupsByInterestsAdapter(val onRecycleItemClick: OnRecycleItemClick<NewGroup>) :
    AdvanceRecycleViewAdapter<GroupsByInterestsAdapter.MyGroupListHolder, NewGroup>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): MyGroupListHolder {
        // viewType is ignored; every card inflates the same layout and gets the adapter's shared
        // click callback.
        return parent.inflateHolder(R.layout.item_adapter_card_group_category) { view ->
            MyGroupListHolder(
                view,
                onRecycleItemClick
            )
        }
    }

    override fun onBindDataHolder(holder: MyGroupListHolder, position: Int, item: NewGroup) {
        // TODO: Image
        Glide.with(holder.groupImage)
            .load(R.drawable.car)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.groupImage)

        // Title
        holder.groupInterest.setText(item.name)
        // Description
        holder.groupCount.setText(item.description)
    }

    class MyGroupListHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewGroup>
    ) : BaseHolder<NewGroup>(containerView, onRecycleItemClick), LayoutContainer {
        var groupImage: AppCompatImageView =
            containerView.findViewById<AppCompatImageView>(R.id.groupCategorieImage)
        var groupInterest: AppCompatTextView =
            containerView.findViewById<AppCompatTextView>(R.id.groupCategorieHashtag)
        var groupCount: AppCompatTextView =
            containerView.findViewById<AppCompatTextView>(R.id.groupCount)

        init {
            this.containerView.setOnClickListener(this::onClick)
        }

        override fun onClick(v: View) {
            // This check passes only for taps on the card root, the one view this holder registers
            // a listener on in init.
            if (v == this.containerView) {
                onRecycleItemClick.onClick(this.current, v)
            }
        }

    }
}
