/*
 * Collects the first page of a business sign-up: business name, username, description, email,
 * password with confirmation, and a terms checkbox. It sets up the form in bindData, which routes
 * taps to onClick and adds input filters plus live checks on the password and email fields. The
 * sign-up button runs validate, and only if every check passes does it pack the fields into a
 * NewUser with getFormData. That NewUser goes to BusinessSignUpLocationFragment under the bundle
 * key "userBusiness". The formData property reads and writes the same fields as a Business.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.URLFactory
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.UserBusiness
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.MultiSlideFormFragment
import com.ixnerio.app.utils.NoSpaceTextWatcher
import com.ixnerio.app.utils.extention.loadUrl
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_business_sign_up_basic.*

class BusinessSignUpBasicFragment : BaseFragment(), MultiSlideFormFragment<Business> {
    // Flipped only by taps on checkboxTerm in onClick. validate refuses to pass while it is false.
    private var checkboxTermIsChecked: Boolean = false
    private var checkboxMarketingIsChecked: Boolean = false
    // Starts true while checkboxMarketingIsChecked starts false. The first tap on
    // checkBoxEmailReceive sets both to true, and from then on they stay equal.
    var checkBoxEmailReceiveIsChecked: Boolean = true
    // changeEmailChangedState sets this to true on every call. Only the first email text change
    // after the fragment is created skips live validation.
    private var emailChanged: Boolean = false

    override fun createLayout(): Int = R.layout.fragment_business_sign_up_basic

    @Inject
    lateinit var validator: Validator
    var user: NewUser = NewUser()

    override fun fillData() {
    }


    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    // Android calls text watchers in the order they were added. On each field, the custom
    // validating watcher therefore runs after the filter watchers attached before it.
    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")

        // Each of these views sends its clicks to onClick, which picks an action by comparing the
        // clicked view.
        textViewAddPicture.setOnClickListener(this::onClick)
        imageViewProfile.setOnClickListener(this::onClick)
        buttonPrivacyPolicy.setOnClickListener(this::onClick)
        buttonTermsService.setOnClickListener(this::onClick)
        checkboxTerm.setOnClickListener(this::onClick)
        checkBoxEmailReceive.setOnClickListener(this::onClick)

        editTextBusinessName.addTextChangedListener(NoEmojiTextWatcher())
        editTextBusinessUserName.addTextChangedListener(NoEmojiTextWatcher())
        editTextBusinessUserName.addTextChangedListener(NoSpaceTextWatcher())
        editTextBusinessDescription.addTextChangedListener(NoEmojiTextWatcher())
        editTextBusinessPassword.addTextChangedListener(NoSpaceTextWatcher())
        editTextBusinessPassword.addTextChangedListener(NoEmojiTextWatcher())
        editTextBusinessPassword.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every password edit with the same three checks validate uses. A failed
                // check ends in a ValidationException that is caught and dropped, so typing is
                // never interrupted.
                try {
                    validator
                        .submit(inputLayoutBusinessPassword)
                        .checkEmpty()
                        .errorMessage(getString(R.string.error_enter_password))
                        .checkMinDigits(8)
                        .errorMessage(R.string.error_enter_min_password_)
                        .checkPasswordFormat().errorMessage(R.string.error_enter_format_password)
                        .check()
                } catch (ve: ValidationException) {
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })
        editTextBusinessConfirmPassword.addTextChangedListener(NoSpaceTextWatcher())
        editTextBusinessConfirmPassword.addTextChangedListener(NoEmojiTextWatcher())
        editTextBusinessEmail.addTextChangedListener(NoEmojiTextWatcher())
        editTextBusinessEmail.addTextChangedListener(NoSpaceTextWatcher())
        // Validates the email on each edit once the first change has passed. Setting the email
        // through the formData setter also fires this watcher.
        editTextBusinessEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                changeEmailChangedState()
            }
        })


        // Navigation happens only when validate returns true. The next fragment gets the NewUser
        // built by getFormData under the key "userBusiness".
        buttonSignUpBusiness.setOnClickListener {
            if (validate()) navigator.load(BusinessSignUpLocationFragment::class.java)
                .setBundle(bundleOf("userBusiness" to getFormData())).replace(true)
        }


    }


    // A failed email check throws past the reset on the next statement, and the catch ignores it.
    // In every path the method ends with emailChanged set to true.
    private fun changeEmailChangedState() {
        try {
            if (emailChanged && editTextBusinessEmail.isEnabled) {
                validator
                    .submit(inputLayoutBusinessEmail)
                    .checkValidEmail()
                    .errorMessage(R.string.error_enter_valid_email)
                    .check()

            }
            emailChanged = false

        } catch (ve: ValidationException) {
        }
        emailChanged = true

    }


    // Builds the NewUser that goes to the next page. The business name and description are nested
    // in a UserBusiness. The confirm-password field and both checkbox flags are not included.
    private fun getFormData(): NewUser {
        val userBusiness =
            UserBusiness(
                editTextBusinessName.text.toString(),
                editTextBusinessDescription.text.toString()
            )
        return NewUser(
            userName = editTextBusinessUserName.text.toString(),
            password = editTextBusinessPassword.text.toString(),
            email = editTextBusinessEmail.text.toString(),
            business = userBusiness
        )
    }

    /** This page in the legacy business form: its fields as a Business, and written back to them. */
    override var formData: Business
        get() = Business(name = editTextBusinessUserName.text.toString(), businessName = editTextBusinessName.text.toString(),
            businessDescription = editTextBusinessDescription.text.toString(), email = editTextBusinessEmail.text.toString(),
            password = editTextBusinessPassword.text.toString())
        set(value) {
            // The setter fills only the username, business name, description and email. It leaves
            // both password fields as they are.
            editTextBusinessUserName.setText(value.name); editTextBusinessName.setText(value.businessName)
            editTextBusinessDescription.setText(value.businessDescription); editTextBusinessEmail.setText(value.email)
        }

    // The checks run in a fixed order: business name, username, email, description, password,
    // password match, then terms. The first failure throws, the remaining checks are skipped, and
    // the catch leads to false. For example, a username of "Shop_1" fails the pattern because of
    // the capital S, while "shop_1" passes.
    override fun validate(): Boolean {

        try {
            validator
                .submit(inputLayoutBusinessName)
                .checkEmpty()
                .errorMessage(getString(R.string.error_enter_business_name))
                .check()


            validator
                .submit(inputLayoutBusinessUserName)
                .checkEmpty().errorMessage(getString(R.string.error_enter_username))
                .matchPatter("^[a-z0-9._-]+$")
                .errorMessage(getString(R.string.error_enter_valid_username))
                .check()


            validator
                .submit(inputLayoutBusinessEmail)
                .checkEmpty()
                .errorMessage(R.string.error_enter_email)
                .checkValidEmail()
                .errorMessage(R.string.error_enter_valid_email)
                .check()


            validator
                .submit(inputLayoutBusinessDescription)
                .checkEmpty()
                .errorMessage(getString(R.string.error_enter_business_description))
                .check()


            validator
                .submit(inputLayoutBusinessPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.error_enter_password))
                .checkMinDigits(8)
                .errorMessage(R.string.error_enter_min_password_)
                .checkPasswordFormat().errorMessage(R.string.error_enter_format_password)
                .check()


            // Compares the exact text of both fields, so "abc" and "abc " count as different. It
            // shows an alert and then throws, so the mismatch leaves through the same catch path
            // as a failed field check.
            if (editTextBusinessPassword.text.toString() != editTextBusinessConfirmPassword.text.toString()) {
                showAlert(
                    R.string.title_password_not_match,
                    R.string.message_password_missmatch,
                    android.R.string.ok)
                throw ValidationException(getString(R.string.error_message_password_missmatch))
            }
            if (checkboxTermIsChecked) {
                // True only after every check passed, the passwords matched and terms were
                // accepted.
                return true
            } else {
                // Tells the user why sign-up stopped. The dialog callback does nothing, and the
                // exception that follows makes validate return false.
                showMessage(
                    getString(R
                        .string
                        .error_agree_terms_condition)
                ) { _, _ ->
                }
                throw ValidationException(getString(R
                    .string
                    .error_agree_terms_condition))
            }

        } catch (ve: ValidationException) {
        }


        // Reached only after a ValidationException was caught, meaning some check failed.
        return false
    }

    fun onClick(v: View) {

        // Each branch matches the clicked view against one of the fragment's views.
        when (v) {
            buttonTermsService -> {
                // Opens the terms-of-service address from URLFactory through the loadUrl
                // extension.
                loadUrl(URLFactory.TERMS_SERVICE)
            }
            buttonPrivacyPolicy -> {
                // Opens the privacy-policy address from URLFactory the same way.
                loadUrl(URLFactory.PRIVACY_POLICY)

            }
            checkboxTerm -> {
                // Each tap flips the flag and then swaps the checkbox image so it matches the new
                // value.
                checkboxTermIsChecked = !checkboxTermIsChecked
                if (checkboxTermIsChecked)
                    checkboxTerm.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_checked)) else checkboxTerm.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_uncheck))
            }
            // Each tap flips checkboxMarketingIsChecked, copies it into the public
            // checkBoxEmailReceiveIsChecked and then shows the drawable that matches its new value.
            checkBoxEmailReceive -> {
                checkboxMarketingIsChecked = !checkboxMarketingIsChecked
                checkBoxEmailReceiveIsChecked = checkboxMarketingIsChecked
                if (checkboxMarketingIsChecked)
                    checkBoxEmailReceive.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_checked)) else checkBoxEmailReceive.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_uncheck))
            }
        }

    }


}
