/*
 * Parcelable color record with nullable fields; its string form is the name alone, or empty when
 * null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Don't use this with new code.")
data class Color (
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
) : Parcelable {
    override fun toString(): String {
        return name ?: ""
    }
}
