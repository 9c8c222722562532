/*
 * Binds NewGroup items to the same item_simple_social row and view ids used for events, showing
 * the group name and its cover image. Taps are forwarded to the GroupActionListener given at
 * construction. createDataHolder inflates a row into a SimpleGroupsHolder, which holds its
 * looked-up views, and onBindDataHolder fills them for each position.
 */
package com.ixnerio.app.ui.social.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class SimpleGroupsAdapter(val onRecycleItemClick: GroupActionListener) :
    AdvanceRecycleViewAdapter<SimpleGroupsAdapter.SimpleGroupsHolder, NewGroup>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): SimpleGroupsHolder =
        parent.inflateHolder(R.layout.item_simple_social, ::SimpleGroupsHolder)

    override fun onBindDataHolder(holder: SimpleGroupsHolder, position: Int, item: NewGroup) {
        holder.name.text = item.name

        // The crop runs first and then a 16-pixel corner radius. The same options go to both the
        // cover load and the placeholder load.
        val requestOptions: RequestOptions = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(16))

        // A non-null cover URL is loaded with the avatar placeholder as the error image. A missing
        // cover or URL loads the placeholder directly, which replaces any image left from a
        // recycled row.
        if(item.cover?.url != null) {
            Glide.with(holder.image.context)
                .load(item.cover?.url)
                .error(R.drawable.placeholder_profile_avatar)
                .apply(requestOptions)
                .into(holder.image)

        } else {
            Glide.with(holder.image.context)
                .load(R.drawable.placeholder_profile_avatar)
                .apply(requestOptions)
                .into(holder.image)

        }

        // Re-registered on each bind, so the tap reports the group currently bound to this row.
        holder.layout.setOnClickListener {
            onRecycleItemClick.onClick(item)
        }
    }

    class SimpleGroupsHolder(override val containerView: View) :
        BaseHolder<NewGroup>(containerView), LayoutContainer {
        var image: ImageView = containerView.findViewById(R.id.profileImage)
        var name: AppCompatTextView = containerView.findViewById(R.id.tvNameGroup)
        var layout: LinearLayout = containerView.findViewById(R.id.layoutSimpleSocial)
    }

    interface GroupActionListener {
        fun onClick(group: NewGroup)
    }

}
