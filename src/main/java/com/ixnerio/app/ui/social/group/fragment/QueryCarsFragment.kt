/*
 * Shows cars in a searchable grid whose page loads are driven by a PagingManager and fed by
 * MotorShowViewModel. bindData builds the paging object, whose loadPage asks the view model for a
 * page, and an observer on getCarsLiveData hands each successful result back to paging.pageLoaded.
 * fillData starts the first load and shows a progress bar that the observer hides once any result
 * arrives. Typing or submitting in the search view restarts paging, and tapping a car opens its
 * details screen with the car id.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.discover.adapter.CarGridAdapter
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class QueryCarsFragment : BaseFragment(), CarGridAdapter.CarGridActionListener {

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in bindData; fillData and the search listener call start on it, so they must not
     * run before bindData or the lateinit access throws.
     */
    lateinit var paging: PagingManager<NewCar>
    lateinit var queryGroupsPaging: PagingManager<NewGroup>
    /**
     * Holds the latest search text and is overwritten on every change and submit.
     */
    private var searchQuery = ""

    /**
     * Created on first access with the injected factory, so viewModelFactory must be injected
     * before bindData touches this property.
     */
    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    private val carGridAdapter by lazy { CarGridAdapter(this) }

    override fun inject(fragmentComponent: FragmentComponent) = component.inject(this)

    override fun createLayout() = R.layout.discover_search_cars

    fun bindViews() {

        with(requireView().findViewById<RecyclerView>(R.id.searchCars)) {
            layoutManager =
                SpannedGridLayoutManager(
                    object : SpannedGridLayoutManager.GridSpanLookup {
                        override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                            // Every block of 18 positions has two large items: remainders 0 and 10
                            // get a 2 by 2 span and the rest 1 by 1, so positions 0, 10, 18 and 28
                            // are large while 1 to 9 and 11 to 17 are single cells.
                            return when (position % 18) {
                                0, 10 -> SpannedGridLayoutManager.SpanInfo(2, 2)
                                else -> SpannedGridLayoutManager.SpanInfo(1, 1)
                            }
                        }
                    },
                    3,
                    1f
                )
            // Tells RecyclerView that adapter changes do not alter its own size, so item updates
            // do not force a relayout of the list itself.
            setHasFixedSize(true)
        }
    }

    override fun bindData() {
        paging =
            object :
                PagingManager<NewCar>(
                    requireContext(),
                    requireView().findViewById(R.id.searchCars),
                    0,
                    carGridAdapter
                ) {
                // Called by the paging manager with the offset and page size to fetch; all the
                // other arguments to getCars are passed as null.
                override fun loadPage(start: Int, size: Int) {
                    motorShowViewModel.getCars(start, size, null, null, null, null, null, null)
                }
            }.apply { addSwipe(requireView().findViewById(R.id.swipeRefreshGridCars)) }

        // Scoped to viewLifecycleOwner so the observer is dropped when the view is destroyed. Only
        // a success is passed to pageLoaded; both outcomes reveal the list and hide the progress
        // bar shown by fillData.
        motorShowViewModel.getCarsLiveData.observe(viewLifecycleOwner) {
            when {
                it.throwable == null -> {
                    // data is asserted non-null whenever there is no throwable, so a null page
                    // here throws.
                    paging.pageLoaded(it.data!!)
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverCar)
                        .visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.pbAllCars).visibility = View.GONE
                }

                else -> {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewDiscoverCar)
                        .visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.pbAllCars).visibility = View.GONE
                }
            }
        }

        bindViews()

        requireView().findViewById<AppCompatImageView>(R.id.arrowBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<SearchView>(R.id.searchViewAdmin)
            .setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {

                    // Returning true marks the submit as handled, so SearchView performs no
                    // default action of its own.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        searchQuery = query!!
                        paging.start()
                        return true
                    }

                    // Fires on every keystroke, restarting paging each time; returning false
                    // leaves default handling to SearchView. A null text throws at the assertion.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchQuery = newText!!
                        paging.start()
                        return false
                    }
                }
            )
    }

    override fun fillData() {
        // Starts the first page before the progress bar is shown; the bar is hidden again in the
        // getCarsLiveData observer.
        paging.start()
        requireView().findViewById<View>(R.id.pbAllCars).visibility = View.VISIBLE
    }

    /**
     * Both onPress and onClick open the car details destination with the id under the key CAR_ID;
     * a car with a null id throws at the assertion.
     */
    override fun onPress(car: NewCar) {

        Bundle().apply {
            putInt("CAR_ID", car.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, this)
        }
    }

    override fun onClick(t: NewCar, view: View) {
        Bundle().apply {
            putInt("CAR_ID", t.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, this)
        }
    }
}
