/*
 * Shows a vertical list of NewEvent items through a PagingManager that has pull-to-refresh and an
 * empty-list message. Its loadPage only logs the page it is asked for and issues no request.
 * bindData creates paging, so fillData and onRefresh need it to have run first. Share and click
 * callbacks from the adapter go on to eventListener.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.util.Log
import android.view.View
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
import javax.inject.Inject

class EventLandingNewlyAddedFragment(
    var eventListener: EventListener,
    var eventFilter: EventFilter?
) : BaseFragment(), EventAdapter.EventActionListener {
    val TAG = "Thd/EvtLndNewFr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Being lateinit, reading this before bindData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paging: PagingManager<NewEvent>
    fun onRefresh() {
        // Restarts paging and then hides the loader right away, without waiting for a page to
        // arrive.
        fillData()
        hideLoader()
    }

    /**
     * Built on first use, which needs the fragment attached to an activity because requireActivity
     * throws otherwise.
     */
    private val adapter by lazy { EventAdapter(requireActivity(), this, false) }
    private val eventViewModel: EventViewModel by lazy {
        // The lazy delegate reads viewModelFactory, so inject must have filled it before this is
        // first accessed.
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_event_landing_newly_added
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().findViewById<RecyclerView>(R.id.rvNearByEvents).apply {
            layoutManager = LinearLayoutManager(this@EventLandingNewlyAddedFragment.context, RecyclerView.VERTICAL, false)
        }

        // The offset argument is 0, and the same adapter is handed to paging, so pages land in the
        // list's adapter.
        paging = object : PagingManager<NewEvent>(
            requireContext(),
            requireView().findViewById(R.id.rvNearByEvents),
            0,
            adapter
        ) {
            // Receives the start offset and page size from PagingManager.
            override fun loadPage(start: Int, size: Int) {
                Log.v(TAG, "loadpage $start, $size")
            }
        }
        // Hooks the swipeRefresh layout into paging, so a pull gesture goes through paging too.
        paging.addSwipe(requireView().findViewById(R.id.swipeRefresh))
        val emptyText = resources.getString(R.string.empty_list_events)
        paging.setEmptyText(emptyText)
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        paging.start()
    }

    override fun onActionEvent(event: NewEvent, position: Int, view: View) {
        Log.v(TAG, "onActionEvent")

    }

    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        eventListener.onShare(event)
    }

    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        // Passes the tapped view along with the event so the listener has both.
        eventListener.onClick(t, view)
    }
}
