/*
 * Deprecated Gson-mapped, Parcelable model of one day's opening hours: open and close times as
 * text, closed and exception flags, a list of AvailabilityException entries, a date range and a
 * duration. Its toString turns the device's current time and the two time strings into a status
 * label, "Closed" or "Open - Closes …".
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import android.util.Log
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateSerializer
import com.ixnerio.app.utils.DateTimeUtility
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * This model is Deprecated.
 * Remove any instance of this model from code and migrate to new model.
 * @suppress Do not use this model class in any new code.
 */
@Deprecated("Don't use this with new code.")
@Parcelize
data class Availability(
    @SerializedName("day")
    val name: String,

    @SerializedName("open")
    var openingTime: String? = null,

    @SerializedName("close")
    var closingTime: String? =null,

    @SerializedName("is_close")
    @JsonAdapter(BooleanSerializer::class)
    var isClose:Boolean=false,

    @SerializedName("is_exception")
    @JsonAdapter(BooleanSerializer::class)
    var isException:Boolean=false,

    @SerializedName("exception")
    var exception:ArrayList<AvailabilityException>? = null,
    @SerializedName("start_date")
    @JsonAdapter(DateSerializer::class)
    var startDate:Date? = null,
    @SerializedName("end_date")
    @JsonAdapter(DateSerializer::class)
    var endDate:Date? = null,

    @SerializedName("duration")
    var duration:Int? = null,

    var isHoliday: Boolean = false
) : Parcelable{



    companion object {
        const val KEY = "availability"

        const val TIME_FORMAT = "HH:mm"


    }


    /**
     * Returns a live status label instead of a field dump, so the text depends on when it is
     * called; e.g. open "09:00", close "17:30" at 10:15 gives 540 ≤ 615 < 1050, so "Open".
     */
    override fun toString(): String {
        val now = Date()
        val calendar = Calendar.getInstance();
        calendar.time = now
        val hours = calendar[Calendar.HOUR_OF_DAY]
        var value = "Closed"

        Log.i("asdasdasdasd123412344","${openingTime}")
        // A null or empty opening time yields "Closed" before any parsing.
        if (openingTime.isNullOrEmpty()) return value
        val split = openingTime?.split(":")
        if(!isClose){
            // The current time is compared with the opening and closing times as minutes of the day.
            // Keeps only the text before a space, so "30 AM" yields "30".
            val minutes = split!![1].split(" ")
            // Needs an "H:mm"-shaped opening time; without a colon or with non-numeric parts this
            // throws instead of returning a label.
            val openAt = split[0].toInt() * 60 + minutes[0].toInt()
            val nowAt = hours * 60 + calendar[Calendar.MINUTE]
            val closeSplit = closingTime?.split(":")
            val closeAt = if (closeSplit != null && closeSplit.size > 1)
                // A closing time without a colon gives null, so the place counts as open from
                // opening until midnight.
                closeSplit[0].toInt() * 60 + closeSplit[1].split(" ")[0].toInt() else null
            val isOpen = when {
                closeAt == null -> nowAt >= openAt
                // The else branch wraps past midnight: open "22:00" (1320), close "02:00" (120)
                // reads open at 01:00 (60); equal times read open all day.
                closeAt > openAt -> nowAt >= openAt && nowAt < closeAt
                else -> nowAt >= openAt || nowAt < closeAt
            }
            if(isOpen){
                value = "Open - Closes ${DateTimeUtility.convert24To12AA(closingTime)}"
            }
        }


        return value
    }

}
