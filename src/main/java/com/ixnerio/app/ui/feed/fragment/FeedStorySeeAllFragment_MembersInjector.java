/*
 * Fills the injectable fields of a FeedStorySeeAllFragment from six providers kept by this
 * injector. injectMembers asks each provider for a value only when it runs. It passes the session,
 * app preferences, child fragment handler and navigation factory to the static setters of
 * BaseFragment_MembersInjector, then sets the view model factory and share manager through the two
 * static setters below. The base-class fields are set before the fragment's own, and nothing
 * reaches the fragment until injectMembers is called.
 */
package com.ixnerio.app.ui.feed.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedStorySeeAllFragment_MembersInjector implements MembersInjector<FeedStorySeeAllFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  /**
   * Stores the six providers as given, with no null checks; a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public FeedStorySeeAllFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Static factory that does the same as the constructor; the six parameters are matched by
   * position, so their order must stay in step with the constructor's.
   */
  public static MembersInjector<FeedStorySeeAllFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new FeedStorySeeAllFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  @Override
  public void injectMembers(FeedStorySeeAllFragment instance) {
    // Each provider's get() runs once per injectMembers call; whether two fragments receive the
    // same Session depends on how that provider is bound, not on this class.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  public static void injectViewModelFactory(FeedStorySeeAllFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible from this package; being
    // public and static, this setter can also set that one field alone.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareManage(FeedStorySeeAllFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
