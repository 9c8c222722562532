/*
 * Models a parcelable, selectable car modification filled by Gson, which reads the id from
 * modification_id or id and helpText from help_text.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import kotlinx.android.parcel.Parcelize

@Deprecated(message = "Don't use this with new code.")
@Parcelize
data class CarModification(
    @SerializedName(value = "modification_id", alternate = ["id"])
    val id: String? = null,
    val name: String? = null,
    var description: String? = null,
    @SerializedName("help_text")
    val helpText: String? = null
) : AbstractSelectableAdapter.Selectable, Parcelable {

    override var isSelected: Boolean = false

    // Modifications are considered equal when their names match
    override fun equals(other: Any?): Boolean = other is CarModification && name == other.name

    /**
     * Hashes only the name to match equals, so modifications with null names are equal and all
     * hash to 0.
     */
    override fun hashCode(): Int = name?.hashCode() ?: 0

    companion object {
        const val KEY = "car_modification"
    }
}
