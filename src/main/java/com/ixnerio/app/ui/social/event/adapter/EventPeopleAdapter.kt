/*
 * Shows NewUser items as R.layout.item_user_adapter rows with an avatar, a user name and an admin
 * star. createDataHolder inflates each row into an EventPeopleHolder that caches its views, and
 * onBindDataHolder fills them for each item. Row clicks pass through the holder's onClick to
 * onRecycleItemClick together with the holder's current user.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class EventPeopleAdapter(
    val onRecycleItemClick: OnRecycleItemClick<NewUser>
) :
    AdvanceRecycleViewAdapter<EventPeopleAdapter.EventPeopleHolder, NewUser>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): EventPeopleHolder =
        parent.inflateHolder(R.layout.item_user_adapter) { EventPeopleHolder(it, onRecycleItemClick) }

    override fun onBindDataHolder(holder: EventPeopleHolder, position: Int, item: NewUser) {
        // When a url exists, the request gets the placeholder avatar both while loading and on
        // error. With a null image or url, let yields null, the safe calls skip, and the elvis
        // branch loads the placeholder directly.
        item.profileImage?.url?.let {
            Glide.with(holder.userImage.context).load(it)
        }?.error(R.drawable.placeholder_profile_avatar)
            ?.placeholder(R.drawable.placeholder_profile_avatar)?.into(holder.userImage) ?: Glide.with(holder.userImage.context).load(R.drawable.placeholder_profile_avatar)?.into(holder.userImage)
        holder.userName.text = item.userName
        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous user's star. GONE also removes the star's space.
        if(item.isAdmin){
            holder.userStar.visibility = View.VISIBLE
        }else{
            holder.userStar.visibility = View.GONE
        }
    }


    /**
     * Caches the avatar, star and name views once per row.
     */
    class EventPeopleHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewUser>
    ) : BaseHolder<NewUser>(containerView, onRecycleItemClick), LayoutContainer {
        var userImage : CircleImageView = containerView.findViewById(R.id.user_adapter_profileImage)
        var userStar : AppCompatImageView = containerView.findViewById(R.id.user_adapter_star)
        var userName : AppCompatTextView = containerView.findViewById(R.id.user_adapter_name)
        init {
            // Clicks on the row go through onClick, so only containerView clicks are forwarded
            // with current.
            containerView.setOnClickListener {
                onClick(it)
            }
        }

        override fun onClick(v: View) {
            if (v == containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }
    }

}
