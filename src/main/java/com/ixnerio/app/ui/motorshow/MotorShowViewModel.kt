/*
 * Runs the motor-show network calls and hands their outcomes to screens through LiveData feeds
 * instead of returning them. Each public method logs its name and subscribes to the matching
 * repository call. The car calls post a NewDataWrapper into the feed of the same name. The
 * BodyBuilder and sponsorship calls instead subscribe the withLiveData() handler of their
 * APILiveData feed. A screen observes a feed to get results, and a second call to the same method
 * overwrites that feed with the later outcome. The favourite and like calls also read the user id
 * from the injected Session.
 */
package com.ixnerio.app.ui.motorshow

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.HasComment
import com.ixnerio.app.data.model.ModelOrBrands
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.data.repository.MotorShowRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import javax.inject.Inject

class MotorShowViewModel @Inject constructor(
        private val motorShowRepository: MotorShowRepository,
        private val session: Session) : BaseViewModel() {
    /**
     * Log tag shared by every method below; each one logs its own name at verbose level before it
     * subscribes.
     */
    val TAG = "Ixnerio/MotorShowVM"

    /**
     * Each of these holds the latest outcome of the call with the matching name:
     * NewDataWrapper(data, null) on success, or NewDataWrapper(null, throwable) on failure.
     */
    val getCarsLiveData = MutableLiveData<NewDataWrapper<Page<NewCar>>>()

    val getUserCarsLiveData = MutableLiveData<NewDataWrapper<Page<NewCar>>>()

    /**
     * The JVM getter of this property is renamed because its default name, getGetCarLiveData,
     * would clash with the function of that name below; Kotlin callers still read getCarLiveData.
     */
    @get:JvmName("carLiveData")
    val getCarLiveData = MutableLiveData<NewDataWrapper<NewCar>>()

    val getCarBrandsLiveData = MutableLiveData<NewDataWrapper<Page<ModelOrBrands>>>()

    val getCarModelsLiveData = MutableLiveData<NewDataWrapper<Page<ModelOrBrands>>>()

    val postCarLiveData = MutableLiveData<NewDataWrapper<NewCar>>()

    val patchCarLiveData = MutableLiveData<NewDataWrapper<NewCar>>()

    /**
     * The favourite and like calls carry no payload, so a null error is the only mark of success.
     */
    private val postFavouriteCarLiveData = MutableLiveData<NewDataWrapper<Void>>()

    private val deleteFavouriteCarLiveData = MutableLiveData<NewDataWrapper<Void>>()

    private val postLikeToCarLiveData = MutableLiveData<NewDataWrapper<Void>>()

    private val deleteLikeToCarLiveData = MutableLiveData<NewDataWrapper<Void>>()

    fun getGetCarLiveData() = getCarLiveData

    /**
     * The four favourite and like feeds are private, so these functions are the only way to reach
     * them, and they hand out the MutableLiveData itself, which a caller could also post to.
     */
    fun getPostFavouriteCarLiveData() = postFavouriteCarLiveData

    fun getDeleteFavouriteCarLiveData() = deleteFavouriteCarLiveData

    fun getPostLikeToCarLiveData() = postLikeToCarLiveData

    fun getDeleteLikeToCarLiveData() = deleteLikeToCarLiveData

    /**
     * These feeds take the legacy BodyBuilder calls through withLiveData().
     */
    val vehicleDetailLiveData = APILiveData<Vehicle>()

    val userMentionListLiveData = APILiveData<ArrayList<User>>()

    val likeUnlikeLiveData = APILiveData<Any>()

    val inviteSponsorLiveData = APILiveData<Any>()

    val updateSponsorLiveData = APILiveData<Any>()

    /**
     * All filters are nullable and go to the repository exactly as given.
     */
    @SuppressLint("CheckResult")
    fun getCars(offset: Int?, limit: Int?, model: String?, userId: Int?, make: String?,
                lat: Int?, lon: Int?, radius: Int?) {
        Log.v(TAG, "getCars")
        // postValue lets the result arrive on any thread; observers run on the main thread, and if
        // two posts land before that runs, only the later value is delivered.
        motorShowRepository.getCars(offset, limit, model, userId, make, lat, lon, radius).subscribe({
            getCarsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getCarsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun getUserCars(offset: Int?, limit: Int?, userId: Int?) {
        Log.v(TAG, "getUserCars")
        motorShowRepository.getUserCars(offset, limit, userId).subscribe({
            getUserCarsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getUserCarsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun getCar(carId: Int?) {
        Log.v(TAG, "getCar")
        motorShowRepository.getCar(carId).subscribe({
            getCarLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getCarLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun getCarBrands(offset: Int?, limit: Int?) {
        Log.v(TAG, "getCarBrands")
        motorShowRepository.getCarBrands(offset, limit).subscribe({
            getCarBrandsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getCarBrandsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun getCarModels(brandId: Int, offset: Int?, limit: Int?) {
        Log.v(TAG, "getCarModels")
        motorShowRepository.getCarModels(brandId, offset, limit).subscribe({
            getCarModelsLiveData.postValue(NewDataWrapper(it, null))
        }, {
            getCarModelsLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun postCar(car: NewCar) {
        Log.v(TAG, "postCar")
        motorShowRepository.postCar(car).subscribe({
            postCarLiveData.postValue(NewDataWrapper(it, null))
        }, {
            postCarLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    @SuppressLint("CheckResult")
    fun patchCar(carId: Int, car: NewCar) {
        Log.v(TAG, "patchCar")
        motorShowRepository.patchCar(carId, car).subscribe({
            patchCarLiveData.postValue(NewDataWrapper(it, null))
        }, {
            patchCarLiveData.postValue(NewDataWrapper(null, it))
        })
    }

    /**
     * The four calls below act for the signed-in user, whose id comes from the session.
     */
    @SuppressLint("CheckResult")
    fun postFavouriteCar(carId: Int?) {
        Log.v(TAG, "postFavouriteCar")
        // The session keeps the user id as a string; toIntOrNull turns "42" into 42 and anything
        // non-numeric into null, which is passed on unchanged.
        motorShowRepository.postFavouriteCar(session.userId.toIntOrNull(), carId).subscribe({
            // The first and third handlers both post NewDataWrapper(null, null), so an emitted
            // value and a bare completion look the same to an observer; only a non-null second
            // field marks failure.
            postFavouriteCarLiveData.postValue(NewDataWrapper(null, null))
        }, {
            postFavouriteCarLiveData.postValue(NewDataWrapper(null, it))
        }, {
            postFavouriteCarLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun deleteFavouriteCar(carId: Int?) {
        Log.v(TAG, "deleteFavouriteCar")
        // Reverses postFavouriteCar with the same user id lookup and the same null-and-null
        // success marker, as do the two like calls below.
        motorShowRepository.deleteFavouriteCar(session.userId.toIntOrNull(), carId).subscribe({
            deleteFavouriteCarLiveData.postValue(NewDataWrapper(null, null))
        }, {
            deleteFavouriteCarLiveData.postValue(NewDataWrapper(null, it))
        }, {
            deleteFavouriteCarLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun postLikeToCar(carId: Int?) {
        Log.v(TAG, "postLikeToCar")
        motorShowRepository.postLikeToCar(session.userId.toIntOrNull(), carId).subscribe({
            postLikeToCarLiveData.postValue(NewDataWrapper(null, null))
        }, {
            postLikeToCarLiveData.postValue(NewDataWrapper(null, it))
        }, {
            postLikeToCarLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    @SuppressLint("CheckResult")
    fun deleteLikeToCar(carId: Int?) {
        Log.v(TAG, "deleteLikeToCar")
        motorShowRepository.deleteLikeToCar(session.userId.toIntOrNull(), carId).subscribe({
            deleteLikeToCarLiveData.postValue(NewDataWrapper(null, null))
        }, {
            deleteLikeToCarLiveData.postValue(NewDataWrapper(null, it))
        }, {
            deleteLikeToCarLiveData.postValue(NewDataWrapper(null, null))
        })
    }

    fun getVehicleDetail(vehicleId: String) {
        Log.v(TAG, "getVehicleDetail")
        // The id is wrapped in a BodyBuilder, and withLiveData() supplies the subscriber that
        // fills vehicleDetailLiveData, which MotorShowDetailFragment observes.
        motorShowRepository.getVehicleDetail(BodyBuilder(vehicleId = vehicleId))
            .subscribe(vehicleDetailLiveData.withLiveData())
    }

    /**
     * Sends the like toggle for a motor-show item; the item's requestType tells its kind.
     */
    fun likeUnlike(hasComment: HasComment) {
        Log.v(TAG, "likeUnlike")
        // No like state is changed here; MotorShowDetailFragment passes the whole vehicle as the
        // HasComment and flips its like state only when likeUnlikeLiveData reports success.
        motorShowRepository.likeUnlike(BodyBuilder(id = hasComment.id, type = hasComment.requestType))
            .subscribe(likeUnlikeLiveData.withLiveData())
    }

    /**
     * The text typed after "@" is sent as the search; matching users arrive in
     * userMentionListLiveData.
     */
    fun loadMentionList(search: String) {
        Log.v(TAG, "loadMentionList")
        // Unlike the other calls, this one goes through feedRepository, not motorShowRepository.
        feedRepository.getMentionList(BodyBuilder(searchText = search))
            .subscribe(userMentionListLiveData.withLiveData())
    }

    fun inviteSponsor(sponsorship: Sponsorship) {
        Log.v(TAG, "inviteSponsor")
        // Invite and update post to separate feeds, so a screen can tell which of the two
        // answered.
        motorShowRepository.inviteSponsor(sponsorship).subscribe(inviteSponsorLiveData.withLiveData())
    }

    fun updateSponsor(sponsorship: Sponsorship) {
        Log.v(TAG, "updateSponsor")
        motorShowRepository.updateSponsor(sponsorship).subscribe(updateSponsorLiveData.withLiveData())
    }
}
