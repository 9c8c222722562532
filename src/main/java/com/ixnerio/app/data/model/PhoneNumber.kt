/*
 * Parcelable country code and number parsed by Gson; only countryCode can be reassigned.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneNumber(
    @SerializedName("countryCode")
    var countryCode: String?=null,
    @SerializedName("number")
    val number: String?=null
):Parcelable
