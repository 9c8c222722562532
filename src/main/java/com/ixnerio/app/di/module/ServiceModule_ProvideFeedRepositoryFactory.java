/*
 * When Dagger needs a FeedRepository, get() pulls a FeedDataSource from feedDataSourceProvider and
 * routes it through proxyProvideFeedRepository to the module's provideFeedRepository. create()
 * builds a new factory per call, unlike the static-instance factories for dependency-free types,
 * because it must hold this module and provider.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.datasource.FeedDataSource;
import com.ixnerio.app.data.repository.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeedRepository from a FeedDataSource via ServiceModule.provideFeedRepository.
 */
public final class ServiceModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  private final ServiceModule module;

  private final Provider<FeedDataSource> feedDataSourceProvider;

  public ServiceModule_ProvideFeedRepositoryFactory(ServiceModule module,
      Provider<FeedDataSource> feedDataSourceProvider) {
    this.module = module;
    this.feedDataSourceProvider = feedDataSourceProvider;
  }

  @Override
  public FeedRepository get() {
    return proxyProvideFeedRepository(module, feedDataSourceProvider.get());
  }

  public static ServiceModule_ProvideFeedRepositoryFactory create(ServiceModule module,
      Provider<FeedDataSource> feedDataSourceProvider) {
    return new ServiceModule_ProvideFeedRepositoryFactory(module, feedDataSourceProvider);
  }

  public static FeedRepository proxyProvideFeedRepository(ServiceModule instance,
      FeedDataSource feedDataSource) {
    // checkNotNull turns a null from provideFeedRepository into an immediate NullPointerException
    // with this message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideFeedRepository(feedDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
