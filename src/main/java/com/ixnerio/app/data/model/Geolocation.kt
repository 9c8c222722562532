/*
 * Holds a mutable latitude and longitude pair as strings, parsed from JSON and passable as a
 * Parcelable.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Geolocation(
    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null

): Parcelable
