/*
 * Works as a TextWatcher on an editable text field; only afterTextChanged acts, trimming at most
 * one character per change.
 */
package com.ixnerio.app.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Removes a leading or trailing space or comma from the edited text.
 */
class NoSpaceTextWatcher: TextWatcher {
    private val ignoredChar = listOf(' ', ',')
    /**
     * Guards against re-entry: editable.delete fires afterTextChanged again on this same watcher,
     * and the flag turns that nested call into a no-op.
     */
    private var isLock = false

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (!isLock){
            isLock = true
            val s = editable.toString()
            val len = s.length
            if (len > 0) {
                // The leading character is checked first and only one is removed, so " a," becomes
                // "a," and its trailing comma stays because the nested call is locked.
                when {
                    ignoredChar.contains(s[0]) -> {
                        editable.delete(0, 1)
                    }
                    ignoredChar.contains(s[len-1]) -> {
                        editable.delete(len-1, len)
                    }
                }
            }
            isLock = false
        }
    }

}
