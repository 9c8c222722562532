/*
 * Parcelable link with text and an ID; the delete property maps to the JSON key "deletable".
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Link(
    @SerializedName("text")
    var text:String? = null,
    @SerializedName("deletable")
    var delete:Boolean? = null,
    @SerializedName("id")
    var id:Int? = null
) :Parcelable
