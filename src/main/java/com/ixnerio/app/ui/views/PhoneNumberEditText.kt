/*
 * A phone number input that pairs a country-code field with a suggestion drop-down, a number field
 * and one shared error line, all inflated from a layout into this frame. Kotlin runs the two init
 * blocks in textual order. The first inflates the layout and wires the drop-down to focus, using
 * local lookups because the fields are assigned only in the second block. Saving and restoring
 * carry both field texts in a Bundle inside PhoneNumberViewState, and setError styles both fields
 * together.
 */
package com.ixnerio.app.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.R

class PhoneNumberEditText : FrameLayout {

    /**
     * Each constructor applies !! to context, so a null context throws before FrameLayout is
     * built.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context!!, attrs, defStyleAttr, defStyleRes)

    init {
        // Inflation must come before every findViewById here and in the later init block, or those
        // lookups find nothing.
        View.inflate(context, R.layout.controls_phone_number_edittext, this)

        val textViewCode = findViewById<AppCompatAutoCompleteTextView>(R.id.textViewCode)
        // A threshold of 1 starts filtering suggestions after one typed character.
        textViewCode.threshold = 1
        textViewCode.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        val inputLayoutCode = findViewById<TextInputLayout>(R.id.inputLayoutCode)
        inputLayoutCode!!.editText!!.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Any exception from showing or dismissing the drop-down is caught and dropped, so
                // a focus change does not propagate it.
                try {
                    if (hasFocus) {
                        textViewCode.showDropDown()
                    } else {
                        textViewCode.dismissDropDown()
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this view's own state is unpacked; any other Parcelable goes to the superclass
        // unchanged.
        if (state is PhoneNumberViewState) {
            super.onRestoreInstanceState(state.superState)
            val bundle = state.bundle
            // The setText calls are posted to run later rather than now, and a missing key yields
            // null from getString.
            inputLayoutCode?.editText?.post { inputLayoutCode?.editText?.setText(bundle.getString("code")) }
            inputLayoutPhone?.editText?.post { inputLayoutPhone?.editText?.setText(bundle.getString("number")) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val viewState = PhoneNumberViewState(parcelable)
        val bundle = Bundle().apply {
            // The keys "code" and "number" must match the ones read in onRestoreInstanceState.
            this.putString("code", inputLayoutCode?.editText?.text?.toString())
            this.putString("number", inputLayoutPhone?.editText?.text?.toString())
        }
        viewState.bundle = bundle
        return viewState
    }

    class PhoneNumberViewState: BaseSavedState {
        constructor(superState: Parcelable?) : super(superState)

        constructor(p: Parcel) : super(p) {
            // Fields are read in the order writeToParcel wrote them, superclass state first and
            // then the bundle; !! throws if the parcel held no bundle.
            this.bundle = p.readBundle(null)!!
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBundle(bundle)
        }

        /**
         * Starts as an empty Bundle, so a state built from superState alone still writes a valid
         * bundle.
         */
        var bundle: Bundle = Bundle()

        /**
         * Naming the companion CREATOR exposes it as the static field that Parcelable looks up.
         */
        companion object CREATOR : Parcelable.Creator<PhoneNumberViewState> {
            override fun createFromParcel(source: Parcel): PhoneNumberViewState {
                return PhoneNumberViewState(source)
            }

            override fun newArray(size: Int): Array<PhoneNumberViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val textViewErrorHint: AppCompatTextView?

    val inputLayoutCode: TextInputLayout?
    val inputLayoutPhone: TextInputLayout?

    init {
        inputLayoutCode = findViewById(R.id.inputLayoutCode)
        inputLayoutPhone = findViewById(R.id.inputLayoutPhoneNumber)
        textViewErrorHint = findViewById(R.id.textViewHintError)
    }

    fun setError(message: String?) {
        if (message != null) {
            // A single-space error switches both layouts into error styling without showing text
            // under them. The message appears only in the shared hint, so setError("Invalid")
            // styles both fields and shows "Invalid" once. An empty string is non-null and also
            // counts as an error.
            inputLayoutCode!!.isErrorEnabled = true
            inputLayoutCode.error = " "
            inputLayoutCode.setHintTextAppearance(R.style.TextAppearance_Hint_Error)

            inputLayoutPhone!!.isErrorEnabled = true
            inputLayoutPhone.error = " "
            inputLayoutPhone.setHintTextAppearance(R.style.TextAppearance_Hint_Error)

            textViewErrorHint!!.text = message
            textViewErrorHint.visibility = View.VISIBLE
        } else {
            // A null message reverses every step, and GONE removes the hint from layout space as
            // well as hiding it.
            inputLayoutCode!!.isErrorEnabled = false
            inputLayoutCode.error = null
            inputLayoutCode.setHintTextAppearance(R.style.TextAppearance_Hint)
            inputLayoutPhone!!.isErrorEnabled = false
            inputLayoutPhone.error = null
            inputLayoutPhone.setHintTextAppearance(R.style.TextAppearance_Hint)

            textViewErrorHint!!.text = null
            textViewErrorHint.visibility = View.GONE
        }
    }
}
