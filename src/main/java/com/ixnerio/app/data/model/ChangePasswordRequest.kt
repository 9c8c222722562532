/*
 * Gson request body holding an OTP and new password, both non-null strings.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("newPassword")
    val newPassword: String,
)
