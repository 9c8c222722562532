/*
 * Callback with the same shape as IgnoreComment: it takes a ResponseBody of Comment and does
 * nothing.
 */
package com.ixnerio.app.ui.motorshow.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody

internal object IgnoreCommentResponse : (ResponseBody<Comment>) -> Unit {
    override operator fun invoke(body: ResponseBody<Comment>) {
        //ignore
    }
}
