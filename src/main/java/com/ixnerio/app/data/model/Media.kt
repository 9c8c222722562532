package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import kotlinx.android.parcel.Parcelize

/**
 * An image ("I") or video ("V") of a post, vehicle, moment or group. media is the stored file name
 * or URL the server knows it by; path is where the app reads it from, a local file until it is
 * uploaded, else its URL. id stays "" until the server has given one.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class Media(
    @SerializedName("media")
    var media: String? = null,
    @SerializedName("thumb")
    var thumb: String? = null,
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    var isLocal: Boolean = false,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName(value = "media_id", alternate = ["id", "image_id"])
    var id: String = "",
    @SerializedName("is_cover")
    @JsonAdapter(BooleanSerializer::class)
    var cover: Boolean? = null,
    var sourceImage: String? = null
) : Parcelable
