/*
 * Each get() reads the preferences, the context and the api key from their providers at that
 * moment and passes them to a new AppSession, so this factory keeps no instance of its own.
 * create() is what the component wires in; newAppSession() builds one directly from values already
 * in hand.
 */
package com.ixnerio.app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppSession from the preferences, the application context and the api key bound in the
 * application component.
 */
public final class AppSession_Factory implements Factory<AppSession> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  public AppSession_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public AppSession get() {
    // The argument order must follow AppSession's constructor: preferences, context, then api key.
    return new AppSession(appPreferencesProvider.get(), contextProvider.get(), apiKeyProvider.get());
  }

  public static AppSession_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider) {
    return new AppSession_Factory(appPreferencesProvider, contextProvider, apiKeyProvider);
  }

  public static AppSession newAppSession(AppPreferences appPreferences, Context context,
      String apiKey) {
    return new AppSession(appPreferences, context, apiKey);
  }
}
