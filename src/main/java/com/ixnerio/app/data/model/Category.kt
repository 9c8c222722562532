/*
 * A Parcelable category with id, name and type, all nullable and filled from matching JSON keys.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Don't use this with new code.")
data class Category(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null
): Parcelable {
    /**
     * Here super is Any, so a null name falls back to the class-name-and-hash form, not the
     * data-class field listing.
     */
    override fun toString(): String {
        return name ?: super.toString()
    }

}
