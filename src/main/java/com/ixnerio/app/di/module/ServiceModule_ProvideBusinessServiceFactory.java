/*
 * get() fetches Retrofit from retrofitProvider at call time and hands it, with the module
 * instance, to proxyProvideBusinessService, which calls the module's provideBusinessService. The
 * static proxy lets code that already has a Retrofit take the same path.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.services.BusinessService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies BusinessService from Retrofit via ServiceModule.provideBusinessService.
 */
public final class ServiceModule_ProvideBusinessServiceFactory implements Factory<BusinessService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideBusinessServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessService get() {
    return proxyProvideBusinessService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideBusinessServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideBusinessServiceFactory(module, retrofitProvider);
  }

  public static BusinessService proxyProvideBusinessService(ServiceModule instance, Retrofit retrofit) {
    // provideBusinessService is not marked @Nullable, so a null result fails here with a
    // NullPointerException carrying this message rather than reaching a caller.
    return Preconditions.checkNotNull(instance.provideBusinessService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
