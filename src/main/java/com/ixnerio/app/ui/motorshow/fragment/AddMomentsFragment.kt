/*
 * Lets the user create or edit one moment, with a title, description, month, year and a single
 * cropped photo, and hands the result back to the calling screen as an activity result. fillData
 * takes the moment from the "moments" argument, or starts an empty one for the vehicleId argument,
 * and fillForm copies it into the views. Tapping the photo opens ImagePicker and then UCrop, and
 * onActivityResult swaps in the cropped file. The done menu item runs validateForm, and the
 * server's answer comes back through the addMomentLiveData observer set up in bindData, which
 * closes the screen.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.uploadMediaImages
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject

class AddMomentsFragment : BaseFragment() {
    private var menuDone: MenuItem? = null
    /**
     * The photo list sent with the moment. It is lateinit and is first set in fillData, so it must
     * be set before validateForm or a crop result reads it. After a crop it holds only that one
     * new local image.
     */
    private lateinit var momentMedia: ArrayList<Media>
    /**
     * Media dropped by crops, returned under "media" by finishForm. It grows across crops: two
     * crops on a moment with one stored image leave that image plus the first crop in here.
     */
    private val removeMedia: ArrayList<Media> = arrayListOf()

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private lateinit var moment: Moment
    /**
     * getInt falls back to -1 when the key is missing, so this is null only when the fragment has
     * no arguments at all. It is returned unchanged as "position".
     */
    private val momentPosition: Int? by lazy {
        arguments?.getInt("position", -1)
    }

    private val vehicleId: String? by lazy {
        arguments?.getString("vehicleId", null)
    }

    private val isVehicleForm by lazy { arguments?.getBoolean("isVehicleForm", false) ?: false }

    /**
     * Returns one moment along with the dropped media and the position. It is used both by the
     * vehicle-form path and after an edit.
     */
    private fun finishForm(moments: Moment) {
        getNavigator().setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("moments", moments)
            putExtra("media", removeMedia)
            putExtra("position", momentPosition)
        })
        getNavigator().finish()
    }

    /**
     * Used after an addition. Only the list is returned, so removeMedia and position are not
     * passed back on this path.
     */
    private fun finishFormList(moments: ArrayList<Moment>) {
        getNavigator().setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("moments", moments)
        })
        getNavigator().finish()
    }



    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.imageViewMomentPhoto -> pickAndCrop()
        }
    }

    /**
     * Field values are trimmed, so a title made only of spaces is stored empty.
     */
    private fun text(id: Int) = requireView().findViewById<TextView>(id).text.toString().trim()

    /**
     * Inside the vehicle form the moment goes back to the form, which saves it with the vehicle.
     * Otherwise its new photo is uploaded first, then the moment is added or, when it has an id,
     * updated; the answer arrives in addMomentLiveData.
     */
    private fun validateForm() {
        try {
            // If the title is empty, the check ends in the ValidationException caught below, so
            // nothing is copied or sent.
            validator.submit(requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayoutMomentTitle))
                .checkEmpty().errorMessage(R.string.error_moment_title).check()
            // copy keeps the id and any other fields. vehicleId falls back to the argument only
            // when the moment has none, and userId always comes from the session.
            val edited = moment.copy(vehicleId = moment.vehicleId ?: vehicleId, userId = session.userId,
                title = text(R.id.editTextMomentTitle), description = text(R.id.editTextMomentDescription),
                month = text(R.id.editTextMomentMonth), year = text(R.id.editTextMomentYear), media = momentMedia)
            if (isVehicleForm) {
                finishForm(edited)
                return
            }
            // The edited copy is kept so the observer's fallback, finishForm(... ?: moment),
            // returns the user's changes if the server list lacks this id.
            moment = edited
            showLoader()
            // A moment that has an id is updated and one without is added, which matches how
            // fillData builds new moments with no id.
            val send = { if (edited.id != null) profileViewModel.updateMoment(edited) else profileViewModel.addMoment(edited) }
            // With no media the request goes out at once; otherwise it is sent from the upload's
            // onComplete callback.
            if (momentMedia.isEmpty()) send() else uploadMediaImages(momentMedia, onComplete = send)
        } catch (e: ValidationException) {
            hideKeyBoard()
        }
    }

    private fun fillForm() {
        requireView().findViewById<TextView>(R.id.editTextMomentTitle).text = moment.title
        requireView().findViewById<TextView>(R.id.editTextMomentDescription).text = moment.description
        requireView().findViewById<TextView>(R.id.editTextMomentMonth).text = moment.month
        requireView().findViewById<TextView>(R.id.editTextMomentYear).text = moment.year
        // Only the first media item is shown. path, which a crop sets, is preferred over media.
        momentMedia.firstOrNull()?.let {
            requireView().findViewById<AppCompatImageView>(R.id.imageViewMomentPhoto).load(it.path ?: it.media)
        }
    }

    private fun pickAndCrop() {
        // The picker returns a file path. UCrop writes a square crop into a new image_*.jpg temp
        // file in the cache directory, and because it is started with this fragment, the result
        // comes to onActivityResult as REQUEST_CROP.
        ImagePicker().setImagePickerResult(object : ImagePicker.ImagePickerResult {
            override fun onResult(path: String) {
                UCrop.Options().run {

                    setHideBottomControls(true)
                    setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    setStatusBarColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimaryDark
                        )
                    )
                    setToolbarWidgetColor(getColor(R.color.colorAccent))
                    setToolbarTitle(getString(R.string.empty_title))
                    withAspectRatio(1F, 1F)

                    setCropGridColor(getColor(android.R.color.white))
                    setCropGridStrokeWidth(1)

                    setCropFrameColor(getColor(R.color.colorPrimary))

                    UCrop.of(
                        Uri.fromFile(File(path)),
                        Uri.fromFile(File.createTempFile("image_", ".jpg", requireContext().cacheDir))
                    )
                        .withOptions(this)
                        .start(requireContext(), this@AddMomentsFragment, UCrop.REQUEST_CROP)
                }
            }

        }).show(childFragmentManager, "image")
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_add_moments

    override fun bindData() {
        // Needed for onCreateOptionsMenu to add the done item.
        setHasOptionsMenu(true)
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarAddMoment))
        toolbar.showBackButton(true)
        requireView().findViewById<View>(R.id.imageViewMomentPhoto).setOnClickListener(::onViewClick)
        // On success the loader is hidden and the screen is closed. The error callback only hides
        // the loader, so the form stays open for another try.
        profileViewModel.addMomentLiveData.observe(this, { response ->
            hideLoader()
            // A response with no data yields an empty list, so an addition then returns an empty
            // list to the caller.
            val moments = response.data?.moments ?: arrayListOf()
            // An edit answers its own moment; an addition the car's whole list.
            if (moment.id != null) finishForm(moments.firstOrNull { it.id == moment.id } ?: moment) else finishFormList(moments)
        }, { _, _ ->
            hideLoader()
            false
        })
    }

    override fun fillData() {
        // An edit starts from the given moment, an addition from an empty one.
        moment = arguments?.getParcelable("moments") ?: Moment(vehicleId = vehicleId)
        momentMedia = moment.media ?: arrayListOf()
        fillForm()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item is added without an id, so onOptionsItemSelected recognises it by comparing
        // against this stored reference.
        menuDone = menu.add(getString(R.string.done))
        menuDone?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item) {
            menuDone -> {
                validateForm()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled crop keeps the current photo
        // and removeMedia is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val file = UCrop.getOutput(data!!)
                    // Earlier media is moved to removeMedia before being replaced, so the caller
                    // learns which images the new crop replaced.
                    removeMedia.addAll(momentMedia)
                    // The crop is marked local with type "I"; its path is what uploadMediaImages
                    // gets in validateForm.
                    momentMedia = arrayListOf(Media(path = file?.path!!, isLocal = true, type = "I"))
                    momentMedia.firstOrNull()?.let {
                        requireView().findViewById<AppCompatImageView>(R.id.imageViewMomentPhoto).load(it.path ?: it.media)
                    }
                }

                RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE -> {
                    val id = data?.getStringExtra("place_id") ?: ""
                    Places.createClient(requireContext())
                        .fetchPlace(FetchPlaceRequest.builder(id, listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG)).build())
                        .addOnSuccessListener { }


                }

                RequestCode.HASH_TAG_SEARCH -> {
                    val tag = data!!.getParcelableExtra<HashTag>("hash_tag")
                }

            }
        }
    }

}
