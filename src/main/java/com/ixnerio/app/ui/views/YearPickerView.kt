package com.ixnerio.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.ListView
import java.util.Calendar

/**
 * A list of the years from the start to the end of the range given to setRange, of which one can
 * be picked.
 */
class YearPickerView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    private var listener: OnYearSelectedListener? = null
    private var minYear = 0

    init {
        choiceMode = CHOICE_MODE_SINGLE
        setOnItemClickListener { _, _, position, _ ->
            listener?.onYearChanged(this, minYear + position)
        }
    }

    fun setRange(min: Calendar, max: Calendar) {
        minYear = min.get(Calendar.YEAR)
        val years = (minYear..max.get(Calendar.YEAR)).map { it.toString() }
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, years)
    }

    fun setOnYearSelectedListener(listener: OnYearSelectedListener) {
        this.listener = listener
    }

    interface OnYearSelectedListener {
        fun onYearChanged(view: YearPickerView, year: Int)
    }
}
