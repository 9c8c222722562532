/*
 * Fills the dependency fields of a BusinessSettingsFragment through Dagger's MembersInjector
 * contract. Six providers are captured at construction. injectMembers takes one value from each
 * and passes four to BaseFragment_MembersInjector for the fields the fragment inherits. It then
 * sets the validator and the view model factory that belong to this fragment.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers rather than values are kept, so every injectMembers call requests new values, and
 * their lifetime depends on the binding behind each provider.
 */
public final class BusinessSettingsFragment_MembersInjector implements MembersInjector<BusinessSettingsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BusinessSettingsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Creates an injector over the six providers, taking them in constructor order.
   */
  public static MembersInjector<BusinessSettingsFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BusinessSettingsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider);
  }

  /**
   * Inherited fields are set first, then this fragment's two fields, the validator before the view
   * model factory.
   */
  @Override
  public void injectMembers(BusinessSettingsFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Unlike the phone number fragment's injector, this one also supplies a Validator.
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the validator field directly as given; being static, it needs no injector instance.
   */
  public static void injectValidator(BusinessSettingsFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Same pattern for the view model factory, which this fragment receives just as the phone number
   * fragment does.
   */
  public static void injectViewModelFactory(BusinessSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
