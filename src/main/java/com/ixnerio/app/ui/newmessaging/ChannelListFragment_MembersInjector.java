/*
 * Fills the injected fields of a ChannelListFragment from five providers. injectMembers first sets
 * the four fields shared with the base fragment through BaseFragment_MembersInjector, then sets
 * the fragment's own client. get() is called on every provider once per injection, so whether two
 * fragments share a Session or TwilioClient depends on how those providers are scoped, not on this
 * class.
 */
package com.ixnerio.app.ui.newmessaging;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListFragment_MembersInjector implements MembersInjector<ChannelListFragment> {
  /**
   * Each provider is kept instead of a resolved value so that every injection asks for a fresh or
   * scoped instance at that moment.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Source of the messaging client, the only dependency specific to this fragment rather than to
   * the base fragment.
   */
  private final Provider<TwilioClient> clientProvider;

  public ChannelListFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Static shortcut with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<ChannelListFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<TwilioClient> clientProvider) {
    return new ChannelListFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, clientProvider);
  }

  /**
   * The base-fragment fields are filled before the client, so by the time client is set the
   * session, preferences and navigation helpers are already in place.
   */
  @Override
  public void injectMembers(ChannelListFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectClient(instance, clientProvider.get());
  }

  /**
   * Writes the field directly with no null check, so ChannelListFragment.client must be at least
   * package-visible; being static, it also lets the client be set on its own.
   */
  public static void injectClient(ChannelListFragment instance, TwilioClient client) {
    instance.client = client;
  }
}
