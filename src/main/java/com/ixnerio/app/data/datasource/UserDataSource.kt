/*
 * Implements the user repository by forwarding each call to one UserService request, passing that
 * request through the inherited execute, and returning the resulting Single or Observable. Many
 * methods first write the signed-in user's id from the shared Session onto the request object;
 * login and the business calls also write device fields. The Session must therefore be populated
 * before those calls. Calls whose service takes a numeric user id parse session.userId with
 * Integer.parseInt. Some methods that return a user attach updateUser through doOnSuccess, which
 * runs only after a successful emission and passes the value on unchanged.
 */
package com.ixnerio.app.data.datasource

import com.ixnerio.app.core.Session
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
import com.ixnerio.app.data.model.Geolocation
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
import com.ixnerio.app.data.model.SocialAuthentication
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserPreference
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.data.services.UserService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection scope. The same UserService and Session are handed to BaseDataSource
 * and also kept here for building requests.
 */
@Singleton
class UserDataSource @Inject constructor(private val userService: UserService,
                                         private val session: Session) : BaseDataSource(userService,session), UserRepository {

    /**
     * Passes the caller's body straight to the service; no session field is added.
     */
    override fun verifyOTP(user: BodyBuilder): Single<DataWrapper<User>> {
        return execute(userService.verifyOTP(user))
    }

    // Runs after a call that returns the updated user; currently does nothing
    private fun updateUser() = Consumer<DataWrapper<User>> {
    }

    /**
     * review.userId is written on the caller's object before the request is built, so any id the
     * caller set is replaced by the session user and stays replaced after the call.
     */
    override fun addBusinessReview(review: BusinessReview): Single<DataWrapper<Any>> {
        review.userId = session.userId
        return execute(userService.addBusinessReview(review))
    }

    /**
     * Same in-place userId stamping as addBusinessReview, applied to a car review.
     */
    override fun addCarReview(review: CarReview): Single<DataWrapper<Any>> {
        review.userId = session.userId
        return execute(userService.addCarReview(review))
    }

    /**
     * Stamps userId, then attaches updateUser through doOnSuccess. It runs only when the Single
     * succeeds; an error skips it and goes straight to the subscriber.
     */
    override fun addFavBrands(body: BodyBuilder): Single<DataWrapper<User>> {
        body.userId = session.userId
        return execute(userService.addFavBrands(body)).doOnSuccess(updateUser())
    }

    /**
     * session.userId is held as a String and parsed here, so "42" becomes 42. A value that is not
     * a decimal integer makes parseInt throw NumberFormatException before any Observable is
     * returned.
     */
    override fun addInterestToUser(interestId: Int): Observable<Void> {
        val me = Integer.parseInt(session.userId)
        return execute(userService.addInterestToUser(me, interestId))

    }

    /**
     * Stamps moment.userId. The response is typed as a Vehicle wrapper, the same type updateMoment
     * returns.
     */
    override fun addMoment(moment: Moment): Single<DataWrapper<Vehicle>> {
        moment.userId = session.userId
        return execute(userService.addMoment(moment))
    }

    /**
     * The vehicle's userId is overwritten with the session user before sending.
     */
    override fun addVehicle(vehicle: Vehicle): Single<DataWrapper<Vehicle>> {
        vehicle.userId = session.userId
        return execute(userService.addVehicle(vehicle))
    }

    /**
     * Only userId is set here; every other field of the body comes from the caller.
     */
    override fun blockUnblock(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.blockUnblock(body))
    }

    /**
     * Email-keyed overload returning Observable<Void>; the BodyBuilder overload near the end of
     * the class returns a Single. Neither one reads the session.
     */
    override fun changePassword(userEmail: String, body: ChangePasswordRequest): Observable<Void> {
        return execute(userService.changePassword(userEmail, body))
    }

    /**
     * The body is sent exactly as the caller built it; no session field is written.
     */
    override fun checkSocialId(body: BodyBuilder): Single<DataWrapper<User>> {
        return execute(userService.checkSocialId(body)).doOnSuccess {
        }
    }

    /**
     * No session data is added, so this works with whatever name the caller placed in the body.
     */
    override fun checkUserName(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(userService.checkUserName(body))
    }

    /**
     * Stamps the session user onto the review before the delete request.
     */
    override fun deleteCarReview(review: CarReview): Single<DataWrapper<Any>> {
        review.userId = session.userId
        return execute(userService.deleteCarReview(review))
    }

    /**
     * Same parse as addInterestToUser, with the same NumberFormatException on a non-numeric id.
     * The user id goes as its own argument rather than inside a body.
     */
    override fun deleteInterestFromUser(interestId: Int): Observable<Void> {
        val userId: Int = Integer.parseInt(session.userId)
        return execute(userService.deleteInterestFromUser(userId, interestId))
    }

    /**
     * Writes userId into the caller's body before sending.
     */
    override fun deleteMedia(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.deleteMedia(body))
    }

    /**
     * Unlike deleteVehicle and deleteMedia, this does not stamp userId, so the caller's body must
     * already hold everything the request uses.
     */
    override fun deleteMoment(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(userService.deleteMoment(body))
    }

    /**
     * Takes no argument: a fresh BodyBuilder carrying only the session userId is built, so the
     * request always targets the signed-in user.
     */
    override fun deleteProfile(): Single<DataWrapper<Any>> {
        return execute(userService.deleteProfile(BodyBuilder(userId = session.userId)))

    }

    /**
     * The id comes from the caller, not the session, so any user id can be passed.
     */
    override fun deleteUser(userId: Int): Observable<Void> {
        return execute(userService.deleteUser(userId))
    }

    /**
     * The nullable ids are forwarded without a check; a null reaches the service as null.
     */
    override fun deleteUserNotifications(noticationsIds: NotificationIds?): Observable<Void> {
        return execute(userService.deleteUserNotifications(noticationsIds))
    }

    /**
     * Both ids come from the caller; the session is not consulted.
     */
    override fun deleteUserSkill(userId: Int, skillId: Int): Observable<Void> {
        return execute(userService.deleteUserSkill(userId, skillId))
    }

    /**
     * Stamps userId on the caller's body.
     */
    override fun deleteVehicle(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.deleteVehicle(body))
    }

    /**
     * Delegates to the service method named filterHashtags; the body is sent unchanged.
     */
    override fun filterHashtag(body: BodyBuilder): Single<DataWrapper<Pagination<HasTags>>> {
        return execute(userService.filterHashtags(body))
    }

    /**
     * userId is overwritten with the session user; the rest of the action is described by the
     * caller's body.
     */
    override fun followRequestAction(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.followRequestAction(body))
    }

    /**
     * Order matters: parseInt runs first, then followUserId!! throws NullPointerException on null.
     * For session "7" and followUserId 12, the service receives (7, 12).
     */
    override fun followUser(followUserId: Int?): Observable<Void> {
        val userId = Integer.parseInt(session.userId)
        return execute(userService.followUser(userId, followUserId!!))
    }

    /**
     * No session field is written, so the body alone identifies the account.
     */
    override fun forgotPassword(body: BodyBuilder): Single<DataWrapper<User>> {
        return execute(userService.forgotPassword(body))
    }

    /**
     * Stamps the session user before requesting the attendee list.
     */
    override fun getAttendingList(body: BodyBuilder): Single<DataWrapper<ArrayList<User>>> {
        body.userId = session.userId
        return execute(userService.getAttendingList(body))
    }

    /**
     * Both blocked-list calls overwrite userId, so they only ever list the signed-in user's
     * blocks.
     */
    override fun getBlockedGroupsList(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>> {
        body.userId = session.userId
        return execute(userService.getBlockedGroupsList(body))
    }

    override fun getBlockedUsersList(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        body.userId = session.userId
        return execute(userService.getBlockedUsersList(body))
    }

    /**
     * The body is sent as given, with no userId stamping.
     */
    override fun getBusinessList(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        return execute(userService.getBusinessList(body))
    }

    /**
     * userId is overwritten with the session user. Which business is fetched depends on the other
     * body fields.
     */
    override fun getBusinessProfile(body: BodyBuilder): Single<DataWrapper<Business>> {
        body.userId = session.userId
        return execute(userService.getBusinessProfile(body))
    }

    /**
     * Unlike getBusinessReviewDetail, no userId is written here.
     */
    override fun getBusinessReview(body: BodyBuilder): Single<DataWrapper<ArrayList<BusinessReview>>> {
        return execute(userService.getBusinessReview(body))
    }

    override fun getBusinessReviewDetail(body: BodyBuilder): Single<DataWrapper<BusinessReview>> {
        body.userId = session.userId
        return execute(userService.getBusinessReviewDetail(body))
    }


    /**
     * Sent unstamped, unlike getSponsorship, which writes the session userId first.
     */
    override fun getBusinessSponsorship(body: BodyBuilder): Single<DataWrapper<ArrayList<Sponsorship>>> {
        return execute(userService.getBusinessSponsorship(body))
    }

    /**
     * Takes no parameters; the service call carries no body.
     */
    override fun getCarBrands(): Single<DataWrapper<ArrayList<Brand>>> {
        return execute(userService.getCarBrands())
    }

    override fun getCarColor(): Single<DataWrapper<ArrayList<Color>>> {
        return execute(userService.getCarColor())
    }

    /**
     * The caller's body selects the brand; it is forwarded unchanged.
     */
    override fun getCarModel(body: BodyBuilder): Single<DataWrapper<ArrayList<BrandModel>>> {
        return execute(userService.getCarModel(body))
    }

    override fun getCarReview(body: BodyBuilder): Single<DataWrapper<ArrayList<CarReview>>> {
        return execute(userService.getCarReview(body))
    }

    /**
     * Stamps the session user before fetching one review's detail.
     */
    override fun getCarReviewDetail(body: BodyBuilder): Single<DataWrapper<CarReview>> {
        body.userId = session.userId
        return execute(userService.getCarReviewDetail(body))
    }

    override fun getCategories(body: BodyBuilder): Single<DataWrapper<Pagination<HashTag>>> {
        return execute(userService.getCategories(body))
    }

    override fun getCurrency(): Single<DataWrapper<ArrayList<Currency>>> {
        return execute(userService.getCurrency())
    }

    /**
     * Returns the same GenerationModification list type as getModificationData, through a
     * different service method.
     */
    override fun getEngine(body: BodyBuilder): Single<DataWrapper<ArrayList<GenerationModification>>> {
        return execute(userService.getEngine(body))

    }

    /**
     * No stamping, so the body alone decides whose follow list is returned.
     */
    override fun getFollowList(body: BodyBuilder): Single<DataWrapper<ArrayList<User>>> {
        return execute(userService.getFollowList(body))
    }

    /**
     * A null userId falls back to the session user: getGarage(null) loads the signed-in user's
     * garage, while getGarage("15") loads user 15's.
     */
    override fun getGarage(userId: String?): Single<DataWrapper<Garage>> {
        val body = BodyBuilder(userId = userId ?: session.userId)
        return execute(userService.getGarage(body))
    }

    override fun getGeneration(body: BodyBuilder): Single<DataWrapper<ArrayList<Generation>>> {
        return execute(userService.getGeneration(body))
    }

    override fun getHashtag(body: BodyBuilder): Single<DataWrapper<Pagination<HashTag>>> {
        return execute(userService.getHashtag(body))
    }

    /**
     * Both hidden-item lists are scoped to the session user by overwriting userId.
     */
    override fun getHiddenGroupList(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>> {
        body.userId = session.userId
        return execute(userService.getHiddenGroupList(body))

    }

    override fun getHiddenPostList(body: BodyBuilder): Single<DataWrapper<Pagination<Feed>>> {
        body.userId = session.userId
        return execute(userService.getHiddenPostList(body))
    }

    /**
     * The result is a plain List rather than a DataWrapper; execute is used for this response
     * shape as well.
     */
    override fun getInterests(): Single<List<Interest>> {
        return execute(userService.getInterests())
    }

    /**
     * Stamps userId before fetching invitees.
     */
    override fun getInvities(body: BodyBuilder): Single<DataWrapper<Pagination<User>>> {
        body.userId = session.userId
        return execute(userService.getInvities(body))
    }

    override fun getModificationData(body: BodyBuilder): Single<DataWrapper<ArrayList<GenerationModification>>> {
        return execute(userService.getModificationData(body))
    }

    override fun getModifications(body: BodyBuilder): Single<DataWrapper<ArrayList<CarModification>>> {
        return execute(userService.getModifications(body))
    }

    /**
     * offset, limit and searchTerm are forwarded positionally in that order.
     */
    override fun getNewHashTags(offset: Int, limit: Int, searchTerm: String): Single<Page<NewHashTag>> {
        return execute(userService.getNewHashTags(offset, limit, searchTerm))
    }

    /**
     * Builds a new body holding only the session userId, so the count is for the signed-in user.
     */
    override fun getNotificationCount(): Single<DataWrapper<NotificationCount>> {
        return execute(userService.getNotificationCount(BodyBuilder(userId = session.userId)))
    }

    /**
     * Any userId the caller put in the body is replaced with the session user's id.
     */
    override fun getProfile(body: BodyBuilder): Single<DataWrapper<User>> {
        body.userId = session.userId
        return execute(userService.getProfile(body))
    }

    /**
     * Also stamps the session userId; the username to look up comes from the caller's body.
     */
    override fun getProfileIdByUsername(body: BodyBuilder): Single<DataWrapper<User>> {
        body.userId = session.userId
        return execute(userService.getProfileIdByUsername(body))
    }

    override fun getRecommendedUsers(searchTerm: String?, offset: Int?, limit: Int?) : Single<Page<NewUser>> {
        // Recommendation is the same users query with popularity forced to true. userId,
        // lat, lon and radius are null, and searchUsername is empty, so only searchTerm and paging
        // vary.
        return execute(userService.getUsers(null, searchTerm, "", lat = null, lon = null, radius = null,
                popularity = true, offset = offset, limit = limit))
    }

    override fun getSkillList(): Single<DataWrapper<ArrayList<Skill>>> {
        return execute(userService.getSkillList())
    }

    /**
     * The category id is forwarded unchanged; the result is a plain List.
     */
    override fun getSkillTypes(skillCategoryId: Int): Single<List<SkillType>> {
        return execute(userService.getSkillTypes(skillCategoryId))
    }

    override fun getSkills(): Single<List<SkillCategories>> {
        return execute(userService.getSkills())
    }


    /**
     * Writes the session userId before sending, unlike getBusinessSponsorship.
     */
    override fun getSponsorship(body: BodyBuilder): Single<DataWrapper<ArrayList<Sponsorship>>> {
        body.userId = session.userId
        return execute(userService.getSponsorship(body))
    }

    /**
     * Fetches by an explicit id; the session is not used.
     */
    override fun getUser(userId: Int): Single<NewUser> {
        return execute(userService.getUser(userId))
    }

    /**
     * Reads every query field from the filter. lat and lon pass through toInt, and a null stays
     * null via ?. rather than throwing.
     */
    override fun getUserEvents(eventFilter: EventFilter, userId: Int): Single<Page<NewEvent>> {
        with(eventFilter){
            return execute(userService.getUserEvents(userId, startDateTime, endDateTime = endDateTime,
                    interests = interests, hashTags = hashTags, lat = lat?.toInt(), lon = lon?.toInt(),
                    radius = radius, offset = offset, limit = limit))
        }
    }

    /**
     * Both paging values are nullable and forwarded as is; getUserFollowing treats them the same
     * way.
     */
    override fun getUserFollowers(userId: Int, start: Int?, limit: Int?): Single<Page<NewUser>> {
        return execute(userService.getUserFollowers(userId, start, limit))
    }

    override fun getUserFollowing(userId: Int, start: Int?, limit: Int?): Single<Page<NewUser>> {
        return execute(userService.getUserFollowing(userId, start, limit))
    }

    /**
     * The other filters (interests, hashtags, searchTerm and radius) are passed as null.
     */
    override fun getUserGroups(userId: Int?, limit: Int?): Single<Page<NewGroup>> {
        // Always the first page, with offset 0 and lat and lon 0, and popularity is true. Only
        // userId and limit come from the caller.
        return execute(userService.getUserGroups(userId, 0, limit, interests = null,
                lat = 0, lon = 0, hashtags = null, searchTerm = null, radius = null,
                popularity = true))
    }

    override fun getUserInterests(userId: Int): Single<List<Interest>> {
        return execute(userService.getUserInterests(userId))
    }

    /**
     * The nullable key and limit are forwarded without defaults.
     */
    override fun getUserNotifications(key: String?, limit: Int?): Single<Page<Notification>> {
        return execute(userService.getUserNotifications(key, limit))
    }

    /**
     * userId is explicit, so any user's skills can be read.
     */
    override fun getUserSkills(userId: Int): Single<List<NewSkill>> {
        return execute(userService.getUserSkills(userId))
    }

    /**
     * Fixed to the first page of 10 (offset 0, limit 10) with an empty searchUsername. For
     * example, getUsers("bmw", true, 50, "1", "2") yields at most 10 users.
     */
    override fun getUsers(searchTerm: String?, searchByPopularity: Boolean?, radius: Int?, lat: String?, lon: String?): Single<Page<NewUser>> {
        return execute(userService.getUsers(userId = null, searchTerm = searchTerm, searchUsername = "",
                lat = lat, lon = lon, radius = radius, offset = 0, limit = 10, popularity = searchByPopularity))
    }

    /**
     * Same query as getUsers, but the caller controls searchUsername, offset and limit; userId is
     * still null.
     */
    override fun getUsersByRadius(searchTerm: String?, searchUsername: String, searchByPopularity: Boolean?,
                                  lat: String?, lon: String?, radius: Int?, offset: Int?, limit: Int?):
            Single<Page<NewUser>> {
        return execute(userService.getUsers(userId = null, searchTerm = searchTerm, searchUsername = searchUsername,
                lat = lat, lon = lon, radius = radius, offset = offset, limit = limit, popularity = searchByPopularity))
    }

    /**
     * Unlike logout(), this returns a Single, sends a body holding the session userId, and calls
     * execute without the autoRefreshToken argument.
     */
    override fun logOut(): Single<DataWrapper<Any>> {
        return execute(userService.logOut(BodyBuilder(userId = session.userId)))
    }

    /**
     * The caller's request is mutated in place: appVersion gets a fixed literal, deviceId comes
     * from the session, and deviceType from Session.DEVICE_TYPE, replacing any values the caller
     * set.
     */
    override fun login(loginRequest: LoginRequest): Single<LoginResponse> {
        loginRequest.appVersion = "appVersion"
        loginRequest.deviceId = session.deviceId
        loginRequest.deviceType = Session.DEVICE_TYPE
        // login, logout, requestOTP, signUp and socialAuthentication are the only calls made with
        // autoRefreshToken = false. Keep a new call in that group consistent with them.
        return execute(userService.login(loginRequest), autoRefreshToken = false)
    }

    /**
     * Takes no body and yields Observable<Void>.
     */
    override fun logout(): Observable<Void> {
        return execute(userService.logout(), autoRefreshToken = false)
    }

    override fun momentDetail(body: BodyBuilder): Single<DataWrapper<Moment>> {
        return execute(userService.momentDetail(body))
    }

    /**
     * Sends the NewUser for the given id and returns the service's NewUser.
     */
    override fun patchUser(userId: Int, body: NewUser): Single<NewUser> {
        return execute(userService.patchUser(userId, body))
    }

    /**
     * The ids are strings in an ArrayList, forwarded unchanged.
     */
    override fun patchUserNotifications(noticationsIds: ArrayList<String>): Observable<Void> {
        return execute(userService.patchUserNotifications(noticationsIds))
    }

    /**
     * Delegates to the singular service method postUserSkill.
     */
    override fun postUserSkills(userId: Int, skill: RequestSkillType): Single<NewSkill> {
        return execute(userService.postUserSkill(userId, skill))
    }

    /**
     * All three values come from the caller; the session is not used.
     */
    override fun putUserSkill(userId: Int, skillId: Int, skill: RequestSkill): Single<NewSkill> {
        return execute(userService.putUserSkill(userId, skillId, skill))
    }

    /**
     * Stamps userId on the caller's body.
     */
    override fun requestFeatureCar(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.requestFeatureCar(body))
    }

    /**
     * Only the email is sent, with autoRefreshToken = false like login.
     */
    override fun requestOTP(userEmail: String): Observable<Void> {
        return execute(userService.requestOTP(userEmail), autoRefreshToken = false)

    }

    /**
     * Sends the caller's body without adding session fields.
     */
    override fun resendOTP(bodyBuilder: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(userService.resendOTP(bodyBuilder))
    }

    /**
     * Writes the session userId onto the preference, then runs updateUser on success.
     */
    override fun savePreference(preference: UserPreference): Single<DataWrapper<User>> {
        preference.userId = session.userId
        return execute(userService.savePreference(preference)).doOnSuccess(updateUser())
    }

    /**
     * Same stamp-then-updateUser sequence as savePreference.
     */
    override fun saveSkills(body: BodyBuilder): Single<DataWrapper<User>> {
        body.userId = session.userId
        return execute(userService.saveSkills(body)).doOnSuccess(updateUser())
    }

    /**
     * Stamps userId; the response carries a Suggested.
     */
    override fun saveSuggestion(body: BodyBuilder): Single<DataWrapper<Suggested>> {
        body.userId = session.userId
        return execute(userService.saveSuggestion(body))
    }

    /**
     * Writes the session userId before sending the offer.
     */
    override fun saveUnsolicitedOffer(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.saveUnsolicitedOffer(body))
    }

    /**
     * Body forwarded unchanged.
     */
    override fun searchHashtags(body: BodyBuilder): Single<DataWrapper<ArrayList<HashTag>>> {
        return execute(userService.searchHashtags(body))
    }

    /**
     * Unlike signUpBusiness, no device fields are written; the NewUser is sent as given.
     */
    override fun signUp(user: NewUser): Single<NewUser> {
        return execute(userService.signUp(user), autoRefreshToken = false)
    }

    /**
     * Sets deviceId, deviceType and version on the caller's Business. userId is not set.
     */
    override fun signUpBusiness(business: Business): Single<DataWrapper<User>> {
        business.deviceId = session.deviceId
        business.deviceType = Session.DEVICE_TYPE
        business.version = "2.0.1-86c4f9c4"
        return execute(userService.signUpBusiness(business)).doOnSuccess {
        }
    }

    /**
     * Only token and loginType come from the caller. Device id and type come from the session, and
     * appVersion, ipAddress and geolocation are the fixed literals in this call.
     */
    override fun socialAuthentication(token: String, loginType: String): Observable<LoginResponse> {
        val auth = SocialAuthentication(token = token, loginType = loginType, deviceType = Session.DEVICE_TYPE,
                deviceId = session.deviceId, appVersion = "appVersion", ipAddress = "ipAddress",
                geolocation = Geolocation("23.2", "24.2"))

        return execute(userService.socialAuthentication(auth), autoRefreshToken = false)
    }

    /**
     * The BodyBuilder variant: stamps userId and returns a Single, while unfollowUser(Int?) below
     * returns Observable<Void>.
     */
    override fun unFollowUser(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.unFollowUser(body))
    }

    /**
     * Same parse-then-!! order as followUser(Int?). A non-numeric session id or a null
     * followUserId throws before anything is returned.
     */
    override fun unfollowUser(followUserId: Int?): Observable<Void> {
        val userId = Integer.parseInt(session.userId)
        return execute(userService.unfollowUser(userId, followUserId!!))
    }

    /**
     * Writes the same three device fields as signUpBusiness, then runs updateUser on success.
     */
    override fun updateBusiness(business: Business): Single<DataWrapper<User>> {
        business.deviceId = session.deviceId
        business.deviceType = Session.DEVICE_TYPE
        business.version = "2.0.1-86c4f9c4"
        return execute(userService.updateBusiness(business)).doOnSuccess(updateUser())
    }

    /**
     * Both review updates overwrite userId with the session user.
     */
    override fun updateBusinessReview(review: BusinessReview): Single<DataWrapper<Any>> {
        review.userId = session.userId
        return execute(userService.updateBusinessReview(review))
    }

    override fun updateCarReview(review: CarReview): Single<DataWrapper<Any>> {
        review.userId = session.userId
        return execute(userService.updateCarReview(review))
    }

    /**
     * Stamps userId on the caller's body.
     */
    override fun updateCoverImage(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.updateCoverImage(body))
    }

    /**
     * Unlike addMoment, moment.userId is not written; the object is sent as given.
     */
    override fun updateMoment(moment: Moment): Single<DataWrapper<Vehicle>> {
        return execute(userService.updateMoment(moment))
    }

    /**
     * The user is sent unchanged, and updateUser runs after a successful response.
     */
    override fun updateProfile(user: User): Single<DataWrapper<User>> {
        return execute(userService.updateProfile(user)).doOnSuccess(updateUser())
    }

    /**
     * Unlike addVehicle, no userId stamping happens.
     */
    override fun updateVehicle(vehicle: Vehicle): Single<DataWrapper<Vehicle>> {
        return execute(userService.updateVehicle(vehicle))
    }


    /**
     * BodyBuilder overload of changePassword. It returns a Single and adds no session fields.
     */
    override fun changePassword(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(userService.changePassword(body))
    }

    /**
     * BodyBuilder overload of followUser. It stamps userId instead of parsing it, and returns a
     * Single.
     */
    override fun followUser(body: BodyBuilder): Single<DataWrapper<Any>> {
        body.userId = session.userId
        return execute(userService.followUser(body))
    }

}
