/*
 * Declares the reactive contract behind the feed: posts, comments, favourites, hidden and blocked
 * users, activity and notifications, stories and explore searches. Two styles coexist. The upper
 * methods take Int ids and start or offset plus limit, and return Page or Observable<Void>. The
 * lower ones take a single BodyBuilder and return a DataWrapper, wrapped in a Pagination where a
 * list is expected. Which BodyBuilder fields each call needs is decided by the implementation, not
 * by these signatures.
 */
package com.ixnerio.app.data.repository

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.BusinessReview
import com.ixnerio.app.data.model.CarReview
import com.ixnerio.app.data.model.Comment
import com.ixnerio.app.data.model.DataWrapper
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
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

interface FeedRepository {

    fun getFeed(start: Int, limit: Int): Single<Page<Post>>
    fun getPostLikes(postId: Int, start: Int, limit: Int): Single<Page<NewUser>>
    /**
     * Post likes take only the post id, while comment likes below also take a user id, so no user
     * id is passed for post likes.
     */
    fun postPostLike(postId: Int): Observable<Void>
    fun removePostLike(postId: Int): Observable<Void>
    fun getPostComments(postId: Int, start: Int, limit: Int): Single<Page<NewComment>>
    fun addCommentToPost(postId: Int, body: NewComment): Observable<Void>
    fun deleteCommentFromPost(postId: Int, commentId: Int): Observable<Void>
    fun updateCommentFromPost(postId: Int, commentId: Int, body: NewComment): Observable<Void>
    fun getPostCommentLikes(postId: Int, commentId: Int, start: Int, limit: Int): Single<Page<NewUser>>
    /**
     * The order here is post, user, comment, unlike EventRepository's comment likes, which put the
     * user last. All are Ints, so a swap compiles silently.
     */
    fun addLikeToPostComment(postId: Int, userId: Int, commentId: Int): Observable<Void>
    fun removeLikeToPostComment(postId: Int, userId: Int, commentId: Int): Observable<Void>
    /**
     * othersId, searchTerm, offset and limit are all nullable, so callers may leave any filter or
     * paging value unset. getPosts offers the same filters without othersId.
     */
    fun getUserPosts(userId: Int, othersId: Int?, searchTerm: String?, offset: Int?, limit: Int?): Single<Page<Post>>
    fun getSinglePost(postId: Int): Single<Post>
    fun postPost(body: Post): Single<Post>
    /**
     * postDelete takes a nullable id and returns only completion, while deletePost below takes a
     * BodyBuilder and returns a DataWrapper; they belong to the two different call styles.
     */
    fun postDelete(postId: Int?): Observable<Void>
    fun getPosts(userId: Int?, searchTerm: String?, offset: Int?, limit: Int?): Single<Page<Post>>

    /**
     * The favourite, hidden and blocked methods take no user id, unlike
     * EventRepository.getFavouriteEvents, so the caller does not choose which user they act for.
     */
    fun getFavouriteEvents(): Single<List<NewEvent>>
    fun addFavouriteEvent(eventId: Int): Observable<Void>
    fun removeFavouriteEvent(eventId: Int): Observable<Void>
    fun getFavouriteGroups(): Single<List<NewGroup>>
    fun addFavouriteGroup(groupId: Int): Observable<Void>
    fun removeFavouriteGroup(groupId: Int): Observable<Void>
    fun getFavouriteCars(): Single<List<NewCar>>
    fun addFavouriteCar(carId: Int): Observable<Void>
    fun removeFavouriteCar(carId: Int): Observable<Void>
    fun getFavouritePosts(): Single<List<Post>>
    fun addFavouritePost(postId: Int): Observable<Void>
    fun removeFavouritePost(postId: Int): Observable<Void>
    fun getHiddenPost(): Single<List<Post>>
    fun addHiddenPost(postId: Int): Observable<Void>
    fun removeHiddenPost(postId: Int): Observable<Void>
    fun getHiddenUsers(): Single<List<NewUser>>
    fun addHiddenUser(hiddenUserId: Int): Observable<Void>
    fun removeHiddenUser(hiddenUserId: Int): Observable<Void>

    fun getBlockedUsers(): Single<List<NewUser>>
    fun addBlockedUser(blockedUserId: Int): Observable<Void>
    fun removeBlockedUser(blockedUserId: Int): Observable<Void>


    /**
     * The activity and notification reads share one result shape, a DataWrapper around a
     * Pagination of Alerts, so one list handler can consume any of them.
     */
    fun getActivityList(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Alerts>>>
    fun getOtherActivityList(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Alerts>>>
    fun getNotificationList(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Alerts>>>
    /**
     * Removals return DataWrapper<Any>, so callers can rely on success or failure but not on a
     * typed payload.
     */
    fun removeActivityLog(bodyBuilder: BodyBuilder): Single<DataWrapper<Any>>
    fun removeNotification(bodyBuilder: BodyBuilder): Single<DataWrapper<Any>>

    fun getMentionList(body: BodyBuilder): Single<DataWrapper<ArrayList<User>>>
    fun sponsorAction(body: BodyBuilder): Single<DataWrapper<Any>>
    fun makeFavorite(body: BodyBuilder): Single<DataWrapper<Any>>
    fun getComments(body: BodyBuilder): Single<DataWrapper<ArrayList<Comment>>>
    fun hideUnHidePost(body: BodyBuilder): Single<DataWrapper<Any>>
    fun storyDetails(body: BodyBuilder): Single<DataWrapper<Story>>
    fun getStories(body: BodyBuilder): Single<DataWrapper<Pagination<Story>>>
    fun getHomeStories(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun getFeedList(body: BodyBuilder): Single<DataWrapper<Pagination<Feed>>>
    fun getFeedDetail(body: BodyBuilder): Single<DataWrapper<Feed>>
    fun exploreEvent(body: BodyBuilder): Single<DataWrapper<Pagination<Event>>>
    fun exploreCarReview(body: BodyBuilder): Single<DataWrapper<Pagination<CarReview>>>
    fun exploreBusinessReview(body: BodyBuilder): Single<DataWrapper<Pagination<BusinessReview>>>
    fun exploreFeed(body: BodyBuilder): Single<DataWrapper<Pagination<Feed>>>
    /**
     * createFeed, editFeed and createEvent take a whole model instead of a BodyBuilder. repostFeed
     * is the write that returns the resulting Feed.
     */
    fun createFeed(feed: Feed): Single<DataWrapper<Any>>
    fun editFeed(feed: Feed): Single<DataWrapper<Any>>
    fun exploreCars(body: BodyBuilder): Single<DataWrapper<Pagination<Vehicle>>>
    fun exploreGroups(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>>
    fun explorePeople(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun repostFeed(feed: BodyBuilder): Single<DataWrapper<Feed>>
    fun exploreStory(body: BodyBuilder): Single<DataWrapper<Pagination<Story>>>
    fun likeUnlike(body: BodyBuilder): Single<DataWrapper<Any>>
    fun deletePost(body: BodyBuilder): Single<DataWrapper<Any>>
    fun createEvent(event: Event): Single<DataWrapper<Any>>
    fun eventList(body: BodyBuilder): Single<DataWrapper<Pagination<Event>>>
    fun deleteEvent(body: BodyBuilder): Single<DataWrapper<Event>>
    fun eventAction(body: BodyBuilder): Single<DataWrapper<Any>>
    /**
     * The invite calls use kotlin.Unit as the payload type, so success carries no usable data,
     * while removeEventHost returns the affected User.
     */
    fun addEventInvites(body: BodyBuilder): Single<DataWrapper<Unit>>
    fun addEventHostInvites(body: BodyBuilder): Single<DataWrapper<Unit>>
    fun removeEventHost(body: BodyBuilder): Single<DataWrapper<User>>
    fun getEventDetail(body: BodyBuilder): Single<DataWrapper<Event>>
    fun getFavStories(body: BodyBuilder): Single<DataWrapper<Pagination<Story>>>
    fun getAroundMeEvent(body: BodyBuilder): Single<DataWrapper<Pagination<Event>>>
    fun getAroundMeBusiness(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun report(body: BodyBuilder): Single<DataWrapper<Any>>
    fun hideAdsPost(body: BodyBuilder): Single<DataWrapper<Any>>
    fun deleteComment(body: BodyBuilder): Single<DataWrapper<Any>>
    fun reportComment(body: BodyBuilder): Single<DataWrapper<Any>>
    /**
     * makeComment returns the created Comment, unlike deleteComment and reportComment, whose
     * DataWrapper<Any> gives no typed result.
     */
    fun makeComment(body: BodyBuilder): Single<DataWrapper<Comment>>
    fun getPopularPeopleList(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun searchEvent(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Event>>>
}
