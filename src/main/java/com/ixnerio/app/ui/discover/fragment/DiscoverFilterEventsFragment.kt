/*
 * Builds an event filter from a search radius, a picked place, a date range and selected
 * interests, then passes it to the discover list. The place comes back from a place-search
 * activity as an id, which the Places client turns into a name and coordinates. Dates come from a
 * calendar bottom sheet, and interests are loaded through ProfileViewModel into a flexbox chip
 * list. Each filter category raises the filterCount badge at most once, guarded by its own flag,
 * and clearData resets both the badge and the flags. Applying packs an EventFilter and the page
 * position read in onAttach into a bundle for navigation.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.slider.Slider
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.CustomCalendarBottomSheet
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.toShortFormatDateTime
import com.ixnerio.app.utils.kodly.validateDates
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class DiscoverFilterEventsFragment: BaseFragment(), OnRecycleItemClick<Interest>, CustomCalendarBottomSheet.CustomCalendarActionListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept so onCancel can dismiss it; onCancel uses !!, so a sheet must have been opened through
     * openCalendarBottomSheetCustom first.
     */
    private var customCalendarBottomSheet: CustomCalendarBottomSheet? = null

    val TAG = "Thd/Discfr"

    /**
     * Read from the arguments in onAttach and forwarded as PAGER_POSITION; validateForm unwraps it
     * with !!.
     */
    private var itemPosition: Int? = null
    /**
     * Starts at 0.0 and clearData puts it back to 0.0; a fetched place without latLng sets it to
     * null, and that null goes into the filter.
     */
    private var lat: Double? = 0.0
    private var lon: Double? = 0.0
    private var fromDate: Date? = null
    private var toDate: Date? = null
    private var selectedInterests: ArrayList<Interest>? = arrayListOf()
    private val interestAdapter by lazy { InterestAdapter(this) }
    /**
     * Badge total: each of radius, location, dates and interests adds at most 1, so it ranges from
     * 0 to 4.
     */
    private var filterCountValue: Int? = 0

    private var radiusChanged: Boolean = false
    private var interestsChanged: Boolean = false
    private var locationChanged: Boolean = false
    private var fromDateChanged: Boolean = false
    private var toDateChanged: Boolean = false
    /**
     * Guards the badge for the date category; the per-bound flags above are set but never checked
     * for the badge.
     */
    private var changedDate: Boolean = false

    /**
     * Cleared only after a non-empty interest list arrives, so an empty result or an error lets
     * the next fillData try again.
     */
    private var isFirstRequest = true

    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * The origin string is used as the sheet's tag and is handed back to onDone, which branches on
     * "DATE_FROM" or "DATE_TO".
     */
    private fun openCalendarBottomSheetCustom(origin: String) {
        customCalendarBottomSheet = CustomCalendarBottomSheet(this, origin)
        customCalendarBottomSheet!!.show(parentFragmentManager, origin)
    }

    override fun bindData() {
        bindViews()

        hideBottomNavigation()
        toolbar.setToolbar(view!!.findViewById<Toolbar>(R.id.toolbarMessage))
        toolbar.setToolbarTitle(R.string.nav_title_discover)
        toolbar.showBackButton(true)

        // A non-empty list replaces all chips; an empty list or a throwable only shows a snackbar
        // and keeps the current chips.
        profileViewModel.getInterestsLiveData.observe(viewLifecycleOwner, {
            if (it.throwable == null) {
                if (it.data != null && it.data.isNotEmpty()) {
                    interestAdapter.clearAllItem()
                    interestAdapter.setItems(it.data, 1)
                    isFirstRequest = false
                } else {
                    showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_no_available_interests), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                }
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_interests), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
        })

        view!!.findViewById<TextView>(R.id.filterCount).text = filterCountValue.toString()
        // The radius counts once toward the active filter badge
        view!!.findViewById<Slider>(R.id.searchRadiusDiscoverLocation).addOnChangeListener { slider, value, fromUser ->
            if (!radiusChanged) {
                // The first slider change raises the badge, for example from 0 to 1, and later
                // drags leave it unchanged.
                filterCountValue = filterCountValue?.plus(1)
                view!!.findViewById<TextView>(R.id.filterCount).text = filterCountValue.toString()
                radiusChanged = true
            }
        }
        view!!.findViewById<AppCompatTextView>(R.id.dateFromText).setOnClickListener {
            openCalendarBottomSheetCustom("DATE_FROM")
        }

        view!!.findViewById<AppCompatTextView>(R.id.dateToText).setOnClickListener {
            openCalendarBottomSheetCustom("DATE_TO")
        }
    }

    fun bindViews() {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        val interestRecyclerView = view!!.findViewById<RecyclerView>(R.id.interestsDiscoverRecyclerView)
        interestRecyclerView.layoutManager = flexboxLayoutManager
        interestRecyclerView.adapter = interestAdapter

        view!!.findViewById<AppCompatTextView>(R.id.textViewDiscoverLocation).setOnClickListener {
            openLocationScreen()
        }

        view!!.findViewById<TextView>(R.id.buttonAddDiscoverLocation).setOnClickListener {
            openLocationScreen()
        }

        view!!.findViewById<AppCompatTextView>(R.id.buttonClearDiscoverFilters).setOnClickListener {
            clearData()
        }

        view!!.findViewById<LinearLayout>(R.id.buttonApplyDiscoverFilter).setOnClickListener {
            validateForm()
        }

        // The default radius is set here, before bindData adds the change listener, so the
        // starting value does not count as a filter.
        view!!.findViewById<Slider>(R.id.searchRadiusDiscoverLocation).value = 50f
    }

    fun clearData() {
        // This runs while radiusChanged is still true, so a listener call caused by this reset
        // adds nothing; the flag is cleared further down.
        view!!.findViewById<Slider>(R.id.searchRadiusDiscoverLocation).value = 50f
        view!!.findViewById<AppCompatTextView>(R.id.textViewDiscoverLocation).text = ""
        lat = 0.0
        lon = 0.0
        view!!.findViewById<TextView>(R.id.filterCount).text = "0"
        filterCountValue = 0
        view!!.findViewById<AppCompatTextView>(R.id.dateFromText).text = getString(R.string.from_date)
        view!!.findViewById<AppCompatTextView>(R.id.dateToText).text = getString(R.string.to_date)
        // Replaced with a new list and the adapter's chip states cleared as well, so onClick's add
        // and remove calls stay in step with the adapter.
        selectedInterests = arrayListOf()
        interestAdapter.clearInterestsSelected()
        fromDate = null
        toDate = null
        fromDateChanged= false
        toDateChanged= false
        radiusChanged= false
        interestsChanged= false
        locationChanged= false
        changedDate= false
    }

    /**
     * Requests interests only until the first non-empty list has been shown.
     */
    override fun fillData() {

        if (isFirstRequest) {
            profileViewModel.getInterests()
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_filter_discover_events
    }

    /**
     * Only a successful place-search result is handled. Its place_id is fetched asynchronously for
     * name, coordinates and address, and the view is updated when that call succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")

        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            val placeId = data?.getStringExtra("place_id") ?: ""
            val result = FetchPlaceRequest.builder(placeId, listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)).build()
            Places.createClient(requireContext()).fetchPlace(result).addOnSuccessListener { response: FetchPlaceResponse ->
                if (view == null) return@addOnSuccessListener
                // The success callback can arrive after the view is gone, which is why the null
                // check above returns early.
                view!!.findViewById<AppCompatTextView>(R.id.textViewDiscoverLocation).text = response.place.name.toString()
                lat = response.place.latLng?.latitude
                lon = response.place.latLng?.longitude

                // Picking a place again updates the text and coordinates but adds nothing more to
                // the badge.
                if (!locationChanged) {
                    filterCountValue = filterCountValue?.plus(1)
                    view!!.findViewById<TextView>(R.id.filterCount).text = filterCountValue.toString()
                    locationChanged = true
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
    companion object {
        /**
         * Argument key that the caller uses to supply the page position read in onAttach.
         */
        const val PAGE_POSITION = "PAGE_POSITION"
    }
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            itemPosition = it.getInt(PAGE_POSITION)
        }
    }

    /**
     * Also called by onDone after a valid date. The date category counts once, when the first
     * bound is set. For example, setting the from date raises the badge from 1 to 2, and setting
     * the to date afterwards leaves it at 2.
     */
    override fun onCancel() {
        customCalendarBottomSheet!!.dismiss()
        if ((fromDate != null || toDate != null) && !changedDate) {
            filterCountValue = filterCountValue?.plus(1)
            view!!.findViewById<TextView>(R.id.filterCount).text = filterCountValue.toString()
            changedDate = true
        }
    }

    /**
     * Each picked date is checked with validateDates against the other bound, which may still be
     * null. A rejected date leaves the sheet open and shows a snackbar.
     */
    override fun onDone(origin: String, date: Date) {
        when (origin) {
            "DATE_FROM" -> {
                if (validateDates(date, toDate)) {
                    fromDateChanged = true
                    fromDate = date
                    view!!.findViewById<AppCompatTextView>(R.id.dateFromText).text = date.toShortFormatDateTime()
                    onCancel()
                } else {
                    showCustomSnackbar(getString(R.string.error), getString(R.string.please_select_valid_date), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                }
            }
            "DATE_TO" -> {
                if (validateDates(fromDate, date)) {
                    toDateChanged = true
                    toDate = date
                    view!!.findViewById<AppCompatTextView>(R.id.dateToText).text = date.toShortFormatDateTime()
                    onCancel()
                } else {
                    showCustomSnackbar(getString(R.string.error), getString(R.string.please_select_valid_date), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                }
            }
        }
    }

    /**
     * The result arrives in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    fun openLocationScreen() {
        val intent = Intent(context, PlaceSearchActivity::class.java)
        startActivityForResult(intent, RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * Copies the current slider value, coordinates and dates into the filter without further
     * checks; interests are added only when at least one is selected.
     */
    fun validateForm() {
        val filter = EventFilter().apply {
            radius = view!!.findViewById<Slider>(R.id.searchRadiusDiscoverLocation).value.toInt()
            lat = this@DiscoverFilterEventsFragment.lat
            lon = this@DiscoverFilterEventsFragment.lon
            startDateTime = this@DiscoverFilterEventsFragment.fromDate
            endDateTime = this@DiscoverFilterEventsFragment.toDate
        }

        if (selectedInterests!!.isNotEmpty()) {
            var interestList: ArrayList<Int> = arrayListOf()
            selectedInterests!!.forEach {
                // Every selected interest must have a non-null id, or the !! throws.
                interestList.add(it.id!!)
            }
            filter.interests = interestList
        }

        val bundle = Bundle().apply {
            putParcelable("BUNDLE_FILTER_EVENTS", filter)
            // Requires onAttach to have found arguments; otherwise itemPosition is null and the !!
            // throws.
            putInt("PAGER_POSITION", itemPosition!!)
        }
        Navigation.findNavController(requireView()).navigate(R.id.dest_discover_all, bundle)
    }

    /**
     * Flips the chip's state using its value before the click, and adds the item to
     * selectedInterests or removes it to match.
     */
    override fun onClick(item: Interest, view: View) {
        val oldPos = interestAdapter.getAdapterPos(item)
        val itemState = interestAdapter.getItemAddedState(oldPos)

        interestAdapter.changeItemAddedState(id = oldPos, added = !itemState)
        if (itemState) {
            item.id
            selectedInterests?.remove(item)
        } else {
            item.id
            selectedInterests?.add(item)
        }

        // The interest category counts once while any chip is selected. For example, selecting A
        // and then B takes the badge from 0 to 1 and keeps it there, and deselecting both brings
        // it back to 0 and resets the flag.
        if (selectedInterests?.size == 0) {
            interestsChanged = false
            filterCountValue = filterCountValue?.minus(1)
            this.view!!.findViewById<TextView>(R.id.filterCount).text = filterCountValue.toString()
        } else {
            if (!interestsChanged) {
                interestsChanged = true
                filterCountValue = filterCountValue?.plus(1)
                this.view!!.findViewById<TextView>(R.id.filterCount).text = filterCountValue.toString()
            }
        }

        // Redraws only the toggled chip so it shows its new state.
        interestAdapter.notifyItemChanged(oldPos)
    }
}
