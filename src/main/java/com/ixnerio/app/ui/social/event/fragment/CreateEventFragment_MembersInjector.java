/*
 * Runs Dagger member injection for CreateEventFragment. Seven Provider objects are stored at
 * construction, and injectMembers takes one value from each. The first four values go into fields
 * the fragment inherits, through BaseFragment_MembersInjector. The last three are assigned
 * straight to the fragment's own fields by the public static inject methods below. Because those
 * methods write the fields directly from another class in the same package, the fields cannot be
 * private in CreateEventFragment.
 */
package com.ixnerio.app.ui.social.event.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventFragment_MembersInjector implements MembersInjector<CreateEventFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Supplies the Validator that is stored in the fragment's validator field.
   */
  private final Provider<Validator> validatorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that is stored in the fragment's viewModelFactory
   * field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ShareManager that is stored in the field named shareManage.
   */
  private final Provider<ShareManager> shareManageProvider;

  public CreateEventFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareManageProvider = shareManageProvider;
  }

  /**
   * Only wraps the constructor. The arguments must keep the same order as the constructor's
   * parameters, because all of them are Provider types.
   */
  public static MembersInjector<CreateEventFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new CreateEventFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Fields of the base class are set first, then the fragment's own three. Every value is
   * requested from its provider at the moment of this call. Injection has to run before the
   * fragment reads any of these fields, or it will find them unset.
   */
  @Override
  public void injectMembers(CreateEventFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Each of these setters is a single field assignment with no null check. If a provider returns
    // null, the matching field is left null.
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Public and static, so the validator can be assigned without an injector instance.
   */
  public static void injectValidator(CreateEventFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Writes the factory straight into the fragment's viewModelFactory field.
   */
  public static void injectViewModelFactory(CreateEventFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the ShareManager into the shareManage field, keeping that field's name as it stands.
   */
  public static void injectShareManage(CreateEventFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
