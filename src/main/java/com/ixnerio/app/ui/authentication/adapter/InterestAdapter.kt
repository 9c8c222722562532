/*
 * Shows interests as selectable chips and keeps each chip's selected state in the list items
 * themselves, not in a separate set. A row click is reported to the OnRecycleItemClick passed in,
 * together with the holder's current item. The caller then flips the state with
 * changeItemAddedState, and onBindDataHolder redraws the chip from the item's special and
 * addedToUser flags. Most helpers take a list index. findItemById and getAdapterPos match on
 * Interest.id instead.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class InterestAdapter(val onRecycleItemClick: OnRecycleItemClick<Interest>) : AdvanceRecycleViewAdapter<InterestAdapter.InterestHolder, Interest>() {
    /**
     * Background used for selected, non-special chips. It is force-unwrapped when binding, so
     * setting it to null makes binding a selected item throw.
     */
    var colorId: Int? = R.drawable.background_interest_selected_dark

    init {
        FIX_PAGE1 = true
    }

    class InterestHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<Interest>) : BaseHolder<Interest>(containerView, onRecycleItemClick), LayoutContainer {
        lateinit var textViewInterest: AppCompatTextView
        init {
            textViewInterest = containerView.findViewById(R.id.interestItem)
            containerView.setOnClickListener(this::onClick)
        }

        override fun onClick(v: View) {
            if (v == containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): InterestHolder {
        return parent.inflateHolder(R.layout.item_interest) {
            InterestHolder(it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: InterestHolder, position: Int, item: Interest) = with(holder) {
        textViewInterest.text = item.name
        // Special items always get the plus icon and the unselected look, whatever their
        // addedToUser value.
        if (item.special == true) {
            textViewInterest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_plus_blue_light_small, 0)
            textViewInterest.setBackgroundResource(R.drawable.background_interest_unselect)
            textViewInterest.setTextColor(ContextCompat.getColor(textViewInterest.context, R.color.doneBlueColor))
        } else {
            // Non-special items must have a non-null addedToUser; null throws here.
            item.addedToUser!!.let {
                if (it) {
                    textViewInterest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_white, 0, 0, 0)
                    textViewInterest.setBackgroundResource(colorId!!)
                    textViewInterest.setTextColor(ContextCompat.getColor(textViewInterest.context, R.color.ef_white))
                } else {
                    // Clears the icon a recycled view may still carry from the special or selected
                    // branch.
                    textViewInterest.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    textViewInterest.setBackgroundResource(R.drawable.background_interest_unselect)
                    textViewInterest.setTextColor(ContextCompat.getColor(textViewInterest.context, R.color.textColor))
                }
            }
        }
    }

    /**
     * id is a list index. A null list, a null flag or an index outside the list throws.
     */
    fun getItemAddedState(id: Int): Boolean {
        return getItems()?.get(id)?.addedToUser!!
    }

    /**
     * notifyItemChanged runs even when the list is null.
     */
    fun changeItemAddedState(id: Int, added: Boolean) = with(getItems()) {
        this?.get(id)?.addedToUser = added
        notifyItemChanged(id)
    }

    fun clearInterestsSelected() = with(getItems()) {
        this?.forEach {
            it.addedToUser = false
        }
        notifyDataSetChanged()
    }

    /**
     * Removes by index, then checks the remaining size minus one. For example, 3 items become 2, 1
     * is not 0, so it refreshes and returns false. 2 items become 1, 0 equals 0, so it returns
     * true without notifying.
     */
    fun eraseItem(id: Int): Boolean = with(getItems()) {
        this?.removeAt(id)
        if (getItems()?.size?.minus(1) == 0) {
            return true
        }
        this@InterestAdapter.notifyDataSetChanged()
        return false
    }

    /**
     * A null addedToUser counts as not selected.
     */
    fun getNumberInterestsSelected(): Int {
        var n = 0
        getItems()?.let {
            for (r in it) {
                if (r.addedToUser == true) {
                    ++n
                }
            }
        }
        return n
    }

    fun findItemById(id: Int): Boolean {
        val dataList = getItems()
        if (dataList != null && dataList.isNotEmpty()) {
            for (interest in dataList) {
                if (interest.id?.equals(id) == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the last matching index. It returns 0 when nothing matches, the same as a match at
     * index 0.
     */
    fun getAdapterPos(interest: Interest): Int {
        var posit = 0
        getItems()?.forEachIndexed{ index, item ->
                if(item.id == interest.id){
                    posit = index
                }
        }
        return posit
    }

}
