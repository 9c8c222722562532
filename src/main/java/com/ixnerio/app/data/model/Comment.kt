/*
 * Parcelable comment read through Gson, with custom adapters for the insert date and the like and
 * favourite flags, and replies nested as Comment objects in subComments. Identity rests on id
 * alone: equals and hashCode ignore every other field, so two copies with different like counts or
 * reply lists compare equal, and a set or map keyed by Comment keeps one entry per id.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer

import java.util.ArrayList
import java.util.Date

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Don't use this with new code.")
data class Comment(
        @SerializedName("id")
        val id:String,

        @SerializedName("user_id")
        val userId:String?=null,

        @SerializedName("username")
        val name:String,

        @SerializedName("comment")
        val comment:String,

        @SerializedName("comment_id")
        val parentCommentId:String?=null,

        @SerializedName("profile_image")
        val profileImage:String? = null,

        @SerializedName("like_count")
        var likeCount:Int = 0,

        @SerializedName("insertdate")
        @JsonAdapter(DateTimeSerializer::class)
        val insertdate: Date? = null,

        @SerializedName("is_like")
        @JsonAdapter(BooleanSerializer::class)
        var isLike: Boolean?=null,

        @SerializedName("is_favourite")
        @JsonAdapter(BooleanSerializer::class)
        var isFavourite: Boolean? = null,

        @SerializedName("subComments")
        var subComments: ArrayList<Comment>?=ArrayList(),

        @SerializedName("subComments_count")
        var subCommentCount:Int = 0,

        @SerializedName("usernames")
        val usernames:String? = null,

        @SerializedName("userids")
        val userids:String? = null,

        @SerializedName("role")
        val role:Int? = null,

        @SerializedName("mention")
        val mentions:ArrayList<User>? = null

        ):Parcelable {

    /**
     * Declared in the class body, so it is skipped when parceling and left out of the data-class
     * copy and toString; an unparceled comment starts again at false.
     */
    @IgnoredOnParcel
    var isShowingMore: Boolean = false

    override fun equals(other: Any?): Boolean {
        return other != null && other is Comment && other.id == id
    }

    /**
     * Hashes only id, matching equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
