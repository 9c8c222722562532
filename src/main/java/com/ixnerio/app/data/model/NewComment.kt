/*
 * Describes a comment as Gson reads it from JSON and as Android passes it between components. Gson
 * fills the id from either the commentId or id key. The replies list holds nested comments of the
 * same type. Only likeCount, isLiked and isShowingMoreOrLess can be changed after creation.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
@Parcelize
data class NewComment(
    @SerializedName(value = "commentId", alternate = ["id"]) val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("userRepliedUsername") val userRepliedUsername: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("profileImage") val profileImage: NewMedia? = null,
    @SerializedName("insertDate") val insertDate: Long? = null,
    @SerializedName("likeCount") var likeCount: Int? = null,
    @SerializedName("replies") val replies: ArrayList<NewComment>? = arrayListOf(),
    @SerializedName("parentCommentId") val parentCommentId: Int? = null,
    @SerializedName("hashTags") val hashTag: ArrayList<String?>? = arrayListOf(),
    @SerializedName("groupMentions") val groupMention: ArrayList<Int>? = arrayListOf(),
    @SerializedName("liked") var isLiked: Boolean? = null,
    @SerializedName("userMentions") val userMention: ArrayList<Int>? = arrayListOf(),
    @SerializedName("isShowingMoreOrLess") var isShowingMoreOrLess: Boolean = false
) : Parcelable
