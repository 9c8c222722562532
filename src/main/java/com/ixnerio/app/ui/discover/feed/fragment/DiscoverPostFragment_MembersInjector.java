/*
 * Injects a DiscoverPostFragment's dependencies for Dagger. Six providers are kept from
 * construction, and injectMembers reads each one and hands on the result. The first four values
 * are base-fragment fields set through BaseFragment_MembersInjector. After them, two static
 * helpers write the view-model factory and the ShareManager straight into the fragment's own
 * fields.
 */
package com.ixnerio.app.ui.discover.feed.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverPostFragment_MembersInjector implements MembersInjector<DiscoverPostFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the fragment field shareManage, through injectShareManage.
   */
  private final Provider<ShareManager> shareManageProvider;

  public DiscoverPostFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Static factory whose argument order mirrors the constructor. All six provider types differ, so
   * passing them in the wrong order is caught at compile time.
   */
  public static MembersInjector<DiscoverPostFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new DiscoverPostFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Fragment-level fields are set only after every base value has been passed on. If any base
   * provider throws, viewModelFactory and shareManage stay untouched.
   */
  @Override
  public void injectMembers(DiscoverPostFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Direct field write with no null check; a second call replaces the earlier factory.
   */
  public static void injectViewModelFactory(DiscoverPostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns with no null check; whatever the caller passes, null included, ends up in the field.
   */
  public static void injectShareManage(DiscoverPostFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
