/*
 * Shows past events in a horizontal list that PagingManager pages through. Each loadPage builds an
 * EventFilter ending at the current time and asks EventViewModel for events. Results come back
 * through getEventsLiveData, and the observer passes each page to paging.pageLoaded. bindData sets
 * up paging and the observer, and fillData then calls paging.start. Click, share and action
 * callbacks go on to eventListener.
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

class EventLandingPastFragment(
    var eventListener: EventListener,
    var eventFilter: EventFilter?
) : BaseFragment(), EventAdapter.EventActionListener {
    val TAG = "Thd/EvtLndPastFr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var paging: PagingManager<NewEvent>
    /**
     * Hides the loader as soon as paging restarts, not when the observer gets a page.
     */
    fun onRefresh() {
        fillData()
        hideLoader()
    }

    private val adapter by lazy { EventAdapter(requireActivity(), this, false) }
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_event_landing_past
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().findViewById<RecyclerView>(R.id.rvPastEvents).apply {
            layoutManager = LinearLayoutManager(this@EventLandingPastFragment.context, RecyclerView.HORIZONTAL, false)
        }

        paging = object : PagingManager<NewEvent>(
            requireContext(),
            requireView().findViewById(R.id.rvPastEvents),
            0,
            adapter
        ) {
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "loadpage $start, $size")

                // Past events end now; without a filter, search a wide radius
                if (eventFilter != null) {
                    // Changes the caller's EventFilter in place, so every page overwrites its end
                    // time, offset and limit on that shared object.
                    eventFilter?.endDateTime = Calendar.getInstance().time
                    eventFilter?.offset = start
                    eventFilter?.limit = size
                    eventViewModel.getEvents(eventFilter!!)
                } else {
                    // This fallback filter is new for each page, so nothing carries over between
                    // loads.
                    val filter = EventFilter()
                    filter.radius = 1000000
                    // Asks for 10 items per page whatever size PagingManager passes.
                    filter.limit = 10
                    filter.offset = start
                    filter.endDateTime = Calendar.getInstance().time
                    eventViewModel.getEvents(
                        filter
                    )
                }
            }
        }
        paging.addSwipe(requireView().findViewById(R.id.swipeRefresh))
        val emptyText = resources.getString(R.string.empty_list_events)
        paging.setEmptyText(emptyText)

        // The observer is bound to the view's lifecycle, so a recreated view does not add a
        // second one.
        eventViewModel.getEventsLiveData.observe(viewLifecycleOwner, Observer {
            // A page counts as loaded only with no throwable, non-null data and a non-empty
            // results list. An empty results list goes to the else branch, like an error.
            if (it.throwable == null && it.data != null && !it.data?.results.isNullOrEmpty()) {
                paging.pageLoaded(it.data!!)
                requireView().findViewById<RecyclerView>(R.id.rvPastEvents).visibility = View.VISIBLE
            }else{
                // Paging still gets a null page so it can end loading. The list is hidden only
                // when it holds no events, and a later successful load shows it again.
                paging.pageLoaded(null)
                requireView().findViewById<RecyclerView>(R.id.rvPastEvents).apply {
                    // Example: the first page fails, itemCount is 0, and the list is set to GONE.
                    // If a later page fails after earlier pages filled the adapter, the list stays
                    // visible.
                    if (this@EventLandingPastFragment.adapter.itemCount == 0) visibility = View.GONE
                }
            }
        })
    }

    override fun fillData() {
        Log.v(TAG, "fillData")

        // Needs bindData to have run already, since paging is lateinit.
        paging.start()
    }

    override fun onActionEvent(event: NewEvent, position: Int, view: View) {
        Log.v(TAG, "onActionEvent")
        // Unlike the click and share handlers, this also passes this fragment's adapter to the
        // listener.
        eventListener.onActionEvent(event, adapter)
    }

    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        eventListener.onShare(event)
    }

    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        eventListener.onClick(t, view)
    }
}
