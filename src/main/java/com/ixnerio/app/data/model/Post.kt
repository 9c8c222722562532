/*
 * Post is a feed post model that Gson fills from JSON by the serialized names and that can be
 * passed between Android components as a Parcelable. Most fields are nullable and default to null,
 * so missing keys read as null. favourite and private default to false instead. The JSON key
 * "hashTags" maps to the property hashtags.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for every constructor property, including the
 * nested user and media models.
 */
@Parcelize
data class Post(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("user")
    var user: NewUser? = null,
    @SerializedName("media")
    var media: ArrayList<NewMedia>? = null,
    @SerializedName("likeCount")
    var likeCount: Int? = null,
    @SerializedName("commentCount")
    var commentCount: Int? = null,
    @SerializedName("userMentions")
    var userMentions: ArrayList<Int>? = null,
    @SerializedName("groupMentions")
    var groupMentions: ArrayList<Int>? = null,
    @SerializedName("hashTags")
    var hashtags: ArrayList<String>? = null,
    @SerializedName("insertDate")
    var insertDate: String? = null,
    @SerializedName("liked")
    var liked: Boolean? = null,
    @SerializedName("favourite")
    var favourite: Boolean = false,
    @SerializedName("private")
    var `private`: Boolean = false,
) : Parcelable {
    /**
     * Lists every constructor property in declaration order. Nested user and media values print
     * through their own toString.
     */
    override fun toString(): String {
        return "Post(id=$id, description=$description, userId=$userId, user=$user, media=$media, likeCount=$likeCount, commentCount=$commentCount, userMentions=$userMentions, groupMentions=$groupMentions, hashtags=$hashtags, insertDate=$insertDate, liked=$liked, favourite=$favourite, private=${`private`})"
    }
}
