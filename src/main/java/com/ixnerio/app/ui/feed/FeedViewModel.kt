/*
 * Wraps the post and legacy feed calls of the repositories and publishes each outcome on a
 * LiveData for screens to observe. The newer post calls subscribe with explicit callbacks and post
 * a NewDataWrapper to the MutableLiveData named after the call. The legacy calls build a
 * BodyBuilder from their arguments and hand the reply to an APILiveData through withLiveData().
 * Nothing is cached or combined between calls, and each call posts only to its own LiveData. Ids
 * and paging values from the caller are passed through unchanged.
 */
package com.ixnerio.app.ui.feed

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.HasComment
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.NewComment
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import java.util.ArrayList

import javax.inject.Inject

/**
 * Posts, their likes, favourites and comments, and the legacy feed items (stories, feed details,
 * reposts, ads). The post calls go to the inherited feedRepository; the user repository serves
 * the media removal of the legacy composer.
 */
class FeedViewModel @Inject constructor(val userRepository: UserRepository) : BaseViewModel() {
    val TAG = "Ixnerio/FeedViewModel"

    /**
     * Each holds the latest outcome of the call with the matching name: NewDataWrapper(data, null)
     * on success, NewDataWrapper(null, throwable) on failure. Void results post (null, null).
     */
    val getFeedLiveData = MutableLiveData<NewDataWrapper<Page<Post>>>()
    val getPostsLiveData = MutableLiveData<NewDataWrapper<Page<Post>>>()
    val getSinglePostLiveData = MutableLiveData<NewDataWrapper<Post>>()
    val postPostLiveData = MutableLiveData<NewDataWrapper<Post>>()
    val deletePostLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val addPostLikeLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val removePostLikeLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val addPostFavouriteLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val removePostFavouriteLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val getPostCommentsLiveData = MutableLiveData<NewDataWrapper<Page<NewComment>>>()
    val addCommentToPostLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val addLikeToPostCommentLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val removeLikeToPostCommentLiveData = MutableLiveData<NewDataWrapper<Void>>()

    /**
     * The likers list is private and exposed through getGetPostLikesLiveData, not as a public
     * field.
     */
    private val postLikesLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()

    fun getGetPostLikesLiveData() = postLikesLiveData

    /**
     * The legacy calls reach these through withLiveData().
     */
    val postFeedLiveData = APILiveData<Any>()
    /**
     * Receives the reply of removeMedia.
     */
    val removeMediaLiveData = APILiveData<Any>()
    val feedDetailLiveData = APILiveData<Feed>()
    val repostFeedLiveData = APILiveData<Feed>()
    val storiesLiveData = APILiveData<Pagination<Story>>()
    val feedListLiveData = APILiveData<Pagination<Feed>>()
    val makeFavoriteLiveData = APILiveData<Any>()

    /**
     * Only the reply body of a hidden ad is kept; a failed call posts nothing.
     */
    val hideAdsLiveData = MutableLiveData<ResponseBody<Any>>()

    /**
     * Results go out through postValue, so the reply may arrive on any thread. The annotation
     * silences the lint check on the subscription result, which is not kept.
     */
    @SuppressLint("CheckResult")
    fun getFeed(start: Int, limit: Int) {
        Log.v(TAG, "getFeed")
        feedRepository.getFeed(start, limit).subscribe({
            getFeedLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getFeedLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Every argument is nullable and passed through as is, so how a null userId, searchTerm or
     * paging value is treated is up to the repository.
     */
    @SuppressLint("CheckResult")
    fun getPosts(userId: Int?, searchTerm: String?, offset: Int?, limit: Int?) {
        Log.v(TAG, "getPosts")
        feedRepository.getPosts(userId, searchTerm, offset, limit).subscribe({
            getPostsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getPostsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun getSinglePost(postId: Int) {
        Log.v(TAG, "getSinglePost")
        feedRepository.getSinglePost(postId).subscribe({
            getSinglePostLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getSinglePostLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun postPost(post: Post) {
        Log.v(TAG, "postPost")
        feedRepository.postPost(post).subscribe({
            postPostLiveData.postValue(NewDataWrapper(it, null))
        }, {
            postPostLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * An emitted value and a plain completion both post (null, null), so observers treat either
     * one as a finished delete. Only an error carries a throwable.
     */
    @SuppressLint("CheckResult")
    fun postDelete(postId: Int) {
        Log.v(TAG, "postDelete")
        feedRepository.postDelete(postId).subscribe({
            deletePostLiveData.postValue(NewDataWrapper(null, null))
        }, {
            deletePostLiveData.postValue(NewDataWrapper(null, it))
        }, {
            deletePostLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun getPostLikes(postId: Int, start: Int, limit: Int) {
        Log.v(TAG, "getPostLikes")
        feedRepository.getPostLikes(postId, start, limit).subscribe({
            postLikesLiveData.postValue(NewDataWrapper(it, null))
        }, {
            postLikesLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * The like, favourite and comment calls below end with an empty body, so completion is the
     * success signal.
     */
    @SuppressLint("CheckResult")
    fun addPostLike(postId: Int) {
        Log.v(TAG, "addPostLike")
        feedRepository.postPostLike(postId).subscribe({
            addPostLikeLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addPostLikeLiveData.postValue(NewDataWrapper(null, it))
        }, {
            addPostLikeLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun removePostLike(postId: Int) {
        Log.v(TAG, "removePostLike")
        feedRepository.removePostLike(postId).subscribe({
            removePostLikeLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removePostLikeLiveData.postValue(NewDataWrapper(null, it))
        }, {
            removePostLikeLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun addFavouritePost(postId: Int) {
        Log.v(TAG, "addFavouritePost")
        feedRepository.addFavouritePost(postId).subscribe({
            addPostFavouriteLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addPostFavouriteLiveData.postValue(NewDataWrapper(null, it))
        }, {
            addPostFavouriteLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun removeFavouritePost(postId: Int) {
        Log.v(TAG, "removeFavouritePost")
        feedRepository.removeFavouritePost(postId).subscribe({
            removePostFavouriteLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removePostFavouriteLiveData.postValue(NewDataWrapper(null, it))
        }, {
            removePostFavouriteLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    /**
     * Takes page and size, while getFeed and getPostLikes take start and limit. The values are
     * passed on unchanged, so callers must use the unit each call expects.
     */
    @SuppressLint("CheckResult")
    fun getPostComments(postId: Int, page: Int, size: Int) {
        Log.v(TAG, "getPostComments")
        feedRepository.getPostComments(postId, page, size).subscribe({
            getPostCommentsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getPostCommentsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun addCommentToPost(postId: Int, comment: NewComment) {
        Log.v(TAG, "addCommentToPost")
        feedRepository.addCommentToPost(postId, comment).subscribe({
            addCommentToPostLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addCommentToPostLiveData.postValue(NewDataWrapper(null, it))
        }, {
            addCommentToPostLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    /**
     * The repository takes userId between postId and commentId.
     */
    @SuppressLint("CheckResult")
    fun addLikeToPostComment(postId: Int, commentId: Int, userId: Int) {
        Log.v(TAG, "addLikeToPostComment")
        feedRepository.addLikeToPostComment(postId, userId, commentId).subscribe({
            addLikeToPostCommentLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addLikeToPostCommentLiveData.postValue(NewDataWrapper(null, it))
        }, {
            addLikeToPostCommentLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    /**
     * Uses the same argument reordering as addLikeToPostComment: userId is passed before
     * commentId.
     */
    @SuppressLint("CheckResult")
    fun removeLikeToPostComment(postId: Int, commentId: Int, userId: Int) {
        Log.v(TAG, "removeLikeToPostComment")
        feedRepository.removeLikeToPostComment(postId, userId, commentId).subscribe({
            removeLikeToPostCommentLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeLikeToPostCommentLiveData.postValue(NewDataWrapper(null, it))
        }, {
            removeLikeToPostCommentLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    /**
     * A feed without an id is new and is created; one with an id is an edit.
     */
    fun createFeed(feed: Feed) {
        Log.v(TAG, "createFeed")
        // The create path and the edit path both deliver their reply to postFeedLiveData, so
        // observers cannot tell them apart by field.
        val single = if (feed.id == null) feedRepository.createFeed(feed) else feedRepository.editFeed(feed)
        single.subscribe(postFeedLiveData.withLiveData())
    }

    /**
     * Sends the ids of the removed media, joined with commas, under the owner's request type.
     */
    fun removeMedia(media: ArrayList<Media>, requestType: String) {
        Log.v(TAG, "removeMedia")
        // Example: media with ids "12" and "15" sends imageId "12,15", and the type is the
        // caller's requestType as given.
        userRepository.deleteMedia(BodyBuilder(imageId = media.joinToString(",") { it.id }, type = requestType))
            .subscribe(removeMediaLiveData.withLiveData())
    }

    @SuppressLint("CheckResult")
    fun hideAdsPost(ads: Feed) {
        Log.v(TAG, "hideAdsPost")
        // Only the success callback is given: a reply whose data is null posts nothing, just as a
        // failure does.
        feedRepository.hideAdsPost(BodyBuilder(adId = ads.id)).subscribe { wrapper ->
            wrapper.data?.let { hideAdsLiveData.postValue(it) }
        }
    }

    fun getFeedDetail(feedId: String) {
        Log.v(TAG, "getFeedDetail")
        feedRepository.getFeedDetail(BodyBuilder(feedId = feedId)).subscribe(feedDetailLiveData.withLiveData())
    }

    /**
     * Reposts the feed to the signed-in user's own feed; the new feed comes back.
     */
    fun repostFeed(feed: Feed) {
        Log.v(TAG, "repostFeed")
        // Only the feed's id goes into the body; none of its other fields are sent.
        feedRepository.repostFeed(BodyBuilder(feedId = feed.id)).subscribe(repostFeedLiveData.withLiveData())
    }

    fun getStories(page: Int) {
        Log.v(TAG, "getStories")
        // The page goes into the body unchanged. FeedStorySeeAllFragment asks for page 1 when it
        // opens and on refresh, and for later pages as the list scrolls.
        feedRepository.getStories(BodyBuilder(page = page)).subscribe(storiesLiveData.withLiveData())
    }

    /**
     * The legacy "home" feed list; its advertisements are the ones the feed screen shows.
     */
    fun getFeedList(page: Int) {
        Log.v(TAG, "getFeedList")
        // The type is fixed, so only the page varies between calls.
        feedRepository.getFeedList(BodyBuilder(type = "home", page = page)).subscribe(feedListLiveData.withLiveData())
    }

    /**
     * Sends the item's new favourite state; the item's requestType tells its kind.
     */
    fun makeFavorite(hasComment: HasComment) {
        Log.v(TAG, "makeFavorite")
        // isFavorite is sent as the item holds it, so the caller must flip it first, as
        // FeedStorySeeAllFragment.onFavorite does.
        feedRepository.makeFavorite(BodyBuilder(id = hasComment.id, type = hasComment.requestType, isFavorite = hasComment.isFavorite))
            .subscribe(makeFavoriteLiveData.withLiveData())
    }
}
