/*
 * Maps a sponsorship to its business id, returning an empty string when the id is null.
 */
package com.ixnerio.app.ui.motorshow.fragment

import com.ixnerio.app.data.model.Sponsorship

internal object CollectFormForBackActionSponsorshipBusinessId : (Sponsorship) -> CharSequence {
    override fun invoke(sponsorship: Sponsorship): CharSequence {
        return sponsorship.businessId ?: ""
    }
}
