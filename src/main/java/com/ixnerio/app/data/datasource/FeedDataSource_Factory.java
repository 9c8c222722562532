/*
 * Creates FeedDataSource objects for Dagger, wiring in a FeedService, a UserService and a Session
 * drawn from three stored providers. Nothing is cached here, so each get call asks every provider
 * again and returns a new data source.
 */
package com.ixnerio.app.data.datasource;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.FeedService;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDataSource_Factory implements Factory<FeedDataSource> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public FeedDataSource_Factory(Provider<FeedService> feedServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FeedDataSource get() {
    // Argument order matches the FeedDataSource constructor: feed service, user service, then
    // session.
    return new FeedDataSource(feedServiceProvider.get(), userServiceProvider.get(),
        sessionProvider.get());
  }

  /**
   * Static creation path that only keeps the providers for later get calls.
   */
  public static FeedDataSource_Factory create(Provider<FeedService> feedServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    return new FeedDataSource_Factory(feedServiceProvider, userServiceProvider, sessionProvider);
  }
}
