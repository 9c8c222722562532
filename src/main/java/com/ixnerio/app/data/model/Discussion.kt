package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * No defaults, so both fields must be passed; only comments can be reassigned later.
 */
@Parcelize
data class Discussion(
    @SerializedName("discussion")
    val discussion: DiscussionInfo?,

    @SerializedName("comments")
    var comments: List<DiscussionComment>?
) : Parcelable

// Links every comment to the id of the discussion it belongs to.
fun Discussion.fillFatherComment() {
    this.comments?.forEach {
        // When comments or discussion is null, nothing is assigned and existing discId values
        // stay.
        this.discussion?.let { discussion ->
            it.discId = discussion.id
        }
    }
}
