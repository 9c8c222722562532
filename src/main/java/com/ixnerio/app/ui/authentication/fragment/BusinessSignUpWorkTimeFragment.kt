/*
 * Collects a business's website, phone number and weekly opening hours during sign-up, then
 * finishes the sign-up through the authentication view model. onAttach takes the NewUser from the
 * arguments. bindData wires the day switches and time fields, then prefills them from that user
 * through updateFormData. The sign-up button runs validate, which checks the times, writes them
 * into the shared user and calls signUp. The signUpLiveData observer then moves on to OTP
 * verification or shows an error. Times are shown as "h:m am|pm" text picked in a
 * WheelTimePickerBottomSheet and stored in a backend "H:m" form; formData offers the same fields
 * as a Business.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Availability
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.OpeningHours
import com.ixnerio.app.data.model.OpeningHoursDay
import com.ixnerio.app.data.model.PhoneNumber
import com.ixnerio.app.data.model.UserBusiness
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.MultiSlideFormFragment
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

/**
 * Both listener interfaces are implemented by this fragment itself, so every day switch lands in
 * onCheckedChanged and every picked time lands in onConfirm.
 */
class BusinessSignUpWorkTimeFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener,
    WheelTimePickerBottomSheet.WheelTimePickerActionListener, MultiSlideFormFragment<Business> {

    /**
     * Built on first access with the injected factory and scoped to this fragment, so inject must
     * have run before bindData or validate read it; otherwise viewModelFactory is still
     * uninitialized and the access throws.
     */
    private val authenticationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AuthenticationViewModel::class.java)
    }

    /**
     * Sign-up data handed over in the arguments and read in onAttach. validate writes opening
     * hours, website and phone into it before passing it to signUp, and updateFormData reads it to
     * prefill the views; while it is null, validate sends nothing and the prefill does nothing.
     */
    var user: NewUser? = null

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The sheet opened last; onConfirm dismisses it with !!, so a confirm is expected only after
     * openWheelTimePickerBottomSheet has set it. Each tap replaces it with a new sheet.
     */
    private var wheelTimePicker: WheelTimePickerBottomSheet? = null

    /** The opening hours as the last validate() read them from the switches and times. */
    private var openingHours = OpeningHours()

    /**
     * This page in the legacy business form: website, phone and the opening hours of the last
     * validate() as a Business (a day per R.array.weekDayNames entry), written back through
     * updateFormData.
     */
    override var formData: Business
        get() = Business(website = requireView().findViewById<AppCompatEditText>(R.id.editTextWebsiteUrl).text.toString(),
            phoneNo = requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text.toString(),
            countryCode = requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode,
            availability = resources.getStringArray(R.array.weekDayNames).zip(openingHours.run { listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday) })
                .map { (name, day) -> Availability(name, day?.open, day?.close, isClose = day == null) })
        set(value) {
            // Maps position i of the incoming availability to an OpeningHoursDay, or to null when
            // the entry is missing or marked closed. For example, entry 0 with isClose false,
            // openingTime "9:0" and closingTime "17:30" becomes monday open "9:0", close "17:30";
            // positions 0..6 map to monday..sunday, the same order the getter uses.
            val day = { i: Int -> value.availability.getOrNull(i)?.takeUnless { it.isClose }?.let { OpeningHoursDay(it.openingTime, it.closingTime) } }
            // Builds a new NewUser only to refresh the views; neither the user field nor
            // openingHours changes, so the values reach them when validate next runs. Days passed
            // as closed are not switched off here, so they keep whatever the views already showed.
            updateFormData(NewUser(phoneNumber = PhoneNumber(value.countryCode, value.phoneNo), business = UserBusiness(url = value.website,
                openingHours = OpeningHours(day(0), day(1), day(2), day(3), day(4), day(5), day(6)))))
        }

    /**
     * Log tag, also used as the fragment tag when the time picker sheet is shown.
     */
    val TAG = "Ixnerio/BusSigTimeFrag"

    companion object {

        const val WEDNESDAY = "WEDNESDAY"
        /**
         * Arguments key under which the caller must put the NewUser parcelable that onAttach
         * reads.
         */
        const val BUNDLE_USER_BUSINESS_KEY = "USER"
    }

    override fun createLayout(): Int {
        return R.layout.fragment_business_sign_up_work_time
    }

    override fun fillData() {
    }

    /**
     * Called from bindData once the view exists, since every lookup goes through requireView. Each
     * of the seven switches reports to onCheckedChanged, and each start and end field opens the
     * time picker with itself as the target for the picked time.
     */
    private fun bindViews() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")
        requireView().findViewById<SwitchMaterial>(R.id.switchSunday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchMonday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchTuesday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchWednesday)
            .setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchThursday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchFriday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchSaturday).setOnCheckedChangeListener(this)

        // The text in these fields is written by onConfirm and setUpTime, which keep the "h:m
        // am|pm" shape that the parsers below split on.
        requireView().findViewById<TextView>(R.id.editTextSundayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextSundayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextMondayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextMondayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextTuesdayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextTuesdayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextWednesdayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextWednesdayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextThursdayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextThursdayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextFridayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextFridayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextSaturdayStart).setOnClickListener { openWheelTimePickerBottomSheet(it) }
        requireView().findViewById<TextView>(R.id.editTextSaturdayEnd).setOnClickListener { openWheelTimePickerBottomSheet(it) }

        // Submitting runs validate, which also sends the sign-up when the form passes; the Boolean
        // result is not used here.
        requireView().findViewById<MaterialButton>(R.id.buttonSignUpBusiness).setOnClickListener {
            validate()
        }
    }

    // Converts a displayed "h:m am|pm" time into the backend's 24-hour "H:m" form
    private fun getTimeBackendFormatFromViewFormat(date: String): String {
        // Splitting on both ':' and ' ' gives [hour, minute, part], e.g. "9:5 pm" becomes
        // ["9","5","pm"]; text with fewer parts throws IndexOutOfBoundsException, which validate's
        // catch turns into the error snackbar.
        val data = date.split(":", " ")
        // Am hours pass through as written, while pm maps 12 to 12 and 1..11 to 13..23. For
        // example, "9:5 pm" gives 9 % 12 + 12 = 21 and returns "21:5"; minutes are copied without
        // padding.
        val hours: String = if (data[2] == "am") {
            data[0]
        } else {
            (data[0].toInt() % 12 + 12).toString()
        }
        val minutes = data[1]
        return "$hours:$minutes"
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // buttonView is assumed non-null. Unchecking keeps the block's space (INVISIBLE) and
        // leaves its times in the views, but validate reads a day's times only while its switch is
        // on.
        when (buttonView!!.id) {
            R.id.switchSunday -> requireView().findViewById<LinearLayout>(R.id.timeBlockSunday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchFriday -> requireView().findViewById<LinearLayout>(R.id.timeBlockFriday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchMonday -> requireView().findViewById<LinearLayout>(R.id.timeBlockMonday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchTuesday -> requireView().findViewById<LinearLayout>(R.id.timeBlockTuesday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchWednesday -> requireView().findViewById<LinearLayout>(R.id.timeBlockWednesday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchThursday -> requireView().findViewById<LinearLayout>(R.id.timeBlockThursday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchSaturday -> requireView().findViewById<LinearLayout>(R.id.timeBlockSaturday).visibility =
                if (isChecked) View.VISIBLE else View.INVISIBLE
        }

        // Unchecking any switch also closes the soft keyboard.
        if (!isChecked)
            hideKeyBoard()
    }

    /**
     * Hands the tapped view to the sheet so onConfirm writes the chosen time back into that same
     * field; the sheet is shown on the parent fragment manager.
     */
    private fun openWheelTimePickerBottomSheet(view: View) {
        Log.v(TAG, "openCalendarBottomSheet")
        wheelTimePicker = WheelTimePickerBottomSheet(this, view)
        wheelTimePicker?.run {
            show(this@BusinessSignUpWorkTimeFragment.parentFragmentManager, TAG)
        }
    }

    /**
     * partOfDay 0 means am and any other value pm. The text is built without zero padding: hours
     * 9, minutes 5, partOfDay 1 shows "9:5 pm", which the split-based parsers still read.
     */
    override fun onConfirm(hours: Int, minutes: Int, partOfDay: Int, viewToDisplay: View) {
        Log.v(TAG, "onConfirm WheelTimePicker")
        val partOfDayResult = if (partOfDay == 0) "am" else "pm"
        val time = "$hours:$minutes $partOfDayResult"
        (viewToDisplay as TextView).text = time
        wheelTimePicker!!.dismiss()
        getTimeBackendFormatFromViewFormat(time)
    }

    /**
     * Rebuilds openingHours on each call and throws at the first switched-on day whose times fail
     * validateDates, so every failure ends in the same snackbar and a false result. Days read
     * before the failing one stay in openingHours, and the formData getter returns that value.
     */
    override fun validate(): Boolean {
        Log.v(TAG, "validate")
        return try {
            // Reset first so no day from an earlier call carries over; a day whose switch is off
            // keeps the default value of a fresh OpeningHours.
            openingHours = OpeningHours()
            val monday = OpeningHoursDay()
            val tuesday = OpeningHoursDay()
            val wednesday = OpeningHoursDay()
            val thursday = OpeningHoursDay()
            val friday = OpeningHoursDay()
            val saturday = OpeningHoursDay()
            val sunday = OpeningHoursDay()

            // Every day follows this pattern: only a checked switch is read, a failed
            // validateDates throws, and otherwise both times are stored in backend form. The order
            // of the days only decides which bad day is reported first.
            if (requireView().findViewById<SwitchMaterial>(R.id.switchMonday).isChecked) {
                val validation = validateDates(
                    requireView().findViewById<TextView>(R.id.editTextMondayStart).text.toString(),
                    requireView().findViewById<TextView>(R.id.editTextMondayEnd).text.toString()
                )
                if (validation) {
                    monday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextMondayStart).text.toString())
                    monday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextMondayEnd).text.toString())
                    openingHours.monday = monday
                } else {
                    throw Exception()
                }
            }

            if (requireView().findViewById<SwitchMaterial>(R.id.switchTuesday).isChecked) {
                if (validateDates(
                        requireView().findViewById<TextView>(R.id.editTextTuesdayStart).text.toString(),
                        requireView().findViewById<TextView>(R.id.editTextTuesdayEnd).text.toString()
                    )
                ) {
                    tuesday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextTuesdayStart).text.toString())
                    tuesday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextTuesdayEnd).text.toString())
                    openingHours.tuesday = tuesday
                } else {
                    throw Exception()
                }
            }
            if (requireView().findViewById<SwitchMaterial>(R.id.switchWednesday).isChecked) {
                if (validateDates(
                        requireView().findViewById<TextView>(R.id.editTextWednesdayStart).text.toString(),
                        requireView().findViewById<TextView>(R.id.editTextWednesdayEnd).text.toString()
                    )
                ) {
                    wednesday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextWednesdayStart).text.toString())
                    wednesday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextWednesdayEnd).text.toString())
                    openingHours.wednesday = wednesday
                } else {
                    throw Exception()
                }
            }
            if (requireView().findViewById<SwitchMaterial>(R.id.switchThursday).isChecked) {
                if (validateDates(
                        requireView().findViewById<TextView>(R.id.editTextThursdayStart).text.toString(),
                        requireView().findViewById<TextView>(R.id.editTextThursdayEnd).text.toString()
                    )
                ) {
                    thursday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextThursdayStart).text.toString())
                    thursday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextThursdayEnd).text.toString())
                    openingHours.thursday = thursday
                } else {
                    throw Exception()
                }
            }
            if (requireView().findViewById<SwitchMaterial>(R.id.switchFriday).isChecked) {
                if (validateDates(
                        requireView().findViewById<TextView>(R.id.editTextFridayStart).text.toString(),
                        requireView().findViewById<TextView>(R.id.editTextFridayEnd).text.toString()
                    )
                ) {
                    friday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextFridayStart).text.toString())
                    friday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextFridayEnd).text.toString())
                    openingHours.friday = friday
                } else {
                    throw Exception()
                }
            }
            if (requireView().findViewById<SwitchMaterial>(R.id.switchSaturday).isChecked) {
                if (validateDates(
                        requireView().findViewById<TextView>(R.id.editTextSaturdayStart).text.toString(),
                        requireView().findViewById<TextView>(R.id.editTextSaturdayEnd).text.toString()
                    )
                ) {
                    saturday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSaturdayStart).text.toString())
                    saturday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSaturdayEnd).text.toString())
                    openingHours.saturday = saturday
                } else {
                    throw Exception()
                }
            }
            if (requireView().findViewById<SwitchMaterial>(R.id.switchSunday).isChecked) {
                if (validateDates(
                        requireView().findViewById<TextView>(R.id.editTextSundayStart).text.toString(),
                        requireView().findViewById<TextView>(R.id.editTextSundayEnd).text.toString()
                    )
                ) {
                    sunday.open =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSundayStart).text.toString())
                    sunday.close =
                        getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSundayEnd).text.toString())
                    openingHours.sunday = sunday
                } else {
                    throw Exception()
                }
            }

            // Runs only when a user came in the arguments; with none, validate still returns true
            // but nothing is sent. Inside run, this is the NewUser, and a null business skips the
            // opening hours and website without error.
            this.user?.run {
                this.business?.openingHours = openingHours
                // An empty website is stored as null rather than as an empty string.
                requireView().findViewById<AppCompatEditText>(R.id.editTextWebsiteUrl).run {
                    if (this.text?.isNotEmpty() == true) {
                        this@BusinessSignUpWorkTimeFragment.user?.business?.url =
                            requireView().findViewById<AppCompatEditText>(R.id.editTextWebsiteUrl).text.toString()
                    } else
                        this@BusinessSignUpWorkTimeFragment.user?.business?.url = null
                }
                // An empty phone field sends PhoneNumber(null, null) instead of keeping the number
                // the user arrived with.
                if (requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text?.isNotEmpty() == true) {
                    this@BusinessSignUpWorkTimeFragment.user?.phoneNumber =
                        PhoneNumber(
                            requireView().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode,
                            requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text.toString()
                        )
                } else this@BusinessSignUpWorkTimeFragment.user?.phoneNumber =
                    PhoneNumber(null, null)

                // The outcome comes back through signUpLiveData, observed in bindData, not through
                // validate's return value.
                authenticationViewModel.signUp(user!!)

            }
            true
        } catch (e: Exception) {
            // Any exception raised in the try block ends here with the same time error message,
            // including parse errors from malformed time text.
            showCustomSnackbar(
                getString(R.string.error),
                getString(R.string.error_set_time),
                layoutInflater,
                requireActivity(),
                resources,
                1,
                snackBarType = SnackBarType.ERROR
            )

            false
        }
    }

    // True only when both times are set and the start is strictly before the end
    fun validateDates(initialDate: String, finalDate: String): Boolean {
        // A field still empty, with no time picked yet, fails the check. For example, "9:30 am" to
        // "9:45 am" ties on hour 9 and passes because 30 < 45; "10:0 pm" to "9:0 pm" fails because
        // 22 > 21.
        if (initialDate != "" && finalDate != "") {
            val initialDateSplit = splitDataString(initialDate)
            val finalDateSplit = splitDataString(finalDate)

            val initialDateHours = transformDataTo24Format(initialDateSplit)

            val finalDateHours = transformDataTo24Format(finalDateSplit)

            return if (initialDateHours < finalDateHours) {
                return true
            } else {
                // Minutes decide only when the hours are equal; equal minutes count as invalid, so
                // a day that opens and closes at the same moment is rejected.
                if (initialDateHours == finalDateHours) {
                    val initialMinutes = initialDateSplit[1].toInt()
                    val finalMinutes = finalDateSplit[1].toInt()
                    return if (initialMinutes > finalMinutes || initialMinutes == finalMinutes) {
                        false
                    } else {
                        true
                    }
                }
                false
            }
        }
        return false
    }

    /**
     * Returns [hour, minute, part] for "h:m am|pm" text; validateDates parses the minute with
     * toInt, so "05" and "5" compare equal.
     */
    private fun splitDataString(date: String) = date.split(":", " ")

    private fun transformDataTo24Format(date: List<String>): Int {
        // Uses the same pm mapping (12 stays 12, other hours add 12) as getTimeBackendFormatFromViewFormat, so validation
        // and the value sent agree.
        return if (date[2] == "am") {
            // For example, ["7","15","pm"] gives 7 % 12 + 12 = 19, and ["7","15","am"] gives 7.
            date[0].toInt()
        } else {
            (date[0].toInt() % 12 + 12).toString().toInt()
        }
    }

    /**
     * Runs with the view in place. Listeners are attached before updateFormData, so switches it
     * checks also fire onCheckedChanged, and the sign-up observer is registered last.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().findViewById<TextInputEditText>(R.id.editTextWebsiteUrl)
            .addTextChangedListener(NoEmojiTextWatcher())
        bindViews()
        updateFormData()
        // Observed with the fragment as lifecycle owner. A result with no throwable opens OTP
        // verification with the returned email and username; any throwable shows the generic
        // sign-up error with a button handler that does nothing.
        authenticationViewModel.signUpLiveData.observe(this) {
            if (it.throwable == null) {
                val bundle = Bundle()
                bundle.putString("email", it.data?.email)
                bundle.putString("username", it.data?.userName)
                bundle.putInt("navigationOrigin", 2)
                navigator.load(OTPVerificationFragment::class.java)
                    .setBundle(bundle)
                    .replace(false)
            } else
                showMessage(
                    getString(R.string.error_generic_signup)
                ) { _, _ -> }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Copies the NewUser parcelable stored under BUNDLE_USER_BUSINESS_KEY into user before any
     * view work; without arguments or that key, user keeps its current value.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            it.getParcelable<NewUser>(BUNDLE_USER_BUSINESS_KEY)?.let { user ->
                this@BusinessSignUpWorkTimeFragment.user = user
            }
        }
    }

    // Shows a backend 24-hour "H:m" time as "hh:m am|pm"
    fun setUpTime(time: String, viewToDisplay: View) {
        // Expects "H:m" with H from 0 to 23. Hours above 12 lose 12, 12 and above are pm, and a
        // single digit gains a leading zero: "21:5" becomes "09:5 pm", "12:30" becomes "12:30 pm",
        // and "0:30" becomes "00:30 am". The result parses back through
        // getTimeBackendFormatFromViewFormat to the same hour.
        val hours = time.split(":")[0].toInt()
        val minutes = time.split(":")[1]
        val newHour = if (hours > 12) {
            hours - 12
        } else {
            hours
        }
        val dayPart = if (hours >= 12) {
            "pm"
        } else {
            "am"
        }

        val newHourText = if (newHour < 10) {
            "0$newHour"
        } else {
            newHour.toString()
        }

        val formatDate = "$newHourText:$minutes $dayPart"

        (viewToDisplay as TextView).text = formatDate
    }

    /**
     * Prefills the views from a user, by default the one from the arguments, while the formData
     * setter passes a freshly built one. Only fields that have values are written, so nothing here
     * clears a field or unchecks a switch.
     */
    fun updateFormData(user: NewUser? = this.user) {
        user?.let { user ->
            if (user.business?.url != null && user.business?.url != "null") {
                requireView().findViewById<TextInputEditText>(R.id.editTextWebsiteUrl)
                    .setText(user.business?.url)
            }
            if (user.phoneNumber != null) {
                // countryCode must parse as an Int for the picker to be set. A null code leaves
                // the picker as it was while the number is still written.
                user.phoneNumber?.countryCode?.let {
                    requireView().findViewById<CountryCodePicker>(R.id.ccp)
                        .setCountryForPhoneCode(it.toInt())
                }
                requireView().findViewById<TextInputEditText>(R.id.editTextPhoneNumber)
                    .setText(user.phoneNumber?.number)
            }
            // A day counts as open when its open time is set, and its close time must then be set
            // too, since it is read with !!. Checking the switch fires onCheckedChanged attached
            // in bindViews, and the block's visibility is set here as well; the same steps repeat
            // for each day down to Sunday.
            user.business?.openingHours?.let { openingHours ->
                openingHours.monday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchMonday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockMonday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextMondayStart)
                    )
                    setUpTime(
                        openingHours.monday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextMondayEnd)
                    )
                }
                openingHours.tuesday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchTuesday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockTuesday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextTuesdayStart)
                    )
                    setUpTime(
                        openingHours.tuesday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextTuesdayEnd)
                    )
                }
                openingHours.wednesday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchWednesday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockWednesday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextWednesdayStart)
                    )
                    setUpTime(
                        openingHours.wednesday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextWednesdayEnd)
                    )
                }
                openingHours.thursday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchThursday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockThursday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextThursdayStart)
                    )
                    setUpTime(
                        openingHours.thursday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextThursdayEnd)
                    )
                }
                openingHours.friday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchFriday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockFriday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextFridayStart)
                    )
                    setUpTime(
                        openingHours.friday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextFridayEnd)
                    )
                }
                openingHours.saturday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchSaturday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockSaturday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextSaturdayStart)
                    )
                    setUpTime(
                        openingHours.saturday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextSaturdayEnd)
                    )
                }
                openingHours.sunday?.open?.let {
                    requireView().findViewById<SwitchCompat>(R.id.switchSunday).isChecked = true
                    requireView().findViewById<LinearLayout>(R.id.timeBlockSunday).visibility =
                        View.VISIBLE
                    setUpTime(
                        it,
                        requireView().findViewById<TextView>(R.id.editTextSundayStart)
                    )
                    setUpTime(
                        openingHours.sunday?.close!!,
                        requireView().findViewById<TextView>(R.id.editTextSundayEnd)
                    )
                }
            }
        }
    }
}
