/*
 * Sets the dependency fields of a MotorShowDetailFragment under Dagger's MembersInjector contract.
 * Six javax.inject Providers are stored at construction, and injectMembers asks each one for a
 * value and writes it into the fragment. The four values shared with the base fragment go through
 * BaseFragment_MembersInjector's static setters. The view-model factory and share manager go
 * through this class's own static setters, which assign the fragment's fields directly.
 * Provider.get() is called again on every injection, so whether fragments share an instance
 * depends on each provider's scope.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotorShowDetailFragment_MembersInjector implements MembersInjector<MotorShowDetailFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public MotorShowDetailFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareManageProvider = shareManageProvider;
  }

  /**
   * Same as calling the constructor: the providers are only stored and none is called, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<MotorShowDetailFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new MotorShowDetailFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Base-class fields are written first, then the two declared on the detail fragment. If a
   * provider throws, the fields written before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(MotorShowDetailFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Static so it can be used without building an injector. It writes the field directly, so the
   * field must be visible from this package.
   */
  public static void injectViewModelFactory(MotorShowDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores whatever the provider returned with no null check, so a null from the provider leaves
   * shareManage null.
   */
  public static void injectShareManage(MotorShowDetailFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
