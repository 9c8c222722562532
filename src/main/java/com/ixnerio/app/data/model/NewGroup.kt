/*
 * Describes a group as Gson reads it from JSON and as Android passes it between components as a
 * Parcelable. The JSON keys "private" and "isPrivate" both fill isPrivate, and "member" and
 * "isMember" both fill isMember.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use:
 * absent keys keep their defaults, giving isMember false and other fields null. Parcelize writes
 * the constructor properties, so Address, NewMedia, NewUser and Interest must be parcelable too.
 */
@Parcelize
data class NewGroup(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("userId")
    var userid: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("instagramProfile")
    var instagramProfile: String?=null,
    @SerializedName("youtubeChannel")
    var youtubeChannel: String?=null,
    @SerializedName("private", alternate = ["isPrivate"])
    var isPrivate: Boolean?= null,
    @SerializedName("member", alternate = ["isMember"])
    var isMember: Boolean? = false,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("shortAddress")
    var shortAddress: String? = null,
    @SerializedName("membersCount")
    var membersCount: Int? = null,
    @SerializedName("address")
    var address: Address?= null,
    @SerializedName("postsCount")
    var postsCount: Int? = null,
    @SerializedName("likeCount")
    var likeCount: Int? = null,
    @SerializedName("hashTags")
    var hashTags: List<String>?= null,
    @SerializedName("avatar")
    var avatar: NewMedia?= null,
    @SerializedName("cover")
    var cover: NewMedia? = null,
    @SerializedName("administrators")
    var administrators: ArrayList<NewUser>? = null,
    @SerializedName("interests")
    var interests: ArrayList<Interest>? = null
) : Parcelable
