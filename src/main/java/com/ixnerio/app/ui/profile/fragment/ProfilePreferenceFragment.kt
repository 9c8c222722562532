/*
 * Shows and edits the signed-in user's profile visibility settings, and lets the user delete their
 * account. fillData asks the view model for the user whose id is in the session. The observers set
 * up in initListeners store the returned user, draw its settings and reset the save button. Switch
 * and icon taps write straight into the stored user's settings object and enable save, and save
 * sends that same object through patchUser, whose result then replaces it. Deletion goes through a
 * confirm dialog; on success it removes stored images, clears the session and opens the
 * authentication screen.
 */
package com.ixnerio.app.ui.profile.fragment

import android.app.AlertDialog
import android.content.Intent
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.UserSettings
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.extention.getDrawable
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class ProfilePreferenceFragment: BaseFragment(),
                                 CompoundButton.OnCheckedChangeListener,
                                 RadioGroup.OnCheckedChangeListener {
    /**
     * The last user returned by a load or a patch. Edits change its settings in place, and save
     * sends this object.
     */
    private var user: NewUser? = null
    /**
     * True while there are unsaved edits. It lets userDidUpdateInformation skip styling the save
     * button again.
     */
    private var infoWasUpdated = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use, which must come after injection because viewModelFactory is lateinit.
     * It is scoped to this fragment, so the observers and the calls here share one instance.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_preference
    }

    /**
     * Views are wired before observers are added, so the switch listeners are already in place
     * when setUIData sets switch states.
     */
    override fun bindData() {
        getToolbar().setToolbar(requireView().findViewById(R.id.toolbarSettings2))
        getToolbar().showBackButton(true)
        getToolbar().setToolbarElevation(true)
        getToolbar().setToolbarTitle("Profile Visibility")

        bindViews()
        initListeners()
    }

    override fun fillData() {
        // The session's id is converted to Int for the view model, and the result arrives through
        // getUserLiveData.
        val userId = getSession().userId.toInt()
        profileViewModel.getUser(userId)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    private fun bindViews() {
        val autoFollowBack: SwitchMaterial = requireView().findViewById(R.id.switchAutoFollowback)
        autoFollowBack.setOnCheckedChangeListener(this)

        val approveFollow: SwitchMaterial = requireView().findViewById(R.id.switchApproveFollow)
        approveFollow.setOnCheckedChangeListener(this)

        val publicCheck: AppCompatImageView = requireView().findViewById(R.id.radioButtonPublic)
        publicCheck.setOnClickListener {
            changeSelectedVisibility(true)
        }

        val privateCheck: AppCompatImageView = requireView().findViewById(R.id.radioButtonPrivate)
        privateCheck.setOnClickListener {
            changeSelectedVisibility(false)
        }

        val saveButton: MaterialButton = requireView().findViewById(R.id.saveButton2)
        saveButton.setOnClickListener {
            val userId = getSession().userId.toInt()
            // Does nothing without a loaded user. Save starts disabled after each load and is
            // enabled only by an edit.
            user?.let { profileViewModel.patchUser(userId, it) }
        }

        val deleteAccountButton: MaterialButton = requireView().findViewById(R.id.buttonDeleteAccount)
        deleteAccountButton.setOnClickListener {
            showDeleteUserDialogBox()
        }
    }

    /**
     * Handles both switches. It marks the form as edited, then copies the new state into the
     * matching settings flag. When no user or settings are loaded, the flag write is skipped but
     * save is still enabled.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        userDidUpdateInformation()

        if(buttonView == requireView().findViewById<SwitchMaterial>(R.id.switchAutoFollowback)) {
            user?.userSettings?.autoFollowBack = isChecked
            val autoFollowBack: SwitchCompat = requireView().findViewById(R.id.switchAutoFollowback)
            autoFollowBack.isChecked = isChecked
        } else if(buttonView == requireView().findViewById<SwitchMaterial>(R.id.switchApproveFollow)) {
            user?.userSettings?.manualApproval = isChecked
            val manualApproval: SwitchCompat = requireView().findViewById(R.id.switchApproveFollow)
            manualApproval.isChecked = isChecked
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

    }

    /**
     * Makes the two icons act as one radio choice. Example: with a loaded user, tapping the
     * private icon sets public to false, shows the unselected icon on public and the selected icon
     * on private. Without a user or settings, only the save button changes.
     */
    private fun changeSelectedVisibility(isPublic: Boolean) {
        userDidUpdateInformation()

        if(user != null && user?.userSettings != null) {
            user?.userSettings?.public = isPublic

            if(isPublic) {
                val publicCkeck: AppCompatImageView = requireView().findViewById(R.id.radioButtonPublic)
                publicCkeck.setImageDrawable(getDrawable(R.drawable.ic_location_select))

                val privateCheck: AppCompatImageView = requireView().findViewById(R.id.radioButtonPrivate)
                privateCheck.setImageDrawable(getDrawable(R.drawable.ic_locationunselect))
            } else {
                val publicCkeck: AppCompatImageView = requireView().findViewById(R.id.radioButtonPublic)
                publicCkeck.setImageDrawable(getDrawable(R.drawable.ic_locationunselect))

                val privateCheck: AppCompatImageView = requireView().findViewById(R.id.radioButtonPrivate)
                privateCheck.setImageDrawable(getDrawable(R.drawable.ic_location_select))
            }
        }
    }

    /**
     * Only sends the request. Everything after a successful delete happens in the
     * deleteUserLiveData observer.
     */
    private fun deleteAccount() {
        val userId: Int = getSession().userId.toInt()
        profileViewModel.deleteUser(userId)

    }

    /**
     * Observers are tied to this fragment's lifecycle, so results are delivered only while it is
     * active.
     */
    private fun initListeners() {
        profileViewModel.getUserLiveData.observe(this, Observer { userWrapper: NewDataWrapper<NewUser>?  ->
            if (userWrapper!!.throwable == null) {
                hideLoader()

                this.user = userWrapper.data
                setUIData()
                // setUIData calls changeSelectedVisibility and may check switches, and both enable
                // save. This reset must come after it so a fresh load shows save disabled.
                userDidNotUpdateInformation()
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_your_account_details), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
        })

        profileViewModel.patchUserLiveData.observe(this, Observer { userWrapper: NewDataWrapper<NewUser>?  ->
            if (userWrapper!!.throwable == null) {
                // The server's copy replaces the edited object, so later edits start from what was
                // saved.
                this.user = userWrapper.data
                setUIData()
                userDidNotUpdateInformation()
                showCustomSnackbar(getString(R.string.update_details), getString(R.string.v_success_update_your_account_details), layoutInflater, requireActivity(), resources, 1)
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_update_your_account_details), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
        })

        profileViewModel.deleteUserLiveData.observe(this, Observer { wrapper: NewDataWrapper<Void>  ->
            // A failed delete keeps the account, its images and the session.
            if (wrapper.throwable != null) {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_generic_action), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                return@Observer
            }
            // Both URLs are read from the session before clearSession runs below, so the
            // background thread works on its own copies.
            val url = getSession()?.newUser?.profileImage?.url
            val coverUrl = getSession()?.newUser?.coverGarageImage?.url
            // Each image is deleted when its URL exists.
            if(url != null || coverUrl != null) {
                // Remove the stored images in the background
                val thread = Thread(Runnable {
                    // The cover image is removed first. An exception there skips the profile
                    // image, and any failure is only printed.
                    try {
                        if (coverUrl != null) {
                            S3Util.deleteImage(context, S3Util.BUCKET_PROFILE_IMAGE, coverUrl)
                        }

                        if (url != null) {
                            S3Util.deleteImage(context, S3Util.BUCKET_PROFILE_IMAGE, url)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })

                thread.start()
            }

            // The session is cleared, the authentication screen is started, and then this activity
            // is finished, so it is removed from the back stack.
            getSession().clearSession()
            startActivity(Intent(context, AuthenticationActivity::class.java))
            showCustomSnackbar(getString(R.string.update_details), getString(R.string.v_success_account_deleted), layoutInflater, requireActivity(), resources, 1)
            requireActivity().finish()
        })
    }

    private fun setUIData() {
        if(user?.userSettings == null) {
            // A missing settings object is replaced by one with all twelve flags false. Edits then
            // have somewhere to write, and visibility shows as private.
            user?.userSettings = UserSettings(false, false, false, false, false, false, false, false, false, false, false, false)
        }

        user?.userSettings?.let { userSettings ->
            if(userSettings.public == true) {
                changeSelectedVisibility(true)
            } else {
                changeSelectedVisibility(false)
            }

            // Switches are only turned on here. Setting one fires onCheckedChanged, which enables
            // save until the caller resets it.
            if(userSettings.autoFollowBack == true) {
                val autoFollowBack: SwitchCompat = requireView().findViewById(R.id.switchAutoFollowback)
                autoFollowBack.isChecked = true
            }

            if(userSettings.manualApproval == true) {
                val manualApproval: SwitchCompat = requireView().findViewById(R.id.switchApproveFollow)
                manualApproval.isChecked = true
            }
        }
    }

    private fun showDeleteUserDialogBox() {
        // The positive button carries the platform "no" label and only closes the dialog. The
        // negative button, labeled "yes", starts deletion.
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.sure_delete_account))
                .setMessage(getString(R.string.action_cant_be_reverted))
                .setPositiveButton(android.R.string.no) { _, _ ->
                }
                .setNegativeButton(android.R.string.yes) { _, _ ->

                    deleteAccount()
                }
                .show()
    }

    /**
     * Disables save, greys its text and clears the edit flag. It runs after every load and every
     * successful patch.
     */
    private fun userDidNotUpdateInformation() {
        val saveButton: MaterialButton = requireView().findViewById(R.id.saveButton2)
        saveButton.isEnabled = false
        saveButton.setTextColor(resources.getColor(R.color.ef_grey))
        infoWasUpdated = false
    }

    /**
     * The early return stops repeated edits from enabling and recolouring the button each time.
     */
    private fun userDidUpdateInformation() {
        if (infoWasUpdated) {
            return
        }

        val saveButton: MaterialButton = requireView().findViewById(R.id.saveButton2)
        saveButton.isEnabled = true
        saveButton.setTextColor(resources.getColor(R.color.button_Toolbar))
        infoWasUpdated = true
    }
}
