/*
 * Shows a filter form for the vehicle feed and returns the user's choices as a FeedFilter to the
 * screen that opened it. bindData wires the widgets and then calls fillForm, which copies the
 * incoming filter from the arguments into the widgets and into four fields: latLng, locationName,
 * selectedBrand and selectedBrandModel. The text boxes only display these fields. City, make,
 * model and tag choices are made on other screens, and onActivityResult writes their results back
 * into the fields. Apply builds a new filter from the fields and widgets, and Clear sends back an
 * almost empty one. Both go through applyFilter, which sets the result and finishes the screen.
 */
package com.ixnerio.app.ui.discover.car.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.data.model.BrandModel
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment
import com.ixnerio.app.utils.extention.default_
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_filter_car.*
import org.florescu.android.rangeseekbar.RangeSeekBar

/**
 * The class is its own SeekBar listener, so it can keep the search-radius label in step with the
 * slider.
 */
class FilterCarFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener {
    override fun createLayout() = R.layout.fragment_filter_car

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Read once from the "feed_filter" argument, or a default FeedFilter when the argument is
     * absent; only fillForm reads it, and the filter sent back is always a new instance.
     */
    private val feedFilter: FeedFilter by lazy {
        arguments?.getParcelable("feed_filter") ?: FeedFilter()
    }

    /**
     * fillForm restores the saved coordinates only when the incoming filter's type is one of these
     * strings.
     */
    private val vehicleTypesEndpoint: Array<String> by lazy {
        resources.getStringArray(R.array.vehicleTypesEndpoint)
    }

    /**
     * Assigned in onCreateOptionsMenu; onOptionsItemSelected matches the tapped item against it by
     * equality.
     */
    private lateinit var menuClear: MenuItem

    /**
     * Holds the city choice; set by fillForm or a place fetch, and cleared by the city end icon.
     */
    private var latLng: LatLng? = null
    private var locationName: String? = null
    /**
     * Holds the make and model choices; the model search cannot open while selectedBrand is null.
     */
    private var selectedBrand: Brand? = null
    private var selectedBrandModel: BrandModel? = null

    @SuppressLint("RestrictedApi")
    override fun bindData() {
        // Without this call onCreateOptionsMenu is not invoked, and the Clear item never appears.
        setHasOptionsMenu(true)

        toolbar.showBackButton(true)
        toolbar.setHomeAsUpIndicator(R.drawable.ic_close)

        // All five views share onClick, which dispatches on which view was tapped.
        buttonAddTag.setOnClickListener(::onClick)
        buttonApplyFilter.setOnClickListener(::onClick)
        editTextCity.setOnClickListener(::onClick)
        editTextMake.setOnClickListener(::onClick)
        editTextModel.setOnClickListener(::onClick)

        // The three end icons share onClearClick, which works out the owning layout from the
        // clicked view.
        inputLayoutMake.setEndIconOnClickListener(::onClearClick)
        inputLayoutModel.setEndIconOnClickListener(::onClearClick)
        inputLayoutCity.setEndIconOnClickListener(::onClearClick)

        editTextCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The distance row is visible only while the city box has text, so clearing the
                // city or restoring an empty name hides it; a null s counts as non-empty and shows
                // it.
                viewSearchDistance.visibility = if (s?.isEmpty() == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

        })

        // Years range from 1925 up to next year
        val caltime2 = Calendar.getInstance()
        // With Y as the current year, max2 = Y+1 and the delta is Y+1-1925, so min2 always works
        // out to 1925.
        val max2 = caltime2[Calendar.YEAR] + 1
        val seekBarYearDelta = max2 - 1925
        val min2 = max2 - seekBarYearDelta
        (seekBarYear as RangeSeekBar<Int>).setRangeValues(min2, max2)
        // The label matches the bar's range, so it reads "(1925 - Y+1)".
        tvYearStartEnd.text = "($min2 - $max2)"

        val vehicleTypes = mutableListOf<String>()
        vehicleTypes.addAll(resources.getStringArray(R.array.vehicleTypes))
        vehicleTypes.add(0, getString(R.string.hint_car_type))

        // SeekBar.setMin exists only from API 26, so on older devices the slider's minimum stays
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sliderSearchRadius.min = resources.getInteger(R.integer.distanceMin)
        }

        // onProgressChanged also fires for the progress that fillForm sets in code, so the label
        // is filled on first display.
        sliderSearchRadius.setOnSeekBarChangeListener(this)

        // Runs after the year range is set, so the restored years are applied to the bar's final
        // range.
        fillForm()
    }

    override fun fillData() {}

    private fun fillForm() {
        // Coordinates are restored only when the type matches and both lat and lng are present;
        // otherwise latLng stays null while the old name still shows, and Apply then sends null
        // coordinates with that name.
        if (vehicleTypesEndpoint
                .indexOf(feedFilter.type) >= 0
            && feedFilter.lat != null
            && feedFilter.lng != null
        ) {
            latLng = LatLng(
                feedFilter.lat!!,
                feedFilter.lng!!
            )
        }
        locationName = feedFilter.locationName
        editTextCity.setText(locationName ?: "")

        // A brand is restored whenever brandIds is non-null, even if brandName is null.
        editTextMake.setText(feedFilter.brandName)
        feedFilter.brandIds?.let {
            selectedBrand = Brand(it, feedFilter.brandName)
        }
        editTextModel.setText(feedFilter.modelName)
        // A model is restored only for a non-empty modelId, and modelName must then be non-null
        // because !! throws otherwise.
        if (!feedFilter.modelId.isNullOrEmpty()) {
            selectedBrandModel = BrandModel(feedFilter.modelId!!, feedFilter.modelName!!)
        }
        // The years are stored as strings, so a value that is not numeric throws in toInt.
        feedFilter.yearStart?.let {
            (seekBarYear as RangeSeekBar<Int>).setSelectedMinValue(
                it.toInt()
            )
        }
        if (feedFilter.yearEnd != null) {
            (seekBarYear as RangeSeekBar<Int>).setSelectedMaxValue(feedFilter.yearEnd!!.toInt())
        }
        // A missing distance is passed to default_ with 150; a present one must be numeric text.
        sliderSearchRadius.progress = feedFilter.distance?.toInt().default_(150) as Int
        // A null tag list shows as an empty tag layout.
        tagLayout.setTagList(feedFilter.tagDetails ?: arrayListOf())
    }

    private fun onClick(v: View) {
        when (v) {
            buttonAddTag -> {
                // Once the layout holds MAX_TAGS tags, the tap is ignored; below that, tag search
                // opens limited to the "Vehicle" type.
                if (tagLayout.tags.size < Common.MAX_TAGS)
                    navigator
                        .loadActivity(
                            PlainActivity::class.java,
                            HashTagSearchFragment::class.java
                        ).addBundle(
                            bundleOf(
                                "type" to "Vehicle"
                            )
                        )
                        .forResult(RequestCode.HASH_TAG_SEARCH)
                        .start(this)
            }
            // The chosen place comes back through onActivityResult, which reads its "place_id"
            // extra.
            editTextCity -> {
                startActivityForResult(
                    Intent(context, PlaceSearchActivity::class.java),
                    6
                )
            }
            editTextMake -> {
                navigator
                    .loadActivity(
                        PlainActivity::class.java,
                        AutoMakerSearchFragment::class.java
                    )
                    .addBundle(
                        bundleOf(
                            "isSuggest" to false
                        )
                    )
                    .forResult(RequestCode.SEARCH_CAR_MAKE)
                    .start()
            }
            editTextModel -> {
                // The model search needs a brand to search within, so the tap does nothing until a
                // make is chosen.
                if (selectedBrand == null) return
                navigator
                    .loadActivity(
                        PlainActivity::class.java,
                        ModelSearchFragment::class.java
                    )
                    .forResult(RequestCode.SEARCH_CAR_MODEL)
                    .addBundle(
                        bundleOf(
                            "brand" to selectedBrand,
                            "isSuggest" to false
                        )
                    )
                    .start()
            }
            buttonApplyFilter -> {
                collectForm()
            }
        }
    }

    private fun onClearClick(v: View) {
        // The end icon sits four parents below its layout; the result is matched against the three
        // layouts, and if no layout matches, nothing is cleared.
        val layout = v.parent.parent.parent.parent
        when (layout) {
            // Clearing the make also clears the model, since a model only makes sense for its
            // brand.
            inputLayoutMake -> {
                selectedBrand = null
                editTextMake.setText("")
                selectedBrandModel = null
                editTextModel.setText("")
            }
            inputLayoutModel -> {
                selectedBrandModel = null
                editTextModel.setText("")
            }
            inputLayoutCity -> {
                latLng = null
                locationName = null
                editTextCity.setText("")
            }
        }
    }

    private fun collectForm() {
        // Both ends are always sent, even when untouched, so an unchanged bar yields "1925" and
        // the upper bound.
        val yearStart = seekBarYear.selectedMinValue.toString()
        val yearEnd = seekBarYear.selectedMaxValue.toString()
        applyFilter(
            FeedFilter(
                brandIds = selectedBrand?.id,
                brandName = selectedBrand?.name,
                modelId = selectedBrandModel?.id,
                modelName = selectedBrandModel?.name,
                tags = tagLayout.tags.joinToString(",") {
                    // Tags "a" and "b" give "a,b"; no tags give an empty string.
                    it.hashtag
                },
                tagDetails = tagLayout.tags,
                distance = sliderSearchRadius.progress.toString(),
                unit = "mi",
                lat = latLng?.latitude,
                lng = latLng?.longitude,
                yearStart = yearStart,
                yearEnd = yearEnd,
                isPopulated = true,
                locationName = locationName
            )
        )
    }

    // Clear returns a filter holding only the unit and isPopulated, so every other field comes
    // back empty.
    private fun collectFormEdit() {
        applyFilter(
            FeedFilter(
                unit = "mi",
                isPopulated = true
            )
        )
    }

    /**
     * The result uses the same "feed_filter" key that fillForm reads from the arguments, so the
     * caller can pass the filter back on the next open.
     */
    private fun applyFilter(feedFilter: FeedFilter) {
        navigator.setResult(
            Activity.RESULT_OK, Intent().apply {
                putExtra("feed_filter", feedFilter)
            }
        )
        navigator.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results skip every branch and go straight to super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.HASH_TAG_SEARCH -> {
                    // The result must carry a "hash_tag" extra; otherwise !! throws.
                    val selectedTag = data!!.getParcelableExtra<HashTag>("hash_tag")!!
                    tagLayout.addTag(selectedTag)
                }
                RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                    // A missing id becomes an empty string and is still sent to the fetch.
                    val placeId = data?.getStringExtra("place_id") ?: ""

                    // Specify the fields to return.
                    val placeFields = listOf<Place.Field>(
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS
                    )

                    // Construct a request object, passing the place ID and fields list.
                    val request = FetchPlaceRequest.builder(placeId, placeFields).build()

                    // The fetch finishes asynchronously, so the listener exits early if the view
                    // has since been destroyed.
                    Places.createClient(requireContext())
                        .fetchPlace(request)
                        .addOnSuccessListener { response ->
                            if (view == null) return@addOnSuccessListener
                            val place = response.place
                            // The box shows the address, but the name is stored; on the next open,
                            // fillForm shows that name rather than the address.
                            editTextCity.setText(place.address)
                            latLng = place.latLng
                            locationName = place.name.toString()
                        }
                }
                // A new make drops the chosen model, which may belong to the previous brand, and
                // clears any error on the make field.
                RequestCode.SEARCH_CAR_MAKE -> {
                    selectedBrand = data?.getParcelableExtra("brand")
                    editTextMake.setText(selectedBrand?.name)
                    inputLayoutMake.isErrorEnabled = false

                    editTextModel.text?.clear()
                    selectedBrandModel = null
                }
                RequestCode.SEARCH_CAR_MODEL -> {
                    selectedBrandModel = data?.getParcelableExtra("brand_model")
                    editTextModel.setText(selectedBrandModel?.name)
                }
            }
        }
        // super is called for every request code and result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The Clear item is added in code rather than inflated, and always shows in the toolbar.
        menuClear = menu.add(R.string.clear)
        menuClear.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item) {
            menuClear -> {
                // Clear does not reset the form on screen; it returns the bare filter and closes
                // the screen.
                collectFormEdit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Updates the radius label for both user and programmatic changes, since fromUser is
        // ignored.
        textViewSearchRadius.text = getString(R.string.pattern_search_radius, progress)
    }

    /**
     * The touch callbacks are required by the interface; only onProgressChanged does any work.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
