package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Data class used as notification list item
 */
@Parcelize
data class Notification(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("notificationContext") val context: NotificationContext? = null,
    @SerializedName("createdDateTime") val dateTime: String? = null,
    @SerializedName("read") val isRead: Boolean? = null
) : Parcelable
