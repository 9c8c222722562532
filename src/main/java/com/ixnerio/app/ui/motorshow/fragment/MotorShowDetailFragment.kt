/*
 * Shows one vehicle and routes its taps to other screens through the navigation component.
 * bindData takes the vehicle from the safe args and wires the toolbar, the two horizontal lists,
 * the tag layout and five tap targets. It also observes the detail and like feeds of
 * MotorShowViewModel. fillData draws the vehicle from the arguments and then asks for the full
 * detail by id. The vehicle field is the shared state: the detail feed replaces it, the like feed
 * edits it, and fillVehicle, fillLike, isMy and onClick all read it.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.adapters.SponsorshipAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.SponsorshipListFragment
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.motorshow.adapter.CarModificationPreviewAdapter
import com.ixnerio.app.ui.profile.adapter.SponsorsPreviewAdapter
import com.ixnerio.app.utils.TagLayout
import com.ixnerio.app.utils.extention.load
import javax.inject.Inject

/**
 * The motor-show page of a vehicle (action_global_vehicle_details). The "vehicle" argument, or
 * the vehicle of the "story" argument, may carry only an id: the full vehicle is fetched and then
 * shown with its modifications, moments, sponsors, likes and comments.
 */
class MotorShowDetailFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    private val safeArgs by NavArgsLazy(MotorShowDetailFragmentArgs::class, FragmentArgumentsGetter(this))

    private var vehicle: Vehicle? = null

    private lateinit var menuShare: MenuItem

    /**
     * True only when both ids are known and equal; a vehicle without a userId is never counted as
     * the user's own, even if the session id is also null.
     */
    private val isMy: Boolean
        get() = vehicle?.userId != null && vehicle?.userId == session.userId

    private val modificationsAdapter by lazy {
        // Tapping a modification tile opens that modification's own screen.
        CarModificationPreviewAdapter(OnRecycleItemClick<CarModification> { t, _ ->
            findNavController().navigate(
                MotorShowDetailFragmentDirections.actionVehicleDetailsToDestVehicleMod(t))
        })
    }

    private val sponsorsAdapter by lazy {
        // Tapping a sponsor opens partnership management with that sponsorship set.
        SponsorsPreviewAdapter(OnRecycleItemClick<Sponsorship> { t, _ ->
            findNavController().navigate(
                MotorShowDetailFragmentDirections.actionDestVehicleDetailsToDestPartnershipManagement()
                    .setSponsorship(t))
        }, SponsorsPreviewAdapter.TYPE_VEHICLE)
    }

    override fun createLayout(): Int = R.layout.fragment_motor_show_detail

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        hideBottomNavigation()
        // A direct vehicle argument wins over the story's vehicle; with neither, vehicle stays
        // null, fillVehicle and onClick return at once, and nothing is fetched.
        vehicle = safeArgs.vehicle ?: safeArgs.story?.vehiclesDetail
        requireView().findViewById<Toolbar>(R.id.toolbarMotorShowDetail).apply {
            // The toolbar follows the nav graph, so its up button navigates up through it; the
            // fallback listener given here runs only when there is nothing to navigate up to.
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener(NavigateUpListenerWrapper(AlwaysFalse))
                .build())
            setOnMenuItemClickListener(this@MotorShowDetailFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewVehicleModifications).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = modificationsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVehicleSponsors).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = sponsorsAdapter
        }
        requireView().findViewById<TagLayout>(R.id.tagLayoutVehicle).apply {
            isRemovable = false
            clickCallback = {
                findNavController().navigate(MotorShowDetailFragmentDirections.actionGlobalToHashtagList(it))
            }
        }

        // All five targets share onClick, which branches on the view id.
        listOf(R.id.buttonVehicleLike, R.id.buttonVehicleComments, R.id.buttonVehicleMoments,
            R.id.buttonVehicleSponsors, R.id.textViewVehicleOwner).forEach {
            requireView().findViewById<View>(it).setOnClickListener(ViewClickAdapter(::onClick))
        }

        motorShowViewModel.vehicleDetailLiveData.observe(this, {
            hideLoader()
            // A response without data leaves the vehicle from the arguments on screen; only the
            // loader goes away.
            it.data?.let { detail ->
                vehicle = detail
                fillVehicle()
            }
        }, { error, _ ->
            hideLoader()
            showMessage(error.message)
            true
        })

        // The like state is flipped here only once the server took the toggle.
        motorShowViewModel.likeUnlikeLiveData.observe(this, {
            vehicle?.run {
                // A null or false isLike becomes true, and true becomes false; the count then
                // follows the new state, so liking from a null count gives 1 and unliking from 5
                // gives 4.
                isLike = isLike != true
                likeCount = (likeCount ?: 0) + if (isLike == true) 1 else -1
            }
            fillLike()
        }, { error, _ ->
            showMessage(error.message)
            true
        })
    }

    override fun createOptionsMenu() {
        // The share item is added to this fragment's own toolbar menu, so its clicks reach
        // onMenuItemClick through the listener set in bindData.
        menuShare = requireView().findViewById<Toolbar>(R.id.toolbarMotorShowDetail).menu.add(R.string.share)
        menuShare.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun fillData() {
        // What the arguments carry is shown at once and replaced when the detail arrives.
        fillVehicle()
        // Without an id nothing is fetched, and the loader is never shown.
        vehicle?.id?.let {
            showLoader()
            motorShowViewModel.getVehicleDetail(it)
        }
    }

    private fun fillVehicle() {
        val vehicle = vehicle ?: return
        val view = requireView()
        // A null or blank headline falls back to the brand.
        view.findViewById<Toolbar>(R.id.toolbarMotorShowDetail).title =
            vehicle.headline?.ifBlank { null } ?: vehicle.brand
        // With no cover image, the path of the first media item is used, or null when there is no
        // media.
        view.findViewById<AppCompatImageView>(R.id.imageViewVehicleCover)
            .load(vehicle.coverImage ?: vehicle.media?.firstOrNull()?.path)
        // Null and blank parts are dropped before joining, so a blank model and a null generation
        // leave the brand and the year joined by one space.
        view.findViewById<TextView>(R.id.textViewVehicleModel).text =
            listOfNotNull(vehicle.brand, vehicle.model, vehicle.generation, vehicle.year)
                .filter { it.isNotBlank() }.joinToString(" ")
        // With engine "V8", a null capacity and horsePower "420", this reads "V8 · 420".
        view.findViewById<TextView>(R.id.textViewVehicleEngine).text =
            listOfNotNull(vehicle.engine, vehicle.engineCapacity, vehicle.horsePower)
                .filter { it.isNotBlank() }.joinToString(" · ")
        view.findViewById<TextView>(R.id.textViewVehicleDescription).text = vehicle.description
        view.findViewById<TextView>(R.id.textViewVehicleOwner).text = vehicle.username
        vehicle.tagsDetails?.let { view.findViewById<TagLayout>(R.id.tagLayoutVehicle).setTagList(it) }

        // "Experienced" cars have no modifications or sponsors, as in the vehicle form.
        val experienced = vehicle.type == Vehicle.TYPE_EXPERIENCES
        modificationsAdapter.setItems(vehicle.modifications)
        view.findViewById<View>(R.id.layoutVehicleModifications).visibility =
            if (experienced || vehicle.modifications.isNullOrEmpty()) View.GONE else View.VISIBLE
        sponsorsAdapter.setItems(vehicle.sponsors)
        // An owner still sees the sponsors section when it is empty, while other viewers see it
        // only when there are sponsors; no one sees it on an experienced car.
        view.findViewById<View>(R.id.layoutVehicleSponsors).visibility =
            if (experienced || (vehicle.sponsors.isNullOrEmpty() && !isMy)) View.GONE else View.VISIBLE
        view.findViewById<MaterialButton>(R.id.buttonVehicleMoments).apply {
            text = getString(R.string.pattern_vehicle_moments, vehicle.moments?.size ?: 0)
            // The button shows the count, 0 when there are none, and stays visible without moments
            // only for the owner; unlike the two sections above, the car type does not hide it.
            visibility = if (vehicle.moments.isNullOrEmpty() && !isMy) View.GONE else View.VISIBLE
        }
        view.findViewById<MaterialButton>(R.id.buttonVehicleComments).text = "${vehicle.commentCount ?: 0}"
        fillLike()
    }

    private fun fillLike() {
        requireView().findViewById<MaterialButton>(R.id.buttonVehicleLike).apply {
            text = "${vehicle?.likeCount ?: 0}"
            setIconResource(if (vehicle?.isLike == true) R.drawable.ic_heart_red else R.drawable.ic_heart)
        }
    }

    private fun onClick(view: View) {
        val vehicle = vehicle ?: return
        when (view.id) {
            R.id.buttonVehicleLike -> motorShowViewModel.likeUnlike(vehicle)
            R.id.buttonVehicleComments ->
                findNavController().navigate(MotorShowDetailFragmentDirections.actionGlobalToComments(vehicle))
            // A vehicle without an id passes an empty string, and the moments go as an array
            // copied from the list, empty when there are none.
            R.id.buttonVehicleMoments -> findNavController().navigate(
                MotorShowDetailFragmentDirections.actionVehicleDetailsToDestMoments(
                    vehicle.id ?: "", isMy, (vehicle.moments ?: arrayListOf()).toTypedArray()))
            // The owner opens sponsorship management as the session user, or as a User built from
            // the session id when no user object is stored; anyone else gets the sponsor list
            // screen with this vehicle and its sponsors.
            R.id.buttonVehicleSponsors -> findNavController().navigate(
                if (isMy) MotorShowDetailFragmentDirections.actionDestVehicleToDestSponsorship(
                    session.user ?: User(id = session.userId), vehicle)
                else MotorShowDetailFragmentDirections.actionDestVehicleToDestSponsorshipOther(
                    SponsorshipAdapter.TYPE_USER, SponsorshipListFragment.SECTION_SPONSORS)
                    .setSponsorship(vehicle.sponsors?.toTypedArray())
                    .setVehicle(vehicle))
            // The owner's own tap does nothing; for anyone else, a User built from the vehicle's
            // owner fields decides, through isBusiness, between the business profile and the plain
            // profile.
            R.id.textViewVehicleOwner -> if (!isMy) {
                val owner = User(id = vehicle.userId, userName = vehicle.username, role = vehicle.role)
                findNavController().navigate(
                    if (owner.isBusiness) MotorShowDetailFragmentDirections.actionGlobalToProfileBusiness().apply { setUser(owner) }
                    else MotorShowDetailFragmentDirections.actionGlobalToProfile().apply { setUser(owner) })
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // True is returned for every item, so no menu click is passed on further.
        if (item == menuShare) vehicle?.let { shareManage.shareCarDetail(it) }
        return true
    }
}
