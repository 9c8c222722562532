/*
 * Request body for generating a Twilio token, serialized by Gson with keys identical to the
 * property names.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Constructor arguments are copied into annotated properties, which Gson serializes.
 */
class GenerateTwilioTokenRequest(
    userId: Int,
    deviceId: String,
    deviceType: String
) {
    @SerializedName("userId")
    val userId: Int = userId

    @SerializedName("deviceId")
    val deviceId: String = deviceId

    @SerializedName("deviceType")
    val deviceType: String = deviceType
}
