/*
 * Assembles MotorShowDataSource objects for Dagger from a MotorShowService, a UserService and a
 * Session, each fetched from a provider held since construction. No instance is cached, so every
 * get call queries all three providers and builds a new data source.
 */
package com.ixnerio.app.data.datasource;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.MotorShowService;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotorShowDataSource_Factory implements Factory<MotorShowDataSource> {
  private final Provider<MotorShowService> motorShowServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public MotorShowDataSource_Factory(Provider<MotorShowService> motorShowServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    this.motorShowServiceProvider = motorShowServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MotorShowDataSource get() {
    // Order of arguments is motor show service, user service, then session, as the constructor
    // expects.
    return new MotorShowDataSource(motorShowServiceProvider.get(), userServiceProvider.get(),
        sessionProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the providers without calling them.
   */
  public static MotorShowDataSource_Factory create(Provider<MotorShowService> motorShowServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    return new MotorShowDataSource_Factory(motorShowServiceProvider, userServiceProvider, sessionProvider);
  }
}
