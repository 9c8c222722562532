/*
 * Sends profile, social, interest, skill, review, moment and notification requests to
 * UserRepository or feedRepository and hands each outcome to a LiveData holder that the UI
 * observes. There are two result styles. MutableLiveData fields get a NewDataWrapper posted from
 * the subscribe callbacks. APILiveData fields get their values through the subscriber that their
 * withLiveData() returns. A screen observes a holder and then calls the matching method. Some
 * holders are filled by more than one method, so they hold the result of whichever request
 * finished last. currentUserLiveData is the exception: it mirrors the user stream of
 * UserProfileChannel instead of making a request.
 */
package com.ixnerio.app.ui.profile

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.data.channels.UserProfileChannel
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.BusinessReview
import com.ixnerio.app.data.model.CarReview
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Garage
import com.ixnerio.app.data.model.HasTags
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.data.model.NewSkill
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Notification
import com.ixnerio.app.data.model.NotificationCount
import com.ixnerio.app.data.model.NotificationIds
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.RequestSkill
import com.ixnerio.app.data.model.RequestSkillType
import com.ixnerio.app.data.model.Review
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.data.model.SkillType
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserPreference
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import java.util.ArrayList

import javax.inject.Inject

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * userProfileChannel is read only by currentUserLiveData. Every other method starts one request on
 * userRepository or feedRepository, and nothing here keeps or cancels it afterwards.
 */
class ProfileViewModel @Inject constructor(val userProfileChannel: UserProfileChannel,
                                           val userRepository: UserRepository) : BaseViewModel() {
    /**
     * NewDataWrapper takes the response data first and the Throwable second. A success posts
     * (data, null) and a failure posts (null, error). Observers therefore tell success from
     * failure by checking whether the error is null.
     */
    val getUserLiveData = MutableLiveData<NewDataWrapper<NewUser>>()
    val patchUserLiveData = MutableLiveData<NewDataWrapper<NewUser>>()
    /**
     * Void-typed holders carry no data, so a success is posted as NewDataWrapper(null, null). An
     * observer must treat a null error as success, because the data is null in both cases.
     */
    val deleteUserLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val getUserInterestsLiveData = MutableLiveData<NewDataWrapper<List<Interest>>>()
    val getInterestsLiveData = MutableLiveData<NewDataWrapper<List<Interest>>>()
    val addInterestLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val deleteInterestLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val getUserPostLikeLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>?>>()
    val addPostLikeLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val deletePostLikeLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    /**
     * Filled by getNewHashTags with one Page of hashtags for the offset and limit passed in.
     */
    val newHashTagLiveData = MutableLiveData<NewDataWrapper<Page<NewHashTag>>>()
    /**
     * getUsersLiveData, nearByUsersLiveData and popularUsersLiveData are all fed by
     * userRepository.getUsers. The calls differ in their fixed arguments, and each one writes to
     * its own holder.
     */
    val getUsersLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    val getUsersFilterLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    val nearByUsersLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    val popularUsersLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    val followUserLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val unfollowUserLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    /**
     * Filled by getUserFollowers. getUserFollowing writes to getUserFollowingLiveData instead, so
     * the two pages never overwrite each other.
     */
    val userFollowersLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    /**
     * The blocked and hidden lists come from feedRepository. Their add and remove calls report to
     * separate Void holders and do not change the lists held here.
     */
    val getBlockedUsersLiveData = MutableLiveData<NewDataWrapper<List<NewUser>>>()
    val removeBlockedUsersLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val addBlockedUsersLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val getHiddenUsersLiveData = MutableLiveData<NewDataWrapper<List<NewUser>>>()
    val removeHiddenUserLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val addHiddenUserLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val getHiddenPostLiveData = MutableLiveData<NewDataWrapper<List<Post>>>()
    val removeHiddenPostLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val addHiddenPostLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    /**
     * The four favourite lists are read through feedRepository, one holder per kind. Each remove
     * call reports only success or failure to its own holder.
     */
    val getFavouriteCarsLiveData = MutableLiveData<NewDataWrapper<List<NewCar>>>()
    val removeFavouriteCarLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val getFavouriteEventsLiveData = MutableLiveData<NewDataWrapper<List<NewEvent>>>()
    val removeFavouriteEventLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val getFavouriteGroupsLiveData = MutableLiveData<NewDataWrapper<List<NewGroup>>>()
    val removeFavouriteGroupLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val getFavouritePostsLiveData = MutableLiveData<NewDataWrapper<List<Post>>>()
    val removeFavouritePostLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    /**
     * getSkills fills this holder with categories. A category id from it is what getSkillsTypes
     * expects as input.
     */
    val getSkillsLiveData = MutableLiveData<NewDataWrapper<List<SkillCategories>>>()
    val getSkillTypesLiveData = MutableLiveData<NewDataWrapper<List<SkillType>>>()
    val getUserSkillsLiveData = MutableLiveData<NewDataWrapper<List<NewSkill>>>()
    val postUserSkillLiveData = MutableLiveData<NewDataWrapper<NewSkill?>>()
    val putUserSkillLiveData = MutableLiveData<NewDataWrapper<NewSkill?>>()
    val deleteUserSkillLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val getUsersByRadiusLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    val getRecommendUsersLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    val getUserEventsLiveData = MutableLiveData<NewDataWrapper<Page<NewEvent>>>()
    val userGroupsLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()
    val getUserPostsLiveData = MutableLiveData<NewDataWrapper<Page<Post>>>()
    val getUserFollowingLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()
    /**
     * Filled by getUserNotifications. The patch and delete results go to the two holders below and
     * do not refresh this page.
     */
    val getUserNotificationsLiveData = MutableLiveData<NewDataWrapper<Page<Notification>>>()
    val patchUserNotificationsLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    val deleteUserNotificationsLiveData = MutableLiveData<NewDataWrapper<Void?>>()
    /**
     * Used as the Log.v tag by the methods that log. getUserGroups and getUserPosts do not log.
     */
    val TAG: String = "Ixnerio/ProfileViewM"

    /**
     * Built on first read. It wraps userProfileChannel.userSubject as a Reactive Streams Publisher
     * so that LiveDataReactiveStreams can turn it into LiveData. LiveDataReactiveStreams
     * subscribes when the LiveData gains an active observer and cancels when it loses it. Each of
     * those cycles creates a new Rx subscription on the subject.
     */
    val currentUserLiveData: LiveData<User> by lazy {
        LiveDataReactiveStreams.fromPublisher(Publisher<User> { subscriber: Subscriber<in User> ->
            val disposable = userProfileChannel.userSubject.subscribe { subscriber.onNext(it) }
            // The Subscription handed to the LiveData side is the only handle it has for stopping
            // the Rx subscription created just above.
            subscriber.onSubscribe(object : Subscription {
                // Demand is not tracked. The subject pushes every value to onNext whatever n was
                // requested.
                override fun request(n: Long) {}
                // Disposing here ends the Rx subscription when LiveDataReactiveStreams cancels.
                // Without it, the subject would keep delivering values to a subscriber that is no
                // longer wanted.
                override fun cancel() {
                    disposable.dispose()
                }
            })
        })
    }

    /**
     * lazy creates the holder on first access and returns the same instance afterwards. It is
     * filled by loadProfile.
     */
    val userProfileLiveData: APILiveData<User> by lazy {
        APILiveData<User>()
    }

    /**
     * Typed as User because savePreference delivers the repository's response, not the
     * UserPreference that was sent.
     */
    val userPreferenceLiveData: APILiveData<User> by lazy {
        APILiveData<User>()
    }

    /**
     * Filled by loadGarage for the user id it is given.
     */
    val userGarageLiveData = APILiveData<Garage>()

    /**
     * Filled by loadFollowingList, with type "following" and userType "normal".
     */
    val followingListLiveData = APILiveData<ArrayList<User>>()

    /**
     * Filled by loadFollowersList, with type "followers" and userType "normal".
     */
    val followersListLiveData = APILiveData<ArrayList<User>>()

    /**
     * loadFollowingBusinessList and loadFollowersBusinessList both write here, so this holder
     * shows whichever business list completed last.
     */
    val followingBusinessListLiveData = APILiveData<ArrayList<User>>()

    /**
     * Filled by loadAttendingList with the attendees of an event, one page per call.
     */
    val eventMemberListLiveData = APILiveData<ArrayList<User>>()

    /**
     * follow(Boolean, String) reports both following and unfollowing here, so the value alone does
     * not say which action ran.
     */
    val followUnfollowLiveData = APILiveData<Any>()

    /**
     * The value is the Alerts object produced by responseWith from the request's own alerts, not
     * the raw response.
     */
    val followActionLiveData = APILiveData<Alerts>()

    /**
     * Shared by loadGroupFeed and by loadUserFeed when its type is not 2.
     */
    val userFeedLiveData = APILiveData<Pagination<Feed>>()

    /**
     * Filled by loadPopularPeople through feedRepository. It is distinct from
     * popularUsersLiveData, which getPopularUsers fills through userRepository.getUsers.
     */
    val popularUserLiveData = APILiveData<Pagination<User>>()

    /**
     * Filled only by loadUserFeed when its type is 2.
     */
    val userFavoritesFeedLiveData = APILiveData<Pagination<Feed>>()

    /**
     * Receives the result of both the add branch and the update branch of addVehicleReview.
     */
    val addVehicleReviewLiveData = APILiveData<Any>()

    /**
     * Filled by getReviews with car reviews for one page.
     */
    val reviewListLiveData = APILiveData<java.util.ArrayList<CarReview>>()

    /**
     * Filled by getBusinessReview.
     */
    val businessReviewListLiveData = APILiveData<java.util.ArrayList<BusinessReview>>()

    val otherReviewListLiveData = APILiveData<Pagination<CarReview>>()

    /**
     * Filled by getReviewDetails when it is given a CarReview.
     */
    val reviewDetailLiveData = APILiveData<CarReview>()

    /**
     * Filled by getReviewDetails when it is given a BusinessReview.
     */
    val businessReviewDetailLiveData = APILiveData<BusinessReview>()

    val likeUnlikeReviewLiveData = APILiveData<Review<*>>()

    val makeFavoriteReviewLiveData = APILiveData<Review<*>>()

    val deleteReviewLiveData = APILiveData<CarReview>()

    /**
     * Filled by deleteVehicle.
     */
    val deleteVehicleLiveData = APILiveData<Any>()

    /**
     * Filled by deleteAccount, which takes no user id. deleteUser(Int) reports to
     * deleteUserLiveData instead.
     */
    val deleteAccountLiveData = APILiveData<Any>()

    /**
     * Filled by loadNotificationCount.
     */
    val notificationCountLiveData = APILiveData<NotificationCount>()

    /**
     * Filled by requestFeatureCar.
     */
    val requestFeatureCarLiveData = APILiveData<Any>()

    /**
     * Filled by deleteMoment.
     */
    val deleteMomentLiveData = APILiveData<Any>()

    /**
     * Typed as Vehicle, and shared by addMoment and updateMoment.
     */
    val addMomentLiveData = APILiveData<Vehicle>()

    /**
     * Filled by getMomentDetails.
     */
    val momentDetailLiveData = APILiveData<Moment>()

    /**
     * Filled by removeMomentMedia once per call, however many media items were passed.
     */
    val removeMediaLiveData = APILiveData<Any>()

    /**
     * Filled by filterHashtag with one page of results.
     */
    val filterHashtagLiveData = APILiveData<Pagination<HasTags>>()

    /**
     * Filled by searchHashtag.
     */
    val searchHashtagLiveData = APILiveData<java.util.ArrayList<HashTag>>()

    /**
     * Filled by loadBusinessSponsorship. loadSponsorship writes to sponsorshipLiveData below.
     */
    val businessSponsorshipLiveData = APILiveData<java.util.ArrayList<Sponsorship>>()

    val sponsorshipLiveData = APILiveData<java.util.ArrayList<Sponsorship>>()

    /**
     * Filled by loadProfileIdByUsername. The value is a User, from which the caller reads the id.
     */
    val userProfileIdLiveData = APILiveData<User>()

    fun likeUnlikeReview(feed: Review<*>) {

    }

    fun favoriteReview(feed: Review<*>) {

    }

    fun getOtherReview(review: Review<*>?, type: String?, page: Int) {

    }

    /**
     * The Disposable returned by subscribe is not kept, which is the result that the CheckResult
     * lint check reports as unused. A success posts (null, null) and a failure posts (null, error)
     * to addBlockedUsersLiveData.
     */
    @SuppressLint("CheckResult")
    fun addBlockedUser(blockedUserId: Int) {
        Log.v(TAG, "removeBlockedUser")
        feedRepository.addBlockedUser(blockedUserId).subscribe({
            addBlockedUsersLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addBlockedUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports to addHiddenPostLiveData only. The list in getHiddenPostLiveData stays as it was
     * until getHiddenPost runs again.
     */
    @SuppressLint("CheckResult")
    fun addHiddenPost(postId: Int) {
        Log.v(TAG, "removeHiddenPost")
        feedRepository.addHiddenPost(postId).subscribe({
            addHiddenPostLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addHiddenPostLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports to addHiddenUserLiveData only. getHiddenUsersLiveData is not updated by this call.
     */
    @SuppressLint("CheckResult")
    fun addHiddenUser(hiddenUserId: Int) {
        Log.v(TAG, "removeHiddenUser")
        feedRepository.addHiddenUser(hiddenUserId).subscribe({
            addHiddenUserLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addHiddenUserLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. The list in getUserInterestsLiveData stays as it was until
     * getUserInterests runs again.
     */
    @SuppressLint("CheckResult")
    fun addInterestToUser(interestId: Int) {
        Log.v(TAG, "addInterestToUser")
        userRepository.addInterestToUser(interestId).subscribe({
            addInterestLiveData.postValue(NewDataWrapper(null, null))
        }, {
            addInterestLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Its result lands in addMomentLiveData, which updateMoment also writes to.
     */
    fun addMoment(moment: Moment) {
        userRepository.addMoment(moment).subscribe(addMomentLiveData.withLiveData())
    }

    /**
     * Both branches end in the same subscribe, so an observer of addVehicleReviewLiveData cannot
     * tell an add from an update by the holder alone.
     */
    fun addVehicleReview(review: CarReview) {
        // A review without an id is new; one with an id is updated
        val observable = if (review.id.isNullOrBlank()) {
            userRepository.addCarReview(review)
        } else {
            userRepository.updateCarReview(review)
        }
        observable.subscribe(addVehicleReviewLiveData.withLiveData())
    }

    /**
     * Calls deleteProfile with no arguments. The account that is removed is decided by the
     * repository, not by this method.
     */
    fun deleteAccount() {
        userRepository.deleteProfile().subscribe(deleteAccountLiveData.withLiveData())
    }

    /**
     * Success posts (null, null) to deleteInterestLiveData. The user's interest list held
     * elsewhere is not changed.
     */
    @SuppressLint("CheckResult")
    fun deleteInterestFromUser(interestId: Int) {
        Log.v(TAG, "addInterestToUser")
        userRepository.deleteInterestFromUser(interestId).subscribe({
            deleteInterestLiveData.postValue(NewDataWrapper(null, null))
        }, {
            deleteInterestLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Only moment.id goes into the request body. The rest of the Moment is ignored.
     */
    fun deleteMoment(moment: Moment) {
        userRepository.deleteMoment(
            BodyBuilder(momentId = moment.id))
            .subscribe(deleteMomentLiveData.withLiveData())
    }

    /**
     * Deletes the user with the given numeric id. Its result is kept apart from deleteAccount's.
     */
    @SuppressLint("CheckResult")
    fun deleteUser(userId: Int) {
        Log.v(TAG, "deleteUser")
        userRepository.deleteUser(userId).subscribe({
            deleteUserLiveData.postValue(NewDataWrapper(null, null))
        }, {
            deleteUserLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Unlike the other Void-typed calls, success posts whatever the repository emits as the data,
     * not a fixed null.
     */
    @SuppressLint("CheckResult")
    fun deleteUserNotifications(notificationsIds: NotificationIds) {
        Log.v(TAG, "deleteUserNotifications")
        userRepository.deleteUserNotifications(notificationsIds).subscribe({
            deleteUserNotificationsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            deleteUserNotificationsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Both ids go to the repository, so one user's skill is removed by the pair of user id and
     * skill id.
     */
    @SuppressLint("CheckResult")
    fun deleteUserSkill(userId: Int, skillId: Int) {
        Log.v(TAG, "deleteUserSkill")
        userRepository.deleteUserSkill(userId, skillId).subscribe({
            deleteUserSkillLiveData.postValue(NewDataWrapper(null, null))
        }, {
            deleteUserSkillLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Only vehicle.id is put in the request body.
     */
    fun deleteVehicle(vehicle: Vehicle) {
        userRepository.deleteVehicle(
            BodyBuilder(vehicleId = vehicle.id))
            .subscribe(deleteVehicleLiveData.withLiveData())
    }

    fun deleteCarReview(review: Review<*>) {

    }

    /**
     * Only hashtag.tag is sent, together with tagType and the page number. The other fields of the
     * HashTag are not used.
     */
    fun filterHashtag(tagType: String, hashtag: HashTag, page: Int) {
        userRepository.filterHashtag(
            BodyBuilder(type = tagType, hashtag = hashtag.tag, page = page))
            .subscribe(filterHashtagLiveData.withLiveData())
    }

    /**
     * Takes a String user id and chooses followUser or unFollowUser with the same body. For
     * example, follow(false, id) sends the unfollow request, and the result still goes to
     * followUnfollowLiveData.
     */
    fun follow(follow: Boolean, userId: String) {
        var observable = if (follow) userRepository.followUser(
            BodyBuilder(otherUserId = userId)
        ) else userRepository.unFollowUser(BodyBuilder(otherUserId = userId))

        observable.subscribe(followUnfollowLiveData.withLiveData())
    }

    /**
     * bodyBuilder.alerts must be non-null. If it is null, the !! throws a NullPointerException
     * before any request is made. The response is then mapped through responseWith using those
     * same alerts.
     */
    fun followAction(bodyBuilder: BodyBuilder) {
        userRepository.followRequestAction(bodyBuilder).map(responseWith(bodyBuilder
            .alerts!!))
            .subscribe(followActionLiveData.withLiveData())
    }

    /**
     * This overload takes an Int id and reports to followUserLiveData. follow(Boolean, String)
     * uses a different repository call and a different holder.
     */
    @SuppressLint("CheckResult")
    fun followUser(followUserId: Int) {
        Log.v(TAG, "followUser")
        userRepository.followUser(followUserId).subscribe({
            followUserLiveData.postValue(NewDataWrapper(null, null))

        }, {
            followUserLiveData.postValue(NewDataWrapper(null, it))

        })
    }

    /**
     * An empty list is posted as data with a null error, the same as any other successful result.
     */
    @SuppressLint("CheckResult")
    fun getBlockedUsers() {
        Log.v(TAG, "getBlockedUsers")
        feedRepository.getBlockedUsers().subscribe({
            getBlockedUsersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getBlockedUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Only business == true adds userId, set equal to otherUserId. A null business is treated like
     * false. For example, business = null gives a body with just otherUserId, type "more_review"
     * and page.
     */
    fun getBusinessReview(userId: String?, page: Int, business: Boolean?) {
        val body = if (business == true)
            BodyBuilder(otherUserId = userId, userId = userId, type = "more_review",
                page = page) else BodyBuilder(otherUserId = userId, type = "more_review",
            page = page)
        userRepository.getBusinessReview(body)
            .subscribe(businessReviewListLiveData.withLiveData())
    }

    /**
     * Success posts the list of cars. The remove calls do not update this holder.
     */
    @SuppressLint("CheckResult")
    fun getFavouriteCars() {
        Log.v(TAG, "getFavouriteCars")
        feedRepository.getFavouriteCars().subscribe({
            getFavouriteCarsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getFavouriteCarsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Success posts the list of events as the data of the wrapper.
     */
    @SuppressLint("CheckResult")
    fun getFavouriteEvents() {
        Log.v(TAG, "getFavouriteEvents")
        feedRepository.getFavouriteEvents().subscribe({
            getFavouriteEventsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getFavouriteEventsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Success posts the list of groups as the data of the wrapper.
     */
    @SuppressLint("CheckResult")
    fun getFavouriteGroups() {
        Log.v(TAG, "getFavouriteGroups")
        feedRepository.getFavouriteGroups().subscribe({
            getFavouriteGroupsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getFavouriteGroupsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Success posts the list of posts as the data of the wrapper.
     */
    @SuppressLint("CheckResult")
    fun getFavouritePosts() {
        Log.v(TAG, "getFavouritePosts")
        feedRepository.getFavouritePosts().subscribe({
            getFavouritePostsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getFavouritePostsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reads the hidden posts. addHiddenPost and removeHiddenPost each report to their own holder.
     */
    @SuppressLint("CheckResult")
    fun getHiddenPost() {
        Log.v(TAG, "getHiddenPost")
        feedRepository.getHiddenPost().subscribe({
            getHiddenPostLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getHiddenPostLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reads the hidden users. addHiddenUser and removeHiddenUser each report to their own holder.
     */
    @SuppressLint("CheckResult")
    fun getHiddenUsers() {
        Log.v(TAG, "getHiddenUsers")
        feedRepository.getHiddenUsers().subscribe({
            getHiddenUsersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getHiddenUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Fetches every available interest. Unlike getUserInterests, it does not set addedToUser on
     * the items.
     */
    @SuppressLint("CheckResult")
    fun getInterests() {
        Log.v(TAG, "getInterests")
        userRepository.getInterests().subscribe({
            getInterestsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getInterestsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Only moment.id is sent. The full details arrive in momentDetailLiveData.
     */
    fun getMomentDetails(moment: Moment) {
        userRepository.momentDetail(
            BodyBuilder(momentId = moment.id))
            .subscribe(momentDetailLiveData.withLiveData())
    }

    /**
     * Uses fixed arguments: popularity search on, radius 50000 and no coordinates. Where a search
     * with no coordinates is centred is decided by the repository.
     */
    @SuppressLint("CheckResult")
    fun getNearByUsers(searchTerm: String) {
        Log.v(TAG, "getNearByUsers")
        userRepository.getUsers(searchTerm = searchTerm, searchByPopularity = true,
            radius = 50000, lat = null, lon = null).subscribe({
            nearByUsersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            nearByUsersLiveData.postValue(NewDataWrapper(null, it))
        })

    }

    /**
     * offset, limit and searchTerm are passed to the repository as they are.
     */
    @SuppressLint("CheckResult")
    fun getNewHashTags(offset: Int, limit: Int, searchTerm: String) {
        Log.v(TAG, "getNewHashTags")
        userRepository.getNewHashTags(offset, limit, searchTerm).subscribe({
            newHashTagLiveData.postValue(NewDataWrapper(it, null))
        }, {
            newHashTagLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Passes true and three nulls positionally to getUsers, so their meaning follows getUsers'
     * parameter order. Compare getNearByUsers, which names each argument.
     */
    @SuppressLint("CheckResult")
    fun getPopularUsers(searchTerm: String) {
        Log.v(TAG, "getPopularUsers")
        userRepository.getUsers(searchTerm, true, null, null, null).subscribe({
            popularUsersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            popularUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * offset and limit may be null and are forwarded unchanged.
     */
    @SuppressLint("CheckResult")
    fun getRecommendUsers(searchTerm: String, offset: Int?, limit: Int?) {
        Log.v(TAG, "getRecommendedUsers")
        userRepository.getRecommendedUsers(searchTerm, offset, limit).subscribe({
            getRecommendUsersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getRecommendUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    fun getReviewDetails(reviewId: Review<*>) {
        // The body carries only the review id. The review's runtime type then picks both the
        // repository call and the holder.
        val body = BodyBuilder(reviewId = reviewId.id)
        // Details are fetched on every call for the matching review type. Review
        // subclasses other than BusinessReview and CarReview are ignored.
        if (reviewId is BusinessReview) {
            userRepository.getBusinessReviewDetail(body)
                .subscribe(businessReviewDetailLiveData.withLiveData())
        } else if (reviewId is CarReview) {
            userRepository.getCarReviewDetail(body)
                .subscribe(reviewDetailLiveData.withLiveData())
        }
    }

    /**
     * Always asks for car reviews with type "more_review". The page number selects which slice
     * comes back.
     */
    fun getReviews(userId: String?, page: Int) {
        userRepository.getCarReview(
            BodyBuilder(otherUserId = userId, type = "more_review", page = page))
            .subscribe(reviewListLiveData.withLiveData())
    }

    /**
     * Fetches skill categories. The ids they contain are the input for getSkillsTypes.
     */
    @SuppressLint("CheckResult")
    fun getSkills() {
        Log.v(TAG, "getUserSkills")
        userRepository.getSkills().subscribe({
            getSkillsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getSkillsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Returns the skill types of a single category, identified by skillCategoryId.
     */
    @SuppressLint("CheckResult")
    fun getSkillsTypes(skillCategoryId: Int) {
        Log.v(TAG, "getUserSkills")
        userRepository.getSkillTypes(skillCategoryId).subscribe({
            getSkillTypesLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getSkillTypesLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Posts the fetched NewUser, or the error, to getUserLiveData.
     */
    @SuppressLint("CheckResult")
    fun getUser(userId: Int) {
        Log.v(TAG, "getUser")
        userRepository.getUser(userId).subscribe({
            getUserLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Forwards all eight arguments unchanged. Which of them may be null for a valid query is
     * decided by getUsersByRadius.
     */
    @SuppressLint("CheckResult")
    fun getUserByRadius(searchTerm: String, searchUsername: String,
                        searchByPopularity: Boolean, lat: String?, lon: String?, radius: Int?,
                        offset: Int?, limit: Int?) {
        Log.v(TAG, "getUserByRadius")
        userRepository.getUsersByRadius(searchTerm, searchUsername, searchByPopularity, lat, lon,
            radius, offset, limit).subscribe({
            getUsersByRadiusLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUsersByRadiusLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * The EventFilter and the user id are passed through unchanged.
     */
    @SuppressLint("CheckResult")
    fun getUserEvents(eventFilter: EventFilter, userId: Int) {
        Log.v(TAG, "getUserEvents")
        userRepository.getUserEvents(eventFilter, userId).subscribe({
            getUserEventsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserEventsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * start and limit page through the followers. A null limit is passed as is.
     */
    @SuppressLint("CheckResult")
    fun getUserFollowers(userId: Int, start: Int, limit: Int?) {
        Log.v(TAG, "getUserFollowers")
        userRepository.getUserFollowers(userId, start, limit).subscribe({
            userFollowersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            userFollowersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Same paging as getUserFollowers, but the result goes to getUserFollowingLiveData.
     */
    @SuppressLint("CheckResult")
    fun getUserFollowing(userId: Int, start: Int, limit: Int?) {
        Log.v(TAG, "getUserFollowers")
        userRepository.getUserFollowing(userId, start, limit).subscribe({
            getUserFollowingLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserFollowingLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Both arguments may be null and are forwarded unchanged. This method does not log.
     */
    @SuppressLint("CheckResult")
    fun getUserGroups(userId: Int?, limit: Int?) {
        userRepository.getUserGroups(userId, limit).subscribe({
            userGroupsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            userGroupsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Sets addedToUser to true on every interest returned before posting. For example, a list [A,
     * B] arrives with both items flagged, and an empty list is posted empty.
     */
    @SuppressLint("CheckResult")
    fun getUserInterests(userId: Int) {
        Log.v(TAG, "getUserInterests")
        userRepository.getUserInterests(userId).subscribe({ interestList ->
            interestList.forEach {
                it.addedToUser = true
            }
            getUserInterestsLiveData.postValue(NewDataWrapper(interestList, null))
        }, {
            getUserInterestsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * key may be null and is forwarded with limit.
     */
    @SuppressLint("CheckResult")
    fun getUserNotifications(key: String?, limit: Int) {
        Log.v(TAG, "getUserNotifications")
        userRepository.getUserNotifications(key, limit).subscribe({
            getUserNotificationsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserNotificationsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * The repository call is made with ?., so if it returns null nothing is subscribed and the
     * holder keeps its previous value.
     */
    @SuppressLint("CheckResult")
    fun getUserPosts(userID: Int, othersId: Int?, searchTerm: String?, offset: Int?, limit: Int?) {
        feedRepository.getUserPosts(userID, othersId, searchTerm, offset, limit)?.subscribe({
            getUserPostsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserPostsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Posts the user's skills, or the error, to getUserSkillsLiveData.
     */
    @SuppressLint("CheckResult")
    fun getUserSkills(userId: Int) {
        Log.v(TAG, "getUserSkills")
        userRepository.getUserSkills(userId).subscribe({
            getUserSkillsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserSkillsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * popularity may be null and is passed on as searchByPopularity. lat, lon and radius are
     * forwarded as given.
     */
    @SuppressLint("CheckResult")
    fun getUsers(searchTerm: String, lat: String?, lon: String?, radius: Int?, popularity: Boolean?) {
        Log.v(TAG, "getNearByUsers")
        userRepository.getUsers(
            searchTerm = searchTerm,
            searchByPopularity = popularity,
            radius = radius,
            lat = lat,
            lon = lon).subscribe({
            getUsersLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * A null event produces a null eventId. i is the page number.
     */
    fun loadAttendingList(event: Event?, i: Int) {
        userRepository.getAttendingList(
            BodyBuilder(page = i, eventId = event?.id))
            .subscribe(eventMemberListLiveData.withLiveData())
    }

    /**
     * The bodyBuilder is forwarded unchanged. The caller sets every request field.
     */
    fun loadBusinessSponsorship(bodyBuilder: BodyBuilder) {
        userRepository.getBusinessSponsorship(bodyBuilder)
            .subscribe(businessSponsorshipLiveData.withLiveData())
    }

    /**
     * Sends type "followers" and userType "business". The result shares
     * followingBusinessListLiveData with loadFollowingBusinessList.
     */
    fun loadFollowersBusinessList(userId: User, page: Int) {
        userRepository.getFollowList(
            BodyBuilder(type = "followers", otherUserId = userId.id, userType = "business", page = page))
            .subscribe(followingBusinessListLiveData.withLiveData())
    }

    /**
     * Sends type "followers" and userType "normal". Only user.id is read from the User.
     */
    fun loadFollowersList(userId: User, page: Int) {
        userRepository.getFollowList(
            BodyBuilder(type = "followers", otherUserId = userId.id, userType = "normal", page = page))
            .subscribe(followersListLiveData.withLiveData())
    }

    /**
     * Sends type "following" and userType "business". The result lands in the same holder as
     * loadFollowersBusinessList.
     */
    fun loadFollowingBusinessList(userId: User, page: Int) {
        userRepository.getFollowList(
            BodyBuilder(type = "following", otherUserId = userId.id, userType = "business", page = page))
            .subscribe(followingBusinessListLiveData.withLiveData())
    }

    /**
     * Sends type "following" and userType "normal".
     */
    fun loadFollowingList(userId: User, page: Int) {
        userRepository.getFollowList(
            BodyBuilder(type = "following", otherUserId = userId.id, userType = "normal", page = page))
            .subscribe(followingListLiveData.withLiveData())
    }

    /**
     * The String user id is passed directly to getGarage, not wrapped in a BodyBuilder.
     */
    fun loadGarage(userId: String) {
        userRepository.getGarage(userId).subscribe(userGarageLiveData.withLiveData())
    }

    /**
     * Asks for feed type "home" scoped to groupId. The result shares userFeedLiveData with
     * loadUserFeed.
     */
    fun loadGroupFeed(groupId: String, page: Int) {
        feedRepository.getFeedList(
            BodyBuilder(type = "home", groupId = groupId, page = page))
            .subscribe(userFeedLiveData.withLiveData())
    }

    /**
     * Takes no arguments. The result goes to notificationCountLiveData.
     */
    fun loadNotificationCount() {
        userRepository.getNotificationCount().subscribe(notificationCountLiveData.withLiveData())
    }

    /**
     * Only the page number goes in the body.
     */
    fun loadPopularPeople(page: Int) {
        feedRepository.getPopularPeopleList(
            BodyBuilder(page = page))
            .subscribe(popularUserLiveData.withLiveData())
    }

    /**
     * The body carries only otherUserId.
     */
    fun loadProfile(userId: String) {
        userRepository.getProfile(BodyBuilder(otherUserId = userId))
            .subscribe(userProfileLiveData.withLiveData())
    }

    /**
     * Looks up a profile by user name. The result goes to userProfileIdLiveData.
     */
    fun loadProfileIdByUsername(userName: String) {
        userRepository.getProfileIdByUsername(
            BodyBuilder(otherUserName = userName))
            .subscribe(userProfileIdLiveData.withLiveData())
    }

    /**
     * Forwards the bodyBuilder unchanged and reports to sponsorshipLiveData.
     */
    fun loadSponsorship(bodyBuilder: BodyBuilder) {
        userRepository.getSponsorship(bodyBuilder)
            .subscribe(sponsorshipLiveData.withLiveData())
    }

    /**
     * Only type == 2 selects the favourite feed and its holder. Any other value sends "my" and
     * fills userFeedLiveData. For example, type 1 and type 0 behave the same.
     */
    fun loadUserFeed(userId: String, page: Int, type: Int) {
        feedRepository.getFeedList(
            BodyBuilder(type = if (type == 2) "favorite" else "my", otherUserId = userId, page = page))
            .subscribe(if (type == 2) userFavoritesFeedLiveData.withLiveData() else
                userFeedLiveData.withLiveData())
    }

    /**
     * Sends the NewUser body for userId and posts the NewUser that comes back.
     */
    @SuppressLint("CheckResult")
    fun patchUser(userId: Int, body: NewUser) {
        Log.v(TAG, "patchUser")
        userRepository.patchUser(userId, body).subscribe({
            patchUserLiveData.postValue(NewDataWrapper(it, null))
        }, {
            patchUserLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Takes the notification ids as strings. deleteUserNotifications takes a NotificationIds
     * object instead.
     */
    @SuppressLint("CheckResult")
    fun patchUserNotifications(notificationsIds: ArrayList<String>) {
        Log.v(TAG, "patchUserNotifications")
        userRepository.patchUserNotifications(notificationsIds).subscribe({
            patchUserNotificationsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            patchUserNotificationsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Creates a skill from a RequestSkillType. The created NewSkill, which may be null, is posted
     * as the data.
     */
    @SuppressLint("CheckResult")
    fun postUserSkill(userId: Int, skill: RequestSkillType) {
        Log.v(TAG, "createUserSkill")
        userRepository.postUserSkills(userId, skill).subscribe({
            postUserSkillLiveData.postValue(NewDataWrapper(it, null))
        }, {
            postUserSkillLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Updates the skill with skillId using a RequestSkill and posts the NewSkill returned.
     */
    @SuppressLint("CheckResult")
    fun putUserSkill(userId: Int, skillId: Int, skill: RequestSkill) {
        Log.v(TAG, "updateUserSkill")
        userRepository.putUserSkill(userId, skillId, skill).subscribe({
            putUserSkillLiveData.postValue(NewDataWrapper(it, null))
        }, {
            putUserSkillLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Success posts (null, null) to removeBlockedUsersLiveData. getBlockedUsersLiveData is left
     * unchanged.
     */
    @SuppressLint("CheckResult")
    fun removeBlockedUser(blockedUserId: Int) {
        Log.v(TAG, "removeBlockedUser")
        feedRepository.removeBlockedUser(blockedUserId).subscribe({
            removeBlockedUsersLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeBlockedUsersLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. getFavouriteCarsLiveData is not updated.
     */
    @SuppressLint("CheckResult")
    fun removeFavouriteCar(carId: Int) {
        Log.v(TAG, "removeFavouriteCar")
        feedRepository.removeFavouriteCar(carId).subscribe({
            removeFavouriteCarLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeFavouriteCarLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. getFavouriteEventsLiveData is not updated.
     */
    @SuppressLint("CheckResult")
    fun removeFavouriteEvent(eventId: Int) {
        Log.v(TAG, "removeFavouriteEvent")
        feedRepository.removeFavouriteEvent(eventId).subscribe({
            removeFavouriteEventLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeFavouriteEventLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. getFavouriteGroupsLiveData is not updated.
     */
    @SuppressLint("CheckResult")
    fun removeFavouriteGroup(groupId: Int) {
        Log.v(TAG, "removeFavouriteGroup")
        feedRepository.removeFavouriteGroup(groupId).subscribe({
            removeFavouriteGroupLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeFavouriteGroupLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. getFavouritePostsLiveData is not updated.
     */
    @SuppressLint("CheckResult")
    fun removeFavouritePost(postId: Int) {
        Log.v(TAG, "removeFavouritePost")
        feedRepository.removeFavouritePost(postId).subscribe({
            removeFavouritePostLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeFavouritePostLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. getHiddenPostLiveData is not updated.
     */
    @SuppressLint("CheckResult")
    fun removeHiddenPost(postId: Int) {
        Log.v(TAG, "removeHiddenPost")
        feedRepository.removeHiddenPost(postId).subscribe({
            removeHiddenPostLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeHiddenPostLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Reports only success or failure. getHiddenUsersLiveData is not updated.
     */
    @SuppressLint("CheckResult")
    fun removeHiddenUser(hiddenUserId: Int) {
        Log.v(TAG, "removeHiddenUser")
        feedRepository.removeHiddenUser(hiddenUserId).subscribe({
            removeHiddenUserLiveData.postValue(NewDataWrapper(null, null))
        }, {
            removeHiddenUserLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Makes a single request for the whole list, so removeMediaLiveData gets one result, not one
     * per item.
     */
    fun removeMomentMedia(pathsToRemove: List<Media>) {
        // The request carries the media ids, joined with commas in list order, under the
        // "moment" type; for two items the value has the form "first,second".
        userRepository.deleteMedia(BodyBuilder(imageId =
        pathsToRemove.joinToString(",", transform = MomentMediaIdSelector),
            type = "moment")).subscribe(removeMediaLiveData.withLiveData())
    }

    /**
     * The caller builds the whole request body.
     */
    fun requestFeatureCar(bodyBuilder: BodyBuilder) {
        userRepository.requestFeatureCar(bodyBuilder).subscribe(requestFeatureCarLiveData.withLiveData())
    }

    /**
     * Sends the UserPreference and delivers the response to userPreferenceLiveData as a User.
     */
    fun savePreference(userPreference: UserPreference) {
        userRepository.savePreference(userPreference)
            .subscribe(userPreferenceLiveData.withLiveData())
    }

    /**
     * A null hashtag is placed in the body as it is.
     */
    fun searchHashtag(hashtag: String?) {
        userRepository.searchHashtags(
            BodyBuilder(hashtag = hashtag))
            .subscribe(searchHashtagLiveData.withLiveData())
    }

    /**
     * Takes an Int id and reports to unfollowUserLiveData. It is separate from follow(false, ...),
     * which reports to followUnfollowLiveData.
     */
    @SuppressLint("CheckResult")
    fun unfollowUser(followUserId: Int) {
        Log.v(TAG, "unfollowUser")
        userRepository.unfollowUser(followUserId).subscribe({
            unfollowUserLiveData.postValue(NewDataWrapper(null, null))
        }, {
            unfollowUserLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * Shares addMomentLiveData with addMoment, so that holder shows whichever of the two requests
     * completed last.
     */
    fun updateMoment(moment: Moment) {
        userRepository.updateMoment(moment).subscribe(addMomentLiveData.withLiveData())
    }
}
