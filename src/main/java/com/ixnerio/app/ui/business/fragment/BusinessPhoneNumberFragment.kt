/*
 * Lets the user edit the country code and number of their phone on the account record. fillData
 * asks the profile view model for the current user, and the observer in bindData keeps that user
 * and copies its phone into the two fields. Pressing save checks both fields, writes a new
 * PhoneNumber into the held user and sends the whole user through patchUser, whose result is shown
 * as a snackbar.
 */
package com.ixnerio.app.ui.business.fragment

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.PhoneNumber
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class BusinessPhoneNumberFragment : BaseFragment() {

    /**
     * Set only by a successful load result, and it is the object that gets changed and sent on
     * save.
     */
    private var user: NewUser? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, so viewModelFactory must already be injected by then.
     */
    private val profileViewModel: ProfileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }

    override fun createLayout(): Int {
        return R.layout.fragment_add_phone_number
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    private fun bindViews() {
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarPhoneNumber))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Add Phone Number")

        requireView().findViewById<MaterialButton>(R.id.buttonSavePhoneNumber).setOnClickListener {
            validateForm()
        }
    }

    private fun setUIData() {
        // Does nothing when no user is held, and a user without a phone number passes null to both
        // setText calls.
        user?.let {
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextCode).apply {
                setText(it.phoneNumber?.countryCode)
            }

            requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).apply {
                setText(it.phoneNumber?.number)
            }
        }
    }

    private fun validateForm() {
        // Each empty field shows an alert and throws, so the first failing field stops the method
        // before anything is saved, and the catch only hides the keyboard.
        try {

            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextCode).apply {
                when {
                    text == null || text.isNullOrEmpty() -> {
                        showAlert(R.string.hint_phone_number, R.string.invalid_phone_country_code, android.R.string.ok)
                        throw ValidationException(getString(R.string.error_event_end_date))
                    }
                }
            }

            requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).apply {
                when {
                    text == null || text.isNullOrEmpty() -> {
                        showAlert(R.string.hint_phone_number, R.string.invalid_phone_number, android.R.string.ok)
                        throw ValidationException(getString(R.string.error_event_end_date))
                    }
                }
            }


            // If no user has been loaded, this block is skipped and no request is sent, even
            // though both fields passed.
            user?.apply {
                phoneNumber = PhoneNumber(
                    countryCode = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextCode).text.toString(),
                    number = requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text.toString(),
                )
                // Sends the entire held user, not just the phone number, with the session's user
                // id converted to Int.
                profileViewModel.patchUser(session.userId.toInt(), this)
            }
        } catch (validationException: ValidationException) {
            hideKeyBoard()
        }
    }

    override fun fillData() {
        profileViewModel.getUser(session.userId.toInt())
    }

    override fun bindData() {
        bindViews()

        // On success the held user is replaced and the form refilled, while on failure any
        // previous user is kept, and the loader is hidden in both cases.
        profileViewModel.getUserLiveData.observe(this) { result ->
            if (result.throwable == null) {
                user = result.data
                setUIData()
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_your_account_details), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
            hideLoader()
        }

        // Only reports the outcome, and the held user is not refreshed from the response.
        profileViewModel.patchUserLiveData.observe(this) { result ->
            if (result.throwable == null) {
                showCustomSnackbar(getString(R.string.update_details), getString(R.string.v_success_update_your_account_details), layoutInflater, requireActivity(), resources, 0)
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_update_your_account_details), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
        }
    }
}
