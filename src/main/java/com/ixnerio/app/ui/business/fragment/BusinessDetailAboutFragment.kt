/*
 * Shows a business user's details (address, opening hours, website, phone, email, hashtags, and
 * either sponsors or a partnership entry) and turns taps on them into navigation or system
 * intents. The user field holds the profile on screen. It starts from the "user" argument and is
 * replaced by every non-null profile that arrives from either view model, always through
 * setDetailUser. Rows whose data is empty are hidden. Whether the sponsors section or the
 * partnership row shows depends on whether the profile's id equals the session user's id. Every
 * tappable view forwards to one onClick, which picks the action by matching the view against
 * looked-up ids.
 */
package com.ixnerio.app.ui.business.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.profile.adapter.SponsorsPreviewAdapter
import com.ixnerio.app.utils.TagLayout
import com.ixnerio.app.utils.extention.loadUrl
import com.ixnerio.app.utils.extention.showAlert
import java.util.Locale
import javax.inject.Inject

class BusinessDetailAboutFragment : BaseFragment() {

    /**
     * Profile currently shown; onClick reads it, so taps act on the latest profile passed to
     * setDetailUser.
     */
    var user : User? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so viewModelFactory, filled by inject, is only read on first access; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private val businessViewModel: BusinessProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BusinessProfileViewModel::class.java]
    }

    /**
     * Lazy also defers reading sponsorsClickList, which is declared further down, until the
     * adapter is first used.
     */
    private val sponsorsAdapter by lazy {
        SponsorsPreviewAdapter(
            sponsorsClickList,
            2
        )
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills the @Inject fields, viewModelFactory among them, so this must run before either
        // view model is first read.
        component.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    private val sponsorsClickList = object : OnRecycleItemClick<Sponsorship> {
        override fun onClick(t: Sponsorship, view: View) {
            // A sponsorship whose userId is the session user's does nothing on tap; any other
            // opens the vehicle details for its vehicleId, passing a Vehicle built with only that
            // id.
            if(session.userId != t.userId) {
                val action = BusinessFragmentDirections.actionGlobalVehicleDetails()
                action.vehicle = Vehicle(id=t.vehicleId)
                findNavController().navigate(action)
            }
        }
    }

    private val authenticationViewModel : AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthenticationViewModel::class.java]
    }

    override fun bindData() {
        // May be null if the argument is missing; setDetailUser then keeps it null until a profile
        // arrives.
        user = arguments?.getParcelable("user")
        // Each loaded profile goes through setDetailUser, which ignores null data, so a null
        // result leaves the current screen unchanged.
        businessViewModel.userProfileLiveData.observe(this, {
            setDetailUser(it.data)
        })

        // Follow/unfollow results get no handling here: the success lambda is empty and the error
        // lambda only returns true.
        businessViewModel.followUnfollowLiveData.observe(this, {
        }, { error, _ ->
            true
        })

        // Profiles from the authentication view model feed the same setDetailUser path; an error
        // shows an alert titled with update_profile.
        authenticationViewModel.profileLiveData.observe(this, {
            setDetailUser(it.data)
        }, { error, _ ->
            showAlert(
                getString(R.string.update_profile),
                error.message!!,
                android.R.string.ok
            )
            true
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerViewSponsors).apply {
            adapter = sponsorsAdapter
            // Sponsors scroll sideways in a single row.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        }

        // Tags are display-only here; tapping one opens the hashtag list for that tag's text.
        requireView().findViewById<TagLayout>(R.id.tagLayout).isRemovable = false

        requireView().findViewById<TagLayout>(R.id.tagLayout).clickCallback = { text ->
            val action = BusinessFragmentDirections.actionGlobalToHashtagList(text)
            findNavController().navigate(action)
        }


        // All twelve tappable rows and buttons share onClick; each row and its button lead to the
        // same action.
        requireView().findViewById<MaterialButton>(R.id.tvBusinessInfoAddress).setOnClickListener { onClick(it) }
        requireView().findViewById<LinearLayout>(R.id.clMap).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.btnBusinessOpeningHours).setOnClickListener { onClick(it) }
        requireView().findViewById<LinearLayout>(R.id.clPhoneNumber).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.tvInfoBusinessPhone).setOnClickListener { onClick(it) }
        requireView().findViewById<LinearLayout>(R.id.clSendEmail).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.tvInfoBusinessEmail).setOnClickListener { onClick(it) }
        requireView().findViewById<LinearLayout>(R.id.clLinkAddress).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.tvInfoBusinessWebsite).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.buttonSponsors).setOnClickListener { onClick(it) }
        requireView().findViewById<LinearLayout>(R.id.clPartnership).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.tvPartnership).setOnClickListener { onClick(it) }
    }

    /**
     * Works by comparing the tapped view with each looked-up view (View equality is identity),
     * checking the groups top to bottom and acting on the first match.
     */
    private fun onClick(view: View) {
        if (view == requireView().findViewById<LinearLayout>(R.id.clMap) ||
            view == requireView().findViewById<MaterialButton>(R.id.tvBusinessInfoAddress)
        ) {
            // The map gets coordinates and name as strings; a missing user or field becomes the
            // text "null".
            val action = BusinessFragmentDirections
                .actionDestBusinessToBusinessMapFragment(
                    user?.addressLat.toString(),
                    user?.addressLng.toString(),
                    user?.businessName.toString()
                )
            findNavController().navigate(action)
        } else if (view == requireView().findViewById<MaterialButton>(R.id.btnBusinessOpeningHours)
        ) {
            val action =
                BusinessFragmentDirections.actionDestBusinessToBusinessOpeningHoursFragment()
            // Opening hours receive the whole user object rather than single fields.
            action.user = user
            findNavController().navigate(action)
        } else if (view == requireView().findViewById<LinearLayout>(R.id.clPhoneNumber) || view == requireView().findViewById<MaterialButton>(
                R.id.tvInfoBusinessPhone
            )
        ) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${user!!.businessPhoneNo}")))
        } else if (view == requireView().findViewById<LinearLayout>(R.id.clSendEmail) || view == requireView().findViewById<MaterialButton>(
                R.id.tvInfoBusinessEmail
            )
        ) {
            // ACTION_SENDTO with a mailto: URI offers only apps that handle email.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${user!!.email}")))
        } else if (view == requireView().findViewById<LinearLayout>(R.id.clLinkAddress) || view == requireView().findViewById<MaterialButton>(
                R.id.tvInfoBusinessWebsite
            )
        ) {
            val url = if (user?.website.isNullOrBlank()) "" else {
                val website = user?.website ?: ""
                if (URLUtil.isNetworkUrl(website)) website else String.format(
                    "http://%s",
                    website
                );
            }
            if (URLUtil.isNetworkUrl(url)) loadUrl(url)
        } else if (view == requireView().findViewById<MaterialButton>(R.id.buttonSponsors) ||
            view == requireView().findViewById<MaterialButton>(R.id.tvPartnership) ||
            view == requireView().findViewById<LinearLayout>(R.id.clPartnership)
        ) {
            // The owner of the profile goes to the partnership screen; anyone else goes to the
            // active-partnership screen. Both receive the user.
            if(user?.id == session.userId){
                val action = BusinessFragmentDirections.actionDestBusinessToDestPartnership(user!!)
                findNavController().navigate(action)
            }else{
                val action = BusinessFragmentDirections.actionDestBusinessToDestActivePartnership(user!!)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Stores the profile before filling views so later taps use it; each section below is shown or
     * hidden from its own field.
     */
    private fun setDetailUser(user: User?) {
        if (user == null) return
        this@BusinessDetailAboutFragment.user = user
        if (user.address.isNullOrBlank()){
            requireView().findViewById<LinearLayout>(R.id.clMap).visibility = View.GONE
        }else{
            // The address text is taken from SingletonBusinesses, not from user; user.address only
            // decides whether the row is shown.
            requireView().findViewById<Button>(R.id.tvBusinessInfoAddress).text = "${SingletonBusinesses.getInstance().address} - ${SingletonBusinesses.getInstance().addressLineTwo}"
            requireView().findViewById<LinearLayout>(R.id.clMap).visibility = View.VISIBLE
        }

        // Opening hours show only when availability has entries; a null list counts as zero.
        requireView().findViewById<Button>(R.id.btnBusinessOpeningHours).visibility =
            if ((user.availability?.size ?: 0) == 0) View.GONE else View.VISIBLE

        //website
        if(user.website!!.isNotEmpty()){
            requireView().findViewById<Button>(R.id.tvInfoBusinessWebsite).text = user.website
            requireView().findViewById<LinearLayout>(R.id.clLinkAddress).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.clLinkAddress).visibility = View.GONE
        }

        //phone no
        if(user.businessPhoneNo!!.isNotEmpty()) {
            // The phone row shows only for a non-empty number.
            requireView().findViewById<Button>(R.id.tvInfoBusinessPhone).text =
                user.businessPhoneNo
            requireView().findViewById<LinearLayout>(R.id.clPhoneNumber).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.clPhoneNumber).visibility = View.GONE
        }

        //email
        requireView().findViewById<Button>(R.id.tvInfoBusinessEmail).text = user.email

        //tags
        if(SingletonBusinesses.getInstance().mytags != null){
            // Tags come from SingletonBusinesses.getInstance().mytags, not from the user; when
            // they are null the tag layout is hidden.
            requireView().findViewById<TagLayout>(R.id.tagLayout).setTagList(SingletonBusinesses.getInstance().mytags)
            requireView().findViewById<TagLayout>(R.id.tagLayout).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TagLayout>(R.id.tagLayout).visibility = View.GONE
        }

        if(user.id != session.userId){
            // Visitors see the sponsors section and not the partnership row; the owner sees the
            // reverse.
            sponsorsAdapter.setItems(user.sponsors)
            // Hidden only when size is exactly 0; with null sponsors, size is null, which is not
            // 0, so the list stays visible.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewSponsors).visibility =
                if (user.sponsors?.size == 0) View.GONE else View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clSponsors).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.clPartnership).visibility =
                View.GONE
        }else{
            requireView().findViewById<RecyclerView>(R.id.recyclerViewSponsors).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clSponsors).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.clPartnership).visibility =
                View.VISIBLE
        }
    }

    override fun fillData() {
        // Asks for a fresh profile for the held user's id, then shows the held user right away;
        // the loaded profile reaches the screen through the userProfileLiveData observer set in
        // bindData.
        businessViewModel.loadProfile(user?.id!!)
        setDetailUser(user)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_business_info
    }


}
