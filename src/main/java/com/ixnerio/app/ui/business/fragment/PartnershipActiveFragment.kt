/*
 * Lists a business's sponsorships and lets the user open or cancel them. fillData asks
 * ProfileViewModel for the business's sponsorships, and the businessSponsorshipLiveData observer
 * filters and shows them. A cancel passes through an OK/cancel dialog to AlertsViewModel, whose
 * notificationActionLiveData result starts a fresh load of the same list. Whether the viewer owns
 * the business is computed once from the session and drives both the filter and the last adapter
 * argument.
 */
package com.ixnerio.app.ui.business.fragment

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
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.adapters.SponsorshipAdapter
import com.ixnerio.app.ui.alerts.AlertsViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.showAlert
import javax.inject.Inject

/**
 * The partnerships of the business in the "user" argument: every sponsored car. The owner of the
 * business also sees the requests not accepted yet and can cancel any of them; other users see
 * the accepted ones only. With "toolbar" false the screen is embedded and shows no toolbar.
 */
class PartnershipActiveFragment : BaseFragment(), SponsorshipAdapter.SponsorshipActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to this fragment and created on first use, so viewModelFactory
     * has to be injected before bindData reads them.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    private val alertsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AlertsViewModel::class.java]
    }

    private val safeArgs: PartnershipActiveFragmentArgs by navArgs()

    private val user by lazy { safeArgs.user }

    /**
     * Computed once on first read, so a later change of the session user is not seen by this
     * fragment.
     */
    private val isOwner by lazy { user.id == session.userId }

    private val sponsorshipAdapter by lazy {
        // The last argument is true for every viewer except the owner.
        SponsorshipAdapter(this, SponsorshipAdapter.TYPE_BUSINESS, true, user, !isOwner)
    }

    override fun createLayout(): Int = R.layout.fragment_partnership_active

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarPartnershipActive)
        // PartnershipFragment passes false, so on that screen the only toolbar is the parent's.
        if (safeArgs.toolbar) {
            toolbar.setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            toolbar.title = getString(R.string.active_partnerships)
        } else {
            toolbar.visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewPartnershipActive).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sponsorshipAdapter
        }

        profileViewModel.businessSponsorshipLiveData.observe(this, {
            hideLoader()
            // Only the owner sees requests that are still waiting for an answer.
            val list = it.data?.filter { sponsorship -> isOwner || sponsorship.isAccepted == true }
            // For a non-owner an item whose isAccepted is false or null is dropped: values true,
            // false and null leave one item. A null data list stays null and still triggers the
            // empty message.
            sponsorshipAdapter.setItems(list?.toMutableList())
            if (list.isNullOrEmpty()) sponsorshipAdapter.errorMessage = getString(R.string.no_partnerships)
        }, { error, _ ->
            hideLoader()
            // The adapter shows the server message or, without one, the same text as an empty
            // list.
            sponsorshipAdapter.errorMessage = error.message ?: getString(R.string.no_partnerships)
            true
        })

        // A cancelled partnership is gone from the server, so the list is loaded again.
        alertsViewModel.notificationActionLiveData.observe(this, {
            loadPartnerships()
        })
    }

    override fun fillData() {
        loadPartnerships()
    }

    /**
     * Shared by the first load and the reload after an action; the list observer hides the loader
     * again when the result arrives.
     */
    private fun loadPartnerships() {
        showLoader()
        profileViewModel.loadBusinessSponsorship(BodyBuilder(businessId = user.id))
    }

    override fun onClick(t: Sponsorship, view: View) {
        findNavController().navigate(
            PartnershipActiveFragmentDirections.actionPartnershipToManagement().setSponsorship(t))
    }

    /**
     * Nothing is sent unless the user confirms; the cancel button runs an empty lambda.
     */
    override fun onCancel(sponsorship: Sponsorship) {
        showAlert(
            R.string.app_name,
            R.string.confirm_cancel_partnership,
            android.R.string.ok,
            {
                // The loader shown here stays up through the reload that follows a successful
                // action, and the list observer hides it.
                showLoader()
                // Action 0 declines, the same call the sponsorship request screen sends.
                alertsViewModel.sponsorAction(Alerts(id = sponsorship.id), 0)
            },
            android.R.string.cancel,
            {})
    }

    override fun onEdit(sponsorship: Sponsorship) {
        // The root view only fills the view parameter, which onClick does not read.
        onClick(sponsorship, requireView())
    }
}
