/*
 * Declares the HTTP endpoints the app calls for feeds, posts, comments, events, stories,
 * favourites, block and hide lists, notifications and explore searches. It is a Retrofit interface
 * whose methods return RxJava Single or Observable values. Retrofit builds the implementation at
 * runtime: each call fills the annotated path and query slots and serializes any @Body argument,
 * and the request runs when the returned stream is subscribed. Two styles sit side by side.
 * Resource-style routes carry ids in the URL and return Page results, while action-style POSTs
 * under feed/ send a BodyBuilder and wrap results in ResponseBody.
 */
package com.ixnerio.app.data.services

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.BusinessReview
import com.ixnerio.app.data.model.CarReview
import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewComment
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL, including its path.
 * Trailing slashes are sent exactly as written, so "feed/createEvent/" and "feed/eventDetail" must
 * each match the form the server expects.
 */
interface FeedService {

    /**
     * Paging uses start and limit query values. For example, start 20 and limit 10 produce
     * feed?start=20&limit=10.
     */
    @GET("feed")
    fun getFeed(@Query("start") start: Int, @Query("limit") limit: Int) : Single<Page<Post>>

    @GET("posts/{postId}/likes")
    fun getPostLikes(@Path("postId") userId: Int, @Query("start") start: Int, @Query("limit") limit: Int) : Single<Page<NewUser>>

    @GET("posts/{postId}/comments")
    fun getPostComments(@Path("postId") postId: Int, @Query("start") start: Int, @Query("limit") limit: Int) : Single<Page<NewComment>>

    @GET("posts/{postId}/comments/{commentId}/likes")
    fun getPostCommentLikes(@Path("postId") postId: Int, @Path("commentId") commentId: Int, @Query("start") start: Int, @Query("limit") limit: Int) : Single<Page<NewUser>>

    /** include : userId,searchTerm,offset,limit */
    @GET("posts")
    fun getPosts(@Query("userId") userId: Int?, @Query("searchTerm") searchTerm: String?, @Query("offset") offset: Int?, @Query("limit") limit: Int?) : Single<Page<Post>>

    @GET("posts/{postId}")
    fun getSinglePost(@Path("postId") postId: Int?) : Single<Post>

    /**
     * The Post is serialized as the request body by the converter Retrofit was built with, and the
     * reply is parsed back into a Post.
     */
    @POST("posts")
    fun postPost(@Body body: Post) : Single<Post>

    @DELETE("posts/{postId}")
    fun postDelete(@Path("postId") postId: Int?) : Observable<Void>

    /**
     * Liking and unliking share one URL and differ only in HTTP method: POST adds the like and
     * DELETE removes it. The pair must change together if the path changes.
     */
    @POST("posts/{postId}/likes/{userId}")
    fun postPostLike(@Path("postId") postId: Int, @Path("userId") userId: Int) : Observable<Void>

    @DELETE("posts/{postId}/likes/{userId}")
    fun removePostLike(@Path("postId") postId: Int, @Path("userId") userId: Int) : Observable<Void>

    /**
     * Creating a comment and the PATCH edit below both send a NewComment body, and only the edit
     * route carries the comment id.
     */
    @POST("posts/{postId}/comments")
    fun addCommentToPost(@Path("postId") postId: Int, @Body body: NewComment) : Observable<Void>

    @PATCH("posts/{postId}/comments/{commentId}")
    fun updateCommentFromPost(@Path("postId") postId: Int, @Path("commentId") commentId: Int, @Body body: NewComment) : Observable<Void>

    @DELETE("posts/{postId}/comments/{commentId}")
    fun deleteCommentFromPost(@Path("postId") postId: Int, @Path("commentId") commentId: Int) : Observable<Void>

    /**
     * Parameters are declared as postId, userId, commentId, which is not the URL order of post,
     * comment, user. Retrofit binds by name, so callers still pass the user id second and the
     * comment id third, and the same holds for the removal below.
     */
    @POST("posts/{postId}/comments/{commentId}/likes/{userId}")
    fun addLikeToPostComment(@Path("postId") postId: Int, @Path("userId") userId: Int, @Path("commentId") commentId: Int) : Observable<Void>

    @DELETE("posts/{postId}/comments/{commentId}/likes/{userId}")
    fun removeLikeToPostComment(@Path("postId") postId: Int, @Path("userId") userId: Int, @Path("commentId") commentId: Int) : Observable<Void>

    /**
     * userId fills the path, while othersId is sent as a query parameter also named userId. Null
     * query values are left out of the URL. For example, userId 5 with only searchTerm "car" set
     * gives users/5/posts?searchTerm=car.
     */
    @GET("users/{userId}/posts")
    fun getUserPosts(@Path("userId") userId: Int?, @Query("userId") othersId: Int?, @Query("searchTerm") searchTerm: String?, @Query("offset") offset: Int?, @Query("limit") limit: Int?): Single<Page<Post>>

    /**
     * Blocking, hiding and each favourite kind follow one pattern. A GET on users/{userId}/<list>
     * returns a plain List rather than a Page, while POST and DELETE on .../<list>/{id} add or
     * remove one entry.
     */
    @GET("users/{userId}/blocked-user")
    fun getBlockedUsers(@Path("userId") userId: Int): Single<List<NewUser>>

    @POST("users/{userId}/blocked-user/{blockedUserId}")
    fun addBlockedUser(@Path("userId") userId: Int, @Path("blockedUserId") blockedUserId: Int): Observable<Void>

    @DELETE("users/{userId}/blocked-user/{blockedUserId}")
    fun removeBlockedUser(@Path("userId") userId: Int, @Path("blockedUserId") blockedUserId: Int): Observable<Void>

    @GET("users/{userId}/hidden-user")
    fun getHiddenUsers(@Path("userId") userId: Int): Single<List<NewUser>>

    @POST("users/{userId}/hidden-user/{hiddenUserId}")
    fun addHiddenUser(@Path("userId") userId: Int, @Path("hiddenUserId") hiddenUserId: Int): Observable<Void>

    @DELETE("users/{userId}/hidden-user/{hiddenUserId}")
    fun removeHiddenUser(@Path("userId") userId: Int, @Path("hiddenUserId") hiddenUserId: Int): Observable<Void>

    @GET("users/{userId}/hidden-posts")
    fun getHiddenPost(@Path("userId") userId: Int): Single<List<Post>>

    @POST("users/{userId}/hidden-posts/{postId}")
    fun addHiddenPost(@Path("userId") userId: Int, @Path("postId") postId: Int): Observable<Void>

    @DELETE("users/{userId}/hidden-posts/{postId}")
    fun removeHiddenPost(@Path("userId") userId: Int, @Path("postId") postId: Int): Observable<Void>

    @GET("users/{userId}/favourite-group")
    fun getFavouriteGroups(@Path("userId") userId: Int): Single<List<NewGroup>>

    @POST("users/{userId}/favourite-group/{groupId}")
    fun addFavouriteGroup(@Path("userId") userId: Int, @Path("groupId") groupId: Int): Observable<Void>

    @DELETE("users/{userId}/favourite-group/{groupId}")
    fun removeFavouriteGroup(@Path("userId") userId: Int, @Path("groupId") groupId: Int): Observable<Void>

    @GET("users/{userId}/favourite-car")
    fun getFavouriteCars(@Path("userId") userId: Int): Single<List<NewCar>>

    @POST("users/{userId}/favourite-car/{carId}")
    fun addFavouriteCar(@Path("userId") userId: Int, @Path("carId") carId: Int): Observable<Void>

    @DELETE("users/{userId}/favourite-car/{carId}")
    fun removeFavouriteCar(@Path("userId") userId: Int, @Path("carId") carId: Int): Observable<Void>

    @GET("users/{userId}/favourite-event")
    fun getFavouriteEvents(@Path("userId") userId: Int): Single<List<NewEvent>>

    @POST("users/{userId}/favourite-event/{eventId}")
    fun addFavouriteEvent(@Path("userId") userId: Int, @Path("eventId") eventId: Int): Observable<Void>

    @DELETE("users/{userId}/favourite-event/{eventId}")
    fun removeFavouriteEvent(@Path("userId") userId: Int, @Path("eventId") eventId: Int): Observable<Void>

    @GET("users/{userId}/favourite-post")
    fun getFavouritePosts(@Path("userId") userId: Int): Single<List<Post>>

    @POST("users/{userId}/favourite-post/{postId}")
    fun addFavouritePost(@Path("userId") userId: Int, @Path("postId") postId: Int): Observable<Void>

    @DELETE("users/{userId}/favourite-post/{postId}")
    fun removeFavouritePost(@Path("userId") userId: Int, @Path("postId") postId: Int): Observable<Void>

    /**
     * From here on the calls are action-style: POST is used even for reads and deletes, the
     * request details travel in the body, and every result is wrapped in ResponseBody.
     */
    @POST("feed/createEvent/")
    fun createEvent(@Body event:Event):Single<ResponseBody<Any>>

    /**
     * eventListComplited and eventList post to different URLs but share the BodyBuilder body and
     * the paged Event result.
     */
    @POST("feed/eventListComplete")
    fun eventListComplited(@Body body:BodyBuilder):Single<ResponseBody<Pagination<Event>>>

    @POST("feed/eventList/")
    fun eventList(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Event>>>

    @POST("feed/hideAdvertisement")
    fun hideAdsPost(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/repostFeed/")
    fun repostFeed(@Body feed: BodyBuilder): Single<ResponseBody<Feed>>

    @POST("feed/deleteEvent/")
    fun deleteEvent(@Body body: BodyBuilder):Single<ResponseBody<Event>>

    /**
     * deletePost posts to feed/deleteFeed/, while postDelete above issues DELETE posts/{postId},
     * so the two deletions go through different routes.
     */
    @POST("feed/deleteFeed/")
    fun deletePost(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/updateEvent/")
    fun updateEvent(@Body event:Event):Single<ResponseBody<Any>>

    @POST("feed/eventDetail")
    fun getEventDetail(@Body body: BodyBuilder):Single<ResponseBody<Event>>

    @POST("feed/eventAction/")
    fun eventAction(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    /**
     * createFeed and editFeed both send a full Feed object, and only the URL (postFeed/ versus
     * postFeededit/) separates creating from editing.
     */
    @POST("feed/postFeed/")
    fun createFeed(@Body feed:Feed):Single<ResponseBody<Any>>

    /**
     * getStories and getFavStories post to the same feed/storyList URL with identical types. Only
     * the BodyBuilder contents the caller sets can tell the two requests apart.
     */
    @POST("feed/storyList")
    fun getStories(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Story>>>

    @POST("feed/hideUnhidePost/")
    fun hideUnHidePost(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/deleteComment")
    fun deleteComment(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/storyDetail")
    fun storyDetails(@Body body: BodyBuilder):Single<ResponseBody<Story>>

    @POST("feed/postFeededit/")
    fun editFeed(@Body feed:Feed):Single<ResponseBody<Any>>

    @POST("feed/LikeUnlike/")
    fun likeUnlike(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/eventHostInvites")
    fun addEventHostInvites(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<Unit>>

    @POST("feed/addInvities")
    fun addEventInvites(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<Unit>>

    @POST("feed/storyDashboard")
    fun getHomeStories(@Body body: BodyBuilder):Single<ResponseBody<Pagination<User>>>

    @POST("feed/makeComment/")
    fun makeComment(@Body body: BodyBuilder):Single<ResponseBody<Comment>>

    @POST("feed/makeFavourite/")
    fun makeFavorite(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/removeEventInvitation")
    fun removeEventHost(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<User>>

    /**
     * getAroundMeEvents and getAroundMeBusiness share the feed/arroundMe/ URL but declare
     * different result types. The method chosen only decides how the reply is parsed, so the body
     * must lead the server to return the shape that method expects.
     */
    @POST("feed/arroundMe/")
    fun getAroundMeEvents(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Event>>>

    @POST("feed/arroundMe/")
    fun getAroundMeBusiness(@Body body: BodyBuilder):Single<ResponseBody<Pagination<User>>>

    @POST("feed/deleteActivity")
    fun removeActivityLog(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/eventSuggetion")
    fun searchEvent(@Body bodyBuilder :BodyBuilder):Single<ResponseBody<Pagination<Event>>>

    @POST("feed/activityList")
    fun getActivityList(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<Pagination<Alerts>>>

    @POST("feed/notificationList")
    fun getNotificationList(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<Pagination<Alerts>>>

    @POST("feed/deleteNotification")
    fun removeNotification(@Body bodyBuilder: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/storyList")
    fun getFavStories(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Story>>>

    /**
     * getComments yields an ArrayList of Comment with no Pagination wrapper, so this call carries
     * no paging data in its result. getMentionList below has the same shape for User.
     */
    @POST("feed/getComments/")
    fun getComments(@Body body: BodyBuilder):Single<ResponseBody<ArrayList<Comment>>>

    /**
     * All eight explore methods post to feed/Explore/. As with arroundMe, the element type inside
     * Pagination comes from the method picked, not from the URL, so the body decides what the
     * server returns.
     */
    @POST("feed/Explore/")
    fun exploreCarReview(@Body body: BodyBuilder):Single<ResponseBody<Pagination<CarReview>>>

    @POST("feed/Explore/")
    fun exploreBusinessReview(@Body body: BodyBuilder):Single<ResponseBody<Pagination<BusinessReview>>>

    @POST("feed/Explore/")
    fun exploreEvents(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Event>>>

    @POST("feed/Explore/")
    fun explorePeople(@Body body: BodyBuilder):Single<ResponseBody<Pagination<User>>>

    @POST("feed/Explore/")
    fun exploreCars(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Vehicle>>>

    @POST("feed/Explore/")
    fun exploreFeed(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Feed>>>

    @POST("feed/Explore/")
    fun exploreStory(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Story>>>

    @POST("feed/Explore/")
    fun exploreGroups(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Group>>>

    @POST("feed/feedList/")
    fun getFeedList(@Body body: BodyBuilder):Single<ResponseBody<Pagination<Feed>>>

    @POST("feed/feedDetail")
    fun getFeedDetail(@Body body: BodyBuilder):Single<ResponseBody<Feed>>

    /**
     * The combine/ prefix places these two calls outside the feed/ routes, while they keep the
     * BodyBuilder-and-ResponseBody style.
     */
    @POST("combine/getPopularUsers/")
    fun getPopularPeopleList(@Body body: BodyBuilder): Single<ResponseBody<Pagination<User>>>

    @POST("combine/getUsersMention/")
    fun getMentionList(@Body body: BodyBuilder):Single<ResponseBody<ArrayList<User>>>

    /**
     * report and reportComment take the same body type and result and differ only in the URL they
     * post to.
     */
    @POST("feed/reportAction/")
    fun report(@Body body: BodyBuilder):Single<ResponseBody<Any>>

    @POST("feed/reportActionComment/")
    fun reportComment(@Body body :BodyBuilder):Single<ResponseBody<Any>>

    /**
     * This call sits under user/ and uses a capitalised segment, as LikeUnlike and Explore do.
     * Retrofit sends path text unchanged, so letter case must match the server.
     */
    @POST("user/SponserShipAction")
    fun sponsorAction(@Body body: BodyBuilder):Single<ResponseBody<Any>>
}
