/*
 * Supplies a ProfilePostVerticalFragment with its five dependencies through Dagger's
 * MembersInjector interface. The providers come in through the constructor or create and are kept
 * unchanged. On each injectMembers call every provider's get() runs exactly once. Four results go
 * to BaseFragment_MembersInjector's static helpers for the inherited members, and the fifth goes
 * to injectViewModelFactory for the fragment's own field. Values are not remembered between calls.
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

public final class ProfilePostVerticalFragment_MembersInjector implements MembersInjector<ProfilePostVerticalFragment> {
  /**
   * Provider references are final and set only in the constructor, so the injector's sources stay
   * fixed.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfilePostVerticalFragment_MembersInjector(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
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
   * Equivalent to new plus an upcast to MembersInjector. Arguments pass through unchecked, so a
   * null provider causes a NullPointerException at injection time rather than here.
   */
  public static MembersInjector<ProfilePostVerticalFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfilePostVerticalFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field assignment, so viewModelFactory in ProfilePostVerticalFragment cannot be private.
   * Calling it alone replaces only the factory.
   */
  public static void injectViewModelFactory(ProfilePostVerticalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Inherited fields first, then the view-model factory. Repeated calls pull fresh values from
   * each provider and reassign viewModelFactory.
   */
  @Override
  public void injectMembers(ProfilePostVerticalFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
