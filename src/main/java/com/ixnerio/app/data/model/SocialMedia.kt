/*
 * Parcelable Gson model of one social media link; its id, type string and URL are all nullable and
 * default to null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialMedia(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("socialMediaType")
    var socialMediaType: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable
