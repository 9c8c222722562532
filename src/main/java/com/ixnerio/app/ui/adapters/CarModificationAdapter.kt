package com.ixnerio.app.ui.adapters

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ixnerio.app.R
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.base.adapter.SelectableViewHolder
import com.ixnerio.app.ui.base.adapter.SelectionActionPerformer

import kotlinx.android.extensions.LayoutContainer

/**
 * Shows car modifications as selectable rows with a name and an icon picked by numeric id. The
 * icon is tinted with the accent colour when the item is selected and with textColor otherwise.
 * The selection mode goes to AbstractSelectableAdapter. Each row's holder receives this adapter as
 * its selection performer and passes the info listener to SelectableViewHolder.
 */
class CarModificationAdapter(
    private val selectionMode: Int,
    private val infoListener: OnRecycleItemClick<CarModification>
) :
    AbstractSelectableAdapter<CarModificationAdapter.CarModificationHolder, CarModification>
        (selectionMode) {

    override fun getSelectionMode(): Int {
        return selectionMode
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): CarModificationHolder {
        return CarModificationHolder(
            makeView(
                parent,
                R.layout.authentication_adapter_row_car_modification
            ), this, infoListener
        )
    }

    override fun onBindSelectedViewHolder(holder: CarModificationHolder, position: Int, item: CarModification) {
        holder.textViewName.text = item.name
        holder.buttonAddRemove.setImageResource(
            getModificationIcon(
                item.id?.toInt()!!
            )
        )
        // The tint is recomputed on every bind, so it follows whatever isSelected holds when the
        // row is bound.
        holder.buttonAddRemove.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                holder.containerView!!.context,
                if (item.isSelected) R.color.colorAccent else R.color.textColor
            )
        )
    }

    private fun getModificationIcon(itemID: Int): Int {
        // Ids 1 to 12 each map to their own icon, for example id 5 gives ic_mod_brakes; any other
        // value, such as 0, 13 or a negative id, falls back to ic_mod_other.
        val resID: Int = when (itemID) {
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
        return resID
    }

    /**
     * containerView is nullable in the signature but asserted non-null when calling the superclass
     * constructor, so a null view throws right there.
     */
    class CarModificationHolder(
        override val containerView: View?, actionPerformer: SelectionActionPerformer<CarModification>,
        private val infoListener: OnRecycleItemClick<CarModification>
    ) :
        SelectableViewHolder<CarModification>(containerView!!, actionPerformer, infoListener), LayoutContainer {

        val buttonAddRemove: AppCompatImageView = containerView!!.findViewById(R.id.buttonAddRemove)
        val textViewName: AppCompatTextView = containerView!!.findViewById(R.id.textViewName)

        init {

            this.buttonAddRemove.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Toggles selection of the item currently bound to this holder: an unselected
                    // item is selected, a selected one is deselected.
                    if (!getCurrent().isSelected) {
                        select()
                    } else {
                        deSelect()
                    }
                }
            })
        }

    }
}
