/*
 * Shows a user's profile header and a one-page ViewPager that holds a ProfileDetailsFragment. The
 * user id comes from fragment arguments in onAttach. fillData passes that id to
 * ProfileViewModel.getUser, which uses !! on it. bindData observes getUserLiveData, keeps the
 * latest NewUser and writes its name, city, counts and bio into the layout through setCoreProfile.
 * The pager adapter is built once but attached to the ViewPager on every bindData call, and
 * onPause records which page was showing.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.newmessaging.TwilioClient
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import javax.inject.Inject

@Deprecated("Probably we can do this inside ProfileFragment too.")
class ProfileInfluencerFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    val TAG = "Thd/ProfInfluFr"
    /**
     * Computed on first access and then cached, so a later change to user or the session user does
     * not update it.
     */
    private val isMe: Boolean by lazy { user != null && user?.username == session.user?.username }
    private var menuMessage: MenuItem? = null
    private var menuSettings: MenuItem? = null
    var user: User? = null
    var newUser: NewUser? = null
    var userIdToDisplay: Int? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var twilioClient: TwilioClient
    /**
     * Cleared once the adapter is built; together with the isInitialized check it keeps bindData
     * from building a second adapter.
     */
    var createAdapter = true
    private val authenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            AuthenticationViewModel::class.java)}
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ProfileViewModel::class.java
        )
    }

    /**
     * Set only in bindData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    // Member to store the current index of viewPagerProfile when paused
    var viewPagerProfile_currentItem = -1

    override fun createLayout(): Int {
        return R.layout.fragment_profile_influencer
    }

    override fun bindData() {
        // Draws whatever newUser already holds, for example when the view is recreated; does
        // nothing while newUser is null.
        setCoreProfile()
        // The fragment is the lifecycle owner. Each non-null emission replaces newUser and redraws
        // the header, while a null emission keeps the values already shown.
        profileViewModel.getUserLiveData.observe(this, object: Observer<NewDataWrapper<NewUser>?> {
            override fun onChanged(dataWrapper: NewDataWrapper<NewUser>?) {
                if (dataWrapper != null) {
                    newUser = dataWrapper.data
                    setCoreProfile()
                }
            }
        })

        // Create adapter once.
        if (::fragmentPagerAdapter.isInitialized.not() && createAdapter) {
            Log.v(TAG, "Creating CommonFragmentPagerAdapter")
            val profileDetailsFragment = ProfileDetailsFragment().apply {
                // The id goes to the child under the key "sessionId"; if userIdToDisplay is null,
                // the bundle stores null.
                arguments = bundleOf("sessionId" to userIdToDisplay)
            }
            val fragments = arrayOf<Fragment>(profileDetailsFragment)
            fragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
            fragmentPagerAdapter.titles = resources.getStringArray(R.array.profileSections)
            createAdapter = false
        }

        val viewPagerProfile: ViewPager = requireView().findViewById(R.id.viewPagerProfile)
        // Runs on every bindData so that a newly inflated ViewPager also gets the existing
        // adapter.
        viewPagerProfile.adapter = fragmentPagerAdapter
    }

    override fun fillData() {
        // The !! throws NullPointerException if onAttach found no arguments, since userIdToDisplay
        // then stays null.
        profileViewModel.getUser(userIdToDisplay!!)
    }

    override fun createOptionsMenu() {
    }

    private fun setUserDetails(user: NewUser) {
        createOptionsMenu()
    }

    private fun onClick(view: View) {
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        return false
    }

    private fun setCoreProfile() {
        if (newUser != null) {
            requireView().findViewById<AppCompatTextView>(
                R.id.textViewUsername
            ).text = newUser!!.firstName + " " + newUser!!.lastName
            requireView().findViewById<AppCompatTextView>(R.id.textViewUserCity).text =
                newUser!!.address?.city ?: ""
            requireView().findViewById<AppCompatTextView>(
                R.id.textViewFollowerCount
            ).text = newUser!!.followerCount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.textViewPostCount).text =
                newUser!!.postCount.toString()
            requireView().findViewById<AppCompatTextView>(
                R.id.textViewFollowingCount
            ).text = newUser!!.followingCount.toString()
            requireView().findViewById<SocialTextView>(R.id.textViewProfileBio).text =
                newUser!!.bioInfo
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // In order to get the typed parameters: this way is the safest, avoiding NPE exceptions
        arguments?.run {
            // Bundle.getInt returns 0 for a missing key, so arguments without "userId" give an id
            // of 0, not null.
            userIdToDisplay = getInt(TYPE_USER_ID)
        }
    }

    override fun onPause() {
        super.onPause()
        val viewPagerProfile: ViewPager = requireView().findViewById(R.id.viewPagerProfile)
        // Keeps the page index; it stays -1 until the first pause.
        viewPagerProfile_currentItem = viewPagerProfile.currentItem
        Log.v(TAG, "onPause viewPagerProfile_currentItem=" + viewPagerProfile_currentItem)
    }

    companion object {
        /**
         * Argument key read in onAttach to get the id of the user to display.
         */
        const val TYPE_USER_ID = "userId"
    }
}
