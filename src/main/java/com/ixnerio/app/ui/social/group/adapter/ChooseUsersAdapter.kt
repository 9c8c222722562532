/*
 * Shows a paged list of users, each row with a name, an avatar loaded through Glide and a round
 * select button. Tapping the button adds or removes that user in selectedUserIds, then rebinds
 * every row so each icon matches the set. Users whose id is in disabledUserIds get no visible
 * button.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.paging.PageAdapter

import kotlinx.android.extensions.LayoutContainer

class ChooseUsersAdapter(val activity: Activity)
    : PageAdapter<NewUser, ChooseUsersAdapter.UserHolder>() {

    private val TAG = "Thd/ChUserAdp"
    /**
     * Holds whole NewUser objects despite the name, so membership follows NewUser's own equality.
     */
    val selectedUserIds = mutableSetOf<NewUser>()
    /**
     * Plain user ids, matched against item.id; nothing in this adapter adds to it.
     */
    val disabledUserIds = mutableSetOf<Int>()

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        Log.v(TAG, "onBindViewHolder pos=$position")
        val item = items[position]

        holder.username.setText(item.userName ?: "")

        // INVISIBLE rather than GONE keeps the button's space, so disabled rows keep the same
        // layout.
        holder.selectBtn.visibility = if (disabledUserIds.contains(item.id)) View.INVISIBLE else View.VISIBLE
        holder.selectBtn.setOnClickListener{
            if (selectedUserIds.contains(item)) selectedUserIds.remove(item) else selectedUserIds.add(item)
            // Rebinding every row is what swaps this row's icon below to the new state.
            notifyDataSetChanged()
        }
        val res = if (selectedUserIds.contains(item)) R.drawable.ic_location_select else R.drawable.ic_locationunselect
        holder.selectBtn.setBackgroundResource(res)

        Glide.with(holder.profileImage.context).load(item.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(holder.profileImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        Log.v(TAG, "onCreateViewHolder")
        return parent.inflateHolder(R.layout.common_choose_user_item, ::UserHolder)
    }

    class UserHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        val profileImage: AppCompatImageView = containerView.findViewById(R.id.profileImage)
        val username: AppCompatTextView = containerView.findViewById(R.id.username)
        val selectBtn: CircleImageView = containerView.findViewById(R.id.select_button)
    }
}
