/*
 * Turns a list of NewGroup items into group rows. Each row shows the group's name, description and
 * membership icon, plus an avatar and cover image loaded with Glide. createDataHolder gives each
 * holder the adapter's click callback, list mode and action listener. onBindDataHolder fills the
 * holder's cached views from the item at its position. The mode fixed at construction decides
 * which listener method a row tap reaches. getItemAddedState reads one item's membership flag by
 * id.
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
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

/**
 * viewTypePassed is meant to be VIEW_NEARBY or VIEW_POPULAR; it is not the RecyclerView view type,
 * and it only chooses which GroupActionListener method a tap calls.
 */
class GroupsAdapter(
    val onRecycleItemClick: OnRecycleItemClick<NewGroup>,
    val viewTypePassed: Int,
    val itemListener: GroupActionListener
) : AdvanceRecycleViewAdapter<GroupsAdapter.GroupsAdapterHolder, NewGroup>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupsAdapterHolder {
        // viewType is ignored, so every row uses this one layout whatever the adapter's mode.
        return parent.inflateHolder(R.layout.people_adapter_row_popular) { view ->
            GroupsAdapterHolder(
                view,
                onRecycleItemClick,
                viewTypePassed,
                itemListener
            )
        }
    }

    override fun onBindDataHolder(holder: GroupsAdapterHolder, position: Int, item: NewGroup) {
        // Set title
        holder.textViewUsername.text = item.name

        // Set description
        holder.textViewUserCity.text = ""
        // The city line is set to empty text on every bind, so a recycled row never keeps text
        // from an earlier item.
        holder.textViewUserBio.text = item.description

        // Set add button
        if (item.isMember == true) {
            // isMember is nullable; only an explicit true shows the check icon, while false and
            // null both show the add icon.
            holder.addButton.setImageResource(R.drawable.ic_checked_small)
        } else {
            holder.addButton.setImageResource(R.drawable.ic_add)
        }


        // User profile
        Glide.with(holder.imageViewUserAvatar.context)
            .load(item.avatar?.url)
            .placeholder(R.drawable.placeholder_profile_list)
            .into(holder.imageViewUserAvatar)

        // Cover image
        Glide.with(holder.groupCoverImage.context)
            .load(item.cover?.url)
            .placeholder(R.drawable.garage_first_car)
            .into(holder.groupCoverImage)
    }

    /**
     * Scans items in order and returns the first match's isMember as "true" or "false", or null
     * when that match has no flag; when no id matches it returns "false". For example, id 7 with
     * isMember true gives "true", and an unknown id 99 gives "false". items must be non-null, or
     * the !! throws.
     */
    fun getItemAddedState(id: Int): String? {
        for (item: NewGroup in items!!) {
            if (item.id != null && item.id == id) {
                return item.isMember?.toString()
            }
        }
        return false.toString()
    }

    class GroupsAdapterHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewGroup>,
        val viewTypePassed: Int,
        val itemListener: GroupActionListener
    ) : BaseHolder<NewGroup>(containerView, onRecycleItemClick), LayoutContainer {
        var textViewUsername: AppCompatTextView =
            containerView.findViewById<AppCompatTextView>(R.id.textViewUsername)
        var textViewUserCity: AppCompatTextView =
            containerView.findViewById<AppCompatTextView>(R.id.countryName)
        var textViewUserBio: AppCompatTextView =
            containerView.findViewById<AppCompatTextView>(R.id.otherDetails)
        var addButton: CircleImageView = containerView.findViewById<CircleImageView>(R.id.addButton)
        var imageViewUserAvatar: CircleImageView =
            containerView.findViewById<CircleImageView>(R.id.imageViewUserAvatar)
        var groupCoverImage: AppCompatImageView =
            containerView.findViewById<AppCompatImageView>(R.id.peopleCoverImage)

        /**
         * Makes the whole row clickable and sends its taps to onClick below.
         */
        init {
            this.containerView.setOnClickListener(this::onClick)
        }

        /**
         * Passes the bound item (current) to itemListener rather than to onRecycleItemClick;
         * VIEW_NEARBY and any other non-popular mode both end in onClickNearBy.
         */
        override fun onClick(v: View) {
            if (viewTypePassed == VIEW_POPULAR) {
                itemListener.onClickPopular(current)
            } else {
                itemListener.onClickNearBy(current)
            }
        }

    }

    interface GroupActionListener {
        fun onClickPopular(item: NewGroup)
        fun onClickNearBy(item: NewGroup)
    }

    companion object
    {
        var TAG: String = "Thd/GroupsAdapt"
            private set
        const val VIEW_NEARBY = 1
        const val VIEW_POPULAR = 2
    }

}
