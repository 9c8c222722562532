package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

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
        // A null day is skipped rather than counted as empty. The first set day whose own
        // isEmpty() is true ends the check, checking Monday to Sunday.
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
        // Reached when every set day has times, or when no day is set at all, so all-null hours
        // count as not empty.
        return false
    }
}
