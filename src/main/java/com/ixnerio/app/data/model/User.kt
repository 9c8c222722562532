package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.hendraanggrian.appcompat.socialview.Mentionable
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DoubleSerializer
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * The user of the old API, a person or (role 1) a business. Every constructor parameter has a
 * default, so a partial user can be built by name and Gson leaves missing keys at these defaults.
 * The keys are those of Business, so toBusiness() and Business.toUser() carry the shared fields.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class User(
    @SerializedName(value = "user_id", alternate = ["id"])
    var id: String? = null,
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("fname")
    var firstName: String? = null,
    @SerializedName("lname")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("city_lat")
    @JsonAdapter(DoubleSerializer::class)
    var cityLat: Double? = null,
    @SerializedName("city_lng")
    @JsonAdapter(DoubleSerializer::class)
    var cityLng: Double? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("address_lat")
    @JsonAdapter(DoubleSerializer::class)
    var addressLat: Double? = null,
    @SerializedName("address_lng")
    @JsonAdapter(DoubleSerializer::class)
    var addressLng: Double? = null,
    @SerializedName("bio_info")
    var bioInfo: String? = null,
    @SerializedName("role")
    var role: Int? = null,
    @SerializedName("business_name")
    var businessName: String? = null,
    @SerializedName("business_description")
    var businessDescription: String? = null,
    @SerializedName("business_phone_no")
    var businessPhoneNo: String? = null,
    @SerializedName("bussiness_category")
    var businessCategories: ArrayList<HashTag>? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("profile_image")
    var profileImage1: String? = null,
    @SerializedName("garage_cover")
    var garageCover: String? = null,
    @SerializedName(value = "timming", alternate = ["bussiness_timming"])
    var availability: List<Availability>? = null,
    @SerializedName("skills")
    var skills: ArrayList<Skill>? = null,
    @SerializedName("sponsers")
    var sponsors: ArrayList<Sponsorship>? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("is_following")
    @JsonAdapter(BooleanSerializer::class)
    var isFollowing: Boolean? = null,
    @SerializedName("follow_state")
    @JsonAdapter(BooleanSerializer::class)
    var followState: Boolean? = null
) : Parcelable, AbstractSelectableAdapter.Selectable, Mentionable {

    /**
     * Not parceled, so selection is lost when the user passes through a Parcel.
     */
    @IgnoredOnParcel
    override var isSelected = false

    // The name the @mention drop-down shows and inserts
    override val username: String?
        get() = userName

    // Role 1 marks a business account
    val isBusiness: Boolean
        get() = role == 1

    // Copies by JSON key, as Business.toUser() does the other way.
    fun toBusiness(): Business {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), Business::class.java)
    }
}
