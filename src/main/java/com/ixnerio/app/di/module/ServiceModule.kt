/*
 * Wires the data layer into the singleton graph. Each service interface becomes a
 * Retrofit-generated implementation, and each repository interface is bound to its data source
 * class. Callers depend on repository types, and the concrete data sources stay behind them. Every
 * provider is @Singleton, so each one is cached once per ApplicationComponent.
 */
package com.ixnerio.app.di.module

import com.ixnerio.app.data.datasource.BusinessDataSource
import com.ixnerio.app.data.datasource.EventDataSource
import com.ixnerio.app.data.datasource.FeedDataSource
import com.ixnerio.app.data.datasource.GroupDataSource
import com.ixnerio.app.data.datasource.MotorShowDataSource
import com.ixnerio.app.data.datasource.UserDataSource
import com.ixnerio.app.data.repository.BusinessRepository
import com.ixnerio.app.data.repository.EventRepository
import com.ixnerio.app.data.repository.FeedRepository
import com.ixnerio.app.data.repository.GroupRepository
import com.ixnerio.app.data.repository.MotorShowRepository
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.data.services.BusinessService
import com.ixnerio.app.data.services.EventService
import com.ixnerio.app.data.services.FeedService
import com.ixnerio.app.data.services.GroupService
import com.ixnerio.app.data.services.MotorShowService
import com.ixnerio.app.data.services.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService {
        // retrofit.create builds a proxy whose methods become HTTP calls described by the
        // interface's annotations. It uses the single Retrofit from NetModule, and the other five
        // services follow the same shape.
        return retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideFeedService(retrofit: Retrofit): FeedService {
        return retrofit.create(FeedService::class.java)
    }

    @Provides
    @Singleton
    fun provideMotorShowService(retrofit: Retrofit): MotorShowService {
        return retrofit.create(MotorShowService::class.java)
    }

    @Provides
    @Singleton
    fun provideBusinessService(retrofit: Retrofit): BusinessService {
        return retrofit.create(BusinessService::class.java)
    }

    @Provides
    @Singleton
    fun provideGroupService(retrofit: Retrofit): GroupService {
        return retrofit.create(GroupService::class.java)
    }

    @Provides
    @Singleton
    fun provideEventService(retrofit: Retrofit): EventService {
        return retrofit.create(EventService::class.java)
    }

    /**
     * Because the argument is returned, BusinessDataSource must implement BusinessRepository. Only
     * the repository binding is scoped here, so injecting BusinessDataSource directly may give a
     * different instance unless that class has its own scope.
     */
    @Provides
    @Singleton
    fun provideBusinessRepository(businessDataSource: BusinessDataSource): BusinessRepository {
        return businessDataSource
    }

    @Provides
    @Singleton
    fun provideFeedRepository(feedDataSource: FeedDataSource): FeedRepository {
        return feedDataSource
    }

    @Provides
    @Singleton
    fun provideMotorShowRepository(motorShowDataSource: MotorShowDataSource): MotorShowRepository {
        return motorShowDataSource
    }

    @Provides
    @Singleton
    fun provideGroupRepository(groupDataSource: GroupDataSource): GroupRepository {
        return groupDataSource
    }

    @Provides
    @Singleton
    fun provideEventRepository(eventDataSource: EventDataSource): EventRepository {
        return eventDataSource
    }

    /**
     * Of these repositories, ApplicationComponent exposes only UserRepository, GroupRepository and
     * MotorShowRepository to dependent components such as ActivityComponent.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userLiveDataSource: UserDataSource): UserRepository {
        return userLiveDataSource
    }

}
