/*
 * Shows a user's profile page with skills, interests, garage cars, events and groups, either for
 * the signed-in user with add and edit entries or for another user, where those entries stay
 * hidden. onAttach decides which case applies and fixes userIdToDisplay before any view work.
 * bindData then wires every RecyclerView, paging manager and LiveData observer, and fillData
 * issues the first requests, so bindData must run before fillData. Results come back only through
 * the observers, which toggle each section's visibility and feed the adapters or paging managers.
 * Skills load in two steps: the category list arrives first, then the user's skills are requested
 * and grouped into those categories. Interest edits go through a bottom sheet over the full
 * interest list, with positionItemToUpdate and interestBottomSheetIsShowing carrying the tapped
 * row and the sheet state from the click to the add or delete result.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewSkill
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.data.model.SkillIcons
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserActionTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.CarAdapter
import com.ixnerio.app.ui.profile.adapter.GroupProfileAdapter
import com.ixnerio.app.ui.profile.adapter.SkillAdapter
import com.ixnerio.app.ui.profile.adapter.SkillCategoryDetailsAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.paging.PagingManager

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.botomsheet_profile_single_skill.*
import kotlinx.android.synthetic.main.fragment_profile_complete_interests.*
import kotlinx.android.synthetic.main.fragment_profile_details.view.*

class ProfileDetailsFragment : BaseFragment(), OnRecycleItemClick<Interest> {
    val TAG = "Thd/ProfDetaiFr"
    // Set only in onAttach, and true when the argument id is 0 or equals the session user. The
    // lazy group adapter and every visibility branch read it, so it must be settled before
    // bindData runs.
    private var myProfile: Boolean = false
    // Id whose data every request loads. onAttach replaces it with the session user's id for the
    // own profile; without an arguments bundle it stays null.
    private var userIdToDisplay: Int? = null
    // The three paging managers are lateinit and created in bindCommonData; fillData calls start()
    // on them, so fillData depends on bindData having run first.
    lateinit var groupsPaging: PagingManager<NewGroup>
    lateinit var eventPaging: PagingManager<NewEvent>
    lateinit var carsPaging: PagingManager<NewCar>
    // Start offset of the latest car page request, recorded in loadPage so the cars observer can
    // tell an empty first page, which hides the garage, from an empty later page, which only ends
    // paging.
    private var carsPageStart: Int = 0
    // Adapter position of the interest row last tapped, set in onClick before the add or delete
    // request and read with !! by the add and delete observers; failures reset it to null. Only
    // one position is held, the latest tap's.
    var positionItemToUpdate: Int? = null

    // True while the matching bottom sheet is open; onClick(Interest) and the delete observer
    // branch on the interest flag to decide which adapter a position refers to.
    private var skillBottomSheetIsShowing: Boolean = false
    private var interestBottomSheetIsShowing: Boolean = false

    // Recreated on every display call; the close methods dereference these with !!, so they must
    // follow a display call.
    private var interestBottomSheetDialog: RoundedBottomSheetDialog? = null
    private var skillBottomSheetDialog: RoundedBottomSheetDialog? = null

    // Action sheet for the event in currEvent, created anew by each onActionEvent and dismissed by
    // each action handler.
    var eventActionsBottomSheet: EventActionsBottomSheet? = null
    // Event whose action sheet was opened last; the action handlers change its userAction and the
    // patch observer pushes it back into eventAdapter.
    var currEvent: NewEvent? = null

    // Lazy, so requireActivity() runs at first use in bindCommonData, when the fragment is already
    // attached.
    private val eventAdapter: EventAdapter by lazy {
        EventAdapter(requireActivity(), eventItemClick, true)
    }

    // Skill categories from getSkills. updateHashMap fills each with the user's skills and then
    // replaces this list with only the categories that have any, so it stays trimmed until
    // getSkills delivers a fresh list.
    private var skillList: List<SkillCategories>? = null

    // One adapter reused by every skill sheet; displaySkillBottomSheet clears it before each fill.
    private var skillCategoryDetailsAdapter = SkillCategoryDetailsAdapter()
    // Maps a category id to the user's skills in that category, rebuilt from scratch on each
    // updateHashMap call.
    private var categorySkillsHashMap: HashMap<Int, MutableList<NewSkill>> = hashMapOf()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The view models are scoped to this fragment through ViewModelProvider(this, ...), so each is
    // created on first access and lives as long as the fragment.
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(EventViewModel::class.java)
    }
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GroupViewModel::class.java)
    }

    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(MotorShowViewModel::class.java)
    }

    // Receives myProfile when first built in bindCommonData. onAttach has already set it by then,
    // and a later change to myProfile would not reach this adapter.
    private val groupProfileAdapter: GroupProfileAdapter by lazy {
        GroupProfileAdapter(
            groupItemClick,
            myProfile
        )
    }

    private val carAdapter: CarAdapter by lazy {
        CarAdapter(
            carItemClick,
            session
        )
    }
    private val skillAdapter: SkillAdapter by lazy {
        SkillAdapter(
            skillItemClick
        )
    }
    // Two adapters share this fragment as click listener: interestAdapter holds the profile's own
    // interest chips and allInterestAdapter the full list in the bottom sheet. onClick tells them
    // apart through interestBottomSheetIsShowing.
    private val interestAdapter: InterestAdapter by lazy {
        InterestAdapter(
            this
        )
    }
    private val allInterestAdapter: InterestAdapter by lazy {
        InterestAdapter(
            this
        )
    }
    // One object serves as row click listener, row action listener and action sheet listener, so
    // the sheet callbacks share the event only through currEvent.
    private val eventItemClick =
        object : OnRecycleItemClick<NewEvent>, EventAdapter.EventActionListener,
            EventActionsBottomSheet.EventActionActionListener {
            // Stores the event before showing the sheet, because the sheet callbacks onGoing,
            // onInterested and onNotGoing receive no event and work on currEvent.
            override fun onActionEvent(event: NewEvent, position: Int, view: View) {
                Log.v(TAG, "onActionEvent")
                currEvent = event
                eventActionsBottomSheet = EventActionsBottomSheet(this)
                eventActionsBottomSheet!!.show(parentFragmentManager, "origin")
            }

            // Opens the event screen; an event without id navigates with an empty bundle.
            override fun onClick(t: NewEvent, view: View) {
                val bundle = Bundle()
                t?.id?.let { bundle.putInt("eventId", it) }
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_eventMainFragment, bundle)
            }

            override fun onShare(event: NewEvent) {
                event.id?.let { onShareLink(requireContext(), it, ShareLinkType.EVENT) }
            }

            // Sets the local userAction first, then sends the patch; the adapter row is refreshed
            // from currEvent only when the patch observer sees no throwable. The sheet is
            // dismissed whether or not an id was present.
            override fun onGoing() {
                currEvent?.userAction = UserActionTypeEnum.GOING.toString()
                currEvent!!.id?.let {
                    eventViewModel.patchUserActionToEvent(
                        it.toInt(),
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

            // Same flow as onGoing, with the INTERESTED value in both the local field and the
            // request body.
            override fun onInterested() {
                currEvent?.userAction = UserActionTypeEnum.INTERESTED.toString()
                currEvent!!.id?.let {
                    eventViewModel.patchUserActionToEvent(
                        it.toInt(),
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

            // Same flow again, but the request body carries only the action type.
            override fun onNotGoing() {
                currEvent?.userAction = UserActionTypeEnum.NOT_GOING.toString()
                eventViewModel.patchUserActionToEvent(
                    currEvent?.id!!,
                    session.userId.toInt(),
                    UserActionRequestBody(
                        UserActionTypeEnum.NOT_GOING.toString()
                    )
                )
                eventActionsBottomSheet?.dismiss()
            }
        }
    // Only carClick and editCarClick act, each passing the car id under CAR_ID to a different
    // destination; onClick and selectCarClick do nothing.
    private val carItemClick = object : OnRecycleItemClick<NewCar>, CarAdapter.Listener {
        override fun onClick(t: NewCar, view: View) {

        }

        override fun carClick(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, bundle)
        }

        override fun editCarClick(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carCreateFragment, bundle)
        }

        override fun selectCarClick(car: NewCar, selectedCars: ArrayList<Int>) {

        }
    }
    // Marks rows of adapterToCheck as added when their name equals the name of an interest in
    // interestAdapter flagged addedToUser. Example: the profile holds Drift (added) and Rally (not
    // added); in a sheet list Drift, Rally, Tuning only Drift is set to true. Matching is by name,
    // not id. It only sets flags and never clears them, and does nothing, not even notify, when
    // interestAdapter has no items list.
    private fun allAdapterCheck(adapterToCheck: InterestAdapter) {
        interestAdapter.items?.let { interests ->
            interests.forEach {
                if (it.addedToUser == true) {
                    adapterToCheck.items?.forEach { allInterest ->
                        allInterest?.let { itAllInterest ->
                            if (itAllInterest.name == it.name) {
                                itAllInterest.addedToUser = true
                            }}
                    }
                }
            }
            adapterToCheck.notifyDataSetChanged()
        }
    }

    // Tapping a skill category opens its bottom sheet with the skills updateHashMap attached to
    // it.
    private val skillItemClick = object : OnRecycleItemClick<SkillCategories> {
        override fun onClick(t: SkillCategories, view: View) {
            displaySkillBottomSheet(t)
        }
    }
    // Runs once per bindData. It sets layout managers and adapters, builds the three paging
    // managers and registers every observer on viewLifecycleOwner, so the observers are removed
    // with the view.
    private fun bindCommonData() {
        Log.v(TAG, "bindCommonData")

        // bind Adapters
        requireView().skillsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().skillsRecyclerView?.adapter = skillAdapter

        requireView().InterestsActivityRecyclerView.layoutManager =
            FlexboxLayoutManager(context)
        requireView().InterestsActivityRecyclerView.adapter = interestAdapter
        // Skills adapter observers
        profileViewModel.getSkillsLiveData.observe(viewLifecycleOwner, Observer {
            // First step of the skill chain: only a non-empty category list is kept and triggers
            // getUserSkills. An error or an empty list stops the chain and leaves the skills
            // section as it is.
            if (it?.throwable == null) {
                if (!it.data.isNullOrEmpty()) {
                    skillList = it.data
                    profileViewModel.getUserSkills(userIdToDisplay!!)
                    return@Observer
                }
            }
        })
        //garage
        requireView().garageRecyclerView2.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        carsPaging = object : PagingManager<NewCar>(
            requireContext(),
            requireView().garageRecyclerView2,
            0,
            carAdapter
        ) {
            // PagingManager calls this with the offset and page size; storing start first lets the
            // observer know which page the answer belongs to.
            override fun loadPage(start: Int, size: Int) {
                carsPageStart = start
                motorShowViewModel.getUserCars(start, size,userIdToDisplay)
            }
        }
        carsPaging.setEmptyText("No more Cars")
        requireView().garageRecyclerView2.adapter = carAdapter

        motorShowViewModel.getUserCarsLiveData.observe(viewLifecycleOwner, Observer {
            // Every result is handed to the paging manager. An empty or failed first page hides
            // the garage and, on the own profile, offers the add-car entry instead.
            if (it?.throwable == null && it.data?.results?.isNullOrEmpty() == false) {
                carsPaging.pageLoaded(it.data)
                requireView().garageRecyclerView2.visibility = View.VISIBLE
                requireView().buttonMyGarage.visibility = View.VISIBLE
                requireView().myGarageTV.visibility = View.VISIBLE
                requireView().addGarageSection2.visibility = View.GONE
                return@Observer
            } else {
                // Example: start 0 with no cars hides the whole garage block; a later start with
                // no cars keeps the loaded rows and only hands the result and its start offset to
                // the pager.
                carsPaging.pageLoaded(it?.data, carsPageStart)
                if (carsPageStart == 0) {
                    requireView().blockGarage.visibility = View.GONE
                    requireView().garageRecyclerView2.visibility = View.GONE
                    requireView().buttonMyGarage.visibility = View.GONE
                    if (myProfile) {
                        requireView().addGarageSection2.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Opens the full garage for the displayed user, whether own or other.
        requireView().buttonMyGarage.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("USER_ID", userIdToDisplay!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_profileGarageFragment, bundle)
        }

        //events
        requireView().eventsActivityRecyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        eventPaging = object : PagingManager<NewEvent>(
            requireContext(),
            requireView().eventsActivityRecyclerView,
            0,
            eventAdapter
        ) {
            // Loads events filtered by the displayed user, with start and size as the paging
            // window; the other filter fields stay null.
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "loadpage $start, $size")
                profileViewModel.getUserEvents(
                    EventFilter(
                        null, userIdToDisplay, null, null,
                        null, null, null, null, start, size
                    ), userIdToDisplay!!
                )
            }
        }
        eventPaging.setEmptyText(resources.getString(R.string.empty_list_events))
        requireView().eventsActivityRecyclerView.adapter = eventAdapter

        // A non-null results list, even an empty one, shows the section and goes to the pager. An
        // error hides the whole section, including rows already loaded, and passes null to the
        // pager.
        profileViewModel.getUserEventsLiveData.observe(viewLifecycleOwner, Observer {
            if (it?.throwable == null && it.data?.results != null) {
                requireView().eventBlock.visibility = View.VISIBLE
                requireView().eventsActivityRecyclerView.visibility = View.VISIBLE
                eventPaging.pageLoaded(it.data)
            } else {
                requireView().eventBlock.visibility = View.GONE
                requireView().eventsActivityRecyclerView.visibility = View.GONE
                eventPaging.pageLoaded(null)
            }
        })
        // Patch user interaction to Event
        eventViewModel.patchUserActionToEventLiveData.observe(viewLifecycleOwner, Observer {
            // Refreshes the row from currEvent, not from the response, so the row shows the
            // userAction the action handler set locally.
            if (it?.throwable == null) {
                currEvent?.let {
                    eventAdapter.updateItemById(it)
                }
            }
        })

        // Group
        requireView().groupRecycleView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        groupsPaging = object : PagingManager<NewGroup>(
            requireContext(),
            requireView().groupRecycleView,
            0,
            groupProfileAdapter
        ) {
            // Pages the displayed user's groups by offset and limit; the location and radius
            // arguments are fixed values here.
            override fun loadPage(start: Int, size: Int) {
                groupViewModel.getUserGroups(
                    "",
                    userIdRequester = userIdToDisplay,
                    hashtags = null,
                    interests = null,
                    limit = size, offset = start,
                    userId = session.userId.toInt(),
                    lat = 1,
                    lon = 1,
                    popularity = false,
                    radius = 1000
                )
            }
        }
        groupsPaging.setEmptyText("No more Groups")
        requireView().groupRecycleView.adapter = groupProfileAdapter

        // Same visibility rules as the events observer: any error hides the group block and passes
        // null to the pager.
        groupViewModel.getUserGroupsLiveData.observe(viewLifecycleOwner, Observer {
            if (it?.throwable == null && it.data?.results != null) {
                requireView().blockGroups.visibility = View.VISIBLE
                requireView().groupRecycleView.visibility = View.VISIBLE
                groupsPaging.pageLoaded(it.data)
            } else {
                requireView().blockGroups.visibility = View.GONE
                requireView().groupRecycleView.visibility = View.GONE
                groupsPaging.pageLoaded(null)
            }
        })
        // Reports the outcome of the join request sent by onAddGroup; the group list itself is not
        // reloaded here.
        groupViewModel.joinGroupLiveData.observe(viewLifecycleOwner, Observer {
            if (it?.throwable == null) {
                showCustomSnackbar(
                    getString(
                        R.string.join_a_group),
                    getString(R.string.v_success_join_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_join_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
        // Skills
        profileViewModel.getUserSkillsLiveData.observe(viewLifecycleOwner, Observer {
            // Second step of the skill chain: updateHashMap groups the user's skills into
            // skillList and trims it to categories that have skills, then the adapter shows them.
            // With no skills the section stays hidden and only the own profile shows the add
            // entry.
            if (it?.throwable == null && !it.data.isNullOrEmpty()) {
                requireView().blockSkills.visibility = View.VISIBLE
                requireView().skillsRecyclerView.visibility = View.VISIBLE
                requireView().addSkillSection.visibility = View.GONE
                updateHashMap(it.data)
                skillAdapter.clearAllItem()
                skillAdapter.setItems(skillList, 1)
            } else {
                requireView().blockSkills.visibility = View.GONE
                requireView().skillsRecyclerView.visibility = View.GONE
                requireView().addSkillSection.visibility = View.GONE
                if (myProfile) {
                    requireView().addSkillSection.visibility = View.VISIBLE
                }
            }
        })
        // manage Interests
        profileViewModel.getInterestsLiveData.observe(viewLifecycleOwner, Observer {
            // Fills the sheet with every interest, then marks the ones the profile already has; an
            // error only shows a snackbar.
            if (it?.throwable == null && it.data != null) {
                allInterestAdapter.clearAllItem()
                allInterestAdapter.setItems(it.data, 1)
                allAdapterCheck(allInterestAdapter)
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_interests),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
        // Errors are ignored here. A non-empty list is copied so the own profile can append a
        // trailing entry with id -1; an empty list hides the section and shows the add entry only
        // on the own profile.
        profileViewModel.getUserInterestsLiveData.observe(viewLifecycleOwner, Observer {
            if (it?.throwable == null) {
                if (!it.data.isNullOrEmpty()) {
                    var fullInterestList: MutableList<Interest> = it.data.toMutableList()
                    if (myProfile) {
                        fullInterestList.add(Interest(-1, "Edit Interests", false, true))
                    }
                    requireView().addInterestSection.visibility = View.GONE
                    requireView().interestsSection.visibility = View.VISIBLE
                    interestAdapter.clearAllItem()
                    interestAdapter.setItems(fullInterestList, 1)
                    interestAdapter.notifyDataSetChanged()
                } else {
                    requireView().interestsSection.visibility = View.GONE
                    requireView().addInterestSection.visibility = if (myProfile) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        })
        profileViewModel.deleteInterestLiveData.observe(viewLifecycleOwner, Observer {
            if (it?.throwable == null) {
                // The flag is read when the result arrives, so positionItemToUpdate counts as a
                // sheet row while the sheet is open and as a profile chip otherwise.
                if (interestBottomSheetIsShowing) {
                    // Inside the sheet the row stays and only loses its added mark; the profile
                    // list is refreshed by reloading the user's interests.
                    allInterestAdapter.getItem(positionItemToUpdate!!).addedToUser = false
                    allInterestAdapter.notifyItemChanged(positionItemToUpdate!!)
                    userIdToDisplay?.let {
                        profileViewModel.getUserInterests(it)
                    }
                } else {
                    // Outside the sheet the chip is removed directly. When eraseItem returns true,
                    // showInterests(false, null) hides the section and, on the own profile, shows
                    // the add entry.
                    if (interestAdapter.eraseItem(positionItemToUpdate!!)) {
                        showInterests(false, null)
                    }
                }
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_remove_interest_from),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
                // Cleared only on failure; success leaves the position set until the next tap.
                positionItemToUpdate = null
            }
        })
        profileViewModel.addInterestLiveData.observe(viewLifecycleOwner, Observer {
            if (it?.throwable == null) {
                // In this class an add request is sent only from the sheet, so the position refers
                // to allInterestAdapter.
                allInterestAdapter.getItem(positionItemToUpdate!!).addedToUser = true
                allInterestAdapter.notifyItemChanged(positionItemToUpdate!!)
                userIdToDisplay?.let {
                    profileViewModel.getUserInterests(it)
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_add_interest_to),
                    Toast.LENGTH_LONG
                ).show()
                positionItemToUpdate = null
            }
        })
    }

    // onAddGroup asks to join through groupViewModel, and the joinGroup observer shows the result.
    // onClick opens the group screen with the id under groupId.
    private val groupItemClick =
        object : OnRecycleItemClick<NewGroup>, GroupProfileAdapter.GroupProfileActionListener {
            override fun onAddGroup(group: NewGroup) {
                group.id?.let {
                    groupViewModel.joinGroup(it.toInt())
                }
            }

            override fun onClick(t: NewGroup, view: View) {
                val bundle = Bundle()
                t?.id?.let { bundle.putInt("groupId", it.toInt()) }
                Navigation.findNavController(requireView())
                    .navigate(R.id.groupDetailsFragment, bundle)
            }
        }

    // Groups the user's skills by category and attaches them to skillList. Example: skills A and B
    // in category 3 and C in category 5, with categories 3, 5 and 7, give 3 two skills, 5 one and
    // 7 none, so category 7 is removed from skillList.
    private fun updateHashMap(data: List<NewSkill>) {
        categorySkillsHashMap.clear()
        data.forEach { skill ->
            skill.skillType?.let {
                // Skills with a null skillType are skipped. Each kept skill is stored as a new
                // NewSkill built from its id, skillType, level and insertDate.
                if (categorySkillsHashMap.containsKey(skill.skillType.categoryId)) {
                    categorySkillsHashMap[skill.skillType.categoryId]?.add(
                        NewSkill(
                            skill.id,
                            skill.skillType,
                            skill.level,
                            skill.insertDate
                        )
                    )
                } else {
                    categorySkillsHashMap[skill.skillType.categoryId!!] = mutableListOf(
                        NewSkill(
                            skill.id,
                            skill.skillType,
                            skill.level,
                            skill.insertDate
                        )
                    )
                }
            }
        }
        // Attaches each category's list and its count, using an empty list when the map has no
        // entry; categories whose count is 0 are then dropped.
        skillList?.forEach {
            val skillsListSkill = categorySkillsHashMap[it.id]
            val listSkills = skillsListSkill ?: arrayListOf()
            it.listSkills = listSkills
            it.totalSkills = listSkills.size
        }
        skillList = skillList?.filter {
            it.totalSkills > 0
        }
    }

    // Common wiring first, then the click handlers and texts that differ between the own and
    // another user's profile.
    override fun bindData() {
        Log.v(TAG, "bindData")
        bindCommonData()
        if (myProfile) {
            bindDataOwnProfile()
        } else {
            bindDataSpectatorProfile()
        }
    }

    // Wires the entries only the own profile shows: add car, the interest sheet, and the
    // all-skills screen. The all-skills screen is also reachable from buttonSkills, and both pass
    // the displayed user id under TYPE_USER_ID.
    fun bindDataOwnProfile() {
        Log.v(TAG, "bindDataMyProfile")
        requireView().addGarageSection2.setOnClickListener {
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carCreateFragment)
        }

        requireView().addInterestSection.setOnClickListener {
            displayInterestBottomSheet()
        }

        requireView().addSkillSection.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(TYPE_USER_ID, userIdToDisplay!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_profile_all_skills, bundle)
        }

        requireView().buttonSkills.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(TYPE_USER_ID, userIdToDisplay!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_profile_all_skills, bundle)
        }
    }

    // Hides the add-skill entry, keeps the all-skills button for browsing the other user's skills,
    // and swaps the garage title text.
    fun bindDataSpectatorProfile() {
        Log.v(TAG, "bindDataOtherProfile")
        requireView().addSkillSection.visibility = View.GONE
        requireView().buttonSkills.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(TYPE_USER_ID, userIdToDisplay!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_profile_all_skills, bundle)
        }
        requireView().myGarageTV.text = getString(R.string.garage)
    }

    // The flag is cleared here before the dialog is dismissed. fillData
    // then reloads interests and skills and restarts all three paging lists, so the profile shows
    // the interests changed in the sheet.
    fun closeInterestBottomSheet() {
        interestBottomSheetIsShowing = false
        interestBottomSheetDialog!!.dismiss()
        fillData()
    }

    // Like the interest sheet, the flag is reset here.
    fun closeSkillBottomSheet() {
        skillBottomSheetIsShowing = false
        skillBottomSheetDialog!!.dismiss()
    }

    // Builds a new dialog on each call. getInterests is requested after show; its observer fills
    // allInterestAdapter, which is attached to the sheet's list here.
    fun displayInterestBottomSheet() {
        interestBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.fragment_profile_complete_interests, null)
        interestBottomSheetDialog?.setContentView(view)
        interestBottomSheetDialog?.show()
        // From here on onClick treats interest taps as sheet toggles. closeInterestBottomSheet
        // clears the flag before dismissing, and the dismiss listener below clears it for back or
        // outside taps.
        interestBottomSheetIsShowing = true
        interestBottomSheetDialog!!.doneButton.setOnClickListener {
            closeInterestBottomSheet()
        }
        profileViewModel.getInterests()
        interestBottomSheetDialog!!.interestRecycleView.layoutManager = FlexboxLayoutManager(context)
        interestBottomSheetDialog!!.interestRecycleView.adapter = allInterestAdapter
        // Closing the sheet this way skips fillData, so the profile list keeps what the add and
        // delete observers already reloaded.
        interestBottomSheetDialog!!.setOnDismissListener {
            interestBottomSheetIsShowing = false
        }
    }

    // Shows one category's skills in a two-column grid with a count, a title and an icon picked
    // from the category name. Each call builds a new dialog but refills the shared
    // skillCategoryDetailsAdapter.
    fun displaySkillBottomSheet(t: SkillCategories) {
        skillBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.botomsheet_profile_single_skill, null)
        skillBottomSheetDialog?.setContentView(view)
        skillBottomSheetDialog?.show()
        skillBottomSheetIsShowing = true
        skillCategoryDetailsAdapter.clearAllItem()
        // Copies each skill's level into its skillType, because the adapter receives only the
        // skillTypes.
        t.listSkills!!.forEach {
            it.skillType?.skillLevel = it.level!!
        }
        skillCategoryDetailsAdapter.setItems(t.listSkills!!.map { it.skillType!! }, 1)
        skillCategoryDetailsAdapter.notifyDataSetChanged()
        skillBottomSheetDialog!!.skillTitle.text = getString(R.string.skill, t.name)
        // totalSkills was set by updateHashMap to the size of listSkills.
        skillBottomSheetDialog!!.skillNumber.text = t.totalSkills.toString()
        skillBottomSheetDialog!!.rvSkilltypes.layoutManager =
            GridLayoutManager(
                context,
                2
            )
        // A fresh RecyclerView is inflated with every dialog, so the two dividers are added once
        // per sheet and draw lines along both axes of the grid.
        val dividerItemDecorationhoriz =
            DividerItemDecoration(skillBottomSheetDialog!!.rvSkilltypes.context, RecyclerView.VERTICAL)
        val dividerItemDecorationvert =
            DividerItemDecoration(skillBottomSheetDialog!!.rvSkilltypes.context, RecyclerView.HORIZONTAL)
        skillBottomSheetDialog!!.rvSkilltypes.addItemDecoration(dividerItemDecorationvert)
        skillBottomSheetDialog!!.rvSkilltypes.addItemDecoration(dividerItemDecorationhoriz)
        skillBottomSheetDialog!!.rvSkilltypes.adapter = skillCategoryDetailsAdapter
        // The category name, upper-cased with Locale.ROOT so the result does not depend on the
        // device language, is compared with the SkillIcons enum names. Example: Engine becomes
        // ENGINE and gets the engine icon; a null or unmatched name falls back to the wheels icon.
        val toSet = when (t.name?.toUpperCase(Locale.ROOT) ?: "") {
            SkillIcons.ELECTRICAL.name -> R.drawable.ic_mod_electical
            SkillIcons.BODYWORK.name -> R.drawable.ic_mod_drivetrain
            SkillIcons.INTERIOR.name -> R.drawable.ic_mod_interior
            SkillIcons.ENGINE.name -> R.drawable.ic_mod_engine
            SkillIcons.FUEL_SYSTEM.name -> R.drawable.ic_mod_fuel_system
            SkillIcons.GEARBOX.name -> R.drawable.ic_mod_transmission
            SkillIcons.EXHAUST.name -> R.drawable.ic_mod_exhaust
            SkillIcons.SUSPENSION.name -> R.drawable.ic_mod_suspension
            SkillIcons.BRAKES.name -> R.drawable.ic_mod_brakes
            SkillIcons.WHEELS.name -> R.drawable.ic_mod_wheels
            else -> R.drawable.ic_mod_wheels
        }
        // Glide loads the chosen drawable into the sheet's icon view and shows the placeholder
        // until it is ready.
        Glide.
            with(skillBottomSheetDialog!!.skill.context).
            load(toSet).
            placeholder(R.drawable.ic_check_black).
            into(skillBottomSheetDialog!!.skill)
    }
    // Without a user id only the paging lists start, because interests and skills need the id. The
    // three paging managers were built in bindCommonData.
    override fun fillData() {
        userIdToDisplay?.let {
            profileViewModel.getUserInterests(it)
            profileViewModel.getSkills()
        }
        groupsPaging.start()
        eventPaging.start()
        carsPaging.start()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_details
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    // Reads the target user before the view exists, so myProfile is settled when the lazy adapters
    // and bindData use it. Bundle.getInt gives 0 for a missing key, and 0 counts as the own
    // profile. Example: with session user 42, argument 42 or 0 gives the own profile with id 42,
    // and argument 7 gives a spectator view of user 7.
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        this.arguments?.let {
            userIdToDisplay = it.getInt(TYPE_USER_ID)
        }
        if (userIdToDisplay == 0 || userIdToDisplay == session.userId
                .toInt()
        ) {
            myProfile = true
            userIdToDisplay = session.userId.toInt()
        }
    }

    companion object {
        /**
         * Bundle key for the user id, read in onAttach and passed to the all-skills screen.
         */
        const val TYPE_USER_ID = "sessionId"
    }

    // With toShow, refills the skill chips from skillList and hides the add entry. Otherwise it
    // hides the section, empties the adapter and shows the add entry only on the own profile.
    fun showSkills(toShow: Boolean, skills: List<NewSkill>?) {
        if (toShow) {
            skillAdapter.clearAllItem()
            skillAdapter.setItems(skillList, 1)
            requireView().addSkillSection.visibility = View.GONE
        } else {
            requireView().skillsRecyclerView.visibility = View.GONE
            requireView().blockSkills.visibility = View.GONE
            skillAdapter.clearAllItem()
            if (myProfile) {
                requireView().addSkillSection.visibility = View.VISIBLE
            }
        }
    }

    // On the own profile an entry with id -1 and special set is appended, and tapping it opens the
    // interest sheet through onClick. When interests is null the adapter receives null.
    fun showInterests(toShow: Boolean, interests: List<Interest>?) {
        if (toShow) {
            requireView().addInterestSection.visibility = View.GONE
            requireView().interestsSection.visibility = View.VISIBLE
            requireView().InterestsActivityRecyclerView.visibility = View.VISIBLE
            interestAdapter.clearAllItem()
            interestAdapter.colorId = R.drawable.background_interest_selected_dark
            var fullInterestList =
                if (myProfile) interests?.plus(
                    Interest(
                        -1,
                        "Add interest",
                        special = true
                    )
                ) else interests
            interestAdapter.setItems(fullInterestList, 1)
        } else {
            requireView().interestsSection.visibility = View.GONE
            requireView().InterestsActivityRecyclerView.visibility = View.GONE
            interestAdapter.clearAllItem()
            if (myProfile) {
                requireView().addInterestSection.visibility = View.VISIBLE
            }
        }
    }

    // With the sheet open, a tap toggles the interest on the user: delete if already added,
    // otherwise add. On the own profile, a special chip opens the sheet and any other chip is
    // deleted, and on another user's profile taps do nothing. The position is stored first because
    // the result observers need it.
    override fun onClick(t: Interest, view: View) {
        Log.v(TAG, "onClick Interest")
        if (interestBottomSheetIsShowing) {
            positionItemToUpdate = allInterestAdapter.getAdapterPos(t)
             // The added state comes from the adapter row, which allAdapterCheck and the add and
             // delete observers keep up to date.
             if (allInterestAdapter.getItemAddedState(positionItemToUpdate!!)) {
                t.id?.let {
                    profileViewModel.deleteInterestFromUser(it.toInt())
                }
            } else {
                t.id?.let {
                    profileViewModel.addInterestToUser(it.toInt())
                }
            }
        } else if (myProfile) {
            positionItemToUpdate = interestAdapter.getAdapterPos(t)
            if (t.special == true) {
                displayInterestBottomSheet()
            } else {
                t.id?.let {
                    profileViewModel.deleteInterestFromUser(it.toInt())
                }
            }
        }
    }
}
