/*
 * Callback for a single-comment response that reads the body's data property and discards the
 * value.
 */
package com.ixnerio.app.ui.motorshow.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody

internal object ReadCommentData : (ResponseBody<Comment>) -> Unit {
    override operator fun invoke(body: ResponseBody<Comment>) {
        body.data
    }
}
