package com.ixnerio.app.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer

/**
 * The follow and privacy preferences sent to user/updateProfile/. Only the switches that were set
 * are sent; the flags go out as "1" or "0".
 */
@Deprecated("Don't use this with new code.")
class UserPreference {

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("auto_follow_back")
    @JsonAdapter(BooleanSerializer::class)
    private var autoFollowBack: Boolean? = null

    @SerializedName("manual_approve")
    @JsonAdapter(BooleanSerializer::class)
    private var manualApprove: Boolean? = null

    @SerializedName("profile_privacy")
    @JsonAdapter(BooleanSerializer::class)
    private var profilePrivacy: Boolean? = null

    fun setAutoFollowBack(autoFollowBack: Boolean) {
        this.autoFollowBack = autoFollowBack
    }

    fun setManualApprove(manualApprove: Boolean) {
        this.manualApprove = manualApprove
    }

    fun setProfile_privacy(profilePrivacy: Boolean) {
        this.profilePrivacy = profilePrivacy
    }
}
