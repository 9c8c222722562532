/*
 * Gson-mapped response envelope: integer code, message text, and a nullable payload of type T.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

@Deprecated(message = "Don't use this with new code.")
data class ResponseBody<T>(
    @SerializedName("code") val responseCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T?,
)
