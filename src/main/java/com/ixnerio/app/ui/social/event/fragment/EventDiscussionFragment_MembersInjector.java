/*
 * Fills the injectable fields of an EventDiscussionFragment from six Dagger providers, in the same
 * shape as the detail injector. The providers are held from construction or from create. Each
 * injectMembers call reads one value from each provider and assigns it to the fragment. The
 * inherited session, preferences, child fragment handler and navigation factory are written
 * through BaseFragment_MembersInjector first. Then the fragment's own validator and view-model
 * factory are written through the two static helpers below.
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

public final class EventDiscussionFragment_MembersInjector implements MembersInjector<EventDiscussionFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers unread; calling a provider is deferred until a fragment instance is handed
   * to injectMembers.
   */
  public EventDiscussionFragment_MembersInjector(Provider<Session> sessionProvider,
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

  public static MembersInjector<EventDiscussionFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Argument order must line up with the constructor's parameter order, since several parameters
    // are all Provider types.
    return new EventDiscussionFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventDiscussionFragment instance) {
    // Each get() here asks the provider afresh on every call to injectMembers, so repeated
    // injection may hand the fragment new objects, depending on the binding.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // Fields declared on EventDiscussionFragment itself are filled after the base-class ones,
    // through the helpers of this class.
    injectValidator(instance, validatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectValidator(EventDiscussionFragment instance, Validator validator) {
    // Plain field write: validator has to be accessible from this package, and a null value is
    // written without complaint.
    instance.validator = validator;
  }

  public static void injectViewModelFactory(EventDiscussionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces whatever factory the fragment held, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
