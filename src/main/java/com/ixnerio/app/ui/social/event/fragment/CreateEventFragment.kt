/*
 * Runs one form that either creates an event or, when its arguments carry a non-zero event id,
 * loads that event and saves changes to it. onAttach reads the arguments. bindData then calls
 * bindViews to wire the views and subscribes to the view-model LiveData, and fillData asks once
 * for the interest list and, in edit mode, the event. The calendar, time-wheel, currency, place,
 * crop, hashtag and admin pickers write their results into fragment fields, and validateForm reads
 * those fields to build a CreateEvent. When a new cover image was cropped, it is uploaded first,
 * and the upload callback flips imageUploaded, whose observer then sends the post or patch.
 * Otherwise validateForm sends the request directly, and the response observers either navigate
 * away or re-enable the form.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.lib.WheelView
import com.bumptech.glide.Glide
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Address
import com.ixnerio.app.data.model.CreateEvent
import com.ixnerio.app.data.model.Geolocation
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.data.model.NewMedia
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.SocialMedia
import com.ixnerio.app.data.model.SocialMediaTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.AddAdminActivity
import com.ixnerio.app.ui.activity.AddHashTagsActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.adapter.AdminAdapter
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.dialog.SuccessAlertDialog
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.NewHashTagAdapter
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.CustomCalendarBottomSheet
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.WheelTimePickerBottomSheet
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.getHour
import com.ixnerio.app.utils.extention.getMinute
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.ixnerio.app.utils.kodly.Currencys
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.getStandardDateTime
import com.ixnerio.app.utils.kodly.toShortFormatDateTime
import com.ixnerio.app.utils.kodly.validateDates
import com.ixnerio.app.utils.kodly.validateHours
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.uploadImageToS3
import com.ixnerio.app.utils.kodly.UploadImageToS3CallBack
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Implements the two bottom-sheet listener interfaces, so the calendar sheet reports back through
 * onCancel and onDone and the time wheel through onConfirm. In each case this fragment is passed
 * to the sheet as its listener.
 */
class CreateEventFragment : BaseFragment(), CustomCalendarBottomSheet.CustomCalendarActionListener,
    WheelTimePickerBottomSheet.WheelTimePickerActionListener {

    /**
     * The lazy view-model delegates below read this factory on first access, so injection has to
     * happen before either profileViewModel or eventViewModel is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    /**
     * validateForm uses this to run the empty checks on the name and description layouts before
     * any of the hand-written date and time checks.
     */
    @Inject
    lateinit var validator: Validator


    /**
     * Holds the event loaded in edit mode, as set by setUIEditMode. After a successful delete, its
     * media URL names the cover image to remove from S3.
     */
    private var event : NewEvent?=null

    /**
     * A null value means create mode and a non-null value means edit mode. The value decides the
     * toolbar title, whether fillData loads an event, and whether patchEvent or postEvent is
     * called. onAttach turns a bundle value of 0 into null.
     */
    private var eventIdToDisplay : Int? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is 0 rather than null whenever arguments
     * exist without a group id. It only reaches the request when origin is ORIGIN_GROUP_DETAIL.
     */
    private var groupIdToAssociate : Int? = null
    /**
     * bindViews sets this to true, and the tvPublic and tvPrivate labels toggle it. validateForm
     * maps true to "PUBLIC" and anything else, null included, to "PRIVATE".
     */
    private var isPublic : Boolean? = null
    val TAG = "Thd/CreatEvtFrag"
    /**
     * The address sent with the event. bindViews and the reset action replace it with an empty
     * Address. The place lookup fills in its fields, and edit mode swaps in the loaded event's
     * address, which may be null.
     */
    private var location : Address? = null
    /**
     * A single instance whose latitude and longitude are overwritten as strings on each place
     * lookup and then attached to location.
     */
    private var locationGeolocation = Geolocation()
    /**
     * The BUNDLE_ORIGIN argument. When it equals ORIGIN_GROUP_DETAIL, the title changes and
     * groupIdToAssociate is attached to the request.
     */
    private var origin: String? = null
    /**
     * The cropped cover image file taken from the UCrop output. It is uploaded only while
     * coverImageChanged is true.
     */
    private var coverImagePath : File? = null
    /**
     * The width and height are filled in asynchronously by ImageUtil.findImageSize after a crop,
     * then copied into the media object when the upload succeeds.
     */
    private var coverImageWidth : Int? = null
    private var coverImageHeight : Int? = null

    /**
     * Carries the "upload finished" signal from the S3 callback to the observer in bindData, which
     * then sends createEvent. bindViews resets it to false, and the upload success callback posts
     * true.
     */
    private var imageUploaded = MutableLiveData<Boolean>()
    /**
     * Becomes true only after a COVER_IMAGE crop result. It decides whether validateForm uploads
     * before sending, and whether a successful patch deletes the previous image from S3.
     */
    private var coverImageChanged = false
    /**
     * Built by validateForm. The upload callback adds media to it, and the imageUploaded observer
     * sends it afterwards, so it must stay in place between those steps.
     */
    private var createEvent: CreateEvent? = null
    /**
     * The cover image URL of the loaded event. After a successful patch that changed the cover,
     * this image is deleted from S3.
     */
    private var deleteOldImgS3: String ?=null


    /**
     * The time wheel that is currently shown. onConfirm dismisses it, so it must be set before the
     * wheel can report back.
     */
    private var wheelTimePicker: WheelTimePickerBottomSheet? = null
    /**
     * The chosen end date, from onDone via setUpDate. Only its calendar day is used, because
     * validateForm overwrites the hour and minute with toHour and toMinute.
     */
    private var toDate: Date? = null
    /**
     * The chosen start date, which is merged with fromHour and fromMinute in validateForm.
     */
    private var fromDate: Date? = null
    /**
     * Captured once, when the fragment object is built. setUIEditMode compares the loaded end date
     * against it to decide whether the date and time fields are locked.
     */
    private val dateNow = Date(System.currentTimeMillis())

    /**
     * These are time strings in the form setUpTime builds, e.g. "15:5:00.000Z" for 3:05 pm. The
     * reset action clears them back to null.
     */
    private var fromTime : String? = null
    private var toTime : String? = null

    /**
     * The minutes and the 24-hour hours from setUpTime. Hour and minute for one end are always set
     * together, so once validateForm has checked the hour for null, it can rely on the matching
     * minute with !!.
     */
    private var toMinute : Int ?= null
    private var fromMinute : Int ?= null
    private var toHour :  Int ?= null
    private var fromHour :  Int ?= null


    /**
     * Created anew by deleteBottomSheet on each call. closeDeleteBottomSheet uses !!, so it may
     * only run after the sheet exists.
     */
    private var deleteBottomSheet : BottomSheetDialog? = null
    /**
     * The currency wheel dialog. The flag next to it is true from show until
     * closeCurrencyBottomSheet.
     */
    private var currencyBottomSheetDialog: RoundedBottomSheetDialog? = null
    private var currencyBottomSheetIsShowing = false



    /**
     * The calendar sheet that was opened last. onCancel, a successful onDone and a failed
     * validateHours check all dismiss it.
     */
    private var calendarBottomSheet: CustomCalendarBottomSheet? = null


    /**
     * The interests sent with the event. Clicks toggle entries in and out of this list, and edit
     * mode seeds it with the loaded event's interests.
     */
    private var interestList = ArrayList<Interest>()
    /**
     * The loaded event's interests, kept so that the interests observer can mark them as selected
     * when the full interest list arrives after the event.
     */
    private var listOfSelectedInterestsEdit = ArrayList<Interest>()

    /**
     * Scoped to this fragment through ViewModelProvider(this). It supplies the list of selectable
     * interests.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Scoped to this fragment. It loads, posts, patches and deletes events and exposes one
     * LiveData per request type.
     */
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    /**
     * Rebuilt from the Currencys enum names each time the currency sheet opens. The wheel's
     * currentItem indexes into this same list.
     */
    private var listOfCurrencies = ArrayList<String>()


    /**
     * This is lazy, so interestClickList, which is declared further down, has already been
     * initialised when the adapter is first built. The same holds for the other two adapters.
     */
    private val interestAdapter: InterestAdapter by lazy {
        InterestAdapter(interestClickList)
    }

    /**
     * Shows the event hosts. bindViews seeds it with the current user, the admin picker result
     * replaces it, and validateForm sends its items as host.
     */
    private val adminAdapter: AdminAdapter by lazy {
        AdminAdapter(adminUserClickList, session)
    }

    /**
     * Holds the hashtag chips, with an "Add HashTag" item that is kept last. Several methods
     * remove or restore that trailing item.
     */
    private val newHashTagAdapter: NewHashTagAdapter by lazy {
        NewHashTagAdapter(newHashTagClickList)
    }

    /**
     * DATE_FROM and DATE_TO are passed to the calendar sheet and come back as the origin in
     * onDone, and they are also used as the sheet's fragment tag. The remaining keys name bundle
     * arguments and origin values.
     */
    companion object {
        const val BUNDLE_EVENT_ID = "EVENT_ID"
        const val BUNDLE_ORIGIN = "ORIGIN"
        const val KEY_GROUP_ID = "GROUP_ID"
        const val ADMINS = "EVENT_ADMINS"
        const val ORIGIN_GROUP_DETAIL = "GROUP_DETAIL"
        const val ORIGIN_EVENT_LANDING = "EVENT_LANDING"
        const val DATE_FROM = "DATE_FROM"
        const val TIME_FROM = "TIME_FROM"
        const val DATE_TO = "DATE_TO"
        const val TIME_TO = "TIME_TO"
    }

    /**
     * Toggles an interest between selected and unselected, using the adapter's added state at the
     * item's position as the source of truth.
     */
    private val interestClickList = object : OnRecycleItemClick<Interest> {
        override fun onClick(data: Interest, view: View) {
            val pos = interestAdapter.getAdapterPos(data)
            if (interestAdapter.getItemAddedState(pos)) {
                // Removal matches by id, so an entry from the loaded event is also removed even if
                // it is a different object with the same id.
                interestList.removeAll { it.id == data.id }
                interestAdapter.changeItemAddedState(pos, false)
            } else {
                interestList.add(data)
                interestAdapter.changeItemAddedState(pos, true)
            }
        }
    }

    /**
     * A tap on the add-button item opens the hashtag search with the current tags, and a tap on
     * any other chip removes that tag from the adapter.
     */
    private val newHashTagClickList = object : OnRecycleItemClick<NewHashTag> {
        override fun onClick(data: NewHashTag, view: View) {
            if (data.isAddButton == true){
                var arraySTH = arrayListOf<NewHashTag>()
                // The last item is the add button, so it is dropped before the list is sent. For
                // example, [#a, #b, Add] sends [#a, #b], and [Add] alone sends an empty list.
                if (newHashTagAdapter.getItems()?.size != null){
                    if (newHashTagAdapter.getItems()!!.size > 1) {
                        // ArrayList(...) copies only the references, so setting addedToList below
                        // also marks the adapter's own NewHashTag objects.
                        arraySTH = ArrayList(newHashTagAdapter.getItems()!!)
                        arraySTH.removeAt(arraySTH.size - 1)
                        for (i in arraySTH) {
                            i.addedToList = true
                        }
                    }
                }
                val intentHash = Intent(context, AddHashTagsActivity::class.java)
                intentHash.putExtra("HashTags", arraySTH)
                // The chosen tags come back in onActivityResult under HASH_TAG_SEARCH and replace
                // the adapter contents.
                startActivityForResult(intentHash, RequestCode.HASH_TAG_SEARCH)
            }else{
                newHashTagAdapter.removeHashTag(data)
            }
        }
    }

    private fun closeDeleteBottomSheet(){
        deleteBottomSheet!!.dismiss()
    }

    /**
     * The private and the public variant both call EventViewModel.deleteEvent, and the outcome is
     * handled by the newDeleteEventLiveData observer in bindData.
     */
    private fun eventDelete(itemId: Int) {
        eventViewModel.deleteEvent(itemId)

    }

    fun deleteEvent(eventId: Int) {
        eventViewModel.deleteEvent(eventId)
    }

    /**
     * Called only after a successful post. It opens the event main screen with the new id and the
     * origin "CREATE_EVENT".
     */
    private fun afterEventSuccess(eventId: Int) {

        val bundle = Bundle().apply {
            putInt("eventId", eventId)
            putString(BUNDLE_ORIGIN, "CREATE_EVENT")
        }
        Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment,bundle)
    }

    /**
     * Confirming deletes the event and closes the sheet; cancelling only closes
     * it.
     */
    private fun deleteBottomSheet(eventId: Int) {
        // A fresh dialog is inflated on every call. The field is overwritten, so
        // closeDeleteBottomSheet always acts on the sheet shown most recently.
        deleteBottomSheet = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.delete_group_or_event_bottomsheet, null)
        deleteBottomSheet!!.setContentView(view)
        deleteBottomSheet!!.show()
        // Sets the label of the confirm action to the event-specific text.
        deleteBottomSheet!!.findViewById<MaterialTextView>(R.id.delete_action)!!.text = getString(R.string.yes_event_deleted)
        deleteBottomSheet!!.findViewById<MaterialTextView>(R.id.delete_action)!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                eventDelete(eventId)
                closeDeleteBottomSheet()
            }
        })
        deleteBottomSheet!!.findViewById<MaterialTextView>(R.id.cancel_action)!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                closeDeleteBottomSheet()
            }
        })
    }

    /**
     * Rows in the admin list ignore clicks. The list changes only through the admin picker result.
     */
    private val adminUserClickList = object : OnRecycleItemClick<NewUser> {
        override fun onClick(data: NewUser, view: View) {
        }
    }

    /**
     * origin is both the fragment tag and the value handed back to onDone, which uses it to decide
     * whether the start date or the end date was picked.
     */
    private fun openCalendarBottomSheet (origin : String) {
        Log.v(TAG,"openCalendarBottomSheet")
        calendarBottomSheet = CustomCalendarBottomSheet(this,origin)
        calendarBottomSheet!!.show(parentFragmentManager,origin)
    }

    /**
     * Passes the tapped time label to the wheel. That label comes back in onConfirm, and setUpTime
     * uses it to choose between the start fields and the end fields.
     */
    private fun openWheelTimePickerBottomSheet(view : View){

        Log.v(TAG,"openCalendarBottomSheet")
        wheelTimePicker = WheelTimePickerBottomSheet(this,view)
        wheelTimePicker!!.show(parentFragmentManager,TAG)

    }

    /**
     * Builds a wheel with one row per Currencys enum name. Confirming writes the selected name
     * into currencyText, and validateForm later reads that text as the event currency.
     */
    private fun currencyBottomSheet() {
        currencyBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
        val currencyBottomSheetView = layoutInflater.inflate(R.layout.currency_bottom_sheet,null)
        currencyBottomSheetDialog!!.setContentView(currencyBottomSheetView)
        currencyBottomSheetDialog!!.show()
        currencyBottomSheetIsShowing = true
        listOfCurrencies = ArrayList()
        for (currency in Currencys.values()){
            listOfCurrencies.add(currency.name)
        }

        // Keeps the bottom sheet from taking over the wheel's scroll gestures
        currencyBottomSheetView.findViewById<WheelView>(R.id.currenciesList).setOnTouchListener { wheel, _ ->
            wheel.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event unconsumed, so the wheel still handles the scroll
            // itself after its parent has been told not to intercept.
            false
        }
        currencyBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList)!!.setAdapter(ArrayWheelAdapter(listOfCurrencies, listOfCurrencies.size))
        currencyBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList)!!.setTextSize(22f)
        currencyBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList)!!.setCyclic(false)
        currencyBottomSheetDialog!!.findViewById<TextView>(R.id.confirmCurrencyButton)!!.setOnClickListener (object : View.OnClickListener{
            override fun onClick(view: View?) {
                val currencyText = getView()!!.findViewById<TextView>(R.id.currencyText)
                // The index is valid because the adapter was built from the same listOfCurrencies.
                // For example, currentItem 2 shows the third enum name.
                currencyText.text = listOfCurrencies[currencyBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList)!!.currentItem]
                closeCurrencyBottomSheet()
            }
        })

    }

    /**
     * Clears the showing flag before dismissing. It may only run after currencyBottomSheet has
     * created the dialog.
     */
    private fun closeCurrencyBottomSheet(){
        currencyBottomSheetIsShowing = false
        currencyBottomSheetDialog!!.dismiss()

    }


    /**
     * Converts the wheel's hour and part of day into the displayed text and a 24-hour value. With
     * partOfDay 0 the suffix is "am" and hours of 12 or above lose 12; any other partOfDay gives
     * "pm" and adds 12 to the hour taken modulo 12. For example, 3 h, 5 min, pm shows "3:5 pm",
     * stores "15:5:00.000Z" and sets the
     * hour to 15. Minutes are not zero-padded.
     */
    fun setUpTime(hours: Int,minutes:Int, partOfDay:Int ,viewToDisplay:View){

        lateinit var setHour : String
        // This is the pm value and the default. hours % 12 + 12 turns 3 into 15 and 12 into 12,
        // and it also maps 0 to 12.
        var setHour2 =  hours % 12 + 12

        if (partOfDay == 0){
            setHour = "am"
            // In the am branch, an hour of 12 or more drops by 12, so 12 am becomes 0, while 1 to
            // 11 stay unchanged.
            setHour2 = if (hours>=12){
                hours-12
            }else{
                hours
            }
        }else{
            setHour = "pm"
        }


        // The displayed text uses the raw wheel hour, while the stored string and the hour field
        // use the 24-hour setHour2.
        val timeToDisplay = "$hours:$minutes $setHour"
        val timeToParse = "$setHour2:$minutes:00.000Z"
        val view = viewToDisplay as TextView
        view.text = timeToDisplay

        // The target is chosen by comparing with the two time labels. Any other view only gets its
        // text set. getView()!! requires the fragment's view to exist when this is called.
        if (view == getView()!!.findViewById<AppCompatTextView>(R.id.timeFromText)){
            fromTime = timeToParse
            fromMinute = minutes
            fromHour = setHour2
        }else if (view == getView()!!.findViewById<AppCompatTextView>(R.id.timeToText)){
            toTime = timeToParse
            toMinute = minutes
            toHour = setHour2
        }

    }


    /**
     * If no item is named "Add HashTag", the adapter is cleared and left with only the button, so
     * any tags it still held are dropped. bindData calls this, and so does a failed post.
     */
    private fun defaultAddHashTagButton(){
        if (newHashTagAdapter.getItems()?.filter { it.name == "Add HashTag" }  == null || newHashTagAdapter.getItems()?.filter { it.name == "Add HashTag" }!!.isEmpty()){
            newHashTagAdapter.clearAllItem()
            newHashTagAdapter.addItem(
                NewHashTag(
                    0,
                    "Add HashTag",
                    1,
                    true)
            )
            newHashTagAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Unlike defaultAddHashTagButton, this keeps the existing tags and only appends a button when
     * no item is flagged isAddButton. The upload-error path and the patch-error path use it to
     * undo the removal of the trailing button in validateForm.
     */
    private fun restoreAddHashTagButton(){
        if (newHashTagAdapter.getItems()?.any { it.isAddButton == true } != true){
            newHashTagAdapter.addItem(NewHashTag(0, "Add HashTag", 1, true))
            newHashTagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the image picker and then crops the chosen file with UCrop. The crop result returns to
     * this fragment's onActivityResult under the same requestCode. Only UCrop.REQUEST_CROP gets a
     * circular 1:1 frame, while other codes such as COVER_IMAGE use 1:0.58, so a crop 1000 px wide
     * is about 580 px high.
     */
    private fun pickAndCrop(requestCode: Int) {
        Log.v(TAG,"pickAndCrop")
        ImagePicker()
                .setImagePickerResult(object : ImagePicker.ImagePickerResult {
                    override fun onResult(path: String) {
                        Log.v(TAG,"imagepicker onResult")
                        val options = UCrop.Options().apply {
                            setHideBottomControls(true)
                            setToolbarColor(getColor(R.color.colorPrimary))
                            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                            setToolbarWidgetColor(getColor(R.color.colorAccent))
                            setToolbarTitle(getString(R.string.empty_title))
                            if (requestCode == UCrop.REQUEST_CROP) {
                                setCircleDimmedLayer(true)
                                withAspectRatio(1f, 1f)
                            } else {
                                withAspectRatio(1f, 0.58f)
                            }

                            setCropGridColor(getColor(android.R.color.white))
                            setCropGridStrokeWidth(1)

                            setCropFrameColor(getColor(R.color.colorPrimary))
                        }

                        // Every crop writes to a new temp file in the app cache directory. That
                        // file becomes coverImagePath once the result arrives.
                        UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(File.createTempFile("image_", ".jpg", requireContext().cacheDir)))
                                .withOptions(options)
                                .start(requireContext(), this@CreateEventFragment, requestCode)
                    }
                })
                .show(getChildFragmentManager(), "image")

    }

    override fun createLayout(): Int {
        return R.layout.fragment_create_event_new
    }

    override fun inject(fragmentComponent: FragmentComponent) {
       component.inject(this)
    }


    /**
     * Validates the form and submits it. Checks run in order: name, description, location, start
     * date, end date, start hour, end hour, same-day time order, validateHours and price. The
     * first failure throws ValidationException, and the catch block re-enables the button and
     * hides the loading state. On success, the form either uploads the cover image or sends the
     * request.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun validateForm() {
        Log.v(TAG,"validateForm")
        // The button is made unclickable and loading is shown first, so a second tap cannot start
        // a parallel submission while the request is pending.
        getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= false
        setIsLoading(true)

        try {

            validator.submit(getView()!!.findViewById<TextInputLayout>(R.id.inputLayoutName)).checkEmpty().errorMessage(getString(R.string.error_event_name)).check()
            validator.submit(getView()!!.findViewById<TextInputLayout>(R.id.inputLayoutEventBio)).checkEmpty().errorMessage(getString(R.string.error_enter_bio)).check()

            val text :MaterialTextView = getView()!!.findViewById(R.id.editEventLocation)
            // The reset action puts the "location" string back into this label, so that text
            // counts as empty, just like blank text.
            if(text.text.isNullOrEmpty() || text.text.toString() == getString(R.string.location)){
                showAlert(R.string.location,R.string.error_event_location,android.R.string.ok)
                getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
                // The exception message is never shown; the catch block only resets the button and
                // the loading state. The alert above is what the user sees.
                throw ValidationException(getString(R.string.error_event_start_date))


            }

            // The date field and the label are both checked, so a label reset to placeholder text
            // with a stale date, or a date without a label, both fail.
            if (fromDate == null || getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateFromText).text.isNullOrEmpty()){
                showAlert(R.string.from_date,R.string.error_event_start_date,android.R.string.ok)
                getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
                throw ValidationException(getString(R.string.error_event_start_date))
            }

            if (toDate == null || getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateToText).text.isNullOrEmpty()){
                showAlert(R.string.to_date,R.string.error_event_end_date,android.R.string.ok)
                getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
                throw ValidationException(getString(R.string.error_event_end_date))
            }

            if (fromHour == null || getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeFromText).text.isNullOrEmpty()){
                showAlert(R.string.from_hour,R.string.error_event_start_date,android.R.string.ok)
                getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
                throw ValidationException(getString(R.string.error_event_start_date))
            }

            if (toHour == null || getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeToText).text.isNullOrEmpty()){
                showAlert(R.string.to_hour,R.string.error_event_end_date,android.R.string.ok)
                getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
                throw ValidationException(getString(R.string.error_event_end_date))
            }

            // Merge Date and Time
            val startingDateAndTime  = Calendar.getInstance()
            // For example, fromDate 10 Jun, fromHour 15 and fromMinute 5 give 10 Jun 15:05.
            // Seconds keep whatever value the selected date carried.
            startingDateAndTime.time = fromDate
            startingDateAndTime.set(Calendar.HOUR_OF_DAY,fromHour ?: 0)
            startingDateAndTime.set(Calendar.MINUTE,fromMinute ?: 0)
            startingDateAndTime.add(Calendar.SECOND,0)


            val endingDateAndTime  = Calendar.getInstance()
            endingDateAndTime.time = toDate
            endingDateAndTime.set(Calendar.HOUR_OF_DAY,toHour ?: 0)
            endingDateAndTime.set(Calendar.MINUTE,toMinute ?: 0)
            endingDateAndTime.add(Calendar.SECOND,0)


            // The hour and minute comparison only applies when both ends fall on the same calendar
            // day. Different days go straight to validateHours.
            if (startingDateAndTime.get(Calendar.YEAR) == endingDateAndTime.get(Calendar.YEAR)
                    && startingDateAndTime.get(Calendar.MONTH) == endingDateAndTime.get(Calendar.MONTH)
                   && startingDateAndTime.get(Calendar.DATE) == endingDateAndTime.get(Calendar.DATE)
            ){
                // The !! is justified because the hour checks above ruled out null, and the
                // minutes are set together with the hours. For example, 15:05 to 14:50 fails here,
                // 15:05 to 15:00 fails in the minute branch, and 15:05 to 15:05 passes on to
                // validateHours.
                if (toHour!! < fromHour!!){
                    showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.n_error_inserted_time),
                            layoutInflater, requireActivity(), resources,1, 0,SnackBarType.ERROR
                    )
                    throw  ValidationException(getString(R.string.error_event_end_date))
                }else if (toHour == fromHour && toMinute!! < fromMinute!!){
                    showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.n_error_inserted_time),
                            layoutInflater, requireActivity(), resources,1, 0,SnackBarType.ERROR
                    )
                    throw  ValidationException(getString(R.string.error_event_end_date))
                }
            }

            // This final check covers the whole start and end instants, across days too. On
            // failure it also closes any calendar sheet that is still open.
            if (!validateHours(startingDateAndTime,endingDateAndTime)){
                calendarBottomSheet?.dismiss()
                showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_inserted_dates),
                        layoutInflater, requireActivity(), resources,1, 0,SnackBarType.ERROR
                )
                throw  ValidationException(getString(R.string.error_event_end_date))
            }

            // Every value is read from the views at submit time. If anything inside apply throws,
            // for example the price, the assignment never happens and createEvent keeps its
            // previous value.
            createEvent = CreateEvent().apply {
                name = this@CreateEventFragment.getView()!!.findViewById<TextInputEditText>(R.id.editEventName).text.toString()
                description = this@CreateEventFragment.getView()!!.findViewById<TextInputEditText>(R.id.editTextEventBio).text.toString()
                // The price field must hold an integer. Otherwise validation fails and the form
                // stays open.
                ticketPrice = this@CreateEventFragment.getView()!!.findViewById<TextInputEditText>(R.id.simplePriceText).text.toString().toIntOrNull()
                    ?: throw ValidationException(this@CreateEventFragment.getString(R.string.error))
                currency= this@CreateEventFragment.getView()!!.findViewById<TextView>(R.id.currencyText).text.toString()
                bookingUrl = this@CreateEventFragment.getView()!!.findViewById<TextInputEditText>(R.id.textLinkUrl).text.toString()
                startDateTime = startingDateAndTime.time
                endDateTime = endingDateAndTime.time

                // A null isPublic counts as private. bindViews sets it to true, so it is null only
                // before bindViews has run.
                type =  if (this@CreateEventFragment.isPublic == true) "PUBLIC" else "PRIVATE"

                creatorId = session.userId.toInt()

                // This is the same Address object that the place lookup fills in, so a place
                // picked after bindViews is included here.
                this.address = this@CreateEventFragment.location

                interests = interestList

                // HashTags
                if (newHashTagAdapter.getItems() != null && newHashTagAdapter.getItems()!!.isNotEmpty() &&
                    newHashTagAdapter.getItems()?.size != null && newHashTagAdapter.getItems()!!.size > 1){
                    newHashTagAdapter.getItems()!!.removeAt(newHashTagAdapter.getItems()!!.size - 1)
                    val args = newHashTagAdapter.getHashtagsNames()
                    hashtags = args
                }else{
                    hashtags = ArrayList()
                }

                // Only filled link fields are added, instagram first and then youtube.
                // setUIEditMode later reads the loaded links back by list position 0 and 1.
                val socialMediaArray : ArrayList<SocialMedia> =  ArrayList()

                // Social Media Link instagram
                if(!getView()!!.findViewById<TextInputEditText>(R.id.editInstagramLink).text.isNullOrEmpty()){
                    val item = SocialMedia(
                            0,
                            SocialMediaTypeEnum.INSTAGRAM.toString(),
                            getView()!!.findViewById<TextInputEditText>(R.id.editInstagramLink).text.toString()
                    )
                    socialMediaArray.add(item)
                }
                // Social Media Link youtube
                if(!getView()!!.findViewById<TextInputEditText>(R.id.editYoutubeLink).text.isNullOrEmpty()){
                    val item = SocialMedia(
                            1,
                            SocialMediaTypeEnum.YOUTUBE.toString(),
                            getView()!!.findViewById<TextInputEditText>(R.id.editYoutubeLink).text.toString()
                    )
                    socialMediaArray.add(item)
                }

                this.socialMedia = socialMediaArray

                // The hosts are the admin adapter's items, which start as the current user and are
                // replaced by the admin picker result.
                host = adminAdapter.getItems()

               // A group id is attached only when the form was opened from group detail. Otherwise
               // the request has no groupId.
               if (origin == ORIGIN_GROUP_DETAIL && groupIdToAssociate != null) {
                    //create event from group detail
                    groupId = groupIdToAssociate
                }
            }
            // There are three outcomes. With a newly cropped cover, the upload runs first and the
            // imageUploaded observer sends the request afterwards. With no new cover, edit mode
            // patches at once and create mode posts at once.
            if (coverImageChanged && coverImagePath != null) {
                // The upload is asynchronous and reports to uploadImageToS3Call. Loading stays
                // visible until the post or patch response arrives.
                uploadImageToS3(coverImagePath!!,RequestCode.COVER_IMAGE ,requireActivity(),requireContext(), S3Util.BUCKET_EVENT_IMAGE,uploadImageToS3Call)
            } else if (eventIdToDisplay != null){
                eventViewModel.patchEvent(eventIdToDisplay!!, createEvent!!)
            }else{
                eventViewModel.postEvent(createEvent!!)
            }


        }catch (e: ValidationException){
            setIsLoading(false)
            getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
        }
    }

    /**
     * Reads the arguments before the view exists. Because Bundle.getInt yields 0 for a missing
     * key, an absent event id becomes 0 and is then normalised to null, which means create mode.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG,"onAttach")
        super.onAttach(context)

        arguments?.let { bundle ->
            eventIdToDisplay = bundle.getInt(BUNDLE_EVENT_ID)
        }

        if (eventIdToDisplay != null && eventIdToDisplay == 0){
            eventIdToDisplay = null
        }

        arguments?.let { bundle ->
            groupIdToAssociate = bundle.getInt(KEY_GROUP_ID)
        }

        if (eventIdToDisplay != null && eventIdToDisplay == 0){
            eventIdToDisplay = null
        }

        // origin is assigned only when the bundle has a string under BUNDLE_ORIGIN, so otherwise
        // it stays null.
        arguments?.let {
            it.getString(BUNDLE_ORIGIN)?.let { str ->
                origin = str
             }
        }
    }

    /**
     * Dispatches the results of the place search, the cover crop, the hashtag search and the admin
     * picker. Any result other than RESULT_OK is ignored, and super is called in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG,"onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                    // A missing "place_id" extra becomes an empty id, which is still sent to
                    // fetchPlace.
                    val placeId = data?.getStringExtra("place_id") ?: ""
                    val placeFields = listOf(
                            Place.Field.NAME,
                            Place.Field.LAT_LNG,
                            Place.Field.ADDRESS,
                            Place.Field.ADDRESS_COMPONENTS
                    )
                    val request = FetchPlaceRequest.builder(placeId, placeFields).build()
                    // The Places fetch is asynchronous. The callback writes to the view through
                    // view?. and to the shared location object. If location is null, as with a
                    // loaded event that has no address, only the label and locationGeolocation
                    // change.
                    Places.createClient(requireContext()).fetchPlace(request).addOnSuccessListener { fetchPlaceResponse ->
                        Log.v(TAG, fetchPlaceResponse.place.toString())
                        view?.findViewById<MaterialTextView>(R.id.editEventLocation)?.text = fetchPlaceResponse.place.name.toString()
                        locationGeolocation.latitude = fetchPlaceResponse.place.latLng?.latitude.toString()
                        locationGeolocation.longitude = fetchPlaceResponse.place.latLng?.longitude.toString()
                        val address = location
                        // Address components are matched by lowercase type names, e.g.
                        // Place.Type.COUNTRY becomes "country". A missing component leaves an
                        // empty string in the address.
                        val city = fetchPlaceResponse.place.addressComponents?.asList()?.firstOrNull { item ->
                            item.types.contains(Place.Type.ADMINISTRATIVE_AREA_LEVEL_2.name.toLowerCase())
                        }
                        val country = fetchPlaceResponse.place.addressComponents?.asList()?.firstOrNull { item ->
                            item.types.contains(Place.Type.COUNTRY.name.toLowerCase())
                        }
                        address?.city = city?.name ?: ""
                        address?.addressLineOne = fetchPlaceResponse.place.name.toString()
                        address?.addressLineTwo = fetchPlaceResponse.place.address.toString()
                        address?.geolocation = locationGeolocation
                        address?.country = country?.name ?: ""
                    }
                }
                RequestCode.COVER_IMAGE -> {
                    // The crop target was created with Uri.fromFile, so the output has a file
                    // scheme and toFile can turn it back into a File.
                    val output = UCrop.getOutput(data!!)
                    Glide.with(requireContext()).load(output)
                            .into(getView()!!.findViewById<AppCompatImageView>(R.id.avatarframeImage))
                    coverImagePath = output?.toFile()
                    coverImageChanged = true
                    // The size is measured asynchronously. The callback stores width and height,
                    // and the upload success handler copies them into the media object.
                    ImageUtil.findImageSize(
                            getView()!!.findViewById<RecyclerView>(R.id.recyclerViewDetails),
                            coverImagePath?.toURI()?.toString()
                    ) { size ->
                        coverImageWidth = size.width
                        coverImageHeight = size.height
                    }
                    val dialog = SuccessAlertDialog(requireContext())
                    dialog.setTitle(R.string.saved)
                    dialog.setMessage(getString(R.string.image_added_to_profile))
                    dialog.setAutoDismissEnable(true)
                    dialog.show()
                }
                RequestCode.HASH_TAG_SEARCH -> {
                    // The adapter is replaced with whatever list the hashtag screen returns.
                    val results = data!!.getParcelableArrayListExtra<NewHashTag>("results")
                    newHashTagAdapter.clearAllItem()
                    newHashTagAdapter.setItems(results, 1)
                    newHashTagAdapter.notifyDataSetChanged()
                }
                RequestCode.EVENT_INVITE_ADMINS -> {
                    // The admin list is replaced with the selection returned by the admin picker.
                    val results = data!!.getParcelableArrayListExtra<NewUser>("results")
                    adminAdapter.clearAllItem()
                    adminAdapter.setItems(results, 1)
                    adminAdapter.notifyDataSetChanged()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The calendar sheet calls this when the user cancels. It needs calendarBottomSheet to be set.
     */
    override fun onCancel() {
        Log.v(TAG,"onCancel CalendarBottomSheet")
        calendarBottomSheet!!.dismiss()
    }

    /**
     * Checks the picked date against a lower bound moved back one day (at 10 Jun 14:00 it becomes
     * 9 Jun 14:00) and against the other end of the range. The sheet is stored and closed only
     * when both checks pass; otherwise a toast is shown and the sheet stays open.
     */
    override fun onDone(origin: String, selectedDate: Date) {
        Log.v(TAG,"onDone CalendarBottomSheet")
        val currentDate = Calendar.getInstance()
        currentDate.add (Calendar.DATE,-1)
        when(origin) {
            DATE_FROM -> {
                if (validateDates(currentDate.time, selectedDate)){
                    // The new start date is checked against the current end date, and below, the
                    // new end date against the current start date, so the range keeps its order
                    // whichever end is chosen first.
                    if (validateDates(selectedDate, toDate)){
                        setUpDate(origin, selectedDate)
                        calendarBottomSheet!!.dismiss()
                    }else{
                        Toast.makeText(
                                requireContext(),
                                getString(R.string.please_select_valid_date),
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }else{
                    Toast.makeText(
                            requireContext(),
                            getString(R.string.not_allowed_to_select_previous_data),
                            Toast.LENGTH_LONG
                    ).show()
                }

            }
            DATE_TO -> {
                if (validateDates(currentDate.time, selectedDate)){
                    if (validateDates(fromDate, selectedDate)){
                        setUpDate(origin, selectedDate)
                        calendarBottomSheet!!.dismiss()
                    }else{
                        Toast.makeText(
                                requireContext(),
                                getString(R.string.please_select_valid_date),
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }else{
                    Toast.makeText(
                            requireContext(),
                            getString(R.string.not_allowed_to_select_previous_data),
                            Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
    }

    /**
     * Stores the date and shows it in short format. An origin that is neither DATE_FROM nor
     * DATE_TO is ignored.
     */
    private fun setUpDate(origin: String, selectedDate: Date) {
        when(origin) {
            DATE_FROM -> {
                fromDate = selectedDate
                getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateFromText).text = selectedDate.toShortFormatDateTime()
            }
            DATE_TO -> {
                toDate = selectedDate
                getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateToText).text = selectedDate.toShortFormatDateTime()
            }
        }
    }

    /**
     * The time wheel calls this. setUpTime runs before the dismiss, so the label is updated while
     * the view it names is still valid.
     */
    override fun onConfirm(hours: Int, minutes: Int, partOfDay: Int, viewToDisplay: View) {
        Log.v(TAG,"onConfirm WheelTimePicker")
        setUpTime(hours, minutes, partOfDay, viewToDisplay)
        wheelTimePicker!!.dismiss()
    }

    /**
     * Wires the whole form and resets its per-view state. It uses getView()!! throughout, so it
     * must run after the view has been created, which bindData ensures.
     */
    private fun bindViews() {
        getToolbar().setToolbar(getView()!!.findViewById<Toolbar>(R.id.toolbarSettings))
        getToolbar().showBackButton(true)
        getToolbar().setToolbarElevation(true)
        getToolbar().setToolbarTitle(R.string.create_event)


        // Attaches NoEmojiTextWatcher to every free-text field, the location label included.
        getView()!!.findViewById<TextInputEditText>(R.id.editEventName).addTextChangedListener(NoEmojiTextWatcher())
        getView()!!.findViewById<TextInputEditText>(R.id.editTextEventBio).addTextChangedListener(NoEmojiTextWatcher())
        getView()!!.findViewById<TextInputEditText>(R.id.editInstagramLink).addTextChangedListener(NoEmojiTextWatcher())
        getView()!!.findViewById<TextInputEditText>(R.id.editYoutubeLink).addTextChangedListener(NoEmojiTextWatcher())
        getView()!!.findViewById<MaterialTextView>(R.id.editEventLocation).addTextChangedListener(NoEmojiTextWatcher())
        getView()!!.findViewById<TextInputEditText>(R.id.editWebex).addTextChangedListener(NoEmojiTextWatcher())
        getView()!!.findViewById<TextInputEditText>(R.id.textLinkUrl).addTextChangedListener(NoEmojiTextWatcher())

        coverImageChanged = false
        // Resets the upload signal to false before the observer in bindData is registered.
        imageUploaded.postValue(false)

        location = Address(geolocation = Geolocation())

        // Edit mode changes the title and the submit button text. The group-origin title below is
        // applied afterwards and takes precedence.
        eventIdToDisplay?.let { _ ->
            getToolbar().setToolbarTitle(R.string.edit_event)
            getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).text = getString(R.string.save_event)
        }

        if (origin == ORIGIN_GROUP_DETAIL){
            getToolbar().setToolbarTitle("Create Event for Group")
        }

        getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateFromText).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                openCalendarBottomSheet(DATE_FROM)
            }
        })

        getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateToText).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                openCalendarBottomSheet(DATE_TO)
            }
        })

        getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeFromText).setOnClickListener{ openWheelTimePickerBottomSheet(it)}
        getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeToText).setOnClickListener{ openWheelTimePickerBottomSheet(it)}


        getView()!!.findViewById<TextView>(R.id.currencyText).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                currencyBottomSheet()
            }

        })

        // The debounce, together with the unclickable state set in validateForm, keeps a quick
        // double tap from submitting twice.
        getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).setClickWithDebounce { validateForm() }

        getView()!!.findViewById<CircleImageView>(R.id.buttonChangeCoverImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                pickAndCrop(RequestCode.COVER_IMAGE)

            }
        })

        getView()!!.findViewById<MaterialTextView>(R.id.editEventLocation).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                startActivityForResult(Intent(context, PlaceSearchActivity::class.java), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)

            }
        })

        getView()!!.findViewById<AppCompatTextView>(R.id.addAdminButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(context, AddAdminActivity::class.java)
                // The picker receives the current admins and the current user's id. Its result
                // replaces the admin list in onActivityResult.
                intent.putExtra("admins",adminAdapter.getItems() as ArrayList<out NewUser>)
                intent.putExtra("currentAdminID",session.userId)
                startActivityForResult(intent,RequestCode.EVENT_INVITE_ADMINS)

            }
        })

        // The form starts as public: the public icon is selected and isPublic is set to true, in
        // line with the reset action.
        getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
        isPublic = true
        getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
                getView()!!.findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
                isPublic = true
            }
        })
        getView()!!.findViewById<AppCompatTextView>(R.id.tvPrivate).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
                getView()!!.findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
                isPublic = false
            }
        })

        getView()!!.findViewById<RecyclerView>(R.id.hashTagRecyclerView).also {
            it.layoutManager = FlexboxLayoutManager(it.context)
            it.adapter = newHashTagAdapter
        }

        getView()!!.findViewById<RecyclerView>(R.id.interestsEventRecyclerView).also {
            it.layoutManager = FlexboxLayoutManager(it.context)
            it.adapter = interestAdapter
        }
        // The current user is the first admin. session.newUser must not be null here.
        adminAdapter.addItem(session.newUser!!)
        adminAdapter.notifyItemChanged(adminAdapter.itemCount - 1)
        getView()!!.findViewById<RecyclerView>(R.id.rvAdminList).also {
            it.adapter = adminAdapter
            it.layoutManager = LinearLayoutManager(it.context,LinearLayoutManager.VERTICAL,false)
        }
    }




    /**
     * Bridges the asynchronous S3 upload back to the form. On error it undoes the loading state
     * and restores the hashtag button that validateForm removed. On a COVER_IMAGE success it fills
     * createEvent.media and signals imageUploaded.
     */
    private val uploadImageToS3Call = object : UploadImageToS3CallBack{
        override fun onError(ex: Exception) {
            Toast.makeText(requireContext(), getString(R.string.n_error_upload_image), Toast.LENGTH_LONG).show()
            setIsLoading(false)
            getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
            restoreAddHashTagButton()
        }

        // Only COVER_IMAGE results build the media object; any other requestType is ignored.
        override fun onSuccess(url: String, requestType: Int) {
            if (requestType == RequestCode.COVER_IMAGE) {
                createEvent?.media = NewMedia()
                createEvent?.media?.url = url
                createEvent?.media?.mediaType = "P"
                createEvent?.media?.active = "true"
                createEvent?.media?.caption = "caption"
                // coverImageHeight and coverImageWidth come from the size measurement that started
                // when the crop result arrived.
                createEvent?.media?.height=coverImageHeight
                createEvent?.media?.width=coverImageWidth
                createEvent?.media?.thumbnail="thumbnail"

                // postValue may be called from any thread and delivers to the observer on the main
                // thread, which then posts or patches createEvent.
                imageUploaded.postValue(true)
            }
        }
    }


    /**
     * Runs in this order: the default hashtag button, the reset action for the trash button,
     * bindViews, and then all observers. setUIEditMode later replaces the trash action with the
     * delete prompt.
     */
    override fun bindData() {
        Log.v(TAG,"bindData")
        defaultAddHashTagButton()

        // In create mode the trash button resets the whole form to its defaults: the fields are
        // emptied, the labels go back to their placeholders, the state is cleared and the admin
        // list holds only the current user.
        getView()!!.findViewById<MaterialButton>(R.id.createeventTrash).setOnClickListener {
            Glide.with(requireContext()).load(it)
                .placeholder(R.drawable.garage_first_car)
                .into(getView()!!.findViewById<AppCompatImageView>(R.id.avatarframeImage))

            getView()!!.findViewById<TextInputEditText>(R.id.editEventName).setText("")
            getView()!!.findViewById<TextInputEditText>(R.id.editTextEventBio).setText("")
            getView()!!.findViewById<TextInputEditText>(R.id.editInstagramLink).setText("")
            getView()!!.findViewById<TextInputEditText>(R.id.editYoutubeLink).setText("")
            getView()!!.findViewById<MaterialTextView>(R.id.editEventLocation).text = ""
            getView()!!.findViewById<TextInputEditText>(R.id.editWebex).setText("")
            getView()!!.findViewById<TextInputEditText>(R.id.textLinkUrl).setText("")

            getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
            getView()!!.findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
            isPublic = true

            getView()!!.findViewById<MaterialTextView>(R.id.editEventLocation).setText(R.string.location)

            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateFromText).setText(R.string.from_date)
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateToText).setText(R.string.to_date)
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeFromText).setText(R.string.from_hour)
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeToText).setText(R.string.to_hour)
            fromDate = null
            toDate = null
            fromTime = null
            toTime = null
            fromHour = null
            toHour = null
            fromMinute = null
            toMinute = null
            coverImageChanged = false
            coverImagePath = null
            // The date, time, cover and location state is cleared along with the labels, so
            // validateForm sees an empty form again.
            location = Address(geolocation = Geolocation())

            // The currency and price go back to "EUR" and "0", so the price still parses as an
            // integer.
            getView()!!.findViewById<TextView>(R.id.currencyText).text = "EUR"
            getView()!!.findViewById<TextInputEditText>(R.id.simplePriceText).setText("0")


            adminAdapter.clearAllItem()
            adminAdapter.addItem(session.newUser!!)
            adminAdapter.notifyItemChanged(adminAdapter.itemCount - 1)

        }

        bindViews()
        // Sends createEvent once the cover upload reports success. It picks patch or post by
        // eventIdToDisplay, the same way as the direct path in validateForm.
        imageUploaded.observe(this, Observer { imageUploaded ->
            if (imageUploaded == true) {
                createEvent?.let {
                    if (eventIdToDisplay != null) {
                        eventViewModel.patchEvent(eventIdToDisplay!!, createEvent!!)
                    } else {
                        eventViewModel.postEvent(createEvent!!)
                    }

                }
            }
        })

        // A successful load sets firstRequest to false, so fillData does not load the event again,
        // and fills the form for editing.
        eventViewModel.getEventByIdLiveData.observe(this, { response ->
            if (response.throwable == null) {
                firstRequest = false
                setUIEditMode(response.data!!)
            }
        })


        // Fills the interest chips. It then marks the interests of an event that loaded before
        // this list arrived. If the list is empty or the request failed, the whole interests
        // section is hidden.
        profileViewModel.getInterestsLiveData.observe(this, Observer { response ->
            if (response.throwable == null) {
                if (response.data != null && !response.data!!.isEmpty()) {
                    interestAdapter.clearAllItem()
                    interestAdapter.setItems(response.data, 1)
                    interestAdapter.notifyDataSetChanged()
                    if (listOfSelectedInterestsEdit.size > 0) {
                        for (i in listOfSelectedInterestsEdit) {
                            val position = interestAdapter.getAdapterPos(i)
                            interestAdapter.changeItemAddedState(position, true)
                        }
                    }
                } else {
                    getView()!!.findViewById<AppCompatTextView>(R.id.tvInterestTitle).visibility = View.GONE
                    getView()!!.findViewById<AppCompatTextView>(R.id.tvChooseInterestDes).visibility = View.GONE
                    getView()!!.findViewById<RecyclerView>(R.id.interestsEventRecyclerView).visibility = View.GONE
                }
            } else {
                getView()!!.findViewById<AppCompatTextView>(R.id.tvInterestTitle).visibility = View.GONE
                getView()!!.findViewById<AppCompatTextView>(R.id.tvChooseInterestDes).visibility = View.GONE
                getView()!!.findViewById<RecyclerView>(R.id.interestsEventRecyclerView).visibility = View.GONE
            }
        })

        // On a successful post it navigates to the new event using the returned id. On failure it
        // re-enables the button and puts back the hashtag add button. Loading is hidden in both
        // cases.
        eventViewModel.postEventLiveData.observe(this, { response ->
            if (response.throwable == null) {
                afterEventSuccess(response.data?.id!!)

            } else {
                getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
                defaultAddHashTagButton()
            }
            setIsLoading(false)
        })

        // On a successful patch it optionally deletes the replaced cover image, shows a snackbar
        // and navigates up. On failure it re-enables the button and restores the trailing hashtag
        // button.
        eventViewModel.patchEventLiveData.observe(this, { response ->
            if (response.throwable == null) {

                //Delete old Img from S3
                if(deleteOldImgS3!=null && coverImageChanged) {
                    // The S3 delete runs on a plain background thread, off the main thread. Errors
                    // are only printed and do not affect navigation.
                    Thread{
                        try {
                            S3Util.deleteImage(context, S3Util.BUCKET_EVENT_IMAGE, deleteOldImgS3)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.start()
                }


                showCustomSnackbar(
                        getString(R.string.v_success_update_your_event_details),
                        getString(R.string.all_future_events_have_been_changed),
                        layoutInflater,requireActivity(), resources, 1
                )
                Navigation.findNavController(requireView()).navigateUp()

            } else {
              getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isClickable= true
              restoreAddHashTagButton()
            }

            setIsLoading(false)
        })

        // After a successful delete it removes the loaded event's cover image from S3 in the
        // background and goes to the event landing screen. A failure only shows an error snackbar.
        eventViewModel.newDeleteEventLiveData.observe(this, Observer { response ->
            if (response.throwable == null) {

                //Delete old Img from S3
                if(event !=null ){
                    if(event?.media?.url !=null){
                        Thread{
                            try {
                                S3Util.deleteImage(context, S3Util.BUCKET_EVENT_IMAGE, event?.media?.url!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.start()
                    }
                }


                showCustomSnackbar(
                        getString(R.string.success),
                        getString(R.string.deleted_event_success),
                        layoutInflater,requireActivity(), resources, 1
                )
                Navigation.findNavController(requireView()).navigate(R.id.dest_eventLandingFragment)
            } else {
                showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.deleted_event_error),
                        layoutInflater,requireActivity(), resources, 1,0, SnackBarType.ERROR
                )
            }
        })

    }

    /**
     * Hides the trash button, disables the submit button and shows the progress view while a
     * request is pending; passing false reverses all three.
     */
    private fun setIsLoading(isLoading: Boolean) {
        getView()!!.findViewById<MaterialButton>(R.id.createeventTrash).visibility = if (isLoading) View.GONE else View.VISIBLE
        getView()!!.findViewById<MaterialButton>(R.id.buttonCreateEvent).isEnabled = !isLoading
        getView()!!.findViewById<View>(R.id.pbCreateEvent).visibility = if (isLoading) View.VISIBLE else View.GONE
    }



    /**
     * Runs only while firstRequest is true. firstRequest becomes false only after an event loads
     * successfully, so in create mode the interest list is requested again each time fillData
     * runs.
     */
    override fun fillData() {
       if (firstRequest){
           profileViewModel.getInterests()
           eventIdToDisplay?.let {
               eventViewModel.getEventById(it)
           }
       }
    }

    /**
     * Cleared by the event-load observer, which keeps fillData from reloading the edited event.
     */
    private var firstRequest = true

    /**
     * Fills the form from a loaded event and replaces the trash action with the delete prompt. The
     * start and end go through setUpDate and setUpTime, so the date and time fields used by
     * validateForm are set exactly as if the user had picked them.
     */
    private fun setUIEditMode( loadedEvent: NewEvent) {

        getView()!!.findViewById<MaterialButton>(R.id.createeventTrash).setOnClickListener{
            deleteBottomSheet(loadedEvent.id!!)

        }

        loadedEvent.media?.url?.let{
            Glide.with(requireContext())
                    .load(loadedEvent.media?.url)
                    .placeholder(R.drawable.garage_first_car)
                    .into(getView()!!.findViewById<AppCompatImageView>(R.id.avatarframeImage))
        }
        // Remembered so that a later patch with a new cover can delete this old image.
        deleteOldImgS3 = loadedEvent.media?.url
        event = loadedEvent
        getView()!!.findViewById<MaterialButton>(R.id.createeventTrash).visibility = View.VISIBLE
        getView()!!.findViewById<TextInputEditText>(R.id.editEventName).setText(loadedEvent.name?:"")
        getView()!!.findViewById<TextInputEditText>(R.id.editTextEventBio).setText(loadedEvent.description?:"")
        // The loaded address object becomes the one that place lookups update and that
        // validateForm sends.
        location = loadedEvent.address?:null
        getView()!!.findViewById<MaterialTextView>(R.id.editEventLocation).text = "${loadedEvent.address?.city?:""}"
        getView()!!.findViewById<TextInputEditText>(R.id.textLinkUrl).setText(loadedEvent.bookingUrl?:"")
        // The links are read back by list position, index 0 into the instagram field and index 1
        // into the youtube field.
        getView()!!.findViewById<TextInputEditText>(R.id.editInstagramLink).setText(loadedEvent.socialMedia?.getOrNull(0)?.url?:"")
        getView()!!.findViewById<TextInputEditText>(R.id.editYoutubeLink).setText(loadedEvent.socialMedia?.getOrNull(1)?.url?:"")
        if (loadedEvent.type== "PUBLIC"){
            getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
            getView()!!.findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
            isPublic = true
        }else{
            getView()!!.findViewById<AppCompatTextView>(R.id.tvPublic).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
            getView()!!.findViewById<AppCompatTextView>(R.id.tvPrivate).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
            isPublic = false
        }

        if (loadedEvent.startDateTime != null) {
            // The stored value is converted to a Long and used as epoch milliseconds for
            // Date(long).
            val longRepresentationDate = loadedEvent.startDateTime!!.toLong()
            val newDate = Date(longRepresentationDate)
            setUpDate(DATE_FROM,newDate)

            // The time in its 12-hour form and part of day (0 am, 1 pm), as the time wheel gives it.
            val startTime: Int = if(newDate.getHour()>=12) 1 else 0
            val startHours: Int = newDate.getHour() % 12
            val startMinutes: Int = newDate.getMinute()
            val timeFrom = getView()!!.findViewById<AppCompatTextView>(R.id.timeFromText)
            // For example, 15:05 gives part of day 1, hour 3 and minute 5. setUpTime then stores
            // fromHour 15 and fromMinute 5.
            setUpTime(startHours, startMinutes, startTime, timeFrom)
        }

        if (loadedEvent.endDateTime != null) {
            val longRepresentationDate = loadedEvent.endDateTime!!.toLong()
            val newDate = Date(longRepresentationDate)
            setUpDate(DATE_TO,newDate)
            val endTime: Int = if(newDate.getHour()>=12) 1 else 0
            val endHours: Int = newDate.getHour() % 12
            val endMinutes: Int = newDate.getMinute()
            val timeTo = getView()!!.findViewById<AppCompatTextView>(R.id.timeToText)
            setUpTime(endHours, endMinutes, endTime, timeTo)
        }

        // toDate!! requires the loaded event to have an end date. If that end date, compared after
        // getStandardDateTime, is before dateNow, all four date and time labels are disabled and a
        // tap on the section shows a toast instead.
        if (toDate!!.getStandardDateTime().compareTo(dateNow.getStandardDateTime()) < 0){
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateFromText).isClickable = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateFromText).isEnabled = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateToText).isClickable = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.dateToText).isEnabled = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeFromText).isClickable = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeFromText).isEnabled = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeToText).isClickable = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).findViewById<AppCompatTextView>(R.id.timeToText).isEnabled = false
            getView()!!.findViewById<RelativeLayout>(R.id.dateTimeSection).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    Toast.makeText(requireContext(),getString(R.string.edit_past_event_date),Toast.LENGTH_SHORT).show()
                }
            })
        }
        getView()!!.findViewById<TextView>(R.id.currencyText).text = loadedEvent.currency
        // ticketPrice!! requires the loaded event to carry a price.
        getView()!!.findViewById<TextInputEditText>(R.id.simplePriceText).setText(loadedEvent.ticketPrice!!.toString())
        // The tags are rebuilt from the loaded names, and the add button is appended last, keeping
        // the invariant that validateForm and the hashtag click handler rely on.
        newHashTagAdapter.clearAllItem()
        if(loadedEvent.hashtags != null){

            for(h in loadedEvent.hashtags!!){

                newHashTagAdapter.addItem(
                    NewHashTag(
                        name = h,
                        isAddButton = false,
                        addedToList = true
                    )
                )
            }
        }
        newHashTagAdapter.addItem(NewHashTag(0,"Add HashTag",1,true))
        newHashTagAdapter.notifyDataSetChanged()

        // If the interest list is already present, the loaded interests are marked right away.
        // Otherwise they are only stored, and the interests observer marks them once the list
        // arrives. Both branches add them to interestList, so they are sent with the event.
        if (interestAdapter.getItems() != null && interestAdapter.getItems()!!.size > 0){
            loadedEvent.interests?.let { interests ->
                for (i in interests) {
                    val pos = interestAdapter.getAdapterPos(i)
                    interestAdapter.changeItemAddedState(pos, true)
                    listOfSelectedInterestsEdit.add(i)
                    interestList.add(i)
                    interestAdapter.notifyDataSetChanged()
                }
            }
        } else {
            loadedEvent.interests?.let { interests ->
                listOfSelectedInterestsEdit.addAll(interests)
                interestList.addAll(interests)
            }
        }


        // The admin list is replaced by the loaded event's hosts, which drops the current-user
        // entry that bindViews had added.
        adminAdapter.clearAllItem()
        adminAdapter.setItems(loadedEvent.host, 1)
        adminAdapter.notifyDataSetChanged()
    }

}
