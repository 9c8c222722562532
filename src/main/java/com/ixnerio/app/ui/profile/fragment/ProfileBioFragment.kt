/*
 * Lets the user edit one free-text profile field, either the bio or the business description, and
 * returns the edited text to the previous screen. fillData reads the User parcel from the
 * arguments and seeds the text field. The save menu item calls validateForm, which sends the
 * update through AuthenticationViewModel. When profileLiveData emits, the observer puts the text
 * into a result Intent and goes back. Because user is lateinit and only fillData sets it, both the
 * observer and validateForm need fillData to have run first.
 */
package com.ixnerio.app.ui.profile.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_profile_bio.*
import javax.inject.Inject

@Deprecated(message = "This is not going to be used in the new version.")
class ProfileBioFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set only in fillData from the "user" argument; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var user: User
    /**
     * Built on first access with the injected factory, so it must not be touched before inject has
     * filled viewModelFactory.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(AuthenticationViewModel::class.java)
    }

    override fun bindData() {
        setHasOptionsMenu(true)
        toolbar.setToolbar(toolbarProfileBio)
        toolbar.showBackButton(true)
        toolbar.setHomeAsUpIndicator(R.drawable.ic_close)
        toolbar.setNavigationIcon(R.drawable.ic_close)

        // The emitted wrapper is not read; any emission returns the field's current text as the
        // result and closes the screen.
        authenticationViewModel.profileLiveData.observeOwner(this, { liveDataWrapper ->
            with(navigator) {
                setResult(RESULT_OK, Intent().apply {
                    // The result key follows isBusiness, the same test validateForm uses to pick
                    // which field to send.
                    if (user.isBusiness)
                        putExtra(PARAM_DESCRIPTION, editTextBio.text.toString())
                    else
                        putExtra(PARAM_BIO, editTextBio.text.toString())
                })
                goBack()
            }
        })
    }

    override fun fillData() {
        // A missing argument throws here, since null cannot be cast to the non-null User.
        user = arguments?.getParcelable("user") as User

        // Role 1 edits the business description instead of the bio
        if (user.role == 1) {
            toolbar.setToolbarTitle(R.string.hint_business_description)
            editTextBio.setHint(R.string.hint_business_description)
            editTextBio.setText(user.businessDescription)
        } else {
            toolbar.setToolbarTitle(R.string.hint_profile_bio)
            editTextBio.setHint(R.string.hint_profile_bio)
            editTextBio.setText(user.bioInfo)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_profile_bio

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated onto this fragment's own toolbar, not into the menu passed in.
        toolbarProfileBio.inflateMenu(R.menu.profile_settings_menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // Returning true marks the save item as handled, so the click goes no further.
                validateForm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * No checks are made on the text. The User built here holds only the id and the one edited
     * field, so every other field takes its constructor default.
     */
    private fun validateForm() {
        authenticationViewModel.updateProfile(
            if (user.isBusiness)
                User(
                    id = user.id,
                    businessDescription = editTextBio.text.toString()
                )
            else
                User(
                    id = user.id,
                    bioInfo = editTextBio.text.toString()
                )
        )
    }

    companion object {
        /**
         * Keys under which the caller reads the edited text back from the result Intent.
         */
        const val PARAM_BIO = "bio"
        const val PARAM_DESCRIPTION = "descriptions"
    }
}
