/*
 * Decides from the error alone whether a failed comment-list request is handled: true for any
 * error except ServerException, ignoring the response.
 */
package com.ixnerio.app.ui.feed.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.exception.ServerException
import java.util.ArrayList

internal object FeedDetailsErrorFilter : (Throwable, ResponseBody<ArrayList<Comment>>?) -> Boolean {
    override fun invoke(e: Throwable, body: ResponseBody<ArrayList<Comment>>?): Boolean {
        return e !is ServerException
    }
}
