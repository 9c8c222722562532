/*
 * Holds time zone data read from JSON, able to travel in a Parcel.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The SerializedName keys match the property names exactly, including the capitalised ID and
 * DSTSavings.
 */
@Parcelize
data class Timezone(
    @SerializedName("rawOffset")
    var rawOffset: Int? = null,
    @SerializedName("ID")
    val ID: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("DSTSavings")
    val DSTSavings: Int? = null
) : Parcelable
