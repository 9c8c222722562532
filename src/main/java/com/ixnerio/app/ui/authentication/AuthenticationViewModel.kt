/*
 * Connects the sign-in, sign-up and profile screens to UserRepository. Each public method logs the
 * call, makes one repository request and sends the result into one LiveData field that the UI
 * observes. Most requests are subscribed through withLiveData into an APILiveData field. The
 * interests, sign-up, login, OTP, password, logout and social calls subscribe by hand and post a
 * NewDataWrapper that holds either the value or the Throwable. Login and social authentication
 * also write the tokens and the JWT-derived user and session ids into the shared Session before
 * they post.
 */
package com.ixnerio.app.ui.authentication

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import com.auth0.android.jwt.JWT
import com.facebook.AccessToken
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.channels.AuthenticationChannels
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.data.model.BrandModel
import com.ixnerio.app.data.model.Car
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.data.model.ChangePasswordRequest
import com.ixnerio.app.data.model.Color
import com.ixnerio.app.data.model.Currency
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.Garage
import com.ixnerio.app.data.model.Generation
import com.ixnerio.app.data.model.GenerationModification
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.LoginRequest
import com.ixnerio.app.data.model.LoginResponse
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.NewBusiness
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

import org.reactivestreams.Publisher
import org.reactivestreams.Subscription

/**
 * The repository and Session come in through the constructor, while authenticationChannels is
 * injected into a field after construction, so only code that runs later may touch it.
 */
class AuthenticationViewModel @Inject constructor(val userRepository: UserRepository,private val session: Session) : BaseViewModel() {

    /**
     * Log tag used by every Log.v call in this class.
     */
    val TAG = "Thd/AuthViewM"

    /**
     * Field injection fills this only after the constructor returns, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @Singleton
    lateinit var authenticationChannels: AuthenticationChannels

    /**
     * The MutableLiveData fields below are fed by the hand-written subscribers, which use
     * postValue so that the result is delivered on the main thread.
     */
    val loginLiveData = MutableLiveData<NewDataWrapper<LoginResponse>>()
    val signUpLiveData = MutableLiveData<NewDataWrapper<NewUser>>()
    val logoutLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val requestOTPLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val passwordChangeLiveData = MutableLiveData<NewDataWrapper<Void>>()
    val interestsLiveData = MutableLiveData<NewDataWrapper<List<Interest>>>()
    val businessSignUpLiveData = MutableLiveData<NewDataWrapper<NewBusiness>>()
    val socialAuthenticationLiveData = MutableLiveData<NewDataWrapper<LoginResponse>>()
    val selectedBrandsListLiveData = MutableLiveData<ArrayList<Brand>>()
    val carDetailLiveData = MutableLiveData<Car>()

    /**
     * The lazy delegate delays the first read of authenticationChannels until this property is
     * used, which is after field injection.
     */
    val userSkillsLiveData: LiveData<ArrayList<Skill>> by lazy {
        // LiveDataReactiveStreams subscribes to this Publisher while the LiveData has active
        // observers and cancels the Subscription when it becomes inactive.
        LiveDataReactiveStreams.fromPublisher(Publisher<ArrayList<Skill>> {
            // Every emission of skillsSubject is forwarded unchanged to the LiveData's subscriber.
            val disposable = authenticationChannels.skillsSubject.subscribe({channel ->
                it.onNext(channel)
            })
            it.onSubscribe(object : Subscription {
                // Demand is ignored, so items are pushed as soon as the subject emits rather than
                // as requested.
                override fun request(n: Long) {}
                // Cancelling disposes the subject subscription, so a LiveData with no active
                // observers stops listening.
                override fun cancel() {
                    disposable.dispose()
                }
            })
        })
    }

    /**
     * The APILiveData fields below are passed to withLiveData by the methods that fill them.
     */
    val fbLoginLiveData = APILiveData<User>()
    val otpVerificationLiveData = APILiveData<User>()
    val resendOtpLiveData = APILiveData<Any>()
    val forgotPasswordLiveData = APILiveData<User>()
    val changePasswordLiveData = APILiveData<Any>()
    val loginOutLiveData = APILiveData<Any>()
    val profileLiveData = APILiveData<User>()

    val skillsLiveData = APILiveData<ArrayList<Skill>>()
    val saveSkillsLiveData = APILiveData<User>()

    val usernameAvailablityLiveData = APILiveData<Any>()

    val brandsLiveData = APILiveData<ArrayList<Brand>>()
    val brandModelLiveData = APILiveData<ArrayList<BrandModel>>()
    val addBrandsLiveData = APILiveData<User>()
    val generationLiveData = APILiveData<ArrayList<Generation>>()
    val generationModificationLiveData = APILiveData<ArrayList<GenerationModification>>()
    val modificationsLiveData = APILiveData<ArrayList<CarModification>>()
    /**
     * Both addVehicle and updateVehicle report here, so one observer sees the outcome of either
     * call.
     */
    val addVehicleLiveData = APILiveData<Vehicle>()
    val currencyLiveData = APILiveData<ArrayList<Currency>>()
    val colorLiveData = APILiveData<ArrayList<Color>>()
    val saveOfferLiveData = APILiveData<Any>()
    val garageLiveData = APILiveData<Garage>()
    val saveSuggestionLiveData = APILiveData<Suggested>()
    val garageCoverImageLiveData = APILiveData<User>()
    val hashTagsLiveData = APILiveData<Pagination<HashTag>>()
    val inviteFriendListLiveData = APILiveData<Pagination<User>>()
    val removeMediaLiveData = APILiveData<Any>()

    fun getCurrency() {
        Log.v(TAG, "getCurrency")
        userRepository.getCurrency().subscribe(withLiveData<ArrayList<Currency>>(currencyLiveData))
    }

    /**
     * The caller's User object is changed in place: availability is set to null before the object
     * is sent.
     */
    fun updateProfile(user: User){
        Log.v(TAG,"updateProfile")
        user.availability = null
        userRepository.updateProfile(user).subscribe(withLiveData<User>(profileLiveData))
    }

    fun checkUserName(body: BodyBuilder) {
        Log.v(TAG, "checkUserName")
        userRepository.checkUserName(body).subscribe(this.withLiveData<Any>(usernameAvailablityLiveData))
    }

    fun getCarColor() {
        Log.v(TAG, "getCarColor")
        userRepository.getCarColor().subscribe(withLiveData<ArrayList<Color>>(colorLiveData))
    }

    /**
     * Requests one page of the invite list, filtered by type, and the page goes to
     * inviteFriendListLiveData.
     */
    fun loadUsers(page: Int, type: String?){
        Log.v(TAG, "loadUsers")
        userRepository.getInvities(BodyBuilder(page = page,type =  type)).subscribe(this.withLiveData<Pagination<User>>(inviteFriendListLiveData))
    }

    /**
     * Goes through the same updateProfile endpoint, using a User that carries only the id, the
     * cover image and a null availability. The result goes to garageCoverImageLiveData, so
     * profileLiveData observers are not triggered.
     */
    fun makeGarageCoverImage(userId: String?, image: String){
        Log.v(TAG, "makeGarageCoverImage")
        userRepository.updateProfile(User(id = userId, garageCover = image, availability = null)).subscribe(withLiveData<User>(garageCoverImageLiveData))
    }

    /**
     * A null Media gives a null imageId in the request body.
     */
    fun removeGarageImage(pathToRemove: Media?){
        Log.v(TAG, "removeGarageImage")
        userRepository.deleteMedia(BodyBuilder(imageId = pathToRemove?.id,type = "garage")).subscribe(withLiveData<Any>(removeMediaLiveData))
    }

    /**
     * Sends all ids in one request as a comma-separated string, for example ids 4 and 9 become
     * "4,9". This call shares removeMediaLiveData with removeGarageImage.
     */
    fun removeGarageMedia(pathsToRemove: List<Media>){
        Log.v(TAG, "removeGarageMedia")
        userRepository.deleteMedia(BodyBuilder(imageId = pathsToRemove.map { it.id }.joinToString(","),type = "garage")).subscribe(withLiveData<Any>(removeMediaLiveData))
    }

    fun getGarage(){
        Log.v(TAG, "getGarage")
        userRepository.getGarage().subscribe(withLiveData<Garage>(garageLiveData))
    }

    fun addVehicle(vehicle: Vehicle) {
        Log.v(TAG, "addVehicle")
        userRepository.addVehicle(vehicle).subscribe(this.withLiveData<Vehicle>(addVehicleLiveData))

    }

    fun saveSuggestion(body: BodyBuilder) {
        Log.v(TAG, "saveSuggestion")
        userRepository.saveSuggestion(body).subscribe(this.withLiveData<Suggested>(saveSuggestionLiveData))
    }

    fun updateVehicle(vehicle: Vehicle) {
        Log.v(TAG, "updateVehicle")
        userRepository.updateVehicle(vehicle).subscribe(withLiveData<Vehicle>(addVehicleLiveData))
    }

    /**
     * Brands are loaded at most once per ViewModel: after the first result is held, later calls
     * send no request.
     */
    fun getBrands() {
        Log.v(TAG, "getBrands")
        if(brandsLiveData.value == null)
            userRepository.getCarBrands().subscribe(withLiveData(brandsLiveData))
    }

    fun getModel(brandId: String) {
        Log.v(TAG, "getModel")
        // As with brands, the models are fetched only while none are held yet.
        if(brandModelLiveData.value == null)
            userRepository.getCarModel(BodyBuilder(brandIds = brandId)).subscribe(withLiveData(brandModelLiveData))
    }

    /**
     * The previous model's generations are cleared before the request, so stale data from another
     * model is not kept while the new list loads.
     */
    fun getGeneration(modelId: String){
        Log.v(TAG, "getGeneration")
        generationLiveData.value = null
        userRepository.getGeneration(BodyBuilder(modelId = modelId)).subscribe(withLiveData(generationLiveData))
    }

    /**
     * Generation modifications are fetched through getEngine with the generation id, and nothing
     * is cached.
     */
    fun getGenerationModification(generationId: String){
        Log.v(TAG, "getGenerationModification")
        userRepository.getEngine(BodyBuilder(generation = generationId)).subscribe(withLiveData(generationModificationLiveData))
    }

    /**
     * Success posts a wrapper with the list and a null error, and failure posts a null list with
     * the Throwable.
     */
    @SuppressLint("CheckResult")
    fun getInterests() {
        Log.v(TAG, "requestOTP")
        userRepository.getInterests()
            .subscribe({ interest -> interestsLiveData.postValue(NewDataWrapper(interest, null)) },
                { t -> interestsLiveData.postValue(NewDataWrapper(null, t)) })
    }

    fun getSkills() {
        Log.v(TAG, "getSkills")
        userRepository.getSkillList().subscribe(withLiveData(skillsLiveData))
    }

    fun saveUnsolicitedOffer(body: BodyBuilder) {
        Log.v(TAG, "saveUnsolicitedOffer")
        userRepository.saveUnsolicitedOffer(body).subscribe(withLiveData(saveOfferLiveData))

    }

    /**
     * Cached the same way as brands: an empty BodyBuilder is sent only while no result is held.
     */
    fun getModificationTypes(){
        Log.v(TAG, "getModificationTypes")
        if(modificationsLiveData.value == null)
            userRepository.getModifications(BodyBuilder()).subscribe(withLiveData(modificationsLiveData))
    }

    fun saveBrands(bodyBuilder: BodyBuilder) {
        Log.v(TAG, "saveBrands")
        userRepository.addFavBrands(bodyBuilder).subscribe(this.withLiveData<User>(addBrandsLiveData))
    }

    /**
     * The chosen skills are wrapped in a BodyBuilder, and the updated User is reported to
     * saveSkillsLiveData.
     */
    fun saveSkills(value: ArrayList<Skill>) {
        Log.v(TAG, "saveSkills")
        userRepository.saveSkills(BodyBuilder(skills = value)).subscribe(withLiveData(saveSkillsLiveData))
    }

    /**
     * Picks the endpoint by type, and both paths feed hashTagsLiveData.
     */
    fun loadHashTag(page: Int, type: String?, hashtag: String?= "") {
        Log.v(TAG, "loadHashTag")
        Log.e("page",page.toString())
        val apiCall: Single<DataWrapper<Pagination<HashTag>>>
        // Only the exact, case-sensitive string "Vehicle" uses getHashtag, which is sent without a
        // type. Any other value, including null, goes to getCategories along with the type.
        if(type == "Vehicle"){
            apiCall = userRepository.getHashtag(BodyBuilder(page = page, hashtag =  hashtag))
        }else{
            apiCall = userRepository.getCategories(BodyBuilder(type = type, page = page, hashtag =  hashtag))
        }
        apiCall.subscribe(this.withLiveData<Pagination<HashTag>>(hashTagsLiveData))
    }

    fun forgotPassword(body: BodyBuilder){
        Log.v(TAG, "forgotPassword")
        userRepository.forgotPassword(body).subscribe(this.withLiveData<User>(forgotPasswordLiveData))
    }

    /**
     * This overload reports through changePasswordLiveData, while the overload taking an email and
     * ChangePasswordRequest posts to passwordChangeLiveData.
     */
    fun changePassword(body: BodyBuilder){
        Log.v(TAG, "changePassword")
        userRepository.changePassword(body).subscribe(this.withLiveData<Any>(changePasswordLiveData))
    }

    /**
     * Success posts the created NewUser with a null error, and failure posts only the Throwable.
     */
    @SuppressLint("CheckResult")
    fun signUp(user: NewUser) {
        Log.v(TAG, "signUp")
        userRepository.signUp(user)
            .subscribe(Consumer<NewUser> { user -> signUpLiveData.postValue(NewDataWrapper(user, null)) },
                Consumer<Throwable> { t -> signUpLiveData.postValue(NewDataWrapper(null, t)) })
    }

    @SuppressLint("CheckResult")
    fun login(loginRequest: LoginRequest) {
        Log.v(TAG, "login")
        userRepository.login(loginRequest)
            .subscribe(Consumer<LoginResponse> { response ->
                session.token = response.access_token!!
                // A fresh NewUser must be assigned before its userName and id are set on the lines
                // that follow.
                session.newUser = NewUser()
                session.newUser!!.userName = response.username
                session.refreshToken = response.refresh_token!!
                Log.v(TAG, "login result: token and refreshToken stored")
                // The userId and sessionId claims are read from the access token as nullable Ints
                // and stored as strings. The userId claim must hold an integer for the toInt()
                // call below to succeed.
                session.userId = JWT(response.access_token!!).getClaim("userId").asInt().toString()
                session.userSessionId = JWT(response.access_token!!).getClaim("sessionId").asInt().toString()
                // Runs after session.userId is set, because it reads that value back.
                session.newUser!!.id =  session.userId!!.toInt()
                loginLiveData.postValue(NewDataWrapper(response, null))
            },
                Consumer<Throwable> { t -> loginLiveData.postValue(NewDataWrapper(null, t)) })
    }

    @SuppressLint("CheckResult")
    fun requestOTP(userEmail: String) {
        Log.v(TAG, "requestOTP")
        userRepository.requestOTP(userEmail)
            .subscribe(Consumer<Void> { void -> requestOTPLiveData.postValue(NewDataWrapper(null, null)) },
                Consumer<Throwable> { t -> requestOTPLiveData.postValue(NewDataWrapper(null, t)) })
    }

    @SuppressLint("CheckResult")
    fun changePassword(userEmail: String, body: ChangePasswordRequest) {
        Log.v(TAG, "requestOTP")
        userRepository.changePassword(userEmail, body).subscribe(Consumer<Void> { void -> passwordChangeLiveData.postValue(NewDataWrapper(null, null)) },
            Consumer<Throwable> { t -> passwordChangeLiveData.postValue(NewDataWrapper(null, t)) })
    }

    @SuppressLint("CheckResult")
    fun logout() {
        Log.v(TAG, "logout")
        userRepository.logout()
            .subscribe(Consumer<Void> { void -> logoutLiveData.postValue(NewDataWrapper(null, null)) },
                Consumer<Throwable> { t -> logoutLiveData.postValue(NewDataWrapper(null, t)) })
    }

    /**
     * A null AccessToken sends a null fbgId, together with the device id and device type.
     */
    fun verifyFBLogin(accessToken: AccessToken?, deviceId: String, deviceType: String) {
        Log.v(TAG, "verifyFBLogin")
        userRepository.checkSocialId(BodyBuilder(deviceId = deviceId, deviceType = deviceType,  fbgId = accessToken?.userId)).subscribe(this.withLiveData<User>(fbLoginLiveData))
    }

    /**
     * The caller builds the full BodyBuilder, and the verified User goes to
     * otpVerificationLiveData.
     */
    fun verifyOTP(body: BodyBuilder) {
        Log.v(TAG, "verifyOTP")
        userRepository.verifyOTP(body).subscribe(this.withLiveData<User>(otpVerificationLiveData))
    }

    /**
     * Only the id is placed in the request body.
     */
    fun resendOTP(id: String?) {
        Log.v(TAG, "resendOTP")
        userRepository.resendOTP(BodyBuilder(id = id)).subscribe(this.withLiveData<Any>(resendOtpLiveData))
    }

    @SuppressLint("CheckResult")
    fun socialAuthentication(token: String, loginType: String) {
        Log.v(TAG, "socialAuthentication")
        userRepository.socialAuthentication(token, loginType)
            .subscribe(Consumer<LoginResponse> { response ->
                session.token = response.access_token!!
                session.newUser = NewUser()
                session.newUser!!.userName = response.username
                session.refreshToken = response.refresh_token!!
                Log.v(TAG, "login result: token and refreshToken stored")
                session.userId = JWT(response.access_token!!).getClaim("userId").asInt().toString()
                session.userSessionId = JWT(response.access_token!!).getClaim("sessionId").asInt().toString()
                session.newUser!!.id =  session.userId!!.toInt()
                socialAuthenticationLiveData.postValue(NewDataWrapper(response, null))
            },
                Consumer<Throwable> { t -> socialAuthenticationLiveData.postValue(NewDataWrapper(null, t)) })
    }
}
