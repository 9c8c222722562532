/*
 * Fills the dependency fields of a NotificationsFragment that already exists. The five providers
 * are captured once, through the constructor or create. Each injectMembers call then takes one
 * value from every provider. Four of those values go through the base fragment injector: session,
 * preferences, child fragment handler and navigation factory. The view model factory is written
 * directly into the fragment's own field.
 */
package com.ixnerio.app.ui.alerts.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationsFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * This is equivalent to the constructor. It only exists so callers can obtain the injector
   * through the MembersInjector interface type.
   */
  public static MembersInjector<NotificationsFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The base fragment fields are filled before the fragment's own field. Each provider's get is
    // called here at injection time, not when the injector is created, so the injector can be
    // built before its dependencies are ready.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // The view model factory is the only field this fragment adds on top of the base fragment set.
    // It is therefore assigned through this class's own helper rather than the base injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This helper is static and public, so it can be called without an injector instance. It assigns
   * the package-visible viewModelFactory field directly with no null check, so a null argument is
   * stored as given.
   */
  public static void injectViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
