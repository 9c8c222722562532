package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer
import com.ixnerio.app.data.serializer.DateSerializer
import com.ixnerio.app.data.serializer.TimeSerializer
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * This model is Deprecated.
 * Remove any instance of this model from code and migrate to new model.
 * @suppress Do not use this model class in any new code.
 */
@Deprecated("Don't use this with new code.")
@Parcelize
data class AvailabilityException(

    @SerializedName("type")
    val type: String? = null,
    @SerializedName("date")
    @JsonAdapter(DateSerializer::class)
    val date: Date? = null,

    @SerializedName("open")
    @JsonAdapter(TimeSerializer::class)
    val open: Date? = null,

    @SerializedName("close")
    @JsonAdapter(TimeSerializer::class)
    val close: Date? = null,

    @SerializedName("frequency")
    val frequency: Int? = null,

    @SerializedName("is_close")
    @JsonAdapter(BooleanSerializer::class)
    var isClose: Boolean? = null

):Parcelable
