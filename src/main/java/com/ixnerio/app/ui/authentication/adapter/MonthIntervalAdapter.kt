/*
 * Lists month intervals with a marker image on the selected ones. A row click sends the holder's
 * current item and the view to the supplied OnRecycleItemClick. The selection lives in each item's
 * isSelected flag, which binding turns into the marker's visibility.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.MonthInterval
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class MonthIntervalAdapter(val onRecycleItemClick: OnRecycleItemClick<MonthInterval>) : AdvanceRecycleViewAdapter<MonthIntervalAdapter.MonthIntervalHolder, MonthInterval>() {

    class MonthIntervalHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<MonthInterval>) : BaseHolder<MonthInterval>(containerView, onRecycleItemClick), LayoutContainer {
        lateinit var textInput: TextView
        lateinit var selectedButton: RoundedImageView

        init {
            textInput = containerView.findViewById(R.id.textcontainer)
            selectedButton = containerView.findViewById(R.id.imageViewSelectedBlock)
        }

        override fun onClick(v: View) {
            if (v == containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): MonthIntervalHolder {
        return parent.inflateHolder(R.layout.choose_month_interval_item) {
            MonthIntervalHolder(it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: MonthIntervalHolder, position: Int, item: MonthInterval) = with(holder) {
        textInput.setText(item.text)
        // Only an explicit false hides the marker. Both true and null show it.
        if (item.isSelected == false)
            selectedButton.visibility = View.GONE
        else
            selectedButton.visibility = View.VISIBLE
    }

    /**
     * Does not notify the adapter, so markers stay on screen until the caller refreshes the list.
     */
    fun cleanSelectedItems() {
        getItems()?.forEach {
            it.isSelected = false
        }
    }
}
