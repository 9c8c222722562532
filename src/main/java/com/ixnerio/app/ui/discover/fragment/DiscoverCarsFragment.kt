/*
 * Shows an endless-scrolling grid of cars that are fetched page by page through
 * MotorShowViewModel, and opens the car details screen when a tile is pressed or clicked. bindData
 * builds a PagingManager whose loadPage asks the view model for a page, and a LiveData observer
 * hands each response back to that pager; fillData then starts paging a single time. Two flags
 * control requests: loading blocks a second request until a response arrives, and stopLoader ends
 * loading for good once a page marks the end. onPause stores the first visible position, and
 * onResume scrolls back to it.
 */
package com.ixnerio.app.ui.discover.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.discover.adapter.CarGridAdapter
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.kodly.SpacesItemDecoration
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_discover_car.*

class DiscoverCarsFragment : BaseFragment(), CarGridAdapter.CarGridActionListener {

    val TAG = "Thd/DiscCarFr"
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created on first use and scoped to this fragment, so viewModelFactory must already be
    // injected by then.
    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }
    // Stays true until a short or empty page arrives; once false, loadPage sends no more requests
    // and every later response takes the else branch.
    private var stopLoader = true
    // True means loadPage may send a request; every response sets it back to true.
    private var loading = true

    override fun createLayout(): Int {
        return R.layout.fragment_discover_car
    }

    private fun bindViews() {
        // all car
        // the grid pattern repeats every 18 items, with large tiles at offsets 0 and 10
        val layoutManager =
            SpannedGridLayoutManager(object : SpannedGridLayoutManager.GridSpanLookup {
                override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                    // For example, position 28 gives 28 % 18 = 10 and gets a 2x2 tile, while
                    // position 19 gives 1 and gets a 1x1 tile.
                    return when (position % 18) {
                        0, 10 -> {
                            SpannedGridLayoutManager.SpanInfo(2, 2)
                        }
                        else -> SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                }
            }, 3, 1.0f)
        with(recyclerViewDiscoverCar) {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            addItemDecoration(
                SpacesItemDecoration(
                    spacingInPixels
                )
            )
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun bindData() {
        val context = requireContext()
        // The pager starts at offset 0 and feeds the same adapter that the grid displays.
        paging =
            object : PagingManager<NewCar>(context, recyclerViewDiscoverCar, 0, carGridAdapter) {
                override fun loadPage(skip: Int, take: Int) {
                    if (stopLoader && loading) {
                        // Only skip and take are sent, and every other filter argument is null.
                        motorShowViewModel.getCars(skip, take, null, null, null, null, null, null)
                        loading = false
                    }
                }
            }
        val swipe: SwipeRefreshLayout = swipeRefreshGridCars
        paging.addSwipe(swipe)
        motorShowViewModel.getCarsLiveData.observe(this, Observer<NewDataWrapper<Page<NewCar>>> {
            if (it.throwable == null && stopLoader) {
                paging.pageLoaded(it.data!!)
                loading = true
                pbAllCars.visibility = View.GONE

                // A page of 7 results (7 % 10 = 7) ends the list, and a page of 10 or 20 keeps
                // paging going. An empty page needs the separate check because 0 % 10 is also 0.
                if ((it.data?.results?.size ?: 0) % 10 != 0 || it.data?.results.isNullOrEmpty()) {
                    // end of the list reached
                    paging.pageLoaded(null)
                    stopLoader = false
                    paging.showMessageEmptyFooter()
                }
            } else {
                // Re-arms loadPage so a failed request can be retried.
                loading = true
                pbAllCars.visibility = View.GONE
            }
        })
        bindViews()
    }

    override fun fillData() {
        Log.i(TAG, "count = " + carGridAdapter.totalItemCount)
        // Later fillData calls on the same fragment instance skip start, so the pager is started
        // only once.
        if (!pagingStarted) {
            paging.start()
            pagingStarted = true
        }
    }

    override fun onPress(car: NewCar) {
        val bundle = Bundle()
        // The car's id becomes the CAR_ID argument of the details destination.
        bundle.putInt("CAR_ID", car.id!!)
        val navController = Navigation.findNavController(requireView())
        navController.navigate(R.id.dest_carDetails, bundle)
    }

    override fun onPause() {
        super.onPause()

        try {
            // Any exception here is only logged, and the position stored earlier is kept.
            lastFirstVisiblePosition = (recyclerViewDiscoverCar.layoutManager!! as SpannedGridLayoutManager).
                getFirstVisibleItemPosition()
        } catch (ex: Exception) {
            Log.i(TAG,"carlist exception 22 " + ex)
        }
    }
    // Zero means no scroll is restored, so a stored position of 0 leaves the grid as it is.
    var lastFirstVisiblePosition = 0
    override fun onResume() {
        super.onResume()
        try {
            // The scroll runs 100 ms later on the main thread rather than during onResume itself.
            Handler(Looper.getMainLooper()).postDelayed({
                if (lastFirstVisiblePosition != 0) recyclerViewDiscoverCar.scrollToPosition(lastFirstVisiblePosition)
            }, 100L)
        } catch (ex: Exception) {
            Log.i(TAG,"carlist exception " + ex)
        }
    }
    override fun onClick(t: NewCar, view: View) {
        val bundle = Bundle()
        // Uses the same CAR_ID argument and destination as onPress.
        bundle.putInt("CAR_ID", t.id!!)
        val navController = Navigation.findNavController(requireView())
        navController.navigate(R.id.dest_carDetails, bundle)
    }
    //******* PAGING RELATED ********
    var pagingStarted = false
    // Assigned in bindData, so fillData must run after bindData or reading it throws.
    lateinit var paging: PagingManager<NewCar>
    // Create the grid data adapter
    private val carGridAdapter: CarGridAdapter by lazy { CarGridAdapter(this) }

}
