/*
 * Supplies EventDataSource instances to Dagger by combining an EventService, a UserService and a
 * Session obtained from stored providers. The providers are queried afresh on each get call, so
 * sharing of those dependencies is decided by the providers themselves.
 */
package com.ixnerio.app.data.datasource;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.EventService;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDataSource_Factory implements Factory<EventDataSource> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public EventDataSource_Factory(Provider<EventService> eventServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EventDataSource get() {
    // A new EventDataSource is built on every call, with arguments in the order event service,
    // user service, session.
    return new EventDataSource(eventServiceProvider.get(), userServiceProvider.get(),
        sessionProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is touched until get runs.
   */
  public static EventDataSource_Factory create(Provider<EventService> eventServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    return new EventDataSource_Factory(eventServiceProvider, userServiceProvider, sessionProvider);
  }
}
