package com.ixnerio.app.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.data.serializer.BooleanSerializer

/**
 * It is deprecated
 */

@Deprecated("Don't use this with new code.")
data class Offer(

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("vehicle_id")
    val vehicleId: String? = null,


    @JsonAdapter(BooleanSerializer::class)
    @SerializedName("is_accept")
    val isAccept: Boolean? = null,

    @SerializedName("user_detail")
    val user: User? = null,

    @SerializedName("vehicle")
    val vehicle: Vehicle? = null

)
