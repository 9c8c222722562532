/*
 * Lets the user enter a car's make, model, year, trim, title, details and engine figures, pick and
 * crop a cover photo, and save the car. It creates a new car, or updates an existing one when a
 * car id arrives in the arguments. Makes and models load page by page from MotorShowViewModel, and
 * the user picks them from wheel pickers in bottom sheets, where the wheel position indexes the
 * sorted brands and models lists. Submitting runs validateForm, which builds a NewCar and either
 * uploads a new cover to S3 first, saving through coverImageUploadedLiveData when the upload
 * completes, or patches the car directly. The view model's LiveData results then hide the loader,
 * show a message and navigate to the car details screen.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.lib.WheelView
import com.bumptech.glide.Glide
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Engine
import com.ixnerio.app.data.model.ModelOrBrands
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewMedia
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar
import javax.inject.Inject

class CarCreateFragment : BaseFragment() {
    val TAG = "Thd/CarCreateFrag"

    /**
     * Set in onAttach. When non-null, fillData loads this car and the upload observer patches it
     * instead of posting a new one.
     */
    private var carId: Int? = null

    /**
     * Wires the toolbar, the emoji filters on the two free-text fields, the Next button, the cover
     * picker and the make and model text views that open their sheets. It uses requireView, so it
     * only works after the view exists, and bindData calls it before registering the observers.
     */
    private fun bindViews() {
        Log.v(TAG,"bindViews")
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarCreateCar))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Add Car")
        requireView().findViewById<TextInputEditText>(R.id.carProfileTitleTextInputText)
            .addTextChangedListener(NoEmojiTextWatcher())
        requireView().findViewById<TextInputEditText>(R.id.carDetailsTextInputText)
            .addTextChangedListener(NoEmojiTextWatcher())
        // Next runs the whole validation and submit path in validateForm.
        requireView().findViewById<MaterialButton>(R.id.nextButton).setClickWithDebounce { validateForm() }
        requireView().findViewById<CircleImageView>(R.id.buttonChangeCoverImage).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View) {
                // The cover request code is used as the crop shape choice and as the request code
                // checked in onActivityResult, so it gives the wide 1 to 0.58 crop.
                pickAndCrop(REQUEST_COVER_IMAGE)
            }
        }
        )
        requireView().findViewById<TextView>(R.id.makeTextView).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                makeBottomSheet()
            }
        })
        requireView().findViewById<TextView>(R.id.modelTextView).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                modelBottomSheet()
            }
        })
    }

    @Inject
    lateinit var validator: Validator

    /**
     * Each sheet is rebuilt on every open. These fields hold the latest one so its confirm
     * listener and the close helpers can reach it.
     */
    private var makeBottomSheetDialog: RoundedBottomSheetDialog? = null
    private var modelBottomSheetDialog: RoundedBottomSheetDialog? = null

    /**
     * Gathers every fetched page of makes, kept sorted by name by the brands observer.
     */
    private var brands = ArrayList<ModelOrBrands>()
    private var brandsName = ArrayList<String?>()

    private var models = ArrayList<ModelOrBrands>()
    private var modelsName = ArrayList<String?>()
    /**
     * Id of the chosen model. Choosing a new make resets it to null. It is filled from the model
     * sheet, or by matching the loaded car's model name, and validateForm copies it into the
     * NewCar.
     */
    private var modelId: Int? = null

    /**
     * coverImagePath is the cropped file from onActivityResult. coverImageChanged gates saving,
     * because validateForm reports a missing image while it is false. It becomes true after a crop
     * or after setUiData fills in a loaded car.
     */
    private var coverImagePath: File? = null
    private var coverImageChanged = false

    /**
     * The car loaded by getCar in edit mode. Its brand and model names are used to find their ids
     * once the lists arrive, and its first media URL is the old cover removed after a successful
     * patch.
     */
    private var carToDisplay: NewCar? = null

    /**
     * Built by validateForm, then read by upload and by the upload observer, so it must be set
     * before upload runs.
     */
    private var car: NewCar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory has been injected by the time of first use. The model is scoped to
     * this fragment.
     */
    private val motorShowViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(MotorShowViewModel::class.java)
    }

    /**
     * Both close helpers are called only from inside their own sheet's confirm listener, so the
     * matching dialog field is already set.
     */
    private fun closeMakeBottomSheet() {
        makeBottomSheetDialog!!.dismiss()
    }
    private fun closeModelBottomSheet() {
        modelBottomSheetDialog!!.dismiss()
    }

    /**
     * Builds a fresh sheet from the shared currency_bottom_sheet layout and reuses its wheel and
     * confirm button for makes. The wheel is filled from brandsName as it stands when the sheet
     * opens.
     */
    private fun makeBottomSheet()
    {
        makeBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
        val currencyView: View = layoutInflater.inflate(R.layout.currency_bottom_sheet, null)
        makeBottomSheetDialog!!.setContentView(currencyView)
        makeBottomSheetDialog!!.show()
        // Stops the sheet's parent from intercepting the touch, so dragging the wheel scrolls the
        // list instead of the sheet. It returns the wheel's own handling result, or true when v is
        // null.
        currencyView.findViewById<WheelView>(R.id.currenciesList).setOnTouchListener { v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            v?.onTouchEvent(event) ?: true
        }
        makeBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setAdapter(
            ArrayWheelAdapter(brandsName, brandsName.size))
        makeBottomSheetDialog!!.findViewById<TextView>(R.id.confirmCurrencyButton).text = getString(R.string.confirm_make)
        makeBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setTextSize(22f)
        makeBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setFont(Typeface.DEFAULT)
        makeBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setCyclic(false)
        makeBottomSheetDialog!!.findViewById<TextView>(R.id.confirmCurrencyButton).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                val options: Int = makeBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).getCurrentItem()
                // If no makes are loaded, brands.indices is empty, so any wheel position falls
                // outside it and the sheet just closes with the make unchanged.
                if (options !in brands.indices) {
                    closeMakeBottomSheet()
                    return
                }
                requireView().findViewById<TextView>(R.id.makeTextView).text = brands[options].name
                // Choosing a make clears the shown model, the models lists and modelId, then
                // fetches page 0 of that make's models with ten per page, so a model from the
                // previous make can't remain selected.
                requireView().findViewById<TextView>(R.id.modelTextView).text = ""
                models = ArrayList()
                modelsName = ArrayList()
                modelId = null
                // Throws if the chosen make has no id.
                motorShowViewModel.getCarModels(brands[options].id!!, 0, 10)
                closeMakeBottomSheet()
            }
        })
    }

    private fun modelBottomSheet()
    {
        // The make text serves as the flag that a make has been chosen. With no make shown, a
        // warning snackbar appears instead of the sheet.
        if (!requireView().findViewById<TextView>(R.id.makeTextView).text.isNullOrEmpty())
        {
            modelBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
            val currencyView: View = layoutInflater.inflate(R.layout.currency_bottom_sheet, null)
            modelBottomSheetDialog!!.setContentView(currencyView)
            modelBottomSheetDialog!!.show()
            modelBottomSheetDialog!!.findViewById<TextView>(R.id.confirmCurrencyButton).text = getString(R.string.confirm_model)
            modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setAdapter(
                ArrayWheelAdapter(modelsName, modelsName.size))
            modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setFont(Typeface.DEFAULT)
            modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setTextSize(22f)
            modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).setCyclic(false)
            currencyView.findViewById<WheelView>(R.id.currenciesList).setOnTouchListener { v, event ->
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                v?.onTouchEvent(event) ?: true
            }
            modelBottomSheetDialog!!.findViewById<TextView>(R.id.confirmCurrencyButton).setOnClickListener(object :View.OnClickListener {
                override fun onClick(v: View?) {
                    // Models may still be empty while their first page is loading, so an
                    // out-of-range position just closes the sheet.
                    if (modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).currentItem !in models.indices) {
                        closeModelBottomSheet()
                        return
                    }
                    // The shown name and the stored id come from the same entry, so the text and
                    // modelId always agree.
                    requireView().findViewById<TextView>(R.id.modelTextView).text = models[modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).currentItem].name
                    modelId = models[modelBottomSheetDialog!!.findViewById<WheelView>(R.id.currenciesList).currentItem].id
                    closeModelBottomSheet()
                }
            })
        }
        else{
            showCustomSnackbar(
                getString(R.string.warning),
                getString(R.string.please_select_a_brand),
                layoutInflater,
                requireActivity(),
                resources,
                Toast.LENGTH_LONG,
                0,
                SnackBarType.WARNING
            )
        }
    }

    /**
     * Opens ImagePicker in the child fragment manager. When it returns a file path, UCrop starts
     * with that file as source and a new temp jpg in the cache directory as output. The aspect
     * argument picks the crop shape and is also the request code returned to onActivityResult.
     * REQUEST_PROFILE_IMAGE gives a circle-dimmed square, and any other value gives a frame 1 wide
     * to 0.58 high, so a 100-pixel-wide crop is 58 pixels tall.
     */
    private fun pickAndCrop(aspect: Int) {
        Log.v(TAG,"pickAndCrop")
        ImagePicker().setImagePickerResult(object : ImagePicker.ImagePickerResult {
            override fun onResult(result: String) {
                val options = UCrop.Options()
                options.setHideBottomControls(true)
                options.setToolbarColor(getColor(R.color.colorPrimary))
                options.setStatusBarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimaryDark
                    )
                )
                options.setToolbarWidgetColor(getColor(R.color.colorAccent))
                options.setToolbarTitle(getString(R.string.empty_title))
                if (aspect == REQUEST_PROFILE_IMAGE) {
                    options.setCircleDimmedLayer(true)
                    options.withAspectRatio(1f, 1f)
                } else {
                    options.withAspectRatio(1f, 0.58f)
                }
                options.setCropGridColor(getColor(android.R.color.white))
                options.setCropGridStrokeWidth(1)
                options.setCropFrameColor(getColor(R.color.colorPrimary))
                // createTempFile gives each crop a unique file name, and upload uses that name as
                // the S3 key, so each cover upload gets its own key.
                UCrop.of(
                    Uri.fromFile(File(result)),
                    Uri.fromFile(
                        File.createTempFile(
                            "image_",
                            ".jpg",
                            requireContext().cacheDir
                        )
                    )
                )
                    .withOptions(options)
                    .start(requireContext(), this@CarCreateFragment, aspect)
            }
        }).show(childFragmentManager, "image")
    }

    /**
     * validateForm turns the bar on and turns it off at its end. On the paths that return early
     * after starting an upload or patch, the result observers turn it off instead.
     */
    private fun setLoading(value: Boolean) {
        requireView().findViewById<View>(R.id.pbCarCreate).visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Copies carToDisplay into the form, showing empty text for any null field. Only the first
     * media entry counts as the cover.
     */
    private fun setUiData() {
        if (carToDisplay?.media?.firstOrNull()?.url != null) {
            Glide
                .with(requireContext())
                .load(carToDisplay?.media?.get(0)?.url)
                .into(requireView().findViewById<AppCompatImageView>(R.id.frameImage))
        }
        requireView().findViewById<TextView>(R.id.makeTextView).text = carToDisplay?.brand?.name ?: ""
        requireView().findViewById<TextView>(R.id.modelTextView).text = carToDisplay?.model?.name ?: ""
        requireView().findViewById<TextInputEditText>(R.id.yearTextInputText).setText(carToDisplay?.year?.toString() ?: "")
        requireView().findViewById<TextInputEditText>(R.id.trimTextInputText).setText(carToDisplay?.trim ?: "")
        requireView().findViewById<TextInputEditText>(R.id.carProfileTitleTextInputText).setText(carToDisplay?.headline ?: "")
        requireView().findViewById<TextInputEditText>(R.id.carDetailsTextInputText).setText(carToDisplay?.aboutCar ?: "")
        requireView().findViewById<TextInputEditText>(R.id.engineCapacityTextInputText).setText(carToDisplay?.engine?.capacity?.toString() ?: "")
        requireView().findViewById<TextInputEditText>(R.id.powerCapacityTextInputText).setText(carToDisplay?.engine?.power?.toString() ?: "")
        // Marks the existing cover as present, so an edit without a new pick passes the image
        // check. validateForm then patches the car directly, because coverImagePath is still null.
        coverImageChanged = true


    }


    /**
     * Uploads the file to the vehicle bucket under its own file name with public-read access. When
     * the transfer reaches COMPLETED, it asks for the public URL of the same key, gives the car a
     * single photo media entry with that URL, and posts true so the observer in bindData saves the
     * car. Progress and other states are ignored, and any type other than the cover does nothing
     * on completion.
     */
    private fun upload(image: File, type: Int) {
        Log.v(TAG,"upload Amazon S3")
        S3Util
            .getTransferUtility(activity)
            .upload(
                S3Util.BUCKET_VEHICLE_IMAGE,
                image.name,
                image,
                CannedAccessControlList.PublicRead
            )
            .setTransferListener(object : TransferListener {
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

                }

                override fun onStateChanged(id: Int, state: TransferState?) {
                    if (state === TransferState.COMPLETED) {
                        val amazonS3 = S3Util.getS3Client(requireContext())
                        val uploadedImageUrl = amazonS3.getResourceUrl(S3Util.BUCKET_VEHICLE_IMAGE, image.name)

                        if (type == REQUEST_COVER_IMAGE) {
                            // The media list is replaced, not appended to, so the car carries only
                            // the new cover. All other media fields get fixed values, and only url
                            // varies.
                            car?.media = ArrayList()
                            val media = NewMedia().apply {
                                url = uploadedImageUrl
                                mediaType = "P"
                                active = "true"
                                caption = "caption"
                                height = 10
                                width = 10
                                thumbnail = "thumbnail"
                            }
                            car?.media!!.add(media)


                            // postValue can be called from any thread, and it hands the save step
                            // to the observer, which runs on the main thread.
                            coverImageUploadedLiveData.postValue(true)
                        }
                    }
                }

                // The car is not saved in this case. The stack trace is printed and hideLoader is
                // called.
                override fun onError(id: Int, ex: Exception?) {
                    ex?.printStackTrace()
                    hideLoader()
                }

            })
    }

    /**
     * Links the upload callback to the save step. bindData posts false first, and the observer
     * acts only on true.
     */
    private var coverImageUploadedLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * Runs the checks in this order: a make is shown, a model is shown, the year is not empty, the
     * title is not empty, the year is at most next calendar year, and a cover is present. Each
     * failed check shows its own message and throws ValidationException, which the catch at the
     * end absorbs before the loader is hidden. If every check passes, it builds car and then
     * uploads the cover or patches the car.
     */
    private fun validateForm() {
        Log.v(TAG,"validateForm")
        setLoading(true)
        try {
            if (requireView().findViewById<TextView>(R.id.makeTextView).text.isNullOrEmpty()) {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_car_make),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    0,
                    SnackBarType.ERROR
                )
                throw ValidationException(getString(R.string.error_car_make))
            }
            if (requireView().findViewById<TextView>(R.id.modelTextView).text.isNullOrEmpty()) {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_car_model),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    0,
                    SnackBarType.ERROR
                )
                throw ValidationException(getString(R.string.error_car_model))
            }
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.yearTextInputLayout))
                .checkEmpty()
                .errorMessage(getString(R.string.error_car_year))
                .check()

            validator.submit(requireView().findViewById<TextInputLayout>(R.id.carProfileTitleTextInputLayout))
                .checkEmpty()
                .errorMessage(getString(R.string.error_car_profile_title))
                .check()
            val caryear = requireView().findViewById<TextInputEditText>(R.id.yearTextInputText).text.toString().toInt()
            // If the current year is Y, then Y+1 is accepted and Y+2 is rejected, with the alert
            // naming Y+1 as the limit.
            if (caryear > Calendar.getInstance().get(Calendar.YEAR) + 1)
            {
                val erroryear = getString(R.string.car_info_year)
                showAlert(
                    erroryear,
                    getString(R.string.error_car_year_higher) + " " + (Calendar.getInstance().get(Calendar.YEAR) + 1).toString(),
                    android.R.string.ok
                )
                throw ValidationException(getString(R.string.error_car_year_higher))
            }
            car = NewCar().apply {
                creatorId = getSession().userId.toInt()
                headline = requireView().findViewById<TextInputEditText>(R.id.carProfileTitleTextInputText).text.toString()
                aboutCar = requireView().findViewById<TextInputEditText>(R.id.carDetailsTextInputText).text.toString()
                year = requireView().findViewById<TextInputEditText>(R.id.yearTextInputText).text.toString().toInt()
                model = ModelOrBrands(modelId, modelId.toString())
                trim = requireView().findViewById<TextInputEditText>(R.id.trimTextInputText).text.toString()
                engine = Engine()
                // Capacity and power are set only when their fields have text, so blank fields
                // leave whatever Engine() starts with.
                if (requireView().findViewById<TextInputEditText>(R.id.engineCapacityTextInputText).text.toString().isNotEmpty())
                {
                    engine!!.capacity = requireView().findViewById<TextInputEditText>(R.id.engineCapacityTextInputText).text.toString().toDouble()
                }
                if (requireView().findViewById<TextInputEditText>(R.id.powerCapacityTextInputText).text.toString().isNotEmpty())
                {
                    engine!!.power = requireView().findViewById<TextInputEditText>(R.id.powerCapacityTextInputText).text.toString().toInt()
                }
                engine!!.details = "engine_description"
                active = true
            }
            // With a new cover file, the upload runs and the observer saves the car later. With no
            // new file, as after setUiData in edit mode, the car is patched at once. Both paths
            // return with the loader still showing.
            if (coverImageChanged) {
                if (coverImagePath != null) {
                    upload(coverImagePath!!, type = REQUEST_COVER_IMAGE)
                    return
                }
                else{
                    motorShowViewModel.patchCar(carId!!, car!!)
                    return
                }
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_car_image),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    0,
                    SnackBarType.ERROR
                )
                throw ValidationException(getString(R.string.error_car_image))
            }

        } catch (ex: ValidationException) {
            // the failed check has already been reported to the user
        }
        // Reached only after a failed check, because every successful path returns earlier.
        setLoading(false)
    }

    override fun createLayout() = R.layout.fragment_car_create

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }


    override
    /**
     * Requests the first page of makes, ten per page. In edit mode it also requests the car, whose
     * observer asks for makes again.
     */
    fun fillData() {
        motorShowViewModel.getCarBrands(0,10)
        carId?.let { motorShowViewModel.getCar(it) }
    }

    override fun bindData() {
        Log.v(TAG,"bindData")
        bindViews()
        // This initial false is ignored by the observer, so nothing is saved until upload posts
        // true.
        coverImageUploadedLiveData.postValue(false)
        coverImageUploadedLiveData.observe(this, object : Observer<Boolean>
        {
            override
            fun onChanged(success: Boolean?) {
                // True is posted only after a cover upload completes. At that point car has been
                // set by validateForm.
                if (success!!) {
                    setLoading(true)
                    // The presence of carId decides between updating an existing car and creating
                    // a new one.
                    if (carId != null)
                    {
                        motorShowViewModel.patchCar(carId!!, car!!)
                    }
                    else {
                        motorShowViewModel.postCar(car!!)
                    }
                }
            }
        })
        // Handles the patch result. On success it may remove the replaced cover, then shows a
        // success snackbar and opens the car details screen with the returned car id. On failure
        // it shows an error snackbar.
        motorShowViewModel.patchCarLiveData.observe(this, object :Observer<NewDataWrapper<NewCar>> {
            override fun onChanged(carDataWrapper: NewDataWrapper<NewCar>) {
                setLoading(false)
                if (carDataWrapper.throwable == null)
                {
                    // The old cover is removed only when a new file was uploaded and the loaded
                    // car had a cover URL.
                    if (coverImagePath != null && carToDisplay?.media?.firstOrNull()?.url != null)
                    {
                        // Once the new cover is saved, the old one is removed. The S3 delete is a
                        // network call, so it runs off the main thread, and a failure is only logged.
                        val oldCoverUrl = carToDisplay?.media?.firstOrNull()?.url
                        // The application context is captured before the thread starts, so the
                        // background work doesn't reach back into the fragment.
                        val appContext = requireContext().applicationContext
                        Thread(object : Runnable {
                            override fun run() {
                                try {
                                    S3Util.deleteImage(
                                        appContext,
                                        S3Util.BUCKET_VEHICLE_IMAGE,
                                        oldCoverUrl
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }).start()
                    }
                    showCustomSnackbar(
                        getString(R.string.update_details),
                        getString(R.string.v_success_car_update),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG
                    )
                    val bundle = Bundle().apply {
                        putString("ORIGIN", "ORIGIN_CREATE")
                        // Throws if the response has no car or no id.
                        putInt("CAR_ID", carDataWrapper.data?.id!!)
                    }
                    Navigation
                        .findNavController(requireView())
                        .navigate(R.id.dest_carDetails, bundle)
                }
                else{
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_car_update),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG,
                        0,
                        SnackBarType.ERROR
                    )
                }
            }
        })
        // A success with null data changes nothing. Makes are requested again after carToDisplay
        // is set, so the brands observer can match the car's make.
        motorShowViewModel.getCarLiveData.observe(this, object:Observer<NewDataWrapper<NewCar>> {
            override fun onChanged(carDataWrapper: NewDataWrapper<NewCar>) {
                if (carDataWrapper.throwable == null)
                {
                    if (carDataWrapper.data != null)
                    {
                        carToDisplay = carDataWrapper.data
                        setUiData()
                        motorShowViewModel.getCarBrands(0, 10)
                    }
                }
                else{
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_car_details),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG,
                        0,
                        SnackBarType.ERROR
                    )
                }
            }
        })

        // Same success and failure handling as the patch observer, except that no old cover is
        // removed.
        motorShowViewModel.postCarLiveData.observe(this, object :Observer<NewDataWrapper<NewCar>> {
            override fun onChanged(carDataWrapper: NewDataWrapper<NewCar>) {
                setLoading(false)
                if (carDataWrapper.throwable == null)
                {
                    showCustomSnackbar(
                        getString(R.string.update_details),
                        getString(R.string.v_success_car_create),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG
                    )
                    val bundle = Bundle().apply {
                        putString("ORIGIN", "ORIGIN_CREATE")
                        putInt("CAR_ID", carDataWrapper.data?.id!!)
                    }
                    Navigation
                        .findNavController(requireView())
                        .navigate(R.id.dest_carDetails, bundle)
                }
                else{
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_car_create),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG,
                        0,
                        SnackBarType.ERROR
                    )
                }
            }
        })

        motorShowViewModel.getCarBrandsLiveData.observe(this, object :Observer<NewDataWrapper<Page<ModelOrBrands>>> {
            override fun onChanged(brandsWrapper: NewDataWrapper<Page<ModelOrBrands>>) {
                if (brandsWrapper.throwable == null)
                {
                    if (brandsWrapper.data?.results?.isNotEmpty() == true)
                    {
                        // The first page replaces the list and later pages are added to it;
                        // brandsName is built from the sorted list, so it lines up index for index
                        // with brands and the wheel position can index brands directly.
                        val page = brandsWrapper.data!!
                        // Here start is a page index. With totalCount 25 and ten per page, page 0
                        // gives 10 (fewer than 25, so page 1 is requested), page 1 brings the
                        // total to 20 (page 2 is requested), and page 2 brings it to 25, which
                        // stops the requests.
                        if ((page.start ?: 0) == 0) brands = ArrayList(page.results!!) else brands.addAll(page.results!!)
                        // Throws if any make has a null name.
                        brands.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name!! })
                        brandsName = brands.map { it.name } as ArrayList<String?>
                        // While the backend holds more makes, the next page is asked for.
                        if ((page.totalCount ?: 0) > brands.size)
                        {
                            motorShowViewModel.getCarBrands((page.start ?: 0) + 1, 10)
                        }
                        else if (carToDisplay?.brand != null)
                        {
                            var carBrand = 1
                            for (brand in brands)
                            {
                                if (brand.name == carToDisplay?.brand!!.name)
                                {
                                    carBrand = brand.id!!
                                }
                            }

                            motorShowViewModel.getCarModels(carBrand, 0, 10)
                        }
                    }
                }
                else{
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_car_create),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG,
                        0,
                        SnackBarType.ERROR
                    )
                }
            }
        })

        motorShowViewModel.getCarModelsLiveData.observe(this, object :Observer<NewDataWrapper<Page<ModelOrBrands>>> {
            override fun onChanged(modelsWrapper: NewDataWrapper<Page<ModelOrBrands>>) {
                if (modelsWrapper.throwable == null)
                {
                    if (modelsWrapper.data?.results?.isNotEmpty() == true)
                    {
                        // As with brands, pages after the first are added, and modelsName is
                        // built from the sorted list, so the wheel index picked in the model sheet
                        // matches an entry in models.
                        val page = modelsWrapper.data!!
                        if ((page.start ?: 0) == 0) models = ArrayList(page.results!!) else models.addAll(page.results!!)
                        models.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name!! })
                        modelsName = models.map { it.name } as ArrayList<String?>
                        // The make id is found again by matching the shown make text, because that
                        // make's models are the ones being paged.
                        if ((page.totalCount ?: 0) > models.size)
                        {
                            // The next page of the make shown.
                            brands.firstOrNull { it.name == requireView().findViewById<TextView>(R.id.makeTextView).text.toString() }
                                ?.id?.let { motorShowViewModel.getCarModels(it, (page.start ?: 0) + 1, 10) }
                        }

                        // Only this page's results are searched, so each page that arrives can set
                        // modelId when it holds the car's model name.
                        if (carToDisplay?.model != null)
                        {
                            for (model in modelsWrapper.data?.results!!)
                            {
                                if (model.name == carToDisplay?.model!!.name)
                                {
                                    modelId = model.id
                                }
                            }
                        }

                    }
                }
                else{
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_car_create),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        Toast.LENGTH_LONG,
                        0,
                        SnackBarType.ERROR
                    )
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bundle.getInt returns 0 for a missing key, so carId is null only when there is no
        // arguments bundle at all.
        carId = arguments?.getInt(CAR_ID)
    }

    /**
     * Handles only a successful crop with the cover request code. A cancelled crop leaves the
     * preview, the file and the flag unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG,"onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_COVER_IMAGE) {
                val resultUri = UCrop.getOutput(data!!)
                Glide.with(requireContext())
                    .load(resultUri)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.frameImage))
                // The crop output was created with Uri.fromFile, so it has a file scheme and
                // toFile can turn it back into the temp file used as the upload key.
                coverImagePath = resultUri?.toFile()
                coverImageChanged = true
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * CAR_ID is the argument key read in onAttach. The two request codes are compared in
     * pickAndCrop and onActivityResult, so they must differ.
     */
    companion object {
        const val CAR_ID = "CAR_ID"
        private const val REQUEST_COVER_IMAGE = 230
        private const val REQUEST_PROFILE_IMAGE = 69
    }
}
