/*
 * Builds ExploreViewModel instances in two steps: the constructor receives a UserRepository, then
 * the FeedRepository field declared on the base view model is injected afterwards. get() repeats
 * both steps on every call, so each call returns a new view model and queries both providers
 * again.
 */
package com.ixnerio.app.ui.explore;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.UserRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public ExploreViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    ExploreViewModel instance = newExploreViewModel(userRepositoryProvider.get());
    // The feed repository is set only after construction, so it is not yet available while the
    // ExploreViewModel constructor runs.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  public static ExploreViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new ExploreViewModel_Factory(userRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * Constructs without field injection; a caller using this directly must set the feed repository
   * itself.
   */
  public static ExploreViewModel newExploreViewModel(UserRepository userRepository) {
    return new ExploreViewModel(userRepository);
  }
}
