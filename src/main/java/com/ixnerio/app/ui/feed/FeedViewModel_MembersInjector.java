/*
 * Sets the FeedRepository field inherited from the base view model on an existing FeedViewModel,
 * through BaseViewModel_MembersInjector. It is the field-only step that FeedViewModel_Factory's
 * get() also performs after constructing the instance.
 */
package com.ixnerio.app.ui.feed;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedViewModel_MembersInjector implements MembersInjector<FeedViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static MembersInjector<FeedViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedViewModel_MembersInjector(feedRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedViewModel instance) {
    // The provider is queried on every call.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
  }
}
