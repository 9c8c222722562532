/*
 * Supplies fresh AlertsViewModel objects on request. get builds a bare view model with the
 * no-argument constructor, then hands it to the base view model injector along with a
 * FeedRepository. The caller only ever sees a view model whose repository is already set.
 */
package com.ixnerio.app.ui.alerts;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public AlertsViewModel_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public AlertsViewModel get() {
    AlertsViewModel instance = newAlertsViewModel();
    // The repository is set right after construction because the constructor takes no arguments.
    // The provider is asked again on every get, so whether two view models share a repository
    // depends on that provider's scope.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  public static AlertsViewModel_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new AlertsViewModel_Factory(feedRepositoryProvider);
  }

  public static AlertsViewModel newAlertsViewModel() {
    return new AlertsViewModel();
  }
}
