/*
 * Small helpers: a null-to-default for Number, calendar fields read from a Date, a relative time
 * string, and layout inflation that does not attach to the parent. Each Date property builds a new
 * Calendar in the default time zone, sets its time and reads one field, so no state is shared
 * between calls. The JvmName annotations give the overlapping getters and overloads distinct JVM
 * names.
 */
package com.ixnerio.app.utils.extention

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import java.util.Date

infix fun Number?.default(value: Number): Number {
    return this ?: value
}

fun Number?.default_(value: Number): Number = default(value)

@JvmName("defaultOf")
fun default_(number: Number?, value: Number): Number = number.default(value)

val Date.year get() = Calendar.getInstance().also {
    it.time = this
}.get(Calendar.YEAR)

val Date.month get() = Calendar.getInstance().also {
    it.time = this
}.get(Calendar.MONTH)

val Date.monthYear
    get() = Calendar.getInstance().also {
        it.time = this
    }.run {
        "${get(Calendar.MONTH)}${get(Calendar.YEAR)}"
    }

val Date.hour get() = Calendar.getInstance().also {
    it.time = this
}.get(Calendar.HOUR_OF_DAY)

val Date.minute get() = Calendar.getInstance().also {
    it.time = this
}.get(Calendar.MINUTE)

@JvmName("hourOf")
fun Date.getHour(): Int = hour

@JvmName("minuteOf")
fun Date.getMinute(): Int = minute

@JvmName("hourOfDate")
fun getHour(date: Date): Int = date.hour

@JvmName("minuteOfDate")
fun getMinute(date: Date): Int = date.minute

/**
 * The reference time is now plus 1000 ms, so every date is measured one second further in the past
 * than it really is, at one-second resolution.
 */
fun Date.toDuration() = "${DateUtils.getRelativeTimeSpanString(time, Date().time + 1000, DateUtils.SECOND_IN_MILLIS)}"

/**
 * attachToRoot is false: the parent only supplies layout params, and the caller must add the
 * returned view itself.
 */
infix fun ViewGroup.inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

fun <T> ViewGroup.inflateHolder(layoutId: Int, call: (View) -> T): T {
    return call(LayoutInflater.from(context).inflate(layoutId, this, false))
}
