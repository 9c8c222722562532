/*
 * Edits a post FeedFilter through a form whose controls are filled once from the incoming filter
 * in bindData. The hashtag picker and the place search run as separate activities whose answers
 * arrive in onActivityResult: tags go into the TagLayout, and the chosen place is fetched with the
 * Places client and held in latLng and locationName until the form is collected. Apply builds a
 * new FeedFilter from the controls and those two fields; Apply and Clear both go through
 * applyFilter, which sets the activity result and closes the screen. onProgressChanged refreshes
 * the radius label whenever the seek bar moves.
 */
package com.ixnerio.app.ui.discover.feed.fragment

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.utils.TagLayout

/**
 * The post filter form, in the way of FilterCarFragment: whose posts (everyone, people or
 * businesses), only followed users, hashtags, and a place with a search radius. It starts from the
 * "feed_filter" argument and returns the new filter under the same key.
 */
class FilterPostsFragment : BaseFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Read once from the arguments; a missing filter starts the form from a default FeedFilter. It
     * is only read, because Apply builds a new filter.
     */
    private val feedFilter: FeedFilter by lazy {
        arguments?.getParcelable(FeedFilter.KEY) ?: FeedFilter()
    }

    /**
     * Assigned when the options menu is built; onOptionsItemSelected compares against it to
     * recognise Clear.
     */
    private lateinit var menuClear: MenuItem

    /**
     * The chosen place, seeded from the incoming filter and replaced when a place is fetched;
     * collectForm copies both fields into the result.
     */
    private var latLng: LatLng? = null
    private var locationName: String? = null

    override fun createLayout(): Int = R.layout.fragment_filter_posts

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        // The options menu has to be enabled here for onCreateOptionsMenu to add the Clear item.
        setHasOptionsMenu(true)
        toolbar.showBackButton(true)
        toolbar.setHomeAsUpIndicator(R.drawable.ic_close)
        toolbar.setToolbarTitle(R.string.filter_posts_title)

        // All three views share onClick, which tells them apart by view id.
        requireView().findViewById<MaterialButton>(R.id.buttonFilterPostsAddTag).setOnClickListener(::onClick)
        requireView().findViewById<MaterialButton>(R.id.buttonFilterPostsApply).setOnClickListener(::onClick)
        requireView().findViewById<EditText>(R.id.editTextFilterPostsCity).setOnClickListener(::onClick)
        requireView().findViewById<SeekBar>(R.id.seekBarFilterPostsRadius).setOnSeekBarChangeListener(this)

        // Runs after the listeners are attached, so a change of the seek bar's progress here also
        // reaches onProgressChanged and sets the radius label.
        fillForm()
    }

    override fun fillData() {}

    private fun fillForm() {
        requireView().findViewById<RadioGroup>(R.id.radioGroupFilterPostsType).check(
            when (feedFilter.type) {
                FeedFilter.FEED_TYPE_USERS -> R.id.radioFilterPostsUsers
                FeedFilter.FEED_TYPE_BUSINESS -> R.id.radioFilterPostsBusiness
                else -> R.id.radioFilterPostsAll
            }
        )
        requireView().findViewById<SwitchCompat>(R.id.switchFilterPostsFollowing).isChecked =
            feedFilter.followingOnly == true
        // Both coordinates are needed; if either is missing, latLng stays null unless a place is
        // picked later.
        if (feedFilter.lat != null && feedFilter.lng != null) {
            latLng = LatLng(feedFilter.lat!!, feedFilter.lng!!)
        }
        locationName = feedFilter.locationName
        requireView().findViewById<EditText>(R.id.editTextFilterPostsCity).setText(locationName ?: "")
        requireView().findViewById<SeekBar>(R.id.seekBarFilterPostsRadius).progress =
            feedFilter.distance?.toIntOrNull() ?: 150
        requireView().findViewById<TagLayout>(R.id.tagLayoutFilterPosts).setTagList(feedFilter.tagDetails ?: arrayListOf())
    }

    private fun onClick(v: View) {
        when (v.id) {
            R.id.buttonFilterPostsAddTag -> {
                // TYPE_VEHICLE is the picker's plain hashtag list; other types list categories.
                navigator.loadActivity(PlainActivity::class.java, HashTagSearchFragment::class.java)
                    .addBundle(bundleOf(HashTagSearchFragment.TYPE to HashTagSearchFragment.TYPE_VEHICLE))
                    .forResult(RequestCode.HASH_TAG_SEARCH)
                    .start(this)
            }
            R.id.editTextFilterPostsCity -> {
                // The place screen answers with an id under "place_id", which onActivityResult
                // resolves to a place.
                startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
            }
            R.id.buttonFilterPostsApply -> collectForm()
        }
    }

    /**
     * Builds the whole filter from the form, so fields the form does not show are not carried over
     * from the incoming filter. Tags are sent twice: as their hashtag strings joined with commas,
     * and as the tag objects that fillForm shows again next time. distance is the seek bar value
     * as text, in km.
     */
    private fun collectForm() {
        val tags = requireView().findViewById<TagLayout>(R.id.tagLayoutFilterPosts).tags
        val type = when (requireView().findViewById<RadioGroup>(R.id.radioGroupFilterPostsType).checkedRadioButtonId) {
            R.id.radioFilterPostsUsers -> FeedFilter.FEED_TYPE_USERS
            R.id.radioFilterPostsBusiness -> FeedFilter.FEED_TYPE_BUSINESS
            else -> FeedFilter.FEED_TYPE_ALL
        }
        applyFilter(
            FeedFilter(
                type = type,
                followingOnly = requireView().findViewById<SwitchCompat>(R.id.switchFilterPostsFollowing).isChecked,
                tags = tags.joinToString(",") { it.getHashtag() },
                tagDetails = tags,
                distance = requireView().findViewById<SeekBar>(R.id.seekBarFilterPostsRadius).progress.toString(),
                unit = FeedFilter.UNIT_KM,
                lat = latLng?.latitude,
                lng = latLng?.longitude,
                locationName = locationName
            )
        )
    }

    /**
     * Returns the filter under FeedFilter.KEY and closes; the caller reads it from the result
     * intent.
     */
    private fun applyFilter(filter: FeedFilter) {
        navigator.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(FeedFilter.KEY, filter)
        })
        navigator.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the form
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A result without a "hash_tag" parcel adds nothing.
                RequestCode.HASH_TAG_SEARCH -> data?.getParcelableExtra<HashTag>("hash_tag")?.let {
                    requireView().findViewById<TagLayout>(R.id.tagLayoutFilterPosts).addTag(it)
                }
                RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                    val placeId = data?.getStringExtra("place_id") ?: ""
                    // Only the name, position and address are requested: the name becomes
                    // locationName and the address fills the text box.
                    val request = FetchPlaceRequest.builder(
                        placeId, listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
                    ).build()
                    // The fetch completes after this method has returned. view?. skips the text
                    // box if the view is gone, but latLng and locationName are still set; on
                    // failure nothing changes.
                    Places.createClient(requireContext()).fetchPlace(request).addOnSuccessListener { response ->
                        val place = response.place
                        view?.findViewById<EditText>(R.id.editTextFilterPostsCity)?.setText(place.address)
                        latLng = place.latLng
                        locationName = place.name.toString()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuClear = menu.add(R.string.clear)
        menuClear.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * Clear returns the empty filter, which shows every post.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item == menuClear) {
            applyFilter(FeedFilter(type = FeedFilter.FEED_TYPE_ALL))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Updates the label for user drags and for changes made in code alike, since fromUser is not
     * checked.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        requireView().findViewById<TextView>(R.id.textViewFilterPostsRadius).text =
            getString(R.string.pattern_search_radius, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
