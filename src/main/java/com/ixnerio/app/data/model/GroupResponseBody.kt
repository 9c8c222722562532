/*
 * Gson target for a paged list of groups: the paging window, the page size, the total count and
 * the matching groups.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * totalCount arrives as a String, and results may be null, so callers must handle a missing list.
 */
@Deprecated("Don't use this with new code.")
data class GroupResponseBody(
    @SerializedName("start")
    val start: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("totalCount")
    val totalCount: String,
    @SerializedName("results")
    val results: ArrayList<NewGroup>?
)
