/*
 * Builds a TwilioClient from six providers, calling each provider's get() once and passing the
 * results straight to the TwilioClient constructor. A new client is created on every get() call,
 * so a shared instance can only come from scoping applied around this factory. The static create
 * method and the constructor take the providers in the same order.
 */
package com.ixnerio.app.ui.newmessaging;

import android.content.Context;

import com.ixnerio.app.core.AppExecutors;
import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TwilioClient_Factory implements Factory<TwilioClient> {
  /**
   * Each dependency is held as a provider and only resolved inside get(), so nothing is looked up
   * while the factory is being built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UserService> userServiceProvider;

  public TwilioClient_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider,
      Provider<Retrofit> retrofitProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.retrofitProvider = retrofitProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TwilioClient get() {
    // The argument order must match the TwilioClient constructor: context, preferences, session,
    // Retrofit, executors, then user service; swapping two parameters of the same type would not
    // be caught by the compiler.
    return new TwilioClient(contextProvider.get(), appPreferencesProvider.get(), sessionProvider.get(), retrofitProvider.get(), appExecutorsProvider.get(), userServiceProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static TwilioClient_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider,
      Provider<Retrofit> retrofitProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<UserService> userServiceProvider) {
    return new TwilioClient_Factory(contextProvider, appPreferencesProvider, sessionProvider, retrofitProvider, appExecutorsProvider, userServiceProvider);
  }
}
