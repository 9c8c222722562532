/*
 * Fills the injectable fields of a ProfileNotificationsFragment from five javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor or the static create factory stores
 * the providers. injectMembers then takes one value from each provider per call. It writes four of
 * them through BaseFragment_MembersInjector's static helpers and the fifth through
 * injectViewModelFactory. Nothing is cached between calls, so the fragment receives whatever each
 * provider's get() returns at that moment.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNotificationsFragment_MembersInjector implements MembersInjector<ProfileNotificationsFragment> {
  /**
   * The five provider fields are final and set once in the constructor, so one injector draws from
   * the same providers for its whole life.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileNotificationsFragment_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the same result as the constructor, typed as the MembersInjector interface. Arguments
   * are stored without checks, so a null provider only fails with a NullPointerException once
   * injectMembers calls get() on it.
   */
  public static MembersInjector<ProfileNotificationsFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileNotificationsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory on ProfileNotificationsFragment must stay
   * visible to this package. It can also be called on its own to set or replace just the factory.
   */
  public static void injectViewModelFactory(ProfileNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The base-class members are filled first, then the fragment's own factory. A second call
   * fetches from every provider again and reassigns viewModelFactory with the new value.
   */
  @Override
  public void injectMembers(ProfileNotificationsFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
