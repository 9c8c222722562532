/*
 * Collects a one-time code typed across five separate input fields and, depending on how the
 * screen was reached, either logs in with it or passes it to a password screen. onAttach reads the
 * username, email and navigation origin from the arguments. bindData then sets up the toolbar and
 * resend button, clears the fields and observes three LiveData streams. Every edit in any field
 * runs validateForm, which does nothing until all five fields are filled. A 60-second
 * CountDownTimer controls the resend button through the shared otpResendEnabled flag, and both
 * login results and both password paths cancel it.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.database.SessionModel
import com.ixnerio.app.data.database.SessionRoomDatabase
import com.ixnerio.app.data.database.insertAsyncTask
import com.ixnerio.app.data.model.LoginRequest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar

import javax.inject.Inject

class OTPVerificationFragment: BaseFragment(), TextWatcher {

    val TAG = "Ixnerio/VerifFragm"

    /**
     * The argument keys are shared with the screens that open this one and with PasswordFragment;
     * the TYPE values are compared against navigationOrigin to pick the resend behaviour and what
     * happens to a finished code.
     */
    companion object {
        const val BUNDLE_EMAIL = "email"
        const val BUNDLE_USERNAME = "username"
        const val BUNDLE_NAVIGATION_ORIGIN = "navigationOrigin"

        const val TYPE_SIGN_UP = 2
        const val TYPE_FORGOT_PASSWORD = 3
        const val TYPE_CHANGE_PASSWORD = 4
    }

    /**
     * Only the sign-up path uses username, as the login user name; email is sent with a resend
     * request and forwarded to the password screen.
     */
    private var username: String = ""
    private var email: String? = null
    /**
     * Stays null without arguments; Bundle.getInt returns 0 for a missing key, which matches no
     * TYPE, so the resend button is hidden and a complete code leads nowhere.
     */
    private var navigationOrigin: Int? = null
    /**
     * Starts true, so the first resend tap goes through without waiting; otpResendTimer.onFinish
     * sets it back to true.
     */
    private var otpResendEnabled: Boolean = true

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to this fragment and created lazily, so viewModelFactory must be
     * injected before first use.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)

        arguments?.getString("username")?.let {
            username = it
        }

        arguments?.getInt(BUNDLE_NAVIGATION_ORIGIN)?.let {
            navigationOrigin = it
        }

        arguments?.getString(BUNDLE_EMAIL)?.let {
            email = it
        }

    }

    override fun createLayout(): Int {
        return R.layout.fragment_otp_verification
    }

    override fun fillData() {
    }

    private fun bindViews() {
        getToolbar().showToolbar(true)
        getToolbar().showBackButton(true)
        getToolbar().setToolbarElevation(true)
        getToolbar().setToolbarTitle(" ")

        // Sign-up hides the back button; together with the ignoring back callback in bindData, the
        // user cannot leave until the code is accepted.
        if(navigationOrigin == TYPE_SIGN_UP) {
            getToolbar().showBackButton(false)
        }

        if(navigationOrigin == TYPE_FORGOT_PASSWORD || navigationOrigin == TYPE_CHANGE_PASSWORD || navigationOrigin == TYPE_SIGN_UP) {
            requireView().findViewById<TextView>(R.id.resendCodeButton).setOnClickListener{
                // Resend is locked until otpResendTimer finishes or a code is rejected.
                if (otpResendEnabled) {
                    requireView().findViewById<TextView>(R.id.timer).visibility = View.VISIBLE
                    showLoader()
                    otpResendEnabled = false
                    requireView().findViewById<TextView>(R.id.resendCodeButton).setTextColor(getColor(R.color.textColorHint))
                    // Starting the timer and clearing the flag before the request means a second
                    // tap during the 60 seconds shows the warning instead of sending again.
                    otpResendTimer.start()
                    // Requires the email argument; the result arrives in requestOTPLiveData, whose
                    // observer hides the loader.
                    authenticationViewModel.requestOTP(email!!)
                } else {
                    showCustomSnackbar(getString(R.string.warning), getString(R.string.n_error_otp_was_resent), layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.WARNING)
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.resendCodeButton).visibility = View.GONE
        }

        clearOTPInputs()
    }

    /**
     * setText("") calls afterTextChanged on listeners added by earlier calls, and validateForm
     * then stops at the empty check, so clearing never submits a code.
     */
    fun clearOTPInputs(){
        requireView().findViewById<TextInputEditText>(R.id.editText1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.editText2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.editText3).setText("")
        requireView().findViewById<TextInputEditText>(R.id.editText4).setText("")
        requireView().findViewById<TextInputEditText>(R.id.editText5).setText("")

        requireView().findViewById<TextInputEditText>(R.id.editText1).addTextChangedListener(this)
        requireView().findViewById<TextInputEditText>(R.id.editText2).addTextChangedListener(this)
        requireView().findViewById<TextInputEditText>(R.id.editText3).addTextChangedListener(this)
        requireView().findViewById<TextInputEditText>(R.id.editText4).addTextChangedListener(this)
        requireView().findViewById<TextInputEditText>(R.id.editText5).addTextChangedListener(this)
    }

    override fun bindData() {
        Log.d(TAG, "bindData")
        bindViews()

        // Back presses are consumed and ignored on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // AUTHENTICATION VIEWMODEL //
        authenticationViewModel.loginLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                hideLoader()

                // The session from the login response is saved to Room with id 0; a missing
                // new-user name is stored as an empty string.
                insertAsyncTask(SessionRoomDatabase.getDatabase(requireContext()).sessionDao()).execute(
                    SessionModel(0,null, getSession().token,getSession().refreshToken,getSession().userId,getSession().userSessionId, getSession().newUser?.userName ?: ""  )
                )

                otpResendTimer.cancel()

                // Only the sign-up path calls login, so this branch always runs there; its result
                // is handled by the getUserLiveData observer below.
                if (navigationOrigin == TYPE_SIGN_UP) {
                    profileViewModel.getUser(getSession().userId.toInt())
                }

            } else {
                otpResendTimer.cancel()
                // Calling onFinish directly unlocks resend at once after a rejected code, instead
                // of waiting for the countdown to end.
                otpResendTimer.onFinish()
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_otp_confirmation), layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.ERROR)
            }
        })

        // PROFILE VIEWMODEL //
        profileViewModel.getUserLiveData.observe(viewLifecycleOwner, Observer {
            // Navigation to onboarding happens even when the user fetch returned no data; only the
            // session update is skipped.
            if (it.data != null) {
                getSession().newUser = it.data
            }
            getNavigator().load(OnboardingFragment::class.java).setBundle(bundleOf("isProgress" to false)).replace(true)
        })

        authenticationViewModel.requestOTPLiveData.observe(viewLifecycleOwner, Observer {
            hideLoader()
            if (it.throwable == null) {
                // The fields are cleared on both success and failure so the user types the code
                // again.
                clearOTPInputs()
                showCustomSnackbar(getString(R.string.success), getString(R.string.otp_resend_title), layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG)
            } else {
                clearOTPInputs()
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_otp_resend_request), layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.ERROR)
            }
        })

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Each check throws ValidationException on an empty field, and the catch ends the method
     * quietly, so the code is only built once all five fields hold text.
     */
    private fun validateForm() {
        try {
            validator.submit(requireView().findViewById<TextInputEditText>(R.id.editText1))
                .checkEmpty()
                .errorMessage("OTP Code")
                .check()

            validator.submit(requireView().findViewById<TextInputEditText>(R.id.editText2))
                .checkEmpty()
                .errorMessage("OTP Code")
                .check()

            validator.submit(requireView().findViewById<TextInputEditText>(R.id.editText3))
                .checkEmpty()
                .errorMessage("OTP Code")
                .check()

            validator.submit(requireView().findViewById<TextInputEditText>(R.id.editText4))
                .checkEmpty()
                .errorMessage("OTP Code")
                .check()

            validator.submit(requireView().findViewById<TextInputEditText>(R.id.editText5))
                .checkEmpty()
                .errorMessage("OTP Code")
                .check()

            val code1 = requireView().findViewById<AppCompatEditText>(R.id.editText1).text.toString()
            val code2 = requireView().findViewById<AppCompatEditText>(R.id.editText2).text.toString()
            val code3 = requireView().findViewById<AppCompatEditText>(R.id.editText3).text.toString()
            val code4 = requireView().findViewById<AppCompatEditText>(R.id.editText4).text.toString()
            val code5 = requireView().findViewById<AppCompatEditText>(R.id.editText5).text

            // Fields holding "4", "7", "0", "1" and "9" give "47019"; code5 is an Editable, but
            // string concatenation converts it with toString.
            val otp = code1 + code2 + code3 + code4 + code5

            hideKeyBoard()

            if (navigationOrigin == TYPE_SIGN_UP) {
                Log.v(TAG, "validateForm calling authenticationViewModel.login")
                // Clearing before the login call stops later edits from running against the old
                // code.
                clearOTPInputs()

                // The code is sent as the password together with the username from the arguments;
                // the response reaches loginLiveData.
                authenticationViewModel.login(
                    LoginRequest(
                        password = otp,
                        username = username
                    )
                )
            } else if (navigationOrigin == TYPE_FORGOT_PASSWORD) {
                // For forgot-password the code is not checked here; it is passed to
                // PasswordFragment through the fragment navigator, replacing this screen.
                val bundle = Bundle()
                bundle.putString("otp", otp)
                bundle.putString(BUNDLE_EMAIL, email)
                bundle.putInt(BUNDLE_NAVIGATION_ORIGIN, TYPE_FORGOT_PASSWORD)
                clearOTPInputs()
                otpResendTimer.cancel()
                getNavigator().load(PasswordFragment::class.java).setBundle(bundle).replace(true)
            } else if (navigationOrigin == TYPE_CHANGE_PASSWORD) {
                val bundle = Bundle()
                bundle.putString("otp", otp)
                bundle.putString(BUNDLE_EMAIL, email)
                bundle.putInt(BUNDLE_NAVIGATION_ORIGIN, TYPE_CHANGE_PASSWORD)
                clearOTPInputs()
                // The timer is cancelled before leaving so its callbacks do not run after this
                // view is gone.
                otpResendTimer.cancel()
                // Change-password goes through the Navigation component instead of getNavigator,
                // with the same bundle shape.
                Navigation.findNavController(requireView()).navigate(R.id.dest_password_fragment, bundle)
            }

        } catch (exception: ValidationException) {
            // Code is incomplete; wait for further input.
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs on every change in any of the five fields, including the clearing done by
     * clearOTPInputs.
     */
    override fun afterTextChanged(s: Editable?) {
        validateForm()
    }

    /**
     * Counts 60 seconds in 1-second ticks; the field is created with the fragment, so the timer
     * only runs once the resend button starts it.
     */
    val otpResendTimer = object : CountDownTimer(60000, 1000) {
        // Callback function, fired on regular interval
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, rounded down: 59800 ms left shows "59".
            requireView().findViewById<TextView>(R.id.timer).text = (millisUntilFinished / 1000).toString()
        }

        // Callback function, fired
        // when the time is up
        override fun onFinish() {
            // Unlocks resend, hides the countdown and restores the button colour that the click
            // handler dimmed.
            otpResendEnabled = true
            requireView().findViewById<TextView>(R.id.timer).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.resendCodeButton).setTextColor(getColor(R.color.colorAccent))
        }
    }
}
