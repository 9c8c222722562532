/*
 * Lists popular groups. Each row has a name, two text lines, a round avatar and a background
 * image. createDataHolder inflates the row into a PopularGroupHolder, and onBindDataHolder fills
 * its views from a Group. Both images load item.profileImage through loadWithPlaceholder with the
 * same list placeholder. The holder registers itself as the row's click listener and forwards taps
 * to the callback together with its current item.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import kotlinx.android.extensions.LayoutContainer

class PopularGroupAdapter(val onRecycleItemClick: OnRecycleItemClick<Group>) :
    AdvanceRecycleViewAdapter<PopularGroupAdapter.PopularGroupHolder, Group>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): PopularGroupHolder {
        return parent.inflateHolder(
            R.layout.group_adapter_row_popular,
            { PopularGroupHolder(it, onRecycleItemClick) }
        )
    }

    override fun onBindDataHolder(holder: PopularGroupHolder, position: Int, item: Group) {
        holder.textViewName.text = item.username
        holder.textViewLocation.text = item.description
        holder.textViewDescription.text = item.description
        // The avatar and the background share one source image, so a single profile picture fills
        // both views.
        holder.imageViewGroup.loadWithPlaceholder(
            item.profileImage,
            R.drawable.placeholder_profile_list
        )
        holder.imageViewGroupBackground.loadWithPlaceholder(
            item.profileImage,
            R.drawable.placeholder_profile_list
        )
    }

    class PopularGroupHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<Group>
    ) : BaseHolder<Group>(containerView, onRecycleItemClick), LayoutContainer {
        /**
         * These views are looked up once per holder and then reused on every bind.
         */
        var textViewName: AppCompatTextView = containerView.findViewById(R.id.textViewName)
        var textViewLocation: AppCompatTextView = containerView.findViewById(R.id.textViewLocation)
        var textViewDescription: AppCompatTextView = containerView.findViewById(R.id.textViewDescription)
        var imageViewGroup: CircleImageView = containerView.findViewById(R.id.imageViewGroupAvatar)
        var imageViewGroupBackground: AppCompatImageView = containerView.findViewById(R.id.imageViewGroupBackground)

        /**
         * The listener is registered once, when the holder is built, and is not replaced on
         * rebind. Only the bound item changes between taps.
         */
        init {
            containerView.setOnClickListener(::onClick)
        }

        /**
         * Only taps on the row itself are forwarded. A call with any other view does nothing.
         */
        override fun onClick(v: View) {
            if (v == containerView) {
                // current is read when the tap happens, not when the listener was registered.
                onRecycleItemClick.onClick(current, v)
                return
            }
        }
    }
}
