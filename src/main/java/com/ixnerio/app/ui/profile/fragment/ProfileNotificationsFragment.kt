/*
 * Shows the signed-in user's notification preferences as a set of switches and saves them back
 * through ProfileViewModel. The screen requests the user in fillData, and the observer registered
 * in bindData then stores the result and sets the switches. Each toggle writes its value into the
 * held user's settings and turns the save button on. Save sends the whole held user in a patch
 * call. When the patch succeeds, its response replaces the user, the switches are set again and
 * the save button is turned off.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.UserSettings
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_profile_notifications.*
import javax.inject.Inject

class ProfileNotificationsFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * This is the last user delivered by a get or patch result. The switches change it in place,
     * and save sends it whole. It stays null until a result with data arrives.
     */
    private var user: NewUser? = null

    private var infoWasUpdated: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The value is lazy, so it is first built after injection has set viewModelFactory. It is
     * scoped to this fragment through ViewModelProvider(this).
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    private fun bindViews() {
        // All nine switches share this one listener, and onCheckedChanged tells them apart by
        // comparing view references.
        switchFollowedByUser.setOnCheckedChangeListener(this)
        switchReceiveMessage.setOnCheckedChangeListener(this)
        switchCommentOnCar.setOnCheckedChangeListener(this)
        switchLikeOncCar.setOnCheckedChangeListener(this)
        switchTagInComment.setOnCheckedChangeListener(this)
        switchTagInThreadComment.setOnCheckedChangeListener(this)
        switchReceivedInvitation.setOnCheckedChangeListener(this)
        switchGroupAdminInvitation.setOnCheckedChangeListener(this)
        switchEventAdminInvitation.setOnCheckedChangeListener(this)

        saveButton3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Nothing is sent before a user has loaded. When it is sent, the whole user object
                // goes in the patch, not just its settings.
                user?.let {
                    profileViewModel.patchUser(
                        session.userId.toInt(),
                        it
                    )
                }
            }
        })


    }

    private fun fillPreferences() {
        // If the user has no settings, this creates a settings object built from twelve false
        // values. The switches can then be set from it and toggled.
        if (user?.userSettings == null) {
            user?.userSettings = UserSettings(
                false, false, false, false, false, false,
                false, false, false, false, false, false
            )
        }

        // Setting isChecked calls onCheckedChanged only when the state actually flips. That call
        // turns the save button on, which is why callers turn it off again afterwards.
        user?.let {
            it.userSettings?.let {
                with(it) {
                    switchFollowedByUser.isChecked = followUser!!
                    switchReceiveMessage.isChecked = receiveMessage!!
                    switchCommentOnCar.isChecked = receiveComment!!
                    switchLikeOncCar.isChecked = receiveLike!!
                    switchTagInComment.isChecked = commentTag!!
                    switchTagInThreadComment.isChecked = commentTreadTag!!
                    switchReceivedInvitation.isChecked = receiveInvite!!
                    switchGroupAdminInvitation.isChecked = receiveGroupAdminInvite!!
                    switchEventAdminInvitation.isChecked = receiveEventAdminInvite!!
                }
            }
        }

    }

    /**
     * The button is turned off and greyed out whenever the switches match the last server result.
     */
    private fun userDidNotUpdateInformation() {
        saveButton3.isEnabled = false
        saveButton3.setTextColor(resources.getColor(R.color.ef_grey))
        infoWasUpdated = false
    }

    /**
     * This is reached from any switch change after a user with settings is held.
     */
    private fun userDidUpdateInformation() {
        saveButton3.isEnabled = true
        saveButton3.setTextColor(resources.getColor(R.color.button_Toolbar))
        infoWasUpdated = true
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_notifications
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Toggles made before settings exist are ignored and do not turn the save button on.
        if (user?.userSettings == null) return
        userDidUpdateInformation()
        // An unmatched view falls through with no change, but the save button has already been
        // turned on above.
        when (buttonView) {
            switchFollowedByUser -> {
                user!!.userSettings!!.followUser = isChecked
            }
            switchCommentOnCar -> {
                user!!.userSettings!!.receiveComment = isChecked
            }
            switchLikeOncCar -> {
                user!!.userSettings!!.receiveLike = isChecked
            }
            switchTagInComment -> {
                user!!.userSettings!!.commentTag = isChecked
            }
            switchTagInThreadComment -> {
                user!!.userSettings!!.commentTreadTag = isChecked
            }
            switchReceivedInvitation -> {
                user!!.userSettings!!.receiveInvite = isChecked
            }
            switchGroupAdminInvitation -> {
                user!!.userSettings!!.receiveGroupAdminInvite = isChecked
            }
            switchEventAdminInvitation -> {
                user!!.userSettings!!.receiveEventAdminInvite = isChecked
            }
            switchReceiveMessage -> {
                user!!.userSettings!!.receiveMessage = isChecked
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun bindData() {
        // The toolbar is found in this fragment's own layout and handed to the shared toolbar
        // controller.
        getToolbar().setToolbar(view!!.findViewById<View>(R.id.toolbarNotificationsPreferences) as Toolbar)
        getToolbar().showBackButton(true)
        getToolbar().setToolbarElevation(true)
        getToolbar().setToolbarTitle("Notifications")

        bindViews()
        // The observer is tied to viewLifecycleOwner, so it stops once the fragment's view is
        // destroyed.
        profileViewModel.getUserLiveData.observe(viewLifecycleOwner, object : Observer<NewDataWrapper<NewUser>> {
            override fun onChanged(wrapper: NewDataWrapper<NewUser>?) {
                if (wrapper!!.throwable == null) {
                    hideLoader()
                    user = wrapper.data
                    fillPreferences()
                    // This must run after fillPreferences. Otherwise the switch changes made while
                    // filling would leave the save button on even though nothing was edited.
                    userDidNotUpdateInformation()
                } else {
                    hideLoader()
                    val title = getString(R.string.error_during_login)
                    val message =
                        getString(R.string.n_error_login)
                    showCustomSnackbar(
                        title, message, layoutInflater,
                        requireActivity(),
                        resources, 1,
                        snackBarType = SnackBarType.ERROR
                    )

                }
            }
        })
        // A successful patch replaces the user with the returned data. This lets the switches
        // match what the server stored.
        profileViewModel.patchUserLiveData.observe(viewLifecycleOwner,
            object : Observer<NewDataWrapper<NewUser>> {
                override fun onChanged(wrapper: NewDataWrapper<NewUser>?) {
                    if (wrapper!!.throwable == null) {
                        user = wrapper.data
                        fillPreferences()
                        userDidNotUpdateInformation()


                        val title = getString(R.string.update_details)
                        val message = getString(
                            R.string.v_success_update_your_account_details
                        )
                        showCustomSnackbar(
                            title, message, layoutInflater,
                            requireActivity(),
                            resources, 1
                        )


                    } else {
                        val title = getString(R.string.update_details)
                        val message =
                            getString(R.string.n_error_update_your_account_details)
                        showCustomSnackbar(
                            title, message, layoutInflater,
                            requireActivity(),
                            resources, 1,
                            snackBarType = SnackBarType.ERROR
                        )

                    }
                }
            })

    }

    override fun fillData() {
        // This only starts the request. The result is handled by the getUserLiveData observer set
        // up in bindData.
        profileViewModel.getUser(session.userId.toInt())
    }
}
