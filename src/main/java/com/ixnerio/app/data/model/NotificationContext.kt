/*
 * Carries the id, media and name that Gson reads from a notification's notificationContext JSON;
 * absent keys stay null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationContext(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("media") val media: NewMedia? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable
