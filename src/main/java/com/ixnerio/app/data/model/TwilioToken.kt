/*
 * Holds a JWT string that Gson reads from the JSON key "jwtToken".
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

data class TwilioToken(
    @SerializedName(value = "jwtToken")
    var token:String? = null
)
