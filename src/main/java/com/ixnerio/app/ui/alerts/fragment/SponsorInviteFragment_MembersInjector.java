/*
 * Sets the dependency fields of an existing SponsorInviteFragment. It holds five providers, fixed
 * at construction. Each injectMembers call draws one value from every provider. Session,
 * preferences, the child fragment handler and the navigation factory go through the base fragment
 * injector. The view model factory is then assigned to the fragment's own field.
 */
package com.ixnerio.app.ui.alerts.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorInviteFragment_MembersInjector implements MembersInjector<SponsorInviteFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SponsorInviteFragment_MembersInjector(Provider<Session> sessionProvider,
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
   * This is a static equivalent of the constructor that returns the general MembersInjector type.
   */
  public static MembersInjector<SponsorInviteFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SponsorInviteFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SponsorInviteFragment instance) {
    // The base fragment fields are filled before the subclass field. The providers are only
    // queried here, so a provider's scope decides whether repeated injections receive the same
    // objects.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // The view model factory belongs to this fragment rather than the base class, so it is set
    // through the local helper instead of BaseFragment_MembersInjector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This helper is public and static, so the field can be set without an injector instance. It
   * writes the package-visible viewModelFactory field directly and stores a null argument
   * unchanged.
   */
  public static void injectViewModelFactory(SponsorInviteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
