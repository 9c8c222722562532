/*
 * Predicate over a throwable and an optional comment-list response: true unless the throwable is a
 * ServerException; the body, even when null, is ignored.
 */
package com.ixnerio.app.ui.motorshow.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.exception.ServerException

@PublishedApi
internal object NotServerExceptionPredicate : (Throwable, ResponseBody<ArrayList<Comment>>?) -> Boolean {
    override operator fun invoke(e: Throwable, body: ResponseBody<ArrayList<Comment>>?): Boolean {
        return e !is ServerException
    }
}
