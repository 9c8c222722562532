/*
 * Implements the event repository as a thin pass-through. Every method forwards its arguments to
 * the matching EventService call and hands the resulting Rx stream to execute from BaseDataSource,
 * returning whatever that yields. Calls with nothing to read back are typed Observable<Void>,
 * while reads and creates that return data are typed Single. No state is kept between calls apart
 * from the injected services and session, so methods can be called in any order. The only argument
 * rewriting happens in getEvents, which unpacks an EventFilter and turns a null search term into
 * an empty string.
 */
package com.ixnerio.app.data.datasource

import android.util.Log

import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.CreateEvent
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.data.model.DiscussionComment
import com.ixnerio.app.data.model.DiscussionInfo
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserIds
import com.ixnerio.app.data.repository.EventRepository
import com.ixnerio.app.data.services.EventService
import com.ixnerio.app.data.services.UserService

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope with an injected constructor means the injector hands out one shared instance,
 * so any field added here is shared by every caller.
 */
@Singleton
class EventDataSource @Inject constructor(
    private val eventService: EventService,
    val userService: UserService,
    val session: Session
) :
    BaseDataSource(userService, session), EventRepository {
    /**
     * Log tag, written to only by the verbose trace in getEvents.
     */
    val TAG = "Thd/EventDS"

    override fun addUserActionToEvent(
        eventId: Int, userId: Int, body: UserActionRequestBody
    ): Observable<Void> {
        // How the service call is wrapped is left entirely to execute in BaseDataSource. Like
        // every method below, this class adds no retry, caching or validation of its own.
        return execute(eventService.addUserActionToEvent(eventId, userId, body))
    }

    /**
     * Argument order here is user first, then event, the reverse of addUserActionToEvent. Swapping
     * them still compiles because both are Int.
     */
    override fun addUserFavoriteEvent(userId: Int, eventId: Int): Observable<Void> {
        return execute(eventService.addUserFavoriteEvent(userId, eventId))
    }

    override fun deleteEvent(eventId: Int): Observable<Void> {
        return execute(eventService.deleteEvent(eventId))
    }

    /**
     * Removing a discussion needs both ids, since discussions are addressed under their event.
     */
    override fun deleteEventDiscussion(eventId: Int, discussionId: Int): Observable<Void> {
        return execute(eventService.deleteEventDiscussion(eventId, discussionId))
    }

    override fun deleteEventDiscussionLike(
        eventId: Int, discussionId: Int, userId: Int
    ): Observable<Void> {
        // Unliking is scoped to a single user, so the same discussion can keep likes from other
        // users.
        return execute(eventService.deleteEventDiscussionLike(eventId, discussionId, userId))
    }

    override fun deleteEventDiscussionsComment(
        eventId: Int,
        discussionId: Int,
        commentId: Int
    ): Observable<Void> {
        // All three ids are Int, so a mix-up in their order here would not be caught by the
        // compiler.
        return execute(
            eventService.deleteEventDiscussionsComment(
                eventId,
                discussionId,
                commentId
            )
        )
    }

    override fun deleteEventDiscussionsCommentLike(
        eventId: Int,
        discussionId: Int,
        commentId: Int,
        userId: Int
    ): Observable<Void> {
        return execute(
            eventService.deleteEventDiscussionsCommentLike(
                eventId,
                discussionId,
                commentId,
                userId
            )
        )
    }

    override fun deleteUserActionToEvent(eventId: Int, userId: Int): Observable<Void> {
        return execute(eventService.deleteUserActionToEvent(eventId, userId))
    }

    /**
     * Uses the same user-then-event order as addUserFavoriteEvent, so the two calls stay
     * symmetric.
     */
    override fun deleteUserFavoriteEvent(userId: Int, eventId: Int): Observable<Void> {
        return execute(eventService.deleteUserFavoriteEvent(userId, eventId))
    }

    override fun getEventAttendees(
        eventId: Int,
        start: Int,
        limit: Int
    ): Single<Page<NewUser>> {
        // Paging values are forwarded as given, with no range check on start or limit at this
        // layer.
        return execute(eventService.getEventAttendees(eventId, start, limit))
    }

    override fun getEventByID(eventId: Int): Single<NewEvent> {
        return execute(eventService.getEventByID(eventId))
    }

    override fun getEventDiscussion(
        eventId: Int,
        discussionId: Int
    ): Single<Discussion> {
        return execute(eventService.getEventDiscussion(eventId, discussionId))
    }

    override fun getEventDiscussions(
        eventId: Int,
        offset: Int,
        limit: Int
    ): Single<Page<DiscussionInfo>> {
        // This read names its paging argument offset rather than start. Both are forwarded
        // untouched.
        return execute(eventService.getEventDiscussions(eventId, offset, limit))
    }

    override fun getEventDiscussionsComments(
        eventId: Int,
        discussionId: Int,
        start: Int,
        limit: Int
    ): Single<Page<DiscussionComment>> {
        return execute(
            eventService.getEventDiscussionsComments(
                eventId,
                discussionId, start, limit
            )
        )
    }

    override fun getEventRegisteredVehicles(
        eventId: Int, offset: Int, limit: Int
    ): Single<Page<NewCar>> {
        return execute(eventService.getEventRegisteredVehicles(eventId, offset, limit))
    }

    override fun getEvents(eventFilter: EventFilter): Single<Page<NewEvent>> {
        Log.v(TAG, "_getEvents...")
        // Named arguments bind each EventFilter field to the service parameter of the same name,
        // so a reordered service signature cannot silently swap values such as lat and lon. A null
        // searchTerm is replaced by an empty string, so the service always receives a non-null
        // term.
        return execute(
            eventService.getEvents(
                startDateTime = eventFilter.startDateTime,
                endDateTime = eventFilter.endDateTime,
                interests = eventFilter.interests,
                hashTags = eventFilter.hashTags,
                searchTerm = eventFilter.searchTerm ?: "",
                lat = eventFilter.lat,
                lon = eventFilter.lon,
                radius = eventFilter.radius,
                offset = eventFilter.offset,
                limit = eventFilter.limit
            )
        )
    }

    override fun getFavouriteEvents(userId: Int?): Single<List<NewEvent>> {
        // userId may be null and is forwarded as is, without a check or a fallback here.
        return execute(eventService.getFavouriteEvents(userId))
    }

    override fun getRegisteredVehiclesFromUser(
        eventId: Int,
        userId: Int
    ): Single<ArrayList<Int>> {
        return execute(eventService.getRegisteredVehiclesFromUser(eventId, userId))
    }

    /**
     * Takes the same CreateEvent body that postEvent sends and returns the event as the service
     * reports it after the change.
     */
    override fun patchEvent(eventId: Int, body: CreateEvent): Single<NewEvent> {
        return execute(eventService.patchEvent(eventId, body))
    }

    override fun patchEventDiscussion(
        eventId: Int, discussionId: Int, body: DiscussionInfo
    ): Single<Discussion> {
        // Sends the lighter DiscussionInfo but receives a full Discussion back.
        return execute(eventService.patchEventDiscussion(eventId, discussionId, body))
    }

    override fun patchEventDiscussionsComment(
        eventId: Int,
        discussionId: Int,
        commentId: Int
    ): Observable<Void> {
        // Forwards only the three ids, with no body argument, and reads nothing back.
        return execute(
            eventService.patchEventDiscussionsComment(eventId,
                discussionId, commentId)
        )
    }

    override fun patchUserActionToEvent(
        eventId: Int,
        userId: Int,
        body: UserActionRequestBody
    ): Observable<Void> {
        return execute(eventService.patchUserActionToEvent(eventId, userId, body))
    }

    override fun postEvent(body: CreateEvent): Single<NewEvent> {
        return execute(eventService.postEvent(body))
    }

    override fun postEventDiscussion(
        eventId: Int,
        body: DiscussionInfo
    ): Single<Discussion> {
        // Creates a discussion under the event, using the same DiscussionInfo shape that
        // patchEventDiscussion sends.
        return execute(eventService.postEventDiscussion(eventId, body))
    }

    override fun postEventDiscussionLike(
        eventId: Int,
        discussionId: Int,
        userId: Int
    ): Observable<Void> {
        return execute(eventService.postEventDiscussionLike(eventId, discussionId, userId))
    }

    override fun postEventDiscussionsComment(
        eventId: Int,
        discussionId: Int,
        body: DiscussionComment
    ): Observable<Void> {
        // Returns Observable<Void>, so the created comment is not handed back here. A caller that
        // needs it has to read the comments again through getEventDiscussionsComments.
        return execute(
            eventService.postEventDiscussionsComment(
                eventId,
                discussionId, body
            )
        )
    }

    override fun postEventDiscussionsCommentLike(
        eventId: Int,
        discussionId: Int,
        commentId: Int,
        userId: Int
    ): Observable<Void> {
        return execute(
            eventService.postEventDiscussionsCommentLike(
                eventId,
                discussionId,
                commentId,
                userId
            )
        )
    }


    /**
     * The UserIds body carries the invitees, so several members are invited in one request.
     */
    override fun postInviteEventMembers(eventId: Int, body: UserIds): Observable<Void> {
        return execute(eventService.postInviteEventMembers(eventId, body))
    }

    override fun registerVehiclesToEvent(
        eventId: Int, userId: Int, carId: Int
    ): Observable<Void> {
        // registerVehiclesToEvent and removeRegisteredVehiclesToEvent take the same three ids in
        // the same order, so one call reverses the other.
        return execute(eventService.registerVehiclesToEvent(eventId, userId, carId))
    }

    override fun removeRegisteredVehiclesToEvent(
        eventId: Int, userId: Int, carId: Int
    ): Observable<Void> {
        return execute(eventService.removeRegisteredVehiclesToEvent(eventId, userId, carId))
    }

}
