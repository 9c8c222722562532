/*
 * Shows a list of brands that can be selected and filtered by name. Each row shows the brand name
 * and a check box, and the check box is visible only in selection mode 1. Tapping a row flips its
 * selection based on the check box state. The filter swaps the adapter's items for the matching
 * brands and redraws the list.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.base.adapter.SelectableViewHolder
import com.ixnerio.app.ui.base.adapter.SelectionActionPerformer
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class AutoMakerAdapter(
        val onRecycleItemClick: OnRecycleItemClick<Brand>,
        private val selectionMode: Int = 0
) : AbstractSelectableAdapter<AutoMakerAdapter.AutoMakerHolder, Brand>(selectionMode), Filterable {

    /**
     * Built lazily, so the brand list is copied the first time getFilter is called.
     */
    private val autoMakerFilter by lazy {
        object : Filter() {
            /**
             * Copy of items taken when the filter is first created; later changes to items are not
             * seen by filtering. A null items list gives an empty copy.
             */
            val originalList = ArrayList<Brand>().apply { items?.let { this.addAll(it) } }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null or blank query brings back the full copied list.
                if (constraint.isNullOrBlank()) {
                    results.values = originalList
                } else {
                    results.values = ArrayList<Brand>().apply {
                        originalList.let { list ->
                            list.forEach {
                                // Prefix match that ignores case: the query "au" keeps "Audi" but
                                // not "Renault". Brands with a null name never match.
                                if (it.name?.startsWith(constraint, true) == true) {
                                    add(it)
                                }
                            }
                        }
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // The filtered list becomes the adapter's items, and the whole list is
                    // redrawn.
                    items = results.values as MutableList<Brand>?
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return autoMakerFilter
    }

    override fun getSelectionMode(): Int = selectionMode

    override fun createDataHolder(parent: ViewGroup, viewType: Int): AutoMakerAdapter.AutoMakerHolder
            = parent.inflateHolder(R.layout.authentication_adapter_row_automaker) { view -> AutoMakerAdapter.AutoMakerHolder(view, this, onRecycleItemClick) }

    override fun onBindSelectedViewHolder(h: AutoMakerHolder, position: Int, item: Brand) {
        h.textViewName.text = item.name
        // Binds the check box from the brand's own selection flag, so recycled rows show the right
        // state.
        h.checkBox.isChecked = item.isSelected
        // The check box is only shown in selection mode 1
        h.checkBox.visibility = if (selectionMode == 1) View.VISIBLE else View.GONE
    }

    /**
     * Row holder that looks up its logo, check box and name views once when it is created.
     */
    class AutoMakerHolder(
            override val containerView: View,
            actionPerformer: SelectionActionPerformer<Brand>,
            onRecycleItemClick: OnRecycleItemClick<Brand>
    ) : SelectableViewHolder<Brand>(containerView, actionPerformer, onRecycleItemClick), LayoutContainer {
        val imageViewLogo: AppCompatImageView = containerView.findViewById(R.id.imageViewLogo)
        val checkBox: AppCompatCheckBox = containerView.findViewById(R.id.checkBox)
        val textViewName: AppCompatTextView = containerView.findViewById(R.id.textViewName)

        /**
         * Selects or deselects from the check box state before the base click handling runs, so
         * that handling sees the toggled state.
         */
        override fun onClick(v: View) {
            if (checkBox.isChecked) {
                deSelect()
            } else {
                select()
            }
            super.onClick(v)
        }
    }
}
