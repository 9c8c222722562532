/*
 * Collects every parameter a request body may carry into one object for Gson, each mapped to its
 * JSON key by @SerializedName. Every constructor value defaults to null, so a caller names only
 * the arguments that one request needs; with Gson's default settings, null fields are left out, so
 * the body holds only those keys. Fields declared var, such as page or lat, can still be changed
 * after construction, while val fields are fixed once built. Numeric-looking values such as lat,
 * price and year are typed as String, so they go out as JSON strings: lat = "12.5" becomes
 * "lat":"12.5", while the Int page = 2 becomes "page":2.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer

@Deprecated("Don't use this with new code.")
class BodyBuilder(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("business_id")
        var businessId: String? = null,
        @SerializedName("name")
        val userName: String? = null,
        @SerializedName("other_username")
        val otherUserName: String? = null,
        @SerializedName("global_id")
        var globalId: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("device_id")
        var deviceId: String? = null,
        @SerializedName("device_type")
        var deviceType: String? = null,
        @SerializedName("lat")
        var lat: String? = null,
        @SerializedName("lng")
        var lng: String? = null,
        @SerializedName("otp")
        var otp: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("country_code")
        val countryCode: String? = null,
        @SerializedName("phone_no")
        val phone: String? = null,
        @SerializedName("fbg_id")
        val fbgId: String? = null,
        @SerializedName("skills")
        val skills: ArrayList<Skill>? = null,
        @SerializedName("brand_id")
        val brandIds: String? = null,
    @SerializedName("model_id")
        val modelId: String? = null,
        @SerializedName("generation_id")
        val generationId: String? = null,
        @SerializedName("vehicle_id")
        val vehicleId: String? = null,
        @SerializedName("moment_id")
        val momentId: String? = null,
        @SerializedName("vehicle_ids")
        val vehicleIds: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("currency_id")
        val currencyId: String? = null,
        @SerializedName("reserved_price")
        val reservedPrice: String? = null,
        @SerializedName("reserve_frequency")
        val reserveFrequency: String? = null,
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("manufacturer")
        val manufacturer: String? = null,
        @SerializedName("model")
        val model: String? = null,
        @SerializedName("generation")
        val generation: String? = null,
        @SerializedName("year")
        val year: String? = null,
        @SerializedName("image_id")
        val imageId: String? = null,
        @SerializedName("other_user_id")
        val otherUserId: String? = null,
        @SerializedName("page")
        var page: Int? = null,
        @SerializedName("comment_id")
        val commentId: String? = null,
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("search")
        val searchText: String? = null,
        @SerializedName("feed_id")
        val feedId: String? = null,
        @SerializedName("review_id")
        val reviewId: String? = null,
        @SerializedName("user_type")
        val userType: String? = null,
        @SerializedName("action")
        val action: Int? = null,
        @SerializedName("event_id")
        val eventId: String? = null,
        @SerializedName("group_id")
        val groupId: String? = null,
        @SerializedName("notification_id")
        val notificationId: String? = null,
        @SerializedName("activity_id")
        val activityId: String? = null,
        @SerializedName("other_id")
        val otherId: String? = null,
        @SerializedName("refference_id")
        val refferenceId: String? = null,
        @SerializedName("filter")
        val filter: FeedFilter? = null,
        @SerializedName("usernames")
        val usernames: String? = null,
        @SerializedName("userids")
        val userids: String? = null,
        @SerializedName("invitee_user_id")
        val inviteeUserIds: String? = null,
        @SerializedName("fav_flag")
        @JsonAdapter(BooleanSerializer::class)
        val isFavorite: Boolean? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("availability")
        val availability: String? = null,
        @SerializedName("reffer_friends")
        val referFriends: String? = null,
        @SerializedName("sponsorship_id")
        val sponsorshipId: String? = null,
        @SerializedName("sort_by")
        var sortBy: String? = null,
        @SerializedName("recent")
        @JsonAdapter(BooleanSerializer::class)
        var recent: Boolean? = null,
        @SerializedName("popular")
        @JsonAdapter(BooleanSerializer::class)
        var popular: Boolean? = null,
        @SerializedName("story_id")
        var storyId: String? = null,
        @SerializedName("qr_data")
        var qrData: String? = null,
        @SerializedName("hashtag")
        var hashtag: String? = null,
        @SerializedName("search_tag")
        var searchTag: String? = null,
        @SerializedName("sponsorship")
        var sponsorship: Int? = null,
        @SerializedName("ad_id")
        var adId: String? = null,
){
    // Sits outside the constructor, so it cannot be passed when building the object and must be
    // assigned afterwards. With no @SerializedName, Gson writes it under its field name, alerts,
    // and, like the other fields, leaves it out while it is still null under default settings.
    var alerts: Alerts? = null
}
