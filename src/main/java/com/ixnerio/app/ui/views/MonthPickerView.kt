package com.ixnerio.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.ListView
import java.text.DateFormatSymbols

/**
 * A list of the twelve months, by name, of which one can be picked. The listener gets the month
 * as Calendar numbers it: January is 0.
 */
class MonthPickerView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    private var listener: OnMonthSelectedListener? = null

    init {
        choiceMode = CHOICE_MODE_SINGLE
        adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_single_choice,
            DateFormatSymbols.getInstance().months.filter { it.isNotEmpty() }
        )
        setOnItemClickListener { _, _, position, _ -> listener?.onMonthChanged(this, position) }
    }

    fun setOnYearSelectedListener(listener: OnMonthSelectedListener) {
        this.listener = listener
    }

    interface OnMonthSelectedListener {
        fun onMonthChanged(view: MonthPickerView, month: Int)
    }
}
