/*
 * Fills the injectable fields of a CreateGroupFragment from six Dagger providers. Four are the
 * dependencies shared by base fragments, which are set through BaseFragment_MembersInjector, and
 * two are this screen's view-model factory and validator. The providers are stored once, by create
 * or the constructor, and injectMembers may then run on any number of fragment instances. Each run
 * asks every provider again, so whether fragments share an instance depends on how each provider
 * is scoped.
 */
package com.ixnerio.app.ui.social.group.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  /**
   * The injector keeps providers rather than resolved values, so each injection obtains its value
   * at call time rather than at construction.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  public CreateGroupFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * This static factory is equivalent to calling the constructor, but its result is typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CreateGroupFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new CreateGroupFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, validatorProvider);
  }

  /**
   * Writes straight into the fragment's field, so validator must be visible from this package. The
   * value is assigned without a null check.
   */
  public static void injectValidator(CreateGroupFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Like injectValidator, this is static so it can set the field on a fragment without needing an
   * injector instance.
   */
  public static void injectViewModelFactory(CreateGroupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class fields are set before the screen's own fields. If a provider throws partway
   * through, the fragment is left with only the earlier fields assigned.
   */
  @Override
  public void injectMembers(CreateGroupFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
  }
}
