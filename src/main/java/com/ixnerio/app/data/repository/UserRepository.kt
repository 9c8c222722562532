/*
 * Declares the data-access contract for accounts, follows, notifications, interests, skills,
 * hashtags, events, vehicles, moments, reviews and businesses. Every member returns an RxJava
 * Single or Observable. Two styles sit side by side. Typed requests return a model, a plain list
 * or a Page. Calls taking a BodyBuilder return their payload inside a DataWrapper, sometimes
 * nested in a Pagination. Several operations exist in both styles under the same or nearly the
 * same name, so callers must pick the member deliberately.
 */
package com.ixnerio.app.data.repository

import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.data.model.BrandModel
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.BusinessReview
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.data.model.CarReview
import com.ixnerio.app.data.model.ChangePasswordRequest
import com.ixnerio.app.data.model.Color
import com.ixnerio.app.data.model.Currency
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.EventFilter
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Garage
import com.ixnerio.app.data.model.Generation
import com.ixnerio.app.data.model.GenerationModification
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.HasTags
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.LoginRequest
import com.ixnerio.app.data.model.LoginResponse
import com.ixnerio.app.data.model.Moment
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
import com.ixnerio.app.data.model.RequestSkill
import com.ixnerio.app.data.model.RequestSkillType
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.data.model.SkillType
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserPreference
import com.ixnerio.app.data.model.Vehicle

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

/**
 * Single members deliver exactly one value or an error. Observable<Void> members can only complete
 * or fail, because RxJava 2 rejects null items and Void has no instances.
 */
interface UserRepository {
    fun login(user: LoginRequest): Single<LoginResponse>
    /**
     * Unlike login, this returns an Observable, so a subscriber expecting one LoginResponse has to
     * handle completion without an item.
     */
    fun socialAuthentication(token: String, loginType: String): Observable<LoginResponse>
    fun signUp(user: NewUser): Single<NewUser>
    fun signUpBusiness(business: Business): Single<DataWrapper<User>>

    /**
     * Overloaded with followUser(BodyBuilder), which returns Single<DataWrapper<Any>>. Kotlin
     * picks by argument type, so followUser(null) resolves here, since BodyBuilder is non-null.
     */
    fun followUser(followUserId: Int?): Observable<Void>

    /**
     * The BodyBuilder variant is named unFollowUser, differing only in the case of F, so the two
     * are separate members rather than overloads.
     */
    fun unfollowUser(followUserId: Int?): Observable<Void>

    /**
     * Paged by a nullable key and limit, unlike the follower lists, which take a numeric start.
     */
    fun getUserNotifications(key: String?, limit: Int?): Single<Page<Notification>>

    fun deleteUserNotifications(notificationsIds: NotificationIds?): Observable<Void>

    /**
     * userId is required, while start and limit accept null.
     */
    fun getUserFollowers(userId: Int, start: Int?, limit: Int?): Single<Page<NewUser>>

    fun getUserFollowing(userId: Int, start: Int?, limit: Int?): Single<Page<NewUser>>

    fun patchUser(userId: Int, body: NewUser): Single<NewUser>

    /**
     * Overloaded with changePassword(BodyBuilder). That variant completes with a DataWrapper<Any>
     * instead of a bare completion.
     */
    fun changePassword(userEmail: String, body: ChangePasswordRequest): Observable<Void>

    fun getUser(userId: Int): Single<NewUser>

    fun deleteUser(userId: Int): Observable<Void>

    /**
     * Distinct from logOut further down, which differs only in letter case and returns
     * Single<DataWrapper<Any>>.
     */
    fun logout(): Observable<Void>

    fun requestOTP(userEmail: String): Observable<Void>

    /**
     * Takes raw id strings in an ArrayList, whereas deleteUserNotifications takes them wrapped in
     * NotificationIds.
     */
    fun patchUserNotifications(notificationsIds: ArrayList<String>): Observable<Void>

    fun getInterests(): Single<List<Interest>>

    fun getSkills(): Single<List<SkillCategories>>

    fun getUserGroups(userId: Int?, limit: Int?): Single<Page<NewGroup>>

    fun getUserInterests(userId: Int): Single<List<Interest>>

    fun addInterestToUser(interestId: Int): Observable<Void>

    fun deleteInterestFromUser(interestId: Int): Observable<Void>

    fun getUserSkills(userId: Int): Single<List<NewSkill>>

    /**
     * Creates a skill from a RequestSkillType and emits the stored NewSkill. putUserSkill instead
     * addresses an existing skillId with a RequestSkill.
     */
    fun postUserSkills(userId: Int, skill: RequestSkillType): Single<NewSkill>

    fun putUserSkill(userId: Int, skillId: Int, skill: RequestSkill): Single<NewSkill>

    fun deleteUserSkill(userId: Int, skillId: Int): Observable<Void>

    fun getNotificationCount(): Single<DataWrapper<NotificationCount>>

    /**
     * All three arguments are non-null here, unlike most other search members, where paging and
     * search values accept null.
     */
    fun getNewHashTags(offset: Int, limit: Int, searchTerm: String): Single<Page<NewHashTag>>
    fun getUserEvents(eventFilter: EventFilter, userId: Int): Single<Page<NewEvent>>
    /**
     * Only searchUsername is required. Coordinates travel as strings. The parameter order is lat,
     * lon, radius, while getUsers takes radius, lat, lon, so positional calls must follow each
     * signature separately.
     */
    fun getUsersByRadius(searchTerm: String?, searchUsername: String, searchByPopularity: Boolean?, lat: String?, lon: String?, radius: Int?, offset: Int?, limit: Int?): Single<Page<NewUser>>

    fun getUsers(searchTerm: String?, searchByPopularity: Boolean?, radius: Int?, lat: String?, lon: String?): Single<Page<NewUser>>

    fun getRecommendedUsers(searchTerm: String?, offset: Int?, limit: Int?): Single<Page<NewUser>>

    /**
     * From here on, requests are packed into a BodyBuilder and responses arrive inside
     * DataWrapper. The wrapper's type argument (Any, a model, an ArrayList or a Pagination) fixes
     * what a subscriber can read from it.
     */
    fun saveSuggestion(body: BodyBuilder): Single<DataWrapper<Suggested>>
    fun getSkillTypes(skillCategoryId: Int): Single<List<SkillType>>
    fun saveUnsolicitedOffer(body: BodyBuilder): Single<DataWrapper<Any>>
    fun deleteProfile(): Single<DataWrapper<Any>>
    fun checkSocialId(body: BodyBuilder): Single<DataWrapper<User>>
    fun logOut(): Single<DataWrapper<Any>>
    fun addFavBrands(body: BodyBuilder): Single<DataWrapper<User>>
    fun forgotPassword(body: BodyBuilder): Single<DataWrapper<User>>
    fun getProfile(body: BodyBuilder): Single<DataWrapper<User>>
    fun getProfileIdByUsername(body: BodyBuilder): Single<DataWrapper<User>>
    /**
     * Blocked users and invitations come paginated, while getAttendingList and getFollowList
     * return a plain ArrayList with no paging wrapper.
     */
    fun getBlockedUsersList(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun getInvities(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun getAttendingList(body: BodyBuilder): Single<DataWrapper<ArrayList<User>>>
    fun getFollowList(body: BodyBuilder): Single<DataWrapper<ArrayList<User>>>
    fun getBlockedGroupsList(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>>
    fun getHiddenGroupList(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>>
    fun getHiddenPostList(body: BodyBuilder): Single<DataWrapper<Pagination<Feed>>>
    fun getBusinessList(body: BodyBuilder): Single<DataWrapper<Pagination<User>>>
    fun getBusinessProfile(body: BodyBuilder): Single<DataWrapper<Business>>
    fun changePassword(body: BodyBuilder): Single<DataWrapper<Any>>
    fun searchHashtags(body: BodyBuilder): Single<DataWrapper<ArrayList<HashTag>>>
    fun blockUnblock(body: BodyBuilder): Single<DataWrapper<Any>>
    /**
     * Takes no arguments, as do getCarColor and getCurrency.
     */
    fun getCarBrands(): Single<DataWrapper<ArrayList<Brand>>>
    fun getGeneration(body: BodyBuilder): Single<DataWrapper<ArrayList<Generation>>>
    fun getModificationData(body: BodyBuilder): Single<DataWrapper<ArrayList<GenerationModification>>>
    /**
     * Shares its GenerationModification list type with getModificationData, so the same item model
     * serves both calls.
     */
    fun getEngine(body: BodyBuilder): Single<DataWrapper<ArrayList<GenerationModification>>>
    fun getModifications(body: BodyBuilder): Single<DataWrapper<ArrayList<CarModification>>>
    fun getCarModel(body: BodyBuilder): Single<DataWrapper<ArrayList<BrandModel>>>
    fun getCarColor(): Single<DataWrapper<ArrayList<Color>>>
    /**
     * Adding and updating take a whole Vehicle, while deleteVehicle identifies its target through
     * a BodyBuilder.
     */
    fun addVehicle(vehicle: Vehicle): Single<DataWrapper<Vehicle>>
    fun deleteVehicle(body: BodyBuilder): Single<DataWrapper<Any>>
    fun updateVehicle(vehicle: Vehicle): Single<DataWrapper<Vehicle>>
    /**
     * The default makes getGarage() pass null. Kotlin forbids overriding implementations from
     * restating the default, so they inherit this one.
     */
    fun getGarage(userId:String?=null): Single<DataWrapper<Garage>>
    /**
     * Both moment writes emit a DataWrapper<Vehicle>, not a Moment. momentDetail is the member
     * that returns a Moment.
     */
    fun addMoment(moment: Moment): Single<DataWrapper<Vehicle>>
    fun updateMoment(moment: Moment): Single<DataWrapper<Vehicle>>
    fun deleteMedia(body: BodyBuilder): Single<DataWrapper<Any>>
    fun getSkillList(): Single<DataWrapper<ArrayList<Skill>>>
    fun momentDetail(body: BodyBuilder): Single<DataWrapper<Moment>>
    fun deleteMoment(body: BodyBuilder): Single<DataWrapper<Any>>
    fun requestFeatureCar(body: BodyBuilder): Single<DataWrapper<Any>>
    fun addCarReview(review: CarReview): Single<DataWrapper<Any>>
    /**
     * Deletion here receives the full CarReview, unlike deleteMoment and deleteVehicle, which take
     * a BodyBuilder.
     */
    fun deleteCarReview(review: CarReview): Single<DataWrapper<Any>>
    fun updateCarReview(review: CarReview): Single<DataWrapper<Any>>
    fun getCarReview(body: BodyBuilder): Single<DataWrapper<ArrayList<CarReview>>>
    fun getCarReviewDetail(body: BodyBuilder): Single<DataWrapper<CarReview>>
    fun addBusinessReview(review: BusinessReview): Single<DataWrapper<Any>>
    fun updateBusinessReview(review: BusinessReview): Single<DataWrapper<Any>>
    fun getBusinessReview(body: BodyBuilder): Single<DataWrapper<ArrayList<BusinessReview>>>
    fun getBusinessReviewDetail(body: BodyBuilder): Single<DataWrapper<BusinessReview>>
    fun getCurrency(): Single<DataWrapper<ArrayList<Currency>>>
    fun getBusinessSponsorship(body: BodyBuilder): Single<DataWrapper<ArrayList<Sponsorship>>>
    /**
     * Takes a typed Business but emits the result as a User wrapper, matching signUpBusiness.
     */
    fun updateBusiness(business: Business): Single<DataWrapper<User>>
    fun updateCoverImage(body: BodyBuilder): Single<DataWrapper<Any>>
    /**
     * Overload of followUser(Int?). Passing a BodyBuilder selects this Single variant.
     */
    fun followUser(body: BodyBuilder):Single<DataWrapper<Any>>
    fun checkUserName(body: BodyBuilder):Single<DataWrapper<Any>>
    fun saveSkills(body: BodyBuilder):Single<DataWrapper<User>>
    fun followRequestAction(body:BodyBuilder):Single<DataWrapper<Any>>
    fun unFollowUser(body: BodyBuilder): Single<DataWrapper<Any>>
    fun filterHashtag(body:BodyBuilder): Single<DataWrapper<Pagination<HasTags>>>
    fun getCategories(body:BodyBuilder): Single<DataWrapper<Pagination<HashTag>>>
    fun getHashtag(body:BodyBuilder):Single<DataWrapper<Pagination<HashTag>>>
    fun getSponsorship(body: BodyBuilder): Single<DataWrapper<ArrayList<Sponsorship>>>
    /**
     * savePreference and updateProfile take typed models, yet both answer with DataWrapper<User>
     * like the BodyBuilder calls.
     */
    fun savePreference(preference: UserPreference): Single<DataWrapper<User>>
    /**
     * Despite the parameter name, the argument is a BodyBuilder. requestOTP emits no value, while
     * resendOTP wraps Any.
     */
    fun verifyOTP(user: BodyBuilder): Single<DataWrapper<User>>
    fun resendOTP(bodyBuilder: BodyBuilder): Single<DataWrapper<Any>>
    fun updateProfile(user: User): Single<DataWrapper<User>>
}
