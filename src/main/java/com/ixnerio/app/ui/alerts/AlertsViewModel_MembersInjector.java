/*
 * Sets the FeedRepository on an AlertsViewModel that already exists. It reuses the same base view
 * model injector that AlertsViewModel_Factory calls after construction, so both paths leave the
 * view model in the same state.
 */
package com.ixnerio.app.ui.alerts;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsViewModel_MembersInjector implements MembersInjector<AlertsViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public AlertsViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static MembersInjector<AlertsViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new AlertsViewModel_MembersInjector(feedRepositoryProvider);
  }

  @Override
  public void injectMembers(AlertsViewModel instance) {
    // There is one provider lookup per call, so injecting the same instance twice replaces its
    // repository with whatever the provider returns the second time.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
  }
}
