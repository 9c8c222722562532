/*
 * Shows a month-and-year dialog for an expiry date, from the current month up to December nineteen
 * years ahead. The year picker's change listener moves the month picker's lower bound so that
 * earlier months of the current year cannot be chosen. Select reports the choice through a
 * DatePickerDialog.OnDateSetListener, and Cancel only dismisses.
 */
package com.ixnerio.app.ui.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.ixnerio.app.R
import java.util.Calendar

class ExpiryDatePicker(private val context: Context) {

    fun pick(onDateSetListener: DatePickerDialog.OnDateSetListener) {

        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so this gives 1 to 12; for example, March gives 3.
        val month: Int = calendar.get(Calendar.MONTH) + 1

        val pickerView = LayoutInflater.from(context).inflate(R.layout.dialog_expiry_date_picker, null, false)
        val monthPicker = pickerView.findViewById<NumberPicker>(R.id.numberPickerMonth)
        val yearPicker = pickerView.findViewById<NumberPicker>(R.id.numberPickerYear)

        // The year picker opens on the current year, so months before now are excluded at first.
        monthPicker.minValue = month
        monthPicker.maxValue = 12
        // For any later year all twelve months are allowed, and returning to the current year
        // restores the lower bound.
        yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal == year) {
                monthPicker.minValue = month
            } else {
                monthPicker.minValue = 1
            }
        }
        yearPicker.minValue = calendar.get(Calendar.YEAR)
        // Twenty selectable years: for example, in 2030 the range is 2030 to 2049.
        yearPicker.maxValue = calendar.get(Calendar.YEAR) + 19

        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setView(pickerView)
        val dialog = alertDialog.create()

        dialog.setOnShowListener {
            // Once shown, the dialog window width is fixed to the dialog_width dimension and its
            // height wraps the content.
            dialog.window!!.setLayout(context.resources.getDimensionPixelOffset(R.dimen.dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        pickerView.findViewById<View>(R.id.buttonCancel).setOnClickListener {
            dialog.dismiss()
        }
        pickerView.findViewById<View>(R.id.buttonSelect).setOnClickListener {
            val year = yearPicker.value
            val month = monthPicker.value
            // The listener receives a 1-based month, unlike DatePickerDialog's own 0-based months,
            // and the day is always 1; no DatePicker view exists, so null is passed.
            onDateSetListener.onDateSet(null, year, month, 1)
            dialog.dismiss()
        }
        dialog.show()
    }

}
