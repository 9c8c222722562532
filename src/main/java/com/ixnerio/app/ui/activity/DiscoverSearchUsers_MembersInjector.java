/*
 * Fills the injectable fields of a DiscoverSearchUsers fragment from six stored providers.
 * injectMembers draws one value per provider. The session, app preferences, child fragment handler
 * and fragment navigation factory are written via BaseFragment_MembersInjector. The view-model
 * factory and share manager are then written via the static helpers here. Apart from the providers
 * fixed at construction, the injector has no state, so one instance can serve every fragment of
 * this type.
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

public final class DiscoverSearchUsers_MembersInjector implements MembersInjector<DiscoverSearchUsers> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  /**
   * Supplies the base fragment's navigation factory; a new get call is made on each injection, so
   * whether values are shared depends on the binding.
   */
  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  public DiscoverSearchUsers_MembersInjector(Provider<Session> sessionProvider,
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
   * Forwards to the constructor unchanged; since all six provider types differ, a misordered call
   * is rejected at compile time.
   */
  public static MembersInjector<DiscoverSearchUsers> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider) {
    return new DiscoverSearchUsers_MembersInjector(sessionProvider, appPreferencesProvider,
        childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider);
  }

  /**
   * Base-fragment fields are set first, then this fragment's own two; each value is stored exactly
   * as the provider returns it, null included.
   */
  @Override
  public void injectMembers(DiscoverSearchUsers instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance,
        fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
  }

  /**
   * Static so the factory can be assigned without a provider, which requires a field reachable
   * from this package.
   */
  public static void injectViewModelFactory(DiscoverSearchUsers instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the share manager directly on the fragment, with no check on either argument.
   */
  public static void injectShareManage(DiscoverSearchUsers instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }
}
