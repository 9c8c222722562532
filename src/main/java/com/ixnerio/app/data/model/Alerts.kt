/*
 * Holds one notification record that Gson reads from JSON and that Android components pass around
 * as a Parcelable. Every property is nullable and defaults to null, so a JSON key that is missing
 * leaves that property null and the parse still succeeds. Two fields go through custom Gson
 * adapters: is_read through BooleanSerializer and insertdate through DateTimeSerializer.
 * notificationTag also accepts the key "tag". The companion object holds string constants: KEY and
 * a set of tag values such as follow, like_feed and event_rsvp.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Don't use this with new code.")
data class Alerts(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("sender_image")
    val senderImage: String? = null,

    @SerializedName("refference_varible")
    val refferenceVarible: String? = null,

    @SerializedName("refference_id")
    val refferenceId: String? = null,

    @SerializedName("sender_id")
    val senderId: String? = null,

    @SerializedName("notification_id")
    val notificationId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("is_read")
    @JsonAdapter(BooleanSerializer::class)
    val isRead: Boolean? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("notification_tag", alternate = ["tag"])
    val notificationTag: String? = null,

    @SerializedName("insertdate")
    @JsonAdapter(DateTimeSerializer::class)
    val insertdate: Date? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("other_id")
    val otherId: String? = null,

    @SerializedName("other_user_id")
    val otherUserId: String? = null
) : Parcelable {
    /**
     * Replaces the generated data-class toString so that only the tag and refferenceId are
     * printed. For example, an alert with tag follow and reference 42 gives
     * Alerts{TAG=follow,refId=42}, and a null field prints as null. The generated equals and
     * hashCode still compare all fields.
     */
    override fun toString(): String {
        return "Alerts{TAG=$notificationTag,refId=$refferenceId}"
    }

    /**
     * Each const val is a compile-time String that is inlined wherever it is used. Changing a
     * value here therefore changes what callers compare against only after they are recompiled.
     */
    companion object {
        const val KEY: String = "alerts"
        const val TAG_BUSINESS_FOLLOW: String = "business_follow"
        const val TAG_FOLLOW: String = "follow"
        const val TAG_LIKE_FEED: String = "like_feed"
        const val TAG_COMMENT_FEED: String = "comment_feed"
        const val TAG_MENTION_COMMENT: String = "comment_feed_mention"
        const val TAG_MENTION_FEED: String = "feed_mention"
        const val TAG_LIKE_COMMENT_FEED: String = "like_comment_feed"
        const val TAG_COMMENT_VEHICLE: String = "comment_vehicle"
        const val TAG_LIKE_VEHICLE: String = "like_vehicle"
        const val TAG_MENTION_COMMENT_VEHICLE: String = "comment_vehicle_mention"
        const val TAG_LIKE_COMMENT_VEHICLE: String = "like_comment_vehicle"
        const val EVENT_INVITATION_PUBLIC: String = "event_invitation_public"
        const val EVENT_INVITATION_PRIVATE: String = "event_invitation_private"
        const val EVENT_HOST: String = "event_host"
        const val EVENT_INVITATION: String = "event_invitation"
        const val EVENT_INTRESS: String = "event_intress"
        const val TAG_LIKE_EVENT: String = "like_event"
        const val TAG_COMMENT_EVENT: String = "comment_event"
        const val TAG_LIKE_COMMENT_EVENT: String = "like_comment_event"
        const val EVENT_RSVP: String = "event_rsvp"
        const val TAG_REPORT_EVENT: String = "report_event"
        const val GROUP_INVITATION: String = "group_invitation"
        const val GROUP_HOST: String = "group_host"
        const val GROUP_JOIN: String = "group_join"
        const val GROUP_JOIN_REQUEST: String = "group_join_requested"
        const val TAG_LIKE_GROUP: String = "like_group"
        const val TAG_COMMENT_GROUP: String = "comment_group"
        const val TAG_REPORT_GROUP: String = "report_group"
        const val TAG_REPORT_VEHICLE: String = "report_vehicle"

        const val ADMIN_INVITATION: String = "bussiness_admin_invitation"

        const val SPONSORSHIP_ACCEPTED: String = "sponsorship_accepted"
        const val SPONSORS_REQUEST_BUSINESS: String = "sponser_request_business"
        const val SPONSORS_REQUEST_USER: String = "sponser_request_user"

        const val STORY_POST_FOLLOWERS: String = "story_post_followers"

    }
}
