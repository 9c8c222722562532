/*
 * Shows the user's favourite events in a horizontal list that is fetched once and fetched again
 * only on refresh. bindData sets up the list, a PagingManager whose loadPage asks EventViewModel
 * for favourites, and an observer on the favourites LiveData. fillData then starts paging. A
 * successful, non-empty result is added to the adapter as one page and makes the list visible,
 * while anything else hides it. Item clicks, shares and actions go to the EventListener passed in.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.EventAdapter
import com.ixnerio.app.utils.paging.PagingManager
import com.ixnerio.app.utils.paging.makeSinglePage
import javax.inject.Inject

class EventLandingSavedFragment(var eventListener: EventListener) : BaseFragment(), EventAdapter.EventActionListener {

    val TAG="Thd/EvtLndSaveFr"
    /**
     * Lazy because requireActivity only works once the fragment is attached. The adapter reports
     * item events back to this fragment.
     */
    private val adapter: EventAdapter by lazy { EventAdapter(requireActivity(),  this, profile = false) }
    var currEvent: NewEvent? = null
    lateinit var paging: PagingManager<NewEvent>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lets loadPage send only one request. onRefresh sets it back to true so the next load
     * fetches the list again.
     */
    var isfirstRequest: Boolean= true
    /**
     * Lazy, so viewModelFactory is read only on first use. inject must have run before then, or
     * the lateinit access throws.
     */
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    override fun createLayout(): Int = R.layout.fragment_event_landing_saved

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().findViewById<RecyclerView>(R.id.rvSavedEvents).layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        paging = object : PagingManager<NewEvent>(requireContext(), requireView().findViewById(R.id.rvSavedEvents), 1, adapter) {
            override fun loadPage(start: Int, size: Int) {
                // saved events are requested only once, as a single page
                if (isfirstRequest) {
                    Log.v(TAG, "loadpage $start, $size")
                    eventViewModel.getFavouriteEvents(session.userId.toInt())
                    isfirstRequest = false
                }
            }
        }
        paging.setEmptyText(resources.getString(R.string.empty_list_events))
        paging.addSwipe(requireView().findViewById(R.id.swipeRefresh))

        eventViewModel.getFavouriteEventsLiveData.observe(viewLifecycleOwner, Observer {

            if (it.throwable == null && it.data?.isNotEmpty() == true) {
                it.data?.let {
                    requireView().findViewById<RecyclerView>(R.id.rvSavedEvents).visibility = View.VISIBLE
                    adapter.addPage(makeSinglePage(it))
                }

            } else {
                requireView().findViewById<RecyclerView>(R.id.rvSavedEvents).visibility = View.GONE
            }
        })
    }
    override fun fillData() {
        Log.v(TAG, "fillData")
        // paging is assigned in bindData, so calling this before bindData throws
        // UninitializedPropertyAccessException.
        paging.start()
    }

    override fun onActionEvent(event: NewEvent, position: Int, view: View) {
        Log.v(TAG, "onActionEvent")
        // Passes this fragment's own adapter, so the listener gets the list the event is shown in.
        eventListener.onActionEvent(event, adapter)
    }

    override fun onShare(event: NewEvent) {
        Log.v(TAG, "onShare")
        eventListener.onShare(event)
    }

    fun onRefresh() {
        // The flag must be cleared before fillData; otherwise the loadPage that paging.start
        // triggers would skip the request and nothing would reload.
        isfirstRequest = true
        fillData()
        hideLoader()
    }

    override fun onClick(t: NewEvent, view: View) {
        Log.v(TAG, "onClick")
        eventListener.onClick(t, view)
    }

}
