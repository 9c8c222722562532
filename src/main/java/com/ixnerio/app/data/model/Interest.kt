/*
 * Parcelable interest whose name Gson reads from the JSON key "content"; both flags default to
 * false.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Interest(
    @SerializedName("id")
    val id : Int? = null,
    @SerializedName("content")
    val name : String? = null,
    var addedToUser:Boolean?=false,
    var special: Boolean? = false
) : Parcelable
