/*
 * Declares the Retrofit HTTP calls for business categories: listing and creating categories,
 * fetching or deleting one, and attaching a category to a business or detaching it. The full list
 * and creation use the business/categories path, while the per-business list and the attach and
 * detach calls sit under businesses/{businessId}. Reads and creation return a Single of the parsed
 * body; the other calls return Observable<Void>.
 */
package com.ixnerio.app.data.services

import com.ixnerio.app.data.model.BusinessCategory

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BusinessService {
    @GET("businesses/{businessId}/categories")
    fun getSingleBusinessCategories(@Path("businessId") businessId: Int): Single<List<BusinessCategory>>

    @GET("business/categories")
    fun getBusinessCategories(): Single<ArrayList<BusinessCategory>>

    @POST("business/categories")
    fun postBusinessCategory(@Body body: BusinessCategory?): Single<BusinessCategory>

    @GET("business/{businessId}/categories/{categoryId}")
    fun getSingleBusinessCategory(@Path("categoryId") categoryId: Int): Single<BusinessCategory>

    @DELETE("business/{businessId}/categories/{categoryId}")
    fun deleteSingleBusinessCategory(@Path("categoryId") categoryId: Int): Observable<Void>

    /**
     * Both ids travel in the path and no body is sent; the DELETE below uses the same path to
     * detach.
     */
    @POST("businesses/{businessId}/categories/{businessCategoryId}")
    fun postBusinessCategoryToBusiness(@Path("businessId") businessId: Int,
                                       @Path("businessCategoryId") businessCategoryId: Int): Observable<Void>

    @DELETE("businesses/{businessId}/categories/{businessCategoryId}")
    fun deleteBusinessCategoryFromBusiness(@Path("businessId") businessId: Int,
                                           @Path("businessCategoryId") businessCategoryId: Int): Observable<Void>

}
