/*
 * Injects dependencies into a BusinessSignUpWorkTimeFragment that has already been created.
 * Session, app preferences, child fragment handler and navigation factory are set through the base
 * fragment's helpers, followed by the validator and ViewModelProvider.Factory declared on this
 * fragment. Every value comes from its provider at the moment injectMembers runs, and the view
 * model factory is the last field to become available.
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

public final class BusinessSignUpWorkTimeFragment_MembersInjector implements MembersInjector<BusinessSignUpWorkTimeFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Holds a provider of the androidx lifecycle factory type. Nothing is resolved from it until
   * injectMembers is called, and this class never uses the factory beyond storing it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BusinessSignUpWorkTimeFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Does the same as calling the constructor with the same six providers. Keeping the providers
   * unresolved means creating the injector itself builds no dependencies.
   */
  public static MembersInjector<BusinessSignUpWorkTimeFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BusinessSignUpWorkTimeFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BusinessSignUpWorkTimeFragment instance) {
    // Injection follows a fixed order: base fragment fields first, then the fragment's own fields.
    // An exception from any provider stops the sequence, so the fields after it are left unset.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the validator directly into the fragment's field, overwriting any previous value and
   * storing null if given null.
   */
  public static void injectValidator(BusinessSignUpWorkTimeFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Overwrites the fragment's factory field on each call. Nothing here checks for null or for an
   * existing value.
   */
  public static void injectViewModelFactory(BusinessSignUpWorkTimeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
