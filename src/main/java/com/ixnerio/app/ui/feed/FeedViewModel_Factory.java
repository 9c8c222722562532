/*
 * Builds FeedViewModel instances by first passing a UserRepository to the constructor and then
 * injecting the FeedRepository field that the base view model declares. Every get() call repeats
 * both steps, producing a new view model and asking both providers again.
 */
package com.ixnerio.app.ui.feed;

import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.UserRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedViewModel get() {
    FeedViewModel instance = newFeedViewModel(userRepositoryProvider.get());
    // Field injection runs after the constructor returns, so the FeedViewModel constructor cannot
    // use the feed repository.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  public static FeedViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedViewModel_Factory(userRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * Bare constructor call; callers using it directly must supply the feed repository field
   * themselves.
   */
  public static FeedViewModel newFeedViewModel(UserRepository userRepository) {
    return new FeedViewModel(userRepository);
  }
}
