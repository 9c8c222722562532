/*
 * Immutable holder for an id, integer amount, week count and description, marked deprecated.
 */
package com.ixnerio.app.data.model

@Deprecated("Don't use this with new code.")
data class AdSubscription(
    val id: String,
    val amount: Int,
    val weeks: Int,
    val description: String
)
