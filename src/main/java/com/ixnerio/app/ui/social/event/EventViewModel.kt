/*
 * Exposes event, event-discussion and event-list API calls to the UI, one LiveData holder per
 * call. Each public method starts an RxJava call on EventRepository or feedRepository and sends
 * that call's single outcome to the holder declared just above it, which observers watch. The
 * EventRepository methods wrap the outcome in NewDataWrapper: the payload goes in data on success,
 * or null for Void calls, and the Throwable goes in error on failure. Observers must check which
 * of the two is set. A new call replaces the holder's previous value, and different holders never
 * affect one another.
 */
package com.ixnerio.app.ui.social.event

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Category
import com.ixnerio.app.data.model.CreateEvent
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.data.model.DiscussionComment
import com.ixnerio.app.data.model.DiscussionInfo
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserIds
import com.ixnerio.app.data.repository.EventRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel
import java.util.Calendar
import javax.inject.Inject

class EventViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val session: Session
) : BaseViewModel() {

    /**
     * Tag for the verbose-level Log.v calls at the start of each method, so filtering logcat on it
     * shows which requests were started.
     */
    val TAG = "Thd/eventVM"

    //region event
    val addUserActionToEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Sends body as the user's action on the event, keyed by the eventId and userId pair. The call
     * has no response body, so success posts a wrapper with data = null, and observers should
     * treat a null error as success. The Disposable returned by subscribe is dropped, which is
     * what the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    fun addUserActionToEvent(eventId: Int, userId: Int, body: UserActionRequestBody) {
        Log.v(TAG, "addUserActionToEvent")
        // The first lambda runs on success and the second on error. postValue is used because
        // these callbacks may run on whatever thread the repository's stream uses, and postValue
        // hands the value over to the main thread.
        eventRepository.addUserActionToEvent(eventId, userId, body).subscribe({
            addUserActionToEventLiveData.postValue(NewDataWrapper(data = null))
        }, {
            addUserActionToEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val deleteUserActionToEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Removes the user's action on the event. It uses the same convention as addUserActionToEvent:
     * null data on success, the Throwable in error on failure.
     */
    @SuppressLint("CheckResult")
    fun deleteUserActionToEvent(eventId: Int, userId: Int) {
        Log.v(TAG, "addUserActionToEvent")
        eventRepository.deleteUserActionToEvent(eventId, userId).subscribe({
            deleteUserActionToEventLiveData.postValue(NewDataWrapper(data = null))
        }, {
            deleteUserActionToEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val patchUserActionToEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Sends body as a partial update of the user's existing action on the event. The success and
     * failure shape is the same as for the add and delete calls.
     */
    @SuppressLint("CheckResult")
    fun patchUserActionToEvent(eventId: Int, userId: Int, body: UserActionRequestBody) {
        Log.v(TAG, "addUserActionToEvent")
        eventRepository.patchUserActionToEvent(eventId, userId, body).subscribe({
            patchUserActionToEventLiveData.postValue(NewDataWrapper(data = null))
        }, {
            patchUserActionToEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getEventByIdLiveData = MutableLiveData<NewDataWrapper<NewEvent>>()

    /**
     * Fetches one event by its numeric id and delivers the NewEvent in data.
     */
    @SuppressLint("CheckResult")
    fun getEventById(eventId: Int) {
        Log.v(TAG, "getUserPostLikes")
        eventRepository.getEventByID(eventId).subscribe({
            getEventByIdLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getEventByIdLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getEventAttendeesLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()

    /**
     * Requests one page of attendees: start is where the page begins and limit caps its size, both
     * passed through unchanged. Each answer replaces the holder's value, so a list that appends
     * pages has to track which start it asked for.
     */
    @SuppressLint("CheckResult")
    fun getEventAttendees(eventId: Int, start: Int, limit: Int) {
        Log.v(TAG, "getUserInterests")
        eventRepository.getEventAttendees(eventId, start, limit).subscribe({
            getEventAttendeesLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getEventAttendeesLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val newDeleteEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Overloads deleteEvent(Event) further down. This Int version goes through eventRepository and
     * reports to newDeleteEventLiveData. The Event version goes through feedRepository and reports
     * to deleteEventLiveData, so callers must observe the holder that matches the overload they
     * call.
     */
    @SuppressLint("CheckResult")
    fun deleteEvent(eventId: Int) {
        Log.v(TAG, "deleteEvent")
        eventRepository.deleteEvent(eventId).subscribe({
            newDeleteEventLiveData.postValue(NewDataWrapper(data = null))
        }, {
            newDeleteEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val postEventLiveData = MutableLiveData<NewDataWrapper<NewEvent>>()

    /**
     * Creates an event from the CreateEvent body and delivers the NewEvent that the repository
     * returns.
     */
    @SuppressLint("CheckResult")
    fun postEvent(event: CreateEvent) {
        Log.v(TAG, "postEvent")
        eventRepository.postEvent(event).subscribe({
            postEventLiveData.postValue(NewDataWrapper(data = it))
        }, {
            postEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getEventsLiveData = MutableLiveData<NewDataWrapper<Page<NewEvent>>>()

    /**
     * Passes the caller's filter to the repository unchanged. getNearEvents, getUpcomingEvents and
     * getRecommendedEvents use the same repository call, but each has its own holder, so several
     * event lists on one screen don't overwrite one another.
     */
    @SuppressLint("CheckResult")
    fun getEvents(eventFilter: EventFilter) {
        Log.v(TAG, "getEvents")
        eventRepository.getEvents(eventFilter).subscribe({
            Log.v(TAG, "_getEvents sucess")
            getEventsLiveData.postValue(NewDataWrapper(data = it))
        }, {
            Log.v(TAG, "_getEvents error")
            getEventsLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getFavouriteEventsLiveData = MutableLiveData<NewDataWrapper<List<NewEvent>>>()

    /**
     * Returns the user's favourite events as a plain List rather than a Page, so there is no
     * offset or limit to pass.
     */
    @SuppressLint("CheckResult")
    fun getFavouriteEvents(userId: Int) {
        Log.v(TAG, "getFavouriteEvents")
        eventRepository.getFavouriteEvents(userId).subscribe({
            getFavouriteEventsLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getFavouriteEventsLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getNearEventsLiveData = MutableLiveData<NewDataWrapper<Page<NewEvent>>>()

    /**
     * Sends a copy of the filter, so the repository gets an EventFilter instance separate from the
     * caller's. Otherwise it is the same request as getEvents.
     */
    @SuppressLint("CheckResult")
    fun getNearEvents(eventFilter: EventFilter) {
        Log.v(TAG, "getNearEvents")
        eventRepository.getEvents(eventFilter.copy()).subscribe({
            getNearEventsLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getNearEventsLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getUpcomingEventsLiveData = MutableLiveData<NewDataWrapper<Page<NewEvent>>>()

    /**
     * Fetches events with startDateTime forced to one day after the current moment. For example, a
     * call at 10:15 today sets 10:15 tomorrow. Calendar.add carries into larger fields, so on the
     * last day of a month or year the result rolls into the next month or year. The caller's
     * offset and limit are logged and kept on the copy.
     */
    @SuppressLint("CheckResult")
    fun getUpcomingEvents(eventFilter: EventFilter) {
        Log.v(
            TAG,
            "getUpcomingEvents eventFilter=${eventFilter} ... offset=${eventFilter.offset}, limit=${eventFilter.limit}"
        )
        val tomorrow = Calendar.getInstance()
        val now = Calendar.getInstance()
        // Aligns tomorrow with now's instant before the one-day shift, so the two start from the
        // same moment.
        tomorrow.time = now.time
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)

        // The change to startDateTime is made on a copy, so the caller's filter keeps its own
        // start time and can be reused for other lists.
        val filter = eventFilter.copy()
        filter.startDateTime = tomorrow.time
        eventRepository.getEvents(filter).subscribe({
            getUpcomingEventsLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getUpcomingEventsLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getRecommendedEventsLiveData = MutableLiveData<NewDataWrapper<Page<NewEvent>>>()

    /**
     * Uses the same repository call as getEvents with the filter unchanged and not copied. Only
     * the holder it reports to differs.
     */
    @SuppressLint("CheckResult")
    fun getRecommendedEvents(eventFilter: EventFilter) {
        Log.v(TAG, "getRecommendedEvents")
        eventRepository.getEvents(eventFilter).subscribe({
            getRecommendedEventsLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getRecommendedEventsLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val addUserFavoriteEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * The argument order here is userId then eventId, the reverse of most event methods in this
     * class. Swapping the arguments at a call site compiles without error because both are Int.
     */
    @SuppressLint("CheckResult")
    fun addUserFavouriteEvent(userId: Int, eventId: Int) {
        Log.v(TAG, "addFavouriteEvent")
        eventRepository.addUserFavoriteEvent(userId, eventId).subscribe({
            addUserFavoriteEventLiveData.postValue(NewDataWrapper(data = it))
        }, {
            addUserFavoriteEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val deleteUserFavoriteEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Undoes addUserFavouriteEvent. It takes the same userId then eventId order and reports to its
     * own holder.
     */
    @SuppressLint("CheckResult")
    fun deleteUserFavouriteEvent(userId: Int, eventId: Int) {
        Log.v(TAG, "deleteUserFavouriteEvent")
        eventRepository.deleteUserFavoriteEvent(userId, eventId).subscribe({
            deleteUserFavoriteEventLiveData.postValue(NewDataWrapper(data = it))
        }, {
            deleteUserFavoriteEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val patchEventLiveData = MutableLiveData<NewDataWrapper<NewEvent>>()

    /**
     * Sends body as a partial update of the event and delivers the NewEvent that the repository
     * returns.
     */
    @SuppressLint("CheckResult")
    fun patchEvent(eventId: Int, body: CreateEvent) {
        Log.v(TAG, "getUserPostLikes")
        eventRepository.patchEvent(eventId, body).subscribe({
            patchEventLiveData.postValue(NewDataWrapper(data = it))
        }, {
            patchEventLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getEventRegisteredVehiclesLiveData = MutableLiveData<NewDataWrapper<Page<NewCar>>>()

    /**
     * Requests one page of cars registered to the event, with offset and limit passed through
     * unchanged.
     */
    @SuppressLint("CheckResult")
    fun getEventRegisteredVehicles(eventId: Int, offset: Int, limit: Int) {
        Log.v(TAG, "getEventRegisteredVehicles")
        eventRepository.getEventRegisteredVehicles(eventId, offset, limit).subscribe({
            getEventRegisteredVehiclesLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getEventRegisteredVehiclesLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    /** The registration answers are set one by one on the main thread: postValue would merge two quick answers into one. */
    private val mainThread = Handler(Looper.getMainLooper())

    val registerVehiclesToEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Registers one car of the user for the event. The result is set with value inside a Runnable
     * posted to the main looper, because setValue must run on the main thread. Each answer is
     * queued as its own Runnable, so observers get them in the order the callbacks posted them.
     */
    @SuppressLint("CheckResult")
    fun registerVehiclesToEvent(eventId: Int, userId: Int, carId: Int) {
        Log.v(TAG, "registerVehiclesToEvent")
        eventRepository.registerVehiclesToEvent(eventId, userId, carId).subscribe({
            mainThread.post { registerVehiclesToEventLiveData.value = NewDataWrapper(data = it) }
        }, {
            mainThread.post { registerVehiclesToEventLiveData.value = NewDataWrapper(error = it) }
        })
    }

    val removeRegisteredVehiclesToEventLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Undoes registerVehiclesToEvent for one car. It hands the result to the main thread in the
     * same way, so a quick register and remove each reach observers.
     */
    @SuppressLint("CheckResult")
    fun removeRegisteredVehiclesToEvent(eventId: Int, userId: Int, carId: Int) {
        Log.v(TAG, "removeRegisteredVehiclesToEvent")
        eventRepository.removeRegisteredVehiclesToEvent(eventId, userId, carId).subscribe({
            mainThread.post { removeRegisteredVehiclesToEventLiveData.value = NewDataWrapper(data = it) }
        }, {
            mainThread.post { removeRegisteredVehiclesToEventLiveData.value = NewDataWrapper(error = it) }
        })
    }

    val getRegisteredVehiclesFromUserLiveData = MutableLiveData<NewDataWrapper<ArrayList<Int>>>()

    /**
     * Delivers the list of Int the repository returns for this user in this event. It uses
     * postValue, unlike the register and remove calls above.
     */
    @SuppressLint("CheckResult")
    fun getRegisteredVehiclesFromUser(eventId: Int, userId: Int) {
        Log.v(TAG, "removeRegisteredVehiclesToEvent")
        eventRepository.getRegisteredVehiclesFromUser(eventId, userId).subscribe({
            getRegisteredVehiclesFromUserLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getRegisteredVehiclesFromUserLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val postEventInvitedMembersLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Invites the users listed in body to the event. There is no response body, so success posts
     * null data.
     */
    @SuppressLint("CheckResult")
    fun postInviteEventMembers(eventId: Int, body: UserIds) {
        Log.v(TAG, "Invite members for Event")
        eventRepository.postInviteEventMembers(eventId, body).subscribe({
            postEventInvitedMembersLiveData.postValue(NewDataWrapper(data = null))
        }, {
            postEventInvitedMembersLiveData.postValue(NewDataWrapper(error = it))
        })
    }
    //endregion

    //region Discussions
    val getEventDiscussionsLiveData = MutableLiveData<NewDataWrapper<Page<DiscussionInfo>>>()

    /**
     * Requests one page of the event's discussion summaries, with offset and limit passed through
     * unchanged.
     */
    @SuppressLint("CheckResult")
    fun getEventDiscussions(eventId: Int, offset: Int, limit: Int) {
        Log.v(TAG, "getEventDiscussions")
        eventRepository.getEventDiscussions(eventId, offset, limit).subscribe({
            getEventDiscussionsLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getEventDiscussionsLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getEventDiscussionLiveData = MutableLiveData<NewDataWrapper<Discussion>>()

    /**
     * Fetches a single discussion of the event as a full Discussion rather than the DiscussionInfo
     * summary used in lists.
     */
    @SuppressLint("CheckResult")
    fun getEventDiscussion(eventId: Int, discussionId: Int) {
        Log.v(TAG, "getEventDiscussion")
        eventRepository.getEventDiscussion(eventId, discussionId).subscribe({
            getEventDiscussionLiveData.postValue(NewDataWrapper(data = it))
        }, {
            getEventDiscussionLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val postEventDiscussionLiveData = MutableLiveData<NewDataWrapper<Discussion>>()

    /**
     * Creates a discussion from a DiscussionInfo and delivers the resulting Discussion.
     */
    @SuppressLint("CheckResult")
    fun postEventDiscussion(eventId: Int, discussion: DiscussionInfo) {
        Log.v(TAG, "postEventDiscussion")
        eventRepository.postEventDiscussion(eventId, discussion).subscribe({
            postEventDiscussionLiveData.postValue(NewDataWrapper(data = it))
        }, {
            postEventDiscussionLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val deleteEventDiscussionLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Deletes one discussion of the event. Success posts null data.
     */
    @SuppressLint("CheckResult")
    fun deleteEventDiscussion(eventId: Int, discussionId: Int) {
        Log.v(TAG, "deleteEventDiscussion")
        eventRepository.deleteEventDiscussion(eventId, discussionId).subscribe({
            deleteEventDiscussionLiveData.postValue(NewDataWrapper(data = null))
        }, {
            deleteEventDiscussionLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val patchEventDiscussionLiveData = MutableLiveData<NewDataWrapper<Discussion>>()

    /**
     * Sends body as a partial update of the discussion and delivers the updated Discussion.
     */
    @SuppressLint("CheckResult")
    fun patchEventDiscussion(eventId: Int, discussionId: Int, body: DiscussionInfo) {
        Log.v(TAG, "patchEventDiscussion")
        eventRepository.patchEventDiscussion(eventId, discussionId, body).subscribe({
            patchEventDiscussionLiveData.postValue(NewDataWrapper(data = it))
        }, {
            patchEventDiscussionLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val postEventDiscussionLikeLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Adds the user's like to a discussion. deleteEventDiscussionLike removes it, with the same
     * three ids.
     */
    @SuppressLint("CheckResult")
    fun postEventDiscussionLike(eventId: Int, discussionId: Int, userId: Int) {
        Log.v(TAG, "patchEventDiscussion")
        eventRepository.postEventDiscussionLike(eventId, discussionId, userId).subscribe({
            postEventDiscussionLikeLiveData.postValue(NewDataWrapper(data = null))
        }, {
            postEventDiscussionLikeLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val deleteEventDiscussionLikeLiveData = MutableLiveData<NewDataWrapper<Void>>()

    @SuppressLint("CheckResult")
    fun deleteEventDiscussionLike(eventId: Int, discussionId: Int, userId: Int) {
        Log.v(TAG, "deleteEventDiscussionLike")
        eventRepository.deleteEventDiscussionLike(eventId, discussionId, userId).subscribe({
            deleteEventDiscussionLikeLiveData.postValue(NewDataWrapper(data = null))
        }, {
            deleteEventDiscussionLikeLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val getEventDiscussionsCommentsLiveData =
        MutableLiveData<NewDataWrapper<Page<DiscussionComment>>>()

    /**
     * Requests one page of comments on a discussion. The repository call takes start and limit as
     * given.
     */
    @SuppressLint("CheckResult")
    fun getEventDiscussionsComments(eventId: Int, discussionId: Int, start: Int, limit: Int) {
        Log.v(TAG, "getEventDiscussionsComments")
        eventRepository.getEventDiscussionsComments(eventId, discussionId, start, limit)
            .subscribe({
                getEventDiscussionsCommentsLiveData.postValue(NewDataWrapper(data = it))
            }, {
                getEventDiscussionsCommentsLiveData.postValue(NewDataWrapper(error = it))
            })
    }

    val postEventDiscussionsCommentLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Posts a comment on a discussion. There is no response body, so observers learn of success
     * only through the null error and should re-fetch to see the new comment.
     */
    @SuppressLint("CheckResult")
    fun postEventDiscussionsComment(eventId: Int, discussionId: Int, body: DiscussionComment) {
        Log.v(TAG, "postEventDiscussionsComment")
        eventRepository.postEventDiscussionsComment(eventId, discussionId, body).subscribe({
            postEventDiscussionsCommentLiveData.postValue(NewDataWrapper(data = null))
        }, {
            postEventDiscussionsCommentLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val deleteEventDiscussionsCommentLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Deletes one comment, identified by the event, discussion and comment ids together.
     */
    @SuppressLint("CheckResult")
    fun deleteEventDiscussionsComment(eventId: Int, discussionId: Int, commentId: Int) {
        Log.v(TAG, "deleteEventDiscussionsComment")
        eventRepository.deleteEventDiscussionsComment(eventId, discussionId, commentId).subscribe({
            deleteEventDiscussionsCommentLiveData.postValue(NewDataWrapper(data = null))
        }, {
            deleteEventDiscussionsCommentLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val patchEventDiscussionsCommentLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Takes only the three ids and no body, so the update carries no new comment text from here.
     */
    @SuppressLint("CheckResult")
    fun patchEventDiscussionsComment(eventId: Int, discussionId: Int, commentId: Int) {
        Log.v(TAG, "patchEventDiscussionsComment")
        eventRepository.patchEventDiscussionsComment(eventId, discussionId, commentId).subscribe({
            patchEventDiscussionsCommentLiveData.postValue(NewDataWrapper(data = null))
        }, {
            patchEventDiscussionsCommentLiveData.postValue(NewDataWrapper(error = it))
        })
    }

    val postEventDiscussionsCommentLikeLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Adds the user's like to one comment. The comment is identified by event, discussion and
     * comment id.
     */
    @SuppressLint("CheckResult")
    fun postEventDiscussionsCommentLike(
        eventId: Int,
        discussionId: Int,
        commentId: Int,
        userId: Int
    ) {
        Log.v(TAG, "postEventDiscussionsCommentLike")
        eventRepository.postEventDiscussionsCommentLike(eventId, discussionId, commentId, userId)
            .subscribe({
                postEventDiscussionsCommentLikeLiveData.postValue(NewDataWrapper(data = null))
            }, {
                postEventDiscussionsCommentLikeLiveData.postValue(NewDataWrapper(error = it))
            })
    }

    val deleteEventDiscussionsCommentLikeLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * Removes the like added by postEventDiscussionsCommentLike and takes the same four ids.
     */
    @SuppressLint("CheckResult")
    fun deleteEventDiscussionsCommentLike(
        eventId: Int,
        discussionId: Int,
        commentId: Int,
        userId: Int
    ) {
        Log.v(TAG, "deleteEventDiscussionsCommentLike")
        eventRepository.deleteEventDiscussionsCommentLike(eventId, discussionId, commentId, userId)
            .subscribe({
                deleteEventDiscussionsCommentLikeLiveData.postValue(NewDataWrapper(data = null))
            }, {
                deleteEventDiscussionsCommentLikeLiveData.postValue(NewDataWrapper(error = it))
            })
    }
    //endregion

    val eventCategoryLiveData = APILiveData<ArrayList<Category>>()
    fun loadEventCategory() {}

    val createEventLiveData: APILiveData<Any> = APILiveData()
    /**
     * From here on, calls go through feedRepository and report through withLiveData into an
     * APILiveData holder instead of a NewDataWrapper. How loading, success and error appear to
     * observers is therefore defined by APILiveData and withLiveData, not by this class.
     */
    fun createEvent(event: Event) {
        feedRepository.createEvent(event).subscribe(withLiveData(createEventLiveData))
    }

    val deleteEventLiveData: APILiveData<Event> = APILiveData()
    fun deleteEvent(event: Event) {
        // The event is identified by its id, sent as refferenceId inside a BodyBuilder rather than
        // as a path argument.
        feedRepository.deleteEvent(BodyBuilder(refferenceId = event.id)).subscribe(withLiveData(deleteEventLiveData))
    }

    val discoverEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * The list kind is chosen by the type string. The same eventList call serves the discover,
     * upcoming, hosting, popular, completed and group lists, each with its own holder, and the
     * page number is passed through unchanged.
     */
    fun getDiscoverEventsList(page: Int) {
        feedRepository.eventList(
            BodyBuilder(type = "discover", page = page)
        ).subscribe(withLiveData(discoverEventListLiveData))
    }

    val upcomingEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * This list is selected by type "upcoming", unlike getUpcomingEvents above, which sets a start
     * date on an EventFilter. The two report to different holders.
     */
    fun getUpcomingEventsList(page: Int) {
        feedRepository.eventList(
            BodyBuilder(type = "upcoming", page = page)
        ).subscribe(withLiveData(upcomingEventListLiveData))
    }

    val hostingEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * Requests the hosting list page by page. It uses the same eventList call with type "hosting".
     */
    fun getHostingEventsList(page: Int) {
        feedRepository.eventList(
            BodyBuilder(type = "hosting", page = page)
        ).subscribe(withLiveData(hostingEventListLiveData))
    }

    val popularEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * The page is fixed at 1 and there is no page parameter, so only the first page of popular
     * events can be loaded through this method.
     */
    fun getPopularEvents() {
        feedRepository.eventList(
            BodyBuilder(type = "popular", page = 1)
        ).subscribe(withLiveData(popularEventListLiveData))
    }

    val completedEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * Requests the completed list page by page with type "completed".
     */
    fun getCompletedEventsList(page: Int) {
        feedRepository.eventList(
            BodyBuilder(type = "completed", page = page)
        ).subscribe(withLiveData(completedEventListLiveData))
    }

    val groupEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * Uses the same "discover" type as getDiscoverEventsList. It differs only by adding groupId
     * and passing location explicitly as null.
     */
    fun getGroupEventsList(page: Int, groupId: String) {
        feedRepository.eventList(
            BodyBuilder(type = "discover", location = null, page = page, groupId = groupId)
        ).subscribe(withLiveData(groupEventListLiveData))
    }

    val searchEventListLiveData: APILiveData<Pagination<Event>> = APILiveData()
    /**
     * Always requests page 1, so a search shows only the first page of matches. The search text is
     * sent as searchText and location as null.
     */
    fun searchEvent(search: String) {
        feedRepository.searchEvent(
            BodyBuilder(location = null, page = 1, searchText = search)
        ).subscribe(withLiveData(searchEventListLiveData))
    }

    val likeUnlikeEventLiveData: APILiveData<Event> = APILiveData()
    fun likeUnlike(event: Event) {
    }

    val favoriteEventLiveData: APILiveData<Event> = APILiveData()
    fun favoriteEvent(event: Event) {
    }

    val eventActionLiveData: APILiveData<Event> = APILiveData()
    fun eventAction(event: Event, action: Int) {
        val eventAction = event.eventAction
        if (eventAction == null || eventAction == action) {
        }
    }

    val addInvitesLiveData: APILiveData<Unit> = APILiveData()
    /**
     * Both the event id and the invited users are nullable Strings passed to BodyBuilder as given.
     * userIds is a single String rather than a list.
     */
    fun addInvites(id: String?, userIds: String?) {
        feedRepository.addEventInvites(BodyBuilder(refferenceId = id, userids = userIds))
            .subscribe(withLiveData(addInvitesLiveData))
    }

    val addHostInvitesLiveData: APILiveData<Unit> = APILiveData()
    /**
     * Takes the same arguments in the same shape as addInvites, but calls addEventHostInvites and
     * reports to its own holder.
     */
    fun addHostInvites(id: String?, userIds: String?) {
        feedRepository.addEventHostInvites(BodyBuilder(refferenceId = id, userids = userIds))
            .subscribe(withLiveData(addHostInvitesLiveData))
    }

    val eventDetailLiveData: APILiveData<Event> = APILiveData()
    /**
     * Looks the event up by a String refferenceId and reports an Event. getEventById above takes
     * an Int and reports a NewEvent through a different holder.
     */
    fun getEventDetail(refferenceId: String) {
        feedRepository.getEventDetail(
            BodyBuilder(refferenceId = refferenceId)
        ).subscribe(withLiveData(eventDetailLiveData))
    }

    val removeEventHostLiveData: APILiveData<User> = APILiveData()
    /**
     * Sends eventId as refferenceId and userId as userids. The result is typed as User, not Event.
     */
    fun removeEventHost(eventId: String, userId: String) {
        feedRepository.removeEventHost(BodyBuilder(refferenceId = eventId, userids = userId))
            .subscribe(withLiveData(removeEventHostLiveData))
    }
}
