/*
 * Declares Retrofit endpoints for cars, brands, models, offers, sponsorships and the motor show
 * listing, each returned as an RxJava Single or Observable that runs the HTTP call on
 * subscription. As in GroupService, the feed/ and user/ routes post a BodyBuilder or Sponsorship
 * and return a ResponseBody wrapper. The cars and users routes take ids in the path and paging in
 * the query, and return Page or NewCar directly. Several of these REST paths start with a slash,
 * so they resolve from the host root rather than under the base URL path.
 */
package com.ixnerio.app.data.services

import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.ModelOrBrands
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.Offer
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.Vehicle

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MotorShowService {

    /**
     * The path ids are nullable in the signature, but Retrofit rejects a null path value when it
     * builds the request, so both ids must be set.
     */
    @DELETE("/users/{userId}/favourite-car/{carId}")
    fun deleteFavouriteCar(@Path("userId") userId: Int?, @Path("carId") carId: Int?): Observable<Void>

    /**
     * The arguments come in userId, carId order while the URL places carId first, which works
     * because binding is by name. postLikeToCar sends POST to the same route.
     */
    @DELETE("/cars/{carId}/likes/{userId}")
    fun deleteLikeToCar(@Path("userId") userId: Int?, @Path("carId") carId: Int?): Observable<Void>

    @POST("user/disableQRcode")
    fun disableQRCode(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/enableQRcode")
    fun enableQRCode(@Body body: BodyBuilder): Single<ResponseBody<Vehicle>>

    @GET("/cars/{carId}")
    fun getCar(@Path("carId") carId: Int?): Single<NewCar>

    @GET("cars/brands")
    fun getCarBrands(@Query("offset") offset: Int?, @Query("limit") limit: Int?): Single<Page<ModelOrBrands>>

    @GET("cars/brands/{brandId}/models")
    fun getCarModels(
        @Path("brandId") brandId: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ):
        Single<Page<ModelOrBrands>>

    @GET("cars")
    fun getCars(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("model") model: String?,
        @Query("userId") userId: Int?,
        @Query("make") make: String?,
        @Query("lat") lat: Int?,
        @Query("lon") lon: Int?,
        @Query("radius") radius: Int?
    ): Single<Page<NewCar>>

    @POST("feed/motorshowList/")
    fun getMotorShowList(@Body body: BodyBuilder): Single<ResponseBody<Pagination<Vehicle>>>

    @POST("user/offerDetail/")
    fun getOfferDetail(@Body body: BodyBuilder): Single<ResponseBody<Offer>>

    /**
     * This route pages with page and pageSize, unlike the offset and limit that getCars sends, so
     * the values a caller passes to getCars cannot be reused here.
     */
    @GET("users/{userId}/cars")
    fun getUserCars(@Path("userId") userId: Int?, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<Page<NewCar>>

    @POST("user/getVehicle/")
    fun getVehicleDetail(@Body body: BodyBuilder): Single<ResponseBody<Vehicle>>

    @POST("user/inviteSponsor")
    fun inviteSponsor(@Body body: Sponsorship): Single<ResponseBody<Any>>

    @POST("feed/VehicleLikeUnlike/")
    fun likeUnlike(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/CommentLikeUnlike/")
    fun likeUnlikeComment(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/makeAnOffer/")
    fun makeAnOffer(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/makeFavouriteComment/")
    fun makeFavoriteComment(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/OfferAction")
    fun makeOfferAction(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/moveRemoveMotorshow/")
    fun moveRemoveToMotorShow(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("user/moveVehicle/")
    fun moveToPreviousGarage(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @PATCH("/cars/{carId}")
    fun patchCar(
        @Path("carId") carId: Int,
        @Body body: NewCar
    ): Single<NewCar>

    @POST("cars")
    fun postCar(@Body body: NewCar): Single<NewCar>

    /**
     * Same path as deleteFavouriteCar, sent with POST instead of DELETE.
     */
    @POST("/users/{userId}/favourite-car/{carId}")
    fun postFavouriteCar(@Path("userId") userId: Int?, @Path("carId") carId: Int?): Observable<Void>

    @POST("/cars/{carId}/likes/{userId}")
    fun postLikeToCar(@Path("userId") userId: Int?, @Path("carId") carId: Int?): Observable<Void>

    @POST("user/updateSponsor")
    fun updateSponsor(@Body body: Sponsorship): Single<ResponseBody<Any>>

}
