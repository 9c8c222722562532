/*
 * Describes a business with its name, description, URL, categories, reconciliation code and
 * opening hours. Gson maps each JSON key to the matching field, and absent keys stay null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so BusinessCategory and OpeningHours must also be
 * parcelable types.
 */
@Parcelize
data class UserBusiness(
    @SerializedName(value = "name")
    var name:String? = null,
    @SerializedName(value = "description")
    var description:String? = null,
    @SerializedName(value = "url")
    var url:String? = null,
    @SerializedName(value = "categories")
    var categories:ArrayList<BusinessCategory>? = null,
    @SerializedName(value = "reconciliationCode")
    var reconciliationCode:Int? = null,
    @SerializedName(value = "openingHours")
    var openingHours:OpeningHours? = null
) :
    Parcelable {

}
