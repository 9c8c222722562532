/*
 * Holds one vehicle record that Gson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. Its Boolean flags are read through BooleanSerializer and its
 * insertdate through DateTimeSerializer, not through Gson's default handling. The media list is
 * filled from either the "media_data" key or the "vehicle_images" key. The class implements
 * HasComment and AbstractSelectableAdapter.Selectable, so the same object can feed comment screens
 * and selectable lists.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import java.util.ArrayList
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Deprecated("Don't use this with new code.")
@Parcelize
data class Vehicle(
    @SerializedName("vehicle_id")
    override val id: String? = null,

    @SerializedName("user_id")
    override var userId: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("brand_id")
    val brandId: String? = null,

    @SerializedName("brand_name")
    var brand: String? = null,

    @SerializedName("headline")
    var headline: String? = null,

    @SerializedName("model_id")
    val modelId: String? = null,

    @SerializedName("model_name")
    var model: String? = null,

    @SerializedName("generation_id")
    val generationId: String? = null,

    @SerializedName("generation")
    var generation: String? = null,

    @SerializedName("model_variant")
    var modelVariant: String? = null,

    @SerializedName("body")
    var body: String? = null,

    @SerializedName("year")
    val year: String? = null,

    @SerializedName("licence_plate_number")
    var licencePlateNumber: String? = null,

    @SerializedName("engine")
    val engine: String? = null,

    @SerializedName("engine_capacity")
    val engineCapacity: String? = null,

    @SerializedName("engine_power")
    val horsePower: String? = null,

    @SerializedName("coupe")
    val coupe: String? = null,

    @SerializedName("color_id")
    val colorId: String? = null,

    @SerializedName("color_name")
    var color: String? = null,

    @SerializedName("purchase_date")
    val purchaseDate: String? = null,

    @SerializedName("purchase_month")
    val purchaseMonth: String? = null,

    @SerializedName("purchase_year")
    val purchaseYear: String? = null,

    @SerializedName("sold_date")
    val soldDate: String? = null,

    @SerializedName("sold_month")
    val soldMonth: String? = null,

    @SerializedName("sold_year")
    val soldYear: String? = null,

    @SerializedName("is_suggested")
    @JsonAdapter(BooleanSerializer::class)
    var isSuggested: Boolean? = null,

    @SerializedName("suggetion_id")
    val suggestionId: String? = null,

    @SerializedName("tags")
    val tags: String? = null,

    @SerializedName("tags_detail")
    val tagsDetails: ArrayList<HashTag>? = null,

    @SerializedName("about_car")
    override val description: String? = null,

    @SerializedName("modification_detail")
    val modifications: ArrayList<CarModification>? = null,

    @SerializedName(value = "media_data", alternate = ["vehicle_images"])
    override var media: ArrayList<Media>? = null,

    var image: String? = null,

    @SerializedName("is_offer")
    @JsonAdapter(BooleanSerializer::class)
    val isOffer: Boolean = false,

    @SerializedName("currency_id")
    val currencyId: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("reserved_price")
    val reservedPrice: String? = null,

    @SerializedName("reserve_frequency")
    val reserveFrequency: String? = null,

    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("cover_image")
    override val coverImage: String? = null,

    @SerializedName("like_count")
    override var likeCount: Int? = null,

    @SerializedName("comment_count")
    override var commentCount: Int? = null,

    @SerializedName("is_like")
    @JsonAdapter(BooleanSerializer::class)
    override var isLike: Boolean? = null,

    @SerializedName("is_favourite")
    @JsonAdapter(BooleanSerializer::class)
    override var isFavorite: Boolean? = null,

    @SerializedName("username")
    override val username: String? = null,

    @SerializedName("profile_image")
    override val profileImage: String? = null,

    @SerializedName("insertdate")
    @JsonAdapter(DateTimeSerializer::class)
    override val insertdate: Date? = null,

    @SerializedName("is_following")
    @JsonAdapter(BooleanSerializer::class)
    var isFollowing: Boolean? = null,

    @SerializedName("follow_request")
    @JsonAdapter(BooleanSerializer::class)
    var isFollowRequested: Boolean? = null,

    @SerializedName("is_motorshow")
    @JsonAdapter(BooleanSerializer::class)
    var isMotorshow: Boolean? = null,

    @SerializedName("moments")
    var moments: ArrayList<Moment>? = null,

    @SerializedName("sponsers_ids")
    var sponsors_id: String? = null,

    @SerializedName("is_qrcode")
    @JsonAdapter(BooleanSerializer::class)
    var isQREnable: Boolean? = null,

    @SerializedName("role")
    val role: Int? = null,

    @SerializedName("qr_code")
    var qrCode: String? = null,

    @SerializedName("sponsers")
    var sponsors: ArrayList<Sponsorship>? = null,

    override var requestType: String? = "motorshow"

) : HasComment, AbstractSelectableAdapter.Selectable {

    // Selection state for list adapters; kept out of the parcel and out of equals/hashCode
    @IgnoredOnParcel
    override var isSelected: Boolean = false

    // The companion object holds compile-time constants, so they can be used in annotations and as
    // when-branch labels without creating a Vehicle.
    companion object {
        /**
         * The plain string "vehicle" is shared by any code that refers to KEY, so changing it
         * changes every place that uses the constant.
         */
        const val KEY = "vehicle"

        /**
         * These type constants are exact, case-sensitive strings: Kotlin's String equality would
         * not match "current" against TYPE_CURRENT.
         */
        const val TYPE_CURRENT = "Current"
        const val TYPE_PREVIOUS = "Previous"
        const val TYPE_FUTURE = "Future"
        /**
         * Compare against the value "Experienced" as written, not against the constant's name,
         * because the two differ in form.
         */
        const val TYPE_EXPERIENCES = "Experienced"
    }
}
