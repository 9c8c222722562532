/*
 * Strips a space or comma from the start or end of an email field as the user types.
 */
package com.ixnerio.app.utils.kodly

import android.text.Editable
import android.text.TextWatcher

class EmailFormatTextWatcher : TextWatcher {

    private val ignoredChar = listOf(' ', ',')
    private var isLock = false

    override fun afterTextChanged(editable: Editable) {
        // Deleting from the Editable calls afterTextChanged again, and the lock stops that nested
        // call from trimming a second time.
        if (isLock) return
        isLock = true
        val text = editable.toString()
        val length = text.length
        if (length > 0) {
            // Only one character goes per change, and a leading one takes priority: " a@b,"
            // becomes "a@b," and the comma stays until the next edit.
            if (text[0] in ignoredChar) {
                editable.delete(0, 1)
            } else if (text[length - 1] in ignoredChar) {
                editable.delete(length - 1, length)
            }
        }
        isLock = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
