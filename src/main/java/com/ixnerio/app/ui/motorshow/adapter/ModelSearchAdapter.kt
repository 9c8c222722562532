/*
 * Lists brand models by name and narrows the list as the user types, through Android's Filter. The
 * filter is built lazily on the first getFilter call, and at that moment it copies the adapter's
 * current items as the full list it always searches. Each filtering pass builds a result list on a
 * worker thread, and publishResults swaps it into items and redraws all rows. Each row shows only
 * the model name, and row clicks go to the listener handed to every holder.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.BrandModel
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class ModelSearchAdapter(
    val onRecycleItemClick: OnRecycleItemClick<BrandModel>
) : AdvanceRecycleViewAdapter<ModelSearchAdapter.AutoMakerHolder, BrandModel>(), Filterable {
    /**
     * Because the filter is lazy, its snapshot holds the items present when getFilter is first
     * called. Items set after that are never searched.
     */
    private val autoMakerFilter by lazy {
        object : Filter() {
            val originalList = ArrayList<BrandModel>()

            init {
                originalList.addAll(items!!)
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filterResults = FilterResults()
                // A null or blank query restores the full snapshot. For example, "   " shows every
                // model again.
                if (constraint.isNullOrBlank()) {
                    filterResults.values = originalList
                } else {
                    val filterList = ArrayList<BrandModel>()
                    for (brand in originalList) {
                        // A case-insensitive substring test on the name. Query "gt" keeps a model
                        // named "Alpha GTX" and drops "Beta".
                        if (brand.name.contains(constraint, true))
                            filterList.add(brand)
                    }
                    filterResults.values = filterList
                }

                return filterResults
            }

            /**
             * Android calls this on the UI thread, so replacing items and notifying the
             * RecyclerView here stays off the filtering thread.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // For a blank query this assigns the snapshot list object itself, not a copy
                    // of it.
                    items = results.values as MutableList<BrandModel>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getFilter(): Filter = autoMakerFilter

    override fun createDataHolder(parent: ViewGroup, viewType: Int): AutoMakerHolder {
        return parent.inflateHolder(R.layout.authentication_adapter_row_model){
            AutoMakerHolder(it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: AutoMakerHolder, position: Int, item: BrandModel) {
        holder.textViewName.text = item.name
    }

    class AutoMakerHolder(
        override val containerView: View,
        onRecycleItemClick: OnRecycleItemClick<BrandModel>
    ) : BaseHolder<BrandModel>(containerView, onRecycleItemClick), LayoutContainer {
        val textViewName = containerView.findViewById<AppCompatTextView>(R.id.textViewName)
    }
}
