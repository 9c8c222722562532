/*
 * Turns ServiceModule's MotorShowService provider method into a Dagger Factory. Each get() takes a
 * Retrofit from its provider and passes it, with the stored module, to the static proxy, which
 * calls provideMotorShowService and refuses a null result.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.services.MotorShowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies MotorShowService from Retrofit via ServiceModule.provideMotorShowService.
 */
public final class ServiceModule_ProvideMotorShowServiceFactory implements Factory<MotorShowService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMotorShowServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MotorShowService get() {
    // This class caches nothing, so every call builds the service through the module again.
    return proxyProvideMotorShowService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMotorShowServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMotorShowServiceFactory(module, retrofitProvider);
  }

  public static MotorShowService proxyProvideMotorShowService(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException carrying this message when provideMotorShowService returns null.
    return Preconditions.checkNotNull(instance.provideMotorShowService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
