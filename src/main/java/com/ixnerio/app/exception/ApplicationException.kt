/*
 * Base exception carrying a message and an optional failure category.
 */
package com.ixnerio.app.exception

open class ApplicationException(override val message: String) : Throwable(message) {
    var type: Type? = null

    enum class Type {
        NO_INTERNET,
        NO_DATA,
        VALIDATION
    }
}
