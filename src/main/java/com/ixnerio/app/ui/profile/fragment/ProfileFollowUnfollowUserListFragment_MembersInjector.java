/*
 * Injects a ProfileFollowUnfollowUserListFragment from five Dagger providers. It follows the same
 * steps as ProfileFeedFragment_MembersInjector but has no login user or share manager. The four
 * base-class fields are set through BaseFragment_MembersInjector, and the fragment's own
 * viewModelFactory is set through this class's static setter.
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

public final class ProfileFollowUnfollowUserListFragment_MembersInjector
    implements MembersInjector<ProfileFollowUnfollowUserListFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * The only provider for a field declared below the base class; the other four feed
   * BaseFragment_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileFollowUnfollowUserListFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * Same as the constructor but typed as MembersInjector; the arguments keep the constructor's
   * order.
   */
  public static MembersInjector<ProfileFollowUnfollowUserListFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFollowUnfollowUserListFragment_MembersInjector(
        sessionProvider, 
        appPreferencesProvider, 
        childFragmentHandlerProvider, 
        fragmentNavigationFactoryProvider, 
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFollowUnfollowUserListFragment instance) {
    // Order matters only on failure: if a provider's get() throws, the fields set before it stay
    // assigned and the later ones stay unassigned.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private in the fragment; a null
   * factory is stored without a check.
   */
  public static void injectViewModelFactory(ProfileFollowUnfollowUserListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
