/*
 * An EventRepository is produced by fetching the EventDataSource from its provider when get()
 * runs, then passing it and the module to proxyProvideEventRepository, which delegates to the
 * module's provideEventRepository. This factory caches nothing, so what each call shares depends
 * on the provider and the module method.
 */
package com.ixnerio.app.di.module;

import com.ixnerio.app.data.datasource.EventDataSource;
import com.ixnerio.app.data.repository.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EventRepository from a EventDataSource via ServiceModule.provideEventRepository.
 */
public final class ServiceModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  private final ServiceModule module;

  private final Provider<EventDataSource> eventDataSourceProvider;

  public ServiceModule_ProvideEventRepositoryFactory(ServiceModule module,
      Provider<EventDataSource> eventDataSourceProvider) {
    this.module = module;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    return proxyProvideEventRepository(module, eventDataSourceProvider.get());
  }

  public static ServiceModule_ProvideEventRepositoryFactory create(ServiceModule module,
      Provider<EventDataSource> eventDataSourceProvider) {
    return new ServiceModule_ProvideEventRepositoryFactory(module, eventDataSourceProvider);
  }

  public static EventRepository proxyProvideEventRepository(ServiceModule instance,
      EventDataSource eventDataSource) {
    // A null from the module method throws a NullPointerException with this message here, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideEventRepository(eventDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
