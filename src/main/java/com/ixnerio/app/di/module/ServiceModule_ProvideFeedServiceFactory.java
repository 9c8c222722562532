/*
 * Turns ServiceModule's FeedService provider method into a Dagger Factory. Each get() asks the
 * Retrofit provider for an instance and passes it, with the stored module, to the static proxy,
 * which calls the module and refuses a null result.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.services.FeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies FeedService from Retrofit via ServiceModule.provideFeedService.
 */
public final class ServiceModule_ProvideFeedServiceFactory implements Factory<FeedService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFeedServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // Nothing is cached in this class, so every call runs the module method again.
    return proxyProvideFeedService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFeedServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFeedServiceFactory(module, retrofitProvider);
  }

  public static FeedService proxyProvideFeedService(ServiceModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideFeedService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
