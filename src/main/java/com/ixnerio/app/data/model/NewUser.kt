/*
 * Holds one user's profile as read from JSON by Gson and passed between Android components as a
 * Parcelable. Gson matches each field to its SerializedName key and also accepts the listed
 * alternate keys, such as "userId" for id or "bio" for bioInfo. Nearly every field is nullable, so
 * callers must treat any missing value as null. The exceptions are the three admin flags, which
 * default to false.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel writing and reading from the primary constructor's parameters, so
 * every nested type used here, such as Address, NewMedia and SocialMedia, must be a type Parcelize
 * can write.
 */
@Parcelize
data class NewUser(
        @SerializedName(value = "id", alternate = ["userID", "userId"])
        var id: Int? = null,

        @SerializedName(value = "username")
        var userName: String? = null,

        @SerializedName(value = "password")
        var password: String? = null,

        //region Basic Prop
        @SerializedName(value = "firstName")
        var firstName: String? = null,

        @SerializedName(value = "lastName")
        var lastName: String? = null,

        //endregion

        //region Contact info

        @SerializedName(value = "email")
        var email: String? = null,

        @SerializedName(value = "phoneNumber")
        var phoneNumber: PhoneNumber? = null,


        @SerializedName(value = "city")
        val city: String? = null,

        @SerializedName(value = "country")
        val country: String? = null,

        @SerializedName(value = "address")
        var address: Address? = null,

        @SerializedName(value = "timezone")
        var timezone: String? = null,

        //endregion

        //region Media

        @SerializedName(value = "profileImage")
        var profileImage: NewMedia? = null,

        @SerializedName(value = "coverImage")
        var coverImage: NewMedia? = null,

        @SerializedName(value = "coverGarageImage")
        var coverGarageImage: NewMedia? = null,

        //endregion

        //region User Settings

        @SerializedName(value = "bioInfo", alternate = ["bio"])
        var bioInfo: String? = null,

        @SerializedName(value = "settings", alternate = ["userSettings"])
        var userSettings: UserSettings? = null,

        //endregion

        @SerializedName(value = "followerCount")
        var followerCount: Int? = null,

        @SerializedName(value = "postCount")
        var postCount: Int? = null,

        @SerializedName(value = "followingCount")
        var followingCount: Int? = null,

        @SerializedName(value = "isFollowed", alternate = ["isFollower"])
        var isFollowed: Boolean? = null,

        @SerializedName(value = "followingState")
        var followingState: String? = null,

        @SerializedName(value = "business")
        var business: UserBusiness? = null,

        @SerializedName(value = "influencer")
        var isInfluencer: Boolean? = null,

        @SerializedName(value = "blocked")
        var blocked: Boolean? = null,

        @SerializedName(value = "socialMedias")
        var socialMedias: ArrayList<SocialMedia>? = null,


        @SerializedName(value = "isAdmin")
        var isAdmin: Boolean = false,

        var invitedAdmin: Boolean = false,

        var isEventAdmin: Boolean = false


) : Parcelable {


    // Replaces the data class's field-by-field toString, so printing a NewUser or putting one in a
    // string template shows only its user name.
    override fun toString(): String {
        // A null userName yields "-". For example, a user parsed from {"id": 5} prints as "-".
        return userName ?: "-"
    }
}
