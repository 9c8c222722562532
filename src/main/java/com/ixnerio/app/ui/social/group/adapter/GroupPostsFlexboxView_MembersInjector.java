/*
 * Injects fields into an existing GroupPostsFlexboxView. The four base-fragment values are handed
 * to BaseFragment_MembersInjector, and then the view's own two fields, a ViewModelProvider.Factory
 * and a ShareManager, are assigned directly through the static helpers. All six providers are kept
 * from construction and each is queried once per injectMembers call.
 */
package com.ixnerio.app.ui.social.group.adapter;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPostsFlexboxView_MembersInjector
    implements MembersInjector<GroupPostsFlexboxView> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * These two providers feed fields declared on GroupPostsFlexboxView itself, not on the base
   * fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public GroupPostsFlexboxView_MembersInjector(Provider<Session> sessionProvider,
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

  public static MembersInjector<GroupPostsFlexboxView> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new GroupPostsFlexboxView_MembersInjector(
        sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  @Override
  public void injectMembers(GroupPostsFlexboxView instance) {
    // Base-fragment fields are set before the view's own fields. Each value comes from a fresh
    // get() on its provider.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Both own fields go through the public static helpers, so each assignment can also be done
    // alone.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package. A private
   * viewModelFactory would not compile here.
   */
  public static void injectViewModelFactory(GroupPostsFlexboxView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This writes the shareManage field directly and has the same visibility requirement as
   * viewModelFactory.
   */
  public static void injectShareManage(GroupPostsFlexboxView instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
