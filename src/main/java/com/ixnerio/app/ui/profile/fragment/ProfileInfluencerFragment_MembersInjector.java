/*
 * Assigns the six injectable fields of a ProfileInfluencerFragment from stored Dagger providers.
 * The constructor or create keeps the providers without calling them. injectMembers reads each
 * provider once and routes the four shared base-fragment values through
 * BaseFragment_MembersInjector. It then sets the Twilio client and the view-model factory with
 * this class's own static setters. The fields stay unassigned by this class until injectMembers is
 * called.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.newmessaging.TwilioClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInfluencerFragment_MembersInjector implements MembersInjector<ProfileInfluencerFragment> {
  /**
   * Each injectMembers call asks this provider again through get(), so reuse of the session
   * instance follows the provider's scope.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<TwilioClient> twilioClientProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the six providers; none is checked for null, so a missing one fails in
   * injectMembers rather than here.
   */
  public ProfileInfluencerFragment_MembersInjector(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<TwilioClient> twilioClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.twilioClientProvider = twilioClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Creates the injector with the six providers in constructor order and exposes it through the
   * MembersInjector interface.
   */
  public static MembersInjector<ProfileInfluencerFragment> create(
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<TwilioClient> twilioClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileInfluencerFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, twilioClientProvider, viewModelFactoryProvider);
  }

  /**
   * Base fields are set first, then the Twilio client, then the view-model factory. A repeated
   * call re-reads all six providers and overwrites every field.
   */
  @Override
  public void injectMembers(ProfileInfluencerFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectTwilioClient(instance, twilioClientProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's twilioClient field directly and nothing else, so it can set this one
   * dependency on its own.
   */
  public static void injectTwilioClient(ProfileInfluencerFragment instance,
      TwilioClient twilioClient) {
    instance.twilioClient = twilioClient;
  }

  /**
   * Sets only viewModelFactory; the field must stay non-private and reachable from this package
   * for this assignment to work.
   */
  public static void injectViewModelFactory(ProfileInfluencerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
