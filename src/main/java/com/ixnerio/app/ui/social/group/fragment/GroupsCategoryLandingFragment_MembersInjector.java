/*
 * Fills the dependency fields of a GroupsCategoryLandingFragment from six providers kept since
 * construction. injectMembers sets the four inherited fields through BaseFragment_MembersInjector
 * and then the fragment's own ShareManager and view-model factory through this class's static
 * setters. Each provider's get() runs once per call, in declaration order, so the fragment
 * receives whatever object each provider returns at that moment.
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

public final class GroupsCategoryLandingFragment_MembersInjector implements MembersInjector<GroupsCategoryLandingFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Supplies the fragment's shareManage field; the field and setter names use the shortened form
   * "shareManage".
   */
  private final Provider<ShareManager> shareManageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GroupsCategoryLandingFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.shareManageProvider = shareManageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<GroupsCategoryLandingFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupsCategoryLandingFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, shareManageProvider, viewModelFactoryProvider);
  }

  /**
   * Public and static so the field can be set without an injector instance; a null ShareManager
   * would be stored as it is.
   */
  public static void injectShareManage(GroupsCategoryLandingFragment instance,
      ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  /**
   * Writes the factory straight into the fragment's field with no checks.
   */
  public static void injectViewModelFactory(GroupsCategoryLandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(GroupsCategoryLandingFragment instance) {
    // Inherited fields are filled before the two fields declared on this fragment.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
