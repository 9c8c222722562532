/*
 * Parcelable counts of comments and likes plus a like flag; Gson fills liked from the JSON key
 * isLiked.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialActivityInfo(
    @SerializedName("commentCount")
    var commentCount: Int?=null,
    @SerializedName("likeCount")
    var likeCount: Int?=null,
    @SerializedName("isLiked")
    var liked: Boolean?=null):Parcelable
