/*
 * Implements MotorShowRepository by forwarding each request to MotorShowService and returning that
 * call through the execute method inherited from BaseDataSource. Requests come in two shapes.
 * BodyBuilder or Sponsorship requests return Single<DataWrapper<...>>. Id- and paging-based
 * requests return Single<Page<...>>, Single<NewCar>, or Observable<Void> for the like and
 * favourite toggles. The class never reads session itself, so every user id comes from the caller.
 */
package com.ixnerio.app.data.datasource

import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.ModelOrBrands
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.Offer
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.data.repository.MotorShowRepository
import com.ixnerio.app.data.services.MotorShowService
import com.ixnerio.app.data.services.UserService

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.http.Body

/**
 * userService and session are passed to BaseDataSource. This class only uses motorShowService.
 */
@Singleton
class MotorShowDataSource @Inject constructor(
    private val motorShowService: MotorShowService,
    val userService: UserService,
    val session: Session
) :BaseDataSource(userService,session), MotorShowRepository {

    /**
     * userId and carId are nullable and passed on unchecked, so any null reaches the service as
     * is. postFavouriteCar adds the favourite that this method removes.
     */
    override fun deleteFavouriteCar(userId: Int?, carId: Int?): Observable<Void> {
        return  execute(motorShowService.deleteFavouriteCar(userId,carId))
    }

    override fun deleteLikeToCar(userId: Int?, carId: Int?): Observable<Void> {
        return  execute(motorShowService.deleteLikeToCar(userId,carId))
    }

    /**
     * The two QR code calls differ in result type: enableQRCode returns the Vehicle in its
     * DataWrapper, while this one returns an untyped payload.
     */
    override fun disableQRCode(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.disableQRCode(body))
    }

    override fun enableQRCode(body: BodyBuilder): Single<DataWrapper<Vehicle>> {
        return execute(motorShowService.enableQRCode(body))
    }

    override fun getCar(carId: Int?): Single<NewCar> {
        return execute(motorShowService.getCar(carId))
    }

    /**
     * offset comes before limit here and in getCarModels, matching the service order, so no
     * reordering happens.
     */
    override fun getCarBrands(offset:Int?, limit: Int?): Single<Page<ModelOrBrands>>{
        return  execute(motorShowService.getCarBrands(offset,limit))
    }

    /**
     * brandId is non-null, unlike the paging values, so a model list always belongs to one brand.
     */
    override fun getCarModels(brandId: Int, offset: Int?, limit: Int?): Single<Page<ModelOrBrands>> {
        return  execute(motorShowService.getCarModels(brandId,offset,limit))
    }

    override fun getCars(offset:Int?,limit:Int?,model:String?,userId: Int?,make:String?,lat:Int?,lon:Int?,radius:Int?): Single<Page<NewCar>> {
        // All eight arguments keep the signature's order. lat and lon are Int, as in
        // GroupDataSource.getUserGroups.
        return  execute(motorShowService.getCars(offset,limit,model,userId,make,lat,lon,radius))
    }

    override fun getMotorShowList(body: BodyBuilder): Single<DataWrapper<Pagination<Vehicle>>> {
        return execute(motorShowService.getMotorShowList(body))
    }

    override fun getOfferDetail(body: BodyBuilder): Single<DataWrapper<Offer>> {
        return execute(motorShowService.getOfferDetail(body))
    }

    override fun getUserCars(offset: Int?, limit: Int?, userId: Int?): Single<Page<NewCar>> {
       // userId moves from last place in the signature to first place in the service call. A
       // caller passing offset, limit, userId thus sends userId, offset, limit.
       return execute(motorShowService.getUserCars(userId,offset,limit))
    }

    override fun getVehicleDetail(body: BodyBuilder): Single<DataWrapper<Vehicle>> {
        return execute(motorShowService.getVehicleDetail(body))
    }

    /**
     * Takes a typed Sponsorship instead of a BodyBuilder, as updateSponsor does.
     */
    override fun inviteSponsor(body: Sponsorship): Single<DataWrapper<Any>> {
        return execute(motorShowService.inviteSponsor(body))
    }

    override fun likeUnlike(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.likeUnlike(body))
    }

    /**
     * Kept separate from likeUnlike so that comment likes and car likes reach different service
     * methods.
     */
    override fun likeUnlikeComment(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.likeUnlikeComment(body))
    }

    override fun makeAnOffer(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.makeAnOffer(body))
    }

    override fun makeFavoriteComment(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.makeFavoriteComment(body))
    }

    override fun makeOfferAction(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.makeOfferAction(body))
    }

    override fun moveRemoveToMotorShow(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.moveRemoveToMotorShow(body))
    }

    override fun moveToPreviousGarage(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(motorShowService.moveToPreviousGarage(body))
    }

    /**
     * carId travels separately from the NewCar body, whereas postCar sends the body alone. Both
     * return the NewCar from the service.
     */
    override fun patchCar(carId: Int, body: NewCar): Single<NewCar> {
        return execute(motorShowService.patchCar(carId,body))
    }

    override fun postCar(@Body body: NewCar): Single<NewCar> {
        return execute(motorShowService.postCar(body))
    }

    override fun postFavouriteCar(userId: Int?, carId: Int?): Observable<Void> {
        return  execute(motorShowService.postFavouriteCar(userId,carId))
    }

    /**
     * Adds the like that deleteLikeToCar removes. Both pass nullable ids through unchecked.
     */
    override fun postLikeToCar(userId: Int?, carId: Int?): Observable<Void> {
        return  execute(motorShowService.postLikeToCar(userId,carId))
    }

    override fun updateSponsor(body: Sponsorship): Single<DataWrapper<Any>> {
        return execute(motorShowService.updateSponsor(body))
    }

}
