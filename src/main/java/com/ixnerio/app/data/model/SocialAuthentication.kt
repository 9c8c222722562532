/*
 * Parcelable payload that pairs a social login token and login type with device, app version, IP
 * address and geolocation details; Gson serializes each field under the same key, and every field
 * is nullable with a null default.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialAuthentication(
    @SerializedName("token")
    val token: String?=null,
    @SerializedName("loginType")
    val loginType: String?=null,
    @SerializedName("deviceType")
    val deviceType: String?=null,
    @SerializedName("deviceId")
    val deviceId: String?=null,
    @SerializedName("appVersion")
    val appVersion: String?=null,
    @SerializedName("ipAddress")
    val ipAddress: String?=null,
    @SerializedName("geolocation")
    val geolocation: Geolocation?=null): Parcelable
