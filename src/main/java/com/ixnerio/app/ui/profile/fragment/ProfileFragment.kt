/*
 * Shows a user profile screen, either the signed-in user's own profile or someone else's, and
 * switches to a business layout once the loaded user turns out to own a business. onAttach decides
 * whose profile it is, bindData wires the pager, toolbars and observers, fillData requests the
 * user, and the getUserLiveData observer stores the result in newUser and routes it to the normal
 * or business display path. Follow and unfollow results reload the user with updateFollowState
 * set, so only the follow button is restyled; block and unblock results flip newUser.blocked
 * locally. Bottom sheets switch between accounts kept in the session Room database, log in a
 * further account through AuthenticationViewModel, and offer the block action; a successful login
 * or switch rewrites the session and restarts HomeActivity. Messaging creates a private chat
 * channel through the TwilioClient and navigates to it.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.database.SessionModel
import com.ixnerio.app.data.database.SessionRoomDatabase
import com.ixnerio.app.data.database.insertAsyncTask
import com.ixnerio.app.data.model.FollowingStateEnum
import com.ixnerio.app.data.model.LoginRequest
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.OpeningHours
import com.ixnerio.app.data.model.SocialMedia
import com.ixnerio.app.data.model.SocialMediaTypeEnum
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ApplicationException
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.newmessaging.TwilioClient
import com.ixnerio.app.ui.newmessaging.createChannel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.AccountSwitchAdapter
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.loadUrl
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import javax.inject.Inject

/**
 * changeAccount is the AccountSwitchAdapter.AccountSwitchListener callback; accountsAdapter is
 * built with this fragment as its listener.
 */
class ProfileFragment : BaseFragment(), AccountSwitchAdapter.AccountSwitchListener {

    // region VARIABLES

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only by messageClick to create the private channel with the viewed user.
     */
    @Inject
    lateinit var twilioClient: TwilioClient

    /**
     * Checks the login sheet's email and password layouts; any ApplicationException raised during
     * these checks is caught in the login click, which then skips the
     * authenticationViewModel.login call.
     */
    @Inject
    lateinit var validator: Validator

    /**
     * Tag for every Log call in this fragment.
     */
    val TAG = "Thd/ProfileFr"

    /**
     * All three view models are created lazily from viewModelFactory with this fragment as owner,
     * so they exist only after first use; reading one before inject has filled the lateinit
     * factory throws.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(ProfileViewModel::class.java)
    }

    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(FeedViewModel::class.java)
    }

    /**
     * Drives the add-account login sheet; its loginLiveData observer is removed and re-added each
     * time that sheet opens.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(AuthenticationViewModel::class.java)
    }

    /**
     * Assigned in bindCommonViews and reassigned in bindCommonBusinessViews when the user owns a
     * business; it is only read right after one of those assignments.
     */
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    /**
     * Written from a background thread by getAccountsFromDatabase through postValue, and observed
     * by bindDataSwitchAccount to fill accountsAdapter.
     */
    var accountsListLiveData = MutableLiveData<List<SessionModel>>()
    /**
     * Created on first use, which needs the fragment attached because of requireContext; both the
     * switch sheet and changeAccount use this one instance.
     */
    private val accountsAdapter by lazy { AccountSwitchAdapter(requireContext(), this) }

    /**
     * Id of the profile to show, set in onAttach. A missing userId key reads as 0 and maps to the
     * session user. With no arguments at all it stays null, and fillData then requests nothing.
     */
    private var userIdToDisplay: Int? = null
    /**
     * The loaded profile, set by the getUserLiveData observer; it is null until the first
     * successful load, so click handlers either check it first or use safe calls.
     */
    var newUser: NewUser? = null
    /**
     * Set only in onAttach; true when the argument is 0 or equals the session user id.
     */
    private var myProfile = false
    /**
     * Tracks whether the opening-hours list is expanded; showOpeningHours flips it on each tap.
     */
    var showingOpeningHours = false
    /**
     * Each sheet field holds the most recent dialog of its kind; opening a sheet builds a new
     * dialog and replaces the reference, and dismiss calls go through these fields.
     */
    private var accountsYouManageBottomSheet: RoundedBottomSheetDialog? = null
    private var loginBottomSheet: RoundedBottomSheetDialog? = null
    private var elipsisBottomSheet: BottomSheetDialog? = null
    /**
     * -1 until the first onPause, which stores the pager's current page index here.
     */
    var viewPagerProfile_currentItem: Int = -1

    var user: User? = null

    /**
     * Shared guard for setOthersObservers and setOtherBusinessObservers. Whichever runs first
     * registers the result observers, and the other returns at once. It is never reset, so the
     * observers last as long as the fragment.
     */
    private var alreadySetOtherBusinessObservers = false

    /**
     * True while the pager for the current bindData still has to be built; bindData sets it and
     * bindCommonBusinessViews clears it after building the business pager.
     */
    var isNewBindData = true

    /**
     * Set by the follow and unfollow observers just before reloading the user, so the next
     * getUserLiveData result only restyles the follow button; setUserObserver clears it again.
     */
    private var updateFollowState = false

    companion object {
        const val TYPE_FAVORITES = 2
        const val TYPE_ALL = 1
        /**
         * Argument key read in onAttach to get the profile's user id.
         */
        const val TYPE_USER_ID = "userId"
    }

    // endregion

    // region OVERRIDE

    override fun createLayout(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Sets up a freshly created view. It resets isNewBindData so bindCommonViews builds the pager,
     * then picks the own or other layout from myProfile, which onAttach has already decided. The
     * user observer is registered here against the view lifecycle.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")

        // Must be set before bindCommonViews, which builds the pager only while this is true.
        isNewBindData = true

        bindCommonViews()

        if (myProfile) {
            bindMyProfile()
        } else {
            bindOthersProfile()
            // Own profiles never register the follow and block result observers; only this path
            // and the other-business path do.
            setOthersObservers()
        }
        // Registered after the views it updates have been bound.
        setUserObserver()
    }

    /**
     * Decides whose profile this is before any view exists. For example, with session userId "42",
     * argument 42 or 0 gives myProfile = true and userIdToDisplay 42, while argument 7 leaves
     * myProfile false and userIdToDisplay 7. The session userId must be a decimal string, since
     * parseInt and toInt throw NumberFormatException otherwise.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)

        val bundle = arguments
        // Bundle.getInt returns 0 when the key is absent; with no bundle, userIdToDisplay stays
        // null and the comparisons below are both false.
        bundle?.let {
            userIdToDisplay = bundle.getInt(TYPE_USER_ID)
        }

        if (userIdToDisplay == 0 || userIdToDisplay == Integer.parseInt(getSession().userId)) {
            myProfile = true
            userIdToDisplay = getSession().userId.toInt()
        }
    }

    /**
     * Records the pager page on each pause; the view still exists at this point in the fragment
     * lifecycle, so requireView succeeds.
     */
    override fun onPause() {
        Log.v(TAG, "onPause")
        super.onPause()

        val viewPagerProfile = requireView().findViewById<ViewPager>(R.id.viewPagerProfile)
        viewPagerProfile_currentItem = viewPagerProfile.currentItem

        Log.v(TAG, "onPause viewPagerProfile_currentItem=" + viewPagerProfile_currentItem)
    }

    override fun onDestroy() {
        Log.v(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * Starts the user load: it shows the loading view and asks profileViewModel for
     * userIdToDisplay. The answer arrives in the observer from setUserObserver, which hides the
     * loading view again. The dropdown listener is set for every profile, but only bindMyProfile
     * fills the dropdown's text.
     */
    override fun fillData() {
        Log.v(TAG, "fillData")

        userIdToDisplay?.let {
            showLoading()
            profileViewModel.getUser(userId = it)
        }

        (requireView().findViewById<MaterialTextView>(R.id.buttondropdown)).setOnClickListener(object: View.OnClickListener
        {
            override fun onClick(p0: View?)
            {
                // Each tap rereads the stored accounts and builds a new sheet.
                openBottomSheetToSwitchAccounts()
            }
        })
    }

    /**
     * Injection fills viewModelFactory, twilioClient and validator; the lazy view models depend on
     * the factory, so they must not be touched before this runs.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    // endregion

    // region ACTIONS

    private fun showLoading() {
        // Hides the profile body, tabs and pager frame behind the loading view; hideLoading
        // reverses all four.
        requireView().findViewById<View>(R.id.loadingProfile).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.profileFragmentLayout).visibility = View.GONE
        requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.profileFrameLayout).visibility = View.GONE
    }

    private fun hideLoading() {
        // Called first on every getUserLiveData result, failures included. It shows all sections,
        // and privateUser may hide the pager and tabs again afterwards for a private account.
        requireView().findViewById<View>(R.id.loadingProfile).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.profileFragmentLayout).visibility =
            View.VISIBLE
        requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.profileFrameLayout).visibility = View.VISIBLE
    }

    /**
     * Registers the observers for follow, unfollow, block and unblock results. Follow and unfollow
     * successes set updateFollowState and reload the user, so only the button is restyled. Block
     * and unblock successes change newUser.blocked locally without a reload and swap the follow
     * and message buttons with the unblock button. Every failure shows an error snackbar and
     * changes nothing.
     */
    private fun setOthersObservers() {
        // These observers also cover business profiles, so setOtherBusinessObservers adds no second set.
        // They are tied to the fragment, so they are registered once and a new view gets no replay.
        if (alreadySetOtherBusinessObservers) return
        alreadySetOtherBusinessObservers = true

        profileViewModel.followUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                updateFollowState = true
                // The reload lets the followingState reported by the server decide whether the
                // button reads Pending or Following.
                profileViewModel.getUser(userId = userIdToDisplay!!)

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.user_followed, newUser?.userName ?: getString(R.string.this_user)),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )

            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.failed_follow_user),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        profileViewModel.unfollowUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                updateFollowState = true
                profileViewModel.getUser(userId = userIdToDisplay!!)

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.user_unfollowed, newUser?.userName ?: getString(R.string.this_user)),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.failed_unfollow_user),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        profileViewModel.addBlockedUsersLiveData.observe(this, Observer {
            if (it.throwable == null) {

                // The local flag drives checkIfUserIsBlocked, which hides follow and message and
                // shows blockTextView without another request.
                newUser?.blocked = true
                checkIfUserIsBlocked()

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.user_blocked),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
                closeElipsisBottomSheet()
                newUser?.blocked = true
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.failed_block_user),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        profileViewModel.removeBlockedUsersLiveData.observe(this, Observer {
            if (it.throwable == null) {

                // Unblock can start from the menu or from blockTextView, so this one observer
                // serves both; closing the menu afterwards only matters for the first case.
                newUser?.blocked = false
                checkIfUserIsBlocked()

                showCustomSnackbar(
                    getString(R.string.update_details),
                    getString(R.string.user_unblocked),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
                closeElipsisBottomSheet()
                newUser?.blocked = false
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.failed_unblock_user),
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
     * Shows the spectator toolbar and the follow and message bar, and wires their clicks. The more
     * button opens the menu only once newUser has loaded, and blockTextView unblocks directly
     * without the menu. This runs from bindData before any user is loaded and again from
     * displayNormalUser after each full load, so each call replaces the earlier listeners.
     */
    private fun bindOthersProfile() {

        requireView().findViewById<LinearLayout>(R.id.follow_message_bar).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbarOwnProfile).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.follow_message_bar).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbarProfileSpectator).visibility = View.VISIBLE
        (requireView().findViewById<MaterialButton>(R.id.buttonOwnProfileMore)).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                if (newUser != null) {
                    // Passes the current blocked flag so the menu offers either block or unblock.
                    openEllipsisBottomSheet(newUser?.blocked!!)
                }
            }
        })

        (requireView().findViewById<MaterialButton>(R.id.buttonOwnProfileBack)).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                activity?.onBackPressed()
            }
        })

        // Before the first load newUser is null, which counts as not blocked.
        checkIfUserIsBlocked()

        // Both followClick and messageClick do nothing until newUser has loaded.
        requireView().findViewById<AppCompatTextView>(R.id.followTextView).setOnClickListener { v ->
            followClick(v)
        }

        requireView().findViewById<AppCompatTextView>(R.id.messageTextView).setOnClickListener { v ->
            messageClick(v)
        }

        // The result arrives in the removeBlockedUsersLiveData observer, which flips
        // newUser.blocked and restores the buttons.
        requireView().findViewById<AppCompatTextView>(R.id.blockTextView).setClickWithDebounce {
            profileViewModel.removeBlockedUser(userIdToDisplay!!)
        }
    }

    /**
     * Keeps one of two states. Only blocked == true shows blockTextView alone; false or null shows
     * follow and message and hides blockTextView. For example, before the first load newUser is
     * null, so follow and message are visible.
     */
    private fun checkIfUserIsBlocked() {
        requireView().findViewById<AppCompatTextView>(R.id.followTextView).visibility = if (newUser?.blocked == true) View.GONE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.messageTextView).visibility = if (newUser?.blocked == true) View.GONE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.blockTextView).visibility = if (newUser?.blocked == true) View.VISIBLE else View.GONE
    }

    /**
     * Toolbar and menu wiring for a business owned by someone else. It sets no message or unblock
     * listener and does not run checkIfUserIsBlocked, so those views keep what bindOthersProfile
     * set for this view during bindData.
     */
    private fun bindOthersBusiness() {
        requireView().findViewById<LinearLayout>(R.id.follow_message_bar).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbarOwnProfile).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.follow_message_bar).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbarProfileSpectator).visibility = View.VISIBLE
        (requireView().findViewById<MaterialButton>(R.id.buttonOwnProfileMore)).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                if (newUser != null) {
                    openEllipsisBottomSheet(newUser?.blocked!!)
                }
            }
        })

        (requireView().findViewById<MaterialButton>(R.id.buttonOwnProfileBack)).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                activity?.onBackPressed()
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.followTextView).setOnClickListener { v ->
            followClick(v)
        }

    }

    /**
     * Business variant of the result observers. Because it shares alreadySetOtherBusinessObservers
     * with setOthersObservers, at most one of the two sets is ever registered for the fragment's
     * life.
     */
    private fun setOtherBusinessObservers() {

        if (alreadySetOtherBusinessObservers) {
            // Avoid executing twice
            return
        } else {
            alreadySetOtherBusinessObservers = true
        }

        // These are registered only if setOthersObservers has not already set the flag.
        profileViewModel.followUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                // Same reload path as the profile variant: updateFollowState limits the next user
                // result to restyling the follow button.
                updateFollowState = true
                profileViewModel.getUser(userId = userIdToDisplay!!)
            }
        })

        profileViewModel.unfollowUserLiveData.observe(this, Observer {
            if (it.throwable == null) {
                updateFollowState = true
                profileViewModel.getUser(userId = userIdToDisplay!!)
            }
        })

        profileViewModel.addBlockedUsersLiveData.observe(this, Observer {
            if (it.throwable == null) {

                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.user_blocked),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
                newUser!!.blocked = true
                closeElipsisBottomSheet()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.failed_block_user),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        profileViewModel.removeBlockedUsersLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (newUser != null) {
                    newUser?.blocked = false
                }

                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.user_unblocked),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
                closeElipsisBottomSheet()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.failed_unblock_user),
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
     * Own-profile layout: it shows the owner toolbar, labels the account dropdown with the session
     * user's name (empty when none) and wires the settings button. It also hides the follow and
     * message bar and complete_profile_view. It runs from bindData and again from
     * displayNormalUser after each full load.
     */
    private fun bindMyProfile() {
        requireView().findViewById<Toolbar>(R.id.toolbarOwnProfile).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.follow_message_bar).visibility = View.GONE
        // Reads the session copy of the user, which the user observer refreshes whenever the
        // loaded profile has the session user's name.
        requireView().findViewById<MaterialTextView>(R.id.buttondropdown).text = getSession().newUser?.userName ?: ""
        requireView().findViewById<LinearLayout>(R.id.complete_profile_view).visibility = View.GONE


        requireView().findViewById<MaterialButton>(R.id.buttonToolbarSettingsOwn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                // Uses the generated navigation directions, so the settings destination comes from
                // the nav graph action.
                val actionNavSettings = ProfileFragmentDirections.actionNavSettings()
                findNavController().navigate(actionNavSettings)
            }
        })
    }

    private fun setMyCoreProfile() {

        // The own personal profile needs nothing beyond the shared header fields.
        displayCommonUserData()
    }

    /**
     * For the owner's own business. It runs after bindMyProfile, so its listener replaces the
     * personal settings action and the button opens business settings.
     */
    private fun bindViewsBusiness() {
        requireView().findViewById<AppCompatTextView>(R.id.textViewBusinessUserName).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.info).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbarOwnProfile).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.buttonToolbarSettingsOwn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    Navigation.findNavController(requireView())
                        .navigate(R.id.dest_business_settings)
                }
            })
    }

    /**
     * Fills the shared fields, then styles the follow button from followingState: null means
     * Follow, the Pending string means Pending, and any other value means Following. Only the
     * Follow and Pending branches call privateUser, so a private account that is already followed
     * keeps its tabs and pager visible.
     */
    private fun setCoreOtherProfile() {
        displayCommonUserData()

        if (newUser?.followingState == null) {
            requireView().findViewById<AppCompatTextView>(R.id.followTextView).setText(R.string.follow)
            requireView().findViewById<AppCompatTextView>(R.id.followTextView).setBackgroundResource(R.drawable.background_button_follow)
            requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                .setTextColor(this.getColor(R.color.background_light_blu))
            privateUser()
        } else {
            // followingState is a string, compared with the enum constant's toString form.
            if (newUser?.followingState == FollowingStateEnum.Pending.toString()){
                requireView().findViewById<AppCompatTextView>(R.id.followTextView).setText(R.string.pending)
                requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                    .setTextColor(this.getColor(R.color.textColor))
                requireView().findViewById<AppCompatTextView>(R.id.followTextView).setBackgroundResource(R.drawable.background_light_grey_stoke)
                privateUser()
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.followTextView).setText(R.string.following)
                requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                    .setTextColor(this.getColor(R.color.textColor))
                requireView().findViewById<AppCompatTextView>(R.id.followTextView).setBackgroundResource(R.drawable.background_light_grey_stoke)
            }
        }
    }

    /**
     * Wires the account sheet's list to accountsListLiveData. The list comes asynchronously from
     * getAccountsFromDatabase, which was started before the sheet was built; LiveData delivers the
     * current value on observe or later. An empty list leaves the adapter as it was.
     */
    private fun bindDataSwitchAccount() {
        accountsYouManageBottomSheet?.findViewById<RecyclerView>(R.id.accountsRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@ProfileFragment.context, LinearLayoutManager.VERTICAL, false)
        }

        accountsYouManageBottomSheet?.findViewById<RecyclerView>(R.id.accountsRecyclerView)?.apply {
            adapter = accountsAdapter
        }

        // The observer is owned by the fragment and this method runs on every sheet open, so
        // removing the old observer first keeps one observer filling the adapter instead of one
        // per open.
        accountsListLiveData.removeObservers(this)
        accountsListLiveData.observe(this, Observer {
            if (it.size > 0) {
                // Clearing before setItems replaces the rows rather than appending a second copy
                // on each delivery.
                accountsAdapter.clearAllItem()
                accountsAdapter.loggedUserId = Integer.parseInt(getSession().userId)
                accountsAdapter.setItems(it, 1)
            }
        })

        // Adding an account swaps this sheet for the login sheet.
        accountsYouManageBottomSheet?.findViewById<MaterialButton>(R.id.addAccountButton)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                openBottomSheetToLogin()
                accountsYouManageBottomSheet?.dismiss()
            }
        })
    }

    /**
     * Fills the business header: business name as the main title, the personal user name beneath
     * it, the counts, the business description as bio, the images and the opening hours. It does
     * nothing when newUser or its business is null. displayBusinessUser calls it after
     * bindCommonBusinessViews, so its textViewBusinessUserName and bio values replace the ones set
     * there.
     */
    private fun setCoreMyBusinessProfile() {

        if (newUser != null && newUser?.business != null) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewUsername).text =
                newUser?.business?.name ?: ""
            requireView().findViewById<AppCompatTextView>(R.id.textViewBusinessUserName).text =
                newUser?.userName
            requireView().findViewById<AppCompatTextView>(R.id.textViewFollowerCount).text =
                newUser?.followerCount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.textViewPostCount).text =
                newUser?.postCount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.textViewFollowingCount).text =
                newUser?.followingCount.toString()
            requireView().findViewById<SocialTextView>(R.id.textViewProfileBio).text =
                newUser?.business!!.description

            Glide.with(requireContext())
                .load(newUser?.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_list)
                .into(requireView().findViewById<CircleImageView>(R.id.profileImaged))

            Glide.with(requireContext())
                .load(newUser?.coverGarageImage?.url)
                .placeholder(R.drawable.garage_first_car)
                .into(requireView().findViewById<AppCompatImageView>(R.id.coverImageProfile))

            val openingHours = newUser?.business!!.openingHours

            openingHours?.let {
                fillOpeningHours(it)
            }
        }
    }

    /**
     * Builds the two-page pager (details and posts) and wires the header shortcuts. Tapping the
     * post count jumps to the second tab, and the follower and following counts open the follow
     * list for the loaded user. The details page receives the id under the sessionId key, the
     * posts page under userId.
     */
    private fun bindCommonViews() {
        Log.v(TAG, "bindCommonViews")

        // The pager is built once per bindData. The flag stays set, so that when the user turns
        // out to be a business, bindCommonBusinessViews replaces it with the business pager.
        if (isNewBindData) {
            Log.v(TAG, "creating CommonFragmentPagerAdapter")

            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager, arrayOf(
                    ProfileDetailsFragment().apply {
                        // userIdToDisplay is read now, so onAttach must already have set it.
                        arguments = bundleOf(Pair("sessionId", userIdToDisplay))
                    },

                    ProfilePostsFragment().apply {
                        arguments = bundleOf(Pair("userId", this@ProfileFragment.userIdToDisplay))
                    }
                )
            )
            fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.profileSections))
            requireView().findViewById<ViewPager>(R.id.viewPagerProfile).adapter = fragmentPagerAdapter
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).newTab().setText("Info")
            )
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).newTab().setText("Posts")
            )

            // Links tab selection and paging, so selecting index 1 shows the posts page.
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).setupWithViewPager(
                requireView().findViewById<ViewPager>(R.id.viewPagerProfile)
            )
        }

        // Scrolls the tab strip to its end and selects index 1, the posts page in both the normal
        // and the business pager.
        requireView().findViewById<LinearLayout>(R.id.postsProfile).setOnClickListener {
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).scrollX =
                requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).width
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).getTabAt(1)?.select()
        }

        // Opens the follow list screen with USER_ID and ORIGIN FOLLOWERS; nothing happens until
        // newUser and its id have loaded.
        requireView().findViewById<LinearLayout>(R.id.llFollowers).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(p0: View?)
            {
                newUser?.let { it1->
                    it1.id?.let {
                        val bundle : Bundle = Bundle()
                        bundle.putInt("USER_ID", it1.id!!.toInt())
                        bundle.putString("ORIGIN", "FOLLOWERS")
                        Navigation.findNavController(requireView()).navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
                    }
                }
            }
        })

        // Same as the followers shortcut, with ORIGIN FOLLOWING.
        requireView().findViewById<LinearLayout>(R.id.llFollowing).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(p0: View?)
            {
                newUser?.let { it1->
                    it1.id?.let {
                        val bundle : Bundle = Bundle()
                        bundle.putInt("USER_ID", it1.id!!.toInt())
                        bundle.putString("ORIGIN", "FOLLOWING")
                        Navigation.findNavController(requireView()).navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
                    }
                }
            }
        })
    }

    /**
     * Business layout. On its first call after bindData it replaces the normal pager with one
     * whose first page is BusinessDetailsFragment. It then shows or hides each contact row
     * (opening hours, website, map, phone, email) according to the data, and sets the follow-list
     * shortcuts, social buttons and business texts. It expects newUser.business to be non-null,
     * which displayBusinessUser checks before calling.
     */
    private fun bindCommonBusinessViews() {
        Log.v(TAG, "bindCommonBusinessViews")

        if (isNewBindData) {
            Log.v(TAG, "Creating CommonFragmentPagerAdapter")

            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager, arrayOf(
                    BusinessDetailsFragment().apply {
                        // Same argument keys as the normal pager; only the first page differs.
                        arguments = bundleOf(Pair("sessionId", userIdToDisplay))
                    },

                    ProfilePostsFragment().apply {
                        arguments = bundleOf(Pair("userId", this@ProfileFragment.userIdToDisplay))
                    }
                )
            )
            fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.profileSections))
            requireView().findViewById<ViewPager>(R.id.viewPagerProfile).adapter =
                fragmentPagerAdapter
            // Cleared only here, so later reloads in the same view keep the business pager until
            // bindData runs again.
            isNewBindData = false
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).newTab()
                    .setText("Info")
            )
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).newTab()
                    .setText("Posts")
            )

            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).setupWithViewPager(
                requireView().findViewById<ViewPager>(R.id.viewPagerProfile)
            )
        }

        // isEmpty() != false is true for both null and empty hours: when openingHours is null the
        // safe call yields null, and null != false. So only isEmpty() == false shows the section.
        if (newUser?.business!!.openingHours?.isEmpty() != false) {
            requireView().findViewById<LinearLayout>(R.id.openinghourss).visibility = View.GONE
        } else {
            val openingHours = newUser?.business!!.openingHours

            openingHours?.let {
                fillOpeningHours(it)
            }
            requireView().findViewById<LinearLayout>(R.id.openinghourss).visibility = View.VISIBLE
        }

        // The website row hides when the url is null or empty; otherwise tapping it passes the
        // stored url to loadUrl unchanged.
        if (newUser?.business!!.url.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.website).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.website)
                .setOnClickListener {
                    loadUrl(newUser?.business!!.url!!)
                }
        }

        // The map row hides only when both latitude and longitude are null.
        if (newUser?.address?.geolocation?.latitude == null && newUser?.address?.geolocation?.longitude == null) {
            requireView().findViewById<LinearLayout>(R.id.info).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.info).setOnClickListener {
                val uri =
                    "http://maps.google.com/maps?q=loc:" + newUser?.address?.geolocation?.latitude + ',' + newUser?.address?.geolocation?.longitude
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                requireContext().startActivity(intent)
            }
        }

        // ACTION_DIAL only puts the number into the dialer; the user still places the call.
        if (newUser?.phoneNumber?.number == null) {
            requireView().findViewById<LinearLayout>(R.id.call).visibility = View.GONE
        } else {

            requireView().findViewById<LinearLayout>(R.id.call).setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + newUser?.phoneNumber?.number)
                startActivity(intent)
            }
        }

        // ACTION_VIEW with a mailto URI hands the address to a mail app.
        if (newUser?.email.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.email).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.email).setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("mailto:" + newUser?.email)
                startActivity(intent)
            }
            requireView().findViewById<LinearLayout>(R.id.email).visibility = View.VISIBLE
        }


        requireView().findViewById<LinearLayout>(R.id.llFollowers).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(p0: View?)
            {
                newUser?.let { it1->
                    it1.id?.let {
                        val bundle : Bundle = Bundle()
                        bundle.putInt("USER_ID", it1.id!!.toInt())
                        bundle.putString("ORIGIN", "FOLLOWERS")
                        Navigation.findNavController(requireView()).navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
                    }
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.llFollowing).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(p0: View?)
            {
                newUser?.let { it1->
                    it1.id?.let {
                        val bundle : Bundle = Bundle()
                        bundle.putInt("USER_ID", it1.id!!.toInt())
                        bundle.putString("ORIGIN", "FOLLOWING")
                        Navigation.findNavController(requireView()).navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
                    }
                }
            }
        })

        // Each tap expands or collapses the hours list through showOpeningHours.
        requireView().findViewById<AppCompatImageView>(R.id.buttonOpenOpeningTimes)
            .setOnClickListener { showOpeningHours() }

        requireView().findViewById<AppCompatTextView>(R.id.textViewUserCity).text = newUser?.address?.city ?: ""
        requireView().findViewById<AppCompatTextView>(R.id.textViewBusinessUserName).text =
            newUser?.business?.name ?: ""
        requireView().findViewById<SocialTextView>(R.id.textViewProfileBio).text =
            newUser?.bioInfo ?: ""

        // Only the first social entry of each type is used, matched by the enum constant's string
        // form.
        val instagramLink = newUser?.socialMedias?.filter { it.socialMediaType == SocialMediaTypeEnum.INSTAGRAM!!.toString() }?.firstOrNull()
        val youtubeLink = newUser?.socialMedias?.filter { it.socialMediaType == SocialMediaTypeEnum.YOUTUBE!!.toString() }?.firstOrNull()

        if (instagramLink?.url == null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            requireView().findViewById<ImageButton>(R.id.openInstragramButton).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageButton>(R.id.openInstragramButton).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageButton>(R.id.openInstragramButton).setBackgroundResource(R.drawable.ic_instagram)
            requireView().findViewById<AppCompatImageButton>(R.id.openInstragramButton).setOnClickListener(object: View.OnClickListener
            {
                override fun onClick(p0: View?)
                {

                    val userIt = if (instagramLink!!.url!!.startsWith("http://") || instagramLink.url!!
                            .startsWith("https://")
                    )
                        loadUrl(instagramLink.url!!)
                    else
                        loadUrl("https://" + instagramLink.url!!)
                }
            })
        }

        if (youtubeLink?.url == null) {
            requireView().findViewById<ImageButton>(R.id.openYoutubeButton).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageButton>(R.id.openYoutubeButton).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageButton>(R.id.openYoutubeButton).setBackgroundResource(R.drawable.ic_youtube)
            requireView().findViewById<AppCompatImageButton>(R.id.openYoutubeButton).setOnClickListener(object: View.OnClickListener
            {
                override fun onClick(p0: View?)
                {
                    val userIt = if (youtubeLink!!.url!!.startsWith("http://") || youtubeLink.url!!
                            .startsWith("https://")
                    )
                        loadUrl(youtubeLink.url!!)
                    else
                        loadUrl("https://" + youtubeLink.url!!)
                }
            })
        }

    }

    /**
     * Reads the stored sessions through sessionDao().getItems() off the main thread with
     * AsyncTask.execute. It returns them with postValue, because setValue may only be called on
     * the main thread. The result arrives later, so callers build their sheet right away and let
     * the accountsListLiveData observer fill it.
     */
    private fun getAccountsFromDatabase() {
        AsyncTask.execute(Runnable {
            val sessionRoomDatabase = requireContext()?.let {
                SessionRoomDatabase.getDatabase(it)
            }

            val sessionDao = sessionRoomDatabase?.sessionDao()
            accountsListLiveData.postValue(sessionDao?.getItems())
        })
    }

    /**
     * Shows the add-account login sheet. A click hides the keyboard, validates both fields and
     * only then calls login. On success the observer saves the session to the Room database,
     * switches to it through changeAccount and restarts HomeActivity; on failure it shows a toast.
     * The observer is removed before it is re-added on each open, so only one observer is ever
     * attached.
     */
    private fun openBottomSheetToLogin() {

        getAccountsFromDatabase()

        loginBottomSheet = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.fragment_login_bottom_sheet, null)

        loginBottomSheet!!.setContentView(view)
        loginBottomSheet!!.show()

        loginBottomSheet?.let {
            it.findViewById<MaterialButton>(R.id.loginButton)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    try {

                        // The keyboard is hidden before validation, so error messages on the
                        // fields are not covered by it.
                        loginBottomSheet?.findViewById<TextInputEditText>(R.id.editTextEmail)?.let { hideKeyboard(it) }
                        loginBottomSheet?.findViewById<TextInputEditText>(R.id.editTextPassword)?.let { hideKeyboard(it) }

                        validator.submit(loginBottomSheet?.findViewById<TextInputLayout>(R.id.inputLayoutEmail)!!)
                            .checkEmpty()
                            .errorMessage(getString(R.string.email_or_username))
                            .check()
                        validator.submit(loginBottomSheet?.findViewById<TextInputLayout>(R.id.inputLayoutPassword)!!)
                            .checkEmpty()
                            .errorMessage(getString(R.string.error_password_invalid))
                            .check()
                        authenticationViewModel.login(
                            LoginRequest(
                                password = loginBottomSheet?.findViewById<TextInputEditText>(R.id.editTextPassword)!!.text.toString(),
                                username = loginBottomSheet?.findViewById<TextInputEditText>(R.id.editTextEmail)!!.text.toString()))
                    } catch (applicationException: ApplicationException) {

                    }
                }
            })
        }

        authenticationViewModel.loginLiveData.removeObservers(this)
        authenticationViewModel.loginLiveData.observe(this, Observer {
            if (it.throwable == null) {
                // The stored record is built from the session values current when the result
                // arrives, with the user name falling back to an empty string.
                val sessionModel = SessionModel(
                    0,
                    null,
                    getSession().token,
                    getSession().refreshToken,
                    getSession().userId,
                    getSession().userSessionId,
                    getSession().newUser?.userName ?: ""
                )

                val sessionDao = SessionRoomDatabase.getDatabase(requireContext()).sessionDao()
                // The insert is started before changeAccount restarts HomeActivity.
                insertAsyncTask(sessionDao).execute(sessionModel)

                // changeAccount copies the record back into the session, dismisses the account
                // sheet and starts HomeActivity through the navigator with byFinishingAll.
                changeAccount(sessionModel)

                userIdToDisplay = getSession().userId.toInt()
                loginBottomSheet?.dismiss()
                getNavigator().loadActivity(HomeActivity::class.java).byFinishingAll().start()

            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_login),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        })

    }

    /**
     * The order matters: the database read starts first, then the sheet is built and shown, then
     * wired. bindDataSwitchAccount finds the RecyclerView inside the sheet's content, so
     * setContentView must already have run. The rows appear once the posted list reaches the
     * observer.
     */
    private fun openBottomSheetToSwitchAccounts() {

        getAccountsFromDatabase()

        accountsYouManageBottomSheet = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.fragment_switch_account_bottom_sheet, null)

        accountsYouManageBottomSheet!!.setContentView(view)
        accountsYouManageBottomSheet!!.show()

        bindDataSwitchAccount()
    }

    /**
     * Builds a new menu sheet on each call with one action chosen by blocked: block_user calls
     * addBlockedUser and un_block_user calls removeBlockedUser, both for userIdToDisplay. The
     * sheet stays open until a success observer closes it; on failure only the error snackbar
     * appears.
     */
    private fun openEllipsisBottomSheet(blocked : Boolean) {

        elipsisBottomSheet = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.profile_elipsis_bottom_sheet, null)

        elipsisBottomSheet?.setContentView(view)
        elipsisBottomSheet?.show()

        if (!blocked){
            elipsisBottomSheet!!.findViewById<MaterialTextView>(R.id.blockUserButton)!!.text = getString(R.string.block_user)
            elipsisBottomSheet!!.findViewById<MaterialTextView>(R.id.blockUserButton)!!.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    profileViewModel.addBlockedUser(userIdToDisplay!!)
                }
            })
        } else {
            elipsisBottomSheet!!.findViewById<MaterialTextView>(R.id.blockUserButton)!!.text = getString(R.string.un_block_user)
            elipsisBottomSheet!!.findViewById<MaterialTextView>(R.id.blockUserButton)!!.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    profileViewModel.removeBlockedUser(userIdToDisplay!!)
                }
            })
        }
    }

    private fun closeElipsisBottomSheet() {
        // dismiss() releases the dialog window; a new sheet is created each time openEllipsisBottomSheet
        // runs.
        elipsisBottomSheet?.dismiss()
    }

    /**
     * Chooses the request from followingState. null sends followUser; Pending and every other
     * state send unfollowUser, so tapping Pending also calls unfollow. Nothing is sent before
     * newUser and its id have loaded.
     */
    private fun followClick(view: View) {
        if (newUser?.followingState == null) { // Follow
            newUser?.id?.let {
                profileViewModel.followUser(
                    followUserId = it.toInt()
                )
            }
        } else {
            if (newUser?.followingState == FollowingStateEnum.Pending.toString()) { // Pending

                newUser?.id?.let {
                    profileViewModel.unfollowUser(
                        followUserId = it.toInt()
                    )
                }
            } else { // Following
                newUser?.id?.let {
                    profileViewModel.unfollowUser(
                        followUserId = it.toInt()
                    )
                }
            }
        }
    }

    /**
     * Asks the createChannel extension on twilioClient for a private channel with newUser. On
     * success it navigates to the channel screen with newMessage false; on error it logs and shows
     * a snackbar. Nothing happens before newUser has loaded.
     */
    private fun messageClick(view: View) {
        if (newUser != null) {
            Log.v(TAG, "_calling twilioClient.findChannelWithUser user=" + user)

            twilioClient.createChannel(
                requireContext(),
                listOf(newUser!!),
                true,
                Channel.ChannelType.PRIVATE,
                null,
                object : CallbackListener<Channel>() {
                    override fun onError(errorInfo: ErrorInfo?) {
                        Log.e(TAG, "twilioClient.findChannelWithUser onError " + errorInfo)

                        showCustomSnackbar(

                            getString(R.string.error),
                            getString(R.string.error_finding_channel_for_user),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            snackBarType = SnackBarType.ERROR
                        )
                    }

                    override fun onSuccess(channel: Channel) {
                        Log.v(TAG, "twilioClient.findChannelWithUser sucess: channel sid=" + channel.sid)

                        val navChannel = ProfileFragmentDirections.actionGlobalToChannel()
                        // The Channel object itself is passed through the navigation arguments.
                        navChannel.channel = channel
                        navChannel.newMessage = false

                        findNavController().navigate(navChannel)

                    }
                }
            )
        }
    }


    /**
     * Every user load ends here. The observer hides the loading view, stores the user and keeps
     * the session copy current when it is the session user. It then either restyles the follow
     * button or redisplays the whole profile by type. Because it is observed with
     * viewLifecycleOwner, a recreated view registers it again in bindData and LiveData hands it
     * the last result.
     */
    private fun setUserObserver() {
        profileViewModel.getUserLiveData.observe(viewLifecycleOwner, Observer {
            hideLoading()

            if (it.throwable == null) {
                newUser = it.data

                // Matches on user name, not id; viewing your own profile refreshes the session's
                // newUser, which bindMyProfile reads for the dropdown label.
                if (getSession().newUser?.userName == newUser?.userName){
                    getSession().newUser = newUser
                }

                // After a follow or unfollow, the reload only restyles the follow button and skips
                // the full redisplay below. The flag is cleared once the button is restyled.
                if (updateFollowState) {
                    showFollowState()
                    updateFollowState = false
                } else {
                    if (newUser?.business != null) {
                        displayBusinessUser()
                    } else {
                        displayNormalUser()
                    }
                }
            } else {
                // On failure the previous newUser and views stay as they were.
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

    /**
     * Runs after each full load. It re-runs the own or other binding, then fills the data; on the
     * other path this also reapplies the blocked state of the freshly loaded user.
     */
    private fun displayNormalUser() {
        Log.v(TAG, "displayNormalUser")

        if (myProfile) {
            bindMyProfile()

            setMyCoreProfile()
        } else {
            bindOthersProfile()

            setCoreOtherProfile()
        }
    }

    /**
     * Only called for users with a business. bindCommonBusinessViews runs first to build the
     * business pager and contact rows, and setCoreMyBusinessProfile then overwrites the header
     * texts. For someone else's business it also styles the follow button, since
     * setCoreOtherProfile is not used on this path; privateUser is never applied here.
     */
    private fun displayBusinessUser() {
        Log.v(TAG, "displayBusinessUser")

        bindCommonBusinessViews()

        if (myProfile) {
            bindViewsBusiness()
            setCoreMyBusinessProfile()
        } else {
            bindOthersBusiness()
            setOtherBusinessObservers()
            setCoreMyBusinessProfile()
            showFollowState()
        }
    }

    /**
     * Styles the follow button from newUser's followingState: Follow when null, else Pending or
     * Following.
     */
    private fun showFollowState() {
        // Unlike setCoreOtherProfile, this leaves privateUser and all other fields alone, which is
        // why a follow reload changes only the button.
        if (newUser?.followingState == null) {
            requireView().findViewById<AppCompatTextView>(R.id.followTextView).setText(R.string.follow)
            requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                .setBackgroundResource(R.drawable.background_button_follow)
            requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                .setTextColor(this.getColor(R.color.background_light_blu))
        } else {
            if (newUser?.followingState == FollowingStateEnum.Pending.toString()) { // Pending
                requireView().findViewById<AppCompatTextView>(R.id.followTextView).setText(R.string.pending)
                requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                    .setTextColor(this.getColor(R.color.textColor))
                requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                    .setBackgroundResource(R.drawable.background_light_grey_stoke)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.followTextView).setText(R.string.following)
                requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                    .setTextColor(this.getColor(R.color.textColor))
                requireView().findViewById<AppCompatTextView>(R.id.followTextView)
                    .setBackgroundResource(R.drawable.background_light_grey_stoke)
            }
        }
    }

    /**
     * Fills the header shared by personal profiles from newUser and does nothing while it is null.
     * The influencer badge shows only for isInfluencer == true. The social buttons use only the
     * first Instagram and first YouTube entries, each shown only when its url is non-null.
     */
    private fun displayCommonUserData() {
        if (newUser != null) {

            requireView().findViewById<AppCompatTextView>(R.id.textViewUsername).text =
                newUser?.userName
            requireView().findViewById<AppCompatTextView>(R.id.textViewUserCity).text =
                newUser?.address?.city ?: ""
            requireView().findViewById<AppCompatTextView>(R.id.textViewFollowerCount).text =
                newUser?.followerCount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.textViewPostCount).text =
                newUser?.postCount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.textViewFollowingCount).text =
                newUser?.followingCount.toString()
            requireView().findViewById<SocialTextView>(R.id.textViewProfileBio).text =
                newUser?.bioInfo

            Glide.with(requireContext())
                .load(newUser?.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_list)
                .into(requireView().findViewById<CircleImageView>(R.id.profileImaged))

            Glide.with(requireContext())
                .load(newUser?.coverGarageImage?.url)
                .placeholder(R.drawable.garage_first_car)
                .into(requireView().findViewById<AppCompatImageView>(R.id.coverImageProfile))

            if (newUser?.isInfluencer == true) {
                requireView().findViewById<CircleImageView>(R.id.influencerIcon).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<CircleImageView>(R.id.influencerIcon).visibility =
                    View.GONE
            }

            var instagramLink: SocialMedia? = null
            var youtubeLink: SocialMedia? = null

            instagramLink =
                newUser?.socialMedias?.filter { it.socialMediaType == SocialMediaTypeEnum.INSTAGRAM!!.toString() }
                    ?.firstOrNull()
            youtubeLink =
                newUser?.socialMedias?.filter { it.socialMediaType == SocialMediaTypeEnum.YOUTUBE!!.toString() }
                    ?.firstOrNull()

            if (instagramLink?.url == null) {
                requireView().findViewById<ImageButton>(R.id.openInstragramButton).visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<ImageButton>(R.id.openInstragramButton).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageButton>(R.id.openInstragramButton)
                    .setBackgroundResource(R.drawable.ic_instagram)
                requireView().findViewById<AppCompatImageButton>(R.id.openInstragramButton)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // Links without a scheme are opened over https
                            if (instagramLink!!.url!!.startsWith("http://") || instagramLink!!.url!!
                                    .startsWith("https://")
                            )
                                loadUrl(instagramLink!!.url!!)
                            else
                                loadUrl("https://" + instagramLink!!.url!!)
                        }
                    })
            }

            if (youtubeLink?.url == null) {
                requireView().findViewById<ImageButton>(R.id.openYoutubeButton).visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<ImageButton>(R.id.openYoutubeButton).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageButton>(R.id.openYoutubeButton)
                    .setBackgroundResource(R.drawable.ic_youtube)
                requireView().findViewById<AppCompatImageButton>(R.id.openYoutubeButton)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // Links without a scheme are opened over https
                            if (youtubeLink!!.url!!.startsWith("http://") || youtubeLink!!.url!!
                                    .startsWith("https://")
                            )
                                loadUrl(youtubeLink!!.url!!)
                            else
                                loadUrl("https://" + youtubeLink!!.url!!)
                        }
                    })
            }
        }
    }

    /**
     * Called only from setCoreOtherProfile in the Follow and Pending states. When userSettings
     * reports the account is not public, it hides the pager frame and tabs but keeps the header
     * visible. A getPublic() of null or true leaves everything as hideLoading set it.
     */
    private fun privateUser(){
        if (newUser?.userSettings?.getPublic() == false){
            requireView().findViewById<FrameLayout>(R.id.profileFrameLayout).visibility = View.GONE
            requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.profileFragmentLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Fills each day's row with its open and close values through the hours format string. For any
     * null day it hides both the day label and the hours; for example, a null sunday hides
     * textSunday and hoursSunday. Rows are only ever hidden here, never shown again.
     */
    private fun fillOpeningHours(workTime: OpeningHours) {
        if (workTime.monday != null) {
            requireView().findViewById<TextView>(R.id.hoursMonday).text = getString(
                R.string.hours,
                workTime.monday!!.open,
                workTime.monday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textMonday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursMonday).visibility = View.GONE
        }

        if (workTime.tuesday != null) {
            requireView().findViewById<TextView>(R.id.hoursTuesday).text = getString(
                R.string.hours,
                workTime.tuesday!!.open,
                workTime.tuesday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textTuesday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursTuesday).visibility = View.GONE
        }

        if (workTime.wednesday != null) {
            requireView().findViewById<TextView>(R.id.hoursWednesday).text = getString(
                R.string.hours,
                workTime.wednesday!!.open,
                workTime.wednesday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textWednesday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursWednesday).visibility = View.GONE
        }

        if (workTime.thursday != null) {
            requireView().findViewById<TextView>(R.id.hoursThursday).text = getString(
                R.string.hours,
                workTime.thursday!!.open,
                workTime.thursday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textThursday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursThursday).visibility = View.GONE
        }

        if (workTime.friday != null) {
            requireView().findViewById<TextView>(R.id.hoursFriday).text = getString(
                R.string.hours,
                workTime.friday!!.open,
                workTime.friday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textFriday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursFriday).visibility = View.GONE
        }

        if (workTime.saturday != null) {
            requireView().findViewById<TextView>(R.id.hoursSaturday).text = getString(
                R.string.hours,
                workTime.saturday!!.open,
                workTime.saturday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textSaturday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursSaturday).visibility = View.GONE
        }

        if (workTime.sunday != null) {
            requireView().findViewById<TextView>(R.id.hoursSunday).text = getString(
                R.string.hours,
                workTime.sunday!!.open,
                workTime.sunday!!.close
            )
        } else {
            requireView().findViewById<TextView>(R.id.textSunday).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hoursSunday).visibility = View.GONE
        }
    }

    /**
     * Toggles the hours list and flips the arrow icon; the flag starts false, so the first tap
     * expands the list.
     */
    private fun showOpeningHours() {
        if (showingOpeningHours) {
            requireView().findViewById<LinearLayout>(R.id.workTimeHours).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.buttonOpenOpeningTimes)
                .setImageResource(R.drawable.ic_arrow_down_big)
        } else {
            requireView().findViewById<LinearLayout>(R.id.workTimeHours).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.buttonOpenOpeningTimes)
                .setImageResource(R.drawable.ic_arrow_up)
        }
        showingOpeningHours = !showingOpeningHours
    }

    /**
     * Hides the soft keyboard for the window the view belongs to; flags 0 adds no extra condition
     * to the hide request.
     */
    fun hideKeyboard(view: View) {
        val methodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Makes sessionModel the active account. It copies the token, refresh token, user id and
     * session id into the session, using empty strings for nulls, and replaces the session user
     * with a bare NewUser holding only the user name and id. It then dismisses the account sheet
     * and starts HomeActivity with byFinishingAll.
     */
    override fun changeAccount(sessionModel: SessionModel) {
        getSession().token = sessionModel.token ?: ""
        getSession().newUser = NewUser()
        getSession().newUser!!.userName = sessionModel.username ?: ""
        try {
            // A non-numeric userId falls back to id 0; a null userId gives a null id without
            // reaching the catch.
            getSession().newUser!!.id = sessionModel.userId?.toInt()
        } catch (e: NumberFormatException) {
            getSession().newUser!!.id = 0
        }

        getSession().refreshToken = sessionModel.refreshToken ?: ""
        getSession().userId = sessionModel.userId ?: ""
        getSession().userSessionId = sessionModel.userSessionId ?: ""

        // Redraws the account rows against the new session before the sheet closes.
        accountsAdapter.notifyDataSetChanged()

        userIdToDisplay = getSession().userId.toInt()
        accountsYouManageBottomSheet?.dismiss()
        getNavigator().loadActivity(HomeActivity::class.java).byFinishingAll().start()
    }

    // endregion
}
