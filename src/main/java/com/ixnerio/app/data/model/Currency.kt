/*
 * Gson-mapped currency entry with all-nullable fields; its string form is the country, falling
 * back to the default Any toString when country is null.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("Don't use this with new code.")
data class Currency (

    @SerializedName("country")
    val country:String? = null,

    @SerializedName("symbol")
    val symbol:String? = null,

    @SerializedName("code")
    val code:String? = null,

    @SerializedName("currency")
    val currency:String? = null,

    @SerializedName("id")
    val id:String? = null
){
    override fun toString(): String {
        return country ?: super.toString()
    }
}
