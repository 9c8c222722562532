/*
 * Holds a search or feed filter that Android can pass between components as a Parcelable and that
 * Gson reads from and writes to JSON. @Parcelize generates the parcel code from the constructor
 * properties. Each Date property names its own Gson adapter with @JsonAdapter, so its JSON format
 * is set per field rather than by one shared date format. The companion constants supply string
 * values for the type-like and unit fields.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateSerializer
import com.ixnerio.app.data.serializer.DateTimeSerializer
import com.ixnerio.app.data.serializer.TimeSerializer
import com.ixnerio.app.data.serializer.YearMonthSerializer
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Deprecated at the default warning level, so existing callers still compile but get a warning on
 * each use.
 */
@Deprecated("Don't use this with new code.")
@Parcelize
class FeedFilter(
    @SerializedName("brand_id") val brandIds: String? = null,
    @SerializedName("model_id") val modelId: String? = null,
    @SerializedName("generation_id") val generationId: String? = null,
    @SerializedName("engine_id") val engineId: String? = null,
    @SerializedName("color_id") val colorId: String? = null,
    @SerializedName("month_year") val monthYear: String? = null,
    @SerializedName("year") val year: String? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("is_offer") val isOffer: Boolean? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("skills") val subSkillId: ArrayList<FilterSkill>? = null,
    @SerializedName(value = "tags", alternate = ["category"]) val tags: String? = null,
    val tagDetails: ArrayList<HashTag>? = null,
    @JsonAdapter(TimeSerializer::class)
    @SerializedName("open")
    var openingTime: Date? = null,
    @JsonAdapter(TimeSerializer::class)
    @SerializedName("close")
    var closingTime: Date? = null,
    @SerializedName("ratings") val rating: Int? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("follow_attending") val followAttending: Boolean? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("paid_access") val paidAccess: Boolean? = null,
    @SerializedName("group_type") val groupType: String? = null,
    @JsonAdapter(DateTimeSerializer::class)
    @SerializedName("start_date")
    val startDate: Date? = null,
    @JsonAdapter(DateTimeSerializer::class)
    @SerializedName("end_date")
    val endDate: Date? = null,
    @JsonAdapter(DateSerializer::class)
    @SerializedName("period_start")
    val periodStartDate: Date? = null,
    @JsonAdapter(DateSerializer::class)
    @SerializedName("period_end")
    val periodEndDate: Date? = null,
    @SerializedName("business_name") val businessName: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("year_start") val yearStart: String? = null,
    @SerializedName("year_end") val yearEnd: String? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("following_only")val followingOnly: Boolean? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("offer_received")val offerReceived: Boolean? = null,
    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("offer_accepted")val offerAccepted: Boolean? = null,
    @JsonAdapter(YearMonthSerializer::class)
    @SerializedName("start") val start: Date? = null,
    @JsonAdapter(YearMonthSerializer::class)
    @SerializedName("end") val end: Date? = null,
    val brandName: String? = null,
    val modelName: String? = null,
    val colorName: String? = null,
    val locationName: String? = null,
    val isPopulated : Boolean = false
) : Parcelable {
    // FEED_TYPE_BUSINESS and FILTER_TYPE_BUSINESS share the value "business", so a stored string
    // cannot show which of the two constants set it.
    companion object {
        /**
         * As a const, this key is inlined at every use site, so changing its value requires
         * recompiling every caller.
         */
        const val KEY = "feed_filter"

        const val FILTER_TYPE_CAR = "car"

        /**
         * These are likely values for a feed-scope string. No property here is typed to them, so
         * any string is still accepted.
         */
        const val FEED_TYPE_BUSINESS = "business"
        const val FEED_TYPE_USERS = "users"
        const val FEED_TYPE_ALL = "all"

        /**
         * These are candidate values for the type property. For example, a filter with type
         * "group" would compare equal to FILTER_TYPE_GROUP.
         */
        const val FILTER_TYPE_FEED = "feed"
        const val FILTER_TYPE_STORY = "story"
        const val FILTER_TYPE_REVIEW = "review"
        const val FILTER_TYPE_BUSINESS_REVIEW = "businessreview"
        const val FILTER_TYPE_BUSINESS = "business"
        const val FILTER_TYPE_PEOPLE = "people"
        const val FILTER_TYPE_EVENT = "event"
        const val FILTER_TYPE_GROUP = "group"

        /**
         * The unit property is a plain String that is never checked against these two values, so a
         * value such as "miles" passes through unchanged.
         */
        const val UNIT_KM = "km"
        const val UNIT_MILE = "mi"
    }
}
