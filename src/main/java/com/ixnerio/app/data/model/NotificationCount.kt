/*
 * Reads the notification_count JSON field as a nullable Int; unlike its neighbours, it is not
 * Parcelable.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("Don't use this with new code.")
data class NotificationCount(
    @SerializedName("notification_count") val notificationCount: Int? = null
)
