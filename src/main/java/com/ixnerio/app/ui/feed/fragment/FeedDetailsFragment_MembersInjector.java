/*
 * Fills the Dagger-injected fields of a FeedDetailsFragment from six providers fixed at
 * construction. Each injectMembers call asks every provider for one value. The four values for
 * fields declared on the base fragment are handed to BaseFragment_MembersInjector. The view model
 * factory and share manager are then written straight into the fragment's own fields. The
 * fragment's fields are usable only after injectMembers returns.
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

public final class FeedDetailsFragment_MembersInjector implements MembersInjector<FeedDetailsFragment> {
  /**
   * Whether get returns a fresh or a shared value on each call depends on how the type is bound,
   * not on this class.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the fragment's shareManage field; the provider and field names differ, so renaming
   * either one means updating this class.
   */
  private final Provider<ShareManager> shareManageProvider;

  public FeedDetailsFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Static factory that does the same as the constructor, for callers that want the
   * MembersInjector interface type.
   */
  public static MembersInjector<FeedDetailsFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new FeedDetailsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Writes the field directly, so shareManage must stay visible to this package; the value is
   * assigned as given, null included.
   */
  public static void injectShareManage(FeedDetailsFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  public static void injectViewModelFactory(FeedDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Same direct assignment for viewModelFactory, and usable with any factory a caller already
    // holds.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(FeedDetailsFragment instance) {
    // Base-class fields are filled before the fragment's own fields, and each provider's get is
    // called once per call to injectMembers.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }
}
