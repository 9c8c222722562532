/*
 * Shows a group's events in a paged vertical list. bindData builds a PagingManager whose loadPage
 * asks GroupViewModel for a page, and it registers an observer that feeds each non-empty result
 * into the shared EventAdapter. fillData then starts paging, so bindData has to run first.
 * isFirstRequest is shared by the observer branches and decides whether an empty or failed
 * response hides the list and the tab. Taps, shares and actions from the adapter go on to the
 * supplied EventListener.
 */
package com.ixnerio.app.ui.social.group.adapter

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
import com.ixnerio.app.ui.social.event.fragment.EventListener
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class GroupEventsFragment(var groupIdToDisplay: Int, var eventListener:EventListener, var userId:Int, val hideTabLayout: () -> Unit) : BaseFragment(), EventAdapter.EventActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val groupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
    }

    private val eventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }

    /**
     * Created lazily with requireActivity, so the fragment must be attached when it is first read;
     * the same instance goes to PagingManager and to EventListener.onActionEvent.
     */
    private val adapter: EventAdapter by lazy { EventAdapter(requireActivity(),this,false) }

    /**
     * Stays true until the first non-empty page arrives; after that, empty or failed responses
     * leave the list alone. Example: an empty first response hides the list and the tab, but an
     * empty response after one page of events changes nothing.
     */
    var isFirstRequest = true

    override fun createLayout(): Int {
        return R.layout.fragment_group_events_fragment
    }
    val TAG = "Thd/EvtLndSaveFr"
    override fun bindData() {
        Log.v(TAG, "bindData")
        val page = 0
        val pageSize = 3

        EventFilter(userId=userId, offset = page,limit = pageSize)
        val savedEventsList = requireView().findViewById<RecyclerView>(R.id.rvSavedEvents)
        savedEventsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.paging = object :
                PagingManager<NewEvent>(
                        requireContext(),
                        requireView().findViewById<RecyclerView>(R.id.rvSavedEvents),
                        1,
                        adapter) {
            // PagingManager calls this with the page to fetch; the results come back later through
            // the LiveData observer below, not as a return value.
            override fun loadPage(pageNumber: Int, pageSize: Int) {
                Log.v(TAG, "loadpage $pageNumber, $pageSize")
                groupViewModel.getEventsFromGroup(groupIdToDisplay, pageNumber, pageSize)
            }
        }.also {
            it.setEmptyText(resources.getString(R.string.empty_list_events))
        }
        groupViewModel.getEventsFromGroupsLiveData.observe(viewLifecycleOwner, Observer {
            if(it.throwable==null){
                // isNullOrEmpty also covers a null data, so data is non-null when addPage runs.
                if(!it.data?.results.isNullOrEmpty()){
                    isFirstRequest = false
                    requireView().findViewById<RecyclerView>(R.id.rvSavedEvents).visibility = View.VISIBLE
                    adapter.addPage(it.data!!)
                } else if(isFirstRequest){
                    // Nothing to show on the first load: hide the list and the tab
                    requireView().findViewById<RecyclerView>(R.id.rvSavedEvents).visibility = View.GONE
                    hideTabLayout()
                }
            } else {
                // A failure only hides the list, and only before any page has loaded.
                if(isFirstRequest){
                    requireView().findViewById<RecyclerView>(R.id.rvSavedEvents).visibility = View.GONE
                }
            }
        })

    }
    var currEvent:NewEvent? = null
    lateinit var paging: PagingManager<NewEvent>
    /**
     * Reads paging, which is lateinit and set only in bindData; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun fillData() {
        Log.v(TAG, "fillData")
        paging.start()
    }
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Calls paging.start again through fillData, then hides the loader at once, before any
     * response arrives.
     */
    fun onRefresh(){
        fillData()
        hideLoader()
    }

    /**
     * Passes the adapter on with the event; position and view are not passed.
     */
    override fun onActionEvent(event: NewEvent, position: Int, view: View) {
        Log.v(TAG, "onActionEvent")
        eventListener.onActionEvent(event = event,adapter = adapter)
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
