/*
 * Shows business categories as selectable chips and tracks which ones the user has added. Items
 * live in the base adapter's list. Callers flip a chip's addedToUser flag by position through
 * changeItemAddedState, read it back, count selected items or remove entries, and onBindDataHolder
 * restyles each chip from that flag. Special items get a plus icon and unselected styling whatever
 * their flag says. Taps on a chip reach the supplied OnRecycleItemClick together with the bound
 * item.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ixnerio.app.R
import com.ixnerio.app.data.model.BusinessCategory
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class BusinessCategoryAdapter(val onRecycleItemClick: OnRecycleItemClick<BusinessCategory>) :
    AdvanceRecycleViewAdapter<BusinessCategoryAdapter.InterestHolder, BusinessCategory>() {

    /**
     * Background drawable for added chips. It is set in init and read with !! at bind time, so it
     * must not be set back to null.
     */
    var colorId: Int? = null

    init {
        colorId = R.drawable.background_interest_selected_dark
    }

    init {
        FIX_PAGE1 = true
    }

    /**
     * id here is a list position, not a category id; only that one row is rebound.
     */
    fun changeItemAddedState(id: Int, state: Boolean) {
        items?.get(id)?.addedToUser = state
        notifyItemChanged(id)
    }

    /**
     * Throws if items is null or if the item's addedToUser is null.
     */
    fun getItemAddedState(id: Int): Boolean {
        return items!![id].addedToUser!!
    }

    /**
     * Removes the entry at this position. If exactly one item is left afterwards, it returns true
     * without notifying. Otherwise it redraws the whole list and returns false.
     */
    fun eraseItem(id: Int): Boolean {
        items?.removeAt(id)
        if (items != null && items!!.size - 1 == 0)
            return true

        notifyDataSetChanged()
        return false
    }

    /**
     * Matches on category id and passes over items with a null id.
     */
    fun findItemById(id: Int): Boolean {
        for (item in items!!) {
            if (item.id != null && item.id == id) {
                return true
            }
        }

        return false
    }

    /**
     * indexOf compares with equals and returns -1 when no equal item is in the list.
     */
    fun getAdapterPos(item: BusinessCategory): Int {
        return items!!.indexOf(item)
    }

    /**
     * Unlike getAdapterPos, this matches by id. When nothing matches it returns the list size, for
     * example 4 for a four-item list.
     */
    fun itemPosition(item: BusinessCategory): Int {
        var i: Int = 0;

        for (mItem in items!!) {
            if (item.id == mItem.id) {
                return i
            } else {
                i++
            }
        }

        return i
    }

    /**
     * Counts only items whose addedToUser is true, so null counts as not added; a null list gives
     * 0.
     */
    fun getNumberInterestsSelected(): Int {
        var i = 0
        if (items != null) {
            for (item in items!!) {
                if (item.addedToUser == true) {
                    i++
                }
            }
        }

        return i
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): InterestHolder {
        return parent.inflateHolder(R.layout.item_interest) { view ->
            InterestHolder(view, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: InterestHolder, position: Int, item: BusinessCategory) {
        holder.textViewInterest.text = item.name


        // The special flag takes precedence over addedToUser: special chips get the unselected
        // background, a trailing plus icon and blue text.
        if (item.special == true) {
            holder.textViewInterest.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_plus_blue_light_small,
                0
            )
            holder.textViewInterest.setBackgroundResource(R.drawable.background_interest_unselect)
            holder.textViewInterest.setTextColor(
                ContextCompat.getColor(
                    holder.textViewInterest.context,
                    R.color.doneBlueColor
                )
            )
        } else {
            // Non-special items need a non-null addedToUser, or binding throws.
            if (item.addedToUser!!) {
                holder.textViewInterest.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_done_white,
                    0,
                    0,
                    0
                )

                holder.textViewInterest.setBackgroundResource(colorId!!)
                holder.textViewInterest.setTextColor(
                    ContextCompat.getColor(
                        holder.textViewInterest.context,
                        R.color.ef_white
                    )
                )

            } else {
                // Clears all icons, because a recycled holder may still carry the check or plus
                // icon from an earlier item.
                holder.textViewInterest.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                holder.textViewInterest.setBackgroundResource(R.drawable.background_interest_unselect)
                holder.textViewInterest.setTextColor(
                    ContextCompat.getColor(
                        holder.textViewInterest.context,
                        R.color.textColor
                    )
                )
            }
        }
    }

    class InterestHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<BusinessCategory>
    ) :
        BaseHolder<BusinessCategory>(containerView, onRecycleItemClick), LayoutContainer {

        var textViewInterest: AppCompatTextView =
            containerView.findViewById(R.id.interestItem)

        /**
         * Sends clicks on the whole row to onClick, which forwards the bound item only when the
         * clicked view is the row itself.
         */
        init {
            containerView.setOnClickListener { this.onClick(it) }
        }

        override fun onClick(v: View) {
            if (v == containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }

    }
}
