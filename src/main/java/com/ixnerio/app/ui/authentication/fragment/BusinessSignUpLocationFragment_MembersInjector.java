/*
 * Injects dependencies into a BusinessSignUpLocationFragment that already exists. The four base
 * fragment fields are filled through the base fragment's helpers, then the fragment's own
 * validator and ViewModelProvider.Factory are set by the static setters below. The view model
 * factory is the last field written, so code in the fragment that reads it before injectMembers
 * returns would find no factory there.
 */
package com.ixnerio.app.ui.authentication.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSignUpLocationFragment_MembersInjector implements MembersInjector<BusinessSignUpLocationFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * The factory type comes from androidx lifecycle. This injector only resolves it and stores it
   * on the fragment; it never calls the factory itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BusinessSignUpLocationFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same wiring as the constructor. The providers stay unresolved until injectMembers
   * runs.
   */
  public static MembersInjector<BusinessSignUpLocationFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BusinessSignUpLocationFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BusinessSignUpLocationFragment instance) {
    // The six provider lookups happen in this fixed order. If one throws, the fields before it
    // stay set and those after it stay unset, which leaves the fragment partly injected.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the validator straight to the fragment's field, replacing any earlier value, with no
   * null check.
   */
  public static void injectValidator(BusinessSignUpLocationFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Replaces any factory already in the field. A null argument is stored as it is, since nothing
   * here checks it.
   */
  public static void injectViewModelFactory(BusinessSignUpLocationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
