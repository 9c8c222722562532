package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The token pair answered by login, social sign-in and token refresh. The property names are the
 * OAuth 2.0 keys themselves.
 */
data class LoginResponse(
    @SerializedName("access_token")
    val access_token: String? = null,
    @SerializedName("refresh_token")
    val refresh_token: String? = null,
    @SerializedName("username")
    val username: String? = null
)
