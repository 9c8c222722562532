/*
 * Filter criteria mapped by Gson and passed as a Parcelable: a user id, interests, a lat/lon point
 * and a radius, each nullable and null unless set.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscoverFilter(
    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("interests")
    var interests: ArrayList<Interest>? = null,

    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lon")
    var lon: Double? = null,

    @SerializedName("radius")
    var radius: Int? = null
) : Parcelable
