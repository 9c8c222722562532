/*
 * Lets the signed-in user view and edit the Instagram and YouTube links on their profile. fillData
 * asks the ProfileViewModel for the session user, and bindData observes that load and copies any
 * matching links into the two text fields. The save button runs validateForm, which checks each
 * non-empty field against Patterns.WEB_URL and then replaces the user's social media list and
 * sends a patch. The loaded user is kept in the user field between these steps, so no patch is
 * sent until a load has succeeded.
 */
package com.ixnerio.app.ui.business.fragment

import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.SocialMedia
import com.ixnerio.app.data.model.SocialMediaTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

/**
 * Set business social media information
 */
class BusinessSocialMediaFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator: Validator
    /**
     * Lazy, so the injected factory is set before the first access; the ViewModel is scoped to
     * this fragment.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    /**
     * Set only by a successful load. validateForm edits this same object and sends it back, so the
     * patch carries the user's other loaded fields unchanged.
     */
    private var user : NewUser? = null

    override fun createLayout(): Int = R.layout.fragment_add_social_media
    override fun inject(fragmentComponent: FragmentComponent) = component.inject(this)

    /**
     * Uses view!!, so it must run only once the fragment's view exists; bindData is its caller.
     */
    private fun bindViews() = with(view!!) {
        toolbar.setToolbar(findViewById<Toolbar>(R.id.toolbarSocialMedia))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Social Media Links")
        findViewById<MaterialButton>(R.id.buttonSaveSocialMedia).setOnClickListener { validateForm() }
    }

    override fun fillData() {
        profileViewModel.getUser(session.userId.toInt())
    }

    override fun bindData() {
        bindViews()
        // On success the user is stored and the fields are filled. On error the fields keep their
        // text. The loader is hidden in both cases.
        profileViewModel.getUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                user = it.data
                setUIData()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_your_account_details),
                    layoutInflater,
                    requireActivity(),
                    resources, Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
            }
            hideLoader()
        })
        // Only reports the outcome; the user is not reloaded and the fields are not refreshed
        // here.
        profileViewModel.patchUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.v_success_update_your_account_details),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_SHORT
                )
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_update_your_account_details),
                    layoutInflater,
                    requireActivity(),
                    resources, Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    private fun setUIData() {
        user?.let {
            // find returns the first entry whose type string equals the enum's name; a null
            // socialMedias list also yields null.
            val instagramLink = it.socialMedias?.find { socialMedia -> socialMedia.socialMediaType == SocialMediaTypeEnum.INSTAGRAM.toString() }
            val youtubeLink = it.socialMedias?.find { socialMedia -> socialMedia.socialMediaType == SocialMediaTypeEnum.YOUTUBE.toString() }
            // A missing link clears the field, so text from an earlier load does not stay on
            // screen.
            if(instagramLink != null) {
                view!!.findViewById<TextInputEditText>(R.id.instagramlinkEditText).setText(instagramLink.url)
            } else {
                view!!.findViewById<TextInputEditText>(R.id.instagramlinkEditText).setText("")
            }
            if(youtubeLink != null) {
                view!!.findViewById<TextInputEditText>(R.id.youtubeLinkEditText).setText(youtubeLink.url)
            } else {
                view!!.findViewById<TextInputEditText>(R.id.youtubeLinkEditText).setText("")
            }
        }
    }

    private fun validateForm() {
        try {
            // Empty fields skip the URL check, so a blank link is allowed and is saved as an empty
            // string.
            if(!view!!.findViewById<TextInputEditText>(R.id.instagramlinkEditText).text.isNullOrEmpty()) {
                if(!Patterns.WEB_URL.matcher(view!!.findViewById<TextInputEditText>(R.id.instagramlinkEditText).text.toString()).matches()) {
                    showAlert(R.string.instagram, R.string.invalid_url, android.R.string.ok)
                    // Thrown only to leave the try block after the alert; the catch below handles
                    // it.
                    throw ValidationException(getString(R.string.error_event_end_date))
                }
            }
            if(!view!!.findViewById<TextInputEditText>(R.id.youtubeLinkEditText).text.isNullOrEmpty()) {
                if(!Patterns.WEB_URL.matcher(view!!.findViewById<TextInputEditText>(R.id.youtubeLinkEditText).text.toString()).matches()) {
                    showAlert(R.string.youtube, R.string.invalid_url, android.R.string.ok)
                    throw ValidationException(getString(R.string.error_event_end_date))
                }
            }
            // create the request model from user input's
            user?.let {
                // Replaces the whole list and always adds both entries with fixed ids 0 and 1. For
                // example, Instagram "instagram.com/x" with YouTube empty gives [(0, INSTAGRAM,
                // "instagram.com/x"), (1, YOUTUBE, "")].
                it.socialMedias = ArrayList()
                it.socialMedias!!.add(SocialMedia(0, SocialMediaTypeEnum.INSTAGRAM.toString(), view!!.findViewById<TextInputEditText>(R.id.instagramlinkEditText).text.toString()))
                it.socialMedias!!.add(SocialMedia(1, SocialMediaTypeEnum.YOUTUBE.toString(), view!!.findViewById<TextInputEditText>(R.id.youtubeLinkEditText).text.toString()))
                profileViewModel.patchUser(session.userId.toInt(), it)
            }
        } catch (e: ValidationException) {
            // Only validation failures are caught here; any other exception passes through.
            hideKeyBoard()
        }
    }
}
