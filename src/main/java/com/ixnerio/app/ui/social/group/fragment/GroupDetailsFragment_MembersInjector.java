/*
 * Fills the injectable fields of a GroupDetailsFragment from seven Dagger providers. The providers
 * are passed in once, through the constructor or the static create, and stored. Each injectMembers
 * call then asks every provider for a value and assigns it. Four values go into base fragment
 * fields through BaseFragment_MembersInjector, and three into the fragment's own fields through
 * the public static inject methods here, which can also set a single field without any provider.
 */
package com.ixnerio.app.ui.social.group.fragment;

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

public final class GroupDetailsFragment_MembersInjector implements MembersInjector<GroupDetailsFragment> {
  /**
   * Providers are stored rather than their values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ShareManager> shareManageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupDetailsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider, Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.shareManageProvider = shareManageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupDetailsFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider, Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Same as the constructor; the arguments must be passed in the same order.
    return new GroupDetailsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, shareManageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupDetailsFragment instance) {
    // The base fragment's fields are set first, then this fragment's own three.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Each provider is asked once per call; whether it returns a shared or a new object depends on
    // how it is bound.
    injectValidator(instance, validatorProvider.get());
    injectShareManage(instance, shareManageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectValidator(GroupDetailsFragment instance, Validator validator) {
    // Assigns the field directly, so the fragment's field must be visible from this package.
    instance.validator = validator;
  }

  public static void injectShareManage(GroupDetailsFragment instance, ShareManager shareManage) {
    // Same direct assignment as injectValidator.
    instance.shareManage = shareManage;
  }

  public static void injectViewModelFactory(GroupDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Only stored; no view model is created here.
    instance.viewModelFactory = viewModelFactory;
  }
}
