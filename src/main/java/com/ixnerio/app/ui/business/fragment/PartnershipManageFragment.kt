/*
 * Shows one sponsorship from the navigation arguments and sends accept or end requests for it.
 * fillData fills the car card and texts and decides from the session user which buttons appear.
 * bindData wires the buttons and the car card to onClick and observes AlertsViewModel. Accept and
 * Decline both call sponsorAction with the same id, using codes 1 and 0. The observer then either
 * shows the server message and leaves the screen on OK, or shows the error and stays.
 */
package com.ixnerio.app.ui.business.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.alerts.AlertsViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import com.ixnerio.app.utils.extention.showAlert
import javax.inject.Inject

/**
 * One partnership: the sponsored car, the category and what the business provides. The business
 * can accept a pending request; the business and the car owner can end it.
 */
class PartnershipManageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val alertsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AlertsViewModel::class.java]
    }

    private val safeArgs: PartnershipManageFragmentArgs by navArgs()

    /**
     * Nullable, so every read below uses safe calls; a missing sponsorship leaves most texts empty
     * and sends a null id.
     */
    private val sponsorship: Sponsorship? by lazy { safeArgs.sponsorship }

    override fun createLayout() = R.layout.fragment_partnership_manage

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Finds the clicked view by comparing it with each view looked up again from the root; a view
     * that matches none does nothing.
     */
    private fun onClick(view: View) {
        when (view) {
            requireView().findViewById<MaterialButton>(R.id.buttonAccept) -> {
                showLoader()
                // Code 1 accepts and 0 declines; the id comes from the sponsorship and may be
                // null.
                alertsViewModel.sponsorAction(Alerts(id = sponsorship?.id), 1)
            }
            requireView().findViewById<MaterialButton>(R.id.buttonDecline) -> {
                showLoader()
                alertsViewModel.sponsorAction(Alerts(id = sponsorship?.id), 0)
            }
            requireView().findViewById<ConstraintLayout>(R.id.constraintCar) -> {
                val details = PartnershipManageFragmentDirections.actionGlobalVehicleDetails()
                // Only the id is set on the Vehicle handed to the vehicle details screen.
                details.setVehicle(Vehicle(id = sponsorship?.vehicleId))
                findNavController().navigate(details)
            }
        }
    }

    override fun bindData() {
        hideBottomNavigation()
        requireView().findViewById<Toolbar>(R.id.toolbarPartnership).apply {
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            title = getString(R.string.partnership)
        }

        alertsViewModel.notificationActionLiveData.observe(this, {
            hideLoader()
            // Success shows the server message, or an empty one when it is absent, and pops back
            // only when OK is pressed.
            showAlert(getString(R.string.partnership), it.message ?: "", android.R.string.ok, {
                findNavController().popBackStack()
            })
        }, { error, _ ->
            hideLoader()
            // The error alert has no action, so the screen stays open.
            showAlert(getString(R.string.error), error.message ?: "", android.R.string.ok)
            true
        })

        requireView().findViewById<MaterialButton>(R.id.buttonAccept).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.buttonDecline).setOnClickListener { onClick(it) }
        requireView().findViewById<ConstraintLayout>(R.id.constraintCar).setOnClickListener { onClick(it) }
    }

    override fun fillData() {
        // Copied into a local so the smart casts after the null checks below hold.
        val sponsorship = sponsorship
        requireView().findViewById<RoundedImageView>(R.id.imageViewCar)
            .loadWithPlaceholder(sponsorship?.coverImage, R.color.placeholderEmptyColor)
        // A blank headline falls back to the brand, as on the sponsorship request screen.
        requireView().findViewById<MaterialTextView>(R.id.textViewCarName).text =
            sponsorship?.headline?.ifBlank { sponsorship.brandName } ?: sponsorship?.brandName
        // modelName may be null and is passed to the pattern as it is.
        requireView().findViewById<MaterialTextView>(R.id.textViewCarModel).text =
            getString(R.string.pattern_garage_car_model, sponsorship?.modelName)
        requireView().findViewById<MaterialTextView>(R.id.textViewSponsorshipCategory).text = sponsorship?.category
        requireView().findViewById<MaterialTextView>(R.id.textViewSponsorship).text = sponsorship?.sponsorship
        // Shows the business name, or the business user name when the name is null; a blank name
        // is kept as it is.
        requireView().findViewById<MaterialTextView>(R.id.tvMessages).text =
            sponsorship?.businessName ?: sponsorship?.businessUserName

        // Both ids must be non-null, so a missing businessId never matches, not even a null
        // session id.
        val isBusiness = sponsorship?.businessId != null && sponsorship.businessId == session.userId
        val isCarOwner = sponsorship?.userId != null && sponsorship.userId == session.userId
        // Accept appears only for the business and only when isAccepted is false, not null: with
        // isAccepted null the business sees Decline alone.
        requireView().findViewById<MaterialButton>(R.id.buttonAccept).visibility =
            if (isBusiness && sponsorship?.isAccepted == false) View.VISIBLE else View.GONE
        // Either party can end the partnership, whatever its accepted state.
        requireView().findViewById<MaterialButton>(R.id.buttonDecline).visibility =
            if (isBusiness || isCarOwner) View.VISIBLE else View.GONE
    }
}
