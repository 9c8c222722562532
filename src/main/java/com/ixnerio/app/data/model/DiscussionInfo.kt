/*
 * Carries a discussion's title, message, author, creation date and social activity info as Gson
 * parses it, and is parcelable for passing between Android components.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The author is read from either the "userInfo" or the "creator" key; isShowingMoreOrLess is the
 * only non-null property and defaults to false.
 */
@Parcelize
data class DiscussionInfo(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("userInfo",alternate = ["creator"]) var userInfo: NewUser? = null,
        @SerializedName("creationDate") var creationDate: String? = null,
        @SerializedName("socialActivityInfo") var socialActivityInfo: SocialActivityInfo? = null,
        @SerializedName("featured") var featured: Boolean? = null,
        @SerializedName("isShowingMoreOrLess") var isShowingMoreOrLess: Boolean = false
) : Parcelable
