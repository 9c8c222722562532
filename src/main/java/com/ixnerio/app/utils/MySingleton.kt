/*
 * Keeps one process-wide MySingleton that carries a mutable idVehicle; getInstance builds it on
 * first use and returns that same object to later callers.
 */
package com.ixnerio.app.utils

class MySingleton private constructor() {
    var idVehicle: String? = null
    companion object {
        private var instance: MySingleton? = null

        @Synchronized
        private fun createInstance() {
            if (instance == null) {
                instance = MySingleton()
            }
        }

        fun getInstance(): MySingleton? {
            if (instance == null) {
                createInstance()
            }
            return instance
        }
    }
}
