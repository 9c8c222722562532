/*
 * Injects only the FeedRepository field inherited from the base view model into an existing
 * ExploreViewModel, delegating the write to BaseViewModel_MembersInjector. It performs the same
 * field step that ExploreViewModel_Factory's get() runs after construction.
 */
package com.ixnerio.app.ui.explore;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreViewModel_MembersInjector implements MembersInjector<ExploreViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public ExploreViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static MembersInjector<ExploreViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new ExploreViewModel_MembersInjector(feedRepositoryProvider);
  }

  @Override
  public void injectMembers(ExploreViewModel instance) {
    // Each call fetches a value from the provider again.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
  }
}
