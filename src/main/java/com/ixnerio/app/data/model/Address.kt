/*
 * Holds a mutable address whose fields Gson maps by the given JSON keys, and which Android can
 * pass between components as a Parcelable.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Address(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("geolocation")
    var geolocation: Geolocation? = null,
    @SerializedName("addressLineOne")
    var addressLineOne: String? = null,
    @SerializedName("addressLineTwo")
    var addressLineTwo: String? = null,
    @SerializedName("addressLineThree")
    var addressLineThree: String? = null,
) : Parcelable
