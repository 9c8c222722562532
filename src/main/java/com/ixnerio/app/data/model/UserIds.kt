/*
 * Parcelable wrapper for a Gson-mapped "userIds" list whose integer entries may be null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserIds(
    @SerializedName(value = "userIds")
    var userIds:ArrayList<Int?>? = null
    ) : Parcelable
