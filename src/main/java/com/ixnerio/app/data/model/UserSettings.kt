/*
 * Each switch is a nullable Boolean, so a key missing from the JSON stays null rather than reading
 * as false. The public flag's JVM getter is renamed to isPublicProfile, which frees the name
 * getPublic for the method below.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A user's privacy and notification switches (NewUser.userSettings).
 */
@Parcelize
data class UserSettings(
    @SerializedName("autoFollowBack")
    var autoFollowBack: Boolean? = null,
    @SerializedName("manualApproval")
    var manualApproval: Boolean? = null,
    @SerializedName("public")
    @get:JvmName("isPublicProfile")
    var public: Boolean? = null,
    @SerializedName("followUser")
    var followUser: Boolean? = null,
    @SerializedName("receiveComment")
    var receiveComment: Boolean? = null,
    @SerializedName("receiveLike")
    var receiveLike: Boolean? = null,
    @SerializedName("commentTag")
    var commentTag: Boolean? = null,
    @SerializedName("commentTreadTag")
    var commentTreadTag: Boolean? = null,
    @SerializedName("receiveInvite")
    var receiveInvite: Boolean? = null,
    @SerializedName("receiveGroupAdminInvite")
    var receiveGroupAdminInvite: Boolean? = null,
    @SerializedName("receiveEventAdminInvite")
    var receiveEventAdminInvite: Boolean? = null,
    @SerializedName("receiveMessage")
    var receiveMessage: Boolean? = null
) : Parcelable {

    /**
     * Without that rename this function and the property's default getter would share one JVM
     * signature and fail to compile; both return the same value.
     */
    fun getPublic(): Boolean? = public
}
