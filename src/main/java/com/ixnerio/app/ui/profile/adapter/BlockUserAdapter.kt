/*
 * Lists users with a profile picture, name and city, plus a per-row control whose clicks are
 * reported through BlockUser.onUserClick. Other clicks on a row go to BaseHolder's handling for
 * the same listener, so one BlockUser object receives both kinds of event.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class BlockUserAdapter (
    private val blockUser: BlockUser
) : AdvanceRecycleViewAdapter<BlockUserAdapter.UserHolder, NewUser>()
{

    override fun createDataHolder(parent: ViewGroup, viewType: Int): UserHolder {

        return parent.inflateHolder(R.layout.item_block_user){UserHolder(it, blockUser)}
    }

    override fun onBindDataHolder(holder: UserHolder, position: Int, item: NewUser) {
        // The placeholder drawable stands in for the profile picture until Glide has loaded it
        // into the circular view.
        Glide.with(holder.ivImageGroup.context)
            .load(item.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_list)
            .into(holder.ivImageGroup)
        holder.tvNameGroup.text = item.userName
        // A missing address or city leaves the description empty.
        holder.tvGroupDesc.text = item.address?.city?:""
    }



    /**
     * Adds a callback for the per-row control on top of the general item-click callback.
     */
    interface BlockUser : OnRecycleItemClick<NewUser> {
        fun onUserClick(user: NewUser)
    }

    class UserHolder(override val containerView: View, private val blockUser: BlockUser) : BaseHolder<NewUser>(containerView,blockUser), LayoutContainer {
        val ivImageGroup: CircleImageView = containerView.findViewById(R.id.ivImageGroup)
        val tvNameGroup: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        val tvGroupDesc: AppCompatTextView = containerView.findViewById(R.id.tvGroupDesc)
        val imageViewHideBlock: RoundedImageView = containerView.findViewById(R.id.imageViewHideBlock)
        init {
            // Sends the control's clicks through onClick, where they are told apart from row
            // clicks.
            imageViewHideBlock.setOnClickListener { onClick(it) }
        }
        override fun onClick(v: View) {
            // Any view other than the control falls back to the base click handling.
            if (v == imageViewHideBlock)
                blockUser.onUserClick(current)
            else
                super.onClick(v)
        }
    }
}
