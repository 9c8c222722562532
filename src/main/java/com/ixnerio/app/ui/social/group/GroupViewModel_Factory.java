/*
 * Creates GroupViewModel instances in two steps. It constructs each one with a GroupRepository
 * from its provider, then sets the FeedRepository field through the base view-model injector.
 * Every get() call builds a new instance and queries both providers again.
 */
package com.ixnerio.app.ui.social.group;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.GroupRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public GroupViewModel_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public GroupViewModel get() {
    // Construction has to come first, because field injection needs an existing instance.
    GroupViewModel instance =
        newGroupViewModel(groupRepositoryProvider.get());
    // This field is declared on the base view model, so it is set through that class's injector
    // and not through the constructor.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  public static GroupViewModel_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new GroupViewModel_Factory(groupRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * This helper passes only the repository to the constructor. It does not set the FeedRepository
   * field; only get() does that.
   */
  public static GroupViewModel newGroupViewModel(GroupRepository groupRepository) {
    return new GroupViewModel(groupRepository);
  }
}
