/*
 * Groups vehicles into four optional lists read from the JSON keys Current, Future, Previous and
 * Experienced, and carries them between components as a Parcelable.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Deprecated("Don't use this with new code.")
@Parcelize
class Garage(
    @SerializedName("Current")
    val current: ArrayList<Vehicle>? = null,

    @SerializedName("Future")
    val future: ArrayList<Vehicle>? = null,

    @SerializedName("Previous")
    val previous: ArrayList<Vehicle>? = null,

    @SerializedName("Experienced")
    val experienced: ArrayList<Vehicle>? = null
) : Parcelable{

    /**
     * These are string keys for passing a garage and its type; DREAM_GARAGE, PREVIOUS_GARAGE,
     * CURRENT_GARAGE and EXPERIENCED_GARAGE equal the list JSON names, while MOTORSHOW has no
     * matching list here.
     */
    companion object{
        const val KEY = "garage"
        const val TYPE_KEY = "garage_type"
        const val DREAM_GARAGE = "Future"
        const val PREVIOUS_GARAGE = "Previous"
        const val CURRENT_GARAGE = "Current"
        const val MOTORSHOW = "Motorshow"
        const val EXPERIENCED_GARAGE = "Experienced"
    }
}
