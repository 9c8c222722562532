/*
 * Describes an engine by power, capacity and free-text details; Gson maps it from JSON under the
 * annotated keys, and @Parcelize lets it pass through Android bundles and intents.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Engine(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("power") var power: Int? = null,
        @SerializedName("capacity") var capacity: Double? = null,
        @SerializedName("details") var details: String? = null
) : Parcelable
