/*
 * Pairs a month label with a nullable selection flag, mapped by Gson and parcelled via @Parcelize.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class MonthInterval(
        @SerializedName("text") var text: String? = null,
        @SerializedName("isSelected") var isSelected: Boolean? = null
) : Parcelable
