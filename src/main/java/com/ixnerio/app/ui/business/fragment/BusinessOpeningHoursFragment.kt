/*
 * Lets a business user view and edit weekly opening hours, with one switch and one start/end time
 * pair per day. On load, fillData asks ProfileViewModel for the user. The getUserLiveData observer
 * stores it, and updateFormData turns each day's 24-hour backend times into "hh:mm am/pm" text and
 * switches that day on. Tapping a time field opens a WheelTimePickerBottomSheet, whose onConfirm
 * writes the picked time back into that field. The save button runs validate, which converts the
 * text back to backend form, replaces the user's openingHours and sends the whole user through
 * patchUser; the patchUserLiveData observer reports the outcome in a snackbar.
 */
package com.ixnerio.app.ui.business.fragment

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.OpeningHours
import com.ixnerio.app.data.model.OpeningHoursDay
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

 /**
  * Serves as the listener for all seven day switches and for the time picker's confirm callback,
  * so both kinds of event arrive as the overrides below.
  */
 class BusinessOpeningHoursFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener,
    WheelTimePickerBottomSheet.WheelTimePickerActionListener {

    /**
     * Log tag, also used as the fragment-manager tag when the picker is shown.
     */
    val TAG = "Ixnerio/BusOpHours"

    /**
     * Created lazily on first use, so viewModelFactory must already be injected by then; the
     * ViewModel is scoped to this fragment.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }

    /**
     * Filled by inject and read only when profileViewModel is first created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the most recently opened picker so onConfirm can dismiss it; each tap on a time field
     * replaces it with a new instance.
     */
    private var wheelTimePicker: WheelTimePickerBottomSheet? = null
    override fun createLayout() = R.layout.fragment_business_profile_open_time
    /**
     * Null until getUser succeeds; validate patches this same object in place and sends nothing
     * while it is null.
     */
    private var user: NewUser? = null

    /**
     * Must run after the view exists, since every lookup goes through requireView. The seven
     * switches route to onCheckedChanged, and all fourteen time fields open the picker with
     * themselves as the target view.
     */
    private fun bindViews() {
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarAddOpeningTimes))
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Opening Times")

        requireView().findViewById<SwitchMaterial>(R.id.switchSunday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchMonday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchTuesday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchWednesday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchThursday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchFriday).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchMaterial>(R.id.switchSaturday).setOnCheckedChangeListener(this)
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
        // The save button builds the opening hours from the screen and sends them.
        requireView().findViewById<MaterialButton>(R.id.buttonSignUpBusiness).setOnClickListener { validate() }
    }

    // Turns the displayed "hh:mm am/pm" into the backend's 24-hour "h:mm"
    private fun getTimeBackendFormatFromViewFormat(date: String): String {

        var itNeedsTheTime = date

        // An empty field passes through as "", so an unset time stays empty instead of being
        // parsed.
        if (date == ""){
            return itNeedsTheTime
        }else{
            // Splitting on both ":" and " " yields three parts, e.g. "07:30 pm" becomes ["07",
            // "30", "pm"]; the text must have this shape for the indexing below to work.
            val values = date.split(":", " ")

            // Taking the hour mod 12 first makes 12 act as 0, so "12:30 pm" becomes 0 + 12 =
            // "12:30", "12:15 am" becomes "0:15", and "07:30 pm" becomes 7 + 12 = 19.
            var hour = values[0].toInt() % 12
            if (values[2] == "am") {
                hour
            }else{
                hour += 12
            }

            // The hour is not zero-padded and the minutes are kept as shown, e.g. "09:05 am"
            // becomes "9:05".
            itNeedsTheTime =  "${hour}:${values[1]}"
        }

        return itNeedsTheTime
    }

    /**
     * Passes the picker both this fragment as its listener and the tapped view, which comes back
     * to onConfirm as viewToDisplay.
     */
    private fun openWheelTimePickerBottomSheet(view: View) {
        Log.v(TAG, "openCalendarBottomSheet")
        wheelTimePicker = WheelTimePickerBottomSheet(this, view)
        wheelTimePicker?.show(parentFragmentManager, TAG)
    }

    /**
     * Delegates to updateFormData once a user has loaded.
     */
    private fun setUIData() {

        updateFormData()
    }

    /**
     * Rebuilds the opening hours from the screen alone instead of merging them with the loaded
     * values. Any day that is switched off, or that has either time empty, is simply not set on
     * the new object. Returns true after the patch is requested, and false only if an
     * ApplicationException is thrown.
     */
    private fun validate(): Boolean {
        Log.v(TAG, "validate")
        return try {

            var openingTimes = OpeningHours()

            var mondayHours = OpeningHoursDay()
            var tuesdayHours = OpeningHoursDay()
            var wednesdayHours = OpeningHoursDay()
            var thursdayHours = OpeningHoursDay()
            var fridayHours = OpeningHoursDay()
            var saturdayHours = OpeningHoursDay()
            var sundayHours = OpeningHoursDay()


            // A day counts only when its switch is on and both its start and end text are
            // non-empty; the same test repeats for each day below.
            if(requireView().findViewById<SwitchMaterial>(R.id.switchMonday).isChecked && requireView().findViewById<TextView>(R.id.editTextMondayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextMondayEnd).text.toString() != ""){

                mondayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextMondayStart).text.toString())
                mondayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextMondayEnd).text.toString())

                openingTimes.monday = mondayHours
            }


            if(requireView().findViewById<SwitchMaterial>(R.id.switchTuesday).isChecked && requireView().findViewById<TextView>(R.id.editTextTuesdayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextTuesdayEnd).text.toString() != ""){

                tuesdayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextTuesdayStart).text.toString())
                tuesdayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextTuesdayEnd).text.toString())

                openingTimes.tuesday = tuesdayHours
            }

            if(requireView().findViewById<SwitchMaterial>(R.id.switchWednesday).isChecked && requireView().findViewById<TextView>(R.id.editTextWednesdayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextWednesdayEnd).text.toString() != ""){

                wednesdayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextWednesdayStart).text.toString())
                wednesdayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextWednesdayEnd).text.toString())

                openingTimes.wednesday = wednesdayHours
            }

            if(requireView().findViewById<SwitchMaterial>(R.id.switchThursday).isChecked && requireView().findViewById<TextView>(R.id.editTextThursdayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextThursdayEnd).text.toString() != ""){

                thursdayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextThursdayStart).text.toString())
                thursdayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextThursdayEnd).text.toString())

                openingTimes.thursday = thursdayHours
            }

            if(requireView().findViewById<SwitchMaterial>(R.id.switchFriday).isChecked && requireView().findViewById<TextView>(R.id.editTextFridayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextFridayEnd).text.toString() != ""){

                fridayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextFridayStart).text.toString())
                fridayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextFridayEnd).text.toString())

                openingTimes.friday = fridayHours
            }

            if(requireView().findViewById<SwitchMaterial>(R.id.switchSaturday).isChecked && requireView().findViewById<TextView>(R.id.editTextSaturdayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextSaturdayEnd).text.toString() != ""){

                saturdayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSaturdayStart).text.toString())
                saturdayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSaturdayEnd).text.toString())

                openingTimes.saturday = saturdayHours
            }

            if(requireView().findViewById<SwitchMaterial>(R.id.switchSunday).isChecked && requireView().findViewById<TextView>(R.id.editTextSundayStart).text.toString() != "" && requireView().findViewById<TextView>(R.id.editTextSundayEnd).text.toString() != ""){

                sundayHours.open = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSundayStart).text.toString())
                sundayHours.close = getTimeBackendFormatFromViewFormat(requireView().findViewById<TextView>(R.id.editTextSundayEnd).text.toString())

                openingTimes.sunday = sundayHours
            }

            // Replaces the whole opening-hours object on the loaded user; nothing is assigned if
            // user or its business is null.
            user?.business?.openingHours = openingTimes

            // The full user object is patched, not only the hours, under the session's user id as
            // an Int. The result arrives in the patchUserLiveData observer.
            user?.also {
                profileViewModel.patchUser(session.userId.toInt(), it)
            }

            true
        } catch (e: ApplicationException) {
            Log.v(TAG, "validate failed")
            false
        }
    }

    /**
     * Registers view listeners first, then observers tied to this fragment's lifecycle; the
     * getUser result requested in fillData is received here.
     */
    override fun bindData() {
        bindViews()

        profileViewModel.getUserLiveData.observe(this, Observer {

            // On success the user is cached and the form filled in. On error a snackbar is shown
            // and the form keeps its layout defaults.
            if (it.throwable == null) {

                user = it.data
                setUIData()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_your_account_details),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }

            // Runs for both outcomes, so the loader is dismissed whenever a load result arrives.
            hideLoader()

        })

        // Only reports the patch outcome; neither the form nor the cached user is reloaded after a
        // save.
        profileViewModel.patchUserLiveData.observe(this, Observer {

            if (it.throwable == null) {

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.v_success_update_your_account_details),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )


            } else {
                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.n_error_update_your_account_details),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    /**
     * Starts the load; the response is handled by the getUserLiveData observer set up in bindData.
     */
    override fun fillData() {

        profileViewModel.getUser(session.userId.toInt())
    }

    /**
     * Populates viewModelFactory through the base class's component, which must happen before
     * profileViewModel is first read.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Called for each of the seven switches, including when updateFormData sets isChecked in code
     * and the state actually changes.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        when (buttonView!!.id) {
            // Uses INVISIBLE rather than GONE, so a hidden time block keeps its space and the rows
            // below don't shift.
            R.id.switchMonday -> requireView().findViewById<LinearLayout>(R.id.timeBlockMonday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchTuesday -> requireView().findViewById<LinearLayout>(R.id.timeBlockTuesday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchWednesday -> requireView().findViewById<LinearLayout>(R.id.timeBlockWednesday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchThursday -> requireView().findViewById<LinearLayout>(R.id.timeBlockThursday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchFriday -> requireView().findViewById<LinearLayout>(R.id.timeBlockFriday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchSaturday -> requireView().findViewById<LinearLayout>(R.id.timeBlockSaturday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            R.id.switchSunday -> requireView().findViewById<LinearLayout>(R.id.timeBlockSunday).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        }

        // Turning a day off also hides the keyboard.
        if (!isChecked) {
            hideKeyBoard()
        }
    }

    /**
     * partOfDay 0 means am and any other value pm. Hours and minutes are zero-padded to two
     * digits, e.g. hours 7, minutes 5 and partOfDay 1 give "07:05 pm". The hours are shown exactly
     * as received, and getTimeBackendFormatFromViewFormat later reads them mod 12, so a shown 12
     * am is saved as 0.
     */
    override fun onConfirm(hours: Int, minutes: Int,  partOfDay: Int, viewToDisplay: View) {
        Log.v(TAG, "onConfirm WheelTimePicker")

        val postOrPre = if (partOfDay == 0) "am" else "pm"
        val minutesText = if (minutes < 10) "0$minutes" else "$minutes"

        val text = if (hours < 10) {
            "0" + hours + ":" + minutesText + " " + postOrPre
        } else {
            "" + hours + ":" + minutesText + " " + postOrPre
        }

        (viewToDisplay as TextView).text = text
        // Dismisses the picker stored by openWheelTimePickerBottomSheet, so that method must have
        // run first.
        wheelTimePicker!!.dismiss()

        getTimeBackendFormatFromViewFormat(text)
    }

    // Turns the backend's 24-hour "h:mm" into the displayed "hh:mm am/pm"
    fun setUpTime(time: String, viewToDisplay: View) {

        // A value of 12 or more is shown as pm, e.g. "19:30" shows "07:30 pm". A value below 12
        // is shown as am, e.g. "9:05" shows "09:05 am". Hours 0 and 12 are shown as 12.
        val hour = time.split(":")
        val dayPart = if (hour[0].toInt() >= 12) "pm" else "am"
        var hours = if (hour[0].toInt() % 12 == 0) 12 else hour[0].toInt() % 12
        var text: String
        val postOrPre = dayPart
        // Minutes are copied verbatim from the backend string and are not reformatted. As a round
        // trip, "0:15" shows as "12:15 am", which getTimeBackendFormatFromViewFormat turns back
        // into "0:15".
        val minutes = time.split(":")

        text = if (hours < 10) {
            "0" + hours + ":" + minutes[1] + " " + postOrPre
        } else {
            "" + hours + ":" + minutes[1] + " " + postOrPre
        }

        (viewToDisplay as TextView).text = text
    }

    /**
     * For each day with a non-null open time, switches the day on, shows its block and fills both
     * time fields. The close time must be non-null whenever open is, because it is read with !!.
     * Days without an open time keep whatever state the layout or earlier toggles left them in.
     */
    fun updateFormData() {

        if (user?.business?.openingHours?.monday?.open != null) {

            // Setting isChecked also fires onCheckedChanged when the state changes. The explicit
            // VISIBLE on the next line covers the case where the switch was already on.
            requireView().findViewById<SwitchCompat>(R.id.switchMonday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockMonday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.monday?.open!!, requireView().findViewById<TextView>(R.id.editTextMondayStart))
            setUpTime(user?.business?.openingHours?.monday?.close!!, requireView().findViewById<TextView>(R.id.editTextMondayEnd))

        }

        if (user?.business?.openingHours?.tuesday?.open != null) {

            requireView().findViewById<SwitchCompat>(R.id.switchTuesday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockTuesday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.tuesday?.open!!, requireView().findViewById<TextView>(R.id.editTextTuesdayStart))
            setUpTime(user?.business?.openingHours?.tuesday?.close!!, requireView().findViewById<TextView>(R.id.editTextTuesdayEnd))

        }

        if (user?.business?.openingHours?.wednesday?.open != null) {

            requireView().findViewById<SwitchCompat>(R.id.switchWednesday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockWednesday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.wednesday?.open!!, requireView().findViewById<TextView>(R.id.editTextWednesdayStart))
            setUpTime(user?.business?.openingHours?.wednesday?.close!!, requireView().findViewById<TextView>(R.id.editTextWednesdayEnd))

        }

        if (user?.business?.openingHours?.thursday?.open != null) {

            requireView().findViewById<SwitchCompat>(R.id.switchThursday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockThursday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.thursday?.open!!, requireView().findViewById<TextView>(R.id.editTextThursdayStart))
            setUpTime(user?.business?.openingHours?.thursday?.close!!, requireView().findViewById<TextView>(R.id.editTextThursdayEnd))

        }

        if (user?.business?.openingHours?.friday?.open != null) {

            requireView().findViewById<SwitchCompat>(R.id.switchFriday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockFriday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.friday?.open!!, requireView().findViewById<TextView>(R.id.editTextFridayStart))
            setUpTime(user?.business?.openingHours?.friday?.close!!, requireView().findViewById<TextView>(R.id.editTextFridayEnd))

        }

        if (user?.business?.openingHours?.saturday?.open != null) {

            requireView().findViewById<SwitchCompat>(R.id.switchSaturday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockSaturday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.saturday?.open!!, requireView().findViewById<TextView>(R.id.editTextSaturdayStart))
            setUpTime(user?.business?.openingHours?.saturday?.close!!, requireView().findViewById<TextView>(R.id.editTextSaturdayEnd))

        }

        if (user?.business?.openingHours?.sunday?.open != null) {

            requireView().findViewById<SwitchCompat>(R.id.switchSunday).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.timeBlockSunday).visibility = View.VISIBLE
            setUpTime(user?.business?.openingHours?.sunday?.open!!, requireView().findViewById<TextView>(R.id.editTextSundayStart))
            setUpTime(user?.business?.openingHours?.sunday?.close!!, requireView().findViewById<TextView>(R.id.editTextSundayEnd))

        }

    }
}
