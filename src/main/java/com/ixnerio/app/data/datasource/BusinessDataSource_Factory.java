/*
 * Builds a BusinessDataSource from a BusinessService, a UserService and a Session, each taken from
 * a provider stored at construction. Every call to get queries all three providers again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.ixnerio.app.data.datasource;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.BusinessService;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDataSource_Factory implements Factory<BusinessDataSource> {
  private final Provider<BusinessService> businessServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public BusinessDataSource_Factory(Provider<BusinessService> businessServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    this.businessServiceProvider = businessServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BusinessDataSource get() {
    // Providers are read in the constructor's argument order: business service, user service, then
    // session; each call returns a fresh data source.
    return new BusinessDataSource(businessServiceProvider.get(), userServiceProvider.get(),
        sessionProvider.get());
  }

  /**
   * Static counterpart of the constructor that only stores the providers and calls none of them
   * yet.
   */
  public static BusinessDataSource_Factory create(Provider<BusinessService> businessServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    return new BusinessDataSource_Factory(businessServiceProvider, userServiceProvider, sessionProvider);
  }
}
