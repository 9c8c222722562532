/*
 * Builds a discover filter from three inputs and passes it to the discover list: a place picked in
 * PlaceSearchActivity and resolved to coordinates through the Places API, a radius slider that is
 * shown only once a place is set, and interests loaded through ProfileViewModel. A counter on
 * screen shows how many of the three categories are active. Each category has a flag so that it
 * adds at most one to filterCountValue, and clearFilter resets the counter, the flags and the
 * inputs together. validateForm parcels lat, lon, radius and the selected interests into a
 * DiscoverFilter and navigates with it.
 */
package com.ixnerio.app.ui.discover.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.slider.Slider
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.DiscoverFilter
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.HomeFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class DiscoverFilterFragment : BaseFragment(), OnRecycleItemClick<Interest> {
    companion object {
        const val PAGE_POSITION = "PAGE_POSITION"
    }

    val TAG = "Thd/Discfr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Nullable because the picked place's latLng may be null; both start at 0.0 and clearFilter
     * sets them back to 0.0.
     */
    private var lat: Double? = 0.0
    private var lon: Double? = 0.0
    private var locationChanged = false
    private var radiusChanged = false
    private var interestsChanged = false
    /**
     * Holds the interests toggled on in onClick, in the order they were chosen; its emptiness
     * drives interestsChanged.
     */
    private var selectedInterests: ArrayList<Interest>? = arrayListOf()
    private var itemPosition: Int? = null


    private val interestAdapter by lazy {
        InterestAdapter(this)
    }

    /**
     * Lives on the fragment instance, not the view, so bindData re-shows the current count when
     * the view is recreated.
     */
    private var filterCountValue = 0
    /**
     * Lets fillData fetch interests only once per instance, because LiveData hands its last value
     * to the observer registered in bindData.
     */
    private var firstRequest = true

    /**
     * Scoped to this fragment; viewModelFactory must be injected before the first access.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun bindData() {
        bindViews()
        hideBottomNavigation()
        // Stays hidden until onActivityResult resolves a place.
        requireView().findViewById<LinearLayout>(R.id.radiusView).visibility = View.GONE
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarMessage))
        toolbar.setToolbarTitle(R.string.nav_title_discover)
        toolbar.showBackButton(true)
        // On success the adapter's rows are replaced by the loaded list. An empty list and a
        // failure each show a different error snackbar.
        profileViewModel.getInterestsLiveData.observe(
            viewLifecycleOwner,
            Observer<NewDataWrapper<List<Interest>>> { interestResource ->
                if (interestResource.throwable == null) {
                    if (!interestResource.data.isNullOrEmpty()) {
                        interestAdapter.clearAllItem()
                        interestAdapter.setItems(interestResource.data, 1)
                    } else {
                        showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.n_error_no_available_interests),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            0,
                            SnackBarType.ERROR
                        )
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_interests),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        0,
                        SnackBarType.ERROR
                    )
                }
            })
        requireView().findViewById<TextView>(R.id.filterCount).text = "$filterCountValue"
        // Added after bindViews has set the slider to 50, so that initial value does not fire this
        // listener.
        requireView().findViewById<Slider>(R.id.searchRadiusDiscoverLocation)
            .addOnChangeListener { _, value, _ ->
                // 50 is the default radius; only a changed radius counts as a filter
                if (value.toDouble().compareTo(50) == 0) {
                    // Example: sliding 50→60 raises the count 0→1 and sets radiusChanged, moving
                    // on to 70 leaves it at 1, and returning to 50 lowers it to 0.
                    filterCountValue -= 1
                    requireView().findViewById<TextView>(R.id.filterCount).text =
                        "$filterCountValue"
                    radiusChanged = false
                } else if (!radiusChanged) {
                    filterCountValue += 1
                    requireView().findViewById<TextView>(R.id.filterCount).text =
                        "$filterCountValue"
                    radiusChanged = true
                }
            }
    }

    fun bindViews() {
        HomeFragment.Factory.hideNavBar()
        requireView().findViewById<RecyclerView>(R.id.interestsDiscoverRecyclerView).apply {
            // Flexbox lets the interest items wrap across lines instead of a single list.
            layoutManager = FlexboxLayoutManager(this@DiscoverFilterFragment.context)
            adapter = interestAdapter
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewDiscoverLocation)
            .setOnClickListener {
                openLocationScreen()
            }

        requireView().findViewById<TextView>(R.id.buttonAddDiscoverLocation).setOnClickListener {
            openLocationScreen()
        }

        requireView().findViewById<AppCompatTextView>(R.id.buttonClearDiscoverFilters)
            .setOnClickListener {
                clearFilter()
            }

        requireView().findViewById<LinearLayout>(R.id.buttonApplyDiscoverFilter)
            .setOnClickListener {
                validateForm()
            }
        // 50 is the same default the change listener compares against.
        requireView().findViewById<Slider>(R.id.searchRadiusDiscoverLocation).value = 50f
    }

    fun clearFilter() {
        requireView().findViewById<LinearLayout>(R.id.radiusView).visibility = View.GONE
        // Setting the slider to 50 fires the change listener, which lowers the count. The count is
        // then overwritten with 0 below, so this must stay before that reset.
        requireView().findViewById<Slider>(R.id.searchRadiusDiscoverLocation).value = 50f
        requireView().findViewById<AppCompatTextView>(R.id.textViewDiscoverLocation).setText("")

        lat = 0.0
        lon = 0.0

        requireView().findViewById<TextView>(R.id.filterCount).text = "0"
        filterCountValue = 0
        radiusChanged = false
        interestsChanged = false
        locationChanged = false

        selectedInterests = arrayListOf()
        // map is used only for its side effect of unmarking every row. notifyDataSetChanged then
        // redraws them.
        interestAdapter.getItems()?.map {
            it.addedToUser = false
        }
        interestAdapter.notifyDataSetChanged()

    }

    /**
     * Called by the base fragment. Later calls skip the request and rely on the observer in
     * bindData.
     */
    override fun fillData() {
        if (firstRequest) {
            profileViewModel.getInterests()
        }
        firstRequest = false
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_filter_discover_all
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        val args: Bundle? = arguments
        args?.let {
            // getInt gives 0 if the bundle lacks the key. itemPosition stays null when no
            // arguments were set.
            itemPosition = it.getInt(PAGE_POSITION)
        }
    }

    fun openLocationScreen() {
        // The request code lets onActivityResult recognise this result.
        startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                // The picker returns only a place id; name and coordinates come from the fetch
                // below.
                val placeId = data?.getStringExtra("place_id") ?: ""

                val placeFields = listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)

                val request = FetchPlaceRequest.builder(placeId, placeFields).build()

                // The fetch is asynchronous, so the reply can arrive after the view is gone, which
                // is why the listener returns early without a view. Only success is handled, so a
                // failed fetch keeps the previous location.
                Places.createClient(requireContext()).fetchPlace(request)
                    .addOnSuccessListener { response ->
                        if (view == null) return@addOnSuccessListener
                        val place = response.place
                        val tmpText = "${place.name}"
                        requireView().findViewById<AppCompatTextView>(R.id.textViewDiscoverLocation).text =
                            tmpText

                        // Picking another place replaces the coordinates without raising the count
                        // again, because locationChanged is already set.
                        lat = response.place.latLng?.latitude
                        lon = response.place.latLng?.longitude

                        if (!locationChanged) {
                            filterCountValue += 1
                            requireView().findViewById<TextView>(R.id.filterCount).text =
                                "$filterCountValue"
                            locationChanged = true
                        }

                        // The radius only becomes adjustable once a place is known.
                        requireView().findViewById<LinearLayout>(R.id.radiusView).visibility =
                            View.VISIBLE
                    }
            }
        }
        // super is called for every result, including ones this method did not handle.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun validateForm() {
        val intent = DiscoverFilter()
        // The slider's float value is truncated, so 72.6 becomes 72.
        intent.radius =
            requireView().findViewById<Slider>(R.id.searchRadiusDiscoverLocation).value.toInt()

        intent.lat = lat
        intent.lon = lon
        // With no interests chosen, the DiscoverFilter keeps its own default for interests.
        if (selectedInterests!!.isNotEmpty()) {
            intent.interests = selectedInterests
        }
        val bundle = Bundle()
        bundle.putParcelable(
            "BUNDLE_FILTER", intent
        )
        // Throws if the fragment was created without arguments, since onAttach then leaves
        // itemPosition null.
        bundle.putInt("PAGER_POSITION", itemPosition!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_discover_all, bundle)
    }

    override fun onClick(t: Interest, view: View) {
        // The state is read before the toggle, so state is true when the interest was already
        // selected and is now being removed.
        val adapterPos = interestAdapter.getAdapterPos(t)
        val state = interestAdapter.getItemAddedState(adapterPos)
        interestAdapter.changeItemAddedState(adapterPos, !state)

        if (state) {
            selectedInterests?.remove(t)
        } else {
            selectedInterests?.add(t)
        }


        // Example: selecting A raises the count 0→1, selecting B leaves it at 1, deselecting B
        // leaves it at 1, and deselecting A empties the list and lowers it to 0.
        if (selectedInterests?.size == 0) {
            interestsChanged = false

            filterCountValue -= 1
            requireView().findViewById<TextView>(R.id.filterCount).text = "$filterCountValue"
        } else if (!interestsChanged) {
            interestsChanged = true

            filterCountValue += 1
            requireView().findViewById<TextView>(R.id.filterCount).text = "$filterCountValue"

        }
        // Redraws only the toggled row with its new added state.
        interestAdapter.notifyItemChanged(adapterPos)


    }


}
