/*
 * Lets the user create or edit a vehicle through a form of make, model, year, type, specs,
 * headline, description and a photo carousel, then either passes the vehicle to an extra-info
 * screen or saves it to the server. The vehicle comes from the "vehicle" argument in onCreate and
 * may be replaced by a cached form in bindData. fillForm copies it into the views, and collectForm
 * reads the views back into a new Vehicle. Make, model, photo and crop results arrive in
 * onActivityResult, which updates selectedBrand, selectedBrandModel, suggestionCar and
 * selectedImage. Saving runs as a chain through onUploadComplete, and the LiveData observers
 * registered in bindData re-enter it after each server step.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePicker
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.rd.PageIndicatorView
import com.segment.analytics.Analytics
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.data.model.BrandModel
import com.ixnerio.app.data.model.Generation
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.adapters.SpinnerAdapter
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment
import com.ixnerio.app.ui.common.adapter.MediaSelectionAdapter
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.clearCreateVehicleForm
import com.ixnerio.app.utils.extention.collectCreateVehicleMedia
import com.ixnerio.app.utils.extention.convertMultiselectToMedia
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.readCreateVehicleForm
import com.ixnerio.app.utils.extention.readCreateVehicleRemoveMoments
import com.ixnerio.app.utils.extention.readCreateVehicleRemoveMomentsImage
import com.ixnerio.app.utils.extention.saveCreateVehicleForm
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.extention.uploadMediaImages
import com.ixnerio.app.utils.snaphelper.RVPagerSnapHelperListenable
import com.ixnerio.app.utils.snaphelper.RVPagerStateListener
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar
import javax.inject.Inject

class CreateVehicleFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    companion object {
        const val PREFERENCES_PARAM = "CreateVehicle"

    }

    val TAG = "Thd/CrVehicFr"
    private var generation: Generation? = null
    /**
     * Maps vehicle-type spinner positions to stored type names. Position 0 is the hint entry that
     * bindData inserts, so it has no key here.
     */
    private val vehicleTypeCodes = mapOf(Pair(1, "Current"), Pair(2, "Previous"), Pair(3, "Experienced"))
    /**
     * Inverse lookup that fillForm uses to select the spinner row for a stored type; for example,
     * "Previous" selects position 2.
     */
    private val vehicleTypeCodesReverse = mapOf(Pair("Current", 1), Pair("Previous", 2), Pair("Experienced", 3))

    /**
     * Working copy of the vehicle. onCreate sets it from arguments or an empty Vehicle, bindData
     * may replace it with the cached form, onItemSelected updates its type, and validateForm
     * replaces it with collectForm's result.
     */
    private lateinit var vehicle: Vehicle
    /**
     * Set only when a search screen returns a suggestion, and reset to null by a plain brand or
     * model pick. Its presence alone marks the vehicle as suggested in both collect methods.
     */
    private var suggestionCar: Suggested? = null
    /**
     * Comes either from the make search result or, in fillForm, from matching vehicle.brand
     * against the loaded brand list. The model search cannot open until it is set.
     */
    private var selectedBrand: Brand? = null
    private var selectedBrandModel: BrandModel? = null
    /**
     * Year spinner entries built in bindData: a hint at index 0, then years from the current one
     * down to 1925. fillForm looks up stored years in it, so it must be built first.
     */
    private lateinit var yearsList: ArrayList<String>

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory set through inject is in place before the first access.
     */
    private val authenticationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java) }
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java) }
    /**
     * Created on demand by setImages, which bindData calls before attaching it to the
     * RecyclerView.
     */
    lateinit var carouselAdapter: MediaSelectionAdapter
    /**
     * The photo selection shown in the carousel. validateForm requires at least one entry, and
     * filterVehicleMedia picks the upload set from it.
     */
    private var selectedImage = ArrayList<Media>()
    /**
     * Media that the selection screen reported as removed. For an existing vehicle,
     * onUploadComplete deletes the network-hosted ones before saving, and the removal observer
     * then clears this list.
     */
    private var removedImages = ArrayList<Media>()
    /**
     * Moment media to remove, restored from and written back to the form cache. onUploadComplete
     * sends the network-hosted entries for removal.
     */
    private var removeMomentMedia = ArrayList<Media>()
    /**
     * Moments to delete one at a time in onUploadComplete, with removeMomentCounter as the index.
     * The list is restored from and saved to the form cache.
     */
    private var removedMoments = ArrayList<Moment>()

    /**
     * Kept so onOptionsItemSelected can recognise the Next item by identity.
     */
    private var menuNext: MenuItem? = null
    /**
     * Index of the moment currently being deleted. The deleteMoment observer advances it.
     */
    private var removeMomentCounter = 0

    /**
     * Builds the local copy of the vehicle from the views and current selections; it is used for
     * caching and for the next screen. Brand, model and suggestion fall back to the values already
     * on vehicle when nothing new was picked here, so an edited vehicle keeps its make and model.
     * Sponsors, moments and tags pass through unchanged, and media is the live selectedImage list.
     */
    private fun collectForm(): Vehicle {
        val vehicleID: String? = vehicle.id
        val vehicleModel: String? = selectedBrandModel?.name ?: vehicle.model
        val vehicleModelID: String? = selectedBrandModel?.id ?: vehicle.modelId
        val vehicleBrand = selectedBrand?.name ?: vehicle.brand
        val vehicleBrandID: String? = selectedBrand?.id ?: vehicle.brandId
        val suggestionId: String? = suggestionCar?.id ?: vehicle.suggestionId
        // True only when a suggestion was picked in this fragment, although suggestionId above can
        // still fall back to the stored one.
        val isSuggestion: Boolean? = (suggestionCar != null)
        val designation: String? = vehicle.type
        // The selected item is read as a string, so at position 0 it would be the hint text.
        // validateForm rejects position 0 before calling this.
        val engineYear: String = requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).selectedItem as String
        val modelVariant = requireView().findViewById<TextInputEditText>(R.id.editTextTrim).text.toString()
        val engineCapacity = requireView().findViewById<TextInputEditText>(R.id.editTextCapacity).text.toString()
        val horsePower = requireView().findViewById<TextInputEditText>(R.id.editTextPower).text.toString()
        val engine = requireView().findViewById<TextInputEditText>(R.id.editTextEngineDetails).text.toString()
        val headLine = requireView().findViewById<TextInputEditText>(R.id.editTextHeadline).text.toString()
        val descriptionString = requireView().findViewById<TextInputEditText>(R.id.editTextDescription).text.toString()
        val medias = selectedImage
        val sponsors = vehicle.sponsors
        val modifications = vehicle.modifications
        val moments = vehicle.moments
        val tags = vehicle.tags
        val tagsDetails = vehicle.tagsDetails
        val sponsorsId = vehicle.sponsors_id

        return Vehicle(vehicleID, type = designation, brandId = vehicleBrandID, brand = vehicleBrand,
                modelId = vehicleModelID, model = vehicleModel, modelVariant = modelVariant, year = engineYear,
                horsePower = horsePower, engine = engine, engineCapacity = engineCapacity,
                modifications = modifications, description = descriptionString, media = medias,
                headline = headLine, isSuggested = isSuggestion, suggestionId = suggestionId, tags = tags,
                tagsDetails = tagsDetails, moments = moments, sponsors = sponsors, sponsors_id = sponsorsId)
    }

    /**
     * Builds the payload sent to add or update. Unlike collectForm, the brand, model and
     * suggestion ids come only from selections held by this fragment, with no fallback to the
     * stored vehicle. It adds the session user id and keeps only media and moment media that still
     * point to local files. Sponsors and tags become comma-separated strings, and their object
     * lists are left null.
     */
    private fun collectFormForServer(): Vehicle {
        val moments = filterMomentsMedia()

        val vehicleID: String? = vehicle.id
        val vehicleUserId: String? = getSession().userId
        val vehicleModelID: String? = selectedBrandModel?.id
        val vehicleBrandID: String? = selectedBrand?.id
        val isSuggestion: Boolean? = (suggestionCar != null)
        val suggestionId: String? = suggestionCar?.id
        val designation: String? = vehicle.type
        val engineYear: String = requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).selectedItem as String
        val modelVariant = requireView().findViewById<TextInputEditText>(R.id.editTextTrim).text.toString()
        val engineCapacity = requireView().findViewById<TextInputEditText>(R.id.editTextCapacity).text.toString()
        val horsePower = requireView().findViewById<TextInputEditText>(R.id.editTextPower).text.toString()
        val engine = requireView().findViewById<TextInputEditText>(R.id.editTextEngineDetails).text.toString()
        val headLine = requireView().findViewById<TextInputEditText>(R.id.editTextHeadline).text.toString()
        val description = requireView().findViewById<TextInputEditText>(R.id.editTextDescription).text.toString()
        val medias = filterVehicleMedia()
        // Joins sponsor ids with commas and writes an empty string for a missing id; for example,
        // ids "a", null, "c" become "a,,c".
        val sponsors = vehicle.sponsors?.joinToString(separator = ",") { it.id ?: "" }
        val modifications = vehicle.modifications
        // Tags go out as the hashtags from tagsDetails joined by commas; the detail objects
        // themselves are not sent.
        val tags = vehicle.tagsDetails?.joinToString(separator = ",") { it.hashtag }
        return Vehicle(vehicleID, vehicleUserId, designation, brandId = vehicleBrandID,
                modelId = vehicleModelID, modelVariant = modelVariant, year = engineYear,
                horsePower = horsePower, engine = engine, engineCapacity = engineCapacity,
                modifications = modifications, description = description, media = medias,
                headline = headLine, isSuggested = isSuggestion,
                suggestionId = suggestionId, tags = tags, tagsDetails = null, moments = moments,
                sponsors_id = sponsors, sponsors = null)

    }

    /**
     * Copies vehicle into the views and picks add or edit wording by whether vehicle.id is set. It
     * reads yearsList and carouselAdapter, so bindData calls it last.
     */
    private fun fillForm() {
        Log.v(TAG, "fillForm")
        requireView()
                .findViewById<Toolbar>(R.id.toolbarCreateVehicle)
                .setTitle(getString(if (vehicle.id != null) R.string.edit_car else R.string.add_car))
        // An unknown or null type falls back to position 1, the first real type after the hint.
        requireView()
                .findViewById<AppCompatSpinner>(R.id.spinnerVehicleType)
                .setSelection(vehicleTypeCodesReverse[vehicle.type] ?: 1)
        requireView()
                .findViewById<TextInputEditText>(R.id.editTextMake)
                .setText(vehicle.brand)

        // The vehicle stores only the brand name, so the full Brand is recovered by name once the
        // brand list loads; without it, clicks on the model field are ignored. If no name matches,
        // selectedBrand becomes null.
        authenticationViewModel.brandsLiveData.observe(this, {
            selectedBrand = it.data?.firstOrNull { brand -> brand.name == vehicle.brand }
            Log.v(TAG, "authenticationViewModel.brandsLiveData observe: selectedBrand=$selectedBrand")
        })
        authenticationViewModel.getBrands()

        requireView()
                .findViewById<TextInputEditText>(R.id.editTextModel)
                .setText(vehicle.model)
        // A stored year that is missing from yearsList leaves the spinner on the hint, so
        // validation will ask for a year.
        vehicle.year?.let {
            val index = yearsList.indexOf(it)
            if (index > -1)
                requireView()
                        .findViewById<AppCompatSpinner>(R.id.spinnerYear)
                        .setSelection(index)
        }
        // When the vehicle has a media list, selectedImage now refers to that same list, so later
        // clear and add calls on selectedImage also change vehicle.media.
        selectedImage = vehicle.media ?: ArrayList()
        carouselAdapter.setItems(selectedImage)
        setImages()
        // New vehicles get the add-photos prompt, and existing ones get the edit-gallery prompt.
        if (vehicle.id == null) {
            requireView().findViewById<AppCompatImageView>(R.id.imageViewMedia)
                    .setImageResource(R.drawable.ic_add_circle_outline)
            requireView().findViewById<MaterialTextView>(R.id.textViewAddPhotos)
                    .setText(R.string.add_car_photos)
            requireView()
                    .findViewById<MaterialTextView>(R.id.textVIewAddPhotosSubtext)
                    .setText(R.string.other_users_will_be_able_to_view_them_in_your_garage)
        } else {
            requireView()
                    .findViewById<AppCompatImageView>(R.id.imageViewMedia)
                    .setImageResource(R.drawable.ic_edit_circle)
            requireView()
                    .findViewById<MaterialTextView>(R.id.textViewAddPhotos)
                    .setText(R.string.edit_gallery)
            requireView()
                    .findViewById<MaterialTextView>(R.id.textVIewAddPhotosSubtext)
                    .setText(R.string.you_have_the_ability_to_edit_or_remove_photos_of_your_car)
        }
        requireView().findViewById<TextInputEditText>(R.id.editTextTrim).setText(vehicle.modelVariant)
        requireView().findViewById<TextInputEditText>(R.id.editTextCapacity).setText(vehicle.engineCapacity)
        requireView().findViewById<TextInputEditText>(R.id.editTextPower).setText(vehicle.horsePower)
        requireView().findViewById<TextInputEditText>(R.id.editTextEngineDetails).setText(vehicle.engine)
        requireView().findViewById<TextInputEditText>(R.id.editTextHeadline).setText(vehicle.headline)
        requireView().findViewById<TextInputEditText>(R.id.editTextDescription).setText(vehicle.description)
    }

    /**
     * Returns a copy of each moment whose media list keeps only entries with a local file in media
     * or path. Network URLs are dropped because they are already on the server. A moment whose
     * media are all remote keeps an empty list, one with null media keeps null, and a null
     * vehicle.moments yields an empty result.
     */
    private fun filterMomentsMedia(): ArrayList<Moment> {
        val moments = ArrayList<Moment>()
        vehicle.moments?.apply {
            forEach {
                // keep only media that still point to a local file
                val urls = it.media?.filter { media ->
                    (!media.media.isNullOrEmpty() && !URLUtil.isNetworkUrl(media.media)) ||
                            (!media.path.isNullOrEmpty() && !URLUtil.isNetworkUrl(media.path))
                }

                moments.add(it.copy(media = urls as ArrayList<Media>?))
            }
        }
        return moments
    }

    /**
     * Returns the selected media that still point to local files, with the first flagged as cover
     * and all others unflagged. For example, a selection of [remote A, local B, local C] yields
     * [B, C] with B as cover. The flags are set on the same Media objects that selectedImage
     * holds. validateForm requires at least one image before the save flow starts.
     */
    private fun filterVehicleMedia(): ArrayList<Media> {
        // keep only media that still point to a local file
        val medias = if (selectedImage.size == 0) null else
            selectedImage.filter {
                (!it.media.isNullOrEmpty() && !URLUtil.isNetworkUrl(it.media)) ||
                        (!it.path.isNullOrEmpty() && !URLUtil.isNetworkUrl(it.path))
            }

        return ArrayList(medias!!).apply {
            forEach { it.cover = false }
            if (size > 0) {
                get(0).cover = true
            }
        }
    }

    /**
     * Runs the save as a chain of server calls that the observers in bindData re-enter after each
     * step. For an existing vehicle with removed images, it first deletes the network-hosted ones.
     * Otherwise, if moments are pending removal, it deletes the first and lets the deleteMoment
     * observer walk the rest. Only when both lists are empty does it cache the form and call add
     * or update. For example, an edit with 2 removed images and 3 removed moments gives one media
     * removal, three moment deletions, then updateVehicle.
     */
    private fun onUploadComplete() {
        val otherVehicle = collectFormForServer()
        // Only media with a network URL exist on the server; local files have nothing to delete
        // remotely.
        val moments = removeMomentMedia.filter { URLUtil.isNetworkUrl(it.media) || URLUtil.isNetworkUrl(it.path) }
        profileViewModel.removeMomentMedia(ArrayList(moments))
        // For a new vehicle with a null id, removedImages is not sent anywhere, and the chain
        // moves on to moments or saving.
        if (otherVehicle.id != null && removedImages.isNotEmpty()) {
            val removeAllMedia = removedImages.filter { URLUtil.isNetworkUrl(it.media) || URLUtil.isNetworkUrl(it.path) }
            authenticationViewModel.removeGarageMedia(ArrayList(removeAllMedia))
        } else if (removedMoments.isNotEmpty()) {
            // Reset so that deletion starts at the first removed moment even after an earlier run.
            removeMomentCounter = 0
            profileViewModel.deleteMoment(removedMoments[removeMomentCounter])
        } else {
            // Caches the form and pending removals before the request; the addVehicleLiveData
            // observer clears the cache when it fires.
            saveCreateVehicleForm(otherVehicle, removedMoments, removeMomentMedia)
            if (otherVehicle.id != null) {
                authenticationViewModel.updateVehicle(otherVehicle)
                Analytics.with(requireContext()).track("User Updated Car", null)
                Log.i("Segment ", "User Updated Car")
            } else {
                authenticationViewModel.addVehicle(otherVehicle)
                Analytics.with(requireContext()).track("User Added Car", null)
                Log.i("Segment ", "User Added Car")
            }
        }


    }

    /**
     * Injects validator and viewModelFactory; the lazy view models depend on the factory being
     * set.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Restores pending removals and any cached form, and registers the save-chain observers. It
     * then sets up the carousel, toolbar and spinners before fillForm copies the vehicle into
     * them.
     */
    override fun bindData() {
        val removedMomentsVal = readCreateVehicleRemoveMoments()
        removedMoments = removedMomentsVal ?: ArrayList()
        val removedMomentsValImage = readCreateVehicleRemoveMomentsImage()
        removeMomentMedia = removedMomentsValImage ?: ArrayList()

        val vehicle = readCreateVehicleForm()
        // When a cached form exists, it replaces the vehicle taken from arguments in onCreate.
        if (vehicle != null) {
            this.vehicle = vehicle
        }

        setHasOptionsMenu(true)

        // On a result, clears the cache, returns the received vehicle under "vehicle" with
        // RESULT_OK, and finishes.
        authenticationViewModel.addVehicleLiveData.observeOwner(this, {
            // Clear the cached form once the vehicle is saved
            clearCreateVehicleForm()
            navigator.setResult(Activity.RESULT_OK, Intent().apply { putExtra("vehicle", it.data) })
            navigator.finish()
        })

        // The next save step once removed garage media are gone. Emptying removedImages lets
        // onUploadComplete move past that branch instead of removing the same media again.
        authenticationViewModel.removeMediaLiveData.observeOwner(this, {
            removedImages.clear()
            onUploadComplete()
        })
        // Deletes removed moments one at a time. With 3 moments, the counter becomes 1, 2, then 3
        // after each result; at 3 the list is cleared and onUploadComplete goes on to the save.
        profileViewModel.deleteMomentLiveData.observeOwner(this, {
            removeMomentCounter += 1
            if (removedMoments.size <= removeMomentCounter) {
                removedMoments.clear()
                onUploadComplete()
            } else
                profileViewModel.deleteMoment(removedMoments[removeMomentCounter])
        })
        // Must run before the adapter is assigned below, since its first call creates
        // carouselAdapter.
        setImages()
        val recyclerViewMedia = requireView().findViewById<RecyclerView>(R.id.recyclerViewMedia)
        recyclerViewMedia.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerViewMedia.adapter = carouselAdapter
        val viewPagerSnapHelper = RVPagerSnapHelperListenable()

        // Keeps the page indicator in step with the page the snap helper settles on.
        viewPagerSnapHelper.attachToRecyclerView(
                recyclerViewMedia,
                object : RVPagerStateListener {
                    override fun onPageSelected(index: Int) {
                        requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView1).setSelection(index)
                    }

                })
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarCreateVehicle))
        toolbar.showBackButton(true)
        // A transparent expanded title means the title shows only when the toolbar is collapsed.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setExpandedTitleColor(getColor(android.R.color.transparent))
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerVehicleType).onItemSelectedListener = this
        // Position 0 is a hint entry. validateForm treats it as no type chosen, and onItemSelected
        // ignores it.
        val list = ArrayList<String>()
        list.addAll(resources.getStringArray(R.array.vehicleTypes))
        list.add(0, getString(R.string.hint_car_type))
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerVehicleType).adapter = SpinnerAdapter(list)
        // until excludes maxYear, so the range ends at the current year. After reversing, the
        // newest year sits at index 1, behind the hint.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        yearsList = (1925 until maxYear).map { it.toString() }.reversed().toCollection(ArrayList())
        yearsList.add(0, getString(R.string.hint_year))
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).adapter = SpinnerAdapter(yearsList)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).setOnTouchListener(hideKeyBoard)
        requireView().findViewById<TextInputEditText>(R.id.editTextMake).setOnClickListener { onViewClicked(it) }
        requireView().findViewById<TextInputEditText>(R.id.editTextModel).setOnClickListener { onViewClicked(it) }
        requireView().findViewById<LinearLayout>(R.id.viewAddPhoto).setOnClickListener { onViewClicked(it) }
        fillForm()
    }

    override fun fillData() {

    }

    override fun createLayout() = R.layout.fragment_create_vehicle

    /**
     * Routes clicks by comparing the clicked view with each field. Make opens the make search,
     * model opens the model search only when a brand is known, and the add-photo area opens the
     * multi-image picker. Each result returns through onActivityResult.
     */
    private fun onViewClicked(view: View) {
        when (view) {
            requireView().findViewById<TextInputEditText>(R.id.editTextMake) -> {
                navigator.loadActivity(PlainActivity::class.java, AutoMakerSearchFragment::class.java)
                        .forResult(RequestCode.SEARCH_CAR_MAKE)
                        .start()
            }
            // Without a selected brand the click is ignored; the brand travels in the bundle under
            // "brand".
            requireView().findViewById<TextInputEditText>(R.id.editTextModel) -> if (selectedBrand != null)
                navigator.loadActivity(PlainActivity::class.java, ModelSearchFragment::class.java)
                        .forResult(RequestCode.SEARCH_CAR_MODEL)
                        .addBundle(bundleOf("brand" to selectedBrand))
                        .start()
            requireView().findViewById<LinearLayout>(R.id.viewAddPhoto) -> {
                // Picked images are not added directly; onActivityResult first sends them through
                // the selection screen.
                ImagePicker.create(this)
                        .includeVideo(false)
                        .limit(Common.MAX_IMAGES)
                        .folderMode(true)
                        .showCamera(true)
                        .theme(R.style.ImagePickerTheme)
                        .start()
            }
            else -> {
            }
        }
    }

    /**
     * Lets the user pick one image through the app's own picker, then crops it to a square with
     * UCrop into a new temporary jpg in the cache directory. Request code 69 ties the crop result
     * to the branch in onActivityResult that appends the cropped file to the selection.
     */
    private fun pickAndCrop() {
        com.ixnerio.app.utils.imagePicker.ImagePicker().setImagePickerResult(object : com.ixnerio.app.utils.imagePicker.ImagePicker.ImagePickerResult {
            override fun onResult(path: String) {
                val options = UCrop.Options()
                options.setHideBottomControls(true)
                options.setToolbarColor(getColor(R.color.colorPrimary))
                options.setStatusBarColor(getColor(R.color.colorPrimaryDark))
                options.setToolbarWidgetColor(getColor(R.color.colorAccent))
                options.setToolbarTitle(" ")
                options.withAspectRatio(1f, 1f)
                options.setCropGridStrokeWidth(1)
                options.setCropFrameColor(getColor(R.color.colorPrimary))
                val destUri = Uri.fromFile(File(path))
                UCrop.of(destUri, Uri.fromFile(File.createTempFile("image_", ".jpg", requireContext().cacheDir)))
                        .withOptions(options)
                        .start(requireContext(), this@CreateVehicleFragment, 69)
            }
        }).show(childFragmentManager, "image")
    }

    /**
     * Creates the carousel adapter on first use and refreshes the indicator and add-photo area
     * from selectedImage, so call it after every change to the selection. Tapping a carousel item
     * opens the selection screen with the current images, and its result lands in onActivityResult
     * under IMAGE_VIDEO_SELECT.
     */
    private fun setImages() {
        if (!this::carouselAdapter.isInitialized)
            carouselAdapter = MediaSelectionAdapter(object : OnRecycleItemClick<Media> {
                override fun onClick(item: Media, view: View) {
                    navigator.loadActivity(IsolatedActivity::class.java,ImageAndVideoSelectionFragment::class.java).addBundle(
                        bundleOf(
                            "medias" to selectedImage
                        )
                    ).forResult(RequestCode.IMAGE_VIDEO_SELECT).start(this@CreateVehicleFragment)
                }
            })
        // Indicator count follows the selection size. Once any image is present the add-photo view
        // is hidden, and it is shown again when the selection becomes empty.
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView1).count = selectedImage.size
        // Resets the indicator to the first page, because the set of items may have changed.
        requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView1).setSelection(0)
        if (selectedImage.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.viewAddPhoto).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.viewAddPhoto).visibility = View.VISIBLE
        }
    }

    /**
     * Fills make, model and year from a suggestion returned by either search screen, without
     * setting selectedBrand or selectedBrandModel. The year is looked up in the spinner's own
     * list, which includes the hint at index 0.
     */
    private fun setSuggestedCar(data: Intent) {
        suggestionCar = data.getParcelableExtra("suggestion")
        requireView().findViewById<TextInputEditText>(R.id.editTextMake).setText(suggestionCar?.manufacturer)
        requireView().findViewById<TextInputEditText>(R.id.editTextModel).setText(suggestionCar?.model)
        if (suggestionCar?.year != null) {
            val spinnerAdapter = requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).adapter as SpinnerAdapter
            val yearlist = spinnerAdapter.list
            requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).setSelection(yearlist.indexOf(suggestionCar?.year))
        }
    }

    /**
     * Asks whether to save unsaved changes. Yes validates and caches the form, uploads any media
     * that collectCreateVehicleMedia returns, then runs the save chain. No returns RESULT_CANCELED
     * and finishes. The neutral cancel button keeps the user on the form. If validation fails,
     * nothing is saved and the error is shown.
     */
    override fun onBackActionPerform(): Boolean {
        showAlert(R.string.title_unsaved_changes, R.string.message_you_have_unsaved_changes, R.string.yes,
                onPositive = {
                    if (validateForm()) {
                        val vehicleMedia = collectCreateVehicleMedia(vehicle)
                        if (vehicleMedia.isEmpty())
                            onUploadComplete()
                        else
                            uploadMediaImages(vehicleMedia, onComplete = { onUploadComplete() })
                    }
                },
                R.string.no,
                negativeCallback = {
                    navigator.setResult(Activity.RESULT_CANCELED, Intent())
                    navigator.finish()
                }, neutralCallback = {},
                neutralButton = android.R.string.cancel
        )
        return false
    }

    /**
     * Returning false leaves the touch unconsumed, so the spinner still opens after the keyboard
     * is hidden.
     */
    private val hideKeyBoard = View.OnTouchListener { _, _ ->
        hideKeyBoard()
        return@OnTouchListener false
    }

    /**
     * Sets the starting vehicle from the "vehicle" argument, or an empty one for a new car, and
     * clears any cached form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicle = arguments?.getParcelable<Vehicle>("vehicle") ?: Vehicle()
        clearCreateVehicleForm()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuNext = menu.add(getString(R.string.next))
        menuNext?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * Next validates and, on success, passes the collected vehicle and pending removals to the
     * extra-info screen. The item counts as handled even when validation fails, so the user stays
     * here with the error shown.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item == menuNext) {
        if (validateForm()) {
            navigator.load(CreateVehicleExtraInfoFragment::class.java).setBundle(bundleOf(
                    "vehicle" to vehicle,
                    "removedImages" to removedImages,
                    "removedMoments" to removedMoments
            )).replace(true)
        }
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Checks make, model, headline, type, year and at least one photo, stopping at the first
     * failure and showing its message. On success it rebuilds vehicle from the views and caches it
     * with the pending removals, so callers can use vehicle right away. For example, with the year
     * spinner still on its hint, the make, model, headline and type checks pass, and the year
     * check throws and shows the year error.
     */
    private fun validateForm(): Boolean {
        try {
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutMake)).checkEmpty()
                    .errorMessage(getString(R.string.error_vehicle_make))
                    .check()
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutModel)).checkEmpty()
                    .errorMessage(getString(R.string.error_vehicle_model))
                    .check()
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutHeadline)).checkEmpty()
                    .errorMessage(getString(R.string.error_vehicle_car_headline))
                    .check()
            // Position 0 in both spinners is the hint entry, which means nothing has been chosen.
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinnerVehicleType).selectedItemPosition == 0)
                throw ValidationException(getString(R.string.error_vehicle_type))
            if (requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).selectedItemPosition == 0)
                throw ValidationException(getString(R.string.error_vehicle_year))
            if (selectedImage.size == 0)
                throw ValidationException(getString(R.string.error_select_one_image))
            vehicle = collectForm()
            saveCreateVehicleForm(vehicle, removedMoments, removeMomentMedia)
            return true
        } catch (e: ValidationException) {
            showMessage(e.message)
        }
        return false
    }

    /**
     * Position 0 is the hint and leaves the current type in place. Positions 1 to 3 set the type
     * through vehicleTypeCodes; for example, 3 sets "Experienced".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            vehicle = vehicle.copy(type = vehicleTypeCodes[position])
        }

        when (vehicle.type) {
            "Current" -> {
            }
            "Previous" -> {
            }
            "Experienced" -> {
            }
            "Future" -> {
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Handles results from the image picker, the selection screen, the crop step, the make and
     * model searches and the media creation screen, and each branch updates the form state it
     * owns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Images from the multi-picker go through the selection screen before they join the
        // carousel.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val images = ImagePicker.getImages(data)
            navigator.loadActivity(IsolatedActivity::class.java, ImageAndVideoSelectionFragment::class.java)
                    .addBundle(bundleOf("medias" to convertMultiselectToMedia(images))).forResult(RequestCode.IMAGE_VIDEO_SELECT).start(this)
        } else if (requestCode == RequestCode.IMAGE_VIDEO_SELECT && resultCode == AppCompatActivity.RESULT_OK) {
            // The selection screen returns the whole new list under "data". selectedImage is
            // refilled in place, and removed items build up in removedImages across visits.
            val list = data?.getParcelableArrayListExtra<Media>("data")
            val removed = data?.getParcelableArrayListExtra<Media>("removed")
            carouselAdapter.setItems(list)
            if (list != null) {
                selectedImage.clear()
                list.forEach { selectedImage.add(it) }
            }
            setImages()
            removed?.apply { removedImages.addAll(this) }
        } else if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 69) {
            // Appends the cropped file as a new Media built from the UCrop output path.
            selectedImage.add(Media(null, null, null, UCrop.getOutput(data!!)?.path!!, null, null, true, "I"))
            setImages()
        } else if (requestCode == RequestCode.SEARCH_CAR_MAKE && resultCode == AppCompatActivity.RESULT_OK) {
            // A missing result intent throws here rather than being read as not suggested.
            val isSuggested = data?.getBooleanExtra("is_suggested", false)
                    ?: throw NullPointerException()
            Log.v(TAG, "onActivityResult isSuggested=$isSuggested")
            // A plain brand pick drops any suggestion and clears the model, since a model chosen
            // for the earlier brand no longer matches.
            if (!isSuggested) {
                suggestionCar = null
                selectedBrand = data?.getParcelableExtra("brand")
                requireView().findViewById<TextInputEditText>(R.id.editTextMake).setText(selectedBrand?.name)
                requireView().findViewById<TextInputLayout>(R.id.inputLayoutMake).isErrorEnabled = false
                requireView().findViewById<TextInputEditText>(R.id.editTextModel).text?.clear()
                selectedBrandModel = null
            } else setSuggestedCar(data!!)
        } else if (requestCode == RequestCode.SEARCH_CAR_MODEL && resultCode == AppCompatActivity.RESULT_OK) {
            // Clears the model field's error before the field is filled.
            requireView().findViewById<TextInputLayout>(R.id.inputLayoutModel).isErrorEnabled = false
            val isSuggested = data?.getBooleanExtra("is_suggested", false)
                    ?: throw NullPointerException()
            // A plain model pick drops any suggestion; a suggested one refills make, model and
            // year instead.
            if (!isSuggested) {
                suggestionCar = null
                selectedBrandModel = data?.getParcelableExtra("brand_model")
                requireView().findViewById<TextInputEditText>(R.id.editTextModel).setText(selectedBrandModel?.name)
            } else setSuggestedCar(data!!)
        } else if (requestCode == RequestCode.CREATE_MEDIA) {
            // Replaces the whole selection with the returned media and adds any reported removals
            // to removedImages.
            val media = data?.getParcelableArrayListExtra<Media>("media")
            val removed = data?.getParcelableArrayListExtra<Media>("removed")
            selectedImage.clear()
            selectedImage.addAll(media ?: throw NullPointerException())
            setImages()
            removed?.apply { removedImages.addAll(this) }
        }
    }

}
