/*
 * Supplies a FollowerAndFollowingFragment with its dependencies after construction. Five providers
 * are stored by the constructor; on each injectMembers call every provider is queried once, the
 * session, preferences, child fragment handler and navigation factory go to the base-fragment
 * setters in BaseFragment_MembersInjector, and the ViewModelProvider.Factory is assigned last
 * through injectViewModelFactory.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerAndFollowingFragment_MembersInjector implements MembersInjector<FollowerAndFollowingFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Provider of the view-model factory, the only value this fragment type receives beyond the four
   * passed to the base-fragment setters.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowerAndFollowingFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same result as the constructor; offered as a static entry point taking the identical five
   * providers.
   */
  public static MembersInjector<FollowerAndFollowingFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowerAndFollowingFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Providers are asked anew on every call, so injecting twice may replace fields with different
   * objects, depending on each binding's scope.
   */
  @Override
  public void injectMembers(FollowerAndFollowingFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, which compiles only while viewModelFactory in the fragment is
   * accessible from this package; passing null is not rejected here.
   */
  public static void injectViewModelFactory(FollowerAndFollowingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
