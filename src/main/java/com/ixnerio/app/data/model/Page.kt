/*
 * Generic page of Gson-parsed results with its offset, limit, size, total count and a lastKey
 * string.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

data class Page<T>(
    @SerializedName(value = "start", alternate = ["offset"])
    var start: Int? = null,

    @SerializedName(value = "limit")
    var limit: Int? = null,

    @SerializedName(value = "size")
    var size: Int? = null,

    @SerializedName(value = "totalCount")
    var totalCount: Int? = null,

    @SerializedName(value = "results")
    var results: List<T>? = null,

    @SerializedName("lastKey")
    var key: String? = null
) {
    /**
     * Always returns an empty string, so printing a page shows none of its fields.
     */
    override fun toString(): String {
        return ""
    }
}
