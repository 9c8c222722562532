/*
 * Declares the app's HTTP endpoints for accounts, profiles, vehicles, reviews, hashtags, follows,
 * groups, events and notifications as a Retrofit interface whose methods return RxJava Single or
 * Observable streams; each stream performs its request when subscribed. Two request styles sit
 * side by side. POST endpoints under user/, combine/ and feed/ take a BodyBuilder or model body
 * and return a ResponseBody wrapper. REST-style endpoints put ids in the path and filters in the
 * query, and return bare models, Page results or Void. Base URL, headers and serialization are not
 * set here but come from the Retrofit instance that creates the service, and several methods share
 * one URL with different body or result types.
 */
package com.ixnerio.app.data.services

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
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Garage
import com.ixnerio.app.data.model.GenerateTwilioTokenRequest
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
import com.ixnerio.app.data.model.RefreshTokenRequest
import com.ixnerio.app.data.model.RequestSkill
import com.ixnerio.app.data.model.RequestSkillType
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.data.model.SkillType
import com.ixnerio.app.data.model.SocialAuthentication
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.data.model.TwilioToken
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserPreference
import com.ixnerio.app.data.model.Vehicle

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds each request from the method's HTTP annotation, path placeholders and parameter
 * annotations, and the return type selects the RxJava call adapter; a path without a leading slash
 * is appended to the base URL's path.
 */
interface UserService {

    @POST("user/forgot_password/")
    fun forgotPassword(@Body user: BodyBuilder): Single<ResponseBody<User>>

    @POST("users/{userEmail}/password")
    fun changePassword(@Body user: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * The email fills {userEmail} and is percent-encoded as needed by Retrofit, and the
     * ChangePasswordRequest becomes the body; this overload uses PATCH, while the one above uses
     * POST.
     */
    @PATCH("users/{userEmail}/password")
    fun changePassword(@Path("userEmail") email: String, @Body passwordRequest: ChangePasswordRequest): Observable<Void>

    /**
     * Shares combine/getOtherProfile with getBusinessProfile, which parses the same endpoint as
     * Business instead of User, so the method a caller picks decides the model it gets.
     */
    @POST("combine/getOtherProfile")
    fun getProfile(@Body body: BodyBuilder): Single<ResponseBody<User>>

    /**
     * Returns the bare NewUser rather than a ResponseBody wrapper, like the other users/{userId}
     * endpoints.
     */
    @GET("users/{userId}")
    fun getUser(@Path("userId") userId: Int): Single<NewUser>

    @PATCH("users/{userId}")
    fun patchUser(@Path("userId") userId: Int, @Body userData: NewUser): Single<NewUser>

    /**
     * The Void type means the response body is not mapped to any model.
     */
    @DELETE("users/{userId}")
    fun deleteUser(@Path("userId") userId: Int): Observable<Void>

    @POST("user/blockUnblockUser/")
    fun blockUnblock(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * The full interest catalogue; addInterestToUser and deleteInterestFromUser then link or
     * unlink one entry by id for a user.
     */
    @GET("interests")
    fun getInterests(): Single<List<Interest>>

    /**
     * Both ids go into the path and no body is sent; the DELETE on the same path below undoes it.
     */
    @POST("users/{userId}/interest/{interestId}")
    fun addInterestToUser(@Path("userId") userId: Int, @Path("interestId") interestId: Int):Observable<Void>

    @DELETE("users/{userId}/interest/{interestId}")
    fun deleteInterestFromUser(@Path("userId") userId: Int, @Path("interestId") interestId: Int):Observable<Void>

    @GET("users/{userId}/interest")
    fun getUserInterests(@Path("userId") userId: Int): Single<List<Interest>>

    /**
     * Skill data is read in two steps: categories here, then getSkillTypes with a category id for
     * the SkillType list within it.
     */
    @GET("skill")
    fun getSkills(): Single<List<SkillCategories>>

    @GET("skill/{skillCategoryId}")
    fun getSkillTypes(@Path("skillCategoryId") skillCategoryId: Int): Single<List<SkillType>>

    @GET("users/{userId}/skill")
    fun getUserSkills(@Path("userId") userId: Int): Single<List<NewSkill>>

    @DELETE("users/{userId}/skill/{skillId}")
    fun deleteUserSkill(@Path("userId") userId: Int, @Path("skillId") skillId: Int): Observable<Void>

    /**
     * Creating posts a RequestSkillType, while putUserSkill replaces one skill by id with a
     * RequestSkill; both return the stored NewSkill.
     */
    @POST("users/{userId}/skill")
    fun postUserSkill(@Path("userId") userId: Int, @Body newSkill: RequestSkillType): Single<NewSkill>

    @PUT("users/{userId}/skill/{skillId}")
    fun putUserSkill(@Path("userId") userId: Int, @Path("skillId") skillId: Int, @Body putSkill: RequestSkill): Single<NewSkill>

    /**
     * LoginResponse is also the result of socialAuthentication and refreshToken, so one model
     * carries the outcome of password, social and refresh logins.
     */
    @POST("login")
    fun login(@Body user: LoginRequest): Single<LoginResponse>

    /**
     * Declared as Observable rather than Single, so a subscriber gets onNext with the
     * LoginResponse followed by onComplete.
     */
    @POST("authentication")
    fun socialAuthentication(@Body body: SocialAuthentication): Observable<LoginResponse>

    @POST("user/checkSocialId/")
    fun checkSocialId(@Body body: BodyBuilder): Single<ResponseBody<User>>

    /**
     * logOut and logout both POST to logout: this one sends a BodyBuilder and parses a
     * ResponseBody, the next sends no body and declares no result model.
     */
    @POST("logout")
    fun logOut(@Body user: BodyBuilder): Single<ResponseBody<Any>>

    @POST("logout")
    fun logout(): Observable<Void>

    @POST("oauth/access_token")
    fun refreshToken(@Body req: RefreshTokenRequest): Single<LoginResponse>

    /**
     * The OTP travels in the BodyBuilder; resendOTP posts to a sibling endpoint, while requestOTP
     * puts the email in the path and sends no body.
     */
    @POST("user/verify_otp/")
    fun verifyOTP(@Body user: BodyBuilder): Single<ResponseBody<User>>

    /**
     * signUp and signUpNewUser are identical declarations posting a NewUser to users, so either
     * produces the same request.
     */
    @POST("users")
    fun signUp(@Body user: NewUser): Single<NewUser>

    /**
     * Business sign-up uses the older endpoint style and returns the created account as a User
     * inside ResponseBody.
     */
    @POST("user/signup_business/")
    fun signUpBusiness(@Body business: Business): Single<ResponseBody<User>>

    @POST("users")
    fun signUpNewUser(@Body user: NewUser): Single<NewUser>

    @POST("user/resend_otp/")
    fun resendOTP(@Body user: BodyBuilder): Single<ResponseBody<Any>>

    @POST("users/{userEmail}/otp")
    fun requestOTP(@Path("userEmail") userEmail: String): Observable<Void>

    /**
     * savePreference and updateProfile post to the same user/updateProfile/ endpoint with
     * different bodies, a UserPreference here and a full User below; both get the profile back as
     * User.
     */
    @POST("user/updateProfile/")
    fun savePreference(@Body preference: UserPreference): Single<ResponseBody<User>>

    @POST("user/saveSkills/")
    fun saveSkills(@Body user: BodyBuilder): Single<ResponseBody<User>>


    @POST("user/updateProfile/")
    fun updateProfile(@Body user: User): Single<ResponseBody<User>>

    @POST("user/update_business_profile/")
    fun updateBusiness(@Body user: Business): Single<ResponseBody<User>>


    /**
     * The result type is Any, so no payload model is parsed from the reply.
     */
    @POST("user/checkUsername/")
    fun checkUserName(@Body user: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * addVehicle and updateVehicle send a whole Vehicle and get the server's Vehicle back;
     * deleteVehicle instead identifies the vehicle through a BodyBuilder.
     */
    @POST("user/addVehicle/")
    fun addVehicle(@Body user: Vehicle): Single<ResponseBody<Vehicle>>


    /**
     * getCarBrands and getCarColor post with no body at all, while getCarModel takes a
     * BodyBuilder.
     */
    @POST("combine/getCarBrand/")
    fun getCarBrands(): Single<ResponseBody<ArrayList<Brand>>>

    @POST("combine/getCarModel/")
    fun getCarModel(@Body response: BodyBuilder): Single<ResponseBody<ArrayList<BrandModel>>>

    @POST("combine/getCarColor/")
    fun getCarColor(): Single<ResponseBody<ArrayList<Color>>>

    @POST("user/updateVehicle/")
    fun updateVehicle(@Body vehicle: Vehicle): Single<ResponseBody<Vehicle>>

    @POST("user/deleteVehicle")
    fun deleteVehicle(@Body user: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * getCategories and getHashtag both return a Pagination of HashTag, unlike getNewHashTags,
     * which pages with offset and limit query parameters and returns a Page.
     */
    @POST("combine/getCategories/")
    fun getCategories(@Body body: BodyBuilder): Single<ResponseBody<Pagination<HashTag>>>


    @POST("combine/getHashTags/")
    fun getHashtag(@Body body: BodyBuilder): Single<ResponseBody<Pagination<HashTag>>>

    /**
     * Retrofit drops each null argument from the query string, so a call with no arguments
     * requests plain hashtags; the argument named lat is sent as searchTerm, e.g.
     * getNewHashTags(0, 20, "car") requests hashtags?offset=0&limit=20&searchTerm=car.
     */
    @GET("hashtags")
    fun getNewHashTags(@Query("offset") offset: Int? = null,
                    @Query("limit") limit: Int? = null,
                    @Query("searchTerm") lat: String? = null) : Single<Page<NewHashTag>>

    /**
     * Returns a Pagination of HasTags, a different model from the unpaged HashTag list that
     * searchHashtags returns.
     */
    @POST("combine/searchByHashtags")
    fun filterHashtags(@Body body: BodyBuilder): Single<ResponseBody<Pagination<HasTags>>>

    @POST("combine/searchHashtags")
    fun searchHashtags(@Body body: BodyBuilder): Single<ResponseBody<ArrayList<HashTag>>>

    @POST("user/addFavBrand/")
    fun addFavBrands(@Body body: BodyBuilder): Single<ResponseBody<User>>

    /**
     * The garage comes back as one Garage object, not a list.
     */
    @POST("user/getGarage/")
    fun getGarage(@Body body: BodyBuilder): Single<ResponseBody<Garage>>

    /**
     * User and business sponsorships use separate endpoints but the same Sponsorship list result.
     */
    @POST("user/getSponsorship")
    fun getSponsorship(@Body body: BodyBuilder): Single<ResponseBody<ArrayList<Sponsorship>>>

    @POST("user/getBusinessSponsorship")
    fun getBusinessSponsorship(@Body body: BodyBuilder): Single<ResponseBody<ArrayList<Sponsorship>>>

    @POST("user/SaveSuggetion/")
    fun saveSuggestion(@Body body: BodyBuilder): Single<ResponseBody<Suggested>>

    @POST("combine/getCurrency/")
    fun getCurrency(): Single<ResponseBody<ArrayList<Currency>>>

    @POST("user/saveUnsolisitedOffer/")
    fun saveUnsolicitedOffer(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/getMoment")
    fun momentDetail(@Body body: BodyBuilder): Single<ResponseBody<Moment>>

    /**
     * Hidden posts, hidden groups, blocked groups and blocked users each have their own endpoint,
     * and all come back as a Pagination.
     */
    @POST("user/hidePostList")
    fun getHiddenPostList(@Body body: BodyBuilder): Single<ResponseBody<Pagination<Feed>>>

    @POST("user/hideGroupList")
    fun getHiddenGroupList(@Body body: BodyBuilder): Single<ResponseBody<Pagination<Group>>>

    @POST("user/blockGroupList")
    fun getBlockedGroupsList(@Body body: BodyBuilder): Single<ResponseBody<Pagination<Group>>>

    @POST("user/blockUserList")
    fun getBlockedUsersList(@Body body: BodyBuilder): Single<ResponseBody<Pagination<User>>>

    /**
     * Add, update and delete send a full CarReview, while the list and detail reads describe what
     * to fetch through a BodyBuilder; the business review calls below follow the same pattern but
     * have no delete.
     */
    @POST("feed/addReview/")
    fun addCarReview(@Body body: CarReview): Single<ResponseBody<Any>>

    @POST("feed/getReviews/")
    fun getCarReview(@Body body: BodyBuilder): Single<ResponseBody<ArrayList<CarReview>>>

    @POST("feed/getReviewdetail/")
    fun getCarReviewDetail(@Body body: BodyBuilder): Single<ResponseBody<CarReview>>

    @POST("feed/updateReview/")
    fun updateCarReview(@Body review: CarReview): Single<ResponseBody<Any>>

    @POST("feed/deleteReview/")
    fun deleteCarReview(@Body body: CarReview): Single<ResponseBody<Any>>

    @POST("feed/addBusinessReview/")
    fun addBusinessReview(@Body body: BusinessReview): Single<ResponseBody<Any>>

    @POST("feed/getBusinessReviews/")
    fun getBusinessReview(@Body body: BodyBuilder): Single<ResponseBody<ArrayList<BusinessReview>>>

    @POST("feed/getBusinessReviewdetail/")
    fun getBusinessReviewDetail(@Body body: BodyBuilder): Single<ResponseBody<BusinessReview>>

    @POST("feed/updateBusinessReview")
    fun updateBusinessReview(@Body review: BusinessReview): Single<ResponseBody<Any>>

    @POST("combine/getOtherProfileIdFromUsername")
    fun getProfileIdByUsername(@Body review: BodyBuilder): Single<ResponseBody<User>>

    @POST("combine/getOtherProfile")
    fun getBusinessProfile(@Body review: BodyBuilder): Single<ResponseBody<Business>>

    @POST("feed/AttendingList")
    fun getAttendingList(@Body review: BodyBuilder): Single<ResponseBody<ArrayList<User>>>

    /**
     * getFollowList returns a plain ArrayList, whereas getBusinessList and getInvities return a
     * Pagination of User.
     */
    @POST("user/followList/")
    fun getFollowList(@Body review: BodyBuilder): Single<ResponseBody<ArrayList<User>>>


    @POST("user/getBusinessies/")
    fun getBusinessList(@Body review: BodyBuilder): Single<ResponseBody<Pagination<User>>>

    /**
     * REST-style follow: both user ids go in the path and nothing is sent in the body;
     * unfollowUser sends DELETE to the same path.
     */
    @POST("users/{userId}/follow/{followUserId}")
    fun followUser(@Path("userId") userId: Int, @Path("followUserId") followUserId: Int):Observable<Void>

    @POST("users/{userId}/follow/{followUserId}")
    fun followUser(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @DELETE("users/{userId}/follow/{followUserId}")
    fun unfollowUser(@Path("userId") userId: Int, @Path("followUserId") followUserId: Int):Observable<Void>

    /**
     * Distinct from unfollowUser above despite the similar name: this one posts a BodyBuilder to
     * user/UnFollowUser/.
     */
    @POST("user/UnFollowUser/")
    fun unFollowUser(@Body review: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/followReqAction")
    fun followRequestAction(@Body review: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/updateMoment")
    fun updateMoment(@Body body: Moment): Single<ResponseBody<Vehicle>>

    /**
     * Deletes a profile through the older style, while deleteUser sends DELETE to users/{userId}.
     */
    @POST("user/DeleteProfile")
    fun deleteProfile(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/addMoment")
    fun addMoment(@Body body: Moment): Single<ResponseBody<Vehicle>>

    @POST("user/deleteMoment")
    fun deleteMoment(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/UpdateCoverImage/")
    fun updateCoverImage(@Body response: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * Vehicle specification lookups are each parameterized by a BodyBuilder; getModificationData
     * and getEngine both return GenerationModification lists, while getModifications returns
     * CarModification.
     */
    @POST("combine/getModificationData/")
    fun getModificationData(@Body response: BodyBuilder): Single<ResponseBody<ArrayList<GenerationModification>>>

    @POST("combine/getModifications/")
    fun getModifications(@Body response: BodyBuilder): Single<ResponseBody<ArrayList<CarModification>>>

    @POST("combine/getEngine/")
    fun getEngine(@Body response: BodyBuilder): Single<ResponseBody<ArrayList<GenerationModification>>>

    @POST("combine/getGeneration/")
    fun getGeneration(@Body response: BodyBuilder): Single<ResponseBody<ArrayList<Generation>>>

    @POST("user/deleteVehicleImageMultiple/")
    fun deleteMedia(@Body book: BodyBuilder): Single<ResponseBody<Any>>

    @POST("combine/getInvities/")
    fun getInvities(@Body book: BodyBuilder): Single<ResponseBody<Pagination<User>>>

    /**
     * Counts come back as one NotificationCount object; the notification list itself is read by
     * getUserNotifications.
     */
    @POST("user/notificationCount")
    fun getNotificationCount(@Body book: BodyBuilder): Single<ResponseBody<NotificationCount>>

    @POST("feed/createFeatures")
    fun requestFeatureCar(@Body response: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * Takes no body, like getCarBrands, and returns a flat Skill list rather than the
     * SkillCategories from getSkills.
     */
    @POST("combine/skillList/")
    fun getSkillList(): Single<ResponseBody<ArrayList<Skill>>>

    /**
     * start and limit are optional and dropped from the URL when null, e.g. getUserFollowers(7)
     * requests users/7/follow while getUserFollowers(7, 40, 20) requests
     * users/7/follow?start=40&limit=20.
     */
    @GET("users/{userId}/follow")
    fun getUserFollowers(@Path("userId") userId: Int,
                    @Query("start") start: Int? = null,
                    @Query("limit") limit: Int? = null) : Single<Page<NewUser>>

    /**
     * Pages the same way as getUserFollowers, with start and limit rather than the offset used by
     * the user and group searches.
     */
    @GET("users/{userId}/followers")
    fun getUserFollowing(@Path("userId") userId: Int,
                         @Query("start") start: Int? = null,
                         @Query("limit") limit: Int? = null) : Single<Page<NewUser>>

    /**
     * Shares GET users with getUsers, but lat and lon are Int here, so only whole numbers can be
     * sent, and there is no searchUsername parameter.
     */
    @GET("users")
    fun getUsersByRadius(@Query("userId") userId: Int? = null,
                         @Query("searchTerm") searchTerm: String? = null,
                         @Query("lat") lat: Int? = null,
                         @Query("lon") lon: Int? = null,
                         @Query("radius") radius: Int? = null,
                         @Query("offset") offset: Int? = null,
                         @Query("limit") limit: Int? = null,
                         @Query("popularity") popularity: Boolean? = null): Single<Page<NewUser>>

    /**
     * Coordinates are passed as strings, so fractional values such as "12.5" are sent as written
     * apart from URL encoding; popularity goes out as true or false, and every null argument is
     * omitted.
     */
    @GET("users")
    fun getUsers(@Query("userId") userId: Int? = null,
                         @Query("searchTerm") searchTerm: String? = null,
                         @Query("searchUsername") searchUsername: String? = null,
                         @Query("lat") lat: String? = null,
                         @Query("lon") lon: String? = null,
                         @Query("radius") radius: Int? = null,
                         @Query("offset") offset: Int? = null,
                         @Query("limit") limit: Int? = null,
                         @Query("popularity") popularity: Boolean? = null) : Single<Page<NewUser>>

    /**
     * userId must be non-null at call time despite its type, because Retrofit throws
     * IllegalArgumentException for a null path value. interests and hashtags have no defaults, so
     * each caller passes them; null omits the parameter, and a list repeats it, e.g. ["a","b"]
     * gives interests=a&interests=b. The argument named start is sent as offset.
     */
    @GET("users/{userId}/groups")
    fun getUserGroups(@Path("userId") userId: Int?,
                      @Query("offset") start: Int? = null,
                      @Query("limit") limit: Int? = null,
                      @Query("searchTerm") searchTerm: String? = null,
                      @Query("lat") lat: Int? = null,
                      @Query("lon") lon: Int? = null,
                      @Query("radius") radius: Int? = null,
                      @Query("interests") interests: ArrayList<String>?,
                      @Query("hashtags") hashtags: ArrayList<String>?,
                      @Query("popularity") popularity: Boolean? = null) : Single<Page<NewGroup>>

    /**
     * Dates go through Retrofit's string conversion, which is toString() unless a converter
     * factory supplies one, so the date format is not fixed here; each list element becomes its
     * own interests or hashTags parameter.
     */
    @GET("users/{userId}/events")
    fun getUserEvents(
        @Path("userId") userId: Int,
        @Query("startDateTime") startDateTime: Date? = null,
        @Query("endDateTime") endDateTime: Date? = null,
        @Query("interests") interests: List<Int>? = null,
        @Query("hashTags") hashTags: List<String>? = null,
        @Query("lat") lat: Int? = null,
        @Query("lon") lon: Int? = null,
        @Query("radius") radius: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null): Single<Page<NewEvent>>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL, and the same holds for the two notification calls below; paging uses a lastKey
     * string instead of a numeric offset.
     */
    @GET("/notifications")
    fun getUserNotifications(@Query("lastKey") key: String? = null,
                             @Query("limit") limit: Int? = null) : Single<Page<Notification>>

    @PATCH("/notifications/read")
    fun patchUserNotifications(@Body notificationIds: ArrayList<String>?): Observable<Void>

    /**
     * Unlike the PATCH above, the ids are wrapped in a NotificationIds object, and deletion is a
     * POST to its own path rather than an HTTP DELETE.
     */
    @POST("/notifications/delete")
    fun deleteUserNotifications(@Body notificationIds: NotificationIds?): Observable<Void>

    /**
     * Returns the TwilioToken model directly, without a ResponseBody wrapper.
     */
    @POST("twilio/generateToken")
    fun generateTwilioToken(@Body twilioTokenRequest: GenerateTwilioTokenRequest): Single<TwilioToken>
}
