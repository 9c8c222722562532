/*
 * Fills the dependency fields of an AddMomentsFragment from six javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are captured once, through the constructor or
 * the static create factory, and kept in final fields. Each injectMembers call then asks every
 * provider for a value and writes it into the fragment. The four fields the base fragment declares
 * go through BaseFragment_MembersInjector, while the view-model factory and validator are assigned
 * directly. The static injectViewModelFactory and injectValidator helpers set one field each from
 * a ready value, with no provider involved.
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

public final class AddMomentsFragment_MembersInjector implements MembersInjector<AddMomentsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Source of the fragment's viewModelFactory field; it is asked once per injectMembers call, and
   * whether it hands back a shared or new factory is up to the provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * No provider is checked here: a null one is stored as is and only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public AddMomentsFragment_MembersInjector(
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
   * Static factory with the same effect as the constructor, handing callers the MembersInjector
   * interface type rather than the concrete class.
   */
  public static MembersInjector<AddMomentsFragment> create(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new AddMomentsFragment_MembersInjector(
        sessionProvider,
        appPreferencesProvider,
        childFragmentHandlerProvider,
        fragmentNavigationFactoryProvider,
        viewModelFactoryProvider,
        validatorProvider);
  }

  @Override
  public void injectMembers(AddMomentsFragment instance) {
    // Base-class fields are filled before the ones declared on AddMomentsFragment, so the session,
    // preferences, child fragment handler and navigation factory are in place before
    // viewModelFactory and validator are set.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(
        instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(
        instance, fragmentNavigationFactoryProvider.get());
    // Direct assignment only compiles because viewModelFactory and validator are visible from this
    // package, so they cannot be private on the fragment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.validator = validatorProvider.get();
  }

  /**
   * Sets only viewModelFactory and leaves every other field untouched, for a caller that already
   * holds the value and has no provider.
   */
  public static void injectViewModelFactory(
      AddMomentsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same single-field pattern as injectViewModelFactory, for the validator.
   */
  public static void injectValidator(
      AddMomentsFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
