/*
 * Sets the FeedRepository field of an existing GroupViewModel by delegating to the base view-model
 * injector. Unlike GroupViewModel_Factory, it never constructs the view model itself.
 */
package com.ixnerio.app.ui.social.group;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupViewModel_MembersInjector implements MembersInjector<GroupViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public GroupViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static MembersInjector<GroupViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new GroupViewModel_MembersInjector(feedRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupViewModel instance) {
    // The provider is queried once per call, so each injection receives whatever the binding
    // yields at that moment.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
  }
}
