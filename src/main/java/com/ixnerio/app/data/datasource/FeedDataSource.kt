/*
 * Implements FeedRepository by forwarding each call to a matching FeedService request and passing
 * that request through the inherited execute, whose result becomes the method's return value.
 * Calls that act on the signed-in user's own lists (blocked, hidden, favourite) and post likes add
 * session.userId converted with toInt(). That id is read fresh on every call, so these calls
 * follow whatever user the shared Session holds at that moment. Most other calls hand a
 * caller-built BodyBuilder, model object or id straight to the service. Only createEvent and
 * eventList choose between two requests before forwarding, and createEvent also writes the session
 * user into the event it is given.
 */
package com.ixnerio.app.data.datasource

import com.ixnerio.app.core.Session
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
import com.ixnerio.app.data.repository.FeedRepository
import com.ixnerio.app.data.services.FeedService
import com.ixnerio.app.data.services.UserService
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit

/**
 * The injector shares a single instance. The user id is read from session inside each method
 * rather than stored in a field, so this instance does not pin one user. userService is exposed as
 * a public property and is also handed to BaseDataSource together with session.
 */
@Singleton
class FeedDataSource @Inject constructor(
    private val feedService: FeedService,
    val userService: UserService,
    private val session: Session
) : FeedRepository, BaseDataSource(userService, session) {

    /**
     * The blocking user is always the session user; only the blocked user's id comes from the
     * caller. getBlockedUsers and removeBlockedUser are scoped by the same session id.
     */
    override fun addBlockedUser(blockedUserId: Int): Observable<Void> {
        return execute(feedService.addBlockedUser(session.userId.toInt(), blockedUserId))
    }

    /**
     * No session id is added here; postId and the NewComment body go to the service unchanged, so
     * any author information must already be inside body.
     */
    override fun addCommentToPost(postId: Int, body: NewComment): Observable<Void> {
        return execute(feedService.addCommentToPost(postId, body))
    }

    /**
     * Hosts and ordinary invitees go to two separate service requests. Both take the whole
     * BodyBuilder, so the caller decides which event and which users are involved.
     */
    override fun addEventHostInvites(body: BodyBuilder): Single<DataWrapper<Unit>> {
        return execute(feedService.addEventHostInvites(body))
    }

    override fun addEventInvites(body: BodyBuilder): Single<DataWrapper<Unit>> {
        return execute(feedService.addEventInvites(body))
    }

    /**
     * The addFavourite methods share one shape: session user id first, target id second, matching
     * the argument order of the service calls. The removeFavourite methods further down mirror it.
     */
    override fun addFavouriteCar(carId: Int): Observable<Void> {
        return execute(feedService.addFavouriteCar(session.userId.toInt(), carId))
    }

    override fun addFavouriteEvent(eventId: Int): Observable<Void> {
        return execute(feedService.addFavouriteEvent(session.userId.toInt(), eventId))
    }

    override fun addFavouriteGroup(groupId: Int): Observable<Void> {
        return execute(feedService.addFavouriteGroup(session.userId.toInt(), groupId))
    }

    override fun addFavouritePost(postId: Int): Observable<Void> {
        return execute(feedService.addFavouritePost(session.userId.toInt(), postId))
    }

    /**
     * Hides a post for the session user only; getHiddenPost lists such posts and removeHiddenPost
     * undoes the hide. hideUnHidePost is a separate request driven by a BodyBuilder.
     */
    override fun addHiddenPost(postId: Int): Observable<Void> {
        return execute(feedService.addHiddenPost(session.userId.toInt(), postId))
    }

    override fun addHiddenUser(hiddenUserId: Int): Observable<Void> {
        return execute(feedService.addHiddenUser(session.userId.toInt(), hiddenUserId))
    }

    /**
     * Unlike the favourite and post-like calls, the liking user's id is a parameter rather than
     * being read from session, so the caller decides whose like is recorded.
     * removeLikeToPostComment takes the same three ids.
     */
    override fun addLikeToPostComment(postId: Int, userId: Int, commentId: Int): Observable<Void> {
        return execute(feedService.addLikeToPostComment(postId, userId, commentId))
    }

    /**
     * Overwrites event.userId with session.userId on the caller's own object before sending. Any
     * owner the caller set is replaced, and the change remains visible to the caller afterwards.
     */
    override fun createEvent(event: Event): Single<DataWrapper<Any>> {
        event.userId = session.userId
        // A null id means a new event. For example, an Event with id null goes to createEvent,
        // while one with id 42 goes to updateEvent; both paths return the same wrapper type.
        return if (event.id == null)
            execute(feedService.createEvent(event))
        else
            execute(feedService.updateEvent(event))
    }

    /**
     * Creation and editFeed both take a whole Feed and differ only in the service request used.
     * Unlike createEvent, nothing here chooses between them or sets the owner.
     */
    override fun createFeed(feed: Feed): Single<DataWrapper<Any>> {
        return execute(feedService.createFeed(feed))
    }

    override fun deleteComment(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.deleteComment(body))
    }

    override fun deleteCommentFromPost(postId: Int, commentId: Int): Observable<Void> {
        return execute(feedService.deleteCommentFromPost(postId, commentId))
    }

    override fun deleteEvent(body: BodyBuilder): Single<DataWrapper<Event>> {
        return execute(feedService.deleteEvent(body))
    }

    override fun deletePost(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.deletePost(body))
    }

    override fun editFeed(feed: Feed): Single<DataWrapper<Any>> {
        return execute(feedService.editFeed(feed))
    }

    override fun eventAction(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.eventAction(body))
    }

    /**
     * Chooses the request from body.type using case-sensitive String equality. Exactly "completed"
     * selects eventListComplited; any other value, including null or "Completed", selects
     * eventList. Both return a paged Event list.
     */
    override fun eventList(body: BodyBuilder): Single<DataWrapper<Pagination<Event>>> {
        return if (body.type == "completed")
            execute(feedService.eventListComplited(body))
        else
            execute(feedService.eventList(body))
    }

    /**
     * Each explore method takes a caller-filled BodyBuilder and returns one paged DataWrapper per
     * content kind. Paging and filters travel inside body rather than as parameters here.
     */
    override fun exploreBusinessReview(body: BodyBuilder): Single<DataWrapper<Pagination<BusinessReview>>> {
        return execute(feedService.exploreBusinessReview(body))
    }

    override fun exploreCarReview(body: BodyBuilder): Single<DataWrapper<Pagination<CarReview>>> {
        return execute(feedService.exploreCarReview(body))
    }

    override fun exploreCars(body: BodyBuilder): Single<DataWrapper<Pagination<Vehicle>>> {
        return execute(feedService.exploreCars(body))
    }

    override fun exploreEvent(body: BodyBuilder): Single<DataWrapper<Pagination<Event>>> {
        return execute(feedService.exploreEvents(body))
    }

    override fun exploreFeed(body: BodyBuilder): Single<DataWrapper<Pagination<Feed>>> {
        return execute(feedService.exploreFeed(body))
    }

    override fun exploreGroups(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>> {
        return execute(feedService.exploreGroups(body))
    }

    override fun explorePeople(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        return execute(feedService.explorePeople(body))
    }

    override fun exploreStory(body: BodyBuilder): Single<DataWrapper<Pagination<Story>>> {
        return execute(feedService.exploreStory(body))
    }

    override fun getActivityList(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Alerts>>> {
        return execute(feedService.getActivityList(bodyBuilder))
    }

    override fun getAroundMeBusiness(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        return execute(feedService.getAroundMeBusiness(body))
    }

    override fun getAroundMeEvent(body: BodyBuilder): Single<DataWrapper<Pagination<Event>>> {
        return execute(feedService.getAroundMeEvents(body))
    }

    /**
     * The blocked, favourite and hidden lists return a plain List rather than a DataWrapper, and
     * each is scoped to the session user.
     */
    override fun getBlockedUsers(): Single<List<NewUser>> {
        return execute(feedService.getBlockedUsers(session.userId.toInt()))
    }

    override fun getComments(body: BodyBuilder): Single<DataWrapper<ArrayList<Comment>>> {
        return execute(feedService.getComments(body))
    }

    override fun getEventDetail(body: BodyBuilder): Single<DataWrapper<Event>> {
        return execute(feedService.getEventDetail(body))
    }

    override fun getFavStories(body: BodyBuilder): Single<DataWrapper<Pagination<Story>>> {
        return execute(feedService.getFavStories(body))
    }

    override fun getFavouriteCars(): Single<List<NewCar>> {
        return execute(feedService.getFavouriteCars(session.userId.toInt()))
    }

    override fun getFavouriteEvents(): Single<List<NewEvent>> {
        return execute(feedService.getFavouriteEvents(session.userId.toInt()))
    }

    override fun getFavouriteGroups(): Single<List<NewGroup>> {
        return execute(feedService.getFavouriteGroups(session.userId.toInt()))
    }

    override fun getFavouritePosts(): Single<List<Post>> {
        return execute(feedService.getFavouritePosts(session.userId.toInt()))
    }

    /**
     * start and limit go through unchanged as the paging window. No range check happens here, so
     * zero or negative values reach the service as given.
     */
    override fun getFeed(start: Int, limit: Int): Single<Page<Post>> {
        return execute(feedService.getFeed(start, limit))
    }

    override fun getFeedDetail(body: BodyBuilder): Single<DataWrapper<Feed>> {
        return execute(feedService.getFeedDetail(body))
    }

    override fun getFeedList(body: BodyBuilder): Single<DataWrapper<Pagination<Feed>>> {
        return execute(feedService.getFeedList(body))
    }

    override fun getHiddenPost(): Single<List<Post>> {
        return execute(feedService.getHiddenPost(session.userId.toInt()))
    }

    override fun getHiddenUsers(): Single<List<NewUser>> {
        return execute(feedService.getHiddenUsers(session.userId.toInt()))
    }

    override fun getHomeStories(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        return execute(feedService.getHomeStories(body))
    }

    override fun getMentionList(body: BodyBuilder): Single<DataWrapper<ArrayList<User>>> {
        return execute(feedService.getMentionList(body))
    }

    override fun getNotificationList(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Alerts>>> {
        return execute(feedService.getNotificationList(bodyBuilder))
    }

    /**
     * Sends the same feedService.getActivityList request as getActivityList, so which activity
     * comes back depends only on the contents of bodyBuilder.
     */
    override fun getOtherActivityList(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Alerts>>> {
        return execute(feedService.getActivityList(bodyBuilder))
    }

    override fun getPopularPeopleList(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        return execute(feedService.getPopularPeopleList(body))
    }

    /**
     * Unlike the BodyBuilder-driven lists, these paged calls take explicit start and limit values
     * and return Page rather than DataWrapper<Pagination>.
     */
    override fun getPostCommentLikes(postId: Int, commentId: Int, start: Int, limit: Int): Single<Page<NewUser>> {
        return execute(feedService.getPostCommentLikes(postId, commentId, start, limit))
    }

    override fun getPostComments(postId: Int, start: Int, limit: Int): Single<Page<NewComment>> {
        return execute(feedService.getPostComments(postId, start, limit))
    }

    override fun getPostLikes(postId: Int, start: Int, limit: Int): Single<Page<NewUser>> {
        return execute(feedService.getPostLikes(postId, start, limit))
    }

    /**
     * All four arguments are nullable and are forwarded as they are. A null searchTerm, for
     * example, reaches the service as null, not as an empty string.
     */
    override fun getPosts(userId: Int?, searchTerm: String?, offset: Int?, limit: Int?): Single<Page<Post>> {
        return execute(feedService.getPosts(userId, searchTerm, offset, limit))
    }

    override fun getSinglePost(postId: Int): Single<Post> {
        return execute(feedService.getSinglePost(postId))
    }

    override fun getStories(body: BodyBuilder): Single<DataWrapper<Pagination<Story>>> {
        return execute(feedService.getStories(body))
    }

    /**
     * userId is required here, while othersId, searchTerm, offset and limit are optional and
     * forwarded unchanged.
     */
    override fun getUserPosts(userId: Int, othersId: Int?, searchTerm: String?, offset: Int?, limit: Int?): Single<Page<Post>> {
        return execute(feedService.getUserPosts(userId, othersId, searchTerm, offset, limit))
    }

    override fun hideAdsPost(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.hideAdsPost(body))
    }

    override fun hideUnHidePost(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.hideUnHidePost(body))
    }

    override fun likeUnlike(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.likeUnlike(body))
    }

    override fun makeComment(body: BodyBuilder): Single<DataWrapper<Comment>> {
        return execute(feedService.makeComment(body))
    }

    override fun makeFavorite(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.makeFavorite(body))
    }

    /**
     * Takes a nullable postId and forwards it even when it is null. deletePost is a separate
     * request built from a BodyBuilder.
     */
    override fun postDelete(postId: Int?): Observable<Void> {
        return execute(feedService.postDelete(postId))
    }

    /**
     * Sends the Post model itself, with no session id added, and returns the Post produced by
     * execute.
     */
    override fun postPost(body: Post): Single<Post> {
        return execute(feedService.postPost(body))
    }

    /**
     * Here postId comes first and the session user id second, the reverse of the favourite calls,
     * to match this service call's argument order. removePostLike uses the same order.
     */
    override fun postPostLike(postId: Int): Observable<Void> {
        return execute(feedService.postPostLike(postId, session.userId.toInt()))
    }

    override fun removeActivityLog(bodyBuilder: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.removeActivityLog(bodyBuilder))
    }

    /**
     * Reverses addBlockedUser, using the same order: session user first, then the target id.
     */
    override fun removeBlockedUser(blockedUserId: Int): Observable<Void> {
        return execute(feedService.removeBlockedUser(session.userId.toInt(), blockedUserId))
    }

    override fun removeEventHost(body: BodyBuilder): Single<DataWrapper<User>> {
        return execute(feedService.removeEventHost(body))
    }

    override fun removeFavouriteCar(carId: Int): Observable<Void> {
        return execute(feedService.removeFavouriteCar(session.userId.toInt(), carId))
    }

    override fun removeFavouriteEvent(eventId: Int): Observable<Void> {
        return execute(feedService.removeFavouriteEvent(session.userId.toInt(), eventId))
    }

    override fun removeFavouriteGroup(groupId: Int): Observable<Void> {
        return execute(feedService.removeFavouriteGroup(session.userId.toInt(), groupId))
    }

    override fun removeFavouritePost(postId: Int): Observable<Void> {
        return execute(feedService.removeFavouritePost(session.userId.toInt(), postId))
    }

    override fun removeHiddenPost(postId: Int): Observable<Void> {
        return execute(feedService.removeHiddenPost(session.userId.toInt(), postId))
    }

    override fun removeHiddenUser(hiddenUserId: Int): Observable<Void> {
        return execute(feedService.removeHiddenUser(session.userId.toInt(), hiddenUserId))
    }

    /**
     * Uses the same caller-supplied postId, userId and commentId as addLikeToPostComment, so the
     * caller must pass the same user to undo that like.
     */
    override fun removeLikeToPostComment(postId: Int, userId: Int, commentId: Int): Observable<Void> {
        return execute(feedService.removeLikeToPostComment(postId, userId, commentId))
    }

    override fun removeNotification(bodyBuilder: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.removeNotification(bodyBuilder))
    }

    /**
     * Mirrors postPostLike: the session user's like on postId is the one targeted.
     */
    override fun removePostLike(postId: Int): Observable<Void> {
        return execute(feedService.removePostLike(postId, session.userId.toInt()))
    }

    override fun report(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.report(body))
    }

    override fun reportComment(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.reportComment(body))
    }

    /**
     * The parameter is named feed but is a BodyBuilder; the result is a DataWrapper holding a
     * Feed.
     */
    override fun repostFeed(feed: BodyBuilder): Single<DataWrapper<Feed>> {
        return execute(feedService.repostFeed(feed))
    }

    override fun searchEvent(bodyBuilder: BodyBuilder): Single<DataWrapper<Pagination<Event>>> {
        return execute(feedService.searchEvent(bodyBuilder))
    }

    override fun sponsorAction(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(feedService.sponsorAction(body))
    }

    override fun storyDetails(body: BodyBuilder): Single<DataWrapper<Story>> {
        return execute(feedService.storyDetails(body))
    }

    /**
     * postId, commentId and the replacement NewComment are passed unchanged. This pairs with
     * addCommentToPost and deleteCommentFromPost, which address comments by the same ids.
     */
    override fun updateCommentFromPost(postId: Int, commentId: Int, body: NewComment): Observable<Void> {
        return execute(feedService.updateCommentFromPost(postId, commentId, body))
    }

}
