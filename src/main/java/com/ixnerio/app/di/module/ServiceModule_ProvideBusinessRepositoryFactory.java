/*
 * Supplies a BusinessRepository by passing the BusinessDataSource from businessDataSourceProvider
 * to ServiceModule.provideBusinessRepository. The data source is resolved each time get() runs,
 * and the static proxy makes sure a null repository never reaches injection sites.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.datasource.BusinessDataSource;
import com.ixnerio.app.data.repository.BusinessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideBusinessRepositoryFactory implements Factory<BusinessRepository> {
  private final ServiceModule module;

  /**
   * Supplier of the data source the repository is built on; this factory holds no data source of
   * its own.
   */
  private final Provider<BusinessDataSource> businessDataSourceProvider;

  public ServiceModule_ProvideBusinessRepositoryFactory(ServiceModule module,
      Provider<BusinessDataSource> businessDataSourceProvider) {
    this.module = module;
    this.businessDataSourceProvider = businessDataSourceProvider;
  }

  @Override
  public BusinessRepository get() {
    // A new lookup and module call happen for every request, so reuse of the repository depends on
    // scoping outside this class.
    return proxyProvideBusinessRepository(module, businessDataSourceProvider.get());
  }

  public static ServiceModule_ProvideBusinessRepositoryFactory create(ServiceModule module,
      Provider<BusinessDataSource> businessDataSourceProvider) {
    return new ServiceModule_ProvideBusinessRepositoryFactory(module, businessDataSourceProvider);
  }

  public static BusinessRepository proxyProvideBusinessRepository(ServiceModule instance,
      BusinessDataSource businessDataSource) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideBusinessRepository(businessDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
