/*
 * Supplies UserDataSource instances to Dagger from a UserService and a Session, each read from a
 * stored provider. Unlike the other data source factories here, only two dependencies are
 * involved; each get call asks both providers again.
 */
package com.ixnerio.app.data.datasource;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public UserDataSource_Factory(Provider<UserService> userServiceProvider,
      Provider<Session> sessionProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserDataSource get() {
    // A fresh UserDataSource per call, given the user service first and the session second.
    return new UserDataSource(userServiceProvider.get(), sessionProvider.get());
  }

  /**
   * Only stores the two providers; they are first called from get.
   */
  public static UserDataSource_Factory create(Provider<UserService> userServiceProvider,
      Provider<Session> sessionProvider) {
    return new UserDataSource_Factory(userServiceProvider, sessionProvider);
  }
}
