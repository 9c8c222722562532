/*
 * Shows sponsorships in one RecyclerView through SponsorshipAdapter, taken either straight from
 * the navigation arguments or from the vehicle details that MotorShowViewModel loads. bindData
 * sets up the toolbar, the list and the details observer before fillData picks a source, so the
 * observer exists before any result can arrive. Both sources end in showSponsorships, which sets
 * the rows and, when there are none, the empty message. In the cars section a tap opens the
 * vehicle; in any other section it opens the management screen, as the cancel and edit actions do.
 */
package com.ixnerio.app.ui.common

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.adapters.SponsorshipAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import javax.inject.Inject

/**
 * A read-only list of sponsorships. "type" is the SponsorshipAdapter list type and "section"
 * says whether the rows are sponsors (SECTION_SPONSORS) or sponsored cars (SECTION_CARS). Without
 * a "sponsorship" array the sponsors of the "vehicle" argument are loaded.
 */
class SponsorshipListFragment : BaseFragment(), SponsorshipAdapter.SponsorshipActionListener {

    /**
     * Values of the "section" argument; any value other than SECTION_CARS is handled as the
     * sponsors section, both for the title and for taps.
     */
    companion object {
        const val SECTION_SPONSORS = 0
        const val SECTION_CARS = 1
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use with the injected factory, so it must not be read before inject has
     * filled viewModelFactory.
     */
    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    private val safeArgs: SponsorshipListFragmentArgs by navArgs()

    /**
     * Built once from the navigation arguments, so the list type and the cars flag stay fixed for
     * the fragment's life; the third argument is true only in the cars section.
     */
    private val sponsorshipAdapter by lazy {
        SponsorshipAdapter(this, safeArgs.type, safeArgs.section == SECTION_CARS, session.user, true)
    }

    override fun createLayout(): Int = R.layout.fragment_sponsorship_list

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarSponsorshipList)
        // With the toolbar argument set, the bottom bar is hidden and the toolbar takes its Up
        // behaviour from the nav graph; the fallback listener returns false when Up cannot
        // navigate.
        if (safeArgs.toolbar) {
            hideBottomNavigation()
            toolbar.setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            toolbar.title = getString(if (safeArgs.section == SECTION_CARS) R.string.sponsored_cars else R.string.sponsors)
        } else {
            toolbar.visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewSponsorshipList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sponsorshipAdapter
        }

        // The error branch puts the error's message into the adapter's empty state, or the
        // no-partnerships text when the error has no message, and returns true to the observe
        // helper.
        motorShowViewModel.vehicleDetailLiveData.observe(this, {
            hideLoader()
            showSponsorships(it.data?.sponsors)
        }, { error, _ ->
            hideLoader()
            sponsorshipAdapter.errorMessage = error.message ?: getString(R.string.no_partnerships)
            true
        })
    }

    override fun fillData() {
        val given = safeArgs.sponsorship
        val vehicleId = safeArgs.vehicle?.id
        // A passed array takes priority; the network load runs only when no array was given and
        // the vehicle argument has an id. With neither, showSponsorships(null) ends in the empty
        // message.
        if (given == null && vehicleId != null) {
            showLoader()
            motorShowViewModel.getVehicleDetail(vehicleId)
        } else {
            showSponsorships(given?.toList())
        }
    }

    private fun showSponsorships(list: List<Sponsorship>?) {
        // Null and an empty list both end in the no-partnerships message.
        sponsorshipAdapter.setItems(list?.toMutableList())
        if (list.isNullOrEmpty()) sponsorshipAdapter.errorMessage = getString(R.string.no_partnerships)
    }

    override fun onClick(t: Sponsorship, view: View) {
        // In the cars section a row stands for a vehicle, so a Vehicle holding only the row's
        // vehicleId is passed to the details screen.
        if (safeArgs.section == SECTION_CARS) {
            val details = SponsorshipListFragmentDirections.actionGlobalVehicleDetails()
            details.setVehicle(Vehicle(id = t.vehicleId))
            findNavController().navigate(details)
        } else {
            findNavController().navigate(
                SponsorshipListFragmentDirections.actionPartnershipToManagement().setSponsorship(t))
        }
    }

    // Ending or changing a partnership is done on the management screen.
    override fun onCancel(sponsorship: Sponsorship) {
        findNavController().navigate(
            SponsorshipListFragmentDirections.actionPartnershipToManagement().setSponsorship(sponsorship))
    }

    override fun onEdit(sponsorship: Sponsorship) {
        onCancel(sponsorship)
    }
}
