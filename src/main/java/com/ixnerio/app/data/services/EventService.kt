/*
 * Declares the Retrofit HTTP calls for events and what hangs off them. These cover searching
 * events, creating, editing and deleting one, a user's action on an event, discussions with their
 * comments and likes, invites, favourites and vehicles registered to an event. Each method maps to
 * one request: Path arguments fill the {…} segments, Query arguments are appended, and Body
 * arguments are serialized. Paged lists arrive wrapped in Page, single records as Single, and
 * calls with no typed response as Observable<Void>.
 */
package com.ixnerio.app.data.services

import com.ixnerio.app.data.model.CreateEvent
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.data.model.DiscussionComment
import com.ixnerio.app.data.model.DiscussionInfo
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.UserActionRequestBody
import com.ixnerio.app.data.model.UserIds

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventService {
    /**
     * Retrofit leaves out a query whose argument is null, so the nullable filters are optional;
     * searchTerm is non-null and is always sent, even as an empty value. A list becomes one
     * repeated parameter per element, so interests [3, 7] gives interests=3&interests=7. A Date is
     * sent through its toString unless a registered converter factory supplies a string converter.
     */
    @GET("events")
    fun getEvents(@Query("startDateTime") startDateTime: Date?,
                  @Query("endDateTime") endDateTime: Date?,
                  @Query("interests") interests: List<Int>?,
                  @Query("hashTags") hashTags: List<String>?,
                  @Query("searchTerm") searchTerm: String,
                  @Query("lat") lat: Double?,
                  @Query("lon") lon: Double?,
                  @Query("radius") radius: Int?,
                  @Query("offset") offset: Int?,
                  @Query("limit") limit: Int?): Single<Page<NewEvent>>

    /**
     * Creating and patching both send a CreateEvent and parse the reply into NewEvent.
     */
    @POST("events")
    fun postEvent(@Body body: CreateEvent): Single<NewEvent>

    /**
     * Paths starting with a slash resolve against the host root and drop any path part of the base
     * URL, while paths without one, like events above, are appended to it.
     */
    @PATCH("/events/{eventId}")
    fun patchEvent(@Path("eventId") eventId: Int,
                   @Body body: CreateEvent): Single<NewEvent>

    @GET("/events/{eventId}")
    fun getEventByID(@Path("eventId") eventId: Int): Single<NewEvent>

    @DELETE("/events/{eventId}")
    fun deleteEvent(@Path("eventId") eventId: Int): Observable<Void>

    /**
     * Paging here uses the start query name, whereas the event, discussion and vehicle lists use
     * offset.
     */
    @GET("/events/{eventId}/attendees")
    fun getEventAttendees(@Path("eventId") eventId: Int,
                          @Query("start") start: Int,
                          @Query("limit") limit: Int): Single<Page<NewUser>>

    /**
     * The user id travels in the path, not the body; POST, PATCH and DELETE all target the same
     * event and user pair.
     */
    @POST("events/{eventId}/action/{userId}")
    fun addUserActionToEvent(@Path("eventId") eventId: Int,
                             @Path("userId") userId: Int,
                             @Body body: UserActionRequestBody): Observable<Void>

    @PATCH("events/{eventId}/action/{userId}")
    fun patchUserActionToEvent(@Path("eventId") eventId: Int,
                               @Path("userId") userId: Int,
                               @Body body: UserActionRequestBody): Observable<Void>

    @DELETE("events/{eventId}/action/{userId}")
    fun deleteUserActionToEvent(@Path("eventId") eventId: Int,
                                @Path("userId") userId: Int): Observable<Void>

    /**
     * Discussion lists page DiscussionInfo by offset and limit, while posting or patching sends a
     * DiscussionInfo and returns a full Discussion.
     */
    @GET("events/{eventId}/discussions")
    fun getEventDiscussions(@Path("eventId") eventId: Int,
                            @Query("offset") offset: Int,
                            @Query("limit") limit: Int): Single<Page<DiscussionInfo>>

    @POST("events/{eventId}/discussions")
    fun postEventDiscussion(@Path("eventId") eventId: Int,
                            @Body body: DiscussionInfo): Single<Discussion>

    @GET("events/{eventId}/discussions/{discussionId}")
    fun getEventDiscussion(@Path("eventId") eventId: Int,
                           @Path("discussionId") discussionId: Int): Single<Discussion>

    @PATCH("events/{eventId}/discussions/{discussionId}")
    fun patchEventDiscussion(@Path("eventId") eventId: Int,
                             @Path("discussionId") discussionId: Int,
                             @Body body: DiscussionInfo): Single<Discussion>

    @DELETE("events/{eventId}/discussions/{discussionId}")
    fun deleteEventDiscussion(@Path("eventId") eventId: Int,
                              @Path("discussionId") discussionId: Int): Observable<Void>

    /**
     * A like is addressed by the user id in the path, so liking and unliking need no body; comment
     * likes below repeat this one level deeper.
     */
    @POST("events/{eventId}/discussions/{discussionId}/likes/{userId}")
    fun postEventDiscussionLike(@Path("eventId") eventId: Int,
                                @Path("discussionId") discussionId: Int,
                                @Path("userId") userId: Int): Observable<Void>

    @DELETE("events/{eventId}/discussions/{discussionId}/likes/{userId}")
    fun deleteEventDiscussionLike(@Path("eventId") eventId: Int,
                                  @Path("discussionId") discussionId: Int,
                                  @Path("userId") userId: Int): Observable<Void>

    @GET("events/{eventId}/discussions/{discussionId}/comments")
    fun getEventDiscussionsComments(@Path("eventId") eventId: Int,
                                    @Path("discussionId") discussionId: Int,
                                    @Query("start") start: Int,
                                    @Query("limit") limit: Int): Single<Page<DiscussionComment>>

    /**
     * The response is typed as Observable<Void>, so the new comment is not handed back to the
     * caller.
     */
    @POST("events/{eventId}/discussions/{discussionId}/comments")
    fun postEventDiscussionsComment(@Path("eventId") eventId: Int,
                                    @Path("discussionId") discussionId: Int,
                                    @Body body: DiscussionComment): Observable<Void>

    @POST("events/{eventId}/discussions/{discussionId}/comments/{commentId}")
    fun patchEventDiscussionsComment(@Path("eventId") eventId: Int,
                                     @Path("discussionId") discussionId: Int,
                                     @Path("commentId") commentId: Int): Observable<Void>

    @DELETE("events/{eventId}/discussions/{discussionId}/comments/{commentId}")
    fun deleteEventDiscussionsComment(@Path("eventId") eventId: Int,
                                      @Path("discussionId") discussionId: Int,
                                      @Path("commentId") commentId: Int): Observable<Void>

    @POST("events/{eventId}/discussions/{discussionId}/comments/{commentId}/likes/{userId}")
    fun postEventDiscussionsCommentLike(@Path("eventId") eventId: Int,
                                        @Path("discussionId") discussionId: Int,
                                        @Path("commentId") commentId: Int,
                                        @Path("userId") userId: Int): Observable<Void>

    @DELETE("events/{eventId}/discussions/{discussionId}/comments/{commentId}/likes/{userId}")
    fun deleteEventDiscussionsCommentLike(@Path("eventId") eventId: Int,
                                          @Path("discussionId") discussionId: Int,
                                          @Path("commentId") commentId: Int,
                                          @Path("userId") userId: Int): Observable<Void>

    /**
     * One UserIds body invites several users in a single request.
     */
    @POST("events/{eventId}/members")
    fun postInviteEventMembers(@Path("eventId") eventId: Int, @Body body: UserIds): Observable<Void>

    /**
     * Retrofit rejects a null Path value with an IllegalArgumentException, so a user id is needed
     * despite the nullable type; the result is a plain list, not a Page.
     */
    @GET("users/{userId}/favourite-event")
    fun getFavouriteEvents(@Path("userId") userId: Int?): Single<List<NewEvent>>

    @POST("users/{userId}/favourite-event/{eventId}")
    fun addUserFavoriteEvent(@Path("userId") userId: Int, @Path("eventId") eventId: Int): Observable<Void>

    @DELETE("users/{userId}/favourite-event/{eventId}")
    fun deleteUserFavoriteEvent(@Path("userId") userId: Int, @Path("eventId") eventId: Int): Observable<Void>

    @GET("events/{eventId}/registered-vehicles")
    fun getEventRegisteredVehicles(@Path("eventId") eventId: Int,
                                   @Query("offset") offset: Int,
                                   @Query("limit") limit: Int): Single<Page<NewCar>>

    /**
     * Returns bare integer ids rather than NewCar records, and the trailing slash is kept in the
     * requested URL.
     */
    @GET("events/{eventId}/registered-vehicles/{userId}/")
    fun getRegisteredVehiclesFromUser(@Path("eventId") eventId: Int,
                                      @Path("userId") userId: Int): Single<ArrayList<Int>>

    /**
     * Registering and removing a car use the attendees/{userId}/registered-cars path, not the
     * registered-vehicles path of the two reads above.
     */
    @POST("events/{eventId}/attendees/{userId}/registered-cars/{carId}")
    fun registerVehiclesToEvent(@Path("eventId") eventId: Int,
                                @Path("userId") userId: Int,
                                @Path("carId") carId: Int): Observable<Void>

    @DELETE("events/{eventId}/attendees/{userId}/registered-cars/{carId}")
    fun removeRegisteredVehiclesToEvent(@Path("eventId") eventId: Int,
                                @Path("userId") userId: Int,
                                @Path("carId") carId: Int): Observable<Void>

}
