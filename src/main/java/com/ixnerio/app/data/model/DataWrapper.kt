/*
 * Pairs an optional response body with an optional error.
 */
package com.ixnerio.app.data.model

@Deprecated("Don't use this with new code.")
data class DataWrapper<T>(
    val data: ResponseBody<T>?,
    val throwable: Throwable?
)
