/*
 * Populates the injectable fields of a QueryCarsFragment under Dagger's MembersInjector contract.
 * The constructor, or the static create factory that wraps it, stores six providers without
 * resolving any of them. Each injectMembers call then asks every provider for a value and assigns
 * it. The four fields inherited from the base fragment are set through
 * BaseFragment_MembersInjector, and the view model factory and share manager go through this
 * class's own static setters.
 */
package com.ixnerio.app.ui.social.group.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryCarsFragment_MembersInjector implements MembersInjector<QueryCarsFragment> {
  /**
   * Providers, not resolved values, are kept, so nothing is fetched until injectMembers runs, and
   * every run calls get() again.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public QueryCarsFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Equivalent to calling the constructor and adds no validation, so a null provider only shows up
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<QueryCarsFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new QueryCarsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Each provider's get() is called once per injection, base fields first and this fragment's two
   * fields last; if one provider throws, fields set before it stay assigned and the fragment is
   * left partly injected.
   */
  @Override
  public void injectMembers(QueryCarsFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Assigns the field directly from another class, so that field cannot be private; being public
   * and static, it also lets the field be set without building an injector.
   */
  public static void injectViewModelFactory(QueryCarsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment with no null check, so passing null clears whatever share manager the
   * fragment held.
   */
  public static void injectShareManage(QueryCarsFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
