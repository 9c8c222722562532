/*
 * Holds criteria for querying events, combining a time window, a location and radius, text and tag
 * filters with offset/limit paging. Gson maps each property to its annotated JSON key, and
 * @Parcelize lets the filter travel between Android components.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Every property is a nullable var with a default, so a filter can be built empty and then
 * adjusted and reused in place.
 */
@Parcelize
data class EventFilter(
        @SerializedName("startDateTime") var startDateTime: Date? = null,
        @SerializedName("userId") var userId: Int? = null,
        @SerializedName("endDateTime") var endDateTime: Date? = null,
        @SerializedName("interests") var interests: List<Int>? = null,
        @SerializedName("hashTags") var hashTags: MutableList<String>? = null,
        @SerializedName("searchTerm") var searchTerm: String? = "",
        @SerializedName("lat") var lat: Double? = null,
        @SerializedName("lon") var lon: Double? = null,
        @SerializedName("radius") var radius: Int? = null,
        @SerializedName("offset") var offset: Int? = null,
        @SerializedName("limit") var limit: Int? = null
) : Parcelable
