/*
 * Holds one generation modification with engine, coupe, yearstart and yearstop, plus its
 * generation, model and brand ids, all optional strings read from JSON.
 */
package com.ixnerio.app.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("Don't use this with new code.")
class GenerationModification (

    @SerializedName("generation_id")
    val generationId : String? = null,

    @SerializedName("engine")
    val engine : String? = null,

    @SerializedName("coupe")
    val coupe : String? = null,

    @SerializedName("yearstop")
    val yearstop : String? = null,

    @SerializedName("id")
    val id : String? = null,

    @SerializedName("model_id")
    val modelId : String? = null,

    @SerializedName("yearstart")
    val yearstart : String? = null,

    @SerializedName("brand_id")
    val brandId : String? = null

) {
    /**
     * Returns the engine text, but unlike Generation it yields an empty string rather than the
     * object default when engine is null.
     */
    override fun toString(): String {
        return engine ?: ""
    }
}
