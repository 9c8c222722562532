package com.ixnerio.app.utils.kodly

import android.text.Editable
import android.text.TextWatcher

class NoNumberTextWatcher : TextWatcher {
    private var isLock = false
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!isLock) {
            isLock = true

            val inputCharSequence = s.toString()
            if (inputCharSequence.isNotEmpty()) {
                var index = 0
                val length = inputCharSequence.length
                // Every digit is removed in one pass. The nested call caused by delete is
                // blocked by isLock, so "a12" becomes "a".
                for (i in 0 until length) {
                    if (Character.isDigit(inputCharSequence[i])) {
                        s.delete(index, index + 1)
                        continue
                    }
                    index++
                }
            }

            isLock = false
        }
    }
}
