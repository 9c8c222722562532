/*
 * Looks at the parent comment id in a single-comment response, returning Unit.
 */
package com.ixnerio.app.ui.feed.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody

internal object FeedDetailsCommentParentCheck : (ResponseBody<Comment>) -> Unit {
    override fun invoke(body: ResponseBody<Comment>) {
        // A null body.data yields a null id, so this branch is skipped.
        if (!body.data?.parentCommentId.isNullOrEmpty()) {
            body.data?.parentCommentId == "0"
        }
    }
}
