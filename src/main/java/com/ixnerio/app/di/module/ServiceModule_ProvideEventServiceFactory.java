/*
 * Turns a Retrofit instance into an EventService: get() reads Retrofit from its provider, and
 * proxyProvideEventService passes it to the module's provideEventService. The module instance is
 * held because provideEventService is an instance method, not a static one.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.services.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies EventService from Retrofit via ServiceModule.provideEventService.
 */
public final class ServiceModule_ProvideEventServiceFactory implements Factory<EventService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEventServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    return proxyProvideEventService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideEventServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEventServiceFactory(module, retrofitProvider);
  }

  public static EventService proxyProvideEventService(ServiceModule instance, Retrofit retrofit) {
    // Null is rejected here: provideEventService lacks @Nullable, so a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEventService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
