/*
 * Describes one review of a business, filled by Gson from JSON and passed between Android
 * components as a Parcelable. It implements Review with itself as the type argument, so
 * otherReviews holds ReviewTypes entries typed by this same class. The is_favourite and is_like
 * values are read through BooleanSerializer, and insertdate through DateTimeSerializer, each
 * attached with Gson's JsonAdapter. requestType has no SerializedName and defaults to
 * businessreview.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Only primary constructor properties are parceled; the mutable ones, such as likeCount,
 * commentCount and isLike, can be updated in place after parsing.
 */
@Parcelize
@Deprecated(message = "Don't use this with new code.")
data class BusinessReview(
        @SerializedName("review_id")
        override val id: String? = null,
        @SerializedName("business")
        override val name: String? = null,
        @SerializedName("business_user_id")
        val businessId: String? = null,
        @SerializedName("user_id")
        override var userId: String? = null,
        @SerializedName("review")
        override val description: String? = null,
        @SerializedName("rating")
        override val rating: Int? = null,
        @SerializedName("video_link")
        override val videoLink: String? = null,
        @SerializedName("review_images")
        override var media: ArrayList<Media>? = null,
        @SerializedName("username")
        override val username: String? = null,
        @SerializedName("profile_image")
        override val profileImage: String? = null,
        @SerializedName("cover_image")
        override val coverImage: String? = null,
        @SerializedName("is_favourite")
        @JsonAdapter(BooleanSerializer::class)
        override var isFavorite: Boolean? = null,
        @SerializedName("is_like")
        @JsonAdapter(BooleanSerializer::class)
        override var isLike: Boolean? = null,
        @SerializedName("images")
        var images: String? = null,
        @SerializedName("insertdate")
        @JsonAdapter(DateTimeSerializer::class)
        override val insertdate: Date? = null,
        @SerializedName("like_count")
        override var likeCount: Int? = null,
        @SerializedName("comment_count")
        override var commentCount: Int? = null,

        @SerializedName("avg_rating")
        override val averageRating: Float? = null,

        @SerializedName("review_rating_count")
        override val reviewRatingCount: Int? = null,

        @SerializedName("other_types_sayings")
        override val otherReviews : ArrayList<ReviewTypes<BusinessReview>>? = null,

        override val requestType : String? = "businessreview"
) : Parcelable, Review<BusinessReview> {

        // Kept out of the primary constructor, so Parcelize does not write it and it comes back
        // false after unparceling.
        override var isViewingMore: Boolean = false


        // String constant in the companion object, reachable as BusinessReview.KEY without an
        // instance.
        companion object {
                const val KEY = "business_review"
        }
}
