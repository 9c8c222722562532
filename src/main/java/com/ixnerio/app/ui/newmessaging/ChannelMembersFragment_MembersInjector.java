/*
 * Fills the injected fields of a ChannelMembersFragment from five providers, in the same shape as
 * the channel list injector. injectMembers sets the session, preferences, child fragment handler
 * and navigation factory through the base fragment's injector, then assigns the fragment's
 * messaging client. Each provider is asked once per injection, so whether instances are shared
 * across fragments depends on provider scoping set elsewhere.
 */
package com.ixnerio.app.ui.newmessaging;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelMembersFragment_MembersInjector implements MembersInjector<ChannelMembersFragment> {
  /**
   * Providers are held rather than values so that each injection resolves its dependencies at the
   * moment it runs.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Provides the TwilioClient; this is the only field that belongs to the members fragment itself
   * rather than to the base fragment.
   */
  private final Provider<TwilioClient> clientProvider;

  public ChannelMembersFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<TwilioClient> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Static equivalent of the constructor; the providers must be given in the same order.
   */
  public static MembersInjector<ChannelMembersFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<TwilioClient> clientProvider) {
    return new ChannelMembersFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, clientProvider);
  }

  /**
   * Base-fragment fields go first and the client last, so the client is never set on a fragment
   * whose base fields are still empty.
   */
  @Override
  public void injectMembers(ChannelMembersFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectClient(instance, clientProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which requires ChannelMembersFragment.client to
   * be non-private; the method is static so the client can be injected on its own.
   */
  public static void injectClient(ChannelMembersFragment instance, TwilioClient client) {
    instance.client = client;
  }
}
