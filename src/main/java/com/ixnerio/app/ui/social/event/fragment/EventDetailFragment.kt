/*
 * Shows one event's details and lets the user mark interest in it or attendance at it. onAttach
 * reads the event id from the fragment arguments. fillData asks EventViewModel for the event and
 * its registered vehicles, and bindData observes the view model's LiveData: setCoreData fills the
 * header, address, announcement and counts, and the attendees are requested after that. The Going
 * and Interested controls send a user action through patchUserActionToEvent, and before each call
 * the field resource is set to a drawable id that records which action is pending. When the patch
 * succeeds, changeUserActionsValues reads resource to update isGoing, isInterested,
 * event.userAction and the icons, while the Going bottom sheet keeps its own pair of checkbox
 * flags.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventCarsAdapter
import com.ixnerio.app.ui.social.event.adapter.EventPeopleAdapter
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.getDrawable
import com.ixnerio.app.utils.kodly.convertToDateNiceFormat
import com.ixnerio.app.utils.kodly.getStandardDateTime
import com.ixnerio.app.utils.kodly.getTimeFromDateTime
import com.ixnerio.app.utils.kodly.timeDifference
import com.ixnerio.app.utils.kodly.toCalendar

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Also serves as the click target for attendee rows, through OnRecycleItemClick, and as the
 * swipe-to-refresh listener.
 */
class EventDetailFragment : BaseFragment() ,OnRecycleItemClick<NewUser>, SwipeRefreshLayout.OnRefreshListener{


    val TAG = "Thd/EvDetFr"

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only one sheet is kept: displayGoingConfirmationBottomSheet dismisses the previous sheet
     * before it creates a new one. The field is null until the sheet is first shown.
     */
    private var goingConfirmationBottomSheet: RoundedBottomSheetDialog? = null
    /**
     * These two flags track the Going and Not going checkboxes in the sheet.
     * changeUIGoingConfirmationBottomSheet always leaves them opposite to each other, while
     * goingClick and notGoingClick flip them before they decide which request to send.
     */
    var checkboxGoingIsChecked:Boolean = false
    var checkboxNotGoingIsChecked : Boolean = false
    /**
     * Holds the last event that loaded without a throwable and stays null until then.
     * setUserActionsEnableState, updateAdmins, the See all button and the bottom sheet all read
     * it, and changeUserActionsValues writes its userAction.
     */
    var event: NewEvent? = null
    /**
     * Holds the drawable id of the pending action and is set just before, or right after, each
     * patch request. A value of 0, or any id not listed in changeUserActionsValues, makes a
     * successful patch change nothing on screen.
     */
    var resource = 0
    /**
     * interestedClick reads isInterested to decide between sending INTERESTED and NOT_GOING. Both
     * flags are rewritten by displayAppropriateUserActionIcon, so they follow the icons being
     * shown.
     */
    var isInterested = false
    var isGoing = false
    /**
     * Stays null when the fragment has no arguments. With arguments but no eventId key,
     * Bundle.getInt returns 0, so the id becomes 0. Several click handlers use !! on this field
     * and throw while it is null.
     */
    var eventIdToDisplay: Int? = null

    /**
     * The adapters are created lazily, which defers reading eventCarsAdapterCallback until
     * bindViews first uses eventCarsAdapter. The callback is declared further down, so an eager
     * initializer here would run before it was set.
     */
    private val eventPeopleAdapter by lazy { EventPeopleAdapter(this) }
    private val eventCarsAdapter by lazy { EventCarsAdapter(eventCarsAdapterCallback) }

    /**
     * Fixed once, when the fragment is constructed. setCoreData compares the event end against
     * this moment, while setUserActionsEnableState uses the current time, so the two checks can
     * differ for a fragment that lives a long time.
     */
    private val dateNow: Date
    /**
     * Handles taps in the vehicles list. An avatar opens the profile screen with the key userId,
     * and a car opens the car details with CAR_ID, whose !! throws if the car has no id.
     */
    private val eventCarsAdapterCallback = object : EventCarsAdapter.EventCarsAdapterCallback {
        override fun avatarPressed(userId: Int) {
            val bundle = Bundle()
            bundle.putInt("userId",userId)
            Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
        }

        override fun likePressed(carId: Int) {

        }

        override fun onClick(`object`: NewCar, view: View) {
            var bundle = Bundle()
            bundle.putInt("CAR_ID", `object`.id!!)
            Navigation.findNavController(requireView()).navigate(R.id.dest_carDetails, bundle)
        }
    }

    init {
        dateNow = Date(System.currentTimeMillis())
    }

    /**
     * Created on first use and scoped to this fragment. viewModelFactory must already be injected
     * by then, or the lateinit access throws.
     */
    private val eventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    companion object {
        /**
         * The argument key that onAttach reads the event id from.
         */
        const val TYPE_EVENT_ID = "eventId"
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // The id is read only when arguments exist.
        arguments?.let {
            eventIdToDisplay = it.getInt(TYPE_EVENT_ID)
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_event_detail_new
    }


    /**
     * Wires the adapters and listeners that do not depend on event data. buttonGoing gets no
     * listener here: it gets one only in setUserActionsEnableState, after the event has loaded.
     * The Interested listener set here may be replaced there too.
     */
    private fun bindViews() {
        Log.v(TAG, "bindViews")


        requireView().findViewById<CircleImageView>(R.id.buttoninterested).setOnClickListener {
            interestedClick(
                it
            )
        }


        requireView().findViewById<RecyclerView> (R.id.rvPeople).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView> (R.id.rvPeople).adapter = eventPeopleAdapter


        requireView().findViewById<RecyclerView> (R.id.rvVehicles).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView> (R.id.rvVehicles).adapter = eventCarsAdapter


        // Pulling down on the list calls onRefresh on this fragment.
        requireView().findViewById<SwipeRefreshLayout> (R.id.swipeRefresh).setOnRefreshListener(this)

        // Opens the members screen for this event. The !! on eventIdToDisplay throws when the
        // fragment had no arguments.
        requireView().findViewById<MaterialButton> (R.id.eventPeopleseeAll).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("ORIGIN", "EVENT_ATTENDEES")
                bundle.putInt("EVENT_ID", eventIdToDisplay!!)
                // Hosts are known only after the event has loaded. Before that, or without a host
                // list, null is passed.
                bundle.putParcelableArrayList(
                    "EVENT_HOSTS",
                    event?.host as? ArrayList<NewUser>
                )
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_membersFragment, bundle)
            }
        })
    }

    /**
     * Sends both requests only when an id is present, with 0 and 10 as the paging arguments for
     * the vehicles. Attendees are not requested here, because the event observer asks for them
     * once the event arrives. onRefresh and closeGoingConfirmationBottomSheet call this method
     * again.
     */
    override fun fillData() {


        if (eventIdToDisplay != null) {
            eventViewModel.getEventById(eventIdToDisplay!!)
        }
        if (eventIdToDisplay != null) {
            eventViewModel.getEventRegisteredVehicles(eventIdToDisplay!!, 0, 10)
        }


    }

    /**
     * Registers every observer with viewLifecycleOwner, so no updates reach the view after it is
     * destroyed. Each observer looks its views up through requireView().
     */
    override fun bindData() {
        Log.v(TAG, "bindData")


        // The discussion section starts hidden, and nothing in this fragment makes it visible
        // again, even when the discussion observer fills its views.
        requireView().findViewById<RelativeLayout> (R.id.discussionSection).visibility = View.GONE
        bindViews()

        eventViewModel.getEventByIdLiveData.observe(viewLifecycleOwner, Observer {
            // On success, data!! throws if the response carries no event. On failure, a toast
            // appears and the screen keeps whatever it showed before.
            if (it.throwable == null) {
                event = it.data
                // event is assigned first because setCoreData calls setUserActionsEnableState,
                // which reads event.endDateTime through the field.
                setCoreData(it.data!!)


                // Attendees are requested only after the event is stored, so updateAdmins can
                // match them against event.host.
                if (eventIdToDisplay != null) {
                    eventViewModel.getEventAttendees(eventIdToDisplay!!, 0, 10)
                }


            } else {
                Toast.makeText(
                    requireContext(),
                    this.getString(R.string.n_error_event),
                    Toast.LENGTH_LONG
                ).show()
            }
            hideLoader()
        })


        eventViewModel.getEventAttendeesLiveData.observe(
            viewLifecycleOwner,
            Observer<NewDataWrapper<Page<NewUser>>> {
                if (it.throwable == null) {
                    // A null or empty page leaves the adapter and the See all text unchanged.
                    if (!it.data?.results.isNullOrEmpty()) {

                        eventPeopleAdapter.setItems(it.data?.results, 1)
                        eventPeopleAdapter.notifyDataSetChanged()
                        // Runs after setItems, so the admin flags are set on the items the adapter
                        // now holds.
                        updateAdmins(eventPeopleAdapter.items)
                        // Shows the total attendee count from the page, or 0 when it is missing.
                        requireView().findViewById<MaterialButton> (R.id.eventPeopleseeAll).text = getString(
                            R.string.seeAll, it.data?.totalCount ?: 0
                        )
                    }
                }
                hideLoader()
            })



        eventViewModel.getEventRegisteredVehiclesLiveData
            .observe(viewLifecycleOwner, Observer<NewDataWrapper<Page<NewCar>>> {
                // The adapter is cleared before the new page is set. The list is hidden whenever a
                // response is an error or has no results.
                if (it.throwable == null) {
                    if (!it.data?.results.isNullOrEmpty()) {

                        eventCarsAdapter.clearAllItem()
                        eventCarsAdapter.setItems(it.data?.results, 1)
                        requireView().findViewById<RecyclerView> (R.id.rvVehicles).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView> (R.id.rvVehicles).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<RecyclerView> (R.id.rvVehicles).visibility = View.GONE
                }
            })

        eventViewModel.getEventDiscussionLiveData.observe(
            viewLifecycleOwner,
            Observer<NewDataWrapper<Discussion>> {
                // Fills the discussion card only on success. A missing profile image falls back to
                // the placeholder, and missing text fields show as empty strings.
                if (it.throwable == null) {

                    Glide.with(requireView().findViewById<CircleImageView> (R.id.discussionUserProfileImage))
                        .load(it.data?.discussion?.userInfo?.profileImage)
                        .placeholder(R.drawable.ic_nav_profile)
                        .into(requireView().findViewById<CircleImageView> (R.id.discussionUserProfileImage))

                    requireView().findViewById<AppCompatTextView> (R.id.tvUserName).text =
                        it.data?.discussion?.userInfo?.userName ?: ""
                    requireView().findViewById<AppCompatTextView> (R.id.tvWillTicketWEnough).text =
                        it.data?.discussion?.title ?: ""
                    requireView().findViewById<AppCompatTextView> (R.id.tvDescription).text =
                        it.data?.discussion?.message ?: ""
                    requireView().findViewById<AppCompatTextView> (R.id.tvHeartCount).text =
                        it.data?.discussion?.socialActivityInfo?.likeCount.toString()

                    // Only liked == true shows the filled heart, so a null liked value counts as
                    // not liked.
                    if (it.data?.discussion?.socialActivityInfo?.liked == true) {
                        requireView().findViewById<AppCompatTextView> (R.id.tvHeartCount)
                            .setCompoundDrawablesRelative(
                                getDrawable( R.drawable.ic_heart_a), null, null, null
                            )
                    } else {
                        requireView().findViewById<AppCompatTextView> (R.id.tvHeartCount)
                            .setCompoundDrawablesRelative(
                                getDrawable( R.drawable.ic_heart), null, null, null
                            )
                    }
                    requireView().findViewById<AppCompatTextView> (R.id.tvMessageCount).text =
                        it.data?.discussion?.socialActivityInfo?.commentCount.toString()

                }
                hideLoader()
            })

        // On success, changeUserActionsValues applies the action recorded in resource. On failure,
        // a toast appears and the flags and icons keep their previous state.
        eventViewModel.patchUserActionToEventLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                changeUserActionsValues()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_update_action),
                    Toast.LENGTH_LONG
                ).show()
            }
        })


    }

    /**
     * name!! throws for an event without a name. setUserActionsEnableState runs first, so the
     * button listeners match the event's end time before the rest of the screen is filled.
     */
    @SuppressLint("StringFormatMatches")
    private fun setCoreData(it: NewEvent) {

        getToolbar().setToolbarTitle(it.name!!)

        setUserActionsEnableState()

        // startDateTime is read as milliseconds since the epoch. When it is null, the four date
        // and hour fields show empty strings.
        val needDate = if (it.startDateTime != null) Date(it.startDateTime!!.toLong()) else null

        requireView().findViewById<AppCompatTextView> (R.id.textViewDate).text = needDate?.convertToDateNiceFormat() ?: ""
        requireView().findViewById<AppCompatTextView> (R.id.textViewhours).text = needDate?.getTimeFromDateTime() ?: ""

        //View Calendar Element
        requireView().findViewById<TextView> (R.id.eventCalendarDate).text = needDate?.convertToDateNiceFormat() ?: ""
        requireView().findViewById<TextView> (R.id.eventCalendarHour).text = needDate?.getTimeFromDateTime() ?: ""

        // The city and the country are appended only when addressLineOne does not already contain
        // them. Example: a line "A, B" with city "B" and country "C" gives "A, B, C".
        var completeAddress =
            if (it.address?.addressLineOne != null) it.address?.addressLineOne!! else ""
        if ((it.address?.city != null) && (it.address?.addressLineOne?.contains(it.address?.city!!) != true)) {
            completeAddress += ", ${it.address?.city}"
        }
        if ((it.address?.country != null) && (it.address?.addressLineOne?.contains(
                it.address?.country!!
            ) != true)
        ) {
            completeAddress += ", ${it.address?.country}"
        }
        requireView().findViewById<TextView> (R.id.eventLocationText).text = completeAddress

        // Without a geolocation, both coordinates default to 0, and the map query then relies on
        // the address label.
        val lat = it.address?.geolocation?.latitude ?: 0
        val lng = it.address?.geolocation?.longitude ?: 0


        // The map link is wired when at least one of line, city or country is non-empty.
        // Otherwise, both the link and its icon are hidden.
        if ((it.address?.addressLineOne != null && !it.address?.addressLineOne!!.isEmpty()) || (it.address?.city != null && !it.address?.city!!.isEmpty()) ||
            it.address?.country != null && !it.address?.country!!.isEmpty()
        ) {
            requireView().findViewById<TextView> (R.id.eventLocationGoogle).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    // The query puts the coordinates after loc: and the assembled address in
                    // parentheses. ACTION_VIEW lets the system choose which app opens the URL.
                    val url = "http://maps.google.com/maps?q=loc:$lat,$lng ($completeAddress)"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireContext().startActivity(intent)
                }
            })
        } else {


            requireView().findViewById<TextView> (R.id.eventLocationGoogle).visibility = View.GONE
            requireView().findViewById<AppCompatImageView> (R.id.eventLocationIcon).visibility =
                View.GONE
        }


        // Missing spot and attendee counts are shown as 0.
        requireView().findViewById<AppCompatTextView> (R.id.tvLeftSports).text = getString(
            R.string.only_x_spots_left, it?.remainingCarSpots ?: 0
        )
        requireView().findViewById<AppCompatTextView> (R.id.tvLeftPeople).text = getString(
            R.string.x_people_going, it.attendeesCount ?: 0

        )
        requireView().findViewById<SocialTextView> (R.id.textViewProfileBio).setText(it.description ?: "")
        // With no media URL, or when Glide throws a GlideException here, the default garage image
        // is loaded instead.
        try {
            if (it.media?.url != null) {
                Glide.with(requireView().findViewById<AppCompatImageView> (R.id.imageViewProfileBackground).context)
                    .load(it.media?.url)
                    .error(R.drawable.garage_first_car)
                    .placeholder(R.drawable.background_button_add_discussion_topic)
                    .into(requireView().findViewById<AppCompatImageView> (R.id.imageViewProfileBackground))
            } else {
                Glide.with(requireView().findViewById<AppCompatImageView> (R.id.imageViewProfileBackground).context)
                    .load(R.drawable.garage_first_car)
                    .into(requireView().findViewById<AppCompatImageView> (R.id.imageViewProfileBackground))
            }

        } catch (e: GlideException) {
            Glide.with(requireView().findViewById<AppCompatImageView> (R.id.imageViewProfileBackground).context)
                .load(R.drawable.garage_first_car)
                .into(requireView().findViewById<AppCompatImageView> (R.id.imageViewProfileBackground))

        }

        // A missing end time counts as not passed.
        val endDate = it.endDateTime?.let { end -> Date(end.toLong()) }

        // Once the event has ended, relative to dateNow, the Interested button stops taking focus
        // and clicks and is disabled.
        if (endDate != null && endDate.getStandardDateTime() < dateNow.getStandardDateTime()) {

            requireView().findViewById<CircleImageView> (R.id.buttoninterested).isFocusable = false
            requireView().findViewById<CircleImageView> (R.id.buttoninterested).isClickable = false
            requireView().findViewById<CircleImageView> (R.id.buttoninterested).isEnabled = false
        }
        requireView().findViewById<AppCompatTextView> (R.id.tvUserNameAnnouncement).text =
            it.announcement?.username ?: ""

        requireView().findViewById<MaterialButton> (R.id.eventannoucementseemore).text = getString(
            R.string.seeMore, it.announcementcount ?: 0
        )

        // Stays empty when the announcement has no creation date or timeDifference returns null.
        requireView().findViewById<AppCompatTextView> (R.id.timePosted).text = (it.announcement?.createdDate?.let { date ->
            date.timeDifference() ?: ""
        } ?: "")

        Glide
            .with(requireView().findViewById<CircleImageView> (R.id.annoucementProfileImage).context)
            .load(it.announcement?.userProfilePic ?: null)
            .placeholder(R.drawable.ic_nav_profile)
            .into(requireView().findViewById<CircleImageView> (R.id.annoucementProfileImage))
        requireView().findViewById<SocialTextView> (R.id.annoucementText).text = it.announcement?.announcement ?: ""

        requireView().findViewById<TextView> (R.id.eventPeopleCarCount).text = getString(R.string.x_people_x_vehicles,
            it.attendeesCount, it.carsCount ?: 0)

        // Sets the starting icons and flags from the action the server reports. A null action
        // leaves the defaults from the layout.
        if (it.userAction != null) {
            displayAppropriateUserActionIcon(it.userAction!!)
        }


    }

    /**
     * Event actions can only be performed when the event's due date has not passed.
     */
    private fun setUserActionsEnableState() {
        val dateToday = Calendar.getInstance()
        // A missing endDateTime counts as not passed. It is read as milliseconds since the epoch.
        // Comparing with Calendar.getInstance() uses the time of this call, not dateNow.
        val eventEndDate = event?.endDateTime?.let { Date(it.toLong()).toCalendar() }

        // In the past-event branch, both buttons only show a toast. Otherwise, Going opens the
        // confirmation sheet and Interested sends a toggle request.
        if (eventEndDate != null && dateToday > eventEndDate) {
            requireView().findViewById<CircleImageView> (R.id.buttoninterested).setOnClickListener {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_event_date_has_passed),
                    Toast.LENGTH_LONG
                ).show()
            }
            requireView().findViewById<CircleImageView> (R.id.buttonGoing).setOnClickListener {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_event_date_has_passed),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            requireView().findViewById<CircleImageView> (R.id.buttonGoing).setOnClickListener {
                displayGoingConfirmationBottomSheet()
            }
            requireView().findViewById<CircleImageView> (R.id.buttoninterested).setOnClickListener {
                interestedClick(
                    it
                )
            }

        }

    }

    /**
     * Applies the pending action after a successful patch, keyed on resource. Example: with
     * isInterested false, interestedClick sets ic_fill_clicked_staricon, and success then sets
     * isInterested true and userAction INTERESTED and shows the filled star. The ic_fill_staricon
     * case clears interest and resets both icons but leaves event.userAction as it was.
     */
    private fun changeUserActionsValues() {

        when(resource){
            R.drawable.ic_not_checked ->{
                isGoing = false
                event?.userAction = "NOT_GOING"
                displayAppropriateUserActionIcon("NOT_GOING")

            }
            R.drawable.ic_checked ->{
                isGoing = true
                isInterested = false
                event?.userAction = "GOING"
                displayAppropriateUserActionIcon("GOING")
            }
            R.drawable.ic_fill_staricon ->{
                isInterested = false
                displayAppropriateUserActionIcon("NOT_GOING")
            }

            R.drawable.ic_fill_clicked_staricon ->{
                isInterested = true
                isGoing = false
                event?.userAction = "INTERESTED"
                displayAppropriateUserActionIcon("INTERESTED")
            }
        }

    }

    /**
     * Sends the opposite of the current interest state: NOT_GOING when interested, INTERESTED
     * otherwise. resource records the expected result for changeUserActionsValues. The user id
     * comes from the session, converted with toInt.
     */
    private fun interestedClick(view: View) {
        Log.v(TAG, "interestedClick")


        val body: UserActionRequestBody
        if (isInterested) {
            body = UserActionRequestBody("NOT_GOING", arrayListOf(0), 0)
            resource = R.drawable.ic_fill_staricon
        } else {
            body = UserActionRequestBody("INTERESTED", arrayListOf(0), 0)
            resource = R.drawable.ic_fill_clicked_staricon
        }


        eventViewModel.patchUserActionToEvent(eventIdToDisplay!!, this.getSession().userId.toInt(), body)

    }

    /**
     * Marks each attendee whose id matches a host id as an event admin and refreshes only that
     * row. Every attendee is compared with every host. Nothing changes when items, the event or
     * its host list is null.
     */
    private fun updateAdmins(items: List<NewUser>?) {

        if (items != null) {
            for (i in items.indices) {
                val getUser = items[i]
                event?.host?.forEach finish@{
                    if (it.id == getUser.id) {
                        getUser.isEventAdmin = true
                        eventPeopleAdapter.notifyItemChanged(i)
                        // return@finish ends only the current lambda call, so forEach still visits
                        // the remaining hosts.
                        return@finish
                    }
                }
            }
        }

    }


    /**
     * Keeps isGoing and isInterested in step with the two icons. Any value other than GOING or
     * INTERESTED, NOT_GOING included, resets both buttons to their unselected look.
     */
    private fun displayAppropriateUserActionIcon(userAction: String) {
        when (userAction) {
            "GOING" -> {
                requireView().findViewById<CircleImageView> (R.id.buttonGoing).setImageResource(
                    R.drawable.ic_checked_green
                )
                isGoing = true
                requireView().findViewById<CircleImageView> (R.id.buttoninterested).setImageResource(
                    R.drawable.ic_fill_staricon
                )
                isInterested = false
            }
            "INTERESTED" -> {
                requireView().findViewById<CircleImageView> (R.id.buttoninterested).setImageResource(
                    R.drawable.ic_fill_clicked_staricon
                )
                isInterested = true
                requireView().findViewById<CircleImageView> (R.id.buttonGoing).setImageResource(
                    R.drawable.ic_not_checked
                )
                isGoing = false
            }
            else -> {
                requireView().findViewById<CircleImageView> (R.id.buttoninterested).setImageResource(
                    R.drawable.ic_fill_staricon
                )
                isInterested = false
                requireView().findViewById<CircleImageView> (R.id.buttonGoing).setImageResource(
                    R.drawable.ic_not_checked
                )
                isGoing = false
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills validator and viewModelFactory. This must run before eventViewModel is first read.
        getComponent().inject(this)
    }

    /**
     * Reloads the event and the vehicles, and the attendees follow through the event observer. The
     * refresh spinner is cleared at once instead of when the data arrives.
     */
    override fun onRefresh() {
        fillData()
        eventPeopleAdapter.notifyDataSetChanged()
        requireView().findViewById<SwipeRefreshLayout> (R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * Opens the tapped attendee's profile. An attendee without an id does nothing.
     */
    override fun onClick(`object`: NewUser, view: View) {
        val bundle = Bundle()
        `object`.id?.let {
            bundle.putInt("userId", it.toInt())
            Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
        }

    }

    /**
     * The listeners are looked up on the dialog after setContentView, which the lookups require.
     * The starting checkbox state comes from event.userAction: GOING checks Going and highlights
     * the register button, and any other value, null included, checks Not going.
     */
    fun displayGoingConfirmationBottomSheet(){
        goingConfirmationBottomSheet?.dismiss()
        goingConfirmationBottomSheet = RoundedBottomSheetDialog(requireContext())
        val attendGoingBottomSheet = layoutInflater.inflate(R.layout.event_going_confirmation_bottom_sheet, null)
        goingConfirmationBottomSheet!!.setContentView(attendGoingBottomSheet)
        goingConfirmationBottomSheet!!.show()
        goingConfirmationBottomSheet!!.findViewById<AppCompatTextView> (R.id.registerVehicleButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putInt("eventId", eventIdToDisplay!!)
                Navigation.findNavController(requireView()).navigate(R.id.dest_selectableGarageFragment, bundle)
                closeGoingConfirmationBottomSheet()
            }
        })
        goingConfirmationBottomSheet!!.findViewById<ImageView> (R.id.goingCheckBox).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goingClick()
            }
        })
        goingConfirmationBottomSheet!!.findViewById<ImageView> (R.id.notGoingCheckBox).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                notGoingClick()
            }
        })

        if((event?.userAction?:null) == "GOING"){
            checkboxGoingIsChecked = true
            checkboxNotGoingIsChecked = false
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.goingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked))
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.notGoingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setBackground(ContextCompat.getDrawable(requireContext(), R.color.ntd_background))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.background_light_blu))
        }else{
            checkboxGoingIsChecked = false
            checkboxNotGoingIsChecked = true
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.goingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck))
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.notGoingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setBackground(ContextCompat.getDrawable(requireContext(), R.color.windowBackground))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorGrey))
        }

    }

    /**
     * The !! requires a sheet that has already been shown. After dismissing it, the screen reloads
     * the event and the vehicles.
     */
    fun closeGoingConfirmationBottomSheet(){
        goingConfirmationBottomSheet!!.dismiss()
        fillData()

    }

    /**
     * Flips the Going flag and sends the matching action. changeUIGoingConfirmationBottomSheet
     * sets resource before the request, so the observer applies the same state. Example: opened
     * with GOING, a tap makes the flag false and sends NOT_GOING, and success clears isGoing and
     * resets the icons.
     */
    private fun goingClick(){
        Log.v(TAG, "goingClick")
        checkboxGoingIsChecked = !checkboxGoingIsChecked

        if(checkboxGoingIsChecked){
            changeUIGoingConfirmationBottomSheet(true)

            val body = UserActionRequestBody("GOING", arrayListOf(0), 0)

            eventViewModel.patchUserActionToEvent(eventIdToDisplay!!, this.getSession().userId.toInt(), body)


        }else{
            changeUIGoingConfirmationBottomSheet(false)
            val body = UserActionRequestBody("NOT_GOING", arrayListOf(0), 0)

            eventViewModel.patchUserActionToEvent(eventIdToDisplay!!, this.getSession().userId.toInt(), body)
        }
    }

    /**
     * When Not going becomes checked, NOT_GOING is sent. Tapping it while it is already checked
     * sends nothing: the sheet then shows both checkboxes unchecked, and both flags end false.
     */
    private fun notGoingClick(){
        Log.v(TAG, "notGoingClick")
        checkboxNotGoingIsChecked = !checkboxNotGoingIsChecked
        if(checkboxNotGoingIsChecked){
            val body = UserActionRequestBody("NOT_GOING", arrayListOf(0), 0)
            eventViewModel.patchUserActionToEvent(eventIdToDisplay!!, this.getSession().userId.toInt(), body)
            changeUIGoingConfirmationBottomSheet(false)
        }else{
            changeUIGoingConfirmationBottomSheet(false)
            checkboxNotGoingIsChecked = false
            resource = R.drawable.ic_not_checked
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.notGoingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck))

        }
    }

    /**
     * Sets resource, the checkbox icons and the register button colours for one choice. It leaves
     * the two flags opposite and enables the register button only for Going.
     */
    private fun changeUIGoingConfirmationBottomSheet(isGoing: Boolean){
        if(isGoing){
            checkboxNotGoingIsChecked = false
            resource = R.drawable.ic_checked
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.goingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked))
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.notGoingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setBackground(ContextCompat.getDrawable(requireContext(), R.color.ntd_background))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.background_light_blu))
        }else{
            resource = R.drawable.ic_not_checked
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.goingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck))
            goingConfirmationBottomSheet?.findViewById<ImageView> (R.id.notGoingCheckBox)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checked))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setBackground(ContextCompat.getDrawable(requireContext(), R.color.windowBackground))
            goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorGrey))
        }
        checkboxGoingIsChecked = isGoing
        checkboxNotGoingIsChecked = !isGoing
        goingConfirmationBottomSheet?.findViewById<AppCompatTextView> (R.id.registerVehicleButton)?.setEnabled(isGoing)
    }
}
