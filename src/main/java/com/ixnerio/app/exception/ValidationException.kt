/*
 * ApplicationException typed as validation, optionally carrying the View that failed.
 */
package com.ixnerio.app.exception

import android.view.View

class ValidationException(message: String, val view: View? = null) : ApplicationException(message) {
    init {
        type = Type.VALIDATION
    }
}
