/*
 * Shows a list of social group cards and sends taps on them to one GroupActionListener.
 * GroupAdapter inflates each card into a GroupHolder, which finds its child views once and routes
 * clicks from four of them through its own onClick. On each bind, onBindDataHolder copies a
 * Group's name, image, member count, location, description and like state into those views. When
 * the user taps, the holder chooses the listener method by which view was tapped and passes it the
 * holder's current group.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.ellipsizelines.limitVisibleLines
import com.ixnerio.app.utils.extention.default_
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class GroupAdapter(
    val context: Context,
    private val onRecycleItemClick: GroupActionListener
) : AdvanceRecycleViewAdapter<GroupAdapter.GroupHolder, Group>() {

    init {
        FIX_PAGE1 = true
    }

    /**
     * Every holder gets the same listener that was given to the adapter, so all rows report to one
     * place.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        return parent.inflateHolder(R.layout.item_social_groups) {
            GroupHolder(it, onRecycleItemClick)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBindDataHolder(holder: GroupHolder, position: Int, item: Group) {
        holder.textViewName.text = item.name
        holder.profileImage.load(item.image)
        // The member count goes into the pattern_members_count format string as text, with 0 given
        // to default_ as the fallback.
        holder.tvMembers.text =
            holder.itemView.context.resources.getString(
                R.string.pattern_members_count,
                default_(item.memberCount, 0).toString()
            )

        // A null location is bound as an empty string, so a recycled holder does not keep the
        // previous group's location.
        holder.textViewGroupDetail.text = item.location ?: ""
        holder.textViewGroupDescription.text = item.description
        // The line limit is applied after the description text is set, and it is applied again on
        // every bind.
        holder.textViewGroupDescription.limitVisibleLines(3)

        holder.textViewLikeCount.text = default_(item.likeCount, 0).toString()
        // Counts below 999 are shown as numbers and anything from 999 up shows the
        // counterOverValue string. For example, 998 shows "998" and 1200 shows the string.
        // A null likeCount counts as 0.
        holder.textViewLikeCount.text =
            if ((item.likeCount ?: 0) < 999)
                default_(item.likeCount, 0).toString()
            else
                holder.containerView.resources.getString(R.string.counterOverValue)

        // Tint is set on every bind so a recycled holder never keeps the previous group's liked
        // colour. Liked groups use the accent colour, others (null included) the icon colour.
        holder.textViewLikeCount.iconTint =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.containerView.context,
                    if (item.isLike == true) R.color.colorAccent else R.color.iconColor
                )
            )

        // Holders are recycled, so the option button has to be restored for non-admin groups
        if (item.isAdmin == true) {
            // A view that is GONE gets no clicks, so admins cannot reach onOption from this row.
            holder.imageButtonCheck.visibility = View.GONE
        } else {
            holder.imageButtonCheck.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the views of one group card and turns clicks on them into GroupActionListener calls.
     */
    class GroupHolder(
        override val containerView: View,
        val onRecycleItemClick: GroupActionListener
    ) : BaseHolder<Group>(
        containerView,
        onRecycleItemClick
    ), LayoutContainer {

        /**
         * Views are looked up once when the holder is built, not on each bind.
         */
        var imageButtonCheck: AppCompatImageButton =
            containerView.findViewById(R.id.imageButtonCheck)
        var textViewShare: MaterialButton = containerView.findViewById(R.id.buttonShare)
        var textViewName: AppCompatTextView = containerView.findViewById(R.id.textViewName)
        var tvMembers: AppCompatTextView = containerView.findViewById(R.id.tvMembers)
        var profileImage: CircleImageView = containerView.findViewById(R.id.profileImage)
        var clGroup: ConstraintLayout = containerView.findViewById(R.id.clGroup)
        var textViewGroupDetail: AppCompatTextView =
            containerView.findViewById(R.id.textViewGroupDetail)
        var textViewGroupDescription: AppCompatTextView =
            containerView.findViewById(R.id.textViewGroupDescription)
        var textViewLikeCount: MaterialButton = containerView.findViewById(R.id.textViewLikeCount)

        /**
         * Listeners are attached once per holder. The group handed to the listener is read from
         * current when the click happens, not captured here.
         */
        init {
            imageButtonCheck.setOnClickListener(::onClick)
            textViewLikeCount.setOnClickListener(::onClick)
            textViewShare.setOnClickListener(::onClick)
            clGroup.setOnClickListener(::onClick)
        }

        /**
         * Matches the clicked view against each known view in turn. A tap on the card body calls
         * the base onClick(group, view) with clGroup as the view. Any other view goes to
         * BaseHolder's handler.
         */
        override fun onClick(v: View) {
            if (v == imageButtonCheck) {
                onRecycleItemClick.onOption(current, imageButtonCheck)
            } else if (v == textViewLikeCount) {
                onRecycleItemClick.like(current)
            } else if (v == textViewShare) {
                onRecycleItemClick.share(current)
            } else if (v == clGroup) {
                onRecycleItemClick.onClick(current, clGroup)
            } else {
                super.onClick(v)
            }
        }
    }


    /**
     * Adds option, share, like and comment actions to the base item click. onOption also gets the
     * option button as the view it was triggered from.
     */
    interface GroupActionListener : OnRecycleItemClick<Group> {
        fun onOption(group: Group, view: View)
        fun share(group: Group)
        fun like(group: Group)
        fun comment(group: Group)
    }
}
