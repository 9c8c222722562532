package com.ixnerio.app.core

import android.util.Patterns
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.exception.ValidationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checks form fields. Usage:
 * ```
 *     validator.submit(inputLayoutEmail)
 *         .checkEmpty().errorMessage(R.string.error_enter_email)
 *         .checkValidEmail().errorMessage(R.string.error_enter_valid_email)
 *         .check()
 * ```
 * Each errorMessage belongs to the rule just before it. check() runs the rules in order; the first
 * one that fails shows its message on the field and throws a ValidationException carrying it.
 */
@Singleton
class Validator @Inject constructor() {

    fun submit(input: TextInputLayout): Validation =
            Validation(input, { input.editText?.text?.toString() ?: "" }, { input.error = it })

    fun submit(input: EditText): Validation =
            Validation(input, { input.text?.toString() ?: "" }, { input.error = it })

    class Validation internal constructor(private val view: android.view.View,
                                          private val text: () -> String,
                                          private val showError: (String?) -> Unit) {

        private class Rule(val passes: (String) -> Boolean, var message: String = "")

        private val rules = ArrayList<Rule>()

        fun checkEmpty(): Validation = rule { it.trim().isNotEmpty() }

        fun checkValidEmail(): Validation = rule { Patterns.EMAIL_ADDRESS.matcher(it.trim()).matches() }

        fun matchPatter(pattern: String): Validation = rule { Regex(pattern).matches(it) }

        /**
         * At least minimum characters.
         */
        fun checkMinDigits(minimum: Int): Validation = rule { it.length >= minimum }

        /**
         * At least one letter and one digit.
         */
        fun checkPasswordFormat(): Validation = rule { text -> text.any { it.isLetter() } && text.any { it.isDigit() } }

        fun errorMessage(message: String): Validation {
            rules.lastOrNull()?.message = message
            return this
        }

        fun errorMessage(@StringRes message: Int): Validation = errorMessage(view.context.getString(message))

        @Throws(ValidationException::class)
        fun check() {
            val value = text()
            rules.firstOrNull { !it.passes(value) }?.let {
                showError(it.message)
                throw ValidationException(it.message, view)
            }
            showError(null)
        }

        private fun rule(passes: (String) -> Boolean): Validation {
            rules.add(Rule(passes))
            return this
        }
    }
}
