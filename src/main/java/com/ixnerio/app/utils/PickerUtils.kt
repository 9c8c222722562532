/*
 * Shows the app's date, time, list and multi-choice pickers as dialogs and hands the user's choice
 * back through listeners, lambdas or a TextView's text and tag. Each date method builds a Calendar
 * from the given date, or from now when it is null, opens a DatePickerDialog on it and may bound
 * it with min and max dates. Both pickDateTime methods chain two dialogs: the date callback writes
 * the day into a shared Calendar and then opens a time picker, whose callback fills in hour and
 * minute and passes that same Calendar on.
 */
package com.ixnerio.app.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixnerio.app.R
import com.ixnerio.app.utils.extention.hour
import com.ixnerio.app.utils.extention.minute
import org.apache.commons.lang3.time.DateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog as MaterialTimePickerDialog

object PickerUtils {

    fun pickBirthDate(context: Context, onDateSetListener: DatePickerDialog.OnDateSetListener) {
        // The default opens on the day exactly 18 years before today, and that day is also the
        // latest date allowed, so no birth date less than 18 years back can be chosen.
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 18)

        val dialog = DatePickerDialog(
            context, onDateSetListener,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.maxDate = c.timeInMillis
        dialog.show()
    }

    fun pickDate(
        context: Context,
        onDateSetListener: DatePickerDialog.OnDateSetListener,
        currentDate: Date?,
        min: Date
    ) {
        val c = Calendar.getInstance()
        if (currentDate != null) c.time = currentDate
        val dialog = DatePickerDialog(
            context, onDateSetListener,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = min.time
        dialog.show()
    }
    /**
     * Applies each bound only when it is given, and recolours both buttons after show() because
     * getButton returns the buttons only once the dialog has been shown.
     */
    fun pickDate(context: Context,
                 onDateSetListener: DatePickerDialog.OnDateSetListener,
                 currentDate: Date?,
                 min: Date?, max: Date?) {
        val c = Calendar.getInstance()
        if (currentDate != null) c.time = currentDate
        val dialog = DatePickerDialog(context, R.style.AppTheme_ntd_DatePickerDialog, onDateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH))
        if (min != null) {
            dialog.datePicker.minDate = min.time
        }
        if (max != null) {
            dialog.datePicker.maxDate = max.time
        }
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GRAY)
    }
    fun pickDate(
        context: Context,
        onDateSetListener: DatePickerDialog.OnDateSetListener,
        currentDate: Date?
    ) {
        val c = Calendar.getInstance()
        if (currentDate != null) c.time = currentDate
        DatePickerDialog(
            context, R.style.AppTheme_AlertDialog, onDateSetListener,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The context must be an AppCompatActivity, because the time picker is shown through its
     * supportFragmentManager.
     */
    fun pickDateTime(
        context: Context,
        callback: (calendar: Calendar) -> Unit,
        currentDate: Date?,
        minDate: Date?,
        maxDate: Date?
    ) {
        val c = Calendar.getInstance()
        if (currentDate != null) c.time = currentDate

        // The time picker is built before the date dialog so that the date callback can set its
        // min and max times. It opens on the hour of c at minute 0, using a 24-hour clock.
        val dialog = MaterialTimePickerDialog.newInstance(
            { _, hourOfDay, minute, _ ->
                c.set(Calendar.HOUR_OF_DAY, hourOfDay)
                c.set(Calendar.MINUTE, minute)
                callback(c)
            }, c.get(Calendar.HOUR_OF_DAY), 0, true
        )
        // Hours step by 1 and minutes by 15, so only :00, :15, :30 and :45 can be chosen.
        dialog.setTimeInterval(1, 15)

        val datePicker = DatePickerDialog(
            context,
            R.style.AppTheme_ntd_DatePickerDialog,
            { _, year, month, dayOfMonth ->
                c.clear()

                c.set(year, month, dayOfMonth)
                // isSameDay compares calendar days only. With minDate at 14:20 on the picked day,
                // times before 14:20 are blocked, but on any later day the whole day stays open.
                if (minDate != null && DateUtils.isSameDay(minDate, c.time))
                    dialog.setMinTime(minDate.hour, minDate.minute, 0)

                // The maximum time applies only when the picked day is the same calendar day as
                // maxDate.
                if (maxDate != null && DateUtils.isSameDay(maxDate, c.time)) {
                    dialog.setMaxTime(maxDate.hour, maxDate.minute, 0)
                }

                dialog.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    context.getString(R.string.time_picker)
                )
            },
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )

        if (minDate!=null){
            datePicker.datePicker.minDate = minDate.time
        }
        if (maxDate!=null){
            datePicker.datePicker.maxDate = maxDate.time
        }
        datePicker.show()
        // Both buttons are recoloured after show(), because the dialog creates them only when it
        // is shown.
        datePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GRAY)
    }


    fun pickDateTime(context: Context, callback: (calendar: Calendar) -> Unit, currentDate: Date?) {
        val c = Calendar.getInstance()
        if (currentDate != null) c.time = currentDate

        // Uses the platform time picker with a 12-hour clock, opening on the current hour of c at
        // minute 0. The callback gets the same Calendar instance c, now holding the picked day,
        // hour and minute.
        val timePicker = TimePickerDialog(context,
            { _, hourOfDay, minute ->
                c.set(Calendar.HOUR_OF_DAY, hourOfDay)
                c.set(Calendar.MINUTE, minute)
                callback(c)
            }, c.get(Calendar.HOUR_OF_DAY), 0, false
        )

        val datePickerDialog = DatePickerDialog(context,
            { _, mYear, mMonth, mDay ->
                c.set(mYear, mMonth, mDay)
                timePicker.show()
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )

        // The earliest day allowed is the day of the current instant, so past days cannot be
        // picked.
        datePickerDialog.datePicker.minDate = Date().time
        datePickerDialog.show()
    }

    fun pickExpiryDate(context: Context,
                       onDateSetListener: DatePickerDialog.OnDateSetListener,
                       currentDate: Date?) {
        val c = Calendar.getInstance()
        if (currentDate != null) c.time = currentDate

        val dialog = DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, onDateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH))

        // The minimum is 24 hours from now, so today and earlier days cannot be chosen.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)
        dialog.datePicker.minDate = tomorrow.timeInMillis
        // Hide the day column so only month and year can be picked
        dialog.datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android"))
                .visibility = View.GONE

        // The Holo dialog theme draws its own frame, and a transparent window background shows
        // only that frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    fun pickTime(context: Context, onTimeSetListener: TimePickerDialog.OnTimeSetListener,
                 time: Date? = null, minTime: Date? = null, maxTime: Date? = null) {
        val c = Calendar.getInstance()
        // The library listener is adapted to the platform OnTimeSetListener by passing null for
        // its view. The picker opens on the current hour at minute 0 on a 24-hour clock.
        val dialog = MaterialTimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            onTimeSetListener.onTimeSet(null, hourOfDay, minute)
        }, c.get(Calendar.HOUR_OF_DAY), 0, true)
        // Hour step 1, minute step 15, the same grid as in pickDateTime. minTime and maxTime are
        // read only as hour and minute, so their dates do not matter.
        dialog.setTimeInterval(1, 15)
        if (minTime != null) {
            dialog.setMinTime(minTime.hour, minTime.minute, 0)
        }
        if (maxTime != null) {
            dialog.setMaxTime(maxTime.hour, maxTime.minute, 0)
        }
        // The context must be an AppCompatActivity, because the dialog is shown through its
        // supportFragmentManager.
        dialog.show((context as AppCompatActivity).supportFragmentManager, "Time Picker")
    }

    fun pickFromList(
        context: Context,
        @StringRes title: Int,
        textView: TextView,
        strings: Array<String>
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(strings) { _, i ->
                textView.text = strings[i]
                // The tag stores the picked index (an Int), not the string, so callers read the
                // choice back as a position in strings.
                textView.tag = i
            }
            .create()
            .show()
    }

    fun <T> pickFromList(
            context: Context,
            @StringRes title: Int,
            textView: TextView,
            items: List<T>
    ) {
        val adapter = ArrayAdapter(context, R.layout.simple_spinner_item, items)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setAdapter(adapter) { _, i ->
                textView.text = items[i].toString()
                // Here the tag stores the picked item itself, while the text shows its toString().
                textView.tag = items[i]
            }
            .create()
            .show()
    }
    fun <T> pickFromList(
            context: Context,
            @StringRes title: Int,
            textView: TextView,
            items: List<T>,
            itemPickListener: ItemPickListener<T>?    ) {
        val adapter = ArrayAdapter(context,android.R.layout.simple_list_item_1, items)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setAdapter(adapter) { _, i ->
                val item = items[i]
                textView.text = item.toString()
                textView.tag = item
                // The listener runs after the text and tag are set, so it can read either one. A
                // null listener just skips the call.
                itemPickListener?.onItemSelected(item)
            }
            .create()
            .show()
    }

    fun <T> pickMultiple(
            context: Context,
            items: ArrayList<T>,
            selectedItems: ArrayList<T>,
            callback: (items: List<T>) -> Unit
    ) {
        // Items count as selected when their toString() matches, so two different objects that
        // print the same text are both pre-checked.
        val itemsString = items.map { it.toString() }
        val selectedItemsString = selectedItems.map { it.toString() }

        val booleans = BooleanArray(items.size)
        for (i in items.indices) {
            booleans[i] = selectedItemsString.indexOf(itemsString[i]) > -1
        }

        val alertDialog = AlertDialog.Builder(context)
        val charSequences = itemsString.toTypedArray()
        // ntds points to the same array as booleans, so the dialog's initial checks and the
        // toggles written by the listener share one state.
        val ntds = booleans
        val checkedItemNTDS = items

        alertDialog.setMultiChoiceItems(charSequences, ntds) { _, which, isChecked -> booleans[which] = isChecked }

        // Builds the result in the order of items, not in the order they were toggled. For items
        // [a, b, c] with b and c checked, it passes [b, c].
        alertDialog.setPositiveButton(android.R.string.ok) { _, _ ->
            val selectedItems = ArrayList<T>()
            for ((index, checkedItemN) in checkedItemNTDS.withIndex()) {
                if (booleans[index]) {
                    selectedItems.add(checkedItemN)
                }
            }
            callback(selectedItems)
        }

        // Cancel closes the dialog without calling callback, so the caller keeps its previous
        // selection.
        alertDialog.setNegativeButton(android.R.string.cancel) { _, _ -> }
        alertDialog.show()
    }

    /**
     * Implemented by callers of the pickFromList overload that takes a listener. It is called once
     * for each item picked.
     */
    interface ItemPickListener<T> {
        fun onItemSelected(item: T)
    }
    interface DateTimeListener {
        fun onDateTimeSet(calendar: Calendar)
    }
}
