/*
 * Holds no state, so one static instance answers every create(); the UserProfileChannel objects it
 * returns are new on each get() or newUserProfileChannel() call.
 */
package com.ixnerio.app.data.channels;

import dagger.internal.Factory;

/**
 * Builds UserProfileChannel; it has no dependencies.
 */
public final class UserProfileChannel_Factory implements Factory<UserProfileChannel> {
  private static final UserProfileChannel_Factory INSTANCE = new UserProfileChannel_Factory();

  @Override
  public UserProfileChannel get() {
    return new UserProfileChannel();
  }

  public static UserProfileChannel_Factory create() {
    return INSTANCE;
  }

  public static UserProfileChannel newUserProfileChannel() {
    return new UserProfileChannel();
  }
}
