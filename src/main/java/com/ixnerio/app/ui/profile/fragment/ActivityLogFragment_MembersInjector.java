/*
 * Sets the dependency fields of an ActivityLogFragment from six javax.inject providers that the
 * constructor stores. injectMembers passes the session, preferences, child fragment handler and
 * navigation factory to the base-fragment injector's static helpers, then sets the fragment's own
 * view model factory and user through the two helpers below. The providers are read only inside
 * injectMembers, so the injector can be built before any of the injected values exist.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.model.User;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLogFragment_MembersInjector
    implements MembersInjector<ActivityLogFragment> {
  /**
   * Each provider is stored unread, and its get() runs once per injectMembers call. A binding that
   * yields a new object per call therefore gives every injected fragment its own instance.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<User> userProvider;

  public ActivityLogFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<User> userProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor and returns the result
   * as the MembersInjector interface.
   */
  public static MembersInjector<ActivityLogFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<User> userProvider) {
    return new ActivityLogFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, userProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null from the user provider leaves the
   * fragment's user null.
   */
  public static void injectUser(ActivityLogFragment instance, User user) {
    instance.user = user;
  }

  public static void injectViewModelFactory(ActivityLogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ActivityLogFragment instance) {
    // Base-class members are set before the fragment's own two, in the same order in which the
    // constructor receives the providers.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUser(instance, userProvider.get());
  }
}
