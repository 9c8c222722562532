/*
 * Loads the sponsorships of the vehicle passed in the navigation arguments and keeps the list in
 * step with the server. fillData asks MotorShowViewModel for the vehicle detail, and the
 * vehicleDetailLiveData observer puts that detail's sponsors into the adapter. The invite button
 * and each row's edit action open other screens for a result. onActivityResult turns the returned
 * Sponsorship into an invite or an update call. When either call succeeds, its observer only calls
 * loadSponsors again, so the list is reloaded from the server and never patched locally.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.adapters.SponsorshipAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import javax.inject.Inject

/**
 * The sponsors of the owner's own vehicle. The owner invites a business (the same business picker
 * and invitation form as the vehicle form), edits what a sponsor provides, and opens a
 * partnership to manage it.
 */
class VehicleSponsorshipFragment : BaseFragment(), SponsorshipAdapter.SponsorshipActionListener {

    /**
     * Set by component.inject in inject(). Because it is lateinit, motorShowViewModel must not be
     * read before injection, since its lazy block uses this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the three LiveData observed in bindData belong to this screen's
     * own view model instance.
     */
    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    private val safeArgs: VehicleSponsorshipFragmentArgs by navArgs()

    /**
     * Read lazily from the arguments. A null id makes loadSponsors do nothing, so nothing is
     * requested or shown.
     */
    private val vehicle by lazy { safeArgs.vehicle }

    /**
     * Lazy so that safeArgs is read only after the fragment has its arguments. Its items are also
     * the current list that the invite button and onEdit read from.
     */
    private val sponsorshipAdapter by lazy {
        SponsorshipAdapter(this, SponsorshipAdapter.TYPE_USER, false, safeArgs.user, false)
    }

    override fun createLayout(): Int = R.layout.fragment_vehicle_sponsorship

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Wires the views only; loading is left to fillData. The fallback up listener returns false,
     * so an up press the graph cannot handle is reported as not handled.
     */
    override fun bindData() {
        hideBottomNavigation()
        requireView().findViewById<Toolbar>(R.id.toolbarVehicleSponsorship).apply {
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            title = getString(R.string.sponsors)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVehicleSponsors).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sponsorshipAdapter
        }
        requireView().findViewById<MaterialButton>(R.id.buttonInviteVehicleSponsor).setOnClickListener {
            navigator.loadActivity(PlainActivity::class.java, InviteFriendsFragment::class.java)
                .addBundle(bundleOf(
                    "title" to getString(R.string.add_sponsors),
                    "selected_user" to ArrayList<Any?>().apply {
                        // Sends the business of each current sponsorship to the picker. When the
                        // adapter has no items yet, an empty ArrayList is sent rather than null.
                        sponsorshipAdapter.items?.forEach { add(it.business) }
                    },
                    "type" to InviteFriendsFragment.TYPE_BUSINESS,
                    "modelName" to "${vehicle.brand} ${vehicle.model}",
                    "vehicleId" to vehicle.id
                ))
                .forResult(RequestCode.CREATE_VEHICLE_ADD_SPONSOR)
                .start(this)
        }

        // Each answer replaces the whole list, and a null or empty sponsor list also sets the
        // empty-state text. The error branch shows the error's message in the same place, falling
        // back to the same text.
        motorShowViewModel.vehicleDetailLiveData.observe(this, {
            hideLoader()
            sponsorshipAdapter.setItems(it.data?.sponsors)
            if (it.data?.sponsors.isNullOrEmpty()) sponsorshipAdapter.errorMessage = getString(R.string.no_partnerships)
        }, { error, _ ->
            hideLoader()
            sponsorshipAdapter.errorMessage = error.message ?: getString(R.string.no_partnerships)
            true
        })
        // After an invitation or a change the sponsors are loaded again from the server.
        motorShowViewModel.inviteSponsorLiveData.observe(this, { loadSponsors() }, { error, _ ->
            hideLoader()
            showMessage(error.message)
            true
        })
        motorShowViewModel.updateSponsorLiveData.observe(this, { loadSponsors() }, { error, _ ->
            hideLoader()
            showMessage(error.message)
            true
        })
    }

    override fun fillData() {
        loadSponsors()
    }

    /**
     * The loader is shown only when a request is actually made. The detail observer in bindData
     * hides it again on success and on error.
     */
    private fun loadSponsors() {
        vehicle.id?.let {
            showLoader()
            motorShowViewModel.getVehicleDetail(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 140 is a new invitation from the business picker, 141 a changed sponsorship.
        if (resultCode == Activity.RESULT_OK) {
            // The returned sponsorship is stamped with this vehicle's id and the session's user
            // id, whatever the child screen set, before it goes to the server.
            val sponsorship = data?.getParcelableExtra<Sponsorship>("sponsorship")
            if (sponsorship != null) {
                sponsorship.vehicleId = vehicle.id
                sponsorship.userId = session.userId
                showLoader()
                // The request code chooses the call: a new invitation goes to inviteSponsor and an
                // edit started by onEdit goes to updateSponsor. A successful answer to either
                // reloads the list.
                when (requestCode) {
                    RequestCode.CREATE_VEHICLE_ADD_SPONSOR -> motorShowViewModel.inviteSponsor(sponsorship)
                    RequestCode.ADD_SPONSOR_FROM_DETAILS -> motorShowViewModel.updateSponsor(sponsorship)
                }
            }
        }
        // Called after the handling above, so the base class still receives every result,
        // including results this screen ignores.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Any row tap opens the management screen with that sponsorship as its argument. The view
     * passed in is not used.
     */
    override fun onClick(t: Sponsorship, view: View) {
        findNavController().navigate(
            VehicleSponsorshipFragmentDirections.actionPartnershipToManagement().setSponsorship(t))
    }

    override fun onCancel(sponsorship: Sponsorship) {
        // Cancelling does nothing here; it opens the same management screen as a tap.
        onClick(sponsorship, requireView())
    }

    /**
     * position is the sponsorship's index in the adapter: -1 if it is not found and null if the
     * adapter has no items. The result comes back under ADD_SPONSOR_FROM_DETAILS and becomes an
     * update.
     */
    override fun onEdit(sponsorship: Sponsorship) {
        navigator.loadActivity(PlainActivity::class.java, CompleteInviteSponsorFragment::class.java)
            .addBundle(bundleOf("position" to sponsorshipAdapter.items?.indexOf(sponsorship), "sponsorship" to sponsorship))
            .forResult(RequestCode.ADD_SPONSOR_FROM_DETAILS)
            .start(this)
    }
}
