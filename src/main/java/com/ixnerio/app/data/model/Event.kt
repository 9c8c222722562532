/*
 * Holds one event as Gson reads it from JSON and as it travels between Android components as a
 * Parcelable. Each constructor property names its JSON key with @SerializedName. Dates,
 * coordinates and flags go through the adapters named in @JsonAdapter, while coverImage,
 * insertdate and alerts carry no key and so are matched by their own property names. The
 * overridden properties satisfy HasComment, and requestType tags the object with KEY. Identity
 * rests on id and title only, and isComplete falls back to the end date when it is unset.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import com.ixnerio.app.data.serializer.DoubleSerializer
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable with a null default, so a JSON object missing any key still parses,
 * and id is read from either "event_id" or "id".
 */
@Deprecated("Don't use this with new code.")
@Parcelize
data class Event (

    @field:SerializedName("event_title")
    val eventTitle: String? = null,

    @field:SerializedName("description")
    override val description: String? = null,

    @field:JsonAdapter(DateTimeSerializer::class)
    @field:SerializedName("start_date")
    val startDate: Date? = null,

    @field:JsonAdapter(DateTimeSerializer::class)
    @field:SerializedName("end_date")
    val endDate: Date? = null,

    @field:SerializedName("images")
    val images: String? = null,

    @field:SerializedName("location")
    val location: String? = null,

    @field:JsonAdapter(DoubleSerializer::class)
    @field:SerializedName("lat")
    val lat: Double? = null,

    @field:JsonAdapter(DoubleSerializer::class)
    @field:SerializedName("lng")
    val lng: Double? = null,

    @field:SerializedName("host_user_id")
    val hostUserId: String? = null,

    @field:SerializedName("event_category_data")
    val eventCategories: ArrayList<HashTag>? = null,

    @field:SerializedName("event_category")
    val eventCategory: String? = null,

    @field:SerializedName("event_type")
    val eventType: String? = null,

    @field:SerializedName("video_link")
    val videoLink: String? = null,

    @field:SerializedName("user_id")
    override var userId: String? = null,

    @field:SerializedName("role")
    var role: Int? = null,

    @field:JsonAdapter(BooleanSerializer::class)
    @field:SerializedName("is_paid")
    val isPaid: Boolean? = null,

    @field:SerializedName("price")
    val price: String? = null,

    @field:SerializedName("booking_url")
    val bookingUrl: String? = null,

    @field:SerializedName("invitee_user_id")
    val inviteeUserId: String? = null,

    @SerializedName(value = "event_id", alternate = ["id"])
    override val id: String? = null,

    @field:SerializedName("username")
    override val username: String? = null,

    @field:SerializedName("profile_image")
    override val profileImage: String? = null,

    override val coverImage: String? = null,

    @field:SerializedName("event_action")
    var eventAction: Int? = null,

    @field:JsonAdapter(DateTimeSerializer::class)
    override val insertdate: Date? = null,

    @field:JsonAdapter(BooleanSerializer::class)
    @field:SerializedName("is_like")
    override var isLike: Boolean? = null,

    //boolean value to check if event is favourite
    @field:JsonAdapter(BooleanSerializer::class)
    @field:SerializedName("is_favourite")
    override var isFavorite: Boolean? = null,

    @field:SerializedName("like_count")
    override var likeCount: Int? = null,

    @field:SerializedName("comment_count")
    override var commentCount: Int? = null,
    @field:SerializedName("intrest_count")
    var intrestCount: Int? = null,
    @field:SerializedName("going_count")
    var goingCount: Int? = null,
    @field:SerializedName("share_count")
    var shareCount: Int? = null,
    @field:SerializedName("notgoing_count")
    var notGoingCount: Int? = null,
    @field:SerializedName("maybe_count")
    var mayBeCount: Int? = null,

    @field:SerializedName("image_data")
    override var media: ArrayList<Media>? = null,

    @field:SerializedName("hosts")
    val hosts: ArrayList<User>? = null,

    @field:SerializedName("invities")
    val invities: ArrayList<User>? = null,

    @field:SerializedName("group_id")
    var groupId: String? = null,

    var alerts: Alerts? = null,

    @field:SerializedName("address_line_one")
    val addressLine1: String? = null,
    @field:SerializedName("address_line_two")
    val addressLine2: String? = null,
    @field:SerializedName("address_line_three")
    val addressLine3: String? = null,
) : HasComment, Parcelable {

    // Only id and eventTitle are compared, so two copies with different counts or like flags are
    // still equal. The nullable String equals treats two nulls as equal, so all events lacking
    // both id and title match each other.
    override fun equals(other: Any?): Boolean {
        if (other is Event) {
            return other.id.equals(id) && other.eventTitle.equals(eventTitle)
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, counting null as 0; for id "a" (hash
        // 97) and no title it gives 31 * 97 + 0 = 3007.
        return 31 * (id?.hashCode() ?: 0) + (eventTitle?.hashCode() ?: 0)
    }

    // Returns KEY, "event", for every instance.
    override val requestType: String? get() = KEY

    // When not set, an event counts as complete once its end date has passed
    @IgnoredOnParcel
    var isComplete: Boolean? = null
        get() {
            // A stored value wins. Otherwise the result is true when endDate is before the current
            // time, false when it is not, and null when endDate is null. Because the property is
            // @IgnoredOnParcel, a parceled copy loses any stored value and falls back to endDate.
            return field ?: endDate?.before(Date())
        }
        // Code outside this class can read the flag but cannot assign it.
        private set

    // The integer codes 0 to 9 are all distinct, and HOSTS uses -1, which keeps it outside that
    // range.
    companion object {
        const val NOT_DEFINE = 0
        const val GOING = 1
        const val MAY_BE = 2
        const val NOT_GOING = 3
        const val INTERESTED = 4
        const val ACCEPTED = 5
        const val REJECTED = 6

        const val HOSTS = -1

        const val EVENT_ACCEPT = 7

        const val EVENT_DECLINE = 8

        const val EVENT_CANCEL = 9

        const val KEY = "event"

        /**
         * These labels are fixed-case strings, so a plain equals against them is case-sensitive.
         */
        const val PRIVATE = "Private"
        const val PUBLIC = "Public"
    }
}
