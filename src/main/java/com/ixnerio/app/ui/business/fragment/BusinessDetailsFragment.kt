/*
 * Shows a business profile with its categories, events, groups and garage of cars, and lets the
 * owner edit categories through a bottom sheet. onAttach uses the "sessionId" argument to decide
 * whether the profile is the signed-in user's own. bindData wires the recycler views, the two
 * pagers and the LiveData observers, and fillData then sends the requests whose results those
 * observers render. Two category adapters share this fragment as click listener, and
 * interestBottomSheetIsShowing and positionItemToUpdate route each click and each add or delete
 * result to the right list. Event actions go from EventActionsBottomSheet through currEvent to a
 * patch request, and its success refreshes the event row.
 */
package com.ixnerio.app.ui.business.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.BusinessCategory
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserActionTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.BusinessCategoryAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.CarAdapter
import com.ixnerio.app.ui.profile.adapter.GroupProfileAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.paging.PagingManager

import javax.inject.Inject

/**
 * Implements OnRecycleItemClick<BusinessCategory> so both category adapters, built with this
 * fragment as listener, send their clicks to onClick below.
 */
class BusinessDetailsFragment : BaseFragment(), OnRecycleItemClick<BusinessCategory> {
    companion object {
        /**
         * Argument key whose Int value is the id of the business to show; onAttach reads it.
         */
        const val TYPE_USER_ID = "sessionId"
    }

    /**
     * Tag for the verbose log lines written by the lifecycle, binding and click methods.
     */
    val TAG = "Thd/ProfDetaiFr"

    /**
     * Filled by inject(). Every lazy view model below reads it on first access, so none of them
     * may be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in bindData, and fillData calls start() on it, so fillData must not run before
     * bindData or the lateinit access throws.
     */
    lateinit var carsPaging: PagingManager<NewCar>
    /**
     * Stays null when the fragment has no arguments. onAttach replaces 0 or the session user's id
     * with the session user's id.
     */
    private var businessIdToDisplay: Int? = null
    /**
     * Set only in onAttach. It picks which observers bindData registers, whether the category list
     * gets its "Add category" entry and whether category clicks outside the sheet do anything.
     */
    private var myProfile = false

    /**
     * Lazy, so session is read on first use, which is in bindData.
     */
    private val carAdapter: CarAdapter by lazy { CarAdapter(carItemClick, session) }

    /**
     * Marks every category the business already has in the full list shown in the sheet. It
     * returns early until both adapters have items, since either list can arrive first. It maps an
     * id to a position as id minus one, so the full list is expected in id order from 1: a profile
     * category with id 3 that is found in the full list marks position 2 as added.
     */
    private fun allAdapterCheck() {
        if (interestAdapter.items == null || allInterestAdapter.items == null) {
            return
        }

        interestAdapter.items!!.forEach {
            if (it.id != null) {
                if (allInterestAdapter.findItemById(it.id.toInt())) {
                    allInterestAdapter.changeItemAddedState(it.id.toInt() - 1, true)
                }
            }
        }
    }

    /**
     * Registers the observers used only on the owner's profile: the full category list for the
     * sheet and the results of adding and removing a category.
     */
    private fun bindDataMyProfile() {
        Log.v(TAG, "bindDataMyProfile")
        businessProfileViewModel.getBusinessCategoriesLiveData.observe(
            this,
            Observer { t: NewDataWrapper<List<BusinessCategory>> ->
                if (t.throwable == null && t.data != null) {
                    // The full list is rebuilt on each load, and allAdapterCheck runs after
                    // setItems so the added marks land on the new items.
                    allInterestAdapter.clearAllItem()
                    allInterestAdapter.setItems(t.data, 1)
                    allAdapterCheck()
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_interests),
                        layoutInflater, requireActivity(), resources,
                        Toast.LENGTH_LONG,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            })

        businessProfileViewModel.postBusinessCategoryToBusinessLiveData.observe(
            this,
            Observer { t: NewDataWrapper<Void> ->
                if (t.throwable == null) {
                    // Uses the position that onClick stored before sending the request, so the
                    // sheet item turns to added only when the result carries no throwable.
                    allInterestAdapter.changeItemAddedState(positionItemToUpdate!!, true)
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_add_interest_to),
                        layoutInflater, requireActivity(), resources,
                        Toast.LENGTH_LONG,
                        snackBarType = SnackBarType.ERROR
                    )
                    // Clearing the position on failure leaves no stale target for the next result.
                    positionItemToUpdate = null
                }
            })

        businessProfileViewModel.deleteBusinessCategoryFromBusinessLiveData.observe(
            this,
            Observer { t: NewDataWrapper<Void> ->
                if (t.throwable == null) {
                    // One result stream serves both lists. With the sheet open, the item is only
                    // unmarked in the full list. Otherwise it is removed from the profile's
                    // category list, and a true result from eraseItem switches the section to its
                    // empty state.
                    if (interestBottomSheetIsShowing) {
                        allInterestAdapter.changeItemAddedState(positionItemToUpdate!!, false)
                    } else {
                        //Need to remove active category
                        if (interestAdapter.eraseItem(positionItemToUpdate!!)) {
                            //need to show interest add input
                            showInterests(false, null)
                        }
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_remove_interest_from),
                        layoutInflater, requireActivity(), resources,
                        Toast.LENGTH_LONG,
                        snackBarType = SnackBarType.ERROR
                    )
                    positionItemToUpdate = null
                }
            })
    }

    /**
     * Registers the only observer needed on another business's profile: the result of joining a
     * group through the group list's add action.
     */
    private fun bindDataOtherProfile() {
        Log.v(TAG, "bindDataOtherProfile")

        groupViewModel.joinGroupLiveData.observe(this, Observer { t: NewDataWrapper<Void> ->
            if (t.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.group_join),
                    getString(R.string.v_success_join_group),
                    layoutInflater, requireActivity(), resources,
                    Toast.LENGTH_LONG
                )
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_join_group),
                    layoutInflater, requireActivity(), resources,
                    Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    /**
     * Rebuilt by each displayInterestBottomSheet call. The !! uses below assume the sheet has been
     * shown at least once.
     */
    private var interestBottomSheetDialog: RoundedBottomSheetDialog? = null
    /**
     * True while the sheet is open. onClick and the delete observer read it to tell which category
     * list a click or result belongs to.
     */
    private var interestBottomSheetIsShowing = false

    /**
     * Runs from both the Done button and the dismiss listener. The dismiss listener is cleared
     * before dismiss(), so Done runs this once. fillData() reloads the business's categories, so the
     * profile section reflects changes made in the sheet, and it also restarts event and car
     * paging.
     */
    private fun closeInterestBottomSheet() {
        // Reset first so clicks and delete results that arrive after closing go to the profile's
        // category list.
        interestBottomSheetIsShowing = false
        interestBottomSheetDialog!!.setOnDismissListener(null)
        interestBottomSheetDialog!!.dismiss()
        fillData()
    }

    /**
     * A new dialog and view are built on every open. Earlier instances are not reused.
     */
    private fun displayInterestBottomSheet() {
        //view creation
        interestBottomSheetDialog = RoundedBottomSheetDialog(requireContext())

        var view = layoutInflater.inflate(R.layout.fragment_profile_complete_interests, null)
        interestBottomSheetDialog!!.setContentView(view)
        //show
        interestBottomSheetDialog!!.show()
        // Set right after show() and before the category request, so clicks and delete results
        // from this point are routed to the sheet's list.
        interestBottomSheetIsShowing = true
        //update description
        interestBottomSheetDialog!!.findViewById<TextView>(R.id.header_description)!!.text =
            getString(R.string.please_choose_category_that_best_describe_your_business)
        //click on "Done" button
        val doneButton: MaterialButton =
            interestBottomSheetDialog!!.findViewById(R.id.doneButton)!!
        doneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                closeInterestBottomSheet()
            }
        })
        //get all business categories
        businessProfileViewModel.getBusinessCategories()
        //Recycler
        //set adapter
        interestBottomSheetDialog!!.findViewById<RecyclerView?>(R.id.interestRecycleView)!!
            .layoutManager = FlexboxLayoutManager(this.context)
        // The same allInterestAdapter instance is attached to each new sheet, so its items and
        // added marks carry over between openings until the next load replaces them.
        interestBottomSheetDialog!!.findViewById<RecyclerView?>(R.id.interestRecycleView)!!.adapter =
            allInterestAdapter
        //close
        interestBottomSheetDialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
            // Dismissing by swipe or back press runs the same close path as Done, which also
            // reloads the profile data.
            override fun onDismiss(di: DialogInterface) {
                closeInterestBottomSheet()
            }
        })
    }

    /**
     * Switches the profile's category section between the list and the empty state. With toShow
     * true the list is filled from interests, and on the owner's profile a special entry with id
     * -1 is appended; clicking that entry opens the sheet instead of deleting. A null interests
     * list yields null items, because plus is called through ?. With toShow false the list is
     * cleared, and the add prompt appears only on the owner's profile.
     */
    private fun showInterests(toShow: Boolean, interests: List<BusinessCategory>?) {
        if (toShow) {
            requireView().findViewById<RelativeLayout>(R.id.addInterestSection).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.BlockCategories).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.categoriesRV).visibility =
                View.VISIBLE
            // Cleared first so each call starts from an empty list instead of adding to the
            // previous one.
            interestAdapter.clearAllItem()
            interestAdapter.colorId = R.drawable.background_interest_selected_dark
            interestAdapter.setItems(
                if (myProfile)
                    interests?.plus(
                        BusinessCategory(
                            -1,
                            "Add category",
                            special = true
                        )
                    )
                else
                    interests,
                1
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.BlockCategories).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.categoriesRV).visibility =
                View.GONE
            interestAdapter.clearAllItem()
            if (myProfile)
                requireView().findViewById<RelativeLayout>(R.id.addInterestSection).visibility =
                    View.VISIBLE
        }
    }

    /**
     * Lazy, so myProfile is read when bindviews first attaches the adapter, after onAttach has set
     * it.
     */
    private val groupAdapter: GroupProfileAdapter by lazy {
        GroupProfileAdapter(
            groupItemClick, myProfile
        )
    }
    /**
     * The event the action sheet was opened for. The three action callbacks and the patch-result
     * observer all read it.
     */
    var currEvent: NewEvent? = null
    var eventActionsBottomSheet: EventActionsBottomSheet? = null

    /**
     * One object acts as the event adapter's click and action listener and as the action sheet's
     * listener, so the sheet calls back into the same object that opened it.
     */
    private val eventItemClick = object : OnRecycleItemClick<NewEvent>,
        EventAdapter.EventActionListener, EventActionsBottomSheet.EventActionActionListener {
        override fun onClick(t: NewEvent, view: View) {
            val myBundle = Bundle()
            // Check if t.id is not null before assigning it to the "eventId" key
            t.id?.let { myBundle.putInt("eventId", it.toInt()) }
            // Without an id the destination gets an empty bundle.
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_eventMainFragment, myBundle)
        }

        // Stores the event first because the sheet's later callbacks carry no event and act on
        // currEvent.
        override fun onActionEvent(event: NewEvent, position: Int, view: View) {
            Log.v(TAG, "onActionEvent")
            currEvent = event
            //show bottom sheet
            eventActionsBottomSheet = EventActionsBottomSheet(this)
            eventActionsBottomSheet!!.show(parentFragmentManager, "origin")
        }

        override fun onGoing() {
            // The local object changes before the request is sent. The patch observer refreshes
            // the row from currEvent only when the request succeeds.
            currEvent?.userAction = UserActionTypeEnum.GOING.toString()
            //perform call
            currEvent!!.id?.toInt()?.let {
                eventViewModel.patchUserActionToEvent(
                    it,
                    session.userId.toInt(),
                    UserActionRequestBody(
                        UserActionTypeEnum.GOING.toString(),
                        arrayListOf(0),
                        0
                    )
                )
            }
            eventActionsBottomSheet?.dismiss()
        }

        override fun onInterested() {
            currEvent?.userAction = UserActionTypeEnum.INTERESTED.toString()
            //perform call
            currEvent!!.id?.toInt()?.let {
                eventViewModel.patchUserActionToEvent(
                    it,
                    session.userId.toInt(),
                    UserActionRequestBody(
                        UserActionTypeEnum.INTERESTED.toString(),
                        arrayListOf(0),
                        0
                    )
                )
            }
            eventActionsBottomSheet?.dismiss()
        }

        override fun onNotGoing() {
            // Unlike the two callbacks above, this sends the one-argument request body, and it
            // throws if currEvent or its id is null.
            currEvent?.userAction = UserActionTypeEnum.NOT_GOING.toString()
            //perform call
            eventViewModel.patchUserActionToEvent(
                currEvent?.id!!,
                session.userId.toInt(),
                UserActionRequestBody(UserActionTypeEnum.NOT_GOING.toString())
            )
            eventActionsBottomSheet?.dismiss()
        }

        override fun onShare(event: NewEvent) {
            // Sharing does nothing for an event without an id.
            event.id?.let { onShareLink(requireContext(), it, ShareLinkType.EVENT) }
        }
    }
    /**
     * Lazy; first created when bindviews attaches it and hands it to eventPaging.
     */
    private val eventAdapter by lazy { EventAdapter(requireActivity(), eventItemClick, true) }

    /**
     * Each view model is scoped to this fragment and created lazily through the injected factory,
     * so the first access must come after inject().
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    private val eventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }
    private val groupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
    }
    private val businessProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BusinessProfileViewModel::class.java)
    }
    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MotorShowViewModel::class.java)
    }

    /**
     * Only carClick and editCarClick act. Both navigate with the car's id under "CAR_ID" and throw
     * if the id is null.
     */
    private val carItemClick = object : OnRecycleItemClick<NewCar>, CarAdapter.Listener {
        override fun onClick(t: NewCar, view: View) {
        }

        override fun carClick(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, bundle)
        }

        override fun selectCarClick(car: NewCar, selectedCars: ArrayList<Int>) {
        }

        override fun editCarClick(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carCreateFragment, bundle)
        }
    }

    /**
     * Both adapters take this fragment as listener. interestAdapter holds the business's own
     * categories, and allInterestAdapter holds the full list shown in the sheet.
     */
    private val interestAdapter by lazy { BusinessCategoryAdapter(this) }
    private val allInterestAdapter by lazy { BusinessCategoryAdapter(this) }

    /**
     * Wires every list and observer, with this fragment as lifecycle owner. fillData must run
     * afterwards, because it starts the pagers created here.
     */
    override fun bindData() {
        bindviews()

        if (myProfile) {
            bindDataMyProfile()
        } else {
            bindDataOtherProfile()
        }

        // Setup cars recycler view
        requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        // Paging runs on garageRecyclerView, the list that shows carAdapter.
        carsPaging =
            object : PagingManager<NewCar>(
                requireContext(),
                requireView().findViewById<RecyclerView>(R.id.garageRecyclerView),
                0,
                carAdapter
            ) {
                override fun loadPage(start: Int, size: Int) {
                    // Passes the displayed business id, which is null when the fragment got no
                    // arguments.
                    motorShowViewModel.getUserCars(start, size, businessIdToDisplay)
                }
            }
        carsPaging.setEmptyText("No more Cars")
        requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).adapter = carAdapter

        // A successful page shows the garage block. A failure reports null to the pager and shows
        // the add-to-garage prompt instead.
        motorShowViewModel.getUserCarsLiveData.observe(
            this,
            Observer { t: NewDataWrapper<Page<NewCar>> ->
                if (t.throwable == null) {
                    carsPaging.pageLoaded(t.data)
                    requireView().findViewById<RelativeLayout>(R.id.addGarageSection2).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.blockGarage2).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialButton>(R.id.buttonMyGarage2).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.myGarageTV2).visibility =
                        View.VISIBLE
                } else {
                    carsPaging.pageLoaded(null)
                    requireView().findViewById<RelativeLayout>(R.id.addGarageSection2).visibility =
                        View.VISIBLE // Show the "add to garage" section if the cars fail to load
                    requireView().findViewById<LinearLayout>(R.id.blockGarage2).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).visibility =
                        View.GONE // Hide the recycler view
                    requireView().findViewById<MaterialButton>(R.id.buttonMyGarage2).visibility =
                        View.GONE
                }
            }
        )

        // On success the adapter row for currEvent is refreshed, showing the action already
        // written into it by onGoing, onInterested or onNotGoing.
        eventViewModel.patchUserActionToEventLiveData.observe(
            this,
            Observer { t: NewDataWrapper<Void> ->
                if (t.throwable == null) {
                    currEvent?.let { eventAdapter.updateItemById(it) }
                }
            })

        profileViewModel.getUserEventsLiveData.observe(
            this,
            Observer { t: NewDataWrapper<Page<NewEvent>> ->
                if (t.throwable == null) {
                    // An empty page is passed to eventPaging and hides the section only when no
                    // events are shown yet. A failed load reports null to the pager.
                    if (t.data?.results == null || t.data?.results!!.isEmpty()) {
                        // Read before pageLoaded so it counts only rows shown before this page. If
                        // the first page is empty the count is 0 and the section hides, while an
                        // empty page after 10 shown events leaves the section visible.
                        val noEventsShown = eventAdapter.itemCount == 0
                        eventPaging.pageLoaded(t.data)
                        //we don't show
                        if (noEventsShown) {
                            requireView().findViewById<LinearLayout>(R.id.eventBlock).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.eventsActivityRecyclerView).visibility =
                                View.GONE
                        }
                    } else { // we show
                        t.data?.results?.let {
                            eventPaging.pageLoaded(t.data)
                            requireView().findViewById<LinearLayout>(R.id.eventBlock).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.eventsActivityRecyclerView).visibility =
                                View.VISIBLE
                        }
                    }
                } else {
                    eventPaging.pageLoaded(null)
                    requireView().findViewById<LinearLayout>(R.id.eventBlock).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.eventsActivityRecyclerView).visibility =
                        View.GONE
                }
            })

        // Groups are not paged. Each successful non-empty result replaces the adapter's items, and
        // an empty or failed result hides the section.
        profileViewModel.userGroupsLiveData.observe(
            this,
            Observer { t: NewDataWrapper<Page<NewGroup>> ->
                if (t.throwable == null) {
                    if (t.data?.results == null || t.data?.results!!.isEmpty()) {
                        //we don't show
                        requireView().findViewById<LinearLayout>(R.id.blockGroups).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.groupRecycleView).visibility =
                            View.GONE
                    } else { // we show
                        t.data?.results?.let {
                            groupAdapter.items = t.data!!.results as MutableList<NewGroup>
                            requireView().findViewById<LinearLayout>(R.id.blockGroups).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.groupRecycleView).visibility =
                                View.VISIBLE
                        }
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.blockGroups).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.groupRecycleView).visibility =
                        View.GONE
                }
            })

        // An error, a null result and an empty result all lead to the empty state, which on the
        // owner's profile shows the add prompt.
        businessProfileViewModel.getSingleBusinessCategoriesLiveData.observe(
            this,
            Observer { t: NewDataWrapper<List<BusinessCategory>> ->
                if (t.throwable == null && !t.data.isNullOrEmpty()) {
                    showInterests(true, t.data)
                } else {
                    showInterests(false, null)
                }
            })
    }

    /**
     * Created in bindviews, and fillData calls start() on it.
     */
    lateinit var eventPaging: PagingManager<NewEvent>
    /**
     * Handles group clicks. The join result from onAddGroup is observed only on another business's
     * profile, through bindDataOtherProfile.
     */
    private val groupItemClick = object : OnRecycleItemClick<NewGroup>,
        GroupProfileAdapter.GroupProfileActionListener {
        override fun onClick(t: NewGroup, view: View) {
            val myBundle = Bundle()
            // Check if t.id is not null before assigning it to the "groupId" key
            t.id?.let { myBundle.putInt("groupId", it.toInt()) }
            Navigation.findNavController(requireView())
                .navigate(R.id.groupDetailsFragment, myBundle)
        }

        override fun onAddGroup(group: NewGroup) {
            // A group with a null id sends no join request.
            group.id?.toInt()?.let { groupViewModel.joinGroup(it) }
        }
    }

    /**
     * Sets up the category list, the paged event list and the group list, and makes the
     * add-interest section open the sheet. bindData calls it before registering the
     * profile-specific observers and the car pager.
     */
    fun bindviews() {
        // Initialize and set up RecyclerView for interests
        requireView().findViewById<RecyclerView>(R.id.categoriesRV).layoutManager =
            FlexboxLayoutManager(this.context)
        requireView().findViewById<RecyclerView>(R.id.categoriesRV).adapter = interestAdapter

        // Initialize and set up RecyclerView for event activities
        requireView().findViewById<RecyclerView>(R.id.eventsActivityRecyclerView).layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        eventPaging =
            object : PagingManager<NewEvent>(
                requireContext(),
                requireView().findViewById<RecyclerView>(R.id.eventsActivityRecyclerView),
                0,
                eventAdapter
            ) {
                override fun loadPage(start: Int, size: Int) {
                    Log.v(TAG, "loadpage $start, $size")
                    // The business id is used both as the userId filter and as the separate id
                    // argument. The second use throws if it is null.
                    profileViewModel.getUserEvents(
                        EventFilter(
                            userId = businessIdToDisplay,
                            offset = start,
                            limit = size
                        ),
                        businessIdToDisplay!!
                    )
                }
            }
        eventPaging.setEmptyText(resources.getString(R.string.empty_list_events))
        requireView().findViewById<RecyclerView>(R.id.eventsActivityRecyclerView).adapter =
            eventAdapter

        requireView().findViewById<RecyclerView>(R.id.groupRecycleView).layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.groupRecycleView).adapter =
            groupAdapter

        // The listener is set on every profile, but only showInterests makes the section visible,
        // and it does so only on the owner's profile.
        requireView().findViewById<RelativeLayout>(R.id.addInterestSection)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    displayInterestBottomSheet()
                }
            })
    }


    /**
     * Injection goes through the base class's component rather than the parameter, and it fills
     * viewModelFactory.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_business_profile_details

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")

        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, and the check below treats 0 as the
            // user's own profile.
            businessIdToDisplay = it.getInt(TYPE_USER_ID)
        }

        // With session user 42, an argument of 0 or 42 gives the own profile showing business 42.
        // An argument of 17 shows business 17 as another's profile.
        if (businessIdToDisplay == 0
            || businessIdToDisplay == session.userId.toInt()
        ) {
            myProfile = true
            businessIdToDisplay = session.userId.toInt()
        }
    }

    /**
     * Runs again each time the sheet closes. Groups and categories are requested only when the id
     * is known, while both pagers start regardless.
     */
    override fun fillData() {
        // Get groups and categories of the business
        businessIdToDisplay?.let {
            profileViewModel.getUserGroups(it, 10)
            businessProfileViewModel.getSingleBusinessCategories(it)
        }

        eventPaging.start()
        carsPaging.start()
    }

    /**
     * The adapter position of the category last clicked. The add and delete observers read it, and
     * a failed request clears it.
     */
    private var positionItemToUpdate: Int? = null

    /**
     * Routes a category click by where it came from. With the sheet open the click toggles the
     * category: added ones are deleted and others are posted. Outside the sheet only the owner's
     * profile reacts, where the special entry opens the sheet and any other entry is deleted from
     * the business. The position is stored before each request so the result observers know which
     * item to change, and a category with a null id stores the position but sends nothing.
     */
    override fun onClick(t: BusinessCategory, view: View) {
        Log.v(TAG, "onClick Interest")

        if (interestBottomSheetIsShowing) {
            //we in modal
            positionItemToUpdate = allInterestAdapter.getAdapterPos(t)
            if (allInterestAdapter.getItemAddedState(positionItemToUpdate!!)) {
                t.id?.let {
                    businessProfileViewModel.deleteBusinessCategoryFromBusiness(
                        businessIdToDisplay!!,
                        it
                    )
                }
            } else {
                //add to user...
                t.id?.let {
                    businessProfileViewModel.postBusinessCategoryToBusiness(
                        businessIdToDisplay!!,
                        it
                    )
                }
            }
        } else {
            positionItemToUpdate = interestAdapter.getAdapterPos(t)

            if (myProfile) {
                if (t.special == true) {
                    displayInterestBottomSheet()
                } else {
                    //remove interest from user category
                    t.id?.let {
                        businessProfileViewModel.deleteBusinessCategoryFromBusiness(
                            businessIdToDisplay!!,
                            it
                        )
                    }
                }
            }
        }
    }
}
