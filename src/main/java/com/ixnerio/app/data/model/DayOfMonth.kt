/*
 * Holds a day's display text and a selection flag, both null by default, read by Gson and
 * parcelable for Android components.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DayOfMonth(
    @SerializedName("text")
    var text: String? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean? = null
) : Parcelable
