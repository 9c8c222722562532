/*
 * Deprecated holder of one image source string.
 */
package com.ixnerio.app.data.model

@Deprecated("Don't use this with new code.")
data class Image(
    val src : String
)
