package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.segment.analytics.Analytics
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.ui.feed.fragment.MiSingl
import com.ixnerio.app.ui.motorshow.adapter.CarModificationPreviewAdapter
import com.ixnerio.app.ui.motorshow.adapter.MomentPreviewListAdapter
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.SponsorsPreviewAdapter
import com.ixnerio.app.utils.SwipeToDeleteCallback
import com.ixnerio.app.utils.TagLayout
import com.ixnerio.app.utils.extention.clearCreateVehicleForm
import com.ixnerio.app.utils.extention.collectCreateVehicleMedia
import com.ixnerio.app.utils.extention.saveCreateVehicleForm
import com.ixnerio.app.utils.extention.showSnackbar
import com.ixnerio.app.utils.extention.uploadMediaImages
import javax.inject.Inject

class CreateVehicleExtraInfoFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Read from arguments so that removals recorded in a saved draft carry over.
     * removedMomentMedia always starts empty.
     */
    private val removedImages by lazy {
        arguments?.getParcelableArrayList<Media>("removedImages") ?: ArrayList()
    }
    private val removedMomentMedia = arrayListOf<Media>()
    private val mediaToUpload = arrayListOf<Media>()
    private val removedMoments by lazy {
        arguments?.getParcelableArrayList<Moment>("removedMoments") ?: ArrayList()
    }
    private val sponsorsAdapter: SponsorsPreviewAdapter by lazy { SponsorsPreviewAdapter(sponsorsClickList) }
    private val momentsAdapterPreview: MomentPreviewListAdapter by lazy { MomentPreviewListAdapter(momentsClickList) }
    private val carModificationAdapter by lazy { CarModificationPreviewAdapter(modsClickList) }

    private val sponsorsClickList = object : OnRecycleItemClick<Sponsorship> {
        override fun onClick(t: Sponsorship, view: View) {
            // A tile with a blank businessId is a placeholder, so tapping it behaves like the Add
            // Sponsor button. Otherwise the existing sponsorship is opened for editing at its list
            // position.
            if (t.businessId.isNullOrBlank()) {
                requireView().findViewById<MaterialButton>(R.id.buttonAddSponsor).callOnClick()
            } else {
                navigator.loadActivity(PlainActivity::class.java, CompleteInviteSponsorFragment::class.java)
                    .addBundle(bundleOf("position" to sponsorsAdapter.items?.indexOf(t), "sponsorship" to t))
                    .forResult(RequestCode.CREATE_VEHICLE_ADD_SPONSOR)
                    .start(this@CreateVehicleExtraInfoFragment)
            }
        }
    }

    private val momentsClickList = object : MomentPreviewListAdapter.ActivityActionListener {
        override fun onRemove(moment: Moment?, position: Int) {
            var removeOperation = false
            // Only moments that already have an id exist on the server and need deleting later.
            // Unsaved moments are just dropped from the list.
            if (moment?.id != null) {
                removedMoments.add(moment)
                removeOperation = true
            }
            momentsAdapterPreview.items?.run {
                // Size 1 is taken to mean the last moment is going, so the empty label is shown in
                // place of the list.
                if (size == 1) {
                    requireView().findViewById<TextView>(R.id.textViewEmptyMoments).visibility = View.VISIBLE
                    requireView().findViewById<ViewGroup>(R.id.recycleViewMoments).visibility = View.GONE
                }
            }
            showSnackbar(getString(R.string.moment_removed), getString(R.string.undo)) {
                // Undo puts the moment back at its old position and takes it out of the pending
                // deletions only if it was added there.
                momentsAdapterPreview.addItem(moment!!, position)
                if (removeOperation) {
                    removedMoments.remove(moment)
                }
                requireView().findViewById<ViewGroup>(R.id.recycleViewMoments).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewEmptyMoments).visibility = View.GONE
            }
        }

        override fun onClick(t: Moment, view: View) {
            navigator.loadActivity(PlainActivity::class.java, AddMomentsFragment::class.java)
                .addBundle(bundleOf("moments" to t, "position" to momentsAdapterPreview.items?.indexOf(t), "isVehicleForm" to true))
                .forResult(RequestCode.ADD_MOMENT)
                .start(this@CreateVehicleExtraInfoFragment)
        }
    }

    private val modsClickList = object : OnRecycleItemClick<CarModification> {
        override fun onClick(t: CarModification, view: View) {
            // Any tap on a modification opens the full modification editor, the same as the add
            // button.
            requireView().findViewById<MaterialButton>(R.id.buttonAddModification).callOnClick()
        }
    }

    private lateinit var vehicle: Vehicle
    private var menuSave: MenuItem? = null

    override fun createLayout(): Int = R.layout.fragment_create_vehicle_extra_info

    override fun bindData() {
        setHasOptionsMenu(true)

        // Without a vehicle argument an empty Vehicle is used, which counts as a new car because
        // its id is null.
        vehicle = arguments?.getParcelable<Vehicle>("vehicle") ?: Vehicle()

        requireView().findViewById<Toolbar>(R.id.toolbarVehicleExtraInfo).apply {
            title = getString(if (vehicle.id != null) R.string.edit_car else R.string.add_car)
            toolbar.setToolbar(this)
        }.also { toolbar.showBackButton(true) }


        requireView().findViewById<Button>(R.id.buttonAddModification).setOnClickListener { onAddClick(it) }
        requireView().findViewById<Button>(R.id.buttonAddMoment).setOnClickListener { onAddClick(it) }
        requireView().findViewById<Button>(R.id.buttonAddSponsor).setOnClickListener { onAddClick(it) }
        requireView().findViewById<Button>(R.id.buttonAddTag).setOnClickListener { onAddClick(it) }

        requireView().findViewById<RecyclerView>(R.id.recycleViewSponsors).apply {
            adapter = sponsorsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.recycleViewMoments).apply {
            adapter = momentsAdapterPreview
            layoutManager = LinearLayoutManager(context)
        }

        requireView().findViewById<RecyclerView>(R.id.recycleViewModification).apply {
            adapter = carModificationAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // A successful add clears the saved draft before returning the vehicle to the caller and
        // closing.
        authenticationViewModel.addVehicleLiveData.observe(this@CreateVehicleExtraInfoFragment, {
            clearCreateVehicleForm()
            navigator.setResult(Activity.RESULT_OK, Intent().putExtra("vehicle", it.data))
            navigator.finish()
        })

        // Removed images are cleared before calling onUploadComplete again, so the next pass skips
        // this step.
        authenticationViewModel.removeMediaLiveData.observe(this@CreateVehicleExtraInfoFragment, {
            removedImages.clear()
            onUploadComplete()
        })

        // Removed moments are deleted one at a time; each response triggers the next deletion
        profileViewModel.deleteMomentLiveData.observe(this@CreateVehicleExtraInfoFragment, {
            // Counter is advanced before the bounds check, so with 3 removed moments the responses
            // move it to 1, 2 and 3, and the third response finishes the chain.
            removeMomentCounter++
            if (removedMoments.size <= removeMomentCounter) {
                removedMoments.clear()
                onUploadComplete()
            } else {
                profileViewModel.deleteMoment(removedMoments[removeMomentCounter])
            }
        })

        // Shows the empty label again once the last tag is removed.
        requireView().findViewById<TagLayout>(R.id.tagLayout).removeCallback = {
            requireView().findViewById<TextView>(R.id.textViewEmptyTags).visibility = if (requireView().findViewById<TagLayout>(R.id.tagLayout).tags.size == 0) View.VISIBLE else View.GONE
        }

        // Swiping a moment deletes it through the adapter.
        ItemTouchHelper(SwipeToDeleteCallback(momentsAdapterPreview, requireContext())).attachToRecyclerView(requireView().findViewById(R.id.recycleViewMoments))
        fillInfo()
    }

    override fun fillData() {
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are applied. Request codes: 120 modifications, 130 moments, 140
        // sponsors, 150 hashtag.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.CREATE_VEHICLE_ADD_SPONSOR -> {
                    (sponsorsAdapter.items ?: throw NullPointerException()).run {
                        // A first item with a null businessId means the list still holds
                        // placeholders, which are cleared before the first real sponsor is added.
                        if (isNotEmpty() && sponsorsAdapter.items!![0].businessId == null) {
                            sponsorsAdapter.clearAllItem()
                        }
                    }
                    val sponsorship = data?.getParcelableExtra<Sponsorship>("sponsorship")
                    val position = data?.getIntExtra("position", -1) ?: -1
                    sponsorship?.run {
                        // Position -1 means a new entry, which is appended. Any other value
                        // replaces the entry at that index.
                        if (position == -1) {
                            sponsorsAdapter.addItem(sponsorship)
                        } else {
                            sponsorsAdapter.items?.set(position, sponsorship)
                            sponsorsAdapter.notifyDataSetChanged()
                        }
                    }
                }

                RequestCode.CREATE_VEHICLE_ADD_MODIFICATION -> {
                    // The returned list replaces all current modifications.
                    carModificationAdapter.setItems(
                        data?.getParcelableArrayListExtra<CarModification>("modification")
                    )
                    carModificationAdapter.notifyDataSetChanged()
                }

                RequestCode.ADD_MOMENT -> {
                    val moment = data?.getParcelableExtra<Moment>("moments") ?: throw NullPointerException()
                    // Media removed inside the moment editor is collected for removal on save.
                    data.getParcelableArrayListExtra<Media>("media")?.run { removedMomentMedia.addAll(this) }
                    val position = data.getIntExtra("position", -1)
                    if (position == -1) {
                        momentsAdapterPreview.addItem(moment)
                    } else {
                        momentsAdapterPreview.items?.set(position, moment)
                        momentsAdapterPreview.notifyItemChanged(position)
                    }
                    requireView().findViewById<TextView>(R.id.textViewEmptyMoments).visibility = View.GONE
                }

                RequestCode.CREATE_VEHICLE_ADD_TAG -> {
                    val hashTag = data?.getParcelableExtra<HashTag>("hash_tag") ?: throw NullPointerException()
                    requireView().findViewById<TagLayout>(R.id.tagLayout).addTag(hashTag)
                    requireView().findViewById<TextView>(R.id.textViewEmptyTags).visibility = View.GONE
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackActionPerform(): Boolean {
        // The draft also stores removedMoments and removedMomentMedia, so pending deletions
        // survive leaving the screen.
        saveCreateVehicleForm(collectFormForBackAction(), removedMoments, removedMomentMedia)
        return super.onBackActionPerform()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuSave = menu.add(getString(R.string.save)).also { it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item) {
            // Matched by identity with the item created in onCreateOptionsMenu.
            menuSave -> {
                validateForm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onAddClick(view: View) {
        // Views are compared by identity with the buttons looked up in the current view.
        when (view) {
            requireView().findViewById<MaterialButton>(R.id.buttonAddModification) -> {
                navigator
                    .loadActivity(PlainActivity::class.java, CarModificationFragment::class.java)
                    .addBundle(bundleOf("modification" to vehicle.modifications))
                    .forResult(RequestCode.CREATE_VEHICLE_ADD_MODIFICATION)
                    .start(this)
            }
            requireView().findViewById<MaterialButton>(R.id.buttonAddMoment) -> {
                navigator
                    .loadActivity(PlainActivity::class.java, AddMomentsFragment::class.java)
                    .addBundle(bundleOf("isVehicleForm" to true))
                    .forResult(RequestCode.ADD_MOMENT)
                    .start(this)
            }
            requireView().findViewById<MaterialButton>(R.id.buttonAddSponsor) -> {
                navigator
                    .loadActivity(PlainActivity::class.java, InviteFriendsFragment::class.java)
                    .addBundle(bundleOf("title" to getString(R.string.add_sponsors),
                        "selected_user" to ArrayList<Any?>().apply {
                            sponsorsAdapter.items?.forEach { add(it.user) }
                        },
                        "type" to "business",
                        "modelName" to "${vehicle.brand} ${vehicle.model}",
                        "vehicleId" to vehicle.id
                    ))
                    .forResult(RequestCode.CREATE_VEHICLE_ADD_SPONSOR)
                    .start(this@CreateVehicleExtraInfoFragment)
            }
            requireView().findViewById<MaterialButton>(R.id.buttonAddTag) -> {
                // At 25 tags the button does nothing.
                if (requireView().findViewById<TagLayout>(R.id.tagLayout).tags.size < Common.MAX_TAGS) {
                    navigator
                        .loadActivity(PlainActivity::class.java, HashTagSearchFragment::class.java)
                        .addBundle(bundleOf("type" to "Vehicle"))
                        .forResult(RequestCode.CREATE_VEHICLE_ADD_TAG)
                        .start(this)
                }
            }
        }
    }

    private fun fillInfo() {
        // "Experienced" hides modifications and sponsors. "Future" also hides moments. Other types
        // show every section.
        when (vehicle.type) {
            "Experienced"  ->       {
                requireView().findViewById<ConstraintLayout>(R.id.layoutModification).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycleViewModification).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layoutSponsors).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycleViewSponsors).visibility = View.GONE
                    }
            "Future"   ->          {
                requireView().findViewById<ConstraintLayout>(R.id.layoutModification).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layoutMoments).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layoutSponsors).visibility = View.GONE
                    }
        }

        val movesTemp = arrayListOf<Moment>()
        var index: Int
        // Drops moments already queued for deletion, matched with indexOf, so a restored draft
        // does not show them again.
        vehicle.moments?.forEach {
            index = removedMoments.indexOf(it)
            if (index == -1) movesTemp.add(it)
        }
        vehicle.moments = movesTemp
        // A vehicle with an id is being edited. Without one, the form starts from placeholders.
        if (vehicle.id != null) {
            fillVehicleInfo()
        } else {
            fillPlaceholderInfo()
        }
    }

    private fun fillPlaceholderInfo() {
        requireView().findViewById<TextView>(R.id.textViewEmptyMoments).visibility = View.GONE
        // Placeholders are set only when the adapter is empty, so items already in it are kept.
        if (sponsorsAdapter.items.isNullOrEmpty()) {
            sponsorsAdapter.setItems(placeholderSponsors())
        }

        if (carModificationAdapter.items.isNullOrEmpty()) {
            carModificationAdapter.setItems(placeholderMods())
        }
        requireView().findViewById<TextView>(R.id.textViewEmptyMoments).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewEmptyTags).visibility = View.VISIBLE
    }

    private fun fillVehicleInfo() {
        // An empty sponsor list shows placeholders. A null list is passed through unchanged.
        sponsorsAdapter.setItems(if (vehicle.sponsors?.size == 0) placeholderSponsors() else vehicle.sponsors)
        Log.d("sdfsdfsdfsdfsdf","modifications "+vehicle.modifications.toString())
        Log.d("sdfsdfsdfsdfsdf","size "+vehicle.modifications?.size.toString())
        Log.d("sdfsdfsdfsdfsdf","MiSingl carModif "+MiSingl.instance?.carModif.toString())
        // Size 0 stores null and shows placeholder modifications. Otherwise the list is kept in
        // MiSingl and shown from there.
        MiSingl.instance?.carModif = if (vehicle.modifications?.size == 0) null else vehicle.modifications
        carModificationAdapter.setItems(if (vehicle.modifications?.size == 0) placeholderMods() else MiSingl.instance?.carModif)
        requireView().findViewById<TextView>(R.id.textViewEmptyMoments).visibility = if (vehicle.moments != null && vehicle.moments?.size!! > 0) View.GONE else View.VISIBLE

        if (vehicle.moments != null && vehicle.moments!!.size > 0) {
            momentsAdapterPreview.setItems(vehicle.moments!!)
        }
        requireView().findViewById<TextView>(R.id.textViewEmptyTags).visibility = if (vehicle.tagsDetails != null && vehicle.tagsDetails?.size!! > 0) View.GONE else View.VISIBLE
        if (vehicle.tagsDetails != null) {
            requireView().findViewById<TagLayout>(R.id.tagLayout).setTagList(vehicle.tagsDetails!!)
        }
    }

    /**
     * Three tiles. Only the first has the invite label and the sponsor icon, whose drawable id is
     * passed as a string.
     */
    private fun placeholderSponsors(): List<Sponsorship> {
        return mutableListOf(
            Sponsorship(null, null, null, getString(R.string.invite_sponsor), null, null, null, null, null, null,
                R.drawable.ic_sponsor.toString(), null, null, null),
            Sponsorship(null, null, null, null, null, null, null, null, null, null, null, null, null, null),
            Sponsorship(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        )
    }

    /**
     * Three tiles. The first, with id "0", carries the add label, and the other two are blank.
     */
    private fun placeholderMods(): List<CarModification> {
        return mutableListOf(
            CarModification("0", getString(R.string.add_modifications)),
            CarModification(null),
            CarModification(null)
        )
    }

    private fun validateForm() {
        showLoader()
        // The collected form replaces vehicle before uploading, so later steps in onUploadComplete
        // send this snapshot.
        vehicle = collectForm()

        // Cleared first so media from an earlier save attempt is not uploaded again.
        mediaToUpload.clear()
        mediaToUpload.addAll(collectCreateVehicleMedia(vehicle))
        // With nothing to upload, the removal and save chain starts at once. Otherwise it starts
        // when the upload callback fires.
        if (mediaToUpload.isEmpty()) {
            onUploadComplete()
        } else {
            uploadMediaImages(mediaToUpload) { onUploadComplete() }
        }
    }

    /**
     * Runs once per finished step and picks the next pending server call in the order of the when
     * below: removed garage images, then removed moments, then the vehicle save itself. The
     * removal observers clear their list and call back here, so each pass moves one step further
     * until updateVehicle or addVehicle runs.
     */
    private fun onUploadComplete() {
        // The progress bar replaces the form while the chain of requests runs.
        if (requireView().findViewById<ProgressBar>(R.id.progressbar) != null) {
            requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorCreateCar).visibility = View.GONE
            // Sent on every pass through this method. Only entries whose media or path is a
            // network URL are included, so files that were never uploaded are not sent for
            // removal.
            profileViewModel.removeMomentMedia(removedMomentMedia.filter {
                URLUtil.isNetworkUrl(it.media) || URLUtil.isNetworkUrl(it.path)
            })
            // Cleared so the modifications kept in MiSingl do not leak into a later form.
            MiSingl.instance?.carModif=null
            // Order matters: an earlier branch must finish and empty its list before the save
            // branch can be reached. Removed garage images are only sent for a vehicle that
            // already has an id.
            when {
                vehicle.id != null && removedImages.isNotEmpty() -> authenticationViewModel.removeGarageMedia(removedImages.filter {
                    URLUtil.isNetworkUrl(it.media) || URLUtil.isNetworkUrl(it.path)
                })

                removedMoments.isNotEmpty() -> {
                    // Reset before the first delete, because the deleteMomentLiveData observer
                    // uses this value as the index of the moment in flight.
                    removeMomentCounter = 0
                    profileViewModel.deleteMoment(removedMoments[removeMomentCounter])
                }

                vehicle.id != null -> {
                    authenticationViewModel.updateVehicle(vehicle)
                    Analytics.with(requireContext()).track("User Updated Car", null)
                    Log.i("Segment ","User Updated Car")
                }

                else      -> {
                    authenticationViewModel.addVehicle(vehicle)
                    Analytics.with(requireContext()).track("User Added Car", null)
                    Log.i("Segment ","User Added Car")
                }
            }
        }
    }

    private fun collectForm(): Vehicle {
        val imageList = arrayListOf<Media>()
        vehicle.media?.run {
            // Only the first image is marked as cover. With 3 images, index 0 becomes true and 1
            // and 2 become false.
            forEach { it.cover = false }
            if (vehicle.media!!.size > 0) {
                vehicle.media!![0].cover = true
            }
        }
        vehicle.media?.run { imageList.addAll(this) }
        imageList.removeAll { it == null }
        val sponsors = sponsorsAdapter.items
        val carsModifications = carModificationAdapter.items as? ArrayList<CarModification>
        val moments = momentsAdapterPreview.items as? ArrayList<Moment>
        val hashTags = requireView().findViewById<TagLayout>(R.id.tagLayout).tags

        // Placeholder tiles have a null businessId and are dropped here. The list from
        // placeholderSponsors() therefore yields no sponsors.
        val sponsorship = sponsors?.filter { it.businessId != null && it.businessId != "0" } as ArrayList<Sponsorship>
        // Drops the placeholder modifications: the first has id "0" and the others have a null id.
        val carModification = carsModifications?.filter { it.id != null && it.id != "0" } as ArrayList<CarModification>
        moments?.run {
            forEach {
                val momentMedia = arrayListOf<Media>()
                it.media?.run {
                    if (it.media!!.size > 0) {
                        it.media!![0].cover = true
                    }
                    forEach { media ->
                        media.media = media.path!!.substringAfterLast("/")
                    }
                    momentMedia.addAll(it.media!!)
                }
                imageList.removeAll { media -> media == null }
            }
        }
        Log.d("SKCKCKCKCC","vehicle.id--- "+vehicle.id.toString())
        return Vehicle(
            id = vehicle.id,
            userId = session.userId,
            modelId = vehicle.modelId,
            brandId = vehicle.brandId,
            isSuggested = vehicle.isSuggested,
            suggestionId = vehicle.suggestionId,
            type = vehicle.type,
            year = vehicle.year,
            modelVariant = vehicle.modelVariant,
            engineCapacity = vehicle.engineCapacity,
            horsePower = vehicle.horsePower,
            modifications = carModification,
            engine = vehicle.engine,
            headline = vehicle.headline,
            description = vehicle.description,
            media = imageList,
            moments = moments,
            tags = if (hashTags.isNotEmpty()) hashTags.joinToString(",") { it.id ?: "" } else "",
            sponsors_id = if (sponsorship.isNotEmpty()) sponsorship.joinToString(",") { it.businessId ?: "" } else "",
            sponsors = sponsorship
        )
    }

    /**
     * Same as collectForm, but it also keeps the brand and model names and the full tag objects.
     * That lets a saved draft be shown again rather than only submitted.
     */
    private fun collectFormForBackAction(): Vehicle {
        val imageList = arrayListOf<Media>()
        vehicle.media?.run {
            forEach { it.cover = false }
            if (vehicle.media!!.size > 0) {
                vehicle.media!![0].cover = true
            }
        }
        var moments : ArrayList<Moment>?
        var hashTags: ArrayList<HashTag>?
        vehicle.media?.run { imageList.addAll(this) }
        val sponsors = sponsorsAdapter.items
        val carsModifications = carModificationAdapter.items as? ArrayList<CarModification>
        moments = momentsAdapterPreview.items as? ArrayList<Moment>
        hashTags = requireView().findViewById<TagLayout>(R.id.tagLayout).tags

        val sponsorship = sponsors?.filter { it.businessId != null && it.businessId != "0" } as ArrayList<Sponsorship>
        val carModification = carsModifications?.filter { it.id != null && it.id != "0" } as ArrayList<CarModification>
        moments?.run {
            forEach {
                val momentMedia = arrayListOf<Media>()
                it.media?.run {
                    if (it.media!!.size > 0) {
                        it.media!![0].cover = true
                    }
                    forEach { media ->
                        media.media = media.path!!.substringAfterLast("/")
                    }
                    momentMedia.addAll(it.media!!)
                }
            }
        }
        Log.d("SKCKCKCKCC","vehicle.id!!!!!!!!!! "+vehicle.id.toString())
        return Vehicle(
            id = vehicle.id,
            userId = session.userId,
            model = vehicle.model,
            modelId = vehicle.modelId,
            brand = vehicle.brand,
            brandId = vehicle.brandId,
            isSuggested = vehicle.isSuggested,
            suggestionId = vehicle.suggestionId,
            type = vehicle.type,
            year = vehicle.year,
            modelVariant = vehicle.modelVariant,
            engineCapacity = vehicle.engineCapacity,
            horsePower = vehicle.horsePower,
            modifications = carModification,
            engine = vehicle.engine,
            headline = vehicle.headline,
            description = vehicle.description,
            media = imageList,
            moments = moments,
            tags = if (hashTags.isNotEmpty()) hashTags.joinToString(",") { it.id ?: "" } else "",
            tagsDetails = hashTags,
            sponsors_id = if (sponsorship.isNotEmpty()) sponsorship.joinToString(",") { it.businessId ?: "" } else "",
            sponsors = sponsorship
        )
    }

    /**
     * Index into removedMoments of the deletion currently waiting for a response.
     */
    private var removeMomentCounter = 0

}
