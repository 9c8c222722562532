/*
 * Turns ServiceModule's GroupRepository provider method into a Dagger Factory. Each get() takes a
 * GroupDataSource from its provider and hands it, with the stored module, to the static proxy,
 * which calls provideGroupRepository and refuses a null result.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.datasource.GroupDataSource;
import com.ixnerio.app.data.repository.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GroupRepository from a GroupDataSource via ServiceModule.provideGroupRepository.
 */
public final class ServiceModule_ProvideGroupRepositoryFactory implements Factory<GroupRepository> {
  private final ServiceModule module;

  /**
   * This provider is asked once on each get(); the factory does not hold the data source between
   * calls.
   */
  private final Provider<GroupDataSource> groupDataSourceProvider;

  public ServiceModule_ProvideGroupRepositoryFactory(ServiceModule module,
      Provider<GroupDataSource> groupDataSourceProvider) {
    this.module = module;
    this.groupDataSourceProvider = groupDataSourceProvider;
  }

  @Override
  public GroupRepository get() {
    return proxyProvideGroupRepository(module, groupDataSourceProvider.get());
  }

  public static ServiceModule_ProvideGroupRepositoryFactory create(ServiceModule module,
      Provider<GroupDataSource> groupDataSourceProvider) {
    return new ServiceModule_ProvideGroupRepositoryFactory(module, groupDataSourceProvider);
  }

  public static GroupRepository proxyProvideGroupRepository(ServiceModule instance,
      GroupDataSource groupDataSource) {
    // checkNotNull throws NullPointerException with this message if provideGroupRepository returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideGroupRepository(groupDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
