/*
 * Runs a change-password screen for the User passed in the fragment arguments. Tapping save on the
 * toolbar validates the two password fields. If they pass, the user id and the confirmed password
 * go to AuthenticationViewModel. The view model's changePasswordLiveData reply is then shown in an
 * alert, and its OK button finishes navigation.
 */
package com.ixnerio.app.ui.profile.fragment

import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.extention.showAlert

import kotlinx.android.synthetic.main.fragment_profile_change_password.*

import javax.inject.Inject

@Deprecated(message = "Don't use this with new code.")
class ProfileChangePasswordFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var validator: Validator

    override fun createLayout() = R.layout.fragment_profile_change_password

    override fun fillData() = Unit

    /**
     * Must be injected before authenticationViewModel is first read, since the lazy block builds
     * the provider with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    /**
     * Read once, on first use in validateForm, so the fragment must be created with a User under
     * the "user" key.
     */
    private val user by lazy { arguments?.getParcelable<User>("user") as User }

    override fun bindData() {

        // Each reply is shown in a dialog with its message. Pressing OK closes the screen through
        // navigator.finish().
        authenticationViewModel.changePasswordLiveData.observe(this, { response ->
            Log.d("GSYHCGYUCGSYUCGSTYUCGS", "11111 ${response.data}")
            showAlert(
                    getString(R.string.reset_password),
                    response.message,
                    android.R.string.ok){
                navigator.finish()
            }
        })

        toolbarChangePassword.title = getString(R.string.change_password)
        toolbarChangePassword.setOnMenuItemClickListener(this)
    }

    /**
     * Only action_save is consumed (returns true). Any other id, or a null item, returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.action_save -> {
            Log.d("GSYHCGYUCGSYUCGSTYUCGS", "click")
            hideKeyBoard()

            validateForm()


            true
        }

        else -> false
    }

    private fun validateForm() {
        // Any ApplicationException thrown in this block, including the mismatch one below, skips
        // showLoader and the request and only gets logged.
        try {

            inputLayoutPassword.apply {
                validator.submit(this)
                        .checkEmpty()
                        .errorMessage(getString(R.string.error_enter_new_password))
                        .checkMinDigits(8)
                        .errorMessage(R.string.error_enter_min_password)
                        .check()
            }

            inputLayoutConfirmPassword.apply {
                validator.submit(this)
                        .checkEmpty()
                        .errorMessage(getString(R.string.error_enter_new_confirm_password))
                        .check()
            }


            // Texts are compared exactly. On mismatch an alert is shown, then the throw stops the
            // request from being sent.
            if (editTextPassword.text.toString() != editTextConfirmPassword.text.toString()) {
                showAlert(
                        R.string.error_title_password_not_match,
                        R.string.error_message_password_missmatch,
                        android.R.string.ok) {}
                throw ApplicationException(getString(R.string.error_message_password_missmatch))
            }


            showLoader()

            // Sends the confirm field's text, which equals the password field after the check
            // above.
            authenticationViewModel.changePassword(BodyBuilder(userId = user.id,
                    password = editTextConfirmPassword.text.toString()))

        } catch (e: ApplicationException) {
            Log.d("GSYHCGYUCGSYUCGSTYUCGS", "e $e")
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills the @Inject fields validator and viewModelFactory.
        component.inject(this)
    }

    override fun createOptionsMenu() {
        // Menu item clicks reach onMenuItemClick through the listener set in bindData.
        toolbarChangePassword.inflateMenu(R.menu.profile_settings_menu)
    }
}
