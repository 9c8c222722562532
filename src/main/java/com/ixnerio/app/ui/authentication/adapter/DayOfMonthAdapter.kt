/*
 * Shows days as a row of selectable labels and styles each one from its isSelected flag.
 * onBindDataHolder gives selected days a filled background with white text and the others a plain
 * background with black text. cleanSelectedItems clears every flag in place but does not notify
 * the adapter, so the caller must refresh the list to show the change. Clicks that reach the
 * holder on its root view are passed, with the bound item, to the supplied OnRecycleItemClick.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.DayOfMonth
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class DayOfMonthAdapter(val onRecycleItemClick: OnRecycleItemClick<DayOfMonth>) :
    AdvanceRecycleViewAdapter<DayOfMonthAdapter.DayOfMonthHolder, DayOfMonth>() {

    var selected = ""

    fun cleanSelectedItems() {
        // map runs here only for its side effect, and the list it returns is discarded.
        items?.map {
            it.isSelected = false
        }
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): DayOfMonthHolder {
        return parent.inflateHolder(R.layout.event_select_day_item) { view ->
            DayOfMonthHolder(view, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: DayOfMonthHolder, position: Int, item: DayOfMonth) {
        // Every item needs isSelected set, because a null value throws here.
        if (item.isSelected!!) {
            holder.selectdayitem.setBackgroundResource(R.drawable.background_selected_day)
            holder.selectdayitem.setTextColor(Color.WHITE)
        } else {
            holder.selectdayitem.setBackgroundResource(R.drawable.background_unselected_day)
            holder.selectdayitem.setTextColor(Color.BLACK)
        }
        holder.selectdayitem.text = item.text
    }

    class DayOfMonthHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<DayOfMonth>
    ) :
        BaseHolder<DayOfMonth>(containerView, onRecycleItemClick), LayoutContainer {

        var selectdayitem: AppCompatTextView =
            containerView.findViewById(R.id.selectDayItem)

        /**
         * Forwards the click only when v is the row's root view.
         */
        override fun onClick(v: View) {
            if (v == containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }
    }
}
