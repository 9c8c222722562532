/*
 * Lists hashtags in a RecyclerView with per-row selection and prefix search.
 * AbstractSelectableAdapter holds items and the selection mode, and each holder toggles its item's
 * selection on click after the base click handling. getFilter returns one lazily built Filter that
 * searches a copy of items, replaces items with the matches and refreshes the list. layoutType
 * picks between two row layouts, and the header and checkbox views may be absent from them.
 */
package com.ixnerio.app.ui.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.base.adapter.SelectableViewHolder
import com.ixnerio.app.ui.base.adapter.SelectionActionPerformer
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class HashTagListAdapter(
    private val selectionMode : Int,
    private val onRecycleItemClick : OnRecycleItemClick<HashTag>,
    private val layoutType:Int=TYPE_REGULAR
    ) : AbstractSelectableAdapter<HashTagListAdapter.HashTagListHolder,HashTag>(selectionMode), Filterable {
    companion object{
        /**
         * TYPE_REGULAR selects common_adapter_row_hashtag; any other value, TYPE_DISCOVER
         * included, selects adapter_row_hashtag.
         */
        const val TYPE_REGULAR = 1
        const val TYPE_DISCOVER = 2
    }

    /**
     * Built on the first getFilter call, so originalList holds only the items present at that
     * moment, and later changes to items are not searched.
     */
    private val tagFilter by lazy {
        object : Filter(){
            private val originalList = ArrayList<HashTag>()
            init {
                if(items!=null) {
                    originalList.addAll(items!!)
                }
            }
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A blank query restores the snapshot. Any other query also scans the snapshot,
                // not an earlier published result.
                if(constraint.isNullOrBlank()){
                    filterResults.values = originalList
                }else{
                    val values = ArrayList<HashTag>()
                    for(tag in originalList){
                        // Case-insensitive prefix match: the query "fo" matches "Food" and
                        // "football" but not "tofu".
                        if(tag.hashtag.startsWith(constraint,true)){
                            values.add(tag)
                        }
                    }
                    filterResults.values = values
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                results?.let {
                    // Replaces the adapter's list with the result. After a blank query, that list
                    // is originalList itself.
                    items = it.values as MutableList<HashTag>
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun getFilter(): Filter {
        return tagFilter
    }

    override fun getSelectionMode(): Int {
        return selectionMode
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): HashTagListHolder {
        return parent.inflateHolder(if(layoutType == TYPE_REGULAR) R.layout.common_adapter_row_hashtag else R.layout.adapter_row_hashtag) { view ->
            HashTagListHolder(view,this,onRecycleItemClick)
        }
    }

    override fun onBindSelectedViewHolder(h: HashTagListHolder, position: Int, item: HashTag) {
       h.textViewHeader?.let {
           // textViewHeader is null when the inflated layout has no such view, and the header step
           // is then skipped.
           it.visibility = if(item.header.isNullOrBlank()){
               View.GONE
           }else{
               it.text = item.header
               View.VISIBLE
           }
       }
        h.textViewName.text = item.hashtag
        // The count both picks the plural form and fills the placeholder; for example, postCount 1
        // selects the singular string and formats it with "1".
        h.textViewPostCount.text = h.itemView.resources.getQuantityString(R.plurals.posts_with_count,item.postCount,item.postCount.toString())
        h.checkBox?.let {
            it.isChecked  = item.isSelected
            // A selection mode of -1 hides the checkbox, though its checked state is still set
            // above.
            it.visibility = if (selectionMode ==-1) View.GONE else View.VISIBLE
        }

    }


    class HashTagListHolder(override val containerView: View, actionPerformer: SelectionActionPerformer<HashTag>, onRecycleItemClick: OnRecycleItemClick<HashTag>) : SelectableViewHolder<HashTag>(containerView,actionPerformer,onRecycleItemClick), LayoutContainer {
        val textViewHeader : AppCompatTextView? = containerView.findViewById(R.id.textViewHeader)
        val textViewName : AppCompatTextView = containerView.findViewById(R.id.textViewName)
        val textViewPostCount : AppCompatTextView = containerView.findViewById(R.id.textViewPostCount)
        val checkBox : AppCompatCheckBox? = containerView.findViewById(R.id.checkBox)

        override fun onClick(v: View) {
            super.onClick(v)
            // Runs after the base click handling, then flips the current item's selection: a
            // selected tag is deselected, and an unselected one is selected.
            if(current.isSelected){
                deSelect()
            }else{
                select()
            }
        }
    }

}
