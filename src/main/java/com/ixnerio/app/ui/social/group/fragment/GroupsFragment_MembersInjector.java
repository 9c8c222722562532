/*
 * Fills the dependency fields of a GroupsFragment from six providers, following the same steps as
 * the category landing injector. injectMembers sets the four inherited fields through
 * BaseFragment_MembersInjector and then the ShareManager and view-model factory through this
 * class's static setters. Each provider's get() is called once per injectMembers call, so each
 * field holds whatever that provider returned during that call.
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

public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Feeds the fragment's shareManage field, named in the same shortened form.
   */
  private final Provider<ShareManager> shareManageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; resolution happens later, inside injectMembers.
   */
  public GroupsFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * A static factory equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<GroupsFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ShareManager> shareManageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupsFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, shareManageProvider, viewModelFactoryProvider);
  }

  /**
   * Public and static so the field can be set directly, without an injector; the value is assigned
   * without checks.
   */
  public static void injectShareManage(GroupsFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  /**
   * Assigns the factory directly; a null value would be stored unchanged.
   */
  public static void injectViewModelFactory(GroupsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(GroupsFragment instance) {
    // Inherited fields are set first, then the share manager, then the view-model factory last.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
