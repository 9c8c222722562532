package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One modification of a car (NewCar.modifications) or one described in a moment
 * (NewMoment.description): the new API's counterpart of CarModification.
 */
@Parcelize
data class NewCarModification(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Parcelable
