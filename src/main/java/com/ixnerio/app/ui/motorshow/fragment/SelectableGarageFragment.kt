/*
 * Shows the user's cars page by page so they can pick which ones take part in an event, then syncs
 * that choice with the event. The paging manager asks the motor-show view model for pages and gets
 * them back through an observer. The event view model supplies the cars already registered, which
 * become the baseline. A Register tap compares the adapter's current selection with that baseline
 * and sends one add request per new car and one remove request per dropped car. The fragment
 * counts the replies and opens the event screen once every request has been answered. fillData
 * must run after bindData, because bindData creates the paging manager and the observers.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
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
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class SelectableGarageFragment : BaseFragment() {

    val TAG: String = "Thd/SelectGaragFrag"

    /**
     * Assigned in bindData. fillData and selectCarClick call into it, so both depend on bindData
     * having run first.
     */
    lateinit var carsPaging : PagingManager<NewCar>

    /**
     * The last non-empty page received. A failed or empty page leaves it unchanged, and
     * selectCarClick passes it to the paging manager again.
     */
    private var cars: Page<NewCar>? = null
    /**
     * Read from the arguments in onAttach. It stays null when there are no arguments.
     * Bundle.getInt gives 0 when the key is missing.
     */
    private var eventIdToAddCarsTo: Int? = null
    /**
     * The adapter's own selection list, not a copy. It stays null until the first selection
     * callback, and while it is null a Register tap builds no requests.
     */
    private var selectedCarsArr: ArrayList<Int>? = null

    /**
     * The ids that were registered on the event at the last successful load. registerCars diffs
     * the current selection against this list.
     */
    private val alreadyRegisteredCarsOnEvent = arrayListOf<Int>()
    /**
     * A var because registerCars replaces it with a fresh list or a copy of the selection.
     */
    var carsToAdd = arrayListOf<Int>()
    /**
     * Rebuilt with clear() on each registration, and its size is the count that removal replies
     * are checked against.
     */
    val carsToRemove = arrayListOf<Int>()
    /**
     * Set by any load of registered cars that does not fail, even an empty one. Until then,
     * registerCars only records the tap.
     */
    private var registeredCarsLoaded = false
    /**
     * True while add or remove replies are still outstanding. It blocks repeated taps and gates
     * navigation.
     */
    private var registerRequestsPending = false
    /**
     * Records a Register tap made before the registered cars arrived, so the registered-cars
     * observer can run it later.
     */
    private var registerWhenLoaded = false

    /**
     * Reset to zero by registerCars and compared with the list sizes in
     * verifyIfAllRequestsWereAttended.
     */
    private var addResponsesReceived = 0
    private var removeResponsesReceived = 0

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MotorShowViewModel::class.java)
    }
    private val eventsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    private val carAdapter by lazy {
        CarAdapter(carItemClick, session, "selectable_garage", requireContext())
    }

    protected override fun createLayout(): Int {
        return R.layout.fragment_selectable_garage
    }

    override fun onAttach(context: Context) {
        Log.v(TAG,"onAttach")
        super.onAttach(context)
        arguments?.let {
            eventIdToAddCarsTo = it.getInt(KEY_EVENT_ID)
        }
    }

    private val carItemClick = object : OnRecycleItemClick<NewCar>, CarAdapter.Listener {
        override fun onClick(t: NewCar, view: View) {
        }

        override fun carClick(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, bundle)
        }

        // Greys out and disables the Register button when nothing is selected, and enables it
        // otherwise. It then keeps the adapter's list and passes the stored page to the paging
        // manager again.
        override fun selectCarClick(car: NewCar, selectedCars: ArrayList<Int>) {

            if (selectedCars.isEmpty()){
                requireView().findViewById<MaterialButton>(R.id.registerCarButton).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.registerCarButton)
                    .setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.ef_grey)
                    )
            } else {
                requireView().findViewById<MaterialButton>(R.id.registerCarButton).isEnabled = true
                requireView().findViewById<MaterialButton>(R.id.registerCarButton)
                    .setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.button_Toolbar)
                    )
            }

            selectedCarsArr = selectedCars
            carsPaging.pageLoaded(cars)
        }
        override fun editCarClick(car: NewCar) {
        }
    }



    protected override fun bindData() {
        Log.v(TAG,"bindData")
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarProfileGarage))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")

        requireView().findViewById<MaterialButton>(R.id.registerCarButton).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.registerCarButton).setOnClickListener(View.OnClickListener {
            val navController: NavController = Navigation.findNavController(requireView())
            navController.navigate(R.id.dest_carCreateFragment)
        })

        val recyclerView: RecyclerView = requireView().findViewById(R.id.garageRecyclerView)
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = carAdapter

        // loadPage only starts the request. The reply comes back through the getUserCarsLiveData
        // observer below, which passes it to pageLoaded.
        carsPaging = object :
            PagingManager<NewCar>(requireContext(), recyclerView, 0, carAdapter) {
            override fun loadPage(start: Int, size: Int) {
                motorShowViewModel.getUserCars(start, size, session.userId.toInt())
            }
        }
        carsPaging.setEmptyText("No more Cars")

        eventsViewModel.getRegisteredVehiclesFromUserLiveData.observe(viewLifecycleOwner, object : Observer<NewDataWrapper<ArrayList<Int>>> {
            override fun onChanged(wrapper: NewDataWrapper<ArrayList<Int>>) {
                // Only a non-empty result marks cars as selected and remembers them as registered;
                // an empty or failed one leaves the adapter's selection unchanged.
                if (wrapper.throwable == null) {
                    // An empty successful result still counts as loaded and clears the baseline.
                    // After that, every selected car is treated as new.
                    registeredCarsLoaded = true
                    alreadyRegisteredCarsOnEvent.clear()
                }
                if (wrapper.throwable == null && wrapper.data != null && !wrapper.data!!.isEmpty())
                {

                    // The adapter now shares the same list object as the baseline source, so the
                    // registered cars show up as selected.
                    carAdapter.selectedCarsIds = wrapper.data
                    alreadyRegisteredCarsOnEvent.addAll(wrapper.data!!)
                    carAdapter.notifyDataSetChanged()
                } else
                {
                    // Without the registered cars the selection cannot be compared, so a Register
                    // tap waits for a successful load.
                    if (wrapper.throwable != null) showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_generic_action), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                    System.out.print("Problem")
                }
                // A Register tap that came before this load is carried out now.
                if (registeredCarsLoaded && registerWhenLoaded) {
                    registerWhenLoaded = false
                    registerCars()
                }
            }
        })

        motorShowViewModel.getUserCarsLiveData.observe(viewLifecycleOwner, object : Observer<NewDataWrapper<Page<NewCar>>> {
            override fun onChanged(wrapper: NewDataWrapper<Page<NewCar>>) {
                if (wrapper.throwable == null && wrapper.data?.results != null && !wrapper.data?.results.isNullOrEmpty()) {
                    cars = wrapper.data
                    // A failed or empty reply passes null to the paging manager and keeps the
                    // previous page in cars.
                    carsPaging.pageLoaded(wrapper.data)
                } else {
                    carsPaging.pageLoaded(null)
                }
            }
        })

        eventsViewModel.registerVehiclesToEventLiveData.observe(viewLifecycleOwner, object : Observer<NewDataWrapper<Void>> {
            override fun onChanged(wrapper: NewDataWrapper<Void>) {
                // Every reply is counted, failures included, because the throwable is not checked.
                // Navigation therefore follows the last reply whatever its outcome.
                addResponsesReceived++
                verifyIfAllRequestsWereAttended()
            }
        })

        eventsViewModel.removeRegisteredVehiclesToEventLiveData.observe(viewLifecycleOwner, object : Observer<NewDataWrapper<Void>> {
            override fun onChanged(wrapper: NewDataWrapper<Void>) {
                removeResponsesReceived++
                verifyIfAllRequestsWereAttended()
            }
        })


        requireView().findViewById<MaterialButton>(R.id.registerCarButton).setOnClickListener {
            registerCars()
        }
    }

    /**
     * Navigates only after replies have been counted for every request sent. For example, with 2
     * adds and 1 remove, it navigates on the third reply, once the counters reach 2 and 1. The
     * pending flag keeps stray replies from navigating when nothing is outstanding, and it is
     * cleared so navigation happens once.
     */
    private fun verifyIfAllRequestsWereAttended() {
        if (registerRequestsPending && addResponsesReceived == carsToAdd.size && removeResponsesReceived == carsToRemove.size) {
            registerRequestsPending = false
            val bundle = Bundle()
            bundle.putString("ORIGIN", "REGISTER_CARS")
            bundle.putInt(KEY_EVENT_ID, eventIdToAddCarsTo!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_eventMainFragment, bundle)
        }
    }

    /**
     * Starts loading the first page and the registered cars together. With no event id, the
     * registered cars never load, so a Register tap only sets registerWhenLoaded.
     */
    protected override fun fillData() {
        Log.v(TAG,"fillData")
        carsPaging.start()

        eventIdToAddCarsTo?.let {
            eventsViewModel.getRegisteredVehiclesFromUser(it,session.userId.toInt())
        }
    }

    protected override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Works out the difference between the selection and the baseline and sends the requests. For
     * example, with registered [1,2] and selected [2,3], it adds 3 and removes 1, so it waits for
     * one reply of each kind.
     */
    fun registerCars(){
        Log.v(TAG,"registerCars")
        // A tap while replies are outstanding is ignored, so duplicate requests are not sent.
        if (registerRequestsPending) return
        if (!registeredCarsLoaded) {
            registerWhenLoaded = true
            return
        }
        // A fresh list is needed because the copy made below may still be held from an earlier
        // run.
        carsToAdd = arrayListOf()
        carsToRemove.clear()
        if (selectedCarsArr != null) {

            val userSelectedCars = selectedCarsArr!!
            // With no registered cars known, every selected id is added and none removed;
            // carsToAdd then holds a copy of the list the adapter handed over.
            if (alreadyRegisteredCarsOnEvent.isEmpty()) {
                carsToAdd = ArrayList(userSelectedCars)
            } else {
                //Discover the added Cars, the ones user selected and wasn't selected before
                for (userSelectedCar in userSelectedCars) {
                    if (!alreadyRegisteredCarsOnEvent.contains(userSelectedCar)) {
                        carsToAdd.add(userSelectedCar)
                    }
                }

                //Discover the removed cars, the ones were selected and now the user unselected them
                for (alreadyRegisteredCar in alreadyRegisteredCarsOnEvent) {
                    if (!userSelectedCars.contains(alreadyRegisteredCar)) {
                        carsToRemove.add(alreadyRegisteredCar)
                    }
                }
            }
        }
        // The counters are reset before anything is sent, so replies to this round are counted
        // from zero.
        addResponsesReceived = 0
        removeResponsesReceived = 0
        // When the selection matches the baseline, nothing is sent, the flag stays false, and no
        // navigation follows.
        registerRequestsPending = carsToAdd.isNotEmpty() || carsToRemove.isNotEmpty()
        //actually add/remove the cars from the event
        for (carIdToAdd in carsToAdd) {
            eventsViewModel.registerVehiclesToEvent(eventIdToAddCarsTo!!,session.userId.toInt(),carIdToAdd)
        }
        for (carIdToRemote in carsToRemove) {
            eventsViewModel.removeRegisteredVehiclesToEvent(eventIdToAddCarsTo!!,session.userId.toInt(),carIdToRemote)
        }
    }

    companion object {
        /**
         * The argument key for the event id, also put into the bundle that opens the event screen.
         */
        const val KEY_EVENT_ID = "eventId"
    }
}
