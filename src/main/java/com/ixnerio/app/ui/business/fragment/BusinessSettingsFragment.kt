/*
 * Shows and edits a business account's settings: it fetches the signed-in user through
 * ProfileViewModel, fills in the business name, bio, profile image and cover image, and sends
 * edits back as a user patch. fillData, which swipe-to-refresh also calls, requests the user, and
 * the getUserLiveData observer stores the result in the user field and redraws. Save copies the
 * text fields into that same user object and patches it. An image change runs from pickAndCrop
 * through UCrop and onActivityResult to an S3 upload, whose callback patches only the new image;
 * that patch result reaches the same patchUserLiveData observer, which replaces user and redraws.
 * Logout goes through AuthenticationViewModel, whose observer clears the session and restarts at
 * authentication.
 */
package com.ixnerio.app.ui.business.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toolbar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.URLFactory
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewMedia
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.dialog.SuccessAlertDialog
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.loadUrl
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.UploadImageToS3CallBack
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.uploadImageToS3
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject

/**
 * Acts as the toolbar menu listener, declining every item, and as the swipe-refresh listener,
 * where a pull refetches the user.
 */
class BusinessSettingsFragment : BaseFragment(), Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Log tag, used only when a patch fails.
     */
    val TAG = "Ixnerio/BusSettFragm"

    /**
     * The user
     */
    private var user: NewUser? = null

    /**
     * The profile image path in the fragment
     */
    private var profileImagePath: File? = null

    /**
     * The cover image path in the fragment
     */
    private var coverImagePath: File? = null

    /**
     * The factory ViewModelProvider.Factory;
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The Validator instance ref;
     */
    @Inject
    lateinit var validator: Validator


    /**
     * The ProfileViewModel instance ref;
     */
    private val profileViewModel: ProfileViewModel by lazy {
        // Scoped to this fragment through a lazy delegate, so every caller shares one instance.
        // viewModelFactory must already be injected when this is first read.
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * lazy load authViewModel
     */
    private val authViewModel: AuthenticationViewModel by lazy {
        // Lazy, so logout() and the logoutLiveData observer in bindData use the same instance. If
        // two instances existed, the observer would never see the logout result.
        ViewModelProvider(this, viewModelFactory)
                .get(AuthenticationViewModel::class.java)
    }

    /**
     * The uploadImageToS3Call; Callback for uploading image
     */
    private val uploadImageToS3Call = object : UploadImageToS3CallBack {
        // requestCode is the one that onActivityResult passed to uploadImageToS3, so
        // only 230 selects the cover image. Any other value, including 69, patches the profile
        // image.
        override fun onSuccess(imageUrl: String, requestCode: Int) {
            // user patch holding only the uploaded image
            val profile: NewUser = NewUser()
            // The same fixed size goes into whichever NewMedia is built below. It is not measured
            // from the cropped file.
            val height = 10
            val width = 10
            // 230 is the cover image request, anything else the profile image
            if (requestCode != RequestCode.COVER_IMAGE) {
                // Only the chosen image field is filled in, and every other field stays as
                // NewUser() left it. The patch therefore carries this one image and not the cached
                // user.
                profile.profileImage = NewMedia()
                profile.profileImage!!.caption = "caption"
                profile.profileImage!!.height = height
                profile.profileImage!!.width = width
                profile.profileImage!!.mediaType = "P"
                profile.profileImage!!.thumbnail = "thumbnail"
                profile.profileImage!!.url = imageUrl
                profile.profileImage!!.active = "true"
            }else {
                // Goes into coverGarageImage, which setUIData loads into frameImage once the patch
                // comes back.
                profile.coverGarageImage = NewMedia()
                profile.coverGarageImage!!.caption = "caption"
                profile.coverGarageImage!!.height = height
                profile.coverGarageImage!!.width = width
                profile.coverGarageImage!!.mediaType = "P"
                profile.coverGarageImage!!.thumbnail = "thumbnail"
                profile.coverGarageImage!!.url = imageUrl
                profile.coverGarageImage!!.active = "true"
            }
            // call service to patch user
            profileViewModel.patchUser(session.userId.toInt(), profile)
        }

        // A failed upload only shows a snackbar and sends no patch. For a profile image, the
        // cropped preview that onActivityResult already loaded stays on screen.
        override fun onError(ex: Exception) {
            showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_upload_image),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
            )
        }
    }
    
    /**
     * Wires the click listeners first and then registers the observers with the fragment as
     * lifecycle owner, so results stop arriving once the fragment is destroyed.
     */
    override fun bindData() {
        bindViews()
        profileViewModel.getUserLiveData.observe(this,object : Observer<NewDataWrapper<NewUser>> {
            override fun onChanged(it: NewDataWrapper<NewUser>) {
                // A null throwable marks success. The fetched data then replaces user entirely, so
                // setUIData overwrites any text typed but not yet saved.
                if (it.throwable == null) {
                    user = it.data
                    setUIData()
                }else {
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
                // Runs on success and on error, so the loader and a swipe's spinner never stay up
                // after a fetch.
                hideLoader()
                // Clears the swipe spinner on both success and error. A plain fillData call with
                // no swipe just sets it to false again.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }
        })

        // Receives both save-button patches and image-upload patches. Either one, on success,
        // replaces user, redraws, and shows the same "update details" snackbar.
        profileViewModel.patchUserLiveData.observe(this, object : Observer<NewDataWrapper<NewUser>>{
            override fun onChanged(dataWrapper: NewDataWrapper<NewUser>) {
                if (dataWrapper.throwable == null) {
                    user = dataWrapper.data
                    setUIData()
                    showCustomSnackbar(
                            getString(R.string.update_details),
                            getString(R.string.v_success_update_your_account_details),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1
                    )
                }else {
                    // Logs both the message and the localized message of the throwable before
                    // telling the user.
                    Log.i(TAG,"patch error ${dataWrapper.throwable?.message}, ${dataWrapper.throwable?.localizedMessage},")
                    showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.n_error_update_your_account_details),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            position = 1,
                            snackBarType = SnackBarType.ERROR
                    )
                }
            }
        })

        /**
         * Clear the session and go back to authentication on logout
         */
        authViewModel.logoutLiveData.observe(this, object : Observer<NewDataWrapper<Void>>{
            // Runs for whatever the wrapper holds; the code never checks its throwable.
            override fun onChanged(dataWrapper: NewDataWrapper<Void>) {
                // Clears the session before AuthenticationActivity starts. finish() then removes
                // this activity, so Back cannot return to these settings.
                session.clearSession()
                startActivity(Intent(requireContext(), AuthenticationActivity::class.java))
                requireActivity().finish()
            }
        })
    }

    /**
     * Does nothing while user is null. The safe calls on business mean a user without a business
     * shows empty name and bio fields. A missing image url leaves Glide showing the given
     * placeholder.
     */
    private fun setUIData() {
        if (user != null) {
            view!!.findViewById<TextInputEditText>(R.id.editTextBusinessName)
                    .setText(user!!.business?.name)
            view!!.findViewById<TextInputEditText>(R.id.editTextBusinessBio)
                    .setText(user!!.business?.description)
            Glide.with(requireContext())
                    .load(user!!.profileImage?.url)
                    .placeholder(R.drawable.placeholder_profile_avatar)
                    .into(view!!.findViewById<CircleImageView>(R.id.profileImaged))
            Glide.with(requireContext())
                    .load(user!!.coverGarageImage?.url)
                    .placeholder(R.drawable.garage_first_car)
                    .into(view!!.findViewById<AppCompatImageView>(R.id.frameImage))

            /**
             * Set switcher layout data for selected account
             */
            view!!.findViewById<AppCompatTextView>(R.id.switchProfileName).text = user!!.userName
            // The switcher shows only the current account, so its switch button is hidden.
            view!!.findViewById<AppCompatTextView>(R.id.switchButton).visibility = View.GONE
            //load image if available
            Glide.with(requireContext())
                    .load(user!!.profileImage?.url)
                    .placeholder(R.drawable.placeholder_profile_list)
                    .into(view!!.findViewById<CircleImageView>(R.id.anotherAccountImage))
        }
    }

    /**
     * Mutates the cached user in place and then patches the whole object, not just the changed
     * fields. If business is null, the typed name and bio are dropped, but the unchanged user is
     * still sent.
     */
    private fun validateForm() {
        try {
            // call service to update user
            if (user != null) {
                // business
                if (user!!.business != null) {
                    // Name and description are copied as typed, including empty text, with no
                    // check here.
                    user!!.business!!.name = view!!.findViewById<TextInputEditText>(R.id.editTextBusinessName).text.toString()
                }
                if (user!!.business != null) {
                    user!!.business!!.description = view!!.findViewById<TextInputEditText>(R.id.editTextBusinessBio).text.toString()
                }
            }
            // call service to patch user
            user?.let { profileViewModel.patchUser(session.userId.toInt() , it) }
        } catch (e: ValidationException) {
            // Hides the keyboard when validation fails; the patch above is skipped.
            hideKeyBoard()
        }
    }

    /**
     * Builds a support email and lets the user choose the app that sends it.
     */
    private fun contactSupportMessage() {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/html"
        // The subject uses string interpolation, so it reads "null" in place of the name if user
        // has not loaded yet.
        i.putExtra(Intent.EXTRA_SUBJECT, "Support request from ${user?.userName}")
        // Overwrites the type set two lines up, so the intent is sent with message/rfc822.
        i.type = "message/rfc822"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(URLFactory.SUPPORT_EMAIL))
        startActivity(Intent.createChooser(i, getString(R.string.send_email)))
    }

    /**
     * The logoutLiveData observer in bindData handles the result of this call.
     */
    private fun logout() {
        authViewModel.logout()
    }

    /**
     * requestCode is used as the UCrop request code and comes back as requestCode in
     * onActivityResult. Only 69 and 230 are handled there.
     */
    private fun pickAndCrop(requestCode: Int) {
        // Shows the picker in the child fragment manager under the tag "image". Only a picked path
        // starts the crop, so cancelling the picker does nothing here.
        ImagePicker()
                .setImagePickerResult(object : ImagePicker.ImagePickerResult {
                    override fun onResult(path: String) {
                        //crop
                        val options = UCrop.Options()
                        options.setHideBottomControls(true)
                        options.setToolbarColor(getColor(R.color.colorPrimary))
                        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        options.setToolbarWidgetColor(getColor(R.color.colorAccent))
                        options.setToolbarTitle(getString(R.string.empty_title))
                        // set format based on the request code; 69 is the profile picture
                        if (requestCode == 69) {
                            options.setCircleDimmedLayer(true)
                            options.withAspectRatio(1f, 1f)
                        }else {
                            options.withAspectRatio(1f, 0.58f)
                        }
                        options.setCropGridColor(getColor(android.R.color.white))
                        options.setCropGridStrokeWidth(1)
                        options.setCropFrameColor(getColor(R.color.colorPrimary))
                        // Both source and destination are file-scheme Uris. onActivityResult
                        // depends on this, since it turns the output Uri back into a File with
                        // toFile.
                        val source = Uri.fromFile(
                                File(path)
                        )
                        // Writes each crop to a new temp file in the cache directory, so repeated
                        // edits never overwrite an earlier output.
                        val destination = Uri.fromFile(
                                File.createTempFile("image_", ".jpg", requireContext().cacheDir)
                        )
                        // Starts the crop against this fragment, so the result comes back to this
                        // fragment's onActivityResult under the same requestCode.
                        UCrop.of(source, destination)
                                .withOptions(options)
                                .start(requireContext(), this@BusinessSettingsFragment, requestCode)
                    }
                }).show(childFragmentManager, "image")
    }

    /**
     * Reads views through view!!, so it runs only after the fragment's view exists; bindData calls
     * it first for that reason.
     */
    fun bindViews() {
        /**
         * Toolbar
         */
        toolbar.setToolbar(view!!.findViewById(R.id.toolbarSettings))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ") // a single space as title

        //bind views
        view!!.findViewById<AppCompatButton>(R.id.addAddressButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_BusinessAddressFragment)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.addOpeningHoursButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_businessOpeningHoursFragment)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.addSocialMediaLinks).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_BusinessSocialMediaFragment)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.addPhoneNumber).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_BusinessPhoneNumberFragment)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.addWebsiteButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_BusinessWebsiteFragment)
            }
        })

        view!!.findViewById<AppCompatButton>(R.id.buttonProfileVisiblity).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_preferences)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.buttonNotifications).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_notifications)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.buttonBlockedHidden).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_blocked_hidden)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.buttonSaveFavourite).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.findNavController(requireView()).navigate(R.id.dest_profile_favourites)
            }
        })
        // Passes a navigationOrigin argument into the change-password destination, while every
        // other settings button navigates without arguments.
        view!!.findViewById<AppCompatButton>(R.id.buttonChangePassword).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putInt("navigationOrigin", 4)
                Navigation.findNavController(requireView()).navigate(R.id.dest_change_password, bundle)
            }
        })

        // Saving goes through validateForm, which patches the whole cached user.
        view!!.findViewById<MaterialButton>(R.id.saveButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                validateForm()
            }
        })

        // FAQ, About Us and Privacy Policy each open a URLFactory address through loadUrl.
        view!!.findViewById<AppCompatButton>(R.id.buttonFAQ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadUrl(URLFactory.FAQs)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.buttonAboutUs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadUrl(URLFactory.ABOUT_US)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.buttonPrivacyPolicy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadUrl(URLFactory.PRIVACY_POLICY)
            }
        })
        view!!.findViewById<AppCompatButton>(R.id.buttonContactSupport).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                contactSupportMessage()
            }
        })

        /**
         * is you want to change profile image
         */
        view!!.findViewById<CircleImageView>(R.id.profileImageButton).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The literal 69 must match the checks in pickAndCrop and onActivityResult, or the
                // crop shape and result handling would fall to the cover path.
                pickAndCrop(69)
            }})
        /**
         * change the cover image
         */
        view!!.findViewById<ImageView>(R.id.buttonChangeCoverImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // RequestCode.COVER_IMAGE flows through UCrop into onActivityResult and the upload
                // callback, where it picks the coverGarageImage field.
                pickAndCrop(RequestCode.COVER_IMAGE)
            }})

        /**
         * log out
         */
        view!!.findViewById<MaterialButton>(R.id.buttonLogout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                logout()
            }
        })
        //set refresh listener
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)
    }

    /**
     * Refetches the same way the first load does; the result arrives through getUserLiveData.
     */
    override fun onRefresh() {
        fillData()
    }

    override fun fillData() {
        // The fetched user arrives through the getUserLiveData observer registered in bindData,
        // not as a return value.
        profileViewModel.getUser(session.userId.toInt())
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills the @Inject fields, which must be set before either lazy view model is first read.
        component.inject(this)
    }

    override fun createLayout()= R.layout.fragment_business_profile_setting

    /**
     * Returning false for every item means this fragment never consumes a toolbar menu click.
     */
    override fun onMenuItemClick(p0: MenuItem?) = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores cancelled or failed results, so a dismissed crop changes nothing and uploads
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                69 -> {
                    //set the profile image
                    val profileImage = UCrop.getOutput(data!!)
                    // Shows the cropped profile image right away, before the upload and patch
                    // finish.
                    Glide.with(requireContext())
                            .load(profileImage)
                            .into(view!!.findViewById<CircleImageView>(R.id.profileImage))
                    // Keeps the cropped file in a field. The upload takes it from here, with the
                    // same requestCode that the callback uses to pick the profile field.
                    profileImagePath = profileImage?.toFile()
                    SuccessAlertDialog(requireContext()).apply {
                        setTitle(R.string.saved)
                        setMessage(getString(R.string.image_added_to_profile))
                        setAutoDismissEnable(true)
                    }.show()
                    //call s3util service to upload immage
                    profileImagePath?.also { it ->
                        uploadImageToS3(it, requestCode, requireActivity(), requireContext(), S3Util.BUCKET_PROFILE_IMAGE, uploadImageToS3Call)
                    }
                }
                // The cover branch shows no local preview. frameImage changes only after the patch
                // succeeds and setUIData reloads it from coverGarageImage.
                RequestCode.COVER_IMAGE -> {
                    //set the cover image
                    val profileImage = UCrop.getOutput(data!!)
                    coverImagePath = profileImage?.toFile()
                    SuccessAlertDialog(requireContext()).apply {
                        setTitle(R.string.saved)
                        setMessage(getString(R.string.image_added_to_profile))
                        setAutoDismissEnable(true)
                    }.show()
                    //call s3util service to upload immage
                    coverImagePath?.also { it ->
                        uploadImageToS3(it, requestCode, requireActivity(), requireContext(), S3Util.BUCKET_PROFILE_IMAGE, uploadImageToS3Call)
                    }
                }
            }
        }
        // Called for every request code and result, including ones this method ignores, so the
        // base class still sees each result.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
