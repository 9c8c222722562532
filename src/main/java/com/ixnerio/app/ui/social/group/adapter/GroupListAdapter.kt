/*
 * Binds Group items to list rows and sends item clicks to the given OnRecycleItemClick. Each
 * holder looks up its name, picture and count views once when it is created. onBindDataHolder then
 * fills those views for each item and picks one of two count strings.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.default_
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class GroupListAdapter constructor(private val onRecycleItemClick: OnRecycleItemClick<Group>) :
        AdvanceRecycleViewAdapter<GroupListAdapter.GroupHolder, Group>() {

    /**
     * Inflates group_adapter_row and wraps it in a holder that shares this adapter's click
     * callback.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): GroupHolder =
            parent.inflateHolder(R.layout.group_adapter_row) {
                GroupHolder(it, onRecycleItemClick)
            }

    override fun onBindDataHolder(holder: GroupHolder, position: Int, item: Group) {
        holder.textViewName.text = item.name
        holder.imageViewGroupProfilePicture.load(item.image)

        // Any nonzero followingCount selects the pattern that shows both counts; otherwise only
        // the member count is shown. Example: followingCount 3 and memberCount 12 fill the first
        // pattern with "3" and "12", while followingCount 0 and memberCount 12 fill the second
        // with "12".
        if(item.followingCount != 0){
            holder.textViewCount.text = holder.itemView.context.resources.getString(
                    R.string.pattern_group_people_member_count,
                    item.followingCount.default_(0).toString(),
                    item.memberCount.default_(0).toString())
        } else {
            holder.textViewCount.text = holder.itemView.context.resources.getString(
                    R.string.pattern_members_count,
                    item.memberCount.default_(0).toString())
        }

    }

    class GroupHolder constructor(v: View, onRecycleItemClick: OnRecycleItemClick<Group>) : BaseHolder<Group>(v, onRecycleItemClick), LayoutContainer {
        override val containerView: View = v
        var textViewName: AppCompatTextView = v.findViewById(R.id.textViewName)
        var imageViewGroupProfilePicture: CircleImageView = v.findViewById(R.id.imageViewGroupProfilePicture)
        var textViewCount: AppCompatTextView = v.findViewById(R.id.textViewCount)
    }

}
