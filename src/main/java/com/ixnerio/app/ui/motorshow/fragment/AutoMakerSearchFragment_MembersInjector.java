/*
 * Fills an AutoMakerSearchFragment's dependency fields from five javax.inject providers under
 * Dagger's MembersInjector contract. Providers are stored once through the constructor or create.
 * injectMembers then pulls one value from each and writes it into the fragment: four go through
 * BaseFragment_MembersInjector for the fields the base fragment declares, and the view-model
 * factory is assigned directly. Unlike the add-moments and car-create injectors, there is no
 * validator provider.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoMakerSearchFragment_MembersInjector
    implements MembersInjector<AutoMakerSearchFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * The only provider for a field declared on AutoMakerSearchFragment itself rather than on its
   * base class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs,
   * and a null provider only shows up at that point.
   */
  public AutoMakerSearchFragment_MembersInjector(
      Provider<Session> sessionProvider,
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
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<AutoMakerSearchFragment> create(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AutoMakerSearchFragment_MembersInjector(
        sessionProvider,
        appPreferencesProvider,
        childFragmentHandlerProvider,
        fragmentNavigationFactoryProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each call pulls new values from the providers, so injecting the same fragment twice overwrites
   * its fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AutoMakerSearchFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(
        instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(
        instance, fragmentNavigationFactoryProvider.get());
    // Assigned last, after the base-class fields. The field must not be private in
    // AutoMakerSearchFragment, or this assignment would not compile.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets viewModelFactory alone from a value the caller already has, bypassing the provider.
   */
  public static void injectViewModelFactory(
      AutoMakerSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
