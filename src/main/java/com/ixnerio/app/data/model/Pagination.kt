/*
 * Page number paired with that page's parsed list of items.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Deprecated("Don't use this with new code.")
data class Pagination<T>(
    @SerializedName("page")
    val page: Int? = null,

    @SerializedName("data")
    val collection: ArrayList<T>? = null
) {
    /**
     * True only on page 1 with a non-null empty list; a null page or list gives false.
     */
    fun isEmpty(): Boolean = page?.equals(1) == true && collection?.isEmpty() == true
}
