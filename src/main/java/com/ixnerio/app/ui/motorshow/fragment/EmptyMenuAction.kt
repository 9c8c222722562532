/*
 * Function object with no arguments whose invoke does nothing, on every call.
 */
package com.ixnerio.app.ui.motorshow.fragment

@PublishedApi
internal object EmptyMenuAction : () -> Unit {
    override operator fun invoke() {
    }
}
