/*
 * Shows and edits the signed-in user's business address. The current user is loaded through
 * ProfileViewModel, shown in the form, and sent back with patchUser when the user saves. An
 * address can also be imported from a place picked in PlaceSearchActivity: its details are fetched
 * with the Places SDK, built into an Address, and copied into the cached user by updateFormData.
 * The cached user is shared state. The getUserLiveData observer fills it, updateFormData or
 * getFormData replaces its address, and validateForm sends it. dataByImport lets validateForm send
 * an imported address unchanged as long as the form still shows it.
 */
package com.ixnerio.app.ui.business.fragment

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.ixnerio.app.data.model.Geolocation
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class BusinessAddressFragment : BaseFragment() {

    /**
     * Null until the first import, then set to true by updateFormData. Nothing here resets it, so
     * every later save falls through to checkFields().
     */
    private var dataByImport: Boolean? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator: Validator

    /**
     * Cached user from the last successful getUserLiveData result. It stays null if loading
     * failed; updateFormData then has nothing to copy into, and validateForm sends nothing.
     */
    private var user: NewUser? = null

    /**
     * lazy delays creation until first use, by which time inject() must have set viewModelFactory;
     * earlier access throws UninitializedPropertyAccessException.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun createLayout(): Int = R.layout.fragment_add_business_profile_address

    override fun inject(fragmentComponent: FragmentComponent) = component.inject(this)

    override fun bindData() {
        bindViews()

        // On success the user is cached and the form filled; on failure only a snackbar is shown
        // and user keeps its old value. The loader is hidden either way.
        profileViewModel.getUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                this.user = it.data
                setUIData()
            } else {
                showCustomSnackbar(
                    title = getString(R.string.error),
                    text = getString(R.string.n_error_your_account_details),
                    layoutInflater = layoutInflater,
                    activity = requireActivity(),
                    resources = resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
            hideLoader()
        })

        // Only gives feedback on patchUser; the cached user is left as it was sent.
        profileViewModel.patchUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                showCustomSnackbar(
                    title = getString(R.string.update_details),
                    text = getString(R.string.v_success_update_your_account_details),
                    layoutInflater = layoutInflater,
                    activity = requireActivity(),
                    resources = resources,
                    position = 1
                )
            } else {
                showCustomSnackbar(
                    title = getString(R.string.update_details),
                    text = getString(R.string.n_error_update_your_account_details),
                    layoutInflater = layoutInflater,
                    activity = requireActivity(),
                    resources = resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    override fun fillData() {
        // Starts the load whose result reaches the getUserLiveData observer registered in
        // bindData().
        profileViewModel.getUser(session.userId.toInt())
    }

    private fun bindViews() {
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarAddAdress))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Add Address")

        requireView().findViewById<LinearLayout>(R.id.buttonImportGooglePlaces).setOnClickListener {
            importGooglePlaces()
        }

        requireView().findViewById<MaterialButton>(R.id.buttonSaveAddress).setOnClickListener {
            validateForm()
        }

        // Copies the picked country's name into the country text, which checkFields() compares
        // with the stored country.
        requireView().findViewById<CountryCodePicker>(R.id.ccp)
            .setOnCountryChangeListener {
                countryChanged()
            }
    }

    private fun importGooglePlaces() {
        // The chosen place comes back through onActivityResult under this same request code.
        startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * Every value is read null-safely, so a null user or address leaves the fields empty.
     */
    private fun setUIData() {
        val user = user

        requireView().findViewById<TextView>(R.id.country).text = user?.address?.country

        // The picker follows the phone's country code, not the address country; without a phone
        // number it keeps its current selection.
        if (user?.phoneNumber != null) {
            user.phoneNumber?.countryCode?.toInt()?.let {
                requireView().findViewById<CountryCodePicker>(R.id.ccp)
                    .setCountryForPhoneCode(it)
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress)
            .setText(user?.address?.addressLineOne)
        // The stored second line is the post code, a space, then the second address field, as
        // getFormData() joins them; the two fields get its two parts back.
        requireView().findViewById<TextInputEditText>(R.id.postCode)
            .setText(user?.address?.addressLineTwo?.split(" ")?.get(0))
        // substringAfter with an empty default gives an empty field when the line has no space.
        // For example, "10115 Berlin, Germany" gives "Berlin, Germany".
        requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo)
            .setText(user?.address?.addressLineTwo?.substringAfter(" ", ""))
        requireView().findViewById<TextInputEditText>(R.id.city)
            .setText(user?.address?.city)

    }


    /**
     * Only the passed user's address is used; the cached user's phone and other fields are kept.
     * If no user is cached the copy is skipped, but setUIData() still runs.
     */
    private fun updateFormData(user: NewUser) {

        // Set before the form is refilled so the next save checks the form against these imported
        // values.
        dataByImport = true
        this.user?.address = user.address

        setUIData()

    }

    /**
     * True only after an import whose values still match the form. In that case validateForm()
     * skips getFormData(), so the imported address is sent as-is, keeping its location and
     * addressLineThree. Otherwise the form fields replace the address.
     */
    private fun dataImported() =
        if (dataByImport != true) {
            false
        } else {
            checkFields()
        }

    /**
     * Each branch compares one form value with what setUIData() would show for the cached address.
     * The first mismatch returns false, and only full agreement returns true.
     */
    private fun checkFields(): Boolean {
        return when {
            requireView().findViewById<TextView>(R.id.country).text.toString() !=
                    user?.address?.country -> {
                false
            }
            requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).text.toString() !=
                    user?.address?.addressLineOne -> {
                false
            }
            // If the address or its second line is null, the right side is null, a String never
            // equals it, and the check returns false.
            !requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo)
                .text.toString().equals(user?.address?.addressLineTwo?.substringAfter(" ", "")) -> {
                false
            }
            requireView().findViewById<TextInputEditText>(R.id.city).text.toString() !=
                    user?.address?.city -> {
                false
            }
            // The stored second line is split at its first space. For example, "10115 Berlin,
            // Germany" gives "10115". The post code field is compared against that first token.
            requireView().findViewById<TextInputEditText>(R.id.postCode).text.toString() !=
                    user?.address?.addressLineTwo?.split(" ")?.get(0) -> {
                false
            }
            else -> true
        }
    }

    private fun validateForm(): Boolean {
        // If any check throws ApplicationException, the remaining checks, the form read and the
        // patch are all skipped, and false is returned.
        return try {
            // The four fields are checked in order and all share one error message.
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutAddress))
                .checkEmpty().errorMessage(getString(R.string.error_enter_business_address)).check()

            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutAddressTwo))
                .checkEmpty().errorMessage(getString(R.string.error_enter_business_address)).check()

            validator.submit(requireView().findViewById<TextInputLayout>(R.id.cityLayout))
                .checkEmpty().errorMessage(getString(R.string.error_enter_business_address)).check()

            validator.submit(requireView().findViewById<TextInputLayout>(R.id.postCodeLayout))
                .checkEmpty().errorMessage(getString(R.string.error_enter_business_address)).check()


            // Reached only after all four checks pass: either the imported address is kept, or the
            // form is read into user.
            if (!dataImported()) {
                getFormData()
            }

            // With no cached user the form is still validated and true returned, but nothing is
            // sent.
            if (user != null) {
                profileViewModel.patchUser(session.userId.toInt(), user!!)
            }

            true
        } catch (e: ApplicationException) {
            false
        }
    }

    private fun getFormData() {
        // Set only when the user already has a phone number; the picker gives the code with its
        // plus sign, such as "+49".
        user?.phoneNumber?.countryCode =
            requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeWithPlus
        val city = requireView().findViewById<TextInputEditText>(R.id.city).text.toString()
        // The country comes from the picker, not the country text, so the picker must match the
        // intended address.
        val country = requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryName
        val addressLineOne =
            requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddress).text.toString()
        val postCode = requireView().findViewById<TextInputEditText>(R.id.postCode).text.toString()
        // Joins post code and second field with one space, the reverse of the split in
        // setUIData(). For example, "10115" and "Berlin, Germany" give "10115 Berlin, Germany".
        val postCodeTwo = "$postCode ${
            requireView().findViewById<TextInputEditText>(R.id.editTextBusinessAddressTwo).text
        }"

        // A form-built address has no location and a null addressLineThree. Any imported
        // coordinates are dropped when this runs.
        val address = Address(
            city = city,
            country = country,
            addressLineOne = addressLineOne,
            addressLineTwo = postCodeTwo,
            addressLineThree = null,
        )
        // Replaces the whole address; with no cached user the built address is dropped.
        user?.address = address
    }

    private fun countryChanged() {
        requireView().findViewById<TextView>(R.id.country).text =
            requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // PLACE_AUTOCOMPLETE_REQUEST_CODE is the request code used in importGooglePlaces(). Any other result is only passed on
        // to super.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty string, which leads to the place_not_found
                // message below.
                val placeId = data?.getStringExtra("place_id") ?: ""
                if (placeId.isNotEmpty()) {
                    // Specify the fields to return.
                    val placeFields = listOf(
                        Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS,
                        Place.Field.OPENING_HOURS, Place.Field.PHONE_NUMBER,
                        Place.Field.ADDRESS_COMPONENTS, Place.Field.PLUS_CODE,
                        Place.Field.WEBSITE_URI
                    )

                    val placeRequest = FetchPlaceRequest.builder(placeId, placeFields).build()
                    val placesClient = Places.createClient(
                        requireContext()
                    )
                    // The fetch runs asynchronously and only a success listener is attached, so a
                    // failed fetch shows no message.
                    placesClient.fetchPlace(placeRequest)
                        .addOnSuccessListener { response: FetchPlaceResponse ->
                            val place = response.place
                            val phoneNumber = place.phoneNumber?.split(" ")
                            // Each component loop keeps the last entry of its type, and a type
                            // that is absent leaves an empty string. The same pattern gives
                            // country, post code, house number and street.
                            val city = place.addressComponents?.asList()?.let {
                                var city = ""
                                for (entry in it) {
                                    if (entry.types.contains("locality")) {
                                        city = entry.name
                                    }
                                }
                                city
                            } ?: ""

                            val country = place.addressComponents?.asList()?.let {
                                var country = ""
                                for (entry in it) {
                                    if (entry.types.contains("country")) {
                                        country = entry.name
                                    }
                                }
                                country
                            } ?: ""

                            val postCode = place.addressComponents?.asList()?.let {
                                var postCode = ""
                                for (entry in it) {
                                    if (entry.types.contains("postal_code")) {
                                        postCode = entry.name
                                    }
                                }
                                postCode
                            } ?: ""

                            val houseNumber = place.addressComponents?.asList()?.let {
                                var houseNumber = ""
                                for (entry in it) {
                                    if (entry.types.contains("street_number")) {
                                        houseNumber = entry.name
                                    }
                                }
                                houseNumber
                            } ?: ""

                            val streetName = place.addressComponents?.asList()?.let {
                                var streetName = ""
                                for (entry in it) {
                                    if (entry.types.contains("route")) {
                                        streetName = entry.name
                                    }
                                }
                                streetName
                            } ?: ""

                            // For example, route "Main St", street_number "5", postal_code
                            // "10115", locality "Berlin" and country "Germany" give lines "Main St
                            // 5" and "10115 Berlin, Germany". The full formatted address goes to
                            // line three. A missing latLng turns both coordinates into the string
                            // "null".
                            val address =
                                Address(
                                    city = city,
                                    country = country,
                                    geolocation = Geolocation(
                                        place.latLng?.latitude.toString(),
                                        place.latLng?.longitude.toString()
                                    ),
                                    addressLineOne = "$streetName $houseNumber",
                                    addressLineTwo = "$postCode $city, $country",
                                    addressLineThree = place.address,
                                )

                            // A fresh NewUser carries only the address; updateFormData() copies
                            // just that into the cached user.
                            val user = NewUser(address = address)

                            // The result may arrive after the view is destroyed; requireView()
                            // would then throw, so the result is dropped.
                            if (view == null) return@addOnSuccessListener
                            updateFormData(user)
                            // getFormData() reads the country from the picker: point it at the imported one.
                            place.addressComponents?.asList()?.lastOrNull { it.types.contains("country") }
                                ?.let { requireView().findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode(it.shortName) }

                        }
                } else {
                    // show error
                    showMessage(getString(R.string.place_not_found))
                }
            }

        }

        // super is called for every result, this request included.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
