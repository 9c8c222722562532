/*
 * Holds one suggested vehicle entry read from JSON, with the manufacturer, model, year and
 * generation it names.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is a nullable String, including year and isApprove, so Gson does no number or
 * boolean conversion. A data class compares by value.
 */
@Deprecated("Don't use this with new code.")
@Parcelize
data class Suggested(
    @SerializedName("generation")
    val generation: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("manufacturer")
    val manufacturer: String? = null,
    @SerializedName("is_approve")
    val isApprove: String? = null
): Parcelable
