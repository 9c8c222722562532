/*
 * Shows a paged, vertical list of one user's cars. When the viewer is that user, it also offers a
 * button to add a car. onAttach picks the user from the arguments and decides ownership. bindData
 * sets up the toolbar and adapter, plus a PagingManager that sends each page request to
 * MotorShowViewModel.getUserCars, and an observer that passes each LiveData result back to that
 * manager. fillData then starts paging. Tapping a car opens its details, and the edit action opens
 * the create screen with the car id.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.adapter.CarAdapter
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

/**
 * all user Cars
 */
class ProfileGarageFragment : BaseFragment() {
    companion object {
        const val KEY_USER_ID = "USER_ID"
    }

    val TAG="Thd/ProfGaragFrag"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the injected factory is read only on first use; touching it before inject runs would
     * throw for the lateinit property.
     */
    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[MotorShowViewModel::class.java]
    }

    /**
     * api paging manager
     */
    lateinit var carsPaging: PagingManager<NewCar>

    /**
     * is current user the same user as [userIdToDisplay]
     */
    private var myProfile = false

    /**
     * cars adapter
     */
    private val carAdapter: CarAdapter by lazy {
        // Lazy lets it refer to carItemClick, which is declared further down and set by the time
        // the adapter is first built.
        CarAdapter(carItemClick,session)
    }

    /**
     * user id to have all Cars to display
     */
    private var userIdToDisplay: Int? = null

    /**
     * car item click and manipulation
     */
    private inner class CarItemClick : OnRecycleItemClick<NewCar> , CarAdapter.Listener {
        override fun onClick(t: NewCar, view: View) {

        }

        /**
         * navigate to the car details
         */
        override fun carClick(car: NewCar) {
            val bundle = Bundle()
            // A car without an id throws here instead of navigating.
            bundle.putInt("CAR_ID", car.id!!)
            findNavController(requireView()).navigate(R.id.dest_carDetails, bundle)
        }

        override fun editCarClick(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)
            findNavController(requireView()).navigate(R.id.dest_carCreateFragment, bundle)
        }

        override fun selectCarClick(car: NewCar, selectedCars: ArrayList<Int>) {

        }
    }

    /**
     * car item click listener
     */
    private val carItemClick = CarItemClick()

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_profile_garage

    /**
     * get [KEY_USER_ID] navArg
     * set [myProfile] and display the session user if no user id is given or it is the session user's
     */
    override fun onAttach(context: Context) {
        Log.v(TAG,"onAttach")
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent, which the check below treats as the
            // session user.
            userIdToDisplay = it.getInt(KEY_USER_ID)
        }
        // If the arguments bundle is null, userIdToDisplay stays null, so neither test matches and
        // the fragment is not treated as the user's own profile.
        if (userIdToDisplay == 0 || userIdToDisplay == session.userId.toInt()) {
            myProfile = true
            userIdToDisplay = session.userId.toInt()
        }
    }

    override fun bindData() {
        Log.v(TAG,"bindData")
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarProfileGarage))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")

        if (myProfile) {
            // For other users, the button keeps whatever visibility the layout declares.
            requireView().findViewById<MaterialButton>(R.id.addNewCarButton).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.addNewCarButton).setOnClickListener {
                findNavController(requireView()).navigate(R.id.dest_carCreateFragment)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).adapter = carAdapter

        // Built here, not in a field, because it needs the view; fillData depends on this having
        // run first.
        carsPaging = object : PagingManager<NewCar>(
            requireContext(),
            requireView().findViewById(R.id.garageRecyclerView),
            0,
            carAdapter
        ) {
            // Results do not come back from this call; they arrive through getUserCarsLiveData,
            // observed below.
            override fun loadPage(start: Int, size: Int) {
                motorShowViewModel.getUserCars(start, size, userIdToDisplay)
            }
        }

        carsPaging.setEmptyText("No more Cars")

        motorShowViewModel.getUserCarsLiveData.observe(viewLifecycleOwner, Observer<NewDataWrapper<Page<NewCar>>> {
            // An error, a null page or an empty result list all reach the manager as null.
            if (it.throwable == null && it.data?.results.isNullOrEmpty().not()) {
                carsPaging.pageLoaded(it.data)
            } else {
                carsPaging.pageLoaded(null)
            }
        })
    }

    override fun fillData() {
        Log.v(TAG,"fillData")
        // Throws if bindData has not yet set the lateinit carsPaging.
        carsPaging.start()
    }
}
