/*
 * On error, flips the comment's isLike flag and always returns true.
 */
package com.ixnerio.app.ui.feed.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody

internal object FeedDetailsLikeToggle : (Throwable, ResponseBody<Comment>?) -> Boolean {
    override fun invoke(e: Throwable, body: ResponseBody<Comment>?): Boolean {
        // true becomes false; a null isLike stays null, and a null body or data sets nothing.
        body?.data?.isLike = body?.data?.let { data ->
            data.isLike?.let { isLike -> !isLike } ?: null
        }
        return true
    }
}
