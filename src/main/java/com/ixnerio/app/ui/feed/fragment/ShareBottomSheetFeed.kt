/*
 * Defines a bottom sheet with no content of its own that only passes view teardown on to its
 * superclass.
 */
package com.ixnerio.app.ui.feed.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareBottomSheetFeed : BottomSheetDialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
