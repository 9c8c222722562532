/*
 * Shows a user's garage as three sections (current, previous and experienced vehicles), each with
 * its own adapter and listener, filled from ProfileViewModel.userGarageLiveData. fillData picks
 * the user from the navigation argument or the session and asks the view model to load the garage;
 * a swipe refresh and a successful CREATE_VEHICLE result reload it the same way. Removing a
 * vehicle first adjusts the section's visibility, then deletes the vehicle after a delay unless
 * the snackbar's undo cancels that job and puts the vehicle back at its old position. The add
 * menu, which opens vehicle creation for a result, appears only when the shown user is the session
 * user.
 */
package com.ixnerio.app.ui.profile.fragment

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Garage
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.GarageCarAdapter
import com.ixnerio.app.utils.extention.showSnackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_review_garage.view.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Deprecated("Probably we can do this inside ProfileFragment too.")
class ReviewGarageFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    /**
     * Injected, but fillData replaces it with the argument or session user; createOptionsMenu and
     * every loadGarage call read this property.
     */
    @Inject
    lateinit var user: User

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate defers building the adapter until bindData first uses it. Kotlin runs
     * property initializers in declaration order, and the listener it takes is declared further
     * down, so an eager initializer would receive null.
     */
    private val garageCarCurrentAdapter: GarageCarAdapter by lazy {
        GarageCarAdapter(garageCurrentClickListener)
    }

    private val garageCarPreviousAdapter: GarageCarAdapter by lazy {
        GarageCarAdapter(garagePreviousClickListener)
    }

    private val garageCarTestAdapter: GarageCarAdapter by lazy {
        GarageCarAdapter(garageTestClickListener)
    }

    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthenticationViewModel::class.java]
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    private var garage: Garage? = null

    private val safeArgs: ReviewGarageFragmentArgs by navArgs()

    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
    }

    private val garageCurrentClickListener = object : GarageCarAdapter.ActivityActionListener {
        override fun onRemove(vehicle: Vehicle?, position: Int) {

            // Exactly one item in the adapter hides the section. Any other count keeps it shown,
            // and a null item list counts as 0. For example, with items [A] the section becomes
            // GONE, and with [A, B] it stays VISIBLE.
            requireView().indicatorCarsCurrent.visibility =
                if ((garageCarCurrentAdapter.getItems()?.size ?: 0) == 1) View.GONE else View.VISIBLE
            // The list copies the indicator's visibility so the header and its rows always hide
            // and show together.
            requireView().recycleViewGarageCarsCurrent.visibility =
                requireView().indicatorCarsCurrent.visibility

            // The deletion runs after a delay so the user can still undo it
            val deleteJob = GlobalScope.launch {
                // Undo can stop the delete only while this 2750 ms wait is running, because
                // cancelling the job ends the delay before deleteVehicle is reached.
                delay(2750)
                // GlobalScope is not tied to this fragment, so the delete still runs if the screen
                // closes during the wait. A null vehicle throws here, inside the coroutine.
                profileViewModel.deleteVehicle(vehicle!!)
            }

            // The trailing lambda is the handler for the snackbar's undo action.
            showSnackbar(
                message = getString(R.string.vehicle_removed),
                actionText = getString(R.string.undo)
            ) {
                // In case of undo cancel the deletion job
                deleteJob.cancel()

                // Add the item back into the list
                garageCarCurrentAdapter.addItem(vehicle!!, position)

                // Show the section again
                requireView().indicatorCarsCurrent.visibility = View.VISIBLE
                requireView().recycleViewGarageCarsCurrent.visibility = View.VISIBLE
            }
        }

        // A tap in any of the three lists leads to the same vehicle details navigation.
        override fun onClick(vehicle: Vehicle, view: View) {
            onVehicleClick(vehicle)
        }
    }

    /**
     * Same remove and undo flow as the current list, but acting on the previous-vehicles adapter
     * and views.
     */
    private val garagePreviousClickListener = object : GarageCarAdapter.ActivityActionListener {
        override fun onRemove(vehicle: Vehicle?, position: Int) {
            requireView().indicatorCarsPrevious.visibility =
                if ((garageCarPreviousAdapter.getItems()?.size ?: 0) == 1) View.GONE else View.VISIBLE
            requireView().recycleViewGarageCarsPrevious.visibility =
                requireView().indicatorCarsPrevious.visibility

            // The deletion runs after a delay so the user can still undo it
            val deleteJob = GlobalScope.launch {
                delay(2750)
                profileViewModel.deleteVehicle(vehicle!!)
            }

            showSnackbar(
                message = getString(R.string.vehicle_removed),
                actionText = getString(R.string.undo)
            ) {
                // In case of undo cancel the deletion job
                deleteJob.cancel()

                // Add the item back into the list
                garageCarPreviousAdapter.addItem(vehicle!!, position)

                // Show the section again
                requireView().indicatorCarsPrevious.visibility = View.VISIBLE
                requireView().recycleViewGarageCarsPrevious.visibility = View.VISIBLE
            }
        }

        override fun onClick(vehicle: Vehicle, view: View) {
            onVehicleClick(vehicle)
        }
    }

    /**
     * Same remove and undo flow again, for the experienced list, which uses the views named Test.
     */
    private val garageTestClickListener = object : GarageCarAdapter.ActivityActionListener {
        override fun onRemove(vehicle: Vehicle?, position: Int) {
            requireView().indicatorCarsTest.visibility =
                if ((garageCarTestAdapter.getItems()?.size ?: 0) == 1) View.GONE else View.VISIBLE
            requireView().recycleViewGarageCarsTest.visibility =
                requireView().indicatorCarsTest.visibility

            // The deletion runs after a delay so the user can still undo it
            val deleteJob = GlobalScope.launch {
                delay(2750)
                profileViewModel.deleteVehicle(vehicle!!)
            }

            showSnackbar(
                message = getString(R.string.vehicle_removed),
                actionText = getString(R.string.undo)
            ) {
                // In case of undo cancel the deletion job
                deleteJob.cancel()

                // Add the item back into the list
                garageCarTestAdapter.addItem(vehicle!!, position)

                // Show the section again
                requireView().indicatorCarsTest.visibility = View.VISIBLE
                requireView().recycleViewGarageCarsTest.visibility = View.VISIBLE
            }
        }

        override fun onClick(vehicle: Vehicle, view: View) {
            onVehicleClick(vehicle)
        }
    }

    override fun bindData() {
        // Up navigation follows the nav graph with no drawer. When the graph cannot go up, the
        // fallback returns false, so the event is left unhandled.
        requireView().toolbarGarageReview.setupWithNavController(
            navController = findNavController(),
            configuration = AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener
                { false }
                .build()
        )
        requireView().toolbarGarageReview.title = getString(R.string.garage)
        requireView().toolbarGarageReview.setOnMenuItemClickListener(this)

        requireView().swipeRefresh.setOnRefreshListener(this)

        requireView().recycleViewGarageCarsCurrent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = garageCarCurrentAdapter
            isNestedScrollingEnabled = true
        }

        requireView().recycleViewGarageCarsPrevious.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = garageCarPreviousAdapter
            isNestedScrollingEnabled= true
        }

        requireView().recycleViewGarageCarsTest.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = garageCarTestAdapter
            isNestedScrollingEnabled = true
        }

        // Every emission stops the refresh spinner, including one without data. A null result
        // leaves all three lists showing their earlier content.
        profileViewModel.userGarageLiveData.observe(this, {
            requireView().swipeRefresh.isRefreshing = false
            if (it.data != null) {
                garage = it.data

                garageCarCurrentAdapter.setItems(it.data.current)
                // Only an empty list hides a section. A null list makes the comparison null == 0,
                // which is false, so that section stays VISIBLE with whatever setItems(null)
                // leaves in the adapter.
                requireView().indicatorCarsCurrent.visibility =
                    if (it.data.current?.size == 0) View.GONE else View.VISIBLE
                requireView().recycleViewGarageCarsCurrent.visibility =
                    requireView().indicatorCarsCurrent.visibility

                garageCarPreviousAdapter.setItems(it.data.previous)
                requireView().indicatorCarsPrevious.visibility =
                    if (it.data.previous?.size == 0) View.GONE else View.VISIBLE
                requireView().recycleViewGarageCarsPrevious.visibility =
                    requireView().indicatorCarsPrevious.visibility

                // The experienced vehicles fill the list and indicator named Test.
                garageCarTestAdapter.setItems(it.data.experienced)
                requireView().indicatorCarsTest.visibility =
                    if (it.data.experienced?.size == 0) View.GONE else View.VISIBLE
                requireView().recycleViewGarageCarsTest.visibility =
                    requireView().indicatorCarsTest.visibility

            }
        })

        profileViewModel.deleteVehicleLiveData.observeOwner(this, {

        })
    }

    override fun createOptionsMenu() {
        // The add menu is offered only when the shown user's id equals the session's userId.
        // Viewing someone else's garage shows no menu.
        if (user.id == getSession().userId)
            requireView().toolbarGarageReview.inflateMenu(R.menu.garage_review_menu)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_review_garage
    }

    override fun fillData() {
        // A user passed in the navigation arguments wins; otherwise the session user is used, and
        // the call throws if there is none.
        user = safeArgs.user ?: getSession().user!!

        // The user's id must be non-null here and in every later reload. The result arrives
        // through userGarageLiveData.
        profileViewModel.loadGarage(user.id!!)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Only a CREATE_VEHICLE result with RESULT_OK triggers a reload. Every result, handled or not,
     * is still passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.CREATE_VEHICLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reload the garage
                    profileViewModel.loadGarage(user.id!!)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The spinner started by the swipe is turned off by the userGarageLiveData observer when the
     * new garage arrives.
     */
    override fun onRefresh() {
        profileViewModel.loadGarage(user.id!!)
    }

    fun onVehicleClick(vehicle: Vehicle) {
        // A global action, so it can be reached from here without a dedicated edge; the tapped
        // vehicle becomes its argument.
        val directions = ReviewGarageFragmentDirections.actionGlobalVehicleDetails()
        directions.setVehicle(vehicle)

        findNavController().navigate(directions)
    }

    /**
     * Returns true only for action_add. A null item or any other id falls to false so the event
     * can be handled elsewhere.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_add -> {
                // Starting the activity from this fragment with CREATE_VEHICLE routes its result
                // back to onActivityResult here.
                getNavigator().loadActivity(PlainActivity::class.java, CreateVehicleFragment::class.java)
                    .forResult(RequestCode.CREATE_VEHICLE)
                    .start(this)

                return true
            }
            else -> {
                return false
            }
        }
    }

}
