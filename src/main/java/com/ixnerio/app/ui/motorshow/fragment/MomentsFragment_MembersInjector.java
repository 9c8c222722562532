/*
 * Fills the injectable fields of a MomentsFragment from five Dagger providers captured at
 * construction. injectMembers asks each provider for a value on every call. It sets four values
 * through BaseFragment_MembersInjector's static helpers, then assigns shareManage last. The
 * provider's scope therefore decides whether separate fragments receive the same object or a new
 * one.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsFragment_MembersInjector implements MembersInjector<MomentsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public MomentsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.shareManageProvider = shareManageProvider;
  }

  /**
   * Only wraps the constructor, so nothing is fetched from any provider until injectMembers runs.
   */
  public static MembersInjector<MomentsFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new MomentsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, shareManageProvider);
  }

  /**
   * Static so a caller can set this one field alone; it assigns the field directly, so shareManage
   * must stay accessible from this package.
   */
  public static void injectShareManage(MomentsFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  @Override
  public void injectMembers(MomentsFragment instance) {
    // The base-fragment values are set first and the fragment's own field last; each get() runs
    // per injection, so an unscoped provider yields a fresh object for every fragment injected.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }
}
