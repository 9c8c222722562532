/*
 * Collects event search criteria and hands them to the event landing screen as an EventFilter. The
 * criteria are a place chosen on a search screen and resolved through Places, a radius slider, a
 * start and end date picked in calendar bottom sheets, and tappable interest chips. The chosen
 * values live in the fields: onActivityResult sets lat/lon, onDone and onCalendarDone set the
 * dates and their flags, and onClick toggles selectedInterests. bindData first resets everything
 * through clearData, which also starts the interest fetch that fills the chips. onAttach must run
 * before bindData, because it reads openCalendar and positionPager from the arguments.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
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
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.CalendarBottomSheet
import com.ixnerio.app.utils.CustomCalendarBottomSheet
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.toShortFormatDateTime
import com.ixnerio.app.utils.kodly.validateDates
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FilterEventsFragment : BaseFragment(), CalendarBottomSheet.CalendarActionListener,
    OnRecycleItemClick<Interest>, CustomCalendarBottomSheet.CustomCalendarActionListener {
    /**
     * Log tag used by onActivityResult.
     */
    val TAG = "Thd/FiltEvtFrag"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the injected viewModelFactory is set before the first access; the provider is keyed
     * to this fragment.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(ProfileViewModel::class.java)
    }

    private var calendarBottomSheet: CalendarBottomSheet? = null
    private var customCalendarBottomSheet: CustomCalendarBottomSheet? = null
    /**
     * Set only when the Places fetch in onActivityResult succeeds and the place has coordinates;
     * otherwise they keep their previous value or null.
     */
    private var lat: Double? = null
    private var lon: Double? = null
    private var radiusChanged = false
    private var locationChanged = false
    /**
     * Each date is copied into the filter only when its flag is set, so a reset date is left off
     * the filter.
     */
    private var fromDateChanged = false
    private var fromDate: Date? = null
    private var toDate: Date? = null
    private var toDateChanged = false
    /**
     * Null until clearData assigns an empty list; validateForm dereferences it with !!, so
     * bindData must have run first.
     */
    private var selectedInterests: ArrayList<Interest>? = null
    /**
     * Read from the OPEN_CALENDAR argument; when true, bindData opens the picker in DATE_FROM_TO
     * mode, which asks for the start date and then the end date.
     */
    private var openCalendar = false
    /**
     * Defaults to 0 when there are no arguments and is sent back unchanged as PAGER_POSITION.
     */
    private var positionPager: Int? = null

    /**
     * The fragment is passed in as the click listener, so chip taps arrive in onClick.
     */
    private val interestAdapter: InterestAdapter by lazy {
        InterestAdapter(
            this
        )
    }

    @SuppressLint("SetTextI18n")
    private fun clearData() {
        locationChanged = false
        radiusChanged = false
        fromDateChanged = false
        toDateChanged = false
        fromDate = null
        toDate = null
        selectedInterests = ArrayList()
        // Refetches interests so the LiveData observer repopulates the chips.
        fillData()
        requireView().findViewById<Slider>(R.id.searchRadiusLocation).value = 50.toFloat()
        requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text = ""
        selectedInterests = ArrayList()
        requireView().findViewById<AppCompatTextView>(R.id.textViewFromDate).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.textViewToDate).text = ""
    }

    private fun clearFilters() {
        clearData()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_filter_events
    }

    override fun bindData() {
        // clearData runs first so selectedInterests is non-null before any chip can be tapped.
        clearData()
        if (openCalendar) {
            openCalendarBottomSheetCustom(DATE_FROM_TO)
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewFromDate)
            .setOnClickListener { openCalendarBottomSheetCustom(DATE_FROM) }
        requireView().findViewById<AppCompatTextView>(R.id.textViewToDate)
            .setOnClickListener { openCalendarBottomSheetCustom(DATE_TO) }

        getToolbar().setToolbar(requireView().findViewById(R.id.toolbarMessage))
        getToolbar().setToolbarTitle(R.string.add_filters)
        getToolbar().showBackButton(true)

        // Flexbox lets the interest chips wrap across lines instead of scrolling in one row.
        requireView().findViewById<RecyclerView>(R.id.interestsRecyclerView).layoutManager =
            FlexboxLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.interestsRecyclerView).adapter = interestAdapter

        requireView().findViewById<LinearLayout>(R.id.buttonApplyFilter).setOnClickListener { validateForm() }
        requireView().findViewById<AppCompatTextView>(R.id.buttonClearFilters).setOnClickListener { clearFilters() }
        requireView().findViewById<TextView>(R.id.buttonAddLocation).setOnClickListener {
            // Only marks the location as changed when a place name is already shown.
            if (requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text.isNotEmpty()) {
                locationChanged = true
            }
        }

        requireView().findViewById<Slider>(R.id.searchRadiusLocation).addOnChangeListener { slider, value, fromUser ->
            updateMiles(slider, value, fromUser)
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).setOnClickListener { openLocationScreen() }

        // On success, a non-empty list replaces the chips; an empty list leaves the current chips
        // in place. Any throwable shows an error snackbar instead.
        profileViewModel.getInterestsLiveData.observe(
            this,
            Observer {
                if (it.throwable == null) {
                    it.data?.let { listInterests ->
                        if (listInterests.isNotEmpty()) {
                            interestAdapter.clearAllItem()
                            interestAdapter.colorId = R.drawable.background_interest_selected
                            interestAdapter.setItems(listInterests, 1)
                        }
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_interests),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
        )
    }

    override fun fillData() {
        profileViewModel.getInterests()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * PlaceSearchActivity returns only a place id, so a second, asynchronous Places request
     * fetches the name and coordinates. Until that request succeeds, validateForm still sees the
     * old lat/lon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                // A missing extra becomes an empty id, which is passed on to the request
                // unchanged.
                val placeId = data?.getStringExtra("place_id") ?: ""
                // Specify the fields to return.
                val placeFields = listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
                val request = FetchPlaceRequest.builder(placeId, placeFields).build()
                Places.createClient(requireContext()).fetchPlace(request).addOnSuccessListener { response ->
                    view?.findViewById<AppCompatTextView>(R.id.textViewLocation)?.text = response.place.name.toString()
                    lat = response.place.latLng?.latitude
                    lon = response.place.latLng?.longitude
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The block runs only when arguments exist; getBoolean yields false when the key is
        // absent.
        arguments?.getBoolean(OPEN_CALENDAR)?.let {
            openCalendar = it
        }
        positionPager = arguments?.getInt(POSITION) ?: 0
    }

    override fun onCalendarCancel() {
        calendarBottomSheet!!.dismiss()
    }

    /**
     * Range callback from the plain calendar sheet: it sets both dates, their flags and both
     * labels in one step.
     */
    override fun onCalendarDone(dateFrom: Date, dateTo: Date) {
        toDateChanged = true
        toDate = dateTo
        requireView().findViewById<AppCompatTextView>(R.id.textViewToDate)?.text = dateTo.toShortFormatDateTime()
        calendarBottomSheet!!.dismiss()

        fromDateChanged = true
        fromDate = dateFrom
        requireView().findViewById<AppCompatTextView>(R.id.textViewFromDate)?.text = dateFrom.toShortFormatDateTime()
        calendarBottomSheet!!.dismiss()
    }

    override fun onCancel() {
        customCalendarBottomSheet!!.dismiss()
    }

    /**
     * Every branch first checks the pick against yesterday at the current time. For example, on
     * the 10th at 15:00 the reference is the 9th at 15:00. A failed check shows a snackbar and
     * leaves the sheet open.
     */
    override fun onDone(origin: String, date: Date) {
        // Reference point for rejecting past dates: one day back from now
        val now = Calendar.getInstance()
        now.add(Calendar.DATE, -1)
        when (origin) {
            // A new start date is also checked against the current end date before it is stored.
            DATE_FROM -> {
                if (validateDates(now.time, date)) {
                    if (validateDates(date, toDate)) {
                        fromDateChanged = true
                        fromDate = date
                        requireView().findViewById<AppCompatTextView>(R.id.textViewFromDate).text =
                            date.toShortFormatDateTime()
                        customCalendarBottomSheet!!.dismiss()
                    } else {
                        showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.please_select_valid_date),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            snackBarType = SnackBarType.ERROR
                        )
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.not_allowed_to_select_previous_data),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
            // First step of the range flow. The pick is stored as the start date, then the same
            // sheet is reshown with origin DATE_TO, so the next onDone call goes to the DATE_TO
            // branch.
            DATE_FROM_TO -> {
                if (validateDates(now.time, date)) {
                    if (validateDates(fromDate, date)) {
                        fromDateChanged = true
                        fromDate = date
                        requireView().findViewById<AppCompatTextView>(R.id.textViewFromDate).text =
                            date.toShortFormatDateTime()
                        customCalendarBottomSheet!!.dismiss()
                        customCalendarBottomSheet!!.origin = DATE_TO
                        customCalendarBottomSheet!!.show(parentFragmentManager, origin)
                    } else {
                        showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.please_select_valid_date),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            snackBarType = SnackBarType.ERROR
                        )
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.not_allowed_to_select_previous_data),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
            DATE_TO -> {
                if (validateDates(now.time, date)) {
                    // The end date must pass validateDates against the stored start date.
                    if (validateDates(fromDate, date)) {
                        toDateChanged = true
                        toDate = date
                        requireView().findViewById<AppCompatTextView>(R.id.textViewToDate).text =
                            date.toShortFormatDateTime()
                        customCalendarBottomSheet!!.dismiss()
                    } else {
                        showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.please_select_valid_date),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            snackBarType = SnackBarType.ERROR
                        )
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.not_allowed_to_select_previous_data),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
        }
    }

    /**
     * The result comes back in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    fun openLocationScreen() {
        startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * Builds the filter from the current state. Coordinates and radius are added only when a place
     * name is shown. Interests go in as ids, and dates only when their flags are set. The radius
     * is truncated, so a slider value of 25.7 becomes 25.
     */
    fun validateForm() {
        val eventFilter = EventFilter()
        if (requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text.isNotEmpty()) {
            eventFilter.lat = lat
            eventFilter.lon = lon
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text.isNotEmpty()) {
            eventFilter.radius =
                requireView().findViewById<Slider>(R.id.searchRadiusLocation).value.toInt()
        }

        // Each selected interest must have a non-null id; otherwise the map throws.
        if (selectedInterests!!.isNotEmpty()) {
            eventFilter.interests = selectedInterests?.map { it.id!! }
        }

        if (fromDateChanged) {
            eventFilter.startDateTime = fromDate
        }

        if (toDateChanged) {
            eventFilter.endDateTime = toDate
        }

        // The landing destination reads these keys; APPLY_FILTER is always true here.
        val bundle = Bundle()
        bundle.putParcelable("EVENT_FILTER", eventFilter)
        bundle.putBoolean("APPLY_FILTER", true)
        // positionPager is always non-null after onAttach, since it falls back to 0.
        bundle.putInt("PAGER_POSITION", positionPager!!)

        Navigation.findNavController(requireView())
            .navigate(R.id.dest_eventLandingFragment, bundle)
    }

    /**
     * Reads the chip's current state before flipping it: a chip that was selected is removed from
     * selectedInterests, and an unselected one is added. Removal depends on Interest equality.
     */
    override fun onClick(t: Interest, view: View) {
        val position = interestAdapter.getAdapterPos(t)
        val state = interestAdapter.getItemAddedState(position)
        interestAdapter.changeItemAddedState(position, !state)
        if (state) {
            t.id
            selectedInterests?.remove(t)
        } else {
            t.id
            selectedInterests?.add(t)
        }
        // Redraws only the tapped chip with its new state.
        interestAdapter.notifyItemChanged(position)
    }

    /**
     * OPEN_CALENDAR and POSITION are argument keys. The DATE_* values are the origins passed to
     * the custom sheet and back through onDone.
     */
    companion object {
        const val OPEN_CALENDAR = "OPEN_CALENDAR"
        const val DATE_FROM = "DATE_FROM"
        const val DATE_TO = "DATE_TO"
        const val DATE_FROM_TO = "DATE_FROM_TO"
        const val POSITION = "POSITION"
    }

    /**
     * Creates a new sheet for each call, using origin as the fragment tag. It is kept in the field
     * so onDone and onCancel can dismiss it.
     */
    private fun openCalendarBottomSheetCustom(origin: String) {
        customCalendarBottomSheet = CustomCalendarBottomSheet(this, origin)
        customCalendarBottomSheet!!.show(parentFragmentManager, origin)
    }

    private fun updateMiles(slider: Slider, value: Float, fromUser: Boolean) {
        radiusChanged = true
        // The label shows whole miles; 12.9 is shown as "12 Miles".
        val miles = value.toInt()
        requireView().findViewById<AppCompatTextView>(R.id.tvMiles).text = "$miles Miles"
    }
}
