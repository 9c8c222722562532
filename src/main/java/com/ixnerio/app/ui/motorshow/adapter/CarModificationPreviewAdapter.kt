/*
 * Binds CarModification items to preview tiles in a RecyclerView, reading each item's id as a
 * number that picks both the half of the row shown and its icon. createDataHolder inflates one row
 * and wraps it in a ModificationHolder, which looks up its views once. onBindDataHolder then fills
 * either the empty or the filled half of that row and hides the other. The click listener given to
 * the constructor is handed to BaseHolder with every holder.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import kotlinx.android.extensions.LayoutContainer

/**
 * Tiles of a vehicle's modifications, each with the icon of its kind, its name and description.
 * A tile without a real id ("0", or none) is a placeholder and shows only its name, if any.
 */
class CarModificationPreviewAdapter(private val onRecycleItemClick: OnRecycleItemClick<CarModification>) :
    AdvanceRecycleViewAdapter<CarModificationPreviewAdapter.ModificationHolder, CarModification>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): ModificationHolder {
        return ModificationHolder(parent.inflate(R.layout.more_adapter_row_preview), onRecycleItemClick)
    }

    override fun onBindDataHolder(holder: ModificationHolder, position: Int, item: CarModification) {
        // An id of "5" gives kind 5 and a filled tile with the brakes icon; "0" gives a
        // placeholder with the other icon; a null or non-numeric id such as "x" gives a
        // placeholder with no icon.
        val kind = item.id?.toIntOrNull()
        if (kind == null || kind == 0) {
            holder.textViewEmptyItem.text = item.name ?: ""
            // Resource 0 leaves the placeholder without an icon, which is what ids that are not
            // numbers get.
            holder.imageViewEmptyItem.setImageResource(if (kind == 0) R.drawable.ic_mod_other else 0)
            // Both halves are set on every bind because holders are reused; without this, a holder
            // last bound to a filled tile would keep showing it.
            holder.viewEmptyItem.visibility = View.VISIBLE
            holder.viewItem.visibility = View.GONE
        } else {
            holder.imageViewItem.setImageResource(modificationIcon(kind))
            holder.textViewItemTitle.text = item.name
            holder.textViewItemType.text = item.description ?: ""
            holder.viewEmptyItem.visibility = View.GONE
            holder.viewItem.visibility = View.VISIBLE
        }
    }

    /**
     * The same icons as the modification picker (CarModificationAdapter) shows.
     */
    private fun modificationIcon(kind: Int): Int = when (kind) {
        // Kinds 1 to 12 each have their own icon; any other number, such as 13 or a negative one,
        // falls to the other icon.
        1 -> R.drawable.ic_mod_engine
        2 -> R.drawable.ic_mod_drivetrain
        3 -> R.drawable.ic_mod_suspension
        4 -> R.drawable.ic_mod_wheels
        5 -> R.drawable.ic_mod_brakes
        6 -> R.drawable.ic_mod_interior
        7 -> R.drawable.ic_mod_aerodynamics
        8 -> R.drawable.ic_mod_exhaust
        9 -> R.drawable.ic_mod_bodywork
        10 -> R.drawable.ic_mod_paint
        11 -> R.drawable.ic_mod_audio
        12 -> R.drawable.ic_mod_transmission
        else -> R.drawable.ic_mod_other
    }

    /**
     * Keeps the row's views found once, so each bind only sets their content.
     */
    class ModificationHolder(
        override val containerView: View,
        onRecycleItemClick: OnRecycleItemClick<CarModification>
    ) : BaseHolder<CarModification>(containerView, onRecycleItemClick), LayoutContainer {
        val textViewItemTitle: AppCompatTextView = containerView.findViewById(R.id.textViewItemTitle)
        val imageViewItem: AppCompatImageView = containerView.findViewById(R.id.imageViewItem)
        val imageViewEmptyItem: AppCompatImageView = containerView.findViewById(R.id.imageViewEmptyItem)
        val textViewItemType: AppCompatTextView = containerView.findViewById(R.id.textViewItemType)
        val textViewEmptyItem: AppCompatTextView = containerView.findViewById(R.id.textViewEmptyItem)
        val viewEmptyItem: LinearLayout = containerView.findViewById(R.id.viewEmptyItem)
        val viewItem: LinearLayout = containerView.findViewById(R.id.viewItem)
    }
}
