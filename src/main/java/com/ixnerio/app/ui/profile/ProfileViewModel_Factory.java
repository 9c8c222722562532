/*
 * Turns three providers into ProfileViewModel instances for Dagger. The channel and the user
 * repository go to the constructor, and the feed repository is written afterwards through
 * BaseViewModel_MembersInjector. create wraps the providers in a factory, and newProfileViewModel
 * does construction alone, leaving the feed repository to get().
 */
package com.ixnerio.app.ui.profile;

import com.ixnerio.app.data.channels.UserProfileChannel;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.UserRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ProfileViewModel on every get(): constructor arguments first, then the inherited
 * feedRepository field.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each provider is asked once per get(), so each view model receives whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<UserProfileChannel> userProfileChannelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserProfileChannel> userProfileChannelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.userProfileChannelProvider = userProfileChannelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance =
        newProfileViewModel(userProfileChannelProvider.get(), userRepositoryProvider.get());
    // Must come after construction because it writes into the finished instance; swapping the two
    // steps would leave nothing to inject into.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(
      Provider<UserProfileChannel> userProfileChannelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new ProfileViewModel_Factory(
        userProfileChannelProvider, userRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * Skips member injection.
   */
  public static ProfileViewModel newProfileViewModel(UserProfileChannel userProfileChannel,
      UserRepository userRepository) {
    return new ProfileViewModel(userProfileChannel, userRepository);
  }
}
