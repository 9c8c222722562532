/*
 * Holds one hashtag that Gson reads from JSON, filling name and postsNumber from the keys "tag"
 * and "postCount", plus two mutable flags.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class NewHashTag(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("tag")
    val name: String? = null,
    @SerializedName("postCount")
    val postsNumber: Int? = null,
    var isAddButton: Boolean? = false,
    var addedToList: Boolean? = false
) : Parcelable
