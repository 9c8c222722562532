/*
 * Builds AuthenticationViewModel objects for Dagger in two steps: get() resolves a UserRepository
 * and a Session to run the constructor, then sets the remaining two dependencies by field
 * assignment. The field setters need a live instance, so construction has to come first. A caller
 * that uses newAuthenticationViewModel alone gets an object whose feed repository and
 * authentication channels fields are still unset.
 */
package com.ixnerio.app.ui.authentication;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.channels.AuthenticationChannels;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.UserRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<AuthenticationChannels> authenticationChannelsProvider;

  public AuthenticationViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider, Provider<FeedRepository> feedRepositoryProvider,
      Provider<AuthenticationChannels> authenticationChannelsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.authenticationChannelsProvider = authenticationChannelsProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Every call to get() asks each of the four providers once and returns a new
    // AuthenticationViewModel. Whether the repositories, session and channels inside are shared
    // between calls depends on how those providers are bound, not on this class.
    AuthenticationViewModel instance = newAuthenticationViewModel(userRepositoryProvider.get(), sessionProvider.get());
    // The feed repository field belongs to the base view model, so it is set through the base
    // class's injector helper. The authentication channels field is declared on this view model
    // and is set by its own injector on the next line.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    AuthenticationViewModel_MembersInjector.injectAuthenticationChannels(instance, authenticationChannelsProvider.get());
    return instance;
  }

  public static AuthenticationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<AuthenticationChannels> authenticationChannelsProvider) {
    return new AuthenticationViewModel_Factory(userRepositoryProvider, sessionProvider, feedRepositoryProvider, authenticationChannelsProvider);
  }

  public static AuthenticationViewModel newAuthenticationViewModel(UserRepository userRepository,
      Session session) {
    return new AuthenticationViewModel(userRepository, session);
  }
}
