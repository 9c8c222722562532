/*
 * Holds a parcelable car category with an Int image, plus KEY as a string key for passing it.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Deprecated(message = "Don't use this with new code.")
@Parcelize
data class CarCategory(
    val id: String?,
    val name: String,
    val image: Int,
    val description: String = ""
) : Parcelable {
    companion object {
        const val KEY = "car_category"
    }
}
