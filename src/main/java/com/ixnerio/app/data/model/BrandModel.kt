/*
 * Maps a JSON id and name through Gson into a Parcelable value.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
                                                @Deprecated(message = "Don't use this with new code.")
data class BrandModel (@SerializedName("id") val id: String, @SerializedName("name") val name: String) : Parcelable {
    /**
     * Declared outside the constructor, so Parcelize drops it and it reads false after
     * unparceling.
     */
    var isSelected = false

    override fun toString(): String {
        return name
    }

    companion object {
        const val KEY = "brand_model"
    }
}
