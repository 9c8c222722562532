/*
 * Fills the injected fields of a FeedFragment from javax.inject Providers, acting as a Dagger
 * MembersInjector. The constructor, or the static create factory, stores seven providers, and
 * injectMembers calls get on each one and hands the results to the fragment. The first four values
 * go to BaseFragment_MembersInjector's inject methods. The last three go to this class's static
 * setters, which assign FeedFragment's viewModelFactory, shareManage and twilioClient fields
 * directly.
 */
package com.ixnerio.app.ui.feed.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.ShareManager;
import com.ixnerio.app.ui.newmessaging.TwilioClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareManager> shareManageProvider;

  private final Provider<TwilioClient> twilioClientProvider;

  public FeedFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider, Provider<TwilioClient> twilioClientProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareManageProvider = shareManageProvider;
    this.twilioClientProvider = twilioClientProvider;
  }

  public static MembersInjector<FeedFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareManager> shareManageProvider, Provider<TwilioClient> twilioClientProvider) {
    // Does the same as the constructor but returns the MembersInjector interface type.
    return new FeedFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, shareManageProvider, twilioClientProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    // The three FeedFragment fields are set after the four values passed to
    // BaseFragment_MembersInjector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareManage(instance, shareManageProvider.get());
    injectTwilioClient(instance, twilioClientProvider.get());
  }

  /**
   * Public and static, so other code can set the field without a provider. The value is assigned
   * exactly as passed, null included.
   */
  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareManage(FeedFragment instance, ShareManager shareManage) {
    instance.shareManage = shareManage;
  }

  public static void injectTwilioClient(FeedFragment instance, TwilioClient twilioClient) {
    instance.twilioClient = twilioClient;
  }
}
