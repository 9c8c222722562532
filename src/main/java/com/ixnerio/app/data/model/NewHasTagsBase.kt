/*
 * A deprecated Parcelable base that gives an id, an owner id and a media list.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

@Deprecated("Don't use this with new code.")
interface NewHasTagsBase  :Parcelable {
    val id:Int?
    val userId:String?
    val media:ArrayList<NewMedia>?
}
