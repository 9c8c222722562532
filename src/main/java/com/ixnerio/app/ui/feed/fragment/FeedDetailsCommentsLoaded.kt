/*
 * Accepts a response holding a comment list and reads its data; invoking it returns Unit.
 */
package com.ixnerio.app.ui.feed.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody
import java.util.ArrayList

internal object FeedDetailsCommentsLoaded : (ResponseBody<ArrayList<Comment>>) -> Unit {
    override fun invoke(body: ResponseBody<ArrayList<Comment>>) {
        body.data
    }
}
