/*
 * Gson-mapped request body holding an action string, a list of integer cars and an attendee count.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson's default settings leave null fields out of the JSON.
 */
data class UserActionRequestBody (
    @SerializedName(value = "action")
    var action:String? = null,
    @SerializedName(value = "cars")
    var cars:ArrayList<Int>? = null,
    @SerializedName(value = "additionalAttendees")
    var additionalAttendees:Int? = null
)
