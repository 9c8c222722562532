/*
 * Fills the injectable fields of a ProfileFeedFragment from seven Dagger providers. The providers
 * are captured once, by the constructor or by create, and each injectMembers call asks every one
 * of them for a value. The first four values go to BaseFragment_MembersInjector's static setters
 * for the base-class fields. The last three are assigned by this class's own static setters, which
 * can also be called alone to set a single field.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.model.User;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFeedFragment_MembersInjector
    implements MembersInjector<ProfileFeedFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call gets whatever each
   * provider returns at that moment.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<User> loginUserProvider;

  private final Provider<ShareManager> shareManageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileFeedFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<User> loginUserProvider, Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.loginUserProvider = loginUserProvider;
    this.shareManageProvider = shareManageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface; the arguments are passed through unchanged and in the same order.
   */
  public static MembersInjector<ProfileFeedFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<User> loginUserProvider, Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFeedFragment_MembersInjector(
        sessionProvider, 
        appPreferencesProvider, 
        childFragmentHandlerProvider, 
        fragmentNavigationFactoryProvider, 
        loginUserProvider, 
        shareManageProvider, 
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFeedFragment instance) {
    // Base-class fields are set first, then the fragment's own; each get() runs just before its
    // setter, so if a provider throws, the fields set before it stay set and the later ones stay
    // unassigned.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // loginUser, shareManage and viewModelFactory are written through this class's own setters,
    // not through BaseFragment_MembersInjector.
    injectLoginUser(instance, loginUserProvider.get());
    injectShareManage(instance, shareManageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from another class, so loginUser must stay non-private in
   * ProfileFeedFragment; whatever the provider returned, null included, is stored as is.
   */
  public static void injectLoginUser(ProfileFeedFragment instance, User loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectShareManage(ProfileFeedFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  /**
   * Overwrites any factory already in the field; calling injectMembers twice replaces all seven
   * fields with fresh provider results.
   */
  public static void injectViewModelFactory(ProfileFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
