/*
 * Fills a CarDetailsFragment's dependency fields from five javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are kept from construction and resolved only
 * inside injectMembers. That method writes the base fragment's four fields through
 * BaseFragment_MembersInjector and then sets the view-model factory directly.
 * injectViewModelFactory lets a caller set that one field without providers.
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

public final class CarDetailsFragment_MembersInjector
    implements MembersInjector<CarDetailsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Feeds the fragment's own viewModelFactory field; the other four providers serve fields handled
   * by the base-class injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers without resolving them, so no dependency is created until a fragment is
   * injected.
   */
  public CarDetailsFragment_MembersInjector(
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
   * Same result as the constructor, exposed through the MembersInjector type.
   */
  public static MembersInjector<CarDetailsFragment> create(
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CarDetailsFragment_MembersInjector(
        sessionProvider,
        appPreferencesProvider,
        childFragmentHandlerProvider,
        fragmentNavigationFactoryProvider,
        viewModelFactoryProvider);
  }

  /**
   * Asks every provider for a value on each call, so a second call on one fragment overwrites its
   * fields with newly provided values.
   */
  @Override
  public void injectMembers(CarDetailsFragment instance) {
    // Base fragment fields are injected before the subclass field, matching the order used by the
    // other injectors here.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(
        instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(
        instance, fragmentNavigationFactoryProvider.get());
    // The direct write requires viewModelFactory to be visible from this package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Single-field setter for a caller that already has a factory.
   */
  public static void injectViewModelFactory(
      CarDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
