/*
 * Fills the injectable fields of an EventLandingNewlyAddedFragment from five Dagger providers. The
 * providers come in through the constructor or create and are not read until injectMembers. Each
 * injection reads one value per provider, sets the four inherited fields through
 * BaseFragment_MembersInjector, and then sets the fragment's own view-model factory. No validator
 * is involved for this fragment.
 */
package com.ixnerio.app.ui.social.event.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventLandingNewlyAddedFragment_MembersInjector implements MembersInjector<EventLandingNewlyAddedFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers as handed in; nothing is fetched from them here.
   */
  public EventLandingNewlyAddedFragment_MembersInjector(Provider<Session> sessionProvider,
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

  public static MembersInjector<EventLandingNewlyAddedFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Arguments must follow the constructor's order, since the compiler cannot tell the Provider
    // parameters apart by position alone.
    return new EventLandingNewlyAddedFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventLandingNewlyAddedFragment instance) {
    // Every injectMembers call asks each provider again, so injecting the same fragment twice may
    // assign different objects, depending on the binding.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // The fragment's own field comes after the base-class fields, through the helper below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventLandingNewlyAddedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment to a package-visible field; a null value is accepted and stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
