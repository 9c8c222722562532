/*
 * Three integer codes, readable anywhere but settable only inside this object.
 */
package com.ixnerio.app.exception

object ErrorCode {
    var LOGOUT = 401
        private set
    var REQUIRED_SIGN_UP = 406
        private set
    var OTP_VERIFICATION = 412
        private set
}
