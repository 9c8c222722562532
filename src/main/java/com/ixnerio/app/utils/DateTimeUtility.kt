/*
 * Converts between Date values and display strings. The format helpers build a new
 * SimpleDateFormat on every call with the device's default locale, and those that take a nullable
 * Date return null for null. The convert24To12 family turns 24-hour times, given as a Date or as
 * text, into 12-hour text with AM or PM. The parse helpers print the stack trace and return null
 * when the text does not match.
 */
package com.ixnerio.app.utils

import android.util.Log
import com.ixnerio.app.utils.extention.getHour
import com.ixnerio.app.utils.extention.getMinute
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtility {
    fun format(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * The pattern ends with a space, so the result does too; formatDateEvent's pattern does the
     * same.
     */
    fun formatDate(date: Date?): String? {
        return date?.run {
            SimpleDateFormat("MMM dd, yyyy ", Locale.getDefault()).format(date)
        }
    }

    fun formatDateTime(date: Date?): String? {
        return date?.run {
            SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault()).format(date)
        }
    }

    fun formatDateEvent(date: Date?): String? {
        return date?.run {
            SimpleDateFormat("MM/dd/yyyy ", Locale.getDefault()).format(date)
        }
    }

    /**
     * Formats the clock time in UTC rather than the device zone, with spaces around the colon,
     * giving text such as "02 : 05 PM".
     */
    fun format_UTC(date: Date): String {
        val sdf = SimpleDateFormat("hh : mm aa", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    fun convert24To12Calendar (timesCalendar: String?): String? {

        Log.i("timeto24", timesCalendar.toString())

        // Treats the first space-separated word as a prefix kept in front of the result and the
        // second word as the time; empty or null input returns null.
        return timesCalendar?.takeIf { it.isNotEmpty() }?.let { times ->
            val timesCalendarRequest = times.split(" ")
            val timeWords = timesCalendarRequest[1].split(" ")
            Log.i("asfsafasf", timeWords.toString())
            var time = timeWords[0]
            if (timeWords.size > 1 && (timeWords[1] == "PM" || timeWords[1] == "AM")) {
                return timesCalendarRequest[0]+timesCalendarRequest[1]
            }
            if (timeWords[0] == "Mon" || timeWords[0] == "Tue" || timeWords[0] == "Sun" || timeWords[0] == "Wed" || timeWords[0] == "Thu"
                || timeWords[0] == "Fri" || timeWords[0] == "Sat"
            ) {
                time = timeWords[3]
            }

            val hourMinute = time.split(":")
            if (hourMinute[0].toInt() == 0) {
                // Hour 0 maps to 12 AM, so "X 00:30" gives "X 12:30 AM".
                return timesCalendarRequest[0]+" 12:" + hourMinute[1] + " AM"
            }
            // Hours 13 to 23 are reduced mod 12 and zero-padded, while hours 1 to 12 keep the
            // input's digits: "X 14:05" gives "X 02:05 PM" and "X 12:15" gives "X 12:15 PM".
            val time12 =
                ((if (hourMinute[0].toInt() > 12) (if ((hourMinute[0].toInt() % 12) < 10) "0" + (hourMinute[0].toInt() % 12).toString() else (hourMinute[0].toInt() % 12).toString()) else hourMinute[0]).toString() +
                        ":"
                        + hourMinute[1]
                        + " "
                        + (if (hourMinute[0].toInt() >= 12) "PM" else "AM"))
            Log.i("timeto12", time12)

            timesCalendarRequest[0]+" " +time12
        }

    }

    fun convert24To12_UTC(time: Date?): String? {
        return time?.run {
            val sdf = SimpleDateFormat("hh : mm aa", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            sdf.format(time)
        }
    }

    fun convert24To12(time: Date?): String? {
        return time?.run {
            val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            sdf.format(time)
        }
    }

    /**
     * Works from getHour and getMinute of the Date and treats the hour as 0 to 23; minutes below
     * 10 get a leading zero.
     */
    fun convert24To12AA2(times: Date?): String? {

        Log.i("timeto24", times.toString())

        return if (times == null) {
            null
        } else {
            val time12: String
            if (getHour(times) == 0) {
                time12 = "12:" + (if (getMinute(times) < 10) "0"+getMinute(times) else getMinute(times)) + " AM"
                return time12
            }
            // Hours above 12 are padded after mod 12, but hours 1 to 12 are not: hour 13 minute 5
            // gives "01:05 PM", while hour 9 minute 7 gives "9:07 AM".
            time12 =
                ((if (getHour(times) > 12) (if ((getHour(times) % 12) < 10) "0" + (getHour(
                    times
                ) % 12).toString() else (getHour(times) % 12).toString()) else getHour(times)).toString() +
                        ":"
                        + (if (getMinute(times) < 10) "0"+getMinute(times) else getMinute(times))
                        + " "
                        + (if (getHour(times) >= 12) "PM" else "AM"))
            Log.i("timeto12", time12)
            time12

        }

    }

    fun convert24To12AA(times: String?): String? {

        Log.i("timeto24", times.toString())

        return times?.takeIf { it.isNotEmpty() }?.let { times ->
            val timeWords = times.split(" ")
            Log.i("asfsafasf", timeWords.toString())
            var time = timeWords[0]
            // Text whose second word is AM or PM is treated as already 12-hour and returned
            // unchanged, for example "02:05 PM".
            if (timeWords.size > 1 && (timeWords[1] == "PM" || timeWords[1] == "AM")) {
                return times
            }
            // A leading weekday name marks text in Date.toString() form, whose fourth word is the
            // HH:mm:ss time; only its hour and minute are used below.
            if (timeWords[0] == "Mon" || timeWords[0] == "Tue" || timeWords[0] == "Sun" || timeWords[0] == "Wed" || timeWords[0] == "Thu"
                || timeWords[0] == "Fri" || timeWords[0] == "Sat"
            ) {
                time = timeWords[3]
            }

            // A non-numeric hour makes toInt throw NumberFormatException, which is not caught
            // here.
            val hourMinute = time.split(":")
            if (hourMinute[0].toInt() == 0) {
                return "12:" + hourMinute[1] + " AM"
            }
            val time12 =
                ((if (hourMinute[0].toInt() > 12) (if ((hourMinute[0].toInt() % 12) < 10) "0" + (hourMinute[0].toInt() % 12).toString() else (hourMinute[0].toInt() % 12).toString()) else hourMinute[0]).toString() +
                        ":"
                        + hourMinute[1]
                        + " "
                        + (if (hourMinute[0].toInt() >= 12) "PM" else "AM"))
            Log.i("timeto12", time12)
            time12

        }
    }

    fun formatDate(date: Date?, pattern: String): String? {
        return date?.run {
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        }
    }
    /**
     * Reads "yyyy-MM-dd HH:mm:ss" text as a UTC time; the other parse helpers use the device's
     * zone and locale.
     */
    fun parseDate(date: String): Date? {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun parseDate(date: String, pattern: String): Date? {
        try {
            return SimpleDateFormat(pattern).parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * m is the 0-based Calendar month, where 0 is January; the hour, minute, second and
     * millisecond come from the current moment.
     */
    fun from(y: Int, m: Int, d: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(y, m, d)
        return calendar.time
    }

    /**
     * Keeps today's date and the current seconds and milliseconds, replacing only the hour of day
     * and the minute.
     */
    fun from(h: Int, m: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, h)
        calendar.set(Calendar.MINUTE, m)
        return calendar.time
    }

    /**
     * Fields missing from "HH:mm:ss" default to the epoch, so the result falls on the epoch day in
     * the device zone rather than on today.
     */
    fun parseTime(time: String): Date? {
        try {
            val format = SimpleDateFormat("HH:mm:ss")
            return format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }
}
