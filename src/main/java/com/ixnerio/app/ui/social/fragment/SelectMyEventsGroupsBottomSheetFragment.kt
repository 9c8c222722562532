/*
 * Shows a bottom sheet that lists the user's own groups or events so one can be picked. The origin
 * chosen at construction decides, in onViewCreated, which view model request runs and which
 * adapter is attached to the shared RecyclerView. The result arrives through an observed LiveData.
 * It either fills the list, shows the empty message and hides the search view, or shows an error
 * snackbar. The adapters report taps to this fragment as their listener, which dismisses the sheet
 * and passes the picked item on to the listener given by the caller.
 */
package com.ixnerio.app.ui.social.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.adapter.SimpleEventsAdapter
import com.ixnerio.app.ui.social.adapter.SimpleGroupsAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.SnackBarType

/**
 * userId serves both as the requester and as the owner whose items are listed. An origin equal to
 * GROUPS lists groups, and every other value lists events.
 */
class SelectMyEventsGroupsBottomSheetFragment(
    var userId: Int,
    var viewModelFactory: ViewModelProvider.Factory,
    var validator: Validator,
    var onRecycleItemClick:SelectSocialItemActionListener,
    var origin: Int) : BottomSheetDialogFragment(),
        SimpleGroupsAdapter.GroupActionListener, SimpleEventsAdapter.EventsActionListener{

    /**
     * Values accepted for origin; SocialCreateBottomSheetFragment declares the same numbers and
     * passes one of them in.
     */
    companion object{
        const val GROUPS = 1
        const val EVENTS = 2
    }

    val TAG = "Thd/SelectEvtGrpBSFra"

    /**
     * The view models are scoped to this fragment through the supplied factory and are built only
     * on first access, which happens inside the setup methods.
     */
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EventViewModel::class.java]
    }

    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GroupViewModel::class.java]
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * Each adapter gets this fragment as its listener, so a tap on a row lands in one of the
     * onClick overloads below.
     */
    private val simpleGroupsAdapter: SimpleGroupsAdapter by lazy {
        SimpleGroupsAdapter(this)
    }

    private val simpleEventsAdapter: SimpleEventsAdapter by lazy {
        SimpleEventsAdapter(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_from_my_events_groups_bottom_sheet_fragment, container)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.v(TAG,"onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Only GROUPS selects the group list; EVENTS, or any other number such as 0, falls through
        // to the event list.
        if(origin == GROUPS){
            setUpForGroups()
        }else{
            setUpForEvents()
        }

    }

    fun setUpForEvents(){
        Log.v(TAG,"setUpForEvents")
        // This must run after the view exists, since requireView throws IllegalStateException
        // otherwise; onViewCreated is its caller here.
        requireView().findViewById<TextView>(R.id.chooseText).text = getString(R.string.choose_event)

        requireView().findViewById<RecyclerView>(R.id.itemsRecycleView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.itemsRecycleView).adapter = simpleEventsAdapter

        // The same userId goes into the filter and as the separate argument, so only this user's
        // events come back: the first page, of up to 100.
        profileViewModel.getUserEvents(EventFilter(null, userId, null, null, null, null, null, null, null, 0, 100
        ), userId)

        // A non-null throwable marks a failed load, and the data is read only when it is null.
        profileViewModel.getUserEventsLiveData.observe(this, Observer {
            if(it.throwable == null){
                // With a non-empty result, the adapter is cleared before the page is set, so a
                // repeated emission replaces the list instead of appending to it. A null or empty
                // result shows the empty message and hides the search view.
                if(!it.data?.results.isNullOrEmpty()){
                    simpleEventsAdapter.clearAllItem()
                    simpleEventsAdapter.setItems(it.data?.results,1)
                }else{
                    requireView()
                        .findViewById<TextView>(R.id.emptyMessage)
                        .visibility = View.VISIBLE
                    requireView()
                        .findViewById<SearchView>(R.id.searchView)
                        .visibility = View.GONE
                }

            }else{
                // A failed load leaves the list as it was and only reports the error.
                showCustomSnackbar(
                    title = getString(R.string.error),
                    text = getString(R.string.n_error_added_events),
                    layoutInflater = layoutInflater,
                    activity = requireActivity(),
                    resources = resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    fun setUpForGroups(){
        Log.v(TAG,"setUpForGroups")

        requireView().findViewById<RecyclerView>(R.id.itemsRecycleView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.itemsRecycleView).adapter = simpleGroupsAdapter

        requireView().findViewById<TextView>(R.id.chooseText).text = getString(R.string.choose_group)

        // Requests the first 15 groups of this user, with an empty search term, no hashtags,
        // interests, location or radius, and popularity off.
        groupViewModel.getUserGroups(
            searchTerm = "",
            userIdRequester = userId,
            hashtags = arrayListOf(),
            interests = arrayListOf(),
            limit = 15,
            offset = 0,
            userId = userId,
            lat = null,
            lon = null,
            popularity = false,
            radius = null
        )
        
        groupViewModel.getUserGroupsLiveData.observe(this, Observer {
            if(it.throwable == null){
                // Unlike the events branch, the adapter is not cleared before setItems here.
                if(!it.data?.results.isNullOrEmpty() && it.data?.results != null){
                    simpleGroupsAdapter.setItems(it.data?.results,1)
                }else{
                    requireView()
                        .findViewById<TextView>(R.id.emptyMessage)
                        .visibility = View.VISIBLE
                    requireView()
                        .findViewById<SearchView>(R.id.searchView)
                        .visibility = View.GONE
                }

            }else{
                showCustomSnackbar(
                    title = getString(R.string.error),
                    text = getString(R.string.n_error_added_groups),
                    layoutInflater = layoutInflater,
                    activity = requireActivity(),
                    resources = resources,
                    position = 1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    /**
     * The sheet is dismissed first and the picked group is handed on afterwards, so the listener
     * can open another sheet in its place.
     */
    override fun onClick(group: NewGroup) {
        Log.v(TAG,"onClick group")
        dismiss()
        onRecycleItemClick.onClick(group)
    }

    override fun onClick(event: NewEvent) {
        Log.v(TAG,"onClick event")
        dismiss()
        onRecycleItemClick.onClick(event)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    interface SelectSocialItemActionListener{
        fun onClick(group: NewGroup)
        fun onClick(event: NewEvent)
    }
}
