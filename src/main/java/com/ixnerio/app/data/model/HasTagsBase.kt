/*
 * Read-only contract for an id, an owner and media; it is Parcelable, so every implementer must be
 * too.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

@Deprecated("Don't use this with new code.")
interface HasTagsBase : Parcelable {
    val id: String?
    val userId: String?
    val media: ArrayList<Media>?
}
