/*
 * Unchecked exception carrying a message and an error body, which is empty when omitted.
 */
package com.ixnerio.app.exception

class ServerError : RuntimeException {
    val errorBody: String

    constructor(message: String) : super(message) {
        this.errorBody = ""
    }

    constructor(message: String, errorBody: String) : super(message) {
        this.errorBody = errorBody
    }
}
