/*
 * Date helpers built on SimpleDateFormat and Calendar. They parse timestamps into a Date, format
 * Dates as display text or UTC timestamps, check date ranges, and render elapsed time as a short
 * unit string. Each helper builds its own formatter per call. Formatters without an explicit zone
 * use the device's default locale and time zone.
 */
package com.ixnerio.app.utils.kodly

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Throws(ParseException::class)
fun String.convertToDate(): Date {
  // The time is read in the device's default time zone, and text after the seconds is ignored. A
  // string that cannot be parsed from its start throws ParseException.
  val parserSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
  return parserSDF.parse(this)
}

fun Date.convertToDateNiceFormat(): String {
  return try {
    val parserSDF = SimpleDateFormat("EE, dd MMMM yyyy")
    parserSDF.format(this)
  }
  catch (e: ParseException) { "" }
}

fun Date.getDayFromDate(): String {
  return try { SimpleDateFormat("dd").format(this) } catch (e: ParseException) { "" }
}

fun Date.getTimeFromDateTime(): String {
  return try { SimpleDateFormat("HH:mm").format(this) } catch (e: ParseException) { "" }
}

fun Date.getShortMonthName(): String {
  return try { SimpleDateFormat("MMM").format(this) } catch (e: ParseException) { "" }
}

fun validateHours(fromDate: Date?, toDate: Date?): Boolean {
  val fromHour = fromDate?.toCalendar()
  val toHour = toDate?.toCalendar()
  // Both null gives false. Otherwise both must be non-null, and true means fromDate is strictly
  // earlier.
  return if (fromDate == null && toDate == null) false else fromDate!! < toDate!!
}

fun validateHours(fromDate: Calendar?, toDate: Calendar?): Boolean {
  return if (fromDate == null && toDate == null) false else fromDate!! < toDate!!
}

fun validateDates(fromDate: Date?, toDate: Date?): Boolean {
  val from = fromDate?.toCalendar()
  val to = toDate?.toCalendar()
  // Returns true when either date is null or when from is not after to. Equal dates pass, because
  // from >= to && from != to is then false.
  return if (to == null || from == null) true else {
    return !(from >= to && from != to)
  }
}
/**
 *
 * Validate if date not passed
 */
fun isDateLegit(date: Date?): Boolean {
  val dateCal = date.toCalendar()
  val compare = Calendar.getInstance()
  // The cutoff is yesterday at the current time, so any moment within the last 24 hours still
  // counts as not passed.
  compare.add(Calendar.DATE, -1)
  return dateCal > compare

}

fun Calendar.getStandardDateTime(): String {
  // 'Z' is a literal. The time is formatted in UTC.
  val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
  dateFormat.timeZone = TimeZone.getTimeZone("UTC")
  return try {
    dateFormat.format(getTime())
  } catch (e: ParseException) {
    ""
  }
}

fun Date.getStandardDateTime(): String {
  val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
  dateFormat.timeZone = TimeZone.getTimeZone("UTC")
  return try {
    dateFormat.format(getTime())
  } catch (e: ParseException) {
    ""
  }
}

//end with s ; m ; h ; d ; w ;
fun Date.timeDifference(): String {

  val now = Calendar.getInstance()
  val timeToCount = Calendar.getInstance()
  timeToCount.time = this //get the calendar and assign it to the date you want

  val different = now.timeInMillis - timeToCount.timeInMillis

  val secondsInMilli: Long = 1000
  val minutesInMilli = secondsInMilli * 60
  val weeksInMilli = minutesInMilli * 60 * 24 * 7
  val daysInMilli = minutesInMilli * 60 * 24
  val hoursInMilli = minutesInMilli * 60

  val elapsedSeconds = different / secondsInMilli
  val elapsedMinutes = different / minutesInMilli
  val elapsedHours = different / hoursInMilli
  val elapsedDays = different / daysInMilli
  val elapsedWeeks = different / weeksInMilli

  // Larger units are checked first and each value truncates. A 90-minute difference gives
  // elapsedHours 1 and elapsedDays 0, so the result is "1h". A future date makes every value
  // negative, which gives negative seconds such as "-30s".
  return when {
    elapsedWeeks >= 1 -> "${elapsedWeeks}w"
    elapsedDays >= 1 -> "${elapsedDays}d"
    elapsedHours >= 1 -> "${elapsedHours}h"
    elapsedMinutes >= 1 -> "${elapsedMinutes}m"
    else -> "${elapsedSeconds}s"
  }
}

fun Date.toShortFormatDateTime(): String {

  return try {
    SimpleDateFormat("EE dd/MM").format(this)
  } catch (e: ParseException) {
    ""
  }
}

fun Date?.toCalendar(): Calendar {
  val instance = Calendar.getInstance()
  instance.setTime(this)
  return instance
}
