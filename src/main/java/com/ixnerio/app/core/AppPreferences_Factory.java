/*
 * The context is fetched from contextProvider each time get() runs, and every call constructs a
 * new AppPreferences. create() is what Dagger wires in; newAppPreferences() skips the provider for
 * a caller already holding a context.
 */
package com.ixnerio.app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppPreferences from the application context.
 */
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(contextProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppPreferences_Factory(contextProvider);
  }

  public static AppPreferences newAppPreferences(Context context) {
    return new AppPreferences(context);
  }
}
