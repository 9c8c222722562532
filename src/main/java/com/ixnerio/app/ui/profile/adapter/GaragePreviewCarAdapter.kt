/*
 * Binds a list of Vehicle rows showing a cover image, a brand and model title and a type badge,
 * and lets the list be searched by text. The filter is built lazily on the first getFilter call
 * and copies the items present at that moment. Each search scans that copy on the Filter worker
 * thread, then replaces items and redraws on the main thread. Row clicks reach the listener
 * through BaseHolder.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.paris.extensions.style
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

class GaragePreviewCarAdapter(val onRecycleItemClick: OnRecycleItemClick<Vehicle>) :
    AdvanceRecycleViewAdapter<GaragePreviewCarAdapter.GarageCarHolder, Vehicle>(),
    Filterable {

    /**
     * Lazy, so the snapshot is taken when filtering is first requested, after items has been set;
     * if items is still null at that point, the init block throws.
     */
    private val garageFilter: Filter by lazy {
        object : Filter() {
            /**
             * Unfiltered vehicles. Every search starts from this copy, not from items, so a
             * narrower query followed by a wider one brings the dropped rows back.
             */
            private val originalList: MutableList<Vehicle> = ArrayList()

            init {
                originalList.addAll(items ?: throw NullPointerException())
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null or blank query returns the whole snapshot. Otherwise a row is kept when
                // the query is a case-insensitive substring of brand or model, and a null field
                // never matches. Example: brand "BMW" and model "X5" are kept for "bm" and for
                // "x5", and dropped for "audi".
                filterResults.values = if (constraint.isNullOrBlank()) {
                    originalList
                } else {
                    val searchedList: MutableList<Vehicle> = ArrayList()
                    originalList.forEach {
                        if ((it.brand?.contains(constraint, true) == true) || (it.model?.contains(constraint, true) == true)) {
                            searchedList.add(it)
                        }
                    }
                    searchedList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                results?.let {
                    // The result may differ at any position, so the whole list is swapped and
                    // every row is redrawn.
                    items = (it.values) as MutableList<Vehicle>
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun getFilter() = garageFilter

    override fun createDataHolder(parent: ViewGroup, viewType: Int): GarageCarHolder {
        return GarageCarHolder(parent.inflate(R.layout.garage_preview_adapter_car_row), onRecycleItemClick)
    }

    override fun onBindDataHolder(holder: GarageCarHolder, position: Int, item: Vehicle) {
        // A missing cover is passed to load as an empty string.
        holder.imageViewCar.load(item.coverImage ?: "")
        holder.textViewTitle.text = item.brand + " " + item.model

        // The badge style is picked from the exact, case-sensitive type text. "Experienced" uses
        // the Test style, and any other value, null included, uses the default indicator.
        holder.textViewCarType.style(
            when (item.type) {
                "Current" -> R.style.AppTheme_GarageTypeIndicator_Current
                "Previous" -> R.style.AppTheme_GarageTypeIndicator_Previous
                "Experienced" -> R.style.AppTheme_GarageTypeIndicator_Test
                else -> R.style.AppTheme_GarageTypeIndicator
            }
        )


    }

    class GarageCarHolder(
        override val containerView: View,
        onRecycleItemClick: OnRecycleItemClick<Vehicle>
    ) : BaseHolder<Vehicle>(containerView, onRecycleItemClick), LayoutContainer {
        /**
         * The !! make row creation fail at once if the layout lacks one of these ids.
         */
        val imageViewCar = containerView.findViewById<AppCompatImageView>(R.id.imageViewCar)!!
        val textViewTitle = containerView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!
        val textViewCarType = containerView.findViewById<MaterialTextView>(R.id.textViewCarType)!!
    }
}
