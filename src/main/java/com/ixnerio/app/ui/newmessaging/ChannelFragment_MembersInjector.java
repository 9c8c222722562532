/*
 * Fills the dependencies of a ChannelFragment from Dagger providers. injectMembers calls get() on
 * each Provider once per fragment. It passes the session, preferences, child fragment handler and
 * navigation factory to BaseFragment_MembersInjector for the base fragment fields, then sets the
 * fragment's own client. The injector must run before the fragment uses any of these fields.
 */
package com.ixnerio.app.ui.newmessaging;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * TwilioClient is referenced without an import, so it resolves from this package.
   */
  private final Provider<TwilioClient> clientProvider;

  public ChannelFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Stores the providers without calling them, so nothing is created until injectMembers runs.
   */
  public static MembersInjector<ChannelFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<TwilioClient> clientProvider) {
    return new ChannelFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, clientProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectClient(instance, clientProvider.get());
  }

  /**
   * Writes the field directly, so client cannot be private. Because the method is static, it can
   * set the client without filling the other fields.
   */
  public static void injectClient(ChannelFragment instance, TwilioClient client) {
    instance.client = client;
  }
}
