/*
 * Maps a hash tag to its tag text, or an empty string when that is null.
 */
package com.ixnerio.app.ui.motorshow.fragment

import com.ixnerio.app.data.model.HashTag

internal object CollectFormForBackActionHashTagName : (HashTag) -> CharSequence {
    override fun invoke(tag: HashTag): CharSequence {
        return tag.tag ?: ""
    }
}
