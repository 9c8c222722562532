/*
 * Shows a fixed-layout dialog that only its single OK button can close; a click first notifies the
 * supplied listener and then dismisses the dialog.
 */
package com.ixnerio.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R

class CustomDialogSimple(
        context: Context?,
        private val alertOneButtonClickListener: OnAlertOneButtonClickListener
) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.custom_dialog_simple)
        // Back presses and taps outside the dialog do nothing, so OK is the only way to close it.
        setCancelable(false)

        // A transparent window background means only what the layout itself draws is visible, not
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<AppCompatTextView>(R.id.buttonOk).setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            alertOneButtonClickListener.okClickListener()
            dismiss()
        }

    }

    interface OnAlertOneButtonClickListener {
        fun okClickListener()
    }

}
