/*
 * Holds a vehicle-linked moment record whose annotated fields use explicit Gson JSON keys, while
 * title, month, year and location map by their property names; @Parcelize generates the parcel
 * code.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, so partial objects can be built; id, userId and media override
 * members of HasTagsBase.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class Moment(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("vehicle_id") val vehicleId: String? = null,
    @SerializedName("user_id") override var userId: String? = null,
    val title: String? = null,
    @SerializedName("description") val description: String? = null,
    val month: String? = null,
    val year: String? = null,
    val location: String? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("tags_detail") var tag: ArrayList<HashTag>? = null,

    @SerializedName("media_data") override val media: ArrayList<Media>? = null
) : HasTagsBase {
    companion object {
        const val KEY = "moments"
    }
}
