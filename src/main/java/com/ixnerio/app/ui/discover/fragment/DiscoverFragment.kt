/*
 * Hosts the Discover screen: a tabbed ViewPager of six section fragments with search and filter
 * buttons, plus the action menu for event cards. Arguments read in onAttach set the filters and
 * the starting tab, and bindData then builds the pager and wires the buttons and a ViewModel
 * observer. An event action goes from onActionEvent to the bottom sheet, then to onInterested,
 * onGoing or onNotGoing, which patch through EventViewModel. On success, the observer calls
 * refreshView to push the changed event into the events page.
 */
package com.ixnerio.app.ui.discover.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.DiscoverFilter
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserActionTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.DiscoverMainFragment
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment
import com.ixnerio.app.ui.social.event.fragment.EventListener
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_discover_all.view.*

class DiscoverFragment : BaseFragment(),
    EventListener,
    EventActionsBottomSheet.EventActionActionListener,
    SectionNavigation {
    val TAG = "Thd/Discfr"

    // Set by getComponent().inject(this) in inject(); it must be set before eventViewModel is
    // first read in bindData.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // This default is replaced in onAttach by the BUNDLE_FILTER argument, and becomes null when
    // the fragment has no arguments or no such key.
    var filter: DiscoverFilter? = DiscoverFilter(
        null,
        arrayListOf<Interest>(),
        0.0,
        0.0,
        50
    )

    private var eventFilter: EventFilter? = null

    // The event whose action sheet is open; onActionEvent sets it, and the action callbacks and
    // refreshView read it.
    var currEvent: NewEvent? = null
    private var adapter: EventAdapter? = null
    var eventActionsBottomSheet: EventActionsBottomSheet? = null

    // Built on first access so the injected factory is ready by then; it is scoped to this
    // fragment.
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EventViewModel::class.java]
    }

    private var appliedFilter = false

    // Set in onAttach, so it is non-null by the time bindData unwraps it with !!.
    private var pagerPosition: Int? = null

    // Each tab index matches the order of the fragments array in bindData and the titles in
    // R.array.DiscoverSections, so reordering one needs the others changed too.
    companion object {
        const val GENERAL_POSITION = 0
        const val PEOPLE_POSITION = 1
        const val CARS_POSITION = 2
        const val GROUPS_POSITION = 3
        const val EVENTS_POSITION = 4
        const val POSTS_POSITION = 5

        const val PAGER_POSITION = "PAGER_POSITION"

        const val BUNDLE_FILTER = "BUNDLE_FILTER"
        const val BUNDLE_FILTER_EVENTS = "BUNDLE_FILTER_EVENTS"
    }

    override fun bindData() {
        Log.v(TAG, "bindData")

        bindViews()

        // The adapter field outlives the view, so when the view is recreated the same adapter and
        // page fragments are reused rather than built again.
        if (!this::fragmentPagerAdapter.isInitialized) {
            // first time we are opening the fragment.

            val fragments = arrayOf<Fragment>(
                DiscoverMainFragment(this),
                DiscoverUsersFragment(filter),
                DiscoverCarsFragment(),
                DiscoverGroupsFragment(filter),
                EventLandingUpcomingFragment(this, eventFilter),
                DiscoverPostsFragment()
            )

            fragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
            // Titles are matched to pages by index, so the string array must list the sections in
            // the same order as the fragments array.
            fragmentPagerAdapter.setTitles(resources.getStringArray(R.array.DiscoverSections))
        }

        requireView().viewPagerDiscoverList.adapter = fragmentPagerAdapter

        // The general tab is hidden after the tabs are built, so the user can reach that page only
        // through the starting position or a swipe.
        requireView().tabLayoutDiscover.setupWithViewPager(requireView().viewPagerDiscoverList)

        // Hide the tab.
        requireView().tabLayoutDiscover.getTabAt(
            GENERAL_POSITION
        )?.view!!.visibility = View.GONE

        // When there are no arguments or no PAGER_POSITION key, this is 0, the general page, and
        // the search button is then hidden below. Filter visibility is left as the layout sets it
        // until the first page change.
        requireView().viewPagerDiscoverList.setCurrentItem(pagerPosition!!)

        // disable discover search button for main fragment only
        if (requireView().viewPagerDiscoverList.currentItem == GENERAL_POSITION) {
            requireView().discover_search.visibility = View.GONE
        }

        requireView().viewPagerDiscoverList.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // The buttons are chosen from currentItem: general and cars show only filter,
                // posts shows neither, and people, groups and events show both.
                when (requireView().viewPagerDiscoverList.currentItem) {
                    GENERAL_POSITION -> {
                        requireView().discover_search.visibility = View.GONE
                        requireView().discover_filter.visibility = View.VISIBLE
                    }

                    CARS_POSITION -> {
                        requireView().discover_search.visibility = View.GONE
                        requireView().discover_filter.visibility = View.VISIBLE
                    }
                    POSTS_POSITION -> {
                        requireView().discover_search.visibility = View.GONE
                        requireView().discover_filter.visibility = View.GONE
                    }
                    else -> {
                        requireView().discover_search.visibility = View.VISIBLE
                        requireView().discover_filter.visibility = View.VISIBLE
                    }
                }
            }
        })

        // A patch that ends in an error leaves the list as it was; only a response with no
        // throwable refreshes the events page.
        eventViewModel.patchUserActionToEventLiveData.observe(viewLifecycleOwner, { response ->
            if (response.throwable == null) {
                refreshView()
            }
        })

        requireView().discover_filter.setOnClickListener {
            navigateToFilterScreen(requireView().viewPagerDiscoverList.currentItem)
        }

        requireView().discover_search.setOnClickListener {
            navigateToSearchScreen(requireView().viewPagerDiscoverList.currentItem)
        }


    }

    fun bindViews() {
        getToolbar().setToolbar(requireView().toolbarMessage)
        getToolbar().setToolbarTitle("Discover")
    }

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    // The event must have an id; it is sent to the event detail screen under "eventId".
    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")

        val bundle = Bundle()
        bundle.putInt("eventId", t.id!!)

        Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment, bundle)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_discover_all
    }

    override fun fillData() {

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }


    // The position is put in args, but the navigate call here passes no bundle.
    fun navigateToSearchGroups(position: Int) {

        val args = Bundle()
        args.putInt("PAGE_POSITION", position)
        Navigation.findNavController(requireView()).navigate(R.id.dest_queryGroups)

    }

    fun navigateToSearchEvents(position: Int) {
        val args = Bundle()
        args.putInt("PAGE_POSITION", position)
        Navigation.findNavController(requireView()).navigate(R.id.dest_searchEvents)
    }

    fun navigateToSearchUsers(position: Int) {
        val args = Bundle()
        args.putInt("PAGE_POSITION", position)
        Navigation.findNavController(requireView()).navigate(R.id.dest_discoverSearchPeople)
    }

    fun navigateToFilterGroupsScreen(position: Int) {
        Log.v(TAG, "navigateToFilterScreen")
        val args = Bundle()
        args.putInt("PAGE_POSITION", position)
        Navigation.findNavController(requireView()).navigate(R.id.dest_filterDiscover, args)
    }

    fun navigateToFilterEventsScreen(position: Int) {
        Log.v(TAG, "navigateToFilterScreen")
        val args = Bundle()
        args.putInt("PAGE_POSITION", position)
        Navigation.findNavController(requireView()).navigate(R.id.dist_discoverFilterEvents, args)
    }

    // The local event is marked first, so the row shows the new action when refreshView runs after
    // the patch succeeds. If the event has no id, nothing is sent but the sheet still closes.
    override fun onInterested() {
        currEvent?.userAction = UserActionTypeEnum.INTERESTED.toString()

        // This will trigger a livedata update
        currEvent!!.id?.let {
            eventViewModel.patchUserActionToEvent(
                it, getSession().userId.toInt(),
                UserActionRequestBody(
                    UserActionTypeEnum.INTERESTED.toString(),
                    arrayListOf(
                        0
                    ),
                    0
                )
            )
        }

        eventActionsBottomSheet?.dismiss()
    }

    override fun onGoing() {

        currEvent?.userAction = UserActionTypeEnum.GOING.toString()

        // This will trigger a livedata update
        currEvent!!.id?.let {
            eventViewModel.patchUserActionToEvent(
                it, getSession().userId.toInt(),
                UserActionRequestBody(
                    UserActionTypeEnum.GOING.toString(),
                    arrayListOf(
                        0
                    ),
                    0
                )
            )
        }
        eventActionsBottomSheet?.dismiss()

    }

    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        event.id?.let { onShareLink(requireContext(), it, ShareLinkType.EVENT) }
    }

    // The event and adapter are kept so the sheet's callbacks, which get no arguments, know which
    // event to act on. The sheet goes to the parent fragment manager with this fragment as its
    // listener.
    override fun onActionEvent(event: NewEvent, adapter: EventAdapter) {
        Log.v(TAG, "onActionEvent")

        currEvent = event
        this.adapter = adapter

        eventActionsBottomSheet = EventActionsBottomSheet(this)

        eventActionsBottomSheet!!.show(getParentFragmentManager(), "origin")

    }

    override fun onResume() {
        super.onResume()
    }


    // Setting currentItem fires onPageSelected, which updates the search and filter buttons for
    // the new page.
    override fun navigateToPeople() {
        requireView().viewPagerDiscoverList.currentItem = PEOPLE_POSITION
    }

    override fun navigateToCars() {
        requireView().viewPagerDiscoverList.currentItem = CARS_POSITION
    }

    override fun navigateToPosts() {
        requireView().viewPagerDiscoverList.currentItem = POSTS_POSITION
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)

        filter = this.arguments?.getParcelable(BUNDLE_FILTER)

        eventFilter = this.arguments?.getParcelable(BUNDLE_FILTER_EVENTS)

        // getInt gives 0 for a missing key and the elvis covers missing arguments, so both cases
        // fall back to the general page.
        pagerPosition = this.arguments?.getInt(PAGER_POSITION) ?: GENERAL_POSITION

    }

    // Unlike the other two actions, this one unwraps the id with !!, so an event without an id
    // throws here instead of being skipped.
    override fun onNotGoing() {
        currEvent?.userAction = UserActionTypeEnum.NOT_GOING.toString()

        eventViewModel.patchUserActionToEvent(
            currEvent?.id!!, getSession().userId.toInt(),
            UserActionRequestBody(
                UserActionTypeEnum.NOT_GOING.toString(),
                arrayListOf(
                    0
                ),
                0
            )
        )
        eventActionsBottomSheet?.dismiss()

    }

    // Groups and events have their own search screens. Every other position, people included, goes
    // to the people search; the cars, posts and general pages hide the button, so they never reach
    // this from a click.
    fun navigateToSearchScreen(position: Int) {
        Log.v(TAG, "navigateToSearchScreen")

        when (position) {
            GROUPS_POSITION -> {
                navigateToSearchGroups(position)
            }
            EVENTS_POSITION -> {
                navigateToSearchEvents(position)
            }
            else -> {
                navigateToSearchUsers(position)
            }
        }
    }

    // Only the events page has its own filter screen; every other position opens the shared
    // discover filter and passes its index as PAGE_POSITION.
    fun navigateToFilterScreen(position: Int) {

        when (position) {
            EVENTS_POSITION -> {
                navigateToFilterEventsScreen(position)
            }
            else -> {
                navigateToFilterGroupsScreen(position)
            }
        }
    }

    // The adapter is asked for the page at the current item, and that page is cast to the events
    // fragment. With the sample order, index 4 is EventLandingUpcomingFragment, so this holds
    // while the events tab is showing. The stored event is then passed to that page so it can
    // update its lists.
    fun refreshView() {

        val page: EventLandingUpcomingFragment =
            requireView().viewPagerDiscoverList.adapter?.instantiateItem(
                requireView().viewPagerDiscoverList,
                requireView().viewPagerDiscoverList.currentItem
            ) as EventLandingUpcomingFragment

        currEvent?.let { page.refreshRecycleViews(it) }

    }

}
