/*
 * Function object with no arguments that returns false on every call.
 */
package com.ixnerio.app.ui.motorshow.fragment

@PublishedApi
internal object AlwaysFalse : () -> Boolean {
    override operator fun invoke(): Boolean {
        return false
    }
}
