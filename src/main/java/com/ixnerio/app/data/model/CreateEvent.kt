/*
 * Holds one event as read from and written to JSON with Gson, and as passed between Android
 * components in a Parcel. Gson maps JSON keys to properties through @SerializedName, while
 * Parcelize builds the Parcel code from the constructor properties. Every property is a nullable
 * var with a null default, so any key missing from the JSON stays null and readers must check for
 * it.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can call before setting fields. Properties with alternate names accept either key on reading, so
 * "media" or "coverImage" fill media, but on writing only the primary name is used, so media goes
 * out as "coverImage". How startDateTime and endDateTime are parsed depends on how the Gson
 * instance is set up for dates.
 */
@Parcelize
data class CreateEvent(

        @SerializedName(value = "id", alternate = ["eventId"])
        var id: Int? = null,

        @SerializedName("userId")
        var userId: Int? = null,

        @SerializedName("creatorId")
        var creatorId: Int? = null,

        @SerializedName("user")
        var user: NewUser? = null,

        @SerializedName(value = "coverImage", alternate = ["media"])
        var media: NewMedia? = null,

        @SerializedName("thumbnail")
        var thumbnail: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("address")
        var address: Address? = null,

        @SerializedName("commentCount")
        var commentCount: Int? = null,

        @SerializedName("likeCount")
        var likeCount: Int? = null,

        @SerializedName("attendeesCount")
        var attendeesCount: Int? = null,

        @SerializedName(value = "carsCount", alternate = ["carCount"])
        var carsCount: Int? = null,

        @SerializedName("startDateTime")
        var startDateTime: Date? = null,

        @SerializedName("endDateTime")
        var endDateTime: Date? = null,

        @SerializedName("userAction")
        var userAction: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("currency")
        var currency: String? = null,

        @SerializedName("ticketPrice")
        var ticketPrice: Int? = null,

        @SerializedName("groupId")
        var groupId: Int? = null,

        @SerializedName("hashTags")
        var hashtags: List<String>? = null,

        @SerializedName("hosts")
        var host: List<NewUser>? = null,

        @SerializedName("isFavored")
        var isFavored: Boolean? = null,

        @SerializedName("socialMedias")
        var socialMedia: ArrayList<SocialMedia>? = null,

        @SerializedName("interests")
        var interests: List<Interest>? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("bookingUrl")
        var bookingUrl: String? = null,

        @SerializedName("maximumNumberOfAvailableSpots")
        var maxnumberofspots: Int? = null,

        @SerializedName("latestAnnouncement")
        var announcement: Announcement? = null,

        @SerializedName("announcementCount")
        var announcementcount: Int? = null,

        @SerializedName("remainingCarSpots")
        var remainingCarSpots: Int? = null

) : Parcelable
