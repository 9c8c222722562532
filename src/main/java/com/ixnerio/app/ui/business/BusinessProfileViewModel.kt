/*
 * Exposes business, profile and category requests to the UI as LiveData. Repository streams are
 * subscribed in one of two ways. APILiveData fields are fed through withLiveData() subscribers.
 * MutableLiveData fields of NewDataWrapper are posted by hand from success and error callbacks.
 * currentUserLiveData bridges the Rx user subject from UserProfileChannel into LiveData via
 * LiveDataReactiveStreams. Callers observe a field and then call the matching method, which posts
 * its outcome there.
 */
package com.ixnerio.app.ui.business

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.data.channels.UserProfileChannel
import com.ixnerio.app.data.model.Availability
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.BusinessCategory
import com.ixnerio.app.data.model.BusinessReview
import com.ixnerio.app.data.model.Category
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.repository.BusinessRepository
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import javax.inject.Inject

import org.reactivestreams.Publisher
import org.reactivestreams.Subscription

class BusinessProfileViewModel @Inject constructor(
        val userProfileChannel: UserProfileChannel,
        private val  businessRepository: BusinessRepository,
        private val userRepository: UserRepository): BaseViewModel() {
    /**
     * Log tag used by every log call here, including the error log inside currentUserLiveData.
     */
    val TAG = "Ixnerio/BusinessProfVM"

    /**
     * Each wrapper pairs a result with an error. The methods below set only one side, and calls
     * that return no body set neither.
     */
    val getBusinessCategoriesLiveData = MutableLiveData<NewDataWrapper<List<BusinessCategory>>>()

    val getSingleBusinessCategoriesLiveData = MutableLiveData<NewDataWrapper<List<BusinessCategory>>>()

    val postBusinessCategoryLiveData = MutableLiveData<NewDataWrapper<BusinessCategory>>()

    val getSingleBusinessCategoryLiveData = MutableLiveData<NewDataWrapper<BusinessCategory>>()

    /**
     * For these Void results, success posts a wrapper with both sides null, so observers detect
     * success by the error being null.
     */
    val deleteSingleBusinessCategoryLiveData = MutableLiveData<NewDataWrapper<Void>>()

    val postBusinessCategoryToBusinessLiveData = MutableLiveData<NewDataWrapper<Void>>()

    val deleteBusinessCategoryFromBusinessLiveData = MutableLiveData<NewDataWrapper<Void>>()

    fun signupBusiness(business: Business) {
        // withLiveData() supplies the subscriber that pushes the sign-up outcome into
        // businessSignUpLiveData. That field is a plain property initialiser, so it exists once
        // construction ends.
        userRepository.signUpBusiness(business).subscribe(businessSignUpLiveData.withLiveData())
    }

    fun loadProfile(userId: String) {
        // Only the other user's id is set on the request body. The result lands in
        // userProfileLiveData, which is created on its first access here or by an observer.
        userRepository.getProfile(BodyBuilder(otherUserId = userId)).subscribe(userProfileLiveData.withLiveData())
    }

    fun follow(follow: Boolean, userId: String) {}

    val userProfileLiveData by lazy { APILiveData<User>() }

    fun getProfileDetail(businessId: String?) {}

    fun addBusinessReview(businessReview: BusinessReview) {}

    fun searchBusiness(search: String) {}

    fun loadBusiness(page: Int) {}


    fun loadBusinessCategory() {

    }

    /**
     * These are plain initialisers, unlike the lazy fields, so they already exist before any
     * method subscribes into them.
     */
    val businessCategoryLiveData = APILiveData<ArrayList<Category>>()
    val businessSignUpLiveData = APILiveData<User>()
    val businessProfileDetailLiveData = APILiveData<User>()
    val businessListLiveData = APILiveData<Pagination<User>>()
    val addBusinessReviewLiveData = APILiveData<Any>()
    val followUnfollowLiveData = APILiveData<Any>()
    val aroundMeBusinessLiveData = APILiveData<Pagination<User>>()
    val aroundMeEventsLiveData = APILiveData<Pagination<Event>>()

    fun getAoundMeBusiness(bodyBuilder: BodyBuilder) {
        // The caller builds the request body, and results reach aroundMeBusinessLiveData through
        // its withLiveData() subscriber.
        feedRepository.getAroundMeBusiness(bodyBuilder).subscribe(aroundMeBusinessLiveData.withLiveData())
    }

    fun getAoundMeEvent(bodyBuilder: BodyBuilder) {
        feedRepository.getAroundMeEvent(bodyBuilder).subscribe(aroundMeEventsLiveData.withLiveData())
    }

    // Forwards every user emitted by the profile channel into a LiveData
    val currentUserLiveData: LiveData<User> by lazy {
        // LiveDataReactiveStreams subscribes to this Publisher while the LiveData has active
        // observers and cancels when it goes inactive. Each subscription therefore opens a fresh
        // Rx subscription to userSubject.
        LiveDataReactiveStreams.fromPublisher(Publisher<User> { subscriber ->
            val disposable = userProfileChannel.userSubject.subscribe({
                // request(n) is ignored, so every user the subject emits is pushed straight to the
                // subscriber.
                subscriber.onNext(it)
            }, {
                // Errors are only logged and never passed on as onError, so the LiveData keeps
                // showing the last user it received.
                Log.e(TAG, "userSubject error", it)
            })
            subscriber.onSubscribe(object : Subscription {
                override fun request(n: Long) {}
                override fun cancel() {
                    // Disposing ends the Rx subscription when observers go away. The next
                    // activation subscribes again.
                    disposable.dispose()
                }
            })
        })
    }

    val businessWorkingDaysLiveData by lazy { MutableLiveData<ArrayList<Availability>>() }
    val businessHolidayLiveData by lazy { MutableLiveData<ArrayList<Availability>>() }
    val businessProfileSetUpLiveData by lazy { MutableLiveData<User>() }

    @SuppressLint("CheckResult")
    fun getBusinessCategories() {
        Log.v(TAG, "getBusinessCategories")
        // The Disposable is not kept, which is why CheckResult is suppressed. postValue lets both
        // callbacks run on whatever thread the repository emits on.
        businessRepository.getBusinessCategories().subscribe(
                {
                    getBusinessCategoriesLiveData.postValue(NewDataWrapper(it, null))
                },
                {
                    getBusinessCategoriesLiveData.postValue(NewDataWrapper(null, it))
                }
        )
    }

    @SuppressLint("CheckResult")
    fun getSingleBusinessCategories(businessId: Int) {
        Log.v(TAG, "getBusinessCategories")
        businessRepository.getSingleBusinessCategories(businessId).subscribe(
                {
                    // Every category returned for this business is flagged addedToUser before
                    // posting, so observers can mark them as already attached.
                    it.forEach { it.addedToUser = true }
                    getSingleBusinessCategoriesLiveData.postValue(NewDataWrapper(it, null))
                },
                {
                    getSingleBusinessCategoriesLiveData.postValue(NewDataWrapper(null, it))
                }

        )
    }

    @SuppressLint("CheckResult")
    fun postBusinessCategory(body: BusinessCategory) {
        Log.v(TAG, "postBusinessCategory")
        businessRepository.postBusinessCategory(body).subscribe(
                {
                    postBusinessCategoryLiveData.postValue(NewDataWrapper(it, null))
                },
                {
                    postBusinessCategoryLiveData.postValue(NewDataWrapper(null, it))
                }
        )
    }

    @SuppressLint("CheckResult")
    fun getSingleBusinessCategoryLiveData(categoryId: Int) {
        Log.v(TAG, "getSingleBusinessCategoryLiveData")
        businessRepository.getSingleBusinessCategory(categoryId).subscribe(
                {
                    getSingleBusinessCategoryLiveData.postValue(NewDataWrapper(it, null))
                },
                {
                    getSingleBusinessCategoryLiveData.postValue(NewDataWrapper(null, it))
                }
        )
    }


    @SuppressLint("CheckResult")
    fun deleteSingleBusinessCategory(categoryId: Int) {
        Log.v(TAG, "deleteSingleBusinessCategory")
        // Success carries no data, so an all-null wrapper signals completion. Failure sets only
        // the error.
        businessRepository.deleteSingleBusinessCategory(categoryId).subscribe(
                {
                    deleteSingleBusinessCategoryLiveData.postValue(NewDataWrapper(null, null))
                },
                {
                    deleteSingleBusinessCategoryLiveData.postValue(NewDataWrapper(null, it))
                }
        )
    }


    @SuppressLint("CheckResult")
    fun postBusinessCategoryToBusiness(businessId: Int, businessCategoryId: Int) {
        Log.v(TAG, "postBusinessCategoryToBusiness")
        // Links an existing category to a business by id. The outcome goes only to
        // postBusinessCategoryToBusinessLiveData.
        businessRepository.postBusinessCategoryToBusiness(businessId, businessCategoryId).subscribe(
                {
                    postBusinessCategoryToBusinessLiveData.postValue(NewDataWrapper(null, null))
                },
                {
                    postBusinessCategoryToBusinessLiveData.postValue(NewDataWrapper(null, it))
                }
        )
    }

    @SuppressLint("CheckResult")
    fun deleteBusinessCategoryFromBusiness(businessId: Int, businessCategoryId: Int) {
        Log.v(TAG, "deleteBusinessCategoryFromBusiness")
        // This undoes postBusinessCategoryToBusiness and reports on its own LiveData, so observers
        // of the link operation are not triggered by an unlink.
        businessRepository.deleteBusinessCategoryFromBusiness(businessId, businessCategoryId).subscribe(
                {
                    deleteBusinessCategoryFromBusinessLiveData.postValue(NewDataWrapper(null, null))
                },
                {
                    deleteBusinessCategoryFromBusinessLiveData.postValue(NewDataWrapper(null, it))
                }
        )
    }
}
