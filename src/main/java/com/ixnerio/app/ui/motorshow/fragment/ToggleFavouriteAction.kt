/*
 * Error handler that flips the comment's isFavourite flag when the body and its data are non-null,
 * then returns true in every case.
 */
package com.ixnerio.app.ui.motorshow.fragment

import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.ResponseBody

internal object ToggleFavouriteAction : (Throwable, ResponseBody<Comment>?) -> Boolean {
    override operator fun invoke(e: Throwable, body: ResponseBody<Comment>?): Boolean {
        if (body != null) {
            val data = body.data
            if (data != null) {
                // A true flag becomes false; a null flag stays null because not() is only reached
                // through the safe call.
                data.isFavourite = body.data?.isFavourite?.not()
            }
        }
        return true
    }
}
