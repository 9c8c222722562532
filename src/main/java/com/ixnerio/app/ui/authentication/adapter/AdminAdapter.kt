/*
 * Shows a list of admin users, each row with an avatar, a name, a fixed admin role label and a
 * remove button. Rows are bound from NewUser items held by the base adapter. Tapping remove drops
 * that user by id through filterItem and redraws the whole list. The optional Session decides
 * whether a row's remove button shows, so the signed-in user's own row keeps no remove button.
 * getAllIds and getAllItems let callers read back what remains after removals.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class AdminAdapter(
    val onRecycleItemClick: OnRecycleItemClick<NewUser>,
    val session: Session?
) :
    AdvanceRecycleViewAdapter<AdminAdapter.AdminHolder, NewUser>() {

    /**
     * Replaces items with a new list that keeps every user whose id differs from the given one, so
     * all entries sharing that id go. A full redraw follows because positions after the removed
     * rows shift.
     */
    fun filterItem(item: NewUser) {
        items = items?.filter {
            it.id != item.id
        } as ArrayList<NewUser>
        notifyDataSetChanged()
    }

    /**
     * Collects ids in list order and skips users whose id is null; for example, ids 3, null, 7
     * give [3, 7]. Throws if items is null.
     */
    fun getAllIds(): ArrayList<Int> {
        val arrayList: ArrayList<Int> = arrayListOf()
        var index = 0
        for (user in items!!) {
            items!![index].id?.let {
                arrayList.add(it)
            }
            index++
        }
        return arrayList
    }

    /**
     * Returns the live list itself, so it throws if items is null.
     */
    fun getAllItems() = items!!

    override fun createDataHolder(parent: ViewGroup, viewType: Int): AdminHolder {
        return parent.inflateHolder(R.layout.item_admin) { view ->
            AdminHolder(view, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: AdminHolder, position: Int, item: NewUser) {
        Glide.with(holder.profileImage.context)
            .load(item.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.profileImage)

        holder.username.text = item.userName
        holder.role.setText(R.string.admin)

        holder.deleteButton.setOnClickListener {
            filterItem(item = item)
        }

        // The top icon is hidden on every admin row.
        holder.iconProfileImage.visibility = View.GONE

        // The current user cannot remove themselves
        session?.let {
            // Both ids go through string templates, so they are compared as text; only the row
            // whose id text equals the session user's loses its remove button.
            if ("${it.newUser?.id}" == "${item.id}") {
                holder.deleteButton.visibility = View.GONE
            } else {
                holder.deleteButton.visibility = View.VISIBLE
            }
        }

    }

    class AdminHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<NewUser>) : BaseHolder<NewUser>(containerView, onRecycleItemClick), LayoutContainer {
        override fun onClick(v: View) {

        }
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImage)
        var iconProfileImage: CircleImageView = containerView.findViewById(R.id.profileImageTop)
        var username: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        var role: AppCompatTextView = containerView.findViewById(R.id.roleadmin)
        var deleteButton: AppCompatTextView = containerView.findViewById(R.id.removeAdminButton)
    }
}
