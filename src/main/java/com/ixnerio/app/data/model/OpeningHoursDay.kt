/*
 * One day's open and close times, parsed from JSON and parcelable.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OpeningHoursDay(
    @SerializedName("open")
    var open: String? = null,
    @SerializedName("close")
    var close: String? = null
) : Parcelable {
    /**
     * True only when both times are null or empty strings.
     */
    fun isEmpty(): Boolean {
        return open.isNullOrEmpty() && close.isNullOrEmpty()
    }
}
