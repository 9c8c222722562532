/*
 * Shows a range calendar in a bottom sheet and reports either the chosen range or a cancel to a
 * CalendarActionListener. The calendar listener is registered in onViewCreated and keeps the start
 * and end in dateFrom and dateTo as the user taps. The Done button reads both later and passes
 * them on only once both exist.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.ixnerio.app.R
import java.util.Calendar
import java.util.Date

class CalendarBottomSheet(val onRecycleItemClick: CalendarActionListener, val origin: String):
    RoundedBottomSheet() {

    /**
     * Both are written by the calendar callbacks and read by the Done button's click handler.
     */
    var dateFrom: Date? = null;
    var dateTo: Date? = null;

    private fun setCalendar() {
        requireView().findViewById<DateRangeCalendarView>(R.id.calendarNew).setCalendarListener(object :
            CalendarListener {
            // The first tap sets only the start; dateTo is cleared until a range is
            // completed.
            override fun onFirstDateSelected(startDate: Calendar) {
                dateFrom = startDate.time
                dateTo = null
            }
            // Completing a range sets only the end; the start kept from onFirstDateSelected is
            // left as it was.
            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                dateTo = endDate.time
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.double_select_custom_calendar_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel only notifies the listener; the sheet does not dismiss itself here.
        requireView().findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener{
            onRecycleItemClick.onCalendarCancel()
        }
        requireView().findViewById<AppCompatButton>(R.id.doneButton).setOnClickListener{
            // Done only reports when both dates are set. The start date goes
            // first.
            val from = dateFrom
            val to = dateTo
            // If only a start is chosen, or none at all, tapping Done does nothing and shows no
            // message.
            if (from != null && to != null) {
                onRecycleItemClick.onCalendarDone(from, to)
            }
        }
        setCalendar()
    }
    interface CalendarActionListener {
        fun onCalendarDone(dateTo: Date, dateFrom: Date)
        fun onCalendarCancel()
    }
}
