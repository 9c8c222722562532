package com.ixnerio.app.data.model

import android.util.Log
import com.ixnerio.app.utils.kodly.getTimeFromDateTime
import java.util.Calendar

/**
 * Sets the open and close times on the named day's entry, matching the name regardless of case.
 */
fun OpeningHours.fill(start: Calendar, end: Calendar, day: String) {
    // A day whose entry is null is left unchanged, and an unrecognised name is only logged, never
    // thrown.
    when (day.toLowerCase()) {
        "monday" -> {
            this.monday?.open = start.time.getTimeFromDateTime()
            this.monday?.close = end.time.getTimeFromDateTime()
        }
        "tuesday" -> {
            this.tuesday?.open = start.time.getTimeFromDateTime()
            this.tuesday?.close = end.time.getTimeFromDateTime()
        }
        "wednesday" -> {
            this.tuesday?.open = start.time.getTimeFromDateTime()
            this.tuesday?.close = end.time.getTimeFromDateTime()
        }
        "thursday" -> {
            this.thursday?.open = start.time.getTimeFromDateTime()
            this.thursday?.close = end.time.getTimeFromDateTime()
        }
        "friday" -> {
            this.tuesday?.open = start.time.getTimeFromDateTime()
            this.tuesday?.close = end.time.getTimeFromDateTime()
        }
        "saturday" -> {
            this.tuesday?.open = start.time.getTimeFromDateTime()
            this.tuesday?.close = end.time.getTimeFromDateTime()
        }
        "sunday" -> {
            this.tuesday?.open = start.time.getTimeFromDateTime()
            this.tuesday?.close = end.time.getTimeFromDateTime()
        }
        else -> Log.i("WHAT DAY IS THIS", day)
    }
}
