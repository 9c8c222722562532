/*
 * Describes one car review as Gson reads it from snake_case JSON keys, with id also accepted under
 * the plain "id" key and the favourite, like and insert-date fields passed through their own JSON
 * adapters. @Parcelize builds the parcel code from the constructor properties. Reviews of other
 * types nest as lists of this same class, so parsing recurses. The class fills the Review
 * contract, adding its own car fields beside it.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a
 * JSON key that is absent then leaves that default in place.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
class CarReview(
    @SerializedName(value = "review_id", alternate = ["id"])
    override val id: String? = null,
    @SerializedName("vehicle_id")
    val vehicleId: String? = null,
    @SerializedName("brand_id")
    val brandId: String? = null,
    @SerializedName("model_id")
    val modelId: String? = null,
    @SerializedName("generation_id")
    val generationId: String? = null,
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
    @SerializedName("brand_name")
    var brand: String? = null,
    @SerializedName("model_name")
    var model: String? = null,
    @SerializedName("generation_name")
    var generationName: String? = null,
    @SerializedName("like_count")
    override var likeCount: Int? = null,
    @SerializedName("comment_count")
    override var commentCount: Int? = null,
    @SerializedName("avg_rating")
    override val averageRating: Float? = null,
    @SerializedName("review_rating_count")
    override val reviewRatingCount: Int? = null,

    @SerializedName("other_types_sayings")
    override val otherReviews: ArrayList<ReviewTypes<CarReview>>? = null,
    // Not a part of API
    override val requestType: String? = "review"
) : Review<CarReview> {
    // UI state only, not written to the parcel
    @IgnoredOnParcel
    override var isViewingMore: Boolean = false

    // Joins brand, model and generation with single spaces, turning nulls into empty strings, so
    // the result is never null and always ends in a space; brand "Audi", model null and generation
    // "B8" give "Audi  B8 ".
    override val name: String?
        get() = "${brand ?: ""} ${model ?: ""} ${generationName ?: ""} "

    companion object {
        /**
         * A compile-time constant, read as CarReview.KEY without an instance.
         */
        const val KEY = "car_review"
    }
}
