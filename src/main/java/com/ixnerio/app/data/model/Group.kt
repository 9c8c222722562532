/*
 * Describes a group as received from a JSON API and passed between Android components as a
 * Parcelable. Gson fills each property from its SerializedName key. The numeric, boolean and date
 * fields go through the named JsonAdapter serializers rather than Gson's default conversion.
 * Properties without SerializedName use their own names as keys under Gson's default naming. The
 * var properties, such as joinStatus, isLike, likeCount, commentCount, media and alerts, can be
 * updated in place after parsing, and the overrides expose the shared HasComment view.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import com.ixnerio.app.data.serializer.DoubleSerializer
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Any new use of this class raises a deprecation warning at compile time, but existing callers
 * still build.
 */
@Deprecated("Don't use this with new code.")
@Parcelize
data class Group(
        @SerializedName("group_id") override val id: String? = null,
        @SerializedName("user_id") override val userId: String? = null,
        @SerializedName("group_name") val name: String? = null,
        @SerializedName("description") override val description: String? = null,
        @SerializedName("group_type") val groupType: String? = null,
        @SerializedName("images") val images: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("invitee_user_id") val inviteeUserId: String? = null,
        @SerializedName("host_user_id") val adminUserId: String? = null,
        @SerializedName("following_count") val followingCount: Int? = null,
        @SerializedName("member_count") val memberCount: Int? = null,
        @SerializedName("post_count") val postCount: Int? = null,
        @SerializedName("join_status") var joinStatus: Int? = null,
        @SerializedName("admins") val admins: ArrayList<User>? = null,
        @SerializedName("invities") val invities: ArrayList<User>? = null,
        @SerializedName("members") val members: ArrayList<User>? = null,
        @SerializedName("group_category") val groupCategory: String? = null,
        @SerializedName("group_category_data") val tags: ArrayList<HashTag>? = null,
        @SerializedName("location") val location: String? = null,
        @JsonAdapter(DoubleSerializer::class) @SerializedName("location_lat") val lat: Double? = null,
        @JsonAdapter(DoubleSerializer::class) @SerializedName("location_lng") val lng: Double? = null,
        @SerializedName("is_admin")
        @JsonAdapter(BooleanSerializer::class)
        val isAdmin: Boolean? = null,
        override val username: String? = null,
        override val profileImage: String? = null,
        override val coverImage: String? = null,
        @JsonAdapter(DateTimeSerializer::class) override val insertdate: Date? = null,
        @SerializedName("is_favourite")
        @JsonAdapter(BooleanSerializer::class)
        override var isFavorite: Boolean? = null,
        @SerializedName("image_data") override var media: ArrayList<Media>? = null,
        @SerializedName("is_like")  @JsonAdapter(BooleanSerializer::class)
        override var isLike: Boolean? = null,
        @SerializedName("like_count") override var likeCount: Int? = null,
        @SerializedName("comment_count") override var commentCount: Int? = null,

        var alerts: Alerts? = null,
        @SerializedName("channel_id") val channelId: String? = null,
        @SerializedName("is_block")
        @JsonAdapter(BooleanSerializer::class)
        val isBlock: Boolean? = null,
        @JsonAdapter(BooleanSerializer::class) @SerializedName("is_hidden")
         val isHidden: Boolean? = null,

        ) :
         HasComment, Parcelable {

    // Constants used with this class; they are compile-time values, so they can appear in when
    // branches and annotations.
    companion object {
        const val KEY = "group"
        /**
         * Group type values are compared as exact, case-sensitive strings.
         */
        const val GROUP_TYPE_PUBLIC = "Open"
        const val GROUP_TYPE_PRIVATE = "Close"

        /**
         * Join-status codes: 0, 1 and 2, typically held in joinStatus.
         */
        const val STATUS_NOT_JOINED = 0
        const val STATUS_JOINED = 1
        const val STATUS_REQUESTED = 2

        /**
         * Request action codes continue the same integer space as the join statuses (3, 4 and 6),
         * so no action code collides with a status.
         */
        const val GROUP_ACCEPT = 3
        const val GROUP_DECLINE = 4
        const val GROUP_CANCEL = 6

        /**
         * The value 5 sits between the action codes and is distinct from every other constant
         * here.
         */
        const val NOT_DEFINE = 5

    }

    // Every Group reports the same request type, "group", taken from KEY, regardless of its field
    // values.
    override val requestType get() = KEY
}
