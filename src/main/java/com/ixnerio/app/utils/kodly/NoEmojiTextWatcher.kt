/*
 * Removes emoji from an editable text after each change. When afterTextChanged finds any emoji, it
 * clears the buffer and inserts the emoji-free string. isLock stops the nested callbacks that
 * these edits trigger from running the check again.
 */
package com.ixnerio.app.utils.kodly

import android.text.Editable
import android.text.TextWatcher
import com.vdurmont.emoji.EmojiManager
import com.vdurmont.emoji.EmojiParser

class NoEmojiTextWatcher : TextWatcher {
    private var isLock = false
    private val ignoredChar =  listOf(' ', ',')
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!isLock) {
            isLock = true

            val inputCharSequence = s.toString()
            // Text without emoji is left untouched, so no edit and no extra callback happens.
            if (EmojiManager.containsEmoji(inputCharSequence)) {
                s.clear()
                s.insert(0, EmojiParser.removeAllEmojis(inputCharSequence))
            }

            isLock = false
        }
    }
}
