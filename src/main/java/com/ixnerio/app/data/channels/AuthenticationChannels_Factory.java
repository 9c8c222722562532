/*
 * create() always returns the single static factory, yet get() and newAuthenticationChannels()
 * call the constructor on every use, so each result is a new AuthenticationChannels.
 */
package com.ixnerio.app.data.channels;

import dagger.internal.Factory;

/**
 * Builds AuthenticationChannels; it has no dependencies.
 */
public final class AuthenticationChannels_Factory implements Factory<AuthenticationChannels> {
  private static final AuthenticationChannels_Factory INSTANCE = new AuthenticationChannels_Factory();

  @Override
  public AuthenticationChannels get() {
    return new AuthenticationChannels();
  }

  public static AuthenticationChannels_Factory create() {
    return INSTANCE;
  }

  public static AuthenticationChannels newAuthenticationChannels() {
    return new AuthenticationChannels();
  }
}
