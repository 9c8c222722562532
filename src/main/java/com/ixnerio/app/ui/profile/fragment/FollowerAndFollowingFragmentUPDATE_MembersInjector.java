/*
 * Populates a FollowerAndFollowingFragmentUPDATE once it exists: the five providers are held from
 * construction, and injectMembers pulls one value from each, passing the four base-fragment
 * dependencies to the static setters of BaseFragment_MembersInjector and the view-model factory to
 * this class's own setter. The base fields are always set before viewModelFactory.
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

public final class FollowerAndFollowingFragmentUPDATE_MembersInjector implements MembersInjector<FollowerAndFollowingFragmentUPDATE> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Source of the ViewModelProvider.Factory, the one dependency this screen adds beyond the four
   * handled by the base fragment's setters.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowerAndFollowingFragmentUPDATE_MembersInjector(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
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
   * Static factory that just calls the constructor with the same five providers.
   */
  public static MembersInjector<FollowerAndFollowingFragmentUPDATE> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowerAndFollowingFragmentUPDATE_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Each call invokes get() on every provider, so repeated injection may hand in new objects
   * unless a binding is scoped.
   */
  @Override
  public void injectMembers(FollowerAndFollowingFragmentUPDATE instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which needs viewModelFactory to be non-private and visible from
   * this package; being public and static, it also lets callers set the factory on an instance
   * without going through the providers.
   */
  public static void injectViewModelFactory(FollowerAndFollowingFragmentUPDATE instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
