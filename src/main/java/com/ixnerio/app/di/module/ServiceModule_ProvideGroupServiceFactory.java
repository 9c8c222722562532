/*
 * Turns ServiceModule's GroupService provider method into a Dagger Factory. Each get() takes a
 * Retrofit from its provider and passes it, with the stored module, to the static proxy, which
 * calls provideGroupService and refuses a null result.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.services.GroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies GroupService from Retrofit via ServiceModule.provideGroupService.
 */
public final class ServiceModule_ProvideGroupServiceFactory implements Factory<GroupService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideGroupServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupService get() {
    // This class keeps no instance, so each call reaches the module again.
    return proxyProvideGroupService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideGroupServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideGroupServiceFactory(module, retrofitProvider);
  }

  /**
   * Because it is static, it can be called with a Retrofit already in hand and no factory
   * instance.
   */
  public static GroupService proxyProvideGroupService(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGroupService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
