/*
 * Links two switches and a public/private radio group to a UserPreference and sends it to
 * ProfileViewModel.savePreference when a control changes. bindData sets up the toolbar, creates a
 * new UserPreference and registers this fragment as the listener for all three controls.
 * isReadyToUpdate is false in bindData and becomes true in fillData after fillPreferences, so a
 * change while it is false only updates the object. Each save sends the whole object, with every
 * field set earlier in the session.
 */
package com.ixnerio.app.ui.profile.fragment

import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixnerio.app.R
import com.ixnerio.app.data.model.UserPreference
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import javax.inject.Inject

class ProfileLanguageFragment : BaseFragment(),
    CompoundButton.OnCheckedChangeListener,
    RadioGroup.OnCheckedChangeListener {

    private lateinit var userPreference: UserPreference
    /**
     * Gates saving: false from bindData until fillData finishes, so changes made in that window
     * are not sent.
     */
    private var isReadyToUpdate: Boolean = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ProfileViewModel::class.java)}

    override fun createLayout(): Int {
        return R.layout.fragment_profile_language
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Language")
        isReadyToUpdate = false
        // A new object on each bindData replaces the values collected earlier.
        userPreference = UserPreference()
        with(requireView()) {
            findViewById<SwitchMaterial>(R.id.switchAutoFollowback).setOnCheckedChangeListener(this@ProfileLanguageFragment)
            findViewById<SwitchMaterial>(R.id.switchApproveFollow).setOnCheckedChangeListener(this@ProfileLanguageFragment)
            (findViewById<CompoundButton>(R.id.radioButtonProfilePublic)?.parent as? RadioGroup)?.setOnCheckedChangeListener(this@ProfileLanguageFragment)
        }
    }

    override fun fillData() {
        fillPreferences()
        isReadyToUpdate = true
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    private fun fillPreferences() {
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // Matches by identity against views looked up during the callback; a button that matches
        // neither changes no field but still triggers a save once ready.
        when (compoundButton) {
            requireView().findViewById<SwitchMaterial>(R.id.switchAutoFollowback) -> {
                userPreference.setAutoFollowBack(checked)
            }
            requireView().findViewById<SwitchMaterial>(R.id.switchApproveFollow) -> {
                userPreference.setManualApprove(checked)
            }
        }
        if (isReadyToUpdate) {
            profileViewModel.savePreference(userPreference)
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, buttonId: Int) {
        // Public maps to true and private to false. Any other id, such as -1 from a cleared group,
        // also records false.
        userPreference.setProfile_privacy(
            when (buttonId) {
                R.id.radioButtonProfilePublic -> true
                R.id.radioButtonProfilePrivate -> false
                else -> false
            }
        )
        if (isReadyToUpdate) {
            profileViewModel.savePreference(userPreference)
        }
    }

}
