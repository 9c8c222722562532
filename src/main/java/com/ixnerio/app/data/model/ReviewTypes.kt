/*
 * Parcelable titled, typed group of reviews, all fields defaulting to null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated(message = "Don't use this with new code.")
data class ReviewTypes<T : Review<T>>(
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val reviews: ArrayList<T>? = null,
) : Parcelable
