/*
 * Lists User entries with name, city, bio and avatar, and reports a tap on a whole row to the
 * OnRecycleItemClick given at construction. createDataHolder inflates one row layout for every
 * view type. onBindDataHolder fills a recycled holder from its item. On a tap, the holder passes
 * its current item together with the clicked view.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import kotlinx.android.extensions.LayoutContainer

class PopularPeopleAdapter(val onRecycleItemClick: OnRecycleItemClick<User>) : AdvanceRecycleViewAdapter<PopularPeopleAdapter.PopularPeopleHolder, User>() {

    class PopularPeopleHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<User>
    ) : BaseHolder<User>(containerView, onRecycleItemClick), LayoutContainer {

        var textViewUsername: AppCompatTextView = containerView.findViewById(R.id.textViewUsername)
        var textViewUserCity: AppCompatTextView = containerView.findViewById(R.id.countryName)
        var textViewUserBio: AppCompatTextView = containerView.findViewById(R.id.otherDetails)
        var imageViewUserAvatar: CircleImageView = containerView.findViewById(R.id.imageViewUserAvatar)

        init {
            // containerView is the only view with a listener, so the check in onClick passes for
            // every tap from here.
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

    override fun onBindDataHolder(holder: PopularPeopleHolder, position: Int, item: User) {
        holder.textViewUsername.text = item.username
        holder.textViewUserCity.text = item.city
        holder.textViewUserBio.text = item.bioInfo

        // The bio is hidden when it is null or empty. It must be set back to VISIBLE otherwise,
        // because a reused holder may still be hidden from an earlier item.
        holder.textViewUserBio.visibility = if (item.bioInfo.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.imageViewUserAvatar.loadWithPlaceholder(item.profileImage1, R.drawable.placeholder_profile_list)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): PopularPeopleHolder {
        return parent.inflateHolder(R.layout.people_adapter_row_popular, {
            PopularPeopleHolder(it, onRecycleItemClick)
        })
    }
}
