/*
 * Unchecked exception with RuntimeException's constructors plus a message-and-code one; code stays
 * 0 otherwise and is settable only within the module.
 */
package com.ixnerio.app.exception

class ServerException : RuntimeException {
    var code: Int = 0
        internal set

    constructor() : super() {}

    constructor(message: String) : super(message) {}

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }

    constructor(message: String, cause: Throwable) : super(message, cause) {}

    constructor(cause: Throwable) : super(cause) {}
}
