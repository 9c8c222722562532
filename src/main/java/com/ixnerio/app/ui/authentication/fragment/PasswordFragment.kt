/*
 * Collects a new password, checks it and asks AuthenticationViewModel to change it, using the
 * email and one-time code passed in the fragment's arguments. onAttach copies those arguments into
 * fields. bindData wires the input filters, the result observer and the submit button.
 * validateForm runs the checks and starts the request. The result comes back through
 * passwordChangeLiveData: success shows a snackbar and navigates according to the origin argument,
 * and failure shows an error snackbar.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.ChangePasswordRequest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.NoSpaceTextWatcher
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_password.*
import javax.inject.Inject

/**
 * Screen for setting a new password
 */
class PasswordFragment : BaseFragment() {

    //region INIT
    val TAG = "Ixnerio/PassFrag"

    /**
     * Filled by inject. authenticationViewModel reads it on first access, so reading the view
     * model before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var validator: Validator

    /**
     * Copied from the arguments in onAttach. validateForm will not send the request while this or
     * otpCode is null.
     */
    private var userEmail: String? = null
    private var otpCode: String? = null
    /**
     * Compared against TYPE_FORGOT_PASSWORD and TYPE_CHANGE_PASSWORD to decide where the success
     * observer navigates.
     */
    private var navigationOrigin: Int? = null

    companion object {
        const val TYPE_FORGOT_PASSWORD = 3
        const val TYPE_CHANGE_PASSWORD = 4
        /**
         * Bundle keys a caller must use when building this fragment's arguments; onAttach reads
         * them.
         */
        const val BUNDLE_NAVIGATION_ORIGIN = "navigationOrigin"
        const val BUNDLE_EMAIL = "email"
        const val BUNDLE_OTP_CODE = "otp"
    }

    /**
     * Scoped to this fragment, so the instance and its LiveData outlive recreation of the
     * fragment's view.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthenticationViewModel::class.java]
    }
    //endregion

    //region LIFECYCLE
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // Each string argument is copied only when present, so a missing key leaves its field
        // null.
        arguments?.getString(BUNDLE_OTP_CODE)?.let {
            otpCode = it
        }
        arguments?.getString(BUNDLE_EMAIL)?.let {
            userEmail = it
        }
        // Bundle.getInt returns 0 for a missing key, so when arguments exist this field becomes 0
        // rather than null, and neither navigation branch matches.
        arguments?.getInt(BUNDLE_NAVIGATION_ORIGIN)?.let {
            navigationOrigin = it
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_password
    }

    override fun fillData() {
    }

    override fun bindData() {
        //TOOLBAR
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")
        toolbar.showBackButton(true)

        editTextPassword.addTextChangedListener(NoSpaceTextWatcher())
        editTextPassword.addTextChangedListener(NoEmojiTextWatcher())
        editTextConfirmPassword.addTextChangedListener(NoSpaceTextWatcher())
        editTextConfirmPassword.addTextChangedListener(NoEmojiTextWatcher())

        //OBSERVER
        authenticationViewModel.passwordChangeLiveData.observe(viewLifecycleOwner, Observer {
            // Clears the loader started in validateForm for both outcomes before the result is
            // examined.
            hideLoader()
            if (it.throwable == null) {
                hideLoader()
                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.v_success_password_changed),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
                // There is no else branch, so any other origin, such as 0 from a missing argument,
                // leaves the user on this screen after the success snackbar.
                when (navigationOrigin) {
                    TYPE_FORGOT_PASSWORD -> {
                        // The forgot-password flow returns to login through the app navigator,
                        // while the change-password flow uses the Navigation component's
                        // controller.
                        navigator.load(LoginFragment::class.java).replace(true)
                    }
                    TYPE_CHANGE_PASSWORD -> {
                        Navigation.findNavController(requireView()).navigate(R.id.dest_settings)
                    }
                }
            } else {
                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.n_error_change_password),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        //ON CLICK BUTTONS
        buttonSubmitConfirm.setOnClickListener {
            // All checks and the request start here, and nothing is sent unless the checks pass.
            validateForm()
        }
    }

    //endregion

    //region FUNCTIONS
    // Step 1 - Validation form
    fun validateForm() {
        // Both failure branches written below end by throwing ApplicationException, which the
        // catch absorbs, so the method returns without sending a request.
        try {
            // Validation of both password fields
            validator
                .submit(inputLayoutPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.enter_new_password))
                .checkMinDigits(8)
                .errorMessage(R.string.enter_min_password)
                .checkPasswordFormat()
                .errorMessage(R.string.error_enter_format_password)
                .check()
            // The confirmation field is only checked for emptiness. The format rules reach it
            // through the equality test against the already validated password.
            validator
                .submit(inputLayoutConfirmPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.enter_new_confirm_password))
                .check()
            // Check password confirm password match
            if (editTextPassword.text.toString() == editTextConfirmPassword.text.toString()) {
                // Step 2 - Call the API to change the password
                if (userEmail != null && otpCode != null) {
                    // Reached only when the email and the code both arrived in the arguments.
                    hideKeyBoard()
                    authenticationViewModel.changePassword(
                        userEmail = userEmail!!,
                        body = ChangePasswordRequest(
                            otp = otpCode!!,
                            //no space & no emoji validated from all edit text watcher method
                            newPassword = editTextPassword.text.toString()
                        )
                    )
                    // Shown after the request is started. The passwordChangeLiveData observer
                    // hides it when a result arrives.
                    showLoader()
                } else {
                    // A missing email or code is reported as a generic error before the throw ends
                    // the flow.
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.generic_error_title),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                    throw ApplicationException(getString(R.string.message_password_missmatch))
                }
            } else {
                // Reached when the two texts differ in any character, case included, so "Abc12345"
                // against "abc12345" lands here.
                showAlert(
                    R.string.title_password_not_match,
                    R.string.message_password_missmatch,
                    R.string.ef_ok,
                    {}
                )
                // Thrown only to leave the try block; the catch below swallows it.
                throw ApplicationException(getString(R.string.message_password_missmatch))
            }
        } catch (exception: ApplicationException) {
            // Validation failed; the error has already been shown
        }
    }

    //endregion
}
