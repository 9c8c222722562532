/*
 * Holds a Gson-parsed, parcelable category whose JSON field description is stored in name; the two
 * flags default to false.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BusinessCategory(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("description")
        val name: String? = null,
        var addedToUser: Boolean? = false,
        var special: Boolean? = false
) : Parcelable
