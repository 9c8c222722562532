/*
 * Declares the reactive contract for cars in the motor show and garages: creating and editing
 * cars, searching them, brands and models, favourites and likes, offers, sponsorships and QR
 * codes. Id-based calls return NewCar, Page or Observable<Void>, while BodyBuilder and Sponsorship
 * calls return a DataWrapper around Vehicle, Offer or Any.
 */
package com.ixnerio.app.data.repository

import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.ModelOrBrands
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.Offer
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body

interface MotorShowRepository {

    fun postCar(@Body body: NewCar): Single<NewCar>
    fun patchCar(carId: Int, body: NewCar): Single<NewCar>
    /**
     * Every filter is nullable, and lat and lon are Int, so fractional coordinates must be
     * converted before being passed.
     */
    fun getCars(offset: Int?, limit: Int?,
                model: String?, userId: Int?, make: String?, lat: Int?, lon: Int?, radius: Int?): Single<Page<NewCar>>

    fun getUserCars(offset: Int?,
                    limit: Int?,
                    userId: Int?): Single<Page<NewCar>>

    fun getCar(carId: Int?): Single<NewCar>

    fun getCarBrands(offset: Int?, limit: Int?): Single<Page<ModelOrBrands>>

    /**
     * getCarBrands and getCarModels share the ModelOrBrands element type, so one list adapter can
     * show both. Only models require a brandId.
     */
    fun getCarModels(brandId: Int,
                     offset: Int?,
                     limit: Int?): Single<Page<ModelOrBrands>>

    fun postFavouriteCar(userId: Int?, carId: Int?): Observable<Void>

    fun deleteFavouriteCar(userId: Int?, carId: Int?): Observable<Void>

    fun postLikeToCar(userId: Int?, carId: Int?): Observable<Void>

    fun deleteLikeToCar(userId: Int?, carId: Int?): Observable<Void>

    fun getMotorShowList(body: BodyBuilder): Single<DataWrapper<Pagination<Vehicle>>>

    fun getVehicleDetail(body: BodyBuilder): Single<DataWrapper<Vehicle>>

    fun getOfferDetail(body: BodyBuilder): Single<DataWrapper<Offer>>

    fun likeUnlike(body: BodyBuilder): Single<DataWrapper<Any>>

    fun inviteSponsor(body: Sponsorship): Single<DataWrapper<Any>>

    fun updateSponsor(body: Sponsorship): Single<DataWrapper<Any>>

    fun makeAnOffer(body: BodyBuilder): Single<DataWrapper<Any>>

    fun makeOfferAction(body: BodyBuilder): Single<DataWrapper<Any>>

    fun moveToPreviousGarage(body: BodyBuilder): Single<DataWrapper<Any>>

    fun moveRemoveToMotorShow(body: BodyBuilder): Single<DataWrapper<Any>>

    /**
     * enableQRCode returns the updated Vehicle, while disableQRCode returns only DataWrapper<Any>.
     */
    fun enableQRCode(body: BodyBuilder): Single<DataWrapper<Vehicle>>

    fun disableQRCode(body: BodyBuilder): Single<DataWrapper<Any>>

    fun makeFavoriteComment(body: BodyBuilder): Single<DataWrapper<Any>>

    fun likeUnlikeComment(body: BodyBuilder): Single<DataWrapper<Any>>
}
