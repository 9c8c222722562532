package com.ixnerio.app.ui.alerts.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.alerts.AlertsViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragmentDirections
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import com.ixnerio.app.utils.extention.showAlert
import javax.inject.Inject

class SponsorInviteFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after injection has set it; scoped to this fragment.
     */
    private val alertsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AlertsViewModel::class.java]
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }


    private val safeArgs: SponsorInviteFragmentArgs by navArgs()
    /**
     * Lazy so the nav arguments are read only once the fragment has them.
     */
    private val sponsorshipId by lazy {
        safeArgs.sponsorshipId
    }
    private val userId by lazy {
        safeArgs.userId
    }
    private val messages by lazy {
        safeArgs.messages
    }

    private var sponsorship: Sponsorship? = null

    private var isAcceptAction = true

    private fun onClick(view: View) {
        // Matches the clicked view by comparing it with each view looked up by id.
        when (view) {
            requireView().findViewById<MaterialButton>(R.id.buttonAccept) -> {
                showLoader()
                isAcceptAction = true
                // Action code 1 accepts; the decline branch sends 0 for the same sponsorship id.
                alertsViewModel.sponsorAction(
                    Alerts(
                        id = sponsorship?.id
                    ),
                    1
                )
            }

            requireView().findViewById<MaterialButton>(R.id.buttonDecline) -> {
                showLoader()
                isAcceptAction = false
                alertsViewModel.sponsorAction(
                    Alerts(
                        id = sponsorship?.id
                    ),
                    0
                )
            }

            requireView().findViewById<ConstraintLayout>(R.id.constraintCar) -> {
                // The vehicle passed on holds only the id; the details screen gets no other fields
                // from here.
                val details = PartnershipManageFragmentDirections.actionGlobalVehicleDetails()
                details.setVehicle(
                    Vehicle(
                        id = sponsorship?.vehicleId
                    )
                )
                findNavController().navigate(details)
            }
        }
    }

    override fun bindData() {
        hideBottomNavigation()
        requireView().findViewById<Toolbar>(R.id.toolbarPartnership)
            .setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph).also {
                // With no drawer, the toolbar shows an up arrow instead of a menu icon.
                it.setDrawerLayout(null)
                it.setFallbackOnNavigateUpListener {
                    // Returning false leaves navigate-up unhandled when there is no up
                    // destination.
                    return@setFallbackOnNavigateUpListener false
                }
            }.build())
        requireView().findViewById<Toolbar>(R.id.toolbarPartnership).title = getString(R.string.request_to_be_sponsor)

        // Every answer hides the loader. responseCode 1 shows the result and leaves the screen;
        // another code shows the server's message, and a failed request goes to onError.
        alertsViewModel.notificationActionLiveData.observe(this, {
            hideLoader()
            if (it.responseCode == 1) {
                showAlert(
                    if (isAcceptAction) getString(R.string.auto_partner_request_has_been_accepted) else getString(R.string.request_to_be_sponsor),
                    it.message,
                    android.R.string.ok,
                    {
                        findNavController().popBackStack()
                    }
                )
            } else showMessage(it.message)
        }, { _, _ -> false })

        profileViewModel.sponsorshipLiveData.observe(this, {
            // Takes the first entry of the response, or null when data is null or empty.
            val first = it.data?.firstOrNull()
            sponsorship = first
            test(first)
        })

        requireView().findViewById<MaterialButton>(R.id.buttonAccept).setOnClickListener {
            onClick(it)
        }
        requireView().findViewById<MaterialButton>(R.id.buttonDecline).setOnClickListener {
            onClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintCar).setOnClickListener {
            onClick(it)
        }

    }

    private fun test(sponsorship: Sponsorship?) {
        // A blank headline falls back to brandName, and so does a null one through the elvis.
        requireView().findViewById<MaterialTextView>(R.id.textViewCarName).text = sponsorship?.headline?.ifBlank { sponsorship.brandName } ?: sponsorship?.brandName
        requireView().findViewById<MaterialTextView>(R.id.textViewCarModel).text = getString(R.string.pattern_garage_car_model,sponsorship?.modelName)
        requireView().findViewById<MaterialTextView>(R.id.textViewSponsorshipCategory).text = sponsorship?.category
        requireView().findViewById<MaterialTextView>(R.id.textViewSponsorship).text = sponsorship?.sponsorship
        requireView().findViewById<MaterialTextView>(R.id.tvMessages).text = messages
        requireView().findViewById<RoundedImageView>(R.id.imageViewCar).loadWithPlaceholder(
            sponsorship?.coverImage,
            R.color.placeholderEmptyColor
        )
        // The accept button shows only when isAccepted is exactly false; a null value hides it
        // like true does.
        requireView().findViewById<MaterialButton>(R.id.buttonAccept).visibility = if (sponsorship?.isAccepted == false) View.VISIBLE else View.GONE
        // Decline is always shown, whatever isAccepted holds.
        requireView().findViewById<MaterialButton>(R.id.buttonDecline).visibility = View.VISIBLE
    }

    override fun fillData() {

        profileViewModel.loadSponsorship(
            BodyBuilder(
                userId = userId,
                sponsorshipId = sponsorshipId
            )
        )

        requireView().findViewById<RoundedImageView>(R.id.imageViewCar).loadWithPlaceholder(
            sponsorship?.coverImage,
            R.color.placeholderEmptyColor
        )
        // Reads the cached sponsorship, which stays null until sponsorshipLiveData delivers, so
        // these views may first get null text; test() fills them when the data arrives.
        requireView().findViewById<MaterialTextView>(R.id.textViewCarName).text = sponsorship?.headline?.ifBlank { sponsorship?.brandName } ?: sponsorship?.brandName
        requireView().findViewById<MaterialTextView>(R.id.textViewCarModel).text = getString(R.string.pattern_garage_car_model,sponsorship?.modelName)
        requireView().findViewById<MaterialTextView>(R.id.textViewSponsorshipCategory).text = sponsorship?.category
        requireView().findViewById<MaterialTextView>(R.id.textViewSponsorship).text = sponsorship?.sponsorship
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_partnership_manage
}
