/*
 * Holds the criteria for a group search: paging by start and limit, free text, a user, a location
 * with a radius, interests, hashtags and a popularity flag.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable and defaults to null, so callers set only the criteria they need, and
 * the object can travel in an Android Parcel.
 */
@Parcelize
data class GroupFilter(
    @SerializedName("start")
    var start: Int ?= null,
    @SerializedName("limit")
    var limit: Int ?= null,
    @SerializedName("searchTerm")
    var searchTerm: String ?= null,
    @SerializedName("userId")
    var userId: Int ?= null,
    @SerializedName("lat")
    var lat: Double ?= null,
    @SerializedName("lon")
    var lon: Double ?= null,
    @SerializedName("radius")
    var radius: Int ?= null,
    @SerializedName("interests")
    var interests: ArrayList<Interest> ?= null,
    @SerializedName("hashTags")
    var hashTags: ArrayList<String> ?= null,
    @SerializedName("popularity")
    var popularity: Boolean ?= null
) : Parcelable
