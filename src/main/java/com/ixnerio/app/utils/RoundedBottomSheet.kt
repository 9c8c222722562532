package com.ixnerio.app.utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R

/**
 * Base of the app's bottom sheets: a bottom sheet dialog in the app's rounded bottom sheet theme.
 * Subclasses supply the content in onCreateView.
 */
open class RoundedBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialog
}
