/*
 * Parcelable holder for an id, an owner, an optional youtube value and a media list, implementing
 * HasTagsBase.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * userId is read from user_id, and media from either media_data or vehicle_images, through Gson
 * alternate names.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class HasTags(
    override val id: String?,
    @SerializedName("user_id")
    override val userId: String?,
    @SerializedName("youtube")
    val youtube: String? = null,
    @SerializedName(value = "media_data", alternate = ["vehicle_images"])
    override var media: ArrayList<Media>?

) : HasTagsBase, Parcelable {
    companion object {
        const val KEY = "has_tags"
    }
}
