/*
 * Business-category data access that hands each BusinessRepository call to BusinessService and
 * routes it through the inherited execute with automatic token refresh, so an expired token
 * triggers the shared refresh and one retry of the service call.
 */
package com.ixnerio.app.data.datasource

import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.BusinessCategory
import com.ixnerio.app.data.repository.BusinessRepository
import com.ixnerio.app.data.services.BusinessService
import com.ixnerio.app.data.services.UserService

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject

/**
 * userService and session are passed on to BaseDataSource for token refresh. The execute overload
 * follows from the service's return type: Observable<Void> for linking and deleting, Single for
 * reads and posts.
 */
class BusinessDataSource @Inject constructor(private val businessService: BusinessService, val userService: UserService, val session: Session) : BaseDataSource(userService, session), BusinessRepository {

    override fun deleteBusinessCategoryFromBusiness(businessId: Int, businessCategoryId: Int): Observable<Void> {
        return execute(businessService.deleteBusinessCategoryFromBusiness(businessId, businessCategoryId), true)
    }

    override fun deleteSingleBusinessCategory(categoryId: Int): Observable<Void> {
        return execute(businessService.deleteSingleBusinessCategory(categoryId), true)
    }

    override fun getBusinessCategories(): Single<ArrayList<BusinessCategory>> {
        return execute(businessService.getBusinessCategories(), true)
    }

    override fun getSingleBusinessCategories(businessId: Int): Single<List<BusinessCategory>> {
        return execute(businessService.getSingleBusinessCategories(businessId), true)
    }

    override fun getSingleBusinessCategory(categoryId: Int): Single<BusinessCategory> {
        return execute(businessService.getSingleBusinessCategory(categoryId), true)
    }

    override fun postBusinessCategory(body: BusinessCategory?): Single<BusinessCategory> {
        return execute(businessService.postBusinessCategory(body), true)
    }

    override fun postBusinessCategoryToBusiness(businessId: Int, businessCategoryId: Int): Observable<Void> {
        return execute(businessService.postBusinessCategoryToBusiness(businessId, businessCategoryId), true)
    }
}
