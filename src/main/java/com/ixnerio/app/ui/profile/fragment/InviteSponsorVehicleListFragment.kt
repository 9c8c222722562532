/*
 * Lists the session user's garage vehicles so one can be chosen for a sponsor invitation. bindData
 * sets up the toolbar, subscribes to the profile view model's garage data, attaches the adapter to
 * the recycler view and only then requests the garage, so results reach a list that is already
 * observed and attached. Tapping a vehicle opens CompleteInviteSponsorFragment with a Sponsorship
 * built from the "user" argument and the chosen vehicle.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.GarageCarAdapter
import javax.inject.Inject

class InviteSponsorVehicleListFragment : BaseFragment(),
    GarageCarAdapter.ActivityActionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MotorShowViewModel::class.java)
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Read lazily from the "user" argument; when that argument is absent, vehicle taps do nothing
     * because onClick needs it.
     */
    private val user: User? by lazy {
        arguments?.getParcelable<User>("user")
    }

    private val garageCarCurrentAdapter: GarageCarAdapter by lazy {
        GarageCarAdapter(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_invite_sponsor_vehicle_list
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        setHasOptionsMenu(true)
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarVehicles))
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle(R.string.invite_a_sponsor)
        // The second lambda handles error responses: it shows the server message, falls back to
        // the empty-garage text when there is none, and returns true to the observe call.
        profileViewModel.userGarageLiveData.observe(this, { it ->
            it.data?.let {
                // A response whose data has no current list shows the empty-garage message instead
                // of an empty list.
                if (it.current != null)
                    garageCarCurrentAdapter.setItems(it.current)
                else garageCarCurrentAdapter.setErrorMessage(
                    getString(R.string.error_empty_current_garage)
                )
            }
        }, { _, body ->
            garageCarCurrentAdapter.setErrorMessage(
                body?.message ?: getString(R.string.error_empty_current_garage)
            )
            true
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCurrentCars).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = garageCarCurrentAdapter
        }
        profileViewModel.loadGarage(session.userId)
    }

    override fun fillData() {

    }

    override fun onClick(t: Vehicle, view: View) {
        user?.let {
            // Sponsorship(it) wraps the invited user, and the tapped vehicle t is passed alongside
            // it under the "vehicle" key.
            navigator.load(CompleteInviteSponsorFragment::class.java)
                    .setBundle(
                            bundleOf("sponsorship" to Sponsorship(it),"vehicle" to t)
                    ).replace(true)
        }
    }

    override fun onRemove(vehicle: Vehicle?, position: Int) {

    }

}
