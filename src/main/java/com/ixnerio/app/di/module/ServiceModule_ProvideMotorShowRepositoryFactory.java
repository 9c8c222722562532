/*
 * Turns ServiceModule's MotorShowRepository provider method into a Dagger Factory. Each get()
 * takes a MotorShowDataSource from its provider and passes it, with the stored module, to the
 * static proxy, which calls provideMotorShowRepository and refuses a null result.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.datasource.MotorShowDataSource;
import com.ixnerio.app.data.repository.MotorShowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MotorShowRepository from a MotorShowDataSource via ServiceModule.provideMotorShowRepository.
 */
public final class ServiceModule_ProvideMotorShowRepositoryFactory implements Factory<MotorShowRepository> {
  private final ServiceModule module;

  /**
   * This provider is asked on every get(); the factory does not hold the data source itself.
   */
  private final Provider<MotorShowDataSource> motorShowDataSourceProvider;

  public ServiceModule_ProvideMotorShowRepositoryFactory(ServiceModule module,
      Provider<MotorShowDataSource> motorShowDataSourceProvider) {
    this.module = module;
    this.motorShowDataSourceProvider = motorShowDataSourceProvider;
  }

  @Override
  public MotorShowRepository get() {
    // Nothing is cached here, so a second get() calls the module a second time.
    return proxyProvideMotorShowRepository(module, motorShowDataSourceProvider.get());
  }

  public static ServiceModule_ProvideMotorShowRepositoryFactory create(ServiceModule module,
      Provider<MotorShowDataSource> motorShowDataSourceProvider) {
    // Gives the same result as calling the constructor directly.
    return new ServiceModule_ProvideMotorShowRepositoryFactory(module, motorShowDataSourceProvider);
  }

  public static MotorShowRepository proxyProvideMotorShowRepository(ServiceModule instance,
      MotorShowDataSource motorShowDataSource) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideMotorShowRepository(motorShowDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
