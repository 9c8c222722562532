/*
 * Runs a three-page business sign-up form in a pager that cannot be swiped, building one Business
 * record from the pages as the user moves through them. clickedNext checks the current page,
 * merges that page's formData into businessData, and then moves to the next page or submits on the
 * last one. Submission goes through BusinessProfileViewModel, and when an image file is attached
 * it first waits for an S3 upload. A place picked in PlaceSearchActivity is fetched from Google
 * Places and merged in, and all pages are refreshed with the result. The sign-up result either
 * returns to onboarding or goes back, depending on whether the "business" argument had an id.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Availability
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.common.MultiSlideFormFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.views.NonSwipingViewPager
import com.ixnerio.app.utils.S3Util
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * A non-null id on the incoming "business" argument switches the form into edit mode. In that mode
 * the last button reads "update" and a successful sign-up result pops back instead of loading
 * onboarding.
 */
@Deprecated("This is not being used in the new version of the app.")
class CreateBusinessProfileFragment : BaseFragment() {

    @Inject
    lateinit var validator: Validator

    /**
     * Filled by inject(). businessProfileViewModel must not be touched before that, or the lazy
     * getter hits an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the ViewModel is first built in bindData, after injection. It is scoped to this
     * fragment.
     */
    private val businessProfileViewModel: BusinessProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BusinessProfileViewModel::class.java]
    }

    /**
     * Built once and reused when bindData runs again, so the same page fragments stay in the
     * pager.
     */
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    private var profileImageUrl: String? = null

    /**
     * The running result of every page merge. It is set in bindData, so clickedNext or
     * onActivityResult before bindData would throw.
     */
    private lateinit var businessData: Business

    /**
     * Read from the "business" argument in bindData. It is only used to pick the button label and
     * the sign-up result path.
     */
    var business: Business? = null

    override fun createLayout(): Int {
        return R.layout.fragment_create_business_profile
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)

        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")
        toolbar.setNavigationIcon(R.drawable.ic_close)

        // business?.id is read when the result arrives, not when the observer is registered. For a
        // new business, dismissing the message replaces the screen with OnboardingFragment.
        businessProfileViewModel.businessSignUpLiveData.observeOwner(this, { body: ResponseBody<User> ->
            if (business?.id == null) {
                showMessage(body.message, DialogInterface.OnClickListener { _, _ ->
                    navigator.load(OnboardingFragment::class.java)
                        .setBundle(bundleOf("isProgress" to false)).replace(
                            true
                        )
                })
            } else {
                navigator.goBack()
            }

        })

        business = arguments?.getParcelable("business")


        // Every bindData call starts a fresh record that keeps only the incoming id. Any earlier
        // merged page data is dropped.
        businessData = Business(
            id = business?.id,
            businessDescription = "",
            email = "",
            loginType = "S"
        )

        // Recreating the adapter would hand the pager new child fragments and lose what was typed
        // into the old ones.
        if (!this::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                BusinessSignUpBasicFragment(),
                BusinessSignUpLocationFragment(),
                BusinessSignUpWorkTimeFragment()
            ).also {
                it.titles = null
            }
        }
        requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider)
            .adapter = fragmentPagerAdapter
        // With three pages and a limit of 3, every page stays attached, so its form state survives
        // while the user moves back and forth.
        requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).offscreenPageLimit =
            3

        requireView().findViewById<TabLayout>(R.id.itemIndicator)
            .setupWithViewPager(requireView().findViewById(R.id.businessSignUpSlider))
        // The page indicator only shows progress; tapping its tabs is swallowed.
        val viewGroup: LinearLayout =
            requireView().findViewById<TabLayout>(R.id.itemIndicator).getChildAt(0) as LinearLayout
        for (i in 0 until viewGroup.childCount) {
            viewGroup.getChildAt(i).setOnTouchListener { v, event -> true }
        }
        bindListeners()
    }

    private fun bindListeners() {
        // Back stops at page 0. The button is also hidden there by onPageSelected.
        requireView().findViewById<MaterialButton>(R.id.back).setOnClickListener {
            if (requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem > 0) {
                requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem =
                    requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem - 1
            }
        }

        requireView().findViewById<MaterialButton>(R.id.next).setOnClickListener {
            clickedNext()
        }

        // next_done uses the same handler as next. onPageSelected makes sure only one of the two
        // is visible at a time.
        requireView().findViewById<MaterialButton>(R.id.next_done).setOnClickListener {
            clickedNext()
        }

        requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // With three pages, the last index is 2. Only there does next_done appear,
                // labelled update when business has an id and done otherwise.
                override fun onPageSelected(position: Int) {
                    if (position == fragmentPagerAdapter.count - 1) {
                        requireView().findViewById<MaterialButton>(R.id.next).isVisible = false
                        requireView().findViewById<MaterialButton>(R.id.next_done).isVisible = true
                        requireView().findViewById<MaterialButton>(R.id.next_done).setText(
                            if (business != null && business?.id != null) {
                                R.string.update
                            } else {
                                R.string.done
                            }
                        )
                    } else {
                        requireView().findViewById<MaterialButton>(R.id.next).isVisible = true
                        requireView().findViewById<MaterialButton>(R.id.next_done).isVisible = false
                    }
                    // isInvisible hides back on page 0 but keeps its space in the layout, so the
                    // other buttons do not shift.
                    requireView().findViewById<MaterialButton>(R.id.back).isInvisible =
                        (position == 0)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    /**
     * Makes one closed Availability for each name in R.array.weekDayNames, in array order. Places
     * opening periods later reopen matching days.
     */
    private fun initAvailability(): ArrayList<Availability> {
        val weekDays = arrayListOf<Availability>()
        resources.getStringArray(R.array.weekDayNames).forEachIndexed { index, s ->
            weekDays.add(Availability(name = s, isClose = true))
        }
        return weekDays
    }

    /**
     * If validation fails, nothing is merged and the page does not change. On page 1 of indexes 0
     * to 2, the check 1 < 2 moves to page 2. On page 2 the equality branch submits.
     */
    fun clickedNext() {
        val currentFragment =
            fragmentPagerAdapter.fragments[requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem] as MultiSlideFormFragment<*>
        if (currentFragment.validate()) {
            updateBusinessData(currentFragment.formData as Business)
            if (requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem < fragmentPagerAdapter.count - 1) {
                requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem =
                    requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem + 1
            } else if (requireView().findViewById<NonSwipingViewPager>(R.id.businessSignUpSlider).currentItem == fragmentPagerAdapter.count - 1) {
                // The loader is shown before either branch. In this class it is only hidden again
                // in the upload's onError.
                showLoader()
                // When an image was picked, signup waits for the S3 transfer. It runs only from
                // the listener once the state is COMPLETED; onError hides the loader and says so.
                if (businessData.profileImageFile != null) {
                    upload(businessData.profileImageFile!!)
                } else {
                    businessData.profileImageFile = null
                    businessProfileViewModel.signupBusiness(businessData)
                    // Sends an identify call with the email string as the user id and the traits
                    // email and usertype "business".
                    val ss = Analytics.with(getContext());
                    ss.identify(businessData.email.toString(), Traits().putEmail(businessData.email.toString()).putValue("usertype", "business"), null)
                }

            }
        }
    }

    /**
     * A page whose formData has no image file keeps the file already on businessData, so moving
     * past the image page does not drop it. With updateChildren set, the merged record is assigned
     * back to every page's formData.
     */
    private fun updateBusinessData(formData: Business, updateChildren: Boolean = false) {
        val updatedBusiness = businessData.prepareBusinessUpdate(formData)
        updatedBusiness.profileImageFile = formData.profileImageFile ?: businessData.profileImageFile
        businessData = updatedBusiness
        if (updateChildren) {
            fragmentPagerAdapter.fragments.forEach {
                (it as MultiSlideFormFragment<Business>).formData = businessData
            }
        }
    }


    /**
     * The file name is used as the object key in the profile-image bucket, and the object is
     * uploaded with a public-read ACL.
     */
    private fun upload(file: File) {
        S3Util.getTransferUtility(activity).upload(
            S3Util.BUCKET_PROFILE_IMAGE,
            file.name,
            file,
            CannedAccessControlList.PublicRead
        ).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                Log.e("state", state.toString())
                // Only COMPLETED moves on; every other state is just logged.
                if (state == TransferState.COMPLETED) {
                    Log.e("path.name", file.name)
                    // Stores the uploaded key as profileImage, then clears the file so the
                    // submitted record holds the name but no local file.
                    updateBusinessData(Business(profileImage = file.name))
                    businessData.profileImageFile = null
                    businessProfileViewModel.signupBusiness(businessData)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            // The loader is hidden and an error message is shown. Sign-up is not attempted.
            override fun onError(id: Int, ex: java.lang.Exception?) {
                ex?.printStackTrace()
                hideLoader()
                showMessage("Error uploading")
            }
        })
    }

    /**
     * The picked place comes back in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    fun importGooglePlaces() {
        val i = Intent(context, PlaceSearchActivity::class.java)
        startActivityForResult(i, RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * This must run before businessProfileViewModel is first read, because that lazy getter needs
     * viewModelFactory.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun fillData() {

    }


    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "place_id" extra becomes an empty string and falls through to the
                // place_not_found message.
                val placeId: String = data?.getStringExtra("place_id") ?: ""
                if (placeId.isNotEmpty()) {
                    // Only these fields are requested, so any other property of the returned Place
                    // is not filled in.
                    val placeFields: List<Place.Field> = listOf(
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.OPENING_HOURS,
                        Place.Field.PHONE_NUMBER,
                        Place.Field.ADDRESS_COMPONENTS,
                        Place.Field.PLUS_CODE,
                        Place.Field.WEBSITE_URI,
                    )
                    val request: FetchPlaceRequest =
                        FetchPlaceRequest.builder(placeId, placeFields).build()
                    // Only a success listener is attached. If the fetch does not succeed,
                    // businessData and the pages stay as they were.
                    Places.createClient(requireContext())
                        .fetchPlace(request)
                        .addOnSuccessListener { response: FetchPlaceResponse ->
                            val place = response.place
                            // The first space-separated token of the phone number is treated as a
                            // prefix. For "+1 555 0100", the prefix "+1" is dropped from both
                            // phone fields, leaving " 555 0100", and "+1" is stored as
                            // countryCode. If phoneNumber is null, the safe calls skip the
                            // drops and all three fields stay null.
                            val splittedPhoneNumber = place.phoneNumber?.split(" ")
                            // If several address components are tagged locality, the last one
                            // wins. The city stays empty when none are.
                            var locality = ""

                            place.addressComponents?.asList()?.forEach {
                                if (it.types.contains("locality")) {
                                    locality = it.name
                                }

                            }
                            val availability = initAvailability()

                            // Periods without both an open and a close are skipped. Days with no
                            // period stay closed. For an open of MONDAY 9:00 and a close of 17:30,
                            // the Monday entry gets "09:00" and "17:30" with isClose false. A
                            // later period for the same day overwrites an earlier one.
                            place.openingHours?.periods?.forEach {
                                if (it.open != null && it.close != null) {
                                    // Only the hour and minute are set, and the date part comes
                                    // from the current time. This does not matter because only
                                    // HH:mm is formatted.
                                    val openTime = Calendar.getInstance()
                                    openTime[Calendar.HOUR_OF_DAY] = it.open?.time!!.hours
                                    openTime[Calendar.MINUTE] = it.open?.time!!.minutes

                                    val closeTime = Calendar.getInstance()
                                    closeTime[Calendar.HOUR_OF_DAY] = it.close?.time!!.hours
                                    closeTime[Calendar.MINUTE] = it.close?.time!!.minutes

                                    // The day enum name is lowercased and then capitalized, for
                                    // example MONDAY becomes "Monday". It must match an entry of
                                    // R.array.weekDayNames exactly, or the period is skipped.
                                    val weekDayFilter =
                                        it.open?.day?.name!!.toLowerCase(Locale.ROOT).capitalize()
                                    // find and indexOfFirst use the same test, so findPosition
                                    // points at the same entry that is then replaced by a copy.
                                    val find =
                                        availability.find { it.name.equals(weekDayFilter) } ?: return@forEach
                                    val findPosition =
                                        availability.indexOfFirst { it.name.equals(weekDayFilter) }
                                    availability[findPosition] = find.copy(
                                        openingTime = SimpleDateFormat("HH:mm").format(openTime.time),
                                        closingTime = SimpleDateFormat("HH:mm").format(
                                            closeTime.time
                                        ),
                                        isClose = false
                                    )
                                }
                            }

                            // updateChildren is true, so every page's formData is replaced with
                            // the merged record and the pages show the imported values.
                            updateBusinessData(
                                Business(
                                    businessName = place.name,
                                    businessPhoneNo = place.phoneNumber?.drop(
                                        splittedPhoneNumber?.get(0)!!.length
                                    ),
                                    phoneNo = place.phoneNumber?.drop(
                                        splittedPhoneNumber?.get(0)!!.length
                                    ),
                                    website = place.websiteUri?.toString(),
                                    countryCode = splittedPhoneNumber?.get(0),
                                    addressLat = place.latLng?.latitude,
                                    addressLng = place.latLng?.longitude,
                                    cityLat = place.latLng?.latitude,
                                    cityLng = place.latLng?.longitude,
                                    address = place.address,
                                    city = locality,
                                    availability = availability
                                ), true
                            )

                        }
                } else {
                    // Shown when the result is OK but has no usable place id. A non-OK result does
                    // nothing.
                    showMessage(getString(R.string.place_not_found))
                }
            }
        }
    }
}
