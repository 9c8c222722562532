/*
 * Shows a calendar in a bottom sheet for picking a single date and passes that date, with the
 * caller's origin string, to a CustomCalendarActionListener. The calendar callback stores the
 * tapped date in date. Done reads it and alerts the user when nothing is picked, while Cancel only
 * forwards to the listener.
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
import com.ixnerio.app.utils.extention.showAlert
import java.util.Calendar
import java.util.Date

class CustomCalendarBottomSheet(
    val onRecycleItemClick: CustomCalendarActionListener,
    var origin: String
) :
    RoundedBottomSheet() {

    var date: Date? = null

    private fun setCalendar() {
        requireView().findViewById<DateRangeCalendarView>(R.id.calendarNew)
            .setCalendarListener(object :
                CalendarListener {
                override fun onFirstDateSelected(startDate: Calendar) {
                    date = startDate.time
                }

                // A completed range keeps only its start, so the sheet always yields one date, the
                // latest start tapped.
                override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                    date = startDate.time
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.custom_calendar_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
            onRecycleItemClick.onCancel()
        }
        requireView().findViewById<AppCompatButton>(R.id.doneButton).setOnClickListener {
            // Done with no date shows an alert instead of calling the listener, so onDone never
            // receives a null date.
            if (date == null)
                showAlert(
                    getString(R.string.no_date_picked),
                    getString(R.string.no_date_picked_error),
                    android.R.string.ok
                )
            else onRecycleItemClick.onDone(origin, date!!)
        }
        setCalendar()
    }

    interface CustomCalendarActionListener {
        fun onDone(origin: String, date: Date)
        fun onCancel()
    }
}
