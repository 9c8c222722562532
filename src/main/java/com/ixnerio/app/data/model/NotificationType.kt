/*
 * Defines the notification kinds, each paired with a string key; the key is a plain constructor
 * parameter rather than a property, so it cannot be read back from an entry.
 */
package com.ixnerio.app.data.model

/**
 * Notification Data Type
 * @param value key of the notification type
 */

enum class NotificationType(value: String) {
    /**
     * Entries are declared in this order, so their ordinal values run from 0 for KEY to 16 for
     * GROUP_JOIN_REQUEST.
     */
    KEY("alerts"),
    TAG_LIKE_FEED("tag_like_feed"),
    TAG_LIKE_VEHICLE("tag_like_vehicle"),
    TAG_LIKE_COMMENT_FEED("tag_like_comment_feed"),
    TAG_COMMENT_FEED("tag_comment_feed"),
    TAG_MENTION_COMMENT("tag_mention_comment"),
    TAG_COMMENT_GROUP("comment_group"),
    TAG_MENTION_FEED("feed_mention"),
    NEW_FOLLOWER("new_follower"),
    BUSINESS_FOLLOW("business_follow"),
    FOLLOW_REQUEST("follow_request"),
    EVENT_INVITATION("event_invitation"),
    EVENT_HOST("event_host"),
    GROUP_INVITATION("group_invitation"),
    GROUP_HOST("group_host"),
    GROUP_JOIN("GROUP_JOIN"),
    GROUP_JOIN_REQUEST("group_join_requested")
}
