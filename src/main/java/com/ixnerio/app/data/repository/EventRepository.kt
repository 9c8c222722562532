/*
 * Declares the reactive contract for events and the data attached to an event: attendees,
 * registered vehicles, discussions with their comments and likes, and per-user actions. Every
 * method is keyed by Int ids, and nested calls take the parent ids first. Paged reads take a start
 * or offset plus a limit and return a Page. Calls that echo a model come back as a Single, while
 * state changes with no payload return Observable<Void>.
 */
package com.ixnerio.app.data.repository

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

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

interface EventRepository {

    fun getEvents(eventFilter: EventFilter): Single<Page<NewEvent>>
    fun postEvent(body: CreateEvent): Single<NewEvent>
    fun patchEvent(eventId: Int, body: CreateEvent): Single<NewEvent>
    fun deleteEvent(eventId: Int): Observable<Void>
    /**
     * Unlike the other reads here, the user id is nullable, so callers may pass null.
     */
    fun getFavouriteEvents(userId: Int?): Single<List<NewEvent>>
    fun addUserFavoriteEvent(userId: Int, eventId: Int): Observable<Void>
    fun deleteUserFavoriteEvent(userId: Int, eventId: Int): Observable<Void>
    fun postInviteEventMembers(eventId: Int, body: UserIds): Observable<Void>
    fun getEventByID(eventId: Int): Single<NewEvent>
    /**
     * Attendees are paged with a parameter named start, while the vehicle and discussion lists use
     * offset; each is followed by limit.
     */
    fun getEventAttendees(eventId: Int, start: Int, limit: Int): Single<Page<NewUser>>
    fun registerVehiclesToEvent(eventId: Int, userId: Int, carId: Int): Observable<Void>
    fun removeRegisteredVehiclesToEvent(eventId: Int, userId: Int, carId: Int): Observable<Void>
    /**
     * Returns a bare list of Ints rather than NewCar objects in a Page, so it takes no paging
     * arguments.
     */
    fun getRegisteredVehiclesFromUser(eventId: Int, userId: Int): Single<ArrayList<Int>>
    fun getEventRegisteredVehicles(eventId: Int, offset: Int, limit: Int): Single<Page<NewCar>>

    fun getEventDiscussions(eventId: Int, offset: Int, limit: Int): Single<Page<DiscussionInfo>>
    fun postEventDiscussion(eventId: Int, body: DiscussionInfo): Single<Discussion>
    fun postEventDiscussionLike(eventId: Int, discussionId: Int, userId: Int): Observable<Void>
    fun deleteEventDiscussionLike(eventId: Int, discussionId: Int, userId: Int): Observable<Void>
    fun getEventDiscussion(eventId: Int, discussionId: Int): Single<Discussion>
    fun patchEventDiscussion(eventId: Int, discussionId: Int, body: DiscussionInfo): Single<Discussion>
    fun deleteEventDiscussion(eventId: Int, discussionId: Int): Observable<Void>
    fun getEventDiscussionsComments(eventId: Int, discussionId: Int, start: Int, limit: Int): Single<Page<DiscussionComment>>
    fun postEventDiscussionsComment(eventId: Int, discussionId: Int, body: DiscussionComment): Observable<Void>
    fun deleteEventDiscussionsComment(eventId: Int, discussionId: Int, commentId: Int): Observable<Void>
    /**
     * Comment-like calls take four Ints in the order event, discussion, comment, user. Swapping
     * two of them still compiles, so argument order must be checked by hand.
     */
    fun postEventDiscussionsCommentLike(eventId: Int, discussionId: Int, commentId: Int, userId: Int): Observable<Void>
    fun patchEventDiscussionsComment(eventId: Int, discussionId: Int, commentId: Int): Observable<Void>
    fun deleteEventDiscussionsCommentLike(eventId: Int, discussionId: Int, commentId: Int, userId: Int): Observable<Void>

    fun patchUserActionToEvent(eventId: Int, userId: Int, body: UserActionRequestBody): Observable<Void>
    fun addUserActionToEvent(eventId: Int, userId: Int, body: UserActionRequestBody): Observable<Void>
    fun deleteUserActionToEvent(eventId: Int, userId: Int): Observable<Void>


}
