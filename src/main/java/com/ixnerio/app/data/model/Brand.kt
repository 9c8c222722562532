/*
 * Holds one brand read from the brand_id and name JSON keys, which can be parceled and marked
 * selected in a selectable adapter.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import kotlinx.android.parcel.Parcelize

@Deprecated("Don't use this with new code.")
@Parcelize
data class Brand(
    @SerializedName("brand_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
): Parcelable, AbstractSelectableAdapter.Selectable{

    /**
     * Declared outside the constructor, so equals, hashCode and parceling ignore it; a parceled
     * copy comes back unselected.
     */
    override var isSelected = false

    override fun equals(other: Any?): Boolean {
        if(other != null && other is Brand){
            return id == other.id && name == other.name
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * A null name prints as empty text.
     */
    override fun toString(): String = name ?: ""

    companion object{
        const val KEY = "brand"
    }
}
