/*
 * Turns ServiceModule's UserRepository provider method into a Dagger Factory. Each get() takes a
 * UserDataSource from userLiveDataSourceProvider and passes it, with the stored module, to the
 * static proxy, which calls provideUserRepository and refuses a null result.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.datasource.UserDataSource;
import com.ixnerio.app.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserRepository from a UserDataSource via ServiceModule.provideUserRepository.
 */
public final class ServiceModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ServiceModule module;

  /**
   * Holds UserDataSource values despite its name, and it is asked once on every get().
   */
  private final Provider<UserDataSource> userLiveDataSourceProvider;

  public ServiceModule_ProvideUserRepositoryFactory(ServiceModule module,
      Provider<UserDataSource> userLiveDataSourceProvider) {
    this.module = module;
    this.userLiveDataSourceProvider = userLiveDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    return proxyProvideUserRepository(module, userLiveDataSourceProvider.get());
  }

  public static ServiceModule_ProvideUserRepositoryFactory create(ServiceModule module,
      Provider<UserDataSource> userLiveDataSourceProvider) {
    return new ServiceModule_ProvideUserRepositoryFactory(module, userLiveDataSourceProvider);
  }

  public static UserRepository proxyProvideUserRepository(ServiceModule instance,
      UserDataSource userLiveDataSource) {
    // checkNotNull throws NullPointerException with this message if provideUserRepository returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideUserRepository(userLiveDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
