/*
 * Hosts the events landing screen: a ViewPager of four child event lists (upcoming, week, saved,
 * past) under tabs, with toolbar buttons that open the search, filter, calendar filter and
 * create-event screens. Arguments read in onAttach set the filter given to three of the children,
 * the filter button's icon and the starting tab. The child lists call back here as their
 * EventListener, and onActionEvent keeps the chosen event and its adapter. The action sheet then
 * reports the user's choice, which is written onto that event and sent through the view model.
 * When the view model reports success, refreshView redraws the affected list.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserActionTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.utils.CalendarBottomSheet
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.toCalendar

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Implements both listener interfaces, so the child lists and the action sheet report to the same
 * instance, and currEvent and adapter carry state from one callback to the next.
 */
class EventLandingFragment : BaseFragment(), EventListener, EventActionsBottomSheet.EventActionActionListener {

    override fun createLayout(): Int = R.layout.fragment_event_landing
    val TAG: String = "Thd/EventsLndFr"
    /**
     * Lazy, so viewModelFactory is already injected when first read, and scoped to this fragment
     * by passing this to ViewModelProvider.
     */
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built only on the first bindData call and reused after that, so the four child fragment
     * instances stay the same across later bindData calls.
     */
    internal lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    private var eventFilter: EventFilter? = null
    private lateinit var calendarBottomSheet: CalendarBottomSheet
    private var fromDate: Date? = null
    private var toDate: Date? = null
    private var fromDateChanged: Boolean = false
    private var toDateChanged: Boolean = false
    /**
     * Set by onActionEvent and read by the action callbacks and refreshView; it stays null until
     * an action is first requested for an event.
     */
    var currEvent: NewEvent? = null
    private var adapter: EventAdapter? = null
    var eventActionsBottomSheet: EventActionsBottomSheet? = null
    private var appliedFilter = false
    private var pagerPosition : Int? = null

    companion object {
        const val BUNDLE_APPLY_FILTER = "APPLY_FILTER"
        const val PAGER_POSITION = "PAGER_POSITION"
        const val BUNDLE_EVENT_FILTER = "EVENT_FILTER"
    }
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // The filter is replaced only when the argument is present; otherwise it keeps its current
        // value.
        arguments?.getParcelable<EventFilter>(BUNDLE_EVENT_FILTER)?.let { eventFilter = it }
        // When arguments exist, getBoolean gives false for a missing key; appliedFilter is left
        // unchanged only when there are no arguments at all.
        arguments?.getBoolean(BUNDLE_APPLY_FILTER).also { if (it != null) { appliedFilter = it } }
        // Missing arguments or a missing key both give 0, the upcoming tab, so the non-null
        // assertion in bindData cannot fail once onAttach has run.
        pagerPosition = arguments?.getInt(PAGER_POSITION) ?: 0
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        if(!this::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager, arrayOf<Fragment>(
                    EventLandingUpcomingFragment(this, eventFilter),
                    EventLandingWeekFragment(this, eventFilter),
                    EventLandingSavedFragment(this),
                    EventLandingPastFragment(this, eventFilter)
                )
            );
            // One title is expected for each page, in the same order as the four fragments above.
            fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.eventLandingSections));
        }
        if (appliedFilter){
            //change the icon of filter button
            requireView().findViewById<MaterialButton>(R.id.btn_filter).setIconResource(R.drawable.ic_button_icon_filter_dot)
        }
        else{
            requireView().findViewById<MaterialButton>(R.id.btn_filter).setIconResource(R.drawable.ntd_ic_filter_new)
        }
        requireView().findViewById<MaterialButton>(R.id.btn_search_events).setOnClickListener{
            Navigation.findNavController(requireView()).navigate(R.id.dest_searchEvents)
        }

        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerEventList)

        viewPager.adapter = fragmentPagerAdapter

        // The page is set before the TabLayout is linked, so the selected tab matches the page on
        // first display.
        viewPager.currentItem = pagerPosition!!
        requireView().findViewById<TabLayout>(R.id.tabLayoutEvents).setupWithViewPager(viewPager)
        toolbar.setToolbar (requireView().findViewById(R.id.toolbarMessage));
        toolbar.setToolbarTitle (R.string.events);

        requireView().findViewById<MaterialButton>(R.id.btn_filter).setOnClickListener{
            navigateToFilterScreen()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_add).setOnClickListener {
            navigateToCreateEventScreen()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_calendar).setOnClickListener {
            navigateToFilterScreenWithCalendar()
        }

        // The observer is tied to the view's lifecycle, so it is removed along with the view. Only
        // a result without a throwable triggers a refresh; on failure the userAction already set
        // on currEvent stays as it is.
        eventViewModel.patchUserActionToEventLiveData.observe(viewLifecycleOwner) {
            if (it.throwable == null){
                refreshView()
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    fun navigateToCreateEventScreen() {
        Log.v(TAG, "navigateToCreateEventScreen")
        Navigation.findNavController(requireView()).navigate(R.id.dest_createEventFragment)
    }

    fun navigateToFilterScreen() {
        Log.v(TAG, "navigateToFilterScreen")
        val bundle = Bundle()
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerEventList)
        // The current tab index is passed to the filter screen under the key POSITION.
        bundle.putInt("POSITION", viewPager.currentItem);
        Navigation.findNavController(requireView()).navigate(R.id.dest_filterEventsFragment,bundle)
    }

    fun navigateToFilterScreenWithCalendar() {
        val bundle = Bundle()
        // The bundle matches the one in navigateToFilterScreen, with the OPEN_CALENDAR flag added.
        bundle.putBoolean("OPEN_CALENDAR", true);
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerEventList)
        bundle.putInt("POSITION", viewPager.currentItem);
        Navigation.findNavController(requireView()).navigate(R.id.dest_filterEventsFragment, bundle)
    }

    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        val bundle = Bundle()
        // The event screen gets the id under the key eventId. An event with a null id throws here.
        bundle.putInt("eventId", t.id!!);
        Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment,bundle)
    }

    override fun onActionEvent(event: NewEvent, adapter: EventAdapter) {
        Log.v(TAG, "onActionEvent")
        currEvent = event
        this.adapter = adapter
        val currentDate = Calendar.getInstance()
        // endDateTime is read as epoch milliseconds; a missing end time counts as not passed. For
        // example, 1700000000000 becomes a Date in November 2023 (UTC).
        val parsedDate = currEvent?.endDateTime?.toLong()

        // The sheet is not offered for a finished event. For example, if the end time falls one
        // hour before now, the current Calendar compares greater, so the toast is shown and the
        // method returns.
        if (parsedDate != null && currentDate > Date(parsedDate).toCalendar()) {
            Toast.makeText(requireContext(), getString(R.string.this_event_already_finished), Toast.LENGTH_LONG).show()
            return
        }

        // The sheet gets this fragment as its listener, so the user's choice comes back through
        // onInterested, onGoing or onNotGoing.
        eventActionsBottomSheet = EventActionsBottomSheet(this)
        eventActionsBottomSheet!!.show(parentFragmentManager, "origin")
    }


    fun refreshView(){
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerEventList)
        val pagerPosition = viewPager.currentItem
        // Page 0 is the upcoming list. instantiateItem returns the fragment for the current page,
        // and the cast assumes it is EventLandingUpcomingFragment, which then refreshes its own
        // lists with the changed event.
        if (pagerPosition == 0){
            val fragment = (requireView().findViewById<ViewPager>(R.id.viewPagerEventList).adapter?.instantiateItem(requireView().findViewById<ViewPager>(R.id.viewPagerEventList), requireView().findViewById<ViewPager>(R.id.viewPagerEventList).currentItem)) as EventLandingUpcomingFragment
            currEvent?.let { fragment.refreshRecycleViews(it) }
        }
        else {
            // The other pages use the adapter saved by onActionEvent, which updates the item whose
            // id matches the changed event.
            currEvent?.let { adapter?.updateItemById(it) }
        }
    }

    override fun fillData() {
    }

    override fun onInterested() {
        // The action is set on the local event before the request goes out, so the refresh that
        // follows a successful reply shows the new state.
        currEvent?.userAction = UserActionTypeEnum.INTERESTED.toString()
        // The request is sent only when the event has an id. The sheet is dismissed either way.
        currEvent!!.id?.let { eventViewModel.patchUserActionToEvent(it.toInt(),
            session.userId.toInt(), UserActionRequestBody(UserActionTypeEnum.INTERESTED.toString(),
                arrayListOf(0), 0)
        ) }
        eventActionsBottomSheet?.dismiss()
    }

    override fun onGoing() {
        currEvent?.userAction = UserActionTypeEnum.GOING.toString()
        currEvent!!.id?.let { eventViewModel.patchUserActionToEvent(it.toInt(),
            session.userId.toInt(), UserActionRequestBody(UserActionTypeEnum.GOING.toString(),
                arrayListOf(0), 0)
        ) }
        eventActionsBottomSheet?.dismiss()
    }

    override fun onNotGoing() {
        currEvent?.userAction = UserActionTypeEnum.NOT_GOING.toString()
        // Here the id is asserted non-null, so an event without an id throws instead of skipping
        // the request as the two callbacks above do.
        eventViewModel.patchUserActionToEvent(currEvent?.id!!,
            session.userId.toInt(), UserActionRequestBody(UserActionTypeEnum.NOT_GOING.toString(),
                arrayListOf(0), 0)
        )
        eventActionsBottomSheet?.dismiss()
    }

    override fun onShare(event: NewEvent) {

        Log.v(TAG, "onShare")
        // A share link is built only for an event that has an id; otherwise nothing happens.
        event.id?.let { onShareLink(requireContext(), it, ShareLinkType.EVENT) }
    }

}
