/*
 * Shows a sponsorship passed in through the arguments, lets the user edit its category and
 * sponsorship text, and returns the edited object. fillData reads the "sponsorship" and "position"
 * arguments and fills the form. bindData sets up the toolbar and turns on the options menu. The
 * confirm item writes the edited fields back and sets the result with the sponsorship, the vehicle
 * and the position, then finishes. partnership is lateinit and assigned in fillData, so fillForm
 * and the confirm handler depend on fillData having run.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.extention.load
import kotlinx.android.synthetic.main.fragment_complete_invite_sponsor.view.*

@Suppress("unused")
class CompleteInviteSponsorFragment : BaseFragment() {
    // Read lazily, only when the result is built; it is null when the argument is absent and is
    // passed back unchanged.
    private val vehicle: Vehicle? by lazy {
        arguments?.getParcelable<Vehicle>("vehicle")
    }
    private lateinit var partnership: Sponsorship
    // -1 means no position was supplied, and it is returned as is so the caller can tell.
    private var sponsorPosition = -1
    override fun createLayout(): Int {
        return R.layout.fragment_complete_invite_sponsor
    }

    private fun fillForm() {
        // The image is loaded only when a URL is present; otherwise the layout's default image
        // stays.
        if (partnership.businessProfileImage != null) {
            val imageViewProfile: RoundedImageView = requireView().imageViewProfile
            imageViewProfile.load(partnership.businessProfileImage)
        }
        val textViewName: AppCompatTextView = requireView().textViewName
        textViewName.text = partnership.businessName
        val textViewAddress: AppCompatTextView = requireView().textViewAddress
        textViewAddress.text = partnership.city
        val editTextCategory: TextInputEditText = requireView().editTextCategory
        editTextCategory.setText(partnership.category)
        val editTextSponsorship: TextInputEditText = requireView().editTextSponsorship
        editTextSponsorship.setText(partnership.sponsorship)
    }

    override fun bindData() {
        // Needed so that onCreateOptionsMenu is called and the confirm item gets added.
        setHasOptionsMenu(true)
        val toolbar = requireView().toolbarCompleteInviteSponsor
        toolbar.title = getString(R.string.sponsor_invitation)
        this.toolbar.setToolbar(requireView().toolbarCompleteInviteSponsor)
        this.toolbar.showBackButton(true)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    lateinit var menuConfirm: MenuItem

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Added in code without an id, so onOptionsItemSelected recognises it by comparing against
        // this reference.
        menuConfirm = menu.add(R.string.confirm)
        menuConfirm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item == menuConfirm) {
            // Only category and sponsorship come from the form; name and address are shown in
            // plain text views and are not edited.
            partnership.sponsorship = requireView().editTextSponsorship.text.toString()
            partnership.category =requireView().editTextCategory.text.toString()
            navigator.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("sponsorship", partnership)
                    .putExtra("vehicle", vehicle)
                    .putExtra("position", sponsorPosition))
            navigator.finish()
            return true
        }

        // Any other item, such as the toolbar's back button, goes to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun fillData() {
        // The cast throws if the "sponsorship" argument is missing or the arguments are null.
        partnership = arguments?.getParcelable<Sponsorship>("sponsorship") as Sponsorship
        // The -1 default also applies when arguments is null.
        sponsorPosition = arguments?.getInt("position", -1) ?: -1
        fillForm()
    }

}
