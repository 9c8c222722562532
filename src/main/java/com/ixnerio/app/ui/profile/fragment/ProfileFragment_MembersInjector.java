/*
 * Fills the injectable fields of a ProfileFragment from seven Dagger providers. The constructor or
 * create stores the providers without calling them. injectMembers then calls get() on each
 * provider once. It passes session, preferences, child fragment handler and navigation factory to
 * BaseFragment_MembersInjector, and assigns validator, Twilio client and view-model factory
 * through this class's own static setters. No field is assigned until some caller invokes
 * injectMembers on the fragment.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.newmessaging.TwilioClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Each provider is read with get() on every injectMembers call, so whether fragments share one
   * instance or get a fresh one depends on the provider's scope, not on this class.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<TwilioClient> twilioClientProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are only stored, never checked; a null provider is accepted here and fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public ProfileFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider, Provider<TwilioClient> twilioClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.twilioClientProvider = twilioClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that calls the constructor with the same seven providers in the same order,
   * returned as the MembersInjector interface type.
   */
  public static MembersInjector<ProfileFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<Validator> validatorProvider, Provider<TwilioClient> twilioClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, validatorProvider, twilioClientProvider, viewModelFactoryProvider);
  }

  /**
   * Base-fragment fields are assigned first and the profile-specific ones after, each provider
   * read once. Calling this twice on one fragment reads every provider again and overwrites all
   * seven fields.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // These three setters write ProfileFragment fields directly, so those fields must stay
    // non-private and visible from this package.
    injectValidator(instance, validatorProvider.get());
    injectTwilioClient(instance, twilioClientProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets only the validator field and touches nothing else, so it can be used alone to replace
   * that one dependency.
   */
  public static void injectValidator(ProfileFragment instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectTwilioClient(ProfileFragment instance, TwilioClient twilioClient) {
    instance.twilioClient = twilioClient;
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
