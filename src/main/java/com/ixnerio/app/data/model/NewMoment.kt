/*
 * Parcelable moment record read by Gson that ties together a media list, date, location and
 * modification list; every field defaults to null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * As a data class, equals, hashCode and copy cover all seven properties, while NewHashTag and
 * NewMedia compare by identity.
 */
@Parcelize
data class NewMoment(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("media")
    var media: ArrayList<NewMedia>? = null,
    @SerializedName("date")
    var date: Date? = null,
    @SerializedName("location")
    var location: Address? = null,
    @SerializedName("title")
    var title: Int? = null,
    @SerializedName("trim")
    var trim: String? = null,
    @SerializedName("description")
    var description: ArrayList<NewCarModification>? = null
) : Parcelable
