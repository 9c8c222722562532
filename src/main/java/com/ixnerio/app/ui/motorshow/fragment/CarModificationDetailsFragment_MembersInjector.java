/*
 * Fills a CarModificationDetailsFragment from four javax.inject providers under Dagger's
 * MembersInjector contract. The constructor or create stores the providers. injectMembers later
 * resolves each one and hands the result to BaseFragment_MembersInjector. No field is assigned
 * directly, and no static single-field helper is offered, unlike the other injectors here.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModificationDetailsFragment_MembersInjector
    implements MembersInjector<CarModificationDetailsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Stores the providers only; a null one is not detected until injectMembers calls get on it.
   */
  public CarModificationDetailsFragment_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
  }

  /**
   * Static factory with the constructor's effect, returned as the MembersInjector interface.
   */
  public static MembersInjector<CarModificationDetailsFragment> create(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
    return new CarModificationDetailsFragment_MembersInjector(
        sessionProvider,
        appPreferencesProvider,
        childFragmentHandlerProvider,
        fragmentNavigationFactoryProvider);
  }

  /**
   * Each call resolves all four providers again, so repeated injection replaces the earlier
   * values.
   */
  @Override
  public void injectMembers(CarModificationDetailsFragment instance) {
    // Every value goes through BaseFragment_MembersInjector; this injector writes no field of
    // CarModificationDetailsFragment by direct assignment.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(
        instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(
        instance, fragmentNavigationFactoryProvider.get());
  }
}
