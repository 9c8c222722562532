/*
 * Describes a titled category with a count and its list of groups, Parcelable for passing between
 * components.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * image has no SerializedName, so Gson matches it by the property name itself.
 */
@Parcelize
data class GroupCategory (
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("count")
        var count: Int? = null,

        @SerializedName("groupsList")
        var groupsList: ArrayList<NewGroup>? = null,

        var image: String? = null

    ):Parcelable
