/*
 * Describes one generation record with its id, name and the model and brand ids it belongs to,
 * read from JSON.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("Don't use this with new code.")
class Generation(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("model_id")
    val modelId: String? = null,

    @SerializedName("brand_id")
    val brandId: String? = null
) {
    /**
     * Returns the name, falling back to Object's default class-and-hash text when name is null.
     */
    override fun toString(): String {
        return name ?: super.toString()
    }
}
