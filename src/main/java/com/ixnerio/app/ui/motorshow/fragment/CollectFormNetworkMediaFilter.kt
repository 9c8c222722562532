/*
 * Tests whether a media item's path is an http or https URL, via URLUtil.isNetworkUrl.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.webkit.URLUtil

import com.ixnerio.app.data.model.Media

internal object CollectFormNetworkMediaFilter : (Media) -> Boolean {
    override fun invoke(media: Media): Boolean {
        return URLUtil.isNetworkUrl(media.path)
    }
}
