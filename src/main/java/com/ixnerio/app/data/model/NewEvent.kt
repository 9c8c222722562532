/*
 * Holds one event as read from JSON by Gson and passed between Android components as a Parcelable.
 * Gson matches each key through SerializedName, accepting alternate names only when reading and
 * always writing the primary name, so an eventId key is written back as id. Every property is
 * nullable and defaults to null, so an absent key leaves its field null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Since every constructor parameter has a default, Kotlin emits a no-argument constructor, letting
 * Gson build the object with those null defaults. Parcelize generates the parcel code from this
 * constructor, so each nested type must itself be storable in a Parcel.
 */
@Parcelize
data class NewEvent(
    @SerializedName("id", alternate = ["eventId"]) var id: Int? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("creatorId") var creatorId: Int? = null,
    @SerializedName("user") var user: NewUser? = null,
    @SerializedName("coverImage", alternate = ["media"]) var media: NewMedia? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("commentCount") var commentCount: Int? = null,
    @SerializedName("likeCount") var likeCount: Int? = null,
    @SerializedName("attendeesCount") var attendeesCount: Int? = null,
    @SerializedName("carsCount", alternate = ["carCount"]) var carsCount: Int? = null,
    @SerializedName("startDateTime") var startDateTime: String? = null,
    @SerializedName("endDateTime") var endDateTime: String? = null,
    @SerializedName("userAction") var userAction: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("ticketPrice") var ticketPrice: Int? = null,
    @SerializedName("groupId") var groupId: Int? = null,
    @SerializedName("hashTags") var hashtags: List<String>? = null,
    @SerializedName("hosts") var host: List<NewUser>? = null,
    @SerializedName("isFavored") var isFavored: Boolean? = null,
    @SerializedName("socialMedias", alternate = ["socialMedia"]) var socialMedia: ArrayList<SocialMedia>? = null,
    @SerializedName("interests") var interests: List<Interest>? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("bookingUrl") var bookingUrl: String? = null,
    @SerializedName("maximumNumberOfAvailableSpots") var maxnumberofspots: Int?=null,
    @SerializedName("latestAnnouncement") var announcement:Announcement? = null,
    @SerializedName("announcementCount") var announcementcount: Int?=null,
    @SerializedName("remainingCarSpots") var remainingCarSpots:Int?=null
) : Parcelable
