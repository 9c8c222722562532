/*
 * Runs Dagger member injection for a SkillOtherUserFragment through the MembersInjector contract.
 * Four Provider objects are stored when the injector is built. injectMembers later asks each one
 * for a value and passes it to the static setters of BaseFragment_MembersInjector. The providers
 * are not called until injectMembers runs.
 */
package com.ixnerio.app.ui.profile.fragment;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillOtherUserFragment_MembersInjector implements MembersInjector<SkillOtherUserFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  public SkillOtherUserFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
  }

  /**
   * Only wraps the constructor. The providers are stored, not called, so no dependency is resolved
   * at this point.
   */
  public static MembersInjector<SkillOtherUserFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
      return new SkillOtherUserFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider);
  }

  /**
   * Each call asks every provider for a value again. Whether the fragment shares an instance with
   * other objects depends on how each provider is scoped, not on this code.
   */
  @Override
  public void injectMembers(SkillOtherUserFragment instance) {
    // Each of the four values goes into a field the fragment inherits, through the base fragment's
    // injector, rather than through a setter in this class.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
  }
}
