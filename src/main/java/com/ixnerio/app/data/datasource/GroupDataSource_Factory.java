/*
 * Produces GroupDataSource instances by pulling a GroupService, a UserService and a Session from
 * providers stored when the factory is made. Each get call reads all providers again and
 * constructs a new data source, leaving reuse of dependencies to the providers.
 */
package com.ixnerio.app.data.datasource;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.GroupService;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDataSource_Factory implements Factory<GroupDataSource> {
  private final Provider<GroupService> groupServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public GroupDataSource_Factory(Provider<GroupService> groupServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    this.groupServiceProvider = groupServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GroupDataSource get() {
    // Dependencies are passed as group service, user service, session, matching the constructor's
    // parameter order.
    return new GroupDataSource(groupServiceProvider.get(), userServiceProvider.get(),
        sessionProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are kept but not invoked here.
   */
  public static GroupDataSource_Factory create(Provider<GroupService> groupServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    return new GroupDataSource_Factory(groupServiceProvider, userServiceProvider, sessionProvider);
  }
}
