/*
 * Holds optional opening and closing times for each weekday, read and written by Gson and passed
 * between Android components as a Parcelable. isEmpty checks only the days that are set. The fill
 * extension writes times taken from Calendar values into an existing day entry. It never creates a
 * missing day, so a day must already be non-null for fill to change it.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import android.util.Log
import com.ixnerio.app.utils.kodly.getTimeFromDateTime
import java.util.Calendar

/**
 * Opening Hours :  it contains the opening time per day.
 * @property monday
 * @property tuesday
 * @property wednesday
 * @property thursday
 * @property friday
 * @property saturday
 * @property sunday
 */

@Parcelize
data class OpeningHours(
    @SerializedName("monday")
    var monday: OpeningHoursDay? = null,
    @SerializedName("tuesday")
    var tuesday: OpeningHoursDay? = null,
    @SerializedName("wednesday")
    var wednesday: OpeningHoursDay? = null,
    @SerializedName("thursday")
    var thursday: OpeningHoursDay? = null,
    @SerializedName("friday")
    var friday: OpeningHoursDay? = null,
    @SerializedName("saturday")
    var saturday: OpeningHoursDay? = null,
    @SerializedName("sunday")
    var sunday: OpeningHoursDay? = null
) : Parcelable {
    /**
     * Is Empty : it validates opening time day wise and returns empty as soon as one set day has no time.
     * @return it returns boolean true or false on validation.
     */
    fun isEmpty(): Boolean {
        // Null days are skipped rather than counted as empty; the first set day whose own isEmpty
        // is true ends the check, so a null monday and an empty tuesday give true.
        monday?.let {
            if (it.isEmpty()) return true
        }
        tuesday?.let {
            if (it.isEmpty()) return true
        }
        wednesday?.let {
            if (it.isEmpty()) return true
        }
        thursday?.let {
            if (it.isEmpty()) return true
        }
        friday?.let {
            if (it.isEmpty()) return true
        }
        saturday?.let {
            if (it.isEmpty()) return true
        }
        sunday?.let {
            if (it.isEmpty()) return true
        }
        // Reached when every set day passed its check, and also when all seven days are null.
        return false
    }
}

fun OpeningHours.fill(start: Calendar, end: Calendar, day: String) {
    // Day names match regardless of case, so "Monday" and "MONDAY" both reach the monday branch.
    when (day.toLowerCase()) {
        "monday" -> {
            // The safe call makes the whole branch do nothing when monday is null; the values come
            // from start.time and end.time through getTimeFromDateTime.
            this.monday?.open = start.time.getTimeFromDateTime()
            this.monday?.close = end.time.getTimeFromDateTime()
        }
        "tuesday" -> {
            this.tuesday?.open = start.time.getTimeFromDateTime()
            this.tuesday?.close = end.time.getTimeFromDateTime()
        }
        "wednesday" -> {
            this.wednesday?.open = start.time.getTimeFromDateTime()
            this.wednesday?.close = end.time.getTimeFromDateTime()
        }
        "thursday" -> {
            this.thursday?.open = start.time.getTimeFromDateTime()
            this.thursday?.close = end.time.getTimeFromDateTime()
        }
        "friday" -> {
            this.friday?.open = start.time.getTimeFromDateTime()
            this.friday?.close = end.time.getTimeFromDateTime()
        }
        "saturday" -> {
            this.saturday?.open = start.time.getTimeFromDateTime()
            this.saturday?.close = end.time.getTimeFromDateTime()
        }
        "sunday" -> {
            this.sunday?.open = start.time.getTimeFromDateTime()
            this.sunday?.close = end.time.getTimeFromDateTime()
        }
        else -> Log.i("WHAT DAY IS THIS", day)
    }
}
