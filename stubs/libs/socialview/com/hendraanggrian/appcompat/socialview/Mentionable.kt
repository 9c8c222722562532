// Stand-in for SocialView's Mentionable (hendraanggrian): an item that MentionArrayAdapter shows and inserts as @username.
package com.hendraanggrian.appcompat.socialview

interface Mentionable {
    val username: String?
}
