/*
 * Injects fields into an existing GroupPostsVerticalView, using the same six dependencies as the
 * flexbox variant. BaseFragment_MembersInjector receives the session, the app preferences, the
 * child fragment handler and the navigation factory. The view's own ViewModelProvider.Factory and
 * ShareManager fields are then assigned directly through static helpers. Each provider is held
 * from construction and queried once per injectMembers call.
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

public final class GroupPostsVerticalView_MembersInjector
    implements MembersInjector<GroupPostsVerticalView> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * These two providers supply the fields GroupPostsVerticalView declares itself, on top of the
   * four base-fragment ones.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public GroupPostsVerticalView_MembersInjector(Provider<Session> sessionProvider,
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

  public static MembersInjector<GroupPostsVerticalView> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new GroupPostsVerticalView_MembersInjector(
        sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  @Override
  public void injectMembers(GroupPostsVerticalView instance) {
    // Base-class fields are filled first and the subclass fields after, each from one get() call
    // in this order.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Routing through the static helpers keeps each assignment reusable on its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * The direct field write means viewModelFactory must not be private in GroupPostsVerticalView,
   * or this line fails to compile.
   */
  public static void injectViewModelFactory(GroupPostsVerticalView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This assigns shareManage directly and has the same non-private requirement as
   * viewModelFactory.
   */
  public static void injectShareManage(GroupPostsVerticalView instance,
      ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
