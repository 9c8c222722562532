/*
 * Shows events in a horizontal list, loaded page by page for a date window around the current
 * week. loadPage fills an EventFilter with that window and the page's offset and size, then asks
 * EventViewModel for events. It uses either the filter passed in or a fresh one with a radius. The
 * observer on getEventsLiveData hands each result to PagingManager.pageLoaded and shows or hides
 * the list. bindData must run before fillData starts paging, and item actions go to the
 * EventListener.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.utils.paging.PagingManager
import java.util.Calendar
import javax.inject.Inject

class EventLandingWeekFragment(var eventListener: EventListener, var eventFilter: EventFilter?) : BaseFragment(), EventAdapter.EventActionListener {

    val TAG = "Thd/EvtLndWeekFr"
    private val adapter: EventAdapter by lazy { EventAdapter(requireActivity(), this , profile = false) }
    var currEvent: NewEvent? = null
    lateinit var paging: PagingManager<NewEvent>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    override fun createLayout(): Int = R.layout.fragment_event_landing_week

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().findViewById<RecyclerView>(R.id.rvThisWeekEvents).layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        paging = object : PagingManager<NewEvent>(requireContext(), requireView().findViewById(R.id.rvThisWeekEvents), 1, adapter) {
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "loadpage $start, $size")
                // A non-null eventFilter is the caller's own object and is changed in place on
                // every page load.
                if (eventFilter != null) {
                    // date range from this week's Monday to 60 days after this week's Sunday
                    val monday = Calendar.getInstance()
                    // set on DAY_OF_WEEK keeps the current time of day and moves within the week
                    // as the Calendar's locale defines it. In a locale whose week starts on
                    // Sunday, SUNDAY falls before MONDAY.
                    monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    eventFilter!!.startDateTime = monday.time
                    val nextnext = Calendar.getInstance()
                    nextnext.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                    // Adding to DAY_OF_WEEK moves by whole days. With weeks starting Monday and
                    // today Wednesday the 10th, Sunday is the 14th and the end lands 60 days after
                    // the 14th.
                    nextnext.add(Calendar.DAY_OF_WEEK, 60)
                    eventFilter!!.endDateTime = nextnext.time

                    // offset and limit come straight from the start and size PagingManager passes,
                    // so each request asks for the slice PagingManager wants.
                    eventFilter!!.offset = start
                    eventFilter!!.limit = size
                    eventViewModel.getEvents(eventFilter!!)
                } else {
                    // This local filter shadows the eventFilter property, so the property stays
                    // null and a new filter is built on every load.
                    val eventFilter = EventFilter()
                    eventFilter.radius = 10000
                    eventFilter.limit = 10
                    // date range from this week's Monday to 60 days after this week's Sunday
                    val monday = Calendar.getInstance()
                    monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    eventFilter.startDateTime = monday.time
                    val nextnext = Calendar.getInstance()
                    nextnext.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                    nextnext.add(Calendar.DAY_OF_WEEK, 60)
                    eventFilter.endDateTime = nextnext.time
                    eventFilter.offset = start
                    eventFilter.limit = size
                    eventViewModel.getEvents(eventFilter)
                }
            }
        }
        paging.setEmptyText(resources.getString(R.string.empty_list_events))
        paging.addSwipe(requireView().findViewById(R.id.swipeRefresh))
        eventViewModel.getEventsLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null && (it.data?.results?.isNotEmpty()
                            ?: false)) {
                // data cannot be null here because the condition above required a non-empty result
                // list.
                paging.pageLoaded(it.data!!)
                requireView().findViewById<RecyclerView>(R.id.rvThisWeekEvents).visibility = View.VISIBLE
            } else {
                // A failed or empty response hides the list only when no items are shown.
                // pageLoaded still gets null.
                paging.pageLoaded(null)
                if (adapter.itemCount == 0) {
                    requireView().findViewById<RecyclerView>(R.id.rvThisWeekEvents).visibility = View.GONE
                }
            }
        })
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        paging.start()
    }

    override fun onActionEvent(event: NewEvent, position: Int, view: View) {
        Log.v(TAG, "onActionEvent")
        // The cast holds because paging was built with this fragment's EventAdapter.
        eventListener.onActionEvent(event, paging.adapter as EventAdapter)
    }

    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        eventListener.onShare(event)
    }

    fun onRefresh() {
        // Unlike the saved list, loadPage has no guard here, so each load sends a request.
        fillData()
        hideLoader()
    }

    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        eventListener.onClick(t, view)
    }

}
