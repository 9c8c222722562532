/*
 * Injects dependencies into a BusinessSignUpBasicFragment that has already been created.
 * injectMembers first fills the four fields shared by base fragments (session, app preferences,
 * child fragment handler and navigation factory) through the base fragment's helpers, then sets
 * this fragment's own validator. Each value is fetched from its provider when injectMembers runs,
 * not when the injector is built, so it reflects whatever those bindings return at injection time.
 */
package com.ixnerio.app.ui.authentication.fragment;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSignUpBasicFragment_MembersInjector implements MembersInjector<BusinessSignUpBasicFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  public BusinessSignUpBasicFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Does the same wiring as the constructor. The providers stay unresolved, so no dependency is
   * created until injectMembers is called.
   */
  public static MembersInjector<BusinessSignUpBasicFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new BusinessSignUpBasicFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider);
  }

  @Override
  public void injectMembers(BusinessSignUpBasicFragment instance) {
    // Base fragment fields are set first, then the validator declared on this fragment. If a
    // provider throws partway through, the fields set before it keep their values and the later
    // ones stay unset.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Because this setter is public and static, the validator can be assigned without building an
   * injector or any providers. It writes directly to the field with no null check.
   */
  public static void injectValidator(BusinessSignUpBasicFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
