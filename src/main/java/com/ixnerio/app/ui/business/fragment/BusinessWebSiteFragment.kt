/*
 * Lets the signed-in user view and change their business website. fillData requests the user, and
 * the getUserLiveData observer either keeps it and puts the stored address in the text field or
 * shows an error snackbar. The save button runs validateForm, which writes an accepted address
 * into the kept user and sends it with patchUser. The patchUserLiveData observer reports success
 * or failure with a snackbar and leaves the screen open either way.
 */
package com.ixnerio.app.ui.business.fragment

import android.util.Patterns
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class BusinessWebSiteFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Set by the getUserLiveData observer. validateForm changes this object in place and sends it,
     * so it holds both the loaded state and the pending edit.
     */
    private var user: NewUser? = null

    @Inject
    lateinit var validator: Validator

    private fun bindViews() {

        toolbar.setToolbar(requireView().findViewById(R.id.toolbarWebsite))

        toolbar.showBackButton(true)

        toolbar.setToolbarElevation(true)

        toolbar.setToolbarTitle("Website")

        toolbar.showToolbar(true)

        (requireView()
            .findViewById<MaterialButton>(R.id.buttonSaveWebsite))
            .setOnClickListener {
                validateForm()
            }
    }

    private fun setUIData() {

        // With no user loaded yet, the field is left untouched. A user without a business or a URL
        // gets an empty field.
        user?.let { user ->

            requireView()
                .findViewById<TextInputEditText>(R.id.editTextWebsite)
                .setText(user.business?.url ?: "")

        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Accepts an empty field, which stores an empty URL, or text that Patterns.WEB_URL matches in
     * full. matches() needs the whole string to fit, so text containing a space fails.
     */
    private fun validateForm() {
        try {
            if (requireView().findViewById<TextInputEditText>(R.id.editTextWebsite).text.isNullOrEmpty()
                || Patterns.WEB_URL.matcher(
                    requireView().findViewById<TextInputEditText>(R.id.editTextWebsite).text.toString()
                ).matches()
            ) {

                // When user is null, nothing is sent. When business is null, the typed URL is
                // dropped but the unchanged user is still patched.
                user?.let { user ->

                    user.business?.apply {
                        this.url = requireView().findViewById<TextInputEditText>(R.id.editTextWebsite)
                            .text.toString()
                    }

                    profileViewModel
                        .patchUser(
                            session.userId.toInt(),
                            user
                        )


                }

            } else {
                showAlert(
                    R.string.website,
                    R.string.invalid_url,
                    android.R.string.ok
                )
                // The alert has already told the user. This throw only jumps to the catch below,
                // which hides the keyboard, so no exception leaves validateForm.
                throw ValidationException(getString(R.string.error_event_end_date))
            }
        } catch (exception: ValidationException) {
            hideKeyBoard()
        }
    }

    override fun bindData() {

        bindViews()

        // Observed with this fragment as lifecycle owner, so emissions stop once it is destroyed.
        profileViewModel
            .getUserLiveData
            .observe(this) { userWrapper ->

                if (userWrapper.throwable == null) {
                    user = userWrapper.data
                    setUIData()

                } else {

                    showCustomSnackbar(
                        title = getString(R.string.error),
                        text = getString(R.string.n_error_your_account_details),
                        layoutInflater = layoutInflater,
                        activity = requireActivity(),
                        resources = resources,
                        position = 1,
                        snackBarType = SnackBarType.ERROR
                    )
                }

                // Runs after success and failure alike.
                hideLoader()
            }

        // After a save, the edited user stays in place, so a later save sends the same object
        // again with any further change.
        profileViewModel
            .patchUserLiveData
            .observe(this) { userWrapper ->

                if (userWrapper.throwable == null) {

                    showCustomSnackbar(
                        title = getString(R.string.update_details),
                        text = getString(R.string.v_success_update_your_account_details),
                        layoutInflater = layoutInflater,
                        activity = requireActivity(),
                        resources = resources,
                        position = 0
                    )

                } else {

                    showCustomSnackbar(
                        title = getString(R.string.error),
                        text = getString(R.string.n_error_update_your_account_details),
                        layoutInflater = layoutInflater,
                        activity = requireActivity(),
                        resources = resources,
                        position = 1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_business_website
    }

    override fun fillData() {

        profileViewModel.getUser(session.userId.toInt())

    }
}
