/*
 * Click handler that takes a View, ignores it, and dismisses the SuccessAlertDialog supplied at
 * construction.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.view.View
import com.ixnerio.app.ui.dialog.SuccessAlertDialog

internal class DismissOnClick(
    private val dialog: SuccessAlertDialog
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        dialog.dismiss()
    }
}
