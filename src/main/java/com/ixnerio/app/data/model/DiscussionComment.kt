/*
 * Carries one discussion comment as Gson parses it, with its author, text, replies and mentions,
 * and passes between Android components through the Parcelable code that @Parcelize generates.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null;
 * discId, mapped to the "discusisonId" key, is the only var.
 */
@Parcelize
data class DiscussionComment(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("discusisonId") var discId: Int? = null,
        @SerializedName("userInfo") val userInfo: NewUser? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("replies") val replies: ArrayList<String>? = null,
        @SerializedName("socialActivityInfo") val socialActivityInfo: SocialActivityInfo? = null,
        @SerializedName("parentCommentId") val parentCommentId: String? = null,
        @SerializedName("userId") val userId: Int? = null,
        @SerializedName("hashTags") val hashTags: ArrayList<String>? = null,
        @SerializedName("groupMentions") val groupMentions: ArrayList<Int>? = null,
        @SerializedName("userMentions") val userMentions: ArrayList<Int>? = null
) : Parcelable
