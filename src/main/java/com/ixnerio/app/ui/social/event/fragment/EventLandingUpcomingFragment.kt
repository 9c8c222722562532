/*
 * Shows three horizontal lists of upcoming events (the user's own, nearby and recommended), each
 * paged by its own PagingManager that builds an EventFilter and asks a view model for a page. Each
 * request's result comes back through a LiveData observer, which hands the page to the same
 * manager with pageLoaded and switches between the list and its empty text. bindData must run
 * before fillData, because it creates the lateinit paging managers and registers the observers
 * that fillData's requests answer to. The recommended list waits on the user's interests: fillData
 * requests them, and only the interests observer stores their ids and starts that list's paging.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

/**
 * Bridges adapter clicks to the supplied eventListener; eventFilter, when not null, replaces the
 * default location-based filter for all three lists.
 */
class EventLandingUpcomingFragment(var eventListener: EventListener, var eventFilter: EventFilter?) : BaseFragment(), EventAdapter.EventActionListener {
    val TAG = "Thd/EvtLndUpComFr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, because requireActivity only works once the fragment is attached; all three adapters
     * are built the same way and differ only in which list they serve.
     */
    private val myEventsAdapter : EventAdapter by lazy {
        EventAdapter(requireActivity(), this, false)
    }

    private val nearEventAdapter : EventAdapter by lazy {
        EventAdapter(requireActivity(), this, false)
    }

    private val recommendedEventAdapter : EventAdapter by lazy {
        EventAdapter(requireActivity(), this, false)
    }

    lateinit var myEventsPaging: PagingManager<NewEvent>
    lateinit var nearEventsPaging: PagingManager<NewEvent>
    lateinit var recommendedEventsPaging: PagingManager<NewEvent>

    /**
     * Both view models are scoped to this fragment, so their LiveData lives as long as the
     * fragment and is shared by the paging managers and observers below.
     */
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Stays null until the interests observer fills it, so the recommended list is never started
     * without it.
     */
    private var interestsForRecommended:List<Int> ? = null

    override fun inject(fragmentComponent: FragmentComponent) {
        this.component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_event_landing_upcoming
    }

    /**
     * Wires each list in three steps: a horizontal LinearLayoutManager, a PagingManager whose
     * loadPage builds the request, and then the observers that pass results back to that manager.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")

        val rvMyEvents = requireView().findViewById<RecyclerView>(R.id.rvMyEvents)
        rvMyEvents.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        myEventsPaging = object : PagingManager<NewEvent>(requireContext(), rvMyEvents, 0, myEventsAdapter) {
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "upcoming loadpage $start, $size")
                // When eventFilter is set, this same object is reused by my events and near by, and
                // each loadPage overwrites its offset and limit before sending it.
                val filter = eventFilter ?: EventFilter()
                if (eventFilter == null){
                    if(session.newUser?.address?.geolocation?.latitude != "null"){
                        filter.lat = (session.newUser?.address?.geolocation?.latitude ?: "0.0").toDouble()
                        filter.lon = (session.newUser?.address?.geolocation?.longitude ?: "0.0").toDouble()
                        // The radius is set only together with a location; without one, the filter
                        // goes out with just offset and limit.
                        filter.radius = 10000
                    }
                }
                // For example, loadPage(20, 10) requests items 20 to 29 of the user's events.
                filter.offset = start
                filter.limit = size
                profileViewModel.getUserEvents(filter, session.userId.toInt())
            }
        }
        myEventsPaging.setEmptyText(resources.getString(R.string.empty_list_events))

        val rvNearBy = requireView().findViewById<RecyclerView>(R.id.rvNearBy)
        rvNearBy.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        nearEventsPaging = object : PagingManager<NewEvent>(requireContext(), rvNearBy, 0, nearEventAdapter) {
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "near loadpage $start, $size")
                // Same filter logic as the user's events, but the result arrives through
                // getNearEventsLiveData instead.
                val filter = eventFilter ?: EventFilter()
                if (eventFilter == null){
                    if(session.newUser?.address?.geolocation?.latitude != "null"){
                        filter.lat = (session.newUser?.address?.geolocation?.latitude ?: "0").toDouble()
                        filter.lon = (session.newUser?.address?.geolocation?.longitude ?: "0").toDouble()
                        filter.radius = 10000
                    }
                }
                filter.offset = start
                filter.limit = size
                eventViewModel.getNearEvents(filter)
            }
        }
        nearEventsPaging.setEmptyText(resources.getString(R.string.empty_list_events))

        val rvRecommended = requireView().findViewById<RecyclerView>(R.id.rvRecommended)
        rvRecommended.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recommendedEventsPaging = object : PagingManager<NewEvent>(requireContext(), rvRecommended, 0, recommendedEventAdapter) {
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "recommended loadpage $start, $size")
                // A copy, so the interests set below stay out of the other two lists' requests.
                val filter = eventFilter?.copy() ?: EventFilter()
                filter.offset = start
                filter.limit = size
                // Set on every page, so later pages keep the interest ids stored when paging
                // started.
                filter.interests = interestsForRecommended
                eventViewModel.getRecommendedEvents(filter)
            }
        }
        recommendedEventsPaging.setEmptyText(resources.getString(R.string.empty_list_events))

        // An error and an empty page are treated the same way: pageLoaded(null) tells the manager
        // nothing came back, and the empty text replaces the list.
        eventViewModel.getNearEventsLiveData.observe(viewLifecycleOwner, Observer { events: NewDataWrapper<Page<NewEvent>> ->
            if (events.throwable != null || events.data?.results.isNullOrEmpty()) {
                nearEventsPaging.pageLoaded(null)
                requireView().findViewById<TextView>(R.id.emptyListNearBy).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvNearBy).visibility = View.GONE
            } else {
                nearEventsPaging.pageLoaded(events.data)
                requireView().findViewById<RecyclerView>(R.id.rvNearBy).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.emptyListNearBy).visibility = View.GONE
            }
        })

        // Same handling as the nearby observer, for the user's events requested through
        // profileViewModel.
        profileViewModel.getUserEventsLiveData.observe(viewLifecycleOwner, Observer { events: NewDataWrapper<Page<NewEvent>> ->
            if (events.throwable != null || events.data?.results.isNullOrEmpty() ) {
                myEventsPaging.pageLoaded(null)
                requireView().findViewById<RecyclerView>(R.id.rvMyEvents).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.emptyListMyEvents).visibility = View.VISIBLE
            } else {
                myEventsPaging.pageLoaded(events.data)
                requireView().findViewById<RecyclerView>(R.id.rvMyEvents).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.emptyListMyEvents).visibility = View.GONE
            }
        })

        // Resets the empty text before showing it; on success it leaves visibility alone, because
        // the interests observer already showed the list before paging started.
        eventViewModel.getRecommendedEventsLiveData.observe(viewLifecycleOwner, Observer { events: NewDataWrapper<Page<NewEvent>> ->
            if (events.throwable != null || events.data?.results.isNullOrEmpty()) {
                recommendedEventsPaging.pageLoaded(null)
                requireView().findViewById<TextView>(R.id.emptyListRecommended).text = getString(R.string.empty_list_events)
                requireView().findViewById<TextView>(R.id.emptyListRecommended).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvRecommended).visibility = View.GONE
            } else {
                recommendedEventsPaging.pageLoaded(events.data)
            }
        })

        // Decides whether the recommended list loads at all: an error or no interests ends its
        // paging with pageLoaded(null), and only a non-empty list starts paging.
        profileViewModel.getUserInterestsLiveData.observe(viewLifecycleOwner, Observer { interests ->
            when {
                interests.throwable != null -> {
                    recommendedEventsPaging.pageLoaded(null)
                    // Only the empty text is changed here; the list's visibility stays as it was.
                    requireView().findViewById<TextView>(R.id.emptyListRecommended).visibility = View.VISIBLE
                }
                interests.data.isNullOrEmpty() -> {
                    recommendedEventsPaging.pageLoaded(null)
                    requireView().findViewById<RecyclerView>(R.id.rvRecommended).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.emptyListRecommended).visibility = View.VISIBLE
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.emptyListRecommended).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvRecommended).visibility = View.VISIBLE
                    // Every interest must have an id, because !! throws NullPointerException on a
                    // null one.
                    interestsForRecommended = interests.data.map { it.id!! }
                    recommendedEventsPaging.start()
                }
            }
        })
    }

    /**
     * The user's events and nearby events start at once, and the recommended list starts later
     * from the interests observer. Calling this again, as onRefresh does, calls start on the same
     * managers.
     */
    override fun fillData() {
        Log.v(TAG, "fillData")
        profileViewModel.getUserInterests(session.userId.toInt())

        myEventsPaging.start()
        nearEventsPaging.start()
    }

    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        eventListener.onClick(t, view)
    }


    /**
     * Reloads every list through fillData and then hides the loader without waiting for any
     * results.
     */
    fun onRefresh() {
        fillData()
        hideLoader()
    }

    override fun onActionEvent(event: NewEvent, position: Int, view: View) {
        Log.v(TAG, "onActionEvent")
        // Any list other than my events or nearby is treated as the recommended list
        val eventAdapter = when ((view.parent as RecyclerView).id) {
            R.id.rvMyEvents -> myEventsAdapter
            R.id.rvNearBy -> nearEventAdapter
            else -> recommendedEventAdapter
        }
        eventListener.onActionEvent(event, eventAdapter)
    }


    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        eventListener.onShare(event)
    }

    /**
     * Passes the changed event to all three adapters, since the same event can appear in more than
     * one list.
     */
    fun refreshRecycleViews(event: NewEvent) {
        myEventsAdapter.updateItemById(event)
        nearEventAdapter.updateItemById(event)
        recommendedEventAdapter.updateItemById(event)
    }
}
