/*
 * Refresh-token request body whose JSON names follow the OAuth 2.0 grant_type and refresh_token
 * form fields.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Open class with open properties, so subclasses can override either value.
 */
@Parcelize
open class RefreshTokenRequest(
        @SerializedName("grant_type")
        open val grantType: String? = null,
        @SerializedName("refresh_token")
        open val refreshToken: String? = null
) : Parcelable
