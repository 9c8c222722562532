/*
 * Fills the injectable fields of an AuthenticationViewModel that already exists, for cases where
 * Dagger is not the one constructing it. The feed repository goes through the base view model's
 * helper, and the authentication channels go through the static setter here, which the factory
 * also calls after construction.
 */
package com.ixnerio.app.ui.authentication;

import com.ixnerio.app.data.channels.AuthenticationChannels;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationViewModel_MembersInjector implements MembersInjector<AuthenticationViewModel> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<AuthenticationChannels> authenticationChannelsProvider;

  public AuthenticationViewModel_MembersInjector(Provider<FeedRepository> feedRepositoryProvider,
      Provider<AuthenticationChannels> authenticationChannelsProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.authenticationChannelsProvider = authenticationChannelsProvider;
  }

  public static MembersInjector<AuthenticationViewModel> create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<AuthenticationChannels> authenticationChannelsProvider) {
    return new AuthenticationViewModel_MembersInjector(feedRepositoryProvider, authenticationChannelsProvider);
  }

  @Override
  public void injectMembers(AuthenticationViewModel instance) {
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    injectAuthenticationChannels(instance, authenticationChannelsProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package. A second call
   * overwrites the earlier value, and a null argument is stored without any check.
   */
  public static void injectAuthenticationChannels(AuthenticationViewModel instance,
      AuthenticationChannels authenticationChannels) {
    instance.authenticationChannels = authenticationChannels;
  }
}
