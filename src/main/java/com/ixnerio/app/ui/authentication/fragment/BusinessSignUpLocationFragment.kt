/*
 * Runs one step of business sign-up where the owner enters the business location and picks
 * business categories. A NewUser arrives in the fragment arguments in onAttach and is kept in
 * user. A location comes back in onActivityResult, either from the place search screen or from a
 * Google place import. The place details are fetched with the Places SDK, turned into a NewUser
 * and passed to updateFormData, which fills the views and the lat and lon fields. Category taps go
 * through onClick into categories. The sign-up button runs validate, then getFormData rebuilds the
 * user from the views and passes it to the work time step.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Address
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.BusinessCategory
import com.ixnerio.app.data.model.Geolocation
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.OpeningHours
import com.ixnerio.app.data.model.OpeningHoursDay
import com.ixnerio.app.data.model.PhoneNumber
import com.ixnerio.app.data.model.UserBusiness
import com.ixnerio.app.data.model.fill
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.activity.GooglePlaceActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivityBlue
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.authentication.adapter.BusinessCategoryAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.common.MultiSlideFormFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class BusinessSignUpLocationFragment : BaseFragment(), OnRecycleItemClick<BusinessCategory>, MultiSlideFormFragment<Business> {

    val TAG = "Ixnerio/BusSigLocFrag"

    /**
     * Set only from the arguments in onAttach and stays null if they carry none; getFormData and
     * updateUser change this same object in place.
     */
    var user: NewUser? = null

    /**
     * The fragment itself is the click listener, so taps on a category arrive in onClick.
     */
    private val businessCategoriesAdapter by lazy {
        BusinessCategoryAdapter(this)
    }
    /**
     * Makes fillData request the categories only once per fragment instance, even if fillData runs
     * again.
     */
    private var firstRequest = true

    /**
     * Coordinates kept as strings and written only by updateFormData; getFormData sends null as
     * "0", and the formData getter turns them into Doubles, giving null for text that is not a
     * number.
     */
    private var lat: String? = null
    private var lon: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each view model is scoped to this fragment through ViewModelProvider(this, ...), so the
     * instance is shared only within this fragment.
     */
    private val authenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    @Inject
    lateinit var validator: Validator
    /**
     * Supplies the category list shown in interestRecycleView.
     */
    private val businessProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BusinessProfileViewModel::class.java)
    }

    /**
     * Categories the user has selected; it stays null until bindData replaces it with an empty
     * list, and before that onClick adds nothing.
     */
    private var categories: ArrayList<BusinessCategory>? = null
    /**
     * Adapter position of the last tapped category, used by onClick to read and flip its added
     * state.
     */
    private var positionItemToUpdate: Int? = null

    companion object {
        /**
         * Argument key under which onAttach expects a Parcelable NewUser.
         */
        const val BUNDLE_USER_BUSINESS_KEY: String = "userBusiness"
    }

    /**
     * Runs on every country change in the picker, so address lines and city typed for the old
     * country are cleared and the country label follows the picker.
     */
    private fun countryChanged() {
        requireView().findViewById<TextView>(R.id.country).text =
            requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryName
        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).setText("")
        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo).setText("")
        requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text = ""
    }


    /**
     * Returns the same user object after writing the view values into it; with no user it returns
     * an empty NewUser and the form input is lost.
     */
    private fun getFormData(): NewUser {
        val user = this.user ?: return NewUser()

        // Only the dialling code is taken from the picker; the rest of the phone number stays as
        // updateUser last set it.
        user.phoneNumber?.apply {
            countryCode = requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus
        }

        val cityString = requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text.toString()
        val countryNameString = requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryName
        val address = requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).text.toString()
        val addressTwo = requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo).text.toString()

        // Rebuilds the whole address from the views each time, so an address set earlier on user
        // is replaced; the sixth argument is left null.
        val address2 = Address(
            cityString,
            countryNameString,
            Geolocation(
                lat ?: "0",
                lon?: "0"
            ),
            address,
            addressTwo,
            null
        )
        user.address = address2

        // Both an empty list and a null list end with null categories: null?.size is null, not 0,
        // so the else branch copies the null.
        if(categories?.size == 0){
            user.business?.categories = null
        }else{
            user.business?.categories = categories
        }

        return user
    }


    private fun navigateToLocationSearch() {
        Log.v(TAG, "navigateToLocationSearch")
        val i = Intent(context, PlaceSearchActivityBlue::class.java)
        // The result comes back in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(i, RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * This page in the legacy business form: address, city, picked coordinates and categories (ids
     * joined by commas) as a Business, written back through updateFormData.
     */
    override var formData: Business
        get() = Business(address = requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).text.toString(),
            city = requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text.toString(),
            addressLat = lat?.toDoubleOrNull(), addressLng = lon?.toDoubleOrNull(), businessCategoryIds = categories?.joinToString(",") { "${it.id}" })
        set(value) = updateFormData(NewUser(address = Address(value.city, requireView().findViewById<TextView>(R.id.country).text.toString(),
            Geolocation(value.addressLat?.toString(), value.addressLng?.toString()), value.address)))

    /**
     * Only the first address field is required; city, country and categories are not checked here.
     */
    override fun validate(): Boolean {
        return try {
            // check() throws ApplicationException when the address is empty.
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutAddress))
                .checkEmpty()
                .errorMessage(getString(R.string.error_enter_business_address))
                .check()
            true
        } catch (e: ApplicationException) {
            false
        }
    }

    /**
     * Wires the toolbar, the category list, the click handlers and the category observer; the
     * observer fills the list only after fillData has made its request.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")

        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")

        requireView().findViewById<RecyclerView>(R.id.interestRecycleView).layoutManager = FlexboxLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.interestRecycleView).adapter = businessCategoriesAdapter

        // The button both validates and moves on to the work time step.
        requireView().findViewById<MaterialButton>(R.id.buttonSignUpBusiness).setOnClickListener {
            // The next step receives the user under the key "USER", which differs from the key
            // this fragment reads in onAttach.
            if (validate()) navigator.load(BusinessSignUpWorkTimeFragment::class.java).setBundle(bundleOf("USER" to getFormData())).replace(true)
        }

        // Both the location row and the city text open the same place search.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutLocation).setOnClickListener {
            navigateToLocationSearch()
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).setOnClickListener {
            navigateToLocationSearch()
        }


        requireView().findViewById<LinearLayout>(R.id.importGooglePlaces).setOnClickListener {
            importGooglePlaces()
        }


        // A country picked by hand and one set from code both reach countryChanged through this
        // listener.
        requireView().findViewById<CountryCodePicker>(R.id.ccp).setOnCountryChangeListener {
            countryChanged()
        }

        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).addTextChangedListener(NoEmojiTextWatcher())
        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo).addTextChangedListener(NoEmojiTextWatcher())

        // Selections are reset here, so a second bindData call drops any earlier choices while the
        // adapter may still show them as added.
        categories = ArrayList()

        // Three states: on error the title, description and list are hidden; an empty or null list
        // shows the noCategories message with the title and description and hides the list;
        // otherwise the adapter is cleared and refilled.
        businessProfileViewModel.getBusinessCategoriesLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data == null || it.data.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.noCategories).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.selectCategoriesTitle).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.selectCategoriesDescription).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.interestRecycleView).visibility = View.GONE
                } else {
                    businessCategoriesAdapter.clearAllItem()
                    businessCategoriesAdapter.setItems(it.data, 1)
                }

            } else {
                requireView().findViewById<TextView>(R.id.selectCategoriesTitle).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.selectCategoriesDescription).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.interestRecycleView).visibility = View.GONE
            }
        })
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        if (firstRequest) {
            businessProfileViewModel.getBusinessCategories()
            firstRequest = false
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_business_sign_up_location
    }

    /**
     * Matches the name against each ISO code's display name in the device's default locale, so
     * "France" gives "FR" on an English device but not on a device whose language spells it
     * differently. When nothing matches it returns "", never null.
     */
    fun getCountryCode(countryName: String): String? {
        for (countryCode in Locale.getISOCountries()) {
            val locale = Locale("", countryCode)
            val country = locale.displayCountry
            if (countryName.equals(country, ignoreCase = true)) {
                return countryCode
            }
        }
        return ""
    }


    fun importGooglePlaces() {
        // The result comes back in onActivityResult under GOOGLE_PLACE_AUTOCOMPLETE_REQUEST_CODE.
        val i = Intent(context, GooglePlaceActivity::class.java)
        startActivityForResult(i, RequestCode.GOOGLE_PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Injects through the base class component, not the passed parameter.
        component.inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        // Results other than RESULT_OK are ignored, but super is still called at the end.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.GOOGLE_PLACE_AUTOCOMPLETE_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {

                    // A missing intent or extra becomes "", which leads to the place_not_found
                    // message instead of a fetch.
                    val placeID: String? = data?.getStringExtra("place_id") ?: ""
                    if (placeID!!.isNotEmpty()) {
                        val placeFields: List<Place.Field> = listOf(
                            Place.Field.NAME, Place.Field.LAT_LNG,
                            Place.Field.ADDRESS, Place.Field.OPENING_HOURS, Place.Field.PHONE_NUMBER, Place.Field.ADDRESS_COMPONENTS,
                            Place.Field.PLUS_CODE, Place.Field.WEBSITE_URI
                        )
                        val request: FetchPlaceRequest = FetchPlaceRequest.builder(placeID, placeFields).build()
                        // Places.createClient needs the Places SDK to have been initialized before
                        // this point.
                        val placesClient = Places.createClient(requireContext())
                        // Only success is handled; a failed fetch leaves the form unchanged.
                        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                            val place: Place = response.place
                            // The first space-separated part is treated as the dialling code: "+33
                            // 1 23 45" gives "+33", and drop(3) leaves " 1 23 45" as the number,
                            // with its leading space.
                            val numberSplit: List<String>? = place.phoneNumber?.split(" ")

                            var city = ""
                            var countryNameString = ""
                            var zip = ""
                            var buildingNumber = ""
                            var route = ""

                            // Each loop scans every component and the last one of the matching
                            // type wins; a type that is absent leaves its value as "".
                            place.addressComponents?.asList()?.forEach {
                                if (it.types.contains("locality")) city = it.name
                            }
                            place.addressComponents?.asList()?.forEach {
                                if (it.types.contains("country")) countryNameString = it.name
                            }
                            place.addressComponents?.asList()?.forEach {
                                if (it.types.contains("postal_code")) zip = it.name
                            }
                            place.addressComponents?.asList()?.forEach {
                                if (it.types.contains("street_number")) buildingNumber = it.name
                            }
                            place.addressComponents?.asList()?.forEach {
                                if (it.types.contains("route")) route = it.name
                            }

                            val openingHours = OpeningHours()
                            // All seven days start as empty OpeningHoursDay objects so that fill
                            // has a day to write into, and days without a period stay empty.
                            this.start(openingHours)

                            // Each period becomes a pair of Calendars with only the hour and
                            // minute set, so the date and seconds are those of now; an open time
                            // of 09:30 gives HOUR_OF_DAY 9 and MINUTE 30. With no close time the
                            // close equals the open.
                            place.openingHours?.periods?.forEach {
                                if (it.open != null || it.close != null) {
                                    val openTimeOpening = Calendar.getInstance()
                                    openTimeOpening.set(
                                        Calendar.HOUR_OF_DAY,
                                        it.open?.time!!.hours
                                    )
                                    openTimeOpening.set(
                                        Calendar.MINUTE,
                                        it.open?.time!!.minutes
                                    )

                                    val closeTimeOpening = Calendar.getInstance()
                                    closeTimeOpening.set(
                                        Calendar.HOUR_OF_DAY,
                                        (it.close ?: it.open)?.time!!.hours
                                    )
                                    closeTimeOpening.set(
                                        Calendar.MINUTE,
                                        (it.close ?: it.open)?.time!!.minutes
                                    )

                                    // The day enum name is lowercased then capitalized, so MONDAY
                                    // gives "Monday".
                                    openingHours.fill(
                                        openTimeOpening,
                                        closeTimeOpening,
                                        it.open?.day!!.name.toLowerCase(Locale.ROOT).capitalize()
                                    )
                                }
                            }


                            // Sets the picker from the country name; this goes through
                            // countryChanged and clears the address views before updateFormData
                            // refills them.
                            requireView().findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode(getCountryCode(countryNameString))
                            // Line one is route then number, e.g. "Main St 12"; line two is zip,
                            // city and country, e.g. "75001 Paris France"; the full formatted
                            // address is the sixth field.
                            updateFormData(
                                NewUser(
                                    phoneNumber = PhoneNumber(numberSplit?.get(0), place.phoneNumber?.drop(numberSplit?.get(0)!!.length)),
                                    address = Address(
                                        city, countryNameString, Geolocation(place.latLng?.latitude.toString(), place.latLng?.longitude.toString()),
                                        (route + " " + buildingNumber), (zip + " " + city + " " + countryNameString), place.address
                                    ),
                                    business = UserBusiness(openingHours = openingHours)
                                )
                            )


                        }
                    } else {
                        showMessage(getString(R.string.place_not_found))
                    }
                }

                // This branch builds a NewUser from a search result; the existing comments below
                // cover which values it keeps from user.
                RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                    val placeId: String = data!!.getStringExtra("place_id")!!
                    val fields: List<Place.Field> =
                        listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
                    val request: FetchPlaceRequest = FetchPlaceRequest.builder(placeId, fields).build()
                    val placesClient = Places.createClient(requireContext())
                    // Only NAME, LAT_LNG and ADDRESS were requested, so only these are read from
                    // the response.
                    placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->

                        // The country name is taken as the last part of the formatted address
                        val lasIndexOfCountryName: Int = response.place.address.toString().lastIndexOf(",")
                        val countryNameString: String = response.place.address.toString().substring(lasIndexOfCountryName + 1)
                        // The last comma-separated part of the address is taken, e.g. "10 Rue X,
                        // Paris, France" gives "France" and "..., United Kingdom" gives "United Kingdom".
                        val ccc = countryNameString.trim()
                        requireView().findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode(getCountryCode(ccc))
                        // A search result has no phone or opening hours, so the number and hours
                        // already on user (from an import) are kept. The place name fills the
                        // city and both trailing address fields, and the full formatted address is
                        // the first address line.
                        updateFormData(
                            NewUser(
                                phoneNumber = PhoneNumber(number = user?.phoneNumber?.number),
                                address = Address(
                                    response.place.name.toString(), ccc, Geolocation(
                                        response.place.latLng?.latitude.toString(),
                                        response.place.latLng?.longitude.toString()
                                    ), response.place.address.toString(), response.place.name.toString(), response.place.name.toString()
                                ),
                                business = UserBusiness(openingHours = user?.business?.openingHours)
                            )
                        )

                    }
                }
            }
        }
        // Called after both branches, even though the fetches above finish later and fill the form
        // asynchronously.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // A missing or different argument leaves user unchanged.
        arguments?.getParcelable<NewUser>(BUNDLE_USER_BUSINESS_KEY)?.let { user = it }
    }

    /**
     * Gives every weekday a fresh empty OpeningHoursDay, replacing what the object held.
     */
    fun start(t: OpeningHours) {
        t.monday = OpeningHoursDay()
        t.thursday = OpeningHoursDay()
        t.friday = OpeningHoursDay()
        t.saturday = OpeningHoursDay()
        t.sunday = OpeningHoursDay()
        t.tuesday = OpeningHoursDay()
        t.wednesday = OpeningHoursDay()
    }

    /**
     * updateUser runs first, then the views are filled. Address line one goes into the first
     * field; if that is blank, line two takes its place and the second field keeps its old text.
     * An import with no route or street number gives line one " ", which is blank, so "75001 Paris
     * France" ends up in the first field.
     */
    fun updateFormData(t: NewUser) {
        updateUser(t)
        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).setText(t.address?.addressLineOne)

        if (requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).text?.isBlank() == true) {
            requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).setText(t.address?.addressLineTwo)
        } else {
            requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo).setText(t.address?.addressLineTwo)
        }
        requireView().findViewById<TextView>(R.id.country).text = t.address?.country

        // Integer.parseInt accepts a leading plus, so "+1" gives 1. A code that the picker already
        // shows leaves it alone: several countries share one code (+44 is also Guernsey's), and a
        // change of country empties the address fields.
        val countryCode = t.phoneNumber?.countryCode
        if (countryCode != null && countryCode != requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus) {
            requireView().findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(Integer.parseInt(countryCode))
        }

        // The city text and lat/lon written here are what getFormData and the formData getter read
        // back later.
        requireView().findViewById<AppCompatTextView>(R.id.textViewLocation).text = t.address?.city
        // Coordinates are stored exactly as passed, so a missing latLng that was turned into text
        // arrives here as the string "null".
        lat = t.address?.geolocation?.latitude
        lon = t.address?.geolocation?.longitude

    }

    /**
     * Copies only the phone number and opening hours into user, replacing them even when the new
     * values are null; the address reaches user later through getFormData. Nothing happens when
     * user is null, and the hours are dropped when user has no business.
     */
    fun updateUser(t: NewUser) {
        user?.phoneNumber = t.phoneNumber
        user?.business?.openingHours = t.business?.openingHours
    }

    /**
     * Toggles a category between selected and not selected, keeping categories and the adapter's
     * added flag in step.
     */
    override fun onClick(t: BusinessCategory, view: View) {
        positionItemToUpdate = businessCategoriesAdapter.itemPosition(t)
        // An added state of true means the category is shown selected, so it is removed and the
        // flag is cleared; false means not selected, so it is added and the flag is set.
        if (businessCategoriesAdapter.getItemAddedState(positionItemToUpdate!!)) {
            categories?.remove(t)
            businessCategoriesAdapter.changeItemAddedState(positionItemToUpdate!!, false)
        } else {
            categories?.add(t)
            businessCategoriesAdapter.changeItemAddedState(positionItemToUpdate!!, true)
        }
    }

}
