/*
 * Shows a searchable, paged list of events and lets the user set their attendance on one or share
 * it. Typing or submitting in the search field strips emojis, stores the text in searchQuery and
 * restarts the paging manager. Its loadPage writes that term, plus offset and limit, into the
 * shared eventFilter and asks EventViewModel for events. Results come back through
 * getEventsLiveData, which feeds pages to the pager and switches between the list and the
 * empty-list text. Picking an event's action opens EventActionsBottomSheet, whose callbacks update
 * currEvent locally, send the choice through the view model and redraw the list.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserActionTypeEnum
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.QueryEventAdapter
import com.ixnerio.app.utils.EventActionsBottomSheet
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.toCalendar
import com.ixnerio.app.utils.paging.PagingManager
import com.vdurmont.emoji.EmojiParser

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class QueryEventFragment : BaseFragment(), QueryEventAdapter.EventListener,
  EventQueryListener, EventActionsBottomSheet.EventActionActionListener {

  /**
   * Set in inject(), and it must be set before eventViewModel is first read, because the lazy
   * delegate uses it.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var shareManage: ShareManager

  private val eventViewModel: EventViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
  }

  /**
   * Lazy, so requireActivity() is only called once the fragment is attached. The same instance is
   * given to the pager and redrawn after each action.
   */
  private val queryEventsAdapter by lazy { QueryEventAdapter(requireActivity(), this, false) }

  /**
   * Event whose action sheet is open. The sheet callbacks read it, so onQueryActionEvent must set
   * it before any of them run.
   */
  private var currEvent: NewEvent? = null
  /**
   * One filter object is reused for every request. loadPage overwrites only its search term,
   * offset and limit, so every other field keeps these initial values.
   */
  private var eventFilter = EventFilter(null, null, null, null, null, "", null, null, null, 0, 0)

  /**
   * Created in bindData. fillData and the search listener call start() on it, so bindData must run
   * first.
   */
  lateinit var queryEventsPaging: PagingManager<NewEvent>
  var eventActionsBottomSheet: EventActionsBottomSheet? = null

  companion object {
    const val DISCOVER_POS = "DISCOVER_POS"
  }

  /**
   * Last emoji-free search text. It is read at each page load, so later pages of a query keep
   * using it until the text changes.
   */
  private var searchQuery: String = ""

  override fun bindData() {

    requireView().findViewById<RecyclerView>(R.id.searchGroups).layoutManager =
      LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    queryEventsPaging = object : PagingManager<NewEvent>(
      requireContext(),
      requireView().findViewById<RecyclerView>(R.id.searchGroups),
      1,
      queryEventsAdapter
    ) {
      // start and size come from the paging manager. They are copied into the filter together with
      // the current query, so each request reflects the latest search.
      override fun loadPage(start: Int, size: Int) {
        eventFilter.searchTerm = searchQuery
        eventFilter.offset = start
        eventFilter.limit = size
        eventViewModel.getEvents(
          eventFilter)
      }
    }.apply {
      setEmptyText("No Groups")
    }

    requireView().findViewById<AppCompatImageView>(R.id.arrowBack).setOnClickListener {
      requireActivity().onBackPressed()
    }

    // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
    eventViewModel.getEventsLiveData.observe(viewLifecycleOwner, Observer {
      if (it.throwable == null) {
        val totalCount = it.data?.totalCount ?: 0
        // Only a positive total count hands the page to the pager. A null result or a count of 0
        // hides the list and shows the empty text, without calling pageLoaded.
        if (totalCount > 0) {
          queryEventsPaging.pageLoaded(it.data)
          requireView().findViewById<RecyclerView>(R.id.searchGroups).visibility =
            View.VISIBLE
          requireView().findViewById<TextView>(R.id.emptyListEvents).visibility = View.GONE
        } else {
          requireView().findViewById<RecyclerView>(R.id.searchGroups).visibility =
            View.GONE
          requireView().findViewById<TextView>(R.id.emptyListEvents).visibility =
            View.VISIBLE
        }
      } else {
        // An error passes null to the pager and leaves the visibility of the list and the empty
        // text as it was.
        queryEventsPaging.pageLoaded(null)
      }
    })

    // Emojis are stripped from the query and the cleaned text is written back into the field
    requireView().findViewById<SearchView>(R.id.searchViewAdminEvents)
      .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
          val noEmojiQuery = EmojiParser.removeAllEmojis(newText)
          // Posting defers the rewrite of the field until after this callback returns.
          requireView().findViewById<SearchView>(R.id.searchViewAdminEvents).post {
            requireView().findViewById<SearchView>(R.id.searchViewAdminEvents)
              .setQuery(noEmojiQuery, false)
          }
          searchQuery = noEmojiQuery!!
          // Each text change restarts paging with the new term.
          queryEventsPaging.start()
          return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
          val noEmojiQuery = EmojiParser.removeAllEmojis(query)
          requireView().findViewById<SearchView>(R.id.searchViewAdminEvents).post {
            requireView().findViewById<SearchView>(R.id.searchViewAdminEvents)
              .setQuery(noEmojiQuery, false)
          }
          searchQuery = noEmojiQuery!!
          queryEventsPaging.start()
          // Returning true marks the submit as handled, so SearchView skips its default submit
          // behaviour.
          return true
        }

      })
  }

  /**
   * Loads the first page on entry, using the empty initial query.
   */
  override fun fillData() {
    queryEventsPaging.start()
  }

  override fun inject(fragmentComponent: FragmentComponent) {
    component.inject(this)
  }

  override fun createLayout(): Int {
    return R.layout.fragment_search_events
  }

  /**
   * Opens the event's detail screen. The event id is passed in the bundle under "eventId".
   */
  override fun onClick(t: NewEvent, view: View) {
    val bundle = Bundle()
    bundle.putInt("eventId", t.id!!)
    Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment, bundle)
  }

  /**
   * Adapter callback, routed to the same path as the query-listener callback using this fragment's
   * own adapter.
   */
  override fun onActionEvent(event: NewEvent, position: Int, view: View) {
    onQueryActionEvent(event, queryEventsAdapter)
  }

  override fun onQueryActionEvent(event: NewEvent, adapter: QueryEventAdapter) {
    currEvent = event
    // endDateTime is read as epoch milliseconds. Once the current time is past it, only an error
    // is shown and no action sheet opens. A missing end time counts as not passed.
    if (currEvent!!.endDateTime?.let { Calendar.getInstance()
        .compareTo(Date(it.toLong()).toCalendar()) > 0 } == true
    ) {
      showCustomSnackbar(
        getString(R.string.error),
        getString(R.string.this_event_already_finished),
        layoutInflater,
        requireActivity(),
        resources,
        1,
        snackBarType = SnackBarType.ERROR
      )
    } else {
      // A new sheet is built each time, and the field keeps the latest one so the action callbacks
      // can dismiss it.
      eventActionsBottomSheet = EventActionsBottomSheet(this)
      eventActionsBottomSheet!!.show(parentFragmentManager, "origin")
    }
  }

  /**
   * The local action is set first, so the redraw shows it without waiting for a response. With no
   * id, no request is sent, but the sheet is still dismissed and the list redrawn.
   */
  override fun onGoing() {
    currEvent?.userAction = UserActionTypeEnum.GOING.toString()
    currEvent!!.id?.toInt()?.let {
      eventViewModel.patchUserActionToEvent(
        it, session.userId.toInt(), UserActionRequestBody(
          UserActionTypeEnum.GOING.toString(), arrayListOf(0), 0
        )
      )
    }

    eventActionsBottomSheet?.dismiss()
    queryEventsAdapter.notifyDataSetChanged()
  }

  override fun onInterested() {
    currEvent?.userAction = UserActionTypeEnum.INTERESTED.toString()
    currEvent!!.id?.toInt()?.let {
      eventViewModel.patchUserActionToEvent(
        it, session.userId.toInt(), UserActionRequestBody(
          UserActionTypeEnum.INTERESTED.toString(), arrayListOf(0), 0
        )
      )
    }

    eventActionsBottomSheet?.dismiss()
    queryEventsAdapter.notifyDataSetChanged()
  }

  /**
   * Unlike the other two actions, the id is passed to the view model directly rather than through
   * toInt.
   */
  override fun onNotGoing() {
    currEvent?.userAction = UserActionTypeEnum.NOT_GOING.toString()
    eventViewModel.patchUserActionToEvent(
      currEvent?.id!!, session.userId.toInt(), UserActionRequestBody(
        UserActionTypeEnum.NOT_GOING.toString(), arrayListOf(0), 0
      )
    )

    eventActionsBottomSheet?.dismiss()
    queryEventsAdapter.notifyDataSetChanged()
  }

  override fun onShare(event: NewEvent) {
    // Events without an id are not shared.
    event.id?.let { onShareLink(requireContext(), it, ShareLinkType.EVENT) }
  }

  override fun onQueryShare(event: NewEvent) {
    // The query-listener variant shares the same way as the adapter callback.
    onShare(event)
  }
}
