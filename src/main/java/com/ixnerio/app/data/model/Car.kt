/*
 * Describes a car as a parcelable, selectable data record whose constructor fields carry identity
 * and details, with optional nested modification and media lists.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import kotlinx.android.parcel.Parcelize

@Deprecated(message = "Don't use this with new code.")
@Parcelize
data class Car(
        val id: String,
        val name: String,
        var image: String? = null,
        var description: String? = null,
        var year: String? = null,
        var model: String? = null,
        var color: String? = null,
        var generation: String? = null,
        var trim: String? = null,
        var modifications: ArrayList<CarModification>? = null,
        var medias: ArrayList<Media>? = null
) : Parcelable, AbstractSelectableAdapter.Selectable {

    /**
     * Declared in the class body, so these flags and the brand are left out of equals, hashCode,
     * copy and the Parcelize output.
     */
    var brand: Brand? = null
    override var isSelected: Boolean = false
    var isLiked: Boolean = false
    var isSold: Boolean = false
    var isFeatured: Boolean = false
}
