/*
 * Declares the reactive contract for business categories. Single calls return one category or a
 * list, while Observable<Void> calls report only completion or error.
 */
package com.ixnerio.app.data.repository

import com.ixnerio.app.data.model.BusinessCategory

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

interface BusinessRepository {

    fun getBusinessCategories(): Single<ArrayList<BusinessCategory>>
    fun postBusinessCategory(body: BusinessCategory?): Single<BusinessCategory>
    fun getSingleBusinessCategory(categoryId: Int): Single<BusinessCategory>
    /**
     * RxJava 2 forbids emitting null, so callers of these Void streams can act only in onComplete
     * or onError, never in onNext.
     */
    fun deleteSingleBusinessCategory(categoryId: Int): Observable<Void>

    fun getSingleBusinessCategories(businessId: Int): Single<List<BusinessCategory>>
    fun deleteBusinessCategoryFromBusiness(businessId: Int, businessCategoryId: Int): Observable<Void>
    fun postBusinessCategoryToBusiness(businessId: Int, businessCategoryId: Int): Observable<Void>
}
