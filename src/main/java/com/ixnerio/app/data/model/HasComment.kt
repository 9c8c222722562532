/*
 * Describes content that can be liked, commented on and marked as a favorite. It adds images,
 * text, author, insert date and counters to the id, owner and media contract of HasTagsBase.
 */
package com.ixnerio.app.data.model

import java.util.Date

interface HasComment : HasTagsBase {
    /**
     * The like, comment and favorite fields are var, so implementers can update them in place.
     */
    override val id: String?
    override val userId: String?
    val coverImage: String?
    val profileImage: String?
    val description: String?
    val requestType: String?
    val username: String?
    val insertdate: Date?
    var isLike: Boolean?
    var likeCount: Int?
    var commentCount: Int?
    override var media: ArrayList<Media>?
    var isFavorite: Boolean?

    companion object {
        // This differs from HasTags.KEY, so each type has its own key string.
        const val KEY = "has_comment"

        // requestType is a plain String, so nothing forces it to hold one of these values.
        const val REQUEST_TYPE_MOTORSHOW = "motorshow"
        const val REQUEST_TYPE_STORY = "story"
        const val REQUEST_TYPE_EVENT = "event"
        const val REQUEST_TYPE_FEED = "feed"
        const val REQUEST_TYPE_GROUP = "group"
        const val REQUEST_TYPE_REVIEW = "review"
    }
}
