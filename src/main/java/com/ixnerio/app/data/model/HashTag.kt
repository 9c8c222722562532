/*
 * Hashtag model that Gson reads from JSON, that travels between Android components as a Parcelable
 * and that list adapters can select; a non-null tag is shown with exactly one leading '#'.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.hendraanggrian.appcompat.socialview.Hashtagable
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated("Don't use this with new code.")
data class HashTag(
    var id : String? = null,
    @SerializedName("tag", alternate = ["tags", "name"])
    val tag : String? = null,
    @SerializedName("post_count")
    val postCount : Int = 0,
): AbstractSelectableAdapter.Selectable, Hashtagable, Parcelable {
    companion object{
        const val KEY = "hash_tag"
    }

    /**
     * Selection state is left out of the parcel, so it is false again after unparcelling.
     */
    @IgnoredOnParcel
    override var isSelected: Boolean = false
    @IgnoredOnParcel
    var header : String? = null

    override fun getCount(): Int? = 30

    override fun getHashtag(): String {
        // Removes every '#' before adding one back, so "##kotlin" becomes "#kotlin"; a null tag
        // gives "".
        return tag?.let { String.format("#%s", it.replace("#", "",true)) } ?: ""
    }

    override fun toString(): String {
        return hashtag
    }

}
