/*
 * Maps a Media to its id wherever a (Media) -> String function is expected.
 */
package com.ixnerio.app.ui.profile

import com.ixnerio.app.data.model.Media

internal object MomentMediaIdSelector : (Media) -> String {
    override fun invoke(media: Media): String {
        return media.id
    }
}
