/*
 * Feed is a parcelable data class that Gson fills from JSON. @SerializedName maps the snake_case
 * keys, BooleanSerializer reads the boolean flags and DateTimeSerializer reads insertdate. It
 * implements HasComment by overriding shared members such as id, userId, like and comment counts,
 * like and favorite flags, media and requestType. Counts, flags and media are var, so they can be
 * changed in place after parsing. Derived properties sort a post into story, featured story or
 * repost, using its nested story and source fields.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelize writes only the primary-constructor properties, so isStory, isFeaturedStory and
 * isRepost are recomputed after unparceling rather than stored.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class Feed(

        @SerializedName("user_id")
        override var userId: String? = null,

        @SerializedName("feed_id")
        override val id: String? = null,

        @SerializedName("group_id")
        val groupId: String? = null,

        @SerializedName("group_name")
        val groupName: String? = null,

        val name: String? = null,

        @SerializedName("description")
        override val description: String? = null,

        @SerializedName("tags")
        val tags: String? = null,

        @SerializedName("username")
        override val username: String? = null,

        @SerializedName("profile_image")
        override val profileImage: String? = null,

        @SerializedName("feed_like_count")
        override var likeCount: Int? = null,

        @SerializedName("comment_count")
        override var commentCount: Int? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_like")
        override var isLike: Boolean? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_favourite")
        override var isFavorite: Boolean? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_following")
        var isFollowing: Boolean? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_featured")
        var isFeatured: Boolean = false,

        @JsonAdapter(DateTimeSerializer::class)
        @SerializedName("insertdate")
        override val insertdate: Date? = null,

        @SerializedName("media_data")
        override var media: ArrayList<Media>? = null,

        @SerializedName("cover_image")
        override val coverImage: String? = null,

        @SerializedName("role")
        val role: Int? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_block")
        val isBlock: Boolean? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_hidden")
        val isHidden: Boolean? = null,

        @SerializedName("usernames")
        val usernames: String? = null,

        @SerializedName("userids")
        val userids: String? = null,

        @SerializedName("mention")
        val mentions: ArrayList<User>? = null,

        @SerializedName("stories")
        val story: Story? = null,

        @SerializedName("source_post_id")
        val sourcePostID: String? = null,

        @SerializedName("source_user_id")
        val sourceUserId: String? = null,

        @SerializedName("source_profile_image")
        val sourceProfileImage: String? = null,

        @SerializedName("source_username")
        val sourceUsername: String? = null,

    @SerializedName("source_business_name")
    val sourceBusinessName: String? = null,

    @SerializedName("youtube")
        val youtube: String? = null,

        @SerializedName("source_role")
        val sourceRole: Int? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("source_is_following")
        var sourceIsFollowing: Boolean? = null,

        @JsonAdapter(BooleanSerializer::class)
        @SerializedName("is_advertisement")
        val isAdvertisement: Boolean = false,

        @SerializedName("title")
        val title: String? = null,

        override var requestType: String = Feed.KEY
) : HasComment {
    companion object {
        /**
         * Default for requestType, so a Feed built without an explicit requestType carries this
         * key.
         */
        const val KEY: String = "feed"

        const val SELECT_VIDEO = 2
        const val RECORD_VIDEO = 3
        const val CAMERA = 1
    }

    /**
     * True only when both the story and its vehiclesDetail have non-null ids. For example, a story
     * with an id but no vehiclesDetail gives false here and true in isFeaturedStory.
     */
    val isStory: Boolean
        get() = story?.id != null && story?.vehiclesDetail?.id != null

    /**
     * Counterpart of isStory for stories without a vehiclesDetail id. Both properties are false
     * when story or story.id is null.
     */
    val isFeaturedStory: Boolean
        get() = story?.id != null && story?.vehiclesDetail?.id == null


    fun isRepost(): Boolean {
        // Compares the numeric value, not just presence: "12" gives true, while "0" or null gives
        // false. A non-numeric sourcePostID makes toInt throw NumberFormatException.
        return (sourcePostID != null && sourcePostID.toInt() > 0)
    }
}
