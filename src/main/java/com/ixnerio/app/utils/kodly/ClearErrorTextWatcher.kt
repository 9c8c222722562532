/*
 * Clears a TextInputLayout's error as soon as the user starts editing, so a validation message
 * goes away on the first keystroke.
 */
package com.ixnerio.app.utils.kodly

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.R

class ClearErrorTextWatcher(val self: TextInputLayout) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        self.error = null
        self.isErrorEnabled = false
        // Puts the hint back in its normal text style.
        self.setHintTextAppearance(R.style.TextAppearance_Hint)
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
