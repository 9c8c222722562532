/*
 * Holds a list of car modifications, a video flag and an address string in a single lazily created
 * object that every caller shares; instance returns that same object after the first access, and
 * each field starts as null.
 */
package com.ixnerio.app.ui.feed.fragment

import com.ixnerio.app.data.model.CarModification

class MiSingl private constructor() {
    var carModif: ArrayList<CarModification>? = null
    var isVideo: Boolean? = null
    var myAddress: String? = null

    companion object {

        private var mInstance: MiSingl? = null

        @Synchronized
        private fun createInstance() {
            if (mInstance == null)
                mInstance = MiSingl()
        }

        val instance: MiSingl?
            get() {
                if (mInstance == null)
                    createInstance()
                return mInstance
            }

    }
}
