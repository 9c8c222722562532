package com.ixnerio.app.ui.authentication.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

/**
 * First step of resetting a forgotten password: the account's e-mail is checked and a code is
 * sent to it. On success the code screen opens with the e-mail and the navigation origin, and from
 * there the new password is set.
 */
class ForgotPasswordFragment : BaseFragment() {

    val TAG = "Ixnerio/ForgotPassword"

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    /**
     * Set when this view sends a request, so a result kept in the LiveData from an earlier visit
     * does not open the code screen again.
     */
    private var otpRequested = false

    override fun createLayout(): Int = R.layout.fragment_forgot_password

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(R.string.reset_password)

        requireView().findViewById<MaterialButton>(R.id.buttonForgotPasswordSend).setOnClickListener {
            validateForm()
        }

        authenticationViewModel.requestOTPLiveData.observe(this, Observer {
            if (!otpRequested) return@Observer
            otpRequested = false
            hideLoader()
            if (it.throwable == null) {
                val bundle = Bundle()
                bundle.putString(OTPVerificationFragment.BUNDLE_EMAIL, email())
                bundle.putInt(
                    OTPVerificationFragment.BUNDLE_NAVIGATION_ORIGIN,
                    arguments?.getInt(
                        OTPVerificationFragment.BUNDLE_NAVIGATION_ORIGIN, OTPVerificationFragment.TYPE_FORGOT_PASSWORD
                    ) ?: OTPVerificationFragment.TYPE_FORGOT_PASSWORD
                )
                // Changing the password while signed in runs inside a tab's navigation host.
                if (bundle.getInt(OTPVerificationFragment.BUNDLE_NAVIGATION_ORIGIN) == OTPVerificationFragment.TYPE_CHANGE_PASSWORD)
                    findNavController().navigate(R.id.action_dest_otp_verification_fragment, bundle)
                else navigator.load(OTPVerificationFragment::class.java).setBundle(bundle).replace(true)
            } else {
                showCustomSnackbar(
                    getString(R.string.error), getString(R.string.forgot_password_error),
                    layoutInflater, requireActivity(), resources, 1, Toast.LENGTH_LONG, SnackBarType.ERROR
                )
            }
        })
    }

    override fun fillData() {}

    private fun email(): String =
        requireView().findViewById<TextInputEditText>(R.id.editTextForgotEmail).text.toString().trim()

    private fun validateForm() {
        try {
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutForgotEmail))
                .checkEmpty()
                .errorMessage(R.string.error_enter_email)
                .checkValidEmail()
                .errorMessage(R.string.error_enter_valid_email)
                .check()
            hideKeyBoard()
            showLoader()
            otpRequested = true
            authenticationViewModel.requestOTP(email())
        } catch (e: ValidationException) {
            // The field shows the error; nothing is sent.
        }
    }
}
