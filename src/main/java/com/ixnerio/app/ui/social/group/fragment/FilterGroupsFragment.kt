/*
 * Lets the user edit a FeedFilter for groups, made of tags, a search radius and a place, and
 * returns the result to the calling activity. bindData wires the listeners and then fills the form
 * from the "feed_filter" argument. The tag button and the city field open other screens for a
 * result, and onActivityResult handles those results. Applying builds a new FeedFilter from the
 * form, while the Clear menu item returns an empty one; both finish the activity with RESULT_OK.
 * latLng and locationName hold the chosen place until collectForm reads them.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.utils.TagLayout
import com.ixnerio.app.utils.extention.default
import kotlinx.android.synthetic.main.fragment_filter_groups.*

class FilterGroupsFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener{

    // Created in onCreateOptionsMenu, so onOptionsItemSelected can only compare against it after
    // the menu has been built.
    private lateinit var menuClear: MenuItem
    // Set by fillForm and by the place lookup, cleared by onClearClick, and read by collectForm.
    private var latLng: LatLng? = null
    private var locationName: String? = null

    // Read from the arguments once, on first use. If there is no "feed_filter" argument, a default
    // FeedFilter is used.
    private val feedFilter: FeedFilter by lazy {
        (arguments?.getParcelable("feed_filter")?: FeedFilter())
    }

    // Uses the same "feed_filter" key as the argument, so the caller can pass the result straight
    // back in next time.
    private fun applyFilter(filter: FeedFilter){
        navigator.apply {
            setResult(Activity.RESULT_OK, Intent().putExtra("feed_filter", filter))
            finish()
        }
    }

    // Every field of the new filter comes from the form, and the unit is always "mi". Tags named
    // "a", null and "b" give "a,,b".
    private fun collectForm(){
        val tags = tagLayout.tags.joinToString(separator = ",") { it.tag?: "" }
        // lat and lng stay null when no place is chosen.
        val filter = FeedFilter(
                tags = tags,
                tagDetails = tagLayout.tags,
                distance = sliderSearchRadius.progress.toString(),
                unit = "mi",
                lat = latLng?.latitude,
                lng = latLng?.longitude,
                locationName = locationName,
                isPopulated = true
        )
        applyFilter(filter)
    }

    private fun fillForm(){
        feedFilter.apply {
            if (lat != null && lng != null)
                // The place is restored only when both coordinates are present.
                latLng = LatLng(lat!!, lng!!)

            // Qualified because, inside apply, locationName refers to the filter's own property.
            this@FilterGroupsFragment.locationName = this.locationName
            editTextCity.setText(locationName?:"")

            // A stored distance of "25" sets the slider to 25; otherwise the default extension
            // supplies 50.
            sliderSearchRadius.progress = (distance?.toInt() default 50) as Int
            tagLayout.setTagList(tagDetails?: arrayListOf())
        }
    }

    private fun onClearClick(view: View) {
        // Only react to the end icon of the city input
        if (view.parent.parent.parent.parent == inputLayoutCity){
            // Setting the text to "" also hides the distance view through the text watcher.
            latLng = null
            locationName = null
            editTextCity.setText("")
        }
    }

    override fun bindData() {
        // Needed for onCreateOptionsMenu to be called and add the Clear item.
        setHasOptionsMenu(true)
        toolbar.showBackButton(true)
        toolbar.setHomeAsUpIndicator(R.drawable.ic_close)

        editTextCity.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The distance section shows only while the city text is not empty.
                viewSearchDistance.isVisible = s?.isEmpty() != true
            }

        })

        buttonAddTag.setOnClickListener {
            onClick(it)
        }

        buttonApplyFilter.setOnClickListener {
            onClick(it)
        }
        editTextCity.setOnClickListener {
            onClick(it)
        }
        inputLayoutCity.setEndIconOnClickListener {
            onClearClick(it)
        }

        sliderSearchRadius.setOnSeekBarChangeListener(this)

        // Runs after the listeners are attached, so setting the city text also updates the
        // distance view's visibility.
        fillForm()
    }

    override fun fillData() {

    }

    override fun createLayout() = R.layout.fragment_filter_groups

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Runs for user drags and for programmatic changes alike, keeping the label in step with
        // the slider.
        textViewSearchRadius.text = getString(R.string.pattern_search_radius, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        this.component.inject(this)
    }

    private fun onClick(v: View) {
        // Dispatches by identity of the clicked view.
        if (v==buttonApplyFilter)
            collectForm()
        else if (v==buttonAddTag){
            // Once Common.MAX_TAGS tags exist, tapping the add button does nothing.
            if (tagLayout.tags.size<Common.MAX_TAGS)
                navigator.loadActivity(PlainActivity::class.java, HashTagSearchFragment::class.java)
                    .addBundle(bundleOf("type" to "Group"))
                    .forResult(RequestCode.HASH_TAG_SEARCH)
                    .start(this)
        }else if (v==editTextCity){
            // The chosen place comes back in onActivityResult as a "place_id" extra.
            startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled; every result still reaches super.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                val placeId = data?.getStringExtra("place_id")?: ""
                val placeFields = listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
                val request = FetchPlaceRequest.builder(placeId, placeFields).build()

                // The fetch is asynchronous; the form and place fields change only when it
                // succeeds.
                val placesClient = Places.createClient(requireContext())
                placesClient.fetchPlace(request).addOnSuccessListener {
                    // The view may be destroyed before the callback runs; returning early avoids
                    // touching its synthetic views.
                    if (view == null) return@addOnSuccessListener
                    editTextCity.setText(it.place.address)
                    latLng = it.place.latLng
                    locationName = it.place.name.toString()
                }

            }else if (requestCode == RequestCode.HASH_TAG_SEARCH)
                // Adds the returned "hash_tag" parcelable as a new tag.
                tagLayout.addTag(data!!.getParcelableExtra("hash_tag")!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuClear = menu.add(R.string.clear)
        menuClear.setShowAsAction(2)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item == menuClear) {
            // Sends back a fresh default FeedFilter and closes the screen without touching the
            // form.
            applyFilter(FeedFilter())
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
