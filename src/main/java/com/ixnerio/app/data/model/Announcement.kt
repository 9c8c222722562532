/*
 * Holds one announcement that Gson reads from JSON and that is passed around as a Parcelable. All
 * properties are mutable and nullable with null defaults. createdDate has no JsonAdapter, so Gson
 * parses it with its configured default date handling.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Announcement(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("announcement")
    var announcement: String? = null,

    @SerializedName("userProfilePic")
    var userProfilePic: NewMedia? = null,

    @SerializedName("createdDate")
    var createdDate: Date? = null

) : Parcelable {
    /**
     * Prints all six properties. userProfilePic is rendered through NewMedia's own toString.
     */
    override fun toString(): String {
        return "Announcement(id=$id, userId=$userId, username=$username, announcement=$announcement, userProfilePic=$userProfilePic, createdDate=$createdDate)"
    }
}
