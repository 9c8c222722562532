/*
 * Bundles a business's name, login credentials, description and contact data, with nested
 * PhoneNumber, Address and OpeningHours objects, under explicit Gson keys; @Parcelize generates
 * the parcel code.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null; only url, phoneNumber, address and openingHours are var, so just
 * those can be reassigned after construction.
 */
@Parcelize
data class NewBusiness(

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: PhoneNumber? = null,
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("openingHours")
    var openingHours: OpeningHours? = null

) : Parcelable
