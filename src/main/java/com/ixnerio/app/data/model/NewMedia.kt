/*
 * Holds one media item that Gson reads from JSON. Every field is nullable, so absent keys stay
 * null, and the class is parcelable so it can pass between Android components.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson reads id from either "id" or "image_id", but writes it back only as "id".
 */
@Parcelize
class NewMedia(
    @SerializedName(value = "id", alternate = ["image_id"])
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("active")
    var active: String? = null,
    @SerializedName("mediaType")
    var mediaType: String? = null,
    @SerializedName("insertDate")
    var insertDate: String? = null
) : Parcelable
