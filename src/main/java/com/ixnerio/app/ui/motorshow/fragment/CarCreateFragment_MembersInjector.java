/*
 * Fills a CarCreateFragment's dependency fields from six javax.inject providers, following
 * Dagger's MembersInjector contract, with the same dependency set as the add-moments injector. The
 * constructor or create stores the providers. injectMembers then resolves each one once and writes
 * the results into the fragment: it writes the base fragment's four fields through
 * BaseFragment_MembersInjector, then assigns the view-model factory and validator directly. The
 * two static helpers let a caller set either of those last fields from a ready value.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCreateFragment_MembersInjector implements MembersInjector<CarCreateFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the Validator placed in the fragment's validator field. A fresh or shared instance
   * is whatever this provider returns on each get.
   */
  private final Provider<Validator> validatorProvider;

  /**
   * Only stores the providers; none is called or null-checked until injectMembers runs.
   */
  public CarCreateFragment_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the interface type so callers do not
   * depend on this class.
   */
  public static MembersInjector<CarCreateFragment> create(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new CarCreateFragment_MembersInjector(
        sessionProvider,
        appPreferencesProvider,
        childFragmentHandlerProvider,
        fragmentNavigationFactoryProvider,
        viewModelFactoryProvider,
        validatorProvider);
  }

  /**
   * Runs once per fragment instance it is given. A repeat call requests every provider again and
   * replaces all six fields.
   */
  @Override
  public void injectMembers(CarCreateFragment instance) {
    // Base fragment fields come first, so any code relying on session, preferences, child fragment
    // handler or navigation factory finds them set before the subclass fields.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(
        instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(
        instance, fragmentNavigationFactoryProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // Like viewModelFactory above, validator must be visible from this package for the direct
    // write to compile.
    instance.validator = validatorProvider.get();
  }

  public static void injectViewModelFactory(
      CarCreateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes only validator, leaving the rest of the fragment as it is.
   */
  public static void injectValidator(
      CarCreateFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
