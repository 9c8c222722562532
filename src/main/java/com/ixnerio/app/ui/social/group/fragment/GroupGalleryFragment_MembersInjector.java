/*
 * Supplies a GroupGalleryFragment with its dependencies for the Dagger library. Four providers are
 * fixed at construction, and each injectMembers call takes one value from every provider and
 * passes it to BaseFragment_MembersInjector. Only the base fragment's fields are set, because the
 * gallery fragment declares no injected fields of its own.
 */
package com.ixnerio.app.ui.social.group.fragment;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupGalleryFragment_MembersInjector implements MembersInjector<GroupGalleryFragment> {
  /**
   * Providers are kept instead of values, so get() runs again on every injectMembers call. Whether
   * that returns a new or a shared object depends on each provider's binding.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  public GroupGalleryFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<GroupGalleryFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider) {
    return new GroupGalleryFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider);
  }

  @Override
  public void injectMembers(GroupGalleryFragment instance) {
    // The fields are filled in a fixed order: session, preferences, child fragment handler,
    // navigation factory. Each get() runs just before its setter, so if a provider throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
  }
}
