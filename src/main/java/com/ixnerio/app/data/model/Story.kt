/*
 * Holds one story item that Gson parses from JSON and that can be passed between Android
 * components as a Parcelable. It implements HasComment, so code written against that interface can
 * read its id, media, owner and counts. Annotated fields take their JSON keys from SerializedName,
 * and the date and two like flags are converted by the DateTimeSerializer and BooleanSerializer
 * adapters. Every constructor field is nullable and defaults to null, so a key missing from the
 * JSON leaves its field null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * The like flags and like and comment counts are var, so they can be changed on an existing
 * instance. The vehicle and the friend list come from the keys "vehiclesDetail" and
 * "refferFriends".
 */
@Deprecated("Don't use this with new code.")
@Parcelize
class Story(
    override var id: String? = null,
    var title: String? = null,
    override var description: String? = null,
    var thumb: String? = null,
    @SerializedName("media_data")
    override var media: ArrayList<Media>? = null,
    @SerializedName("vehiclesDetail")
    var vehiclesDetail: Vehicle? = null,
    @SerializedName("refferFriends")
    val users: ArrayList<User>? = null,
    @SerializedName("admin_image")
    val adminImage: String? = null,
    override val username: String? = null,
    @SerializedName("profile_image")
    override val profileImage: String? = null,
    override val coverImage: String? = null,
    @JsonAdapter(DateTimeSerializer::class)
    override val insertdate: Date? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("is_like")
    override var isLike: Boolean? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("is_favourite")
    override var isFavorite: Boolean? = null,
    override val userId: String? = null,
    @SerializedName("like_count")
    override var likeCount: Int? = null,
    @SerializedName("youtube")
    val youtube: String? = null,
    @SerializedName("comment_count")
    override var commentCount: Int? = null
) : Parcelable, HasComment {

    // Not written to the parcel; always starts as "story".
    @IgnoredOnParcel
    override var requestType: String = "story"

    /**
     * KEY has the same text as the initial value of requestType.
     */
    companion object {
        const val KEY = "story"
    }
}
