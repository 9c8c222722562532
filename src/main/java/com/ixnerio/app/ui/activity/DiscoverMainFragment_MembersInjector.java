/*
 * Fills the injectable fields of a DiscoverMainFragment from six stored providers. injectMembers
 * takes one value from each provider. It writes the session, app preferences, child fragment
 * handler and fragment navigation factory through BaseFragment_MembersInjector, the fragment-side
 * helper rather than the activity one. It then writes the view-model factory and share manager
 * through the static helpers declared here. The providers are fixed at construction and are the
 * only state, so the injector can be reused for every instance of this fragment.
 */
package com.ixnerio.app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverMainFragment_MembersInjector implements MembersInjector<DiscoverMainFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Supplies the base fragment's child fragment handler; like every provider here, it is queried
   * anew on each injectMembers call.
   */
  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public DiscoverMainFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Only forwards to the constructor; the six provider types all differ, so arguments in the wrong
   * order fail to compile instead of crossing fields.
   */
  public static MembersInjector<DiscoverMainFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new DiscoverMainFragment_MembersInjector(sessionProvider, appPreferencesProvider,
        childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * The four base-fragment fields are written before this fragment's own two fields, and each
   * value is stored as returned, with no null check.
   */
  @Override
  public void injectMembers(DiscoverMainFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance,
        fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Static so a caller holding a factory can set it without a provider; the field must be visible
   * from this package.
   */
  public static void injectViewModelFactory(DiscoverMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same pattern for the share manager, which is assigned directly with no check.
   */
  public static void injectShareManage(DiscoverMainFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
