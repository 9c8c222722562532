/*
 * Marks an item that can be commented on as deprecated, and adds author, text, timestamp, like,
 * favorite and comment state to NewHasTagsBase. The counters and flags are var so callers can
 * change them in place.
 */
package com.ixnerio.app.data.model

import java.util.Date

@Deprecated("Don't use this with new code.")
interface NewHasComment : NewHasTagsBase {
    val requestType:String?
    override val userId:String?
    override val id:Int?
    val username:String?
    val profileImage:String?
    val coverImage:String?
    val description:String?
    override var media:java.util.ArrayList<NewMedia>?
    var isFavorite:Boolean?
    var isLike:Boolean?
    var likeCount:Int?
    var commentCount:Int?
    val insertdate:Date?

    companion object {
        const val KEY = "has_comment"

        // These are the item kinds as plain strings, such as feed, story, event and group.
        const val REQUEST_TYPE_FEED = "feed"
        const val REQUEST_TYPE_STORY = "story"
        const val REQUEST_TYPE_EVENT = "event"
        const val REQUEST_TYPE_REVIEW = "review"
        const val REQUEST_TYPE_GROUP = "group"
        const val REQUEST_TYPE_MOTORSHOW = "motorshow"
    }

}
