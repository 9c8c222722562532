package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Notification Identifier
 */

@Parcelize
data class NotificationIds(
        @SerializedName("notificationIds")
        var notificationIds: ArrayList<String>? = null
) : Parcelable
