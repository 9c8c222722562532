/*
 * Business is a business profile that Gson reads and writes under the snake_case keys in its
 * annotations, and that can be passed through an Android Parcel. prepareBusinessUpdate builds a
 * new instance: for each field, a non-null value from a form instance wins over the current one.
 * Some fields are instead reset to fixed values. toUser copies the data into a User through a JSON
 * round trip.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import android.webkit.URLUtil
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DoubleSerializer
import java.io.File
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. If
 * Gson uses it, availability starts as an empty list when the JSON has neither timming nor
 * bussiness_timming.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class Business (
    @SerializedName("user_id") val id: String? = null,

        // Business Information
    @SerializedName("username") val name: String? = null,
    @SerializedName("business_name") val businessName: String? = null,
    @SerializedName("business_description") val businessDescription : String? = null,
    @SerializedName("business_phone_no") val businessPhoneNo : String? = null,
    @SerializedName("business_country_code") val businessCountryCode : String? = null,

        // Contact Information
    @SerializedName("phone_no") val phoneNo: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("business_category") val businessCategoryIds: String? = null,

        // Address
    @SerializedName("address") val address : String? = null,
    @SerializedName("address_lng") @JsonAdapter(DoubleSerializer::class) val addressLng : Double? = null,
    @SerializedName("address_lat") @JsonAdapter(DoubleSerializer::class) val addressLat : Double? = null,
    @SerializedName("city") val city : String? = null,
    @SerializedName("city_lng") @JsonAdapter(DoubleSerializer::class) val cityLng : Double? = null,
    @SerializedName("city_lat") @JsonAdapter(DoubleSerializer::class) val cityLat : Double? = null,
    @SerializedName("address_line_one") val addressLine1 : String? = null,
    @SerializedName("address_line_two") val addressLine2 : String? = null,
    @SerializedName("address_line_three") val addressLine3 : String? = null,

        // Images
    @SerializedName("images") val images: String? = null,
    @SerializedName("invitee_user_id") val inviteeUserIds: String? = null,

        // Password
    @SerializedName("password") val password: String? = null,

    @SerializedName("profile_image") val profileImage: String? = null,

    @SerializedName("version") var version: String? = null,
    @SerializedName("device_id") var deviceId: String? = null,
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("login_type") val loginType: String? = null,

    @SerializedName("bussiness_category") val businessCategories : ArrayList<HashTag>? = null,
    @SerializedName("business_admin") val businessAdmin : ArrayList<User>? = null,
    @SerializedName("business_images") val businessImages : ArrayList<Media>? = null,

    @SerializedName(value = "timming", alternate = ["bussiness_timming"]) var availability : List<Availability> = arrayListOf(),
    @SerializedName("holiday") var holiday : List<Availability>? = null,
    @SerializedName("receive_communication") @JsonAdapter(BooleanSerializer::class) var isReceiveCommunication: Boolean? = null,

    @SerializedName("sponsers_ids") var sponsors_id: String? = null,
    @SerializedName("sponsers") var sponsors: ArrayList<User>? = null) : Parcelable {

    companion object {
        const val KEY = "business"
    }

    // This field is declared outside the constructor, so it is left out of the parcel and of the
    // generated equals, hashCode and copy. After unparcelling, and in the result of
    // prepareBusinessUpdate, it is null.
    @IgnoredOnParcel
    var profileImageFile: File? = null

    // Only null counts as missing, so an empty string in formData still replaces the current
    // value. The result also resets several fields: the address lines and inviteeUserIds become
    // empty strings, loginType becomes "S", holiday becomes an empty list, and the device, sponsor
    // and nested list fields become null.
    fun prepareBusinessUpdate(formData: Business): Business {
        // The form image wins over the current one. An http or https value such as one ending in
        // /img/a.jpg is then cut down to a.jpg.
        val image = formData.profileImage ?: profileImage
        // Network URLs are reduced to their file name
        val updatedImage = if (URLUtil.isNetworkUrl(image)) image?.substringAfterLast('/') else image

        // The arguments are positional apart from loginType, so they must stay in the
        // constructor's order; inserting a new constructor parameter would silently shift them.
        return Business(
                id,
                formData.name ?: this.name,
                formData.businessName ?: this.businessName,
                formData.businessDescription ?: this.businessDescription,
                formData.businessPhoneNo ?: this.businessPhoneNo,
                formData.businessCountryCode ?: this.businessCountryCode,

                formData.phoneNo ?: this.phoneNo,
                formData.countryCode ?: this.countryCode,
                formData.email ?: this.email,
                formData.website ?: this.website,
                formData.businessCategoryIds ?: this.businessCategoryIds,
                formData.address ?: this.address,
                formData.addressLng ?: this.addressLng,
                formData.addressLat ?: this.addressLat,
                formData.city ?: this.city,
                formData.cityLng ?: this.cityLng,
                formData.cityLat ?: this.cityLat,
                "",
                "",
                "",
                formData.images ?: this.images,
                "",

                formData.password ?: this.password,
                updatedImage,
                null,
                null,
                null,
                loginType = "S",
                null,
                null,
                null,
                formData.availability.run {
                    // An empty list from the form is treated as no schedule given, so the current
                    // availability is kept.
                    if (this.isEmpty()) {
                        availability
                    } else {
                        formData.availability
                    }
                },
                ArrayList(),
            formData.isReceiveCommunication ?: this.isReceiveCommunication,
        null,
        null
        )
    }

    fun toUser(): User {
        // The JSON uses the SerializedName keys, so only keys that User also maps come through.
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), User::class.java)
    }

}
