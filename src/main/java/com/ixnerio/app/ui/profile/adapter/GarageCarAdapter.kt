/*
 * Shows a searchable list of garage vehicles and reports removals to the hosting
 * ActivityActionListener. The filter takes a snapshot of items when it is first created. Each
 * search matches on brand or model and swaps the result into items. removeItem tells the listener
 * about the vehicle before the base class removes it, while delPosition removes a row without
 * telling the listener.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class GarageCarAdapter(private val activityActionListener: ActivityActionListener) :
    AdvanceRecycleViewAdapter<GarageCarAdapter.GarageCarHolder, Vehicle>(), Filterable {

    /**
     * Lazy, so items must be non-null when getFilter is first called, or the !! in the init block
     * throws. The snapshot never picks up items set after that call.
     */
    private val garageFilter by lazy {
        object : Filter() {
            private val originalList = ArrayList<Vehicle>()
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                when {
                    constraint.isNullOrBlank() -> results.values = originalList
                    else -> {
                        val list = ArrayList<Vehicle>()
                        originalList.forEach {
                            // A vehicle with a null brand or model is skipped for that field. The
                            // query "civ" matches model "Civic" whatever its brand is.
                            if (it.brand?.contains(constraint, ignoreCase = true) == true ||
                                it.model?.contains(constraint, ignoreCase = true) == true
                            )
                                list.add(it)
                        }
                        results.values = list
                    }
                }
                return results
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                if (results != null) {
                    items = results.values as MutableList<Vehicle>
                    notifyDataSetChanged()
                }
            }

            init {
                originalList.addAll(items!!)
            }
        }
    }

    /**
     * Removes the row locally without calling onRemove. When the last row is removed, the whole
     * list is refreshed instead of animating a single removal.
     */
    fun delPosition(position: Int) {
        items?.removeAt(position)
        if (items.isNullOrEmpty())
            notifyDataSetChanged()
        else
            notifyItemRemoved(position)
    }

    override fun getFilter(): Filter {
        return garageFilter
    }

    override fun removeItem(position: Int) {
        // The vehicle is looked up before super.removeItem runs. After the removal, the same
        // position would point at the next vehicle or go out of range.
        activityActionListener.onRemove(items?.get(position), position)
        super.removeItem(position)
    }

    interface ActivityActionListener : OnRecycleItemClick<Vehicle> {

        fun onRemove(vehicle: Vehicle?, position: Int)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GarageCarHolder {
        val view = parent.inflate(R.layout.garage_adapter_car_row)
        // The listener doubles as the row click handler, since ActivityActionListener extends
        // OnRecycleItemClick.
        return GarageCarHolder(view, activityActionListener)
    }

    class GarageCarHolder(
        override val containerView: View,
        onRecycleItemClick: OnRecycleItemClick<Vehicle>
    ) : BaseHolder<Vehicle>(containerView, onRecycleItemClick), LayoutContainer {
        val imageViewCar: RoundedImageView =
            containerView.findViewById(R.id.imageViewCar)
        val textViewTitle: MaterialTextView =
            containerView.findViewById(R.id.textViewTitle)
        val textViewCarType: MaterialTextView =
            containerView.findViewById(R.id.textViewCarType)

    }

    override fun onBindDataHolder(holder: GarageCarHolder, position: Int, item: Vehicle) {
        // A missing cover image is passed on as an empty string rather than null.
        holder.imageViewCar.load(item.coverImage ?: "")
        holder.textViewTitle.text = item.brand + " " + item.model
        holder.textViewCarType.text = (holder.textViewCarType.context.getString(
            R.string.pattern_garage_car_model,
            item.model
        ))
    }
}
