/*
 * Fills the injectable fields of an EventDetailFragment from six Dagger providers. The providers
 * are captured once, through the constructor or the static create factory. Each call to
 * injectMembers then pulls a value from every provider and writes it into the fragment. The four
 * fields the fragment inherits are set through BaseFragment_MembersInjector before the two fields
 * declared on EventDetailFragment itself. Each static inject method is a plain field assignment
 * that can also be called on its own.
 */
package com.ixnerio.app.ui.social.event.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public EventDetailFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventDetailFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Passes the providers in the same order the constructor declares them; swapping two of the
    // same type would go unnoticed by the compiler.
    return new EventDetailFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // Provider.get() runs on every injection, so a fragment injected twice gets whatever each
    // provider returns at that moment; whether that is the same object depends on the bindings
    // behind the provider.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Only the validator and the view-model factory belong to this fragment's own class, so they
    // go through this injector's helpers after the inherited fields.
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectValidator(EventDetailFragment instance, Validator validator) {
    // A direct assignment, so the validator field must be visible from this package; a null
    // argument is stored as is.
    instance.validator = validator;
  }

  public static void injectViewModelFactory(EventDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already on the fragment; no check is made that one was set before.
    instance.viewModelFactory = viewModelFactory;
  }
}
