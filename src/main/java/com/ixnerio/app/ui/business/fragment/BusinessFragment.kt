/*
 * Shows a business profile for one user id. onAttach works out the id from the fragment arguments,
 * or falls back to the signed-in user's id. fillData asks ProfileViewModel to load that user. The
 * observer set up in bindData stores the result in newUser, and setCoreProfile and
 * fillOpeningHours then copy it into the layout's views. A failed load shows an error snackbar
 * instead.
 */
package com.ixnerio.app.ui.business.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.OpeningHours
import com.ixnerio.app.data.model.SocialMediaTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.loadUrl
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.SnackBarType
import javax.inject.Inject

class BusinessFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key read with getInt when the "user" argument gives no numeric id. Bundle.getInt
         * returns 0 for a missing key.
         */
        const val TYPE_USER_ID = "userId"
    }

    override fun createLayout(): Int {
        return R.layout.fragment_business_profile
    }

    /**
     * Set by getComponent().inject(this) in inject(). It must be set before profileViewModel is
     * first read, because the lazy block below uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and scoped to this fragment. Reading it before injection has run fails
     * on the uninitialised lateinit factory.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }

    /**
     * Resolved in onAttach. It stays null only when onAttach has not run, and in that case
     * fillData requests nothing.
     */
    private var businessIdToDisplay: Int? = null
    /**
     * Last user delivered without error. setCoreProfile reads only this field, so an error result
     * leaves the previous data on screen.
     */
    private var newUser: NewUser? = null

    /**
     * Ignores the passed fragmentComponent and injects through getComponent() instead.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun bindData() {
        // The fragment itself is the lifecycle owner, so results are delivered only while it is at
        // least started.
        profileViewModel.getUserLiveData.observe(this, { result ->
            if (result.throwable == null) {
                newUser = result.data
                // Keeps the session's cached user current when the loaded profile is the signed-in
                // user's own. If both user names are null, the comparison is true and the session
                // user is set to newUser.
                if (newUser?.userName == getSession().newUser?.userName) getSession().newUser =
                    newUser
                setCoreProfile()
            } else {
                // Only the message is shown here. Neither newUser nor the views are changed.
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_profile),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    override fun fillData() {
        // Sends the load request. The response arrives through the observer in bindData, not as a
        // return value.
        businessIdToDisplay?.let { profileViewModel.getUser(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // toIntOrNull turns a missing or non-numeric id into null, so the code then falls through
        // to the TYPE_USER_ID key.
        arguments?.let {
            // The navigation actions hand the business over as "user"; without it or an id, 0
            // reaches the check below and falls back to the session's own id.
            businessIdToDisplay = BusinessFragmentArgs.fromBundle(it).user?.id?.toIntOrNull() ?: it.getInt(TYPE_USER_ID)
        }

        // An id of 0 or the session's own id means the own business profile is shown
        if (businessIdToDisplay == 0 || businessIdToDisplay == getSession().userId
                .toInt()
        ) {
            // For example, with a session id of 42, an argument of 0 becomes 42, and an argument
            // of 42 is left as 42.
            businessIdToDisplay = getSession().userId.toInt()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCoreProfile() {
        // A user without a business leaves every view as the layout defines it.
        if (newUser == null || newUser!!.business == null) {
            return
        }

        //Profilinformationen
        view!!.findViewById<AppCompatTextView>(R.id.textViewUsername).apply {
            // A null business name shows as an empty string.
            text = newUser!!.business?.name.orEmpty()
        }

        view!!.findViewById<AppCompatTextView>(R.id.textViewBusinessUserName).apply {
            text = newUser!!.userName
        }

        view!!.findViewById<AppCompatTextView>(R.id.textViewFollowerCount).apply {
            text = newUser!!.followerCount.toString()
        }

        view!!.findViewById<AppCompatTextView>(R.id.textViewPostCount).apply {
            text = newUser!!.postCount.toString()
        }

        view!!.findViewById<AppCompatTextView>(R.id.textViewFollowingCount).apply {
            text = newUser!!.followingCount.toString()
        }

        view!!.findViewById<SocialTextView>(R.id.textViewProfileBio).apply {
            text = newUser!!.business!!.description
        }

        // With no opening hours at all, every day row keeps its layout state.
        newUser!!.business!!.openingHours?.let { fillOpeningHours(it) }

        // Profile image
        Glide.with(requireContext())
            .load(newUser!!.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_list)
            .into(view!!.findViewById<CircleImageView>(R.id.profileImaged))

        // Cover image
        Glide.with(requireContext())
            .load(newUser!!.coverGarageImage?.url)
            .placeholder(R.drawable.garage_first_car)
            .into(view!!.findViewById<AppCompatImageView>(R.id.coverImageProfile))

        // Picks the first social media entry whose type string equals the enum constant's
        // toString(). Later entries of the same type are ignored. A null list or no match gives
        // null.
        val instagramMedia =
            newUser!!.socialMedias?.filter { it.socialMediaType == SocialMediaTypeEnum.INSTAGRAM.toString() }
                ?.getOrNull(0)
        val youtubeMedia =
            newUser!!.socialMedias?.filter { it.socialMediaType == SocialMediaTypeEnum.YOUTUBE.toString() }
                ?.getOrNull(0)

        //Instagram & YouTube
        if (instagramMedia?.url == null) {
            view!!.findViewById<AppCompatImageButton>(R.id.openInstragramButton)
                .setBackgroundResource(R.drawable.flag_transparent)
         } else {
            view!!.findViewById<AppCompatImageButton>(R.id.openInstragramButton)
                .setBackgroundResource(R.drawable.ic_instagram)
            view!!.findViewById<AppCompatImageButton>(R.id.openInstragramButton).setOnClickListener {
                loadUrl(instagramMedia.url!!)
            }
        }
        if (youtubeMedia?.url == null) {
            view!!.findViewById<AppCompatImageButton>(R.id.openYoutubeButton)
                .setBackgroundResource(R.drawable.flag_transparent)
        } else {
            view!!.findViewById<AppCompatImageButton>(R.id.openYoutubeButton)
                .setBackgroundResource(R.drawable.ic_youtube)
            view!!.findViewById<AppCompatImageButton>(R.id.openYoutubeButton).setOnClickListener {
                loadUrl(youtubeMedia.url!!)
           }
        }
    }

    /**
     * Each day is handled the same way. When the day is present, open and close fill that day's
     * hours view through the two-argument R.string.hours format. When the day is null, both the
     * day label and the hours view are set to GONE. The present branch only sets the text and
     * never makes a view visible again.
     */
    fun fillOpeningHours(workTime: OpeningHours) {
        //Monday
        if (workTime.monday != null) {
            // If Monday has open "08:00" and close "17:00", those two strings are passed as the
            // format arguments.
            view!!.findViewById<TextView>(R.id.hoursMonday).text = getString(R.string.hours, workTime.monday!!.open, workTime.monday!!.close)
        } else {
            // The label is hidden together with the hours, so no day name is shown without its
            // times.
            view!!.findViewById<TextView>(R.id.textMonday).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.hoursMonday).visibility =  View.GONE
        }

        //Tuesday
        if (workTime.tuesday != null) {
            view!!.findViewById<TextView>(R.id.hoursTuesday).text = getString(R.string.hours, workTime.tuesday!!.open, workTime.tuesday!!.close)
        } else {
            view!!.findViewById<TextView>(R.id.textTuesday).visibility =  View.GONE
            view!!.findViewById<TextView>(R.id.hoursTuesday).visibility =  View.GONE
        }

        //Wednesday
        if (workTime.wednesday != null) {
            view!!.findViewById<TextView>(R.id.hoursWednesday).text = getString(R.string.hours, workTime.wednesday!!.open, workTime.wednesday!!.close)
        } else {
            view!!.findViewById<TextView>(R.id.textWednesday).visibility =  View.GONE
            view!!.findViewById<TextView>(R.id.hoursWednesday).visibility =  View.GONE
        }

        //Thursday
        if (workTime.thursday != null) {
            view!!.findViewById<TextView>(R.id.hoursThursday).text = getString(R.string.hours, workTime.thursday!!.open, workTime.thursday!!.close)
        } else {
            view!!.findViewById<TextView>(R.id.textThursday).visibility =  View.GONE
            view!!.findViewById<TextView>(R.id.hoursThursday).visibility =  View.GONE
        }

        //Friday
        if (workTime.friday != null) {
            view!!.findViewById<TextView>(R.id.hoursFriday).text = getString(R.string.hours, workTime.friday!!.open, workTime.friday!!.close)
        } else {
            view!!.findViewById<TextView>(R.id.textFriday).visibility =  View.GONE
            view!!.findViewById<TextView>(R.id.hoursFriday).visibility =  View.GONE
        }

        //Saturday
        if (workTime.saturday != null) {
            view!!.findViewById<TextView>(R.id.hoursSaturday).text = getString(R.string.hours, workTime.saturday!!.open, workTime.saturday!!.close)
        } else {
            view!!.findViewById<TextView>(R.id.textSaturday).visibility =  View.GONE
            view!!.findViewById<TextView>(R.id.hoursSaturday).visibility =  View.GONE
        }

        //Sunday
        if (workTime.sunday != null) {
            view!!.findViewById<TextView>(R.id.hoursSunday).text = getString(R.string.hours, workTime.sunday!!.open, workTime.sunday!!.close)
        } else {
            // Sunday follows the same rule as the other days: a null entry removes both of its
            // views from the layout.
            view!!.findViewById<TextView>(R.id.textSunday).visibility =  View.GONE
            view!!.findViewById<TextView>(R.id.hoursSunday).visibility =  View.GONE
        }
    }
}
