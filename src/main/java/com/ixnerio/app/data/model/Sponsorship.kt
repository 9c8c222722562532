/*
 * Maps one flat JSON sponsorship record, with user, business and vehicle fields side by side, into
 * a Parcelable object that Gson fills by field name. The secondary constructor fills only the
 * business side from a User. The business and user getters work the other way, building User
 * objects from the flat fields. A record can hold more records of the same type in cars.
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
 * Where alternate names are given, Gson reads either JSON key into the field; for example,
 * invite_id or id both land in id. When writing, Gson uses only the first name. Only the fields
 * with their own JsonAdapter skip Gson's default conversion.
 */
@Parcelize
@Deprecated(message = "Don't use this with new code.")
class Sponsorship(
    @SerializedName(value = "invite_id", alternate = ["id"])
    val id: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName(value = "username", alternate = ["u_username"])
    val userName: String? = null,
    @SerializedName("b_username")
    val businessUserName: String? = null,
    @SerializedName("sponsorship_id")
    val sponsorshipId: String? = null,
    @SerializedName("fname")
    val firstName: String? = null,
    @SerializedName("lname")
    val lastName: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("city_lng")
    @JsonAdapter(DoubleSerializer::class)
    val cityLng: Double? = null,
    @SerializedName("city_lat")
    @JsonAdapter(DoubleSerializer::class)
    val cityLat: Double? = null,
    @SerializedName(value = "profile_image", alternate = ["u_profile_image"])
    val userProfileImage: String? = null,
    @SerializedName("b_profile_image")
    val businessProfileImage: String? = null,
    @SerializedName("vehicle_id")
    var vehicleId: String? = null,
    @SerializedName("business_user_id")
    var businessId: String? = null,
    @SerializedName("business_name")
    val businessName: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("sponsorship")
    var sponsorship: String? = null,
    @SerializedName("role")
    val role: Int? = null,
    @SerializedName("is_accept")
    @JsonAdapter(BooleanSerializer::class)
    val isAccepted: Boolean? = null,
    @SerializedName("insertdate")
    @JsonAdapter(DateTimeSerializer::class)
    val insertdate: Date? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("model_name")
    val modelName: String? = null,
    @SerializedName("color_name")
    val colorName: String? = null,
    @SerializedName("generation_name")
    val generationName: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("cars")
    val cars: ArrayList<Sponsorship>? = null
) : Parcelable {

    // Only the business-side fields and role are filled; the user and vehicle fields stay null, so
    // the user getter then gives a User with a null id and null names. A User with role 1 gives
    // isBusiness true.
    constructor(user: User) : this(
        businessUserName = user.userName,
        businessProfileImage = user.profileImage1,
        businessId = user.id,
        businessName = user.businessName,
        role = user.role
    )

    // Role 1 marks a business account
    val isBusiness: Boolean
        get() = role == 1

    // Builds a new User on every read, so edits to the returned object never reach this record.
    val business: User
        get() = User(
            id = businessId,
            userName = businessUserName,
            profileImage1 = businessProfileImage,
            role = role,
            businessName = businessName
        )

    // Both getters share the single role and businessName fields, so a record with role 1 gives a
    // user whose role also marks a business.
    val user: User
        get() = User(
            id = userId,
            userName = userName,
            firstName = firstName,
            lastName = lastName,
            city = city,
            cityLat = cityLat,
            cityLng = cityLng,
            profileImage1 = userProfileImage,
            role = role,
            businessName = businessName
        )

    companion object {
        // Fixed shared string; it equals the JSON name of the sponsorship field, but the two are
        // declared separately.
        const val KEY = "sponsorship"
    }
}
