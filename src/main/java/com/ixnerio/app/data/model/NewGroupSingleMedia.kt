/*
 * Holds one group's details as Gson parses them and as Android passes them between components in a
 * Parcel. Each property is nullable and defaults to null, so a JSON object that lacks any key
 * still parses and leaves that property null. Some JSON keys differ from the property names:
 * "interest" fills interests and "userId" fills userid.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the code that writes and reads the Parcel from the constructor properties in
 * the order they are declared, so every property type must be one it can write.
 */
@Parcelize
data class NewGroupSingleMedia(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("userId") var userid: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("instagramProfile") var instagramProfile: String? = null,
    @SerializedName("youtubeChannel") var youtubeChannel: String? = null,
    @SerializedName("private") var isPrivate: Boolean? = null,
    @SerializedName("member") var member: Boolean? = null,
    @SerializedName("description") var description:String? = null,
    @SerializedName("shortAddress") var shortAddress: String? = null,
    @SerializedName("membersCount") var membersCount: Int? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("postsCount") var postsCount: Int? = null,
    @SerializedName("likeCount") var likeCount: Int? = null,
    @SerializedName("hashTags") var hashTags:List<String>? = null,
    @SerializedName("isMember") var isMember:String? = null,
    @SerializedName("media") var media: NewMedia? = null,
    @SerializedName("administrators") var administrators: java.util.ArrayList<Int>? = null,
    @SerializedName("interest") var interests: java.util.ArrayList<Interest>? = null
):Parcelable
