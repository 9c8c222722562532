/*
 * Injects dependencies into an existing CreateBusinessProfileFragment. The four base fragment
 * fields are set through the base fragment's helpers, then the validator and
 * ViewModelProvider.Factory declared on this fragment are set by the setters below. Providers are
 * asked for values only inside injectMembers, so the injector can be built before any of its
 * dependencies exist.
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

public final class CreateBusinessProfileFragment_MembersInjector implements MembersInjector<CreateBusinessProfileFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Provides the androidx lifecycle factory type that ends up on the fragment. This class resolves
   * it once per injectMembers call and does nothing else with it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateBusinessProfileFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Creates an injector from the same six providers the constructor takes. Nothing is fetched from
   * them at this point.
   */
  public static MembersInjector<CreateBusinessProfileFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateBusinessProfileFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateBusinessProfileFragment instance) {
    // Base fragment fields go first and the fragment's own fields last. If any provider throws,
    // the sequence stops and leaves the later fields unset.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment, with no null check, that replaces any validator already set.
   */
  public static void injectValidator(CreateBusinessProfileFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Stores the given factory on the fragment, replacing the previous one. Null is stored without
   * complaint.
   */
  public static void injectViewModelFactory(CreateBusinessProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
