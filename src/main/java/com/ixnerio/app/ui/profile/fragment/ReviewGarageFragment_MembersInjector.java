/*
 * Fills a ReviewGarageFragment's dependency fields from six providers captured at construction. On
 * each injectMembers call, the four base-class values (session, preferences, child fragment
 * handler, navigation factory) go through BaseFragment_MembersInjector. The fragment's own
 * viewModelFactory and user fields are then written directly. The injected User is independent of
 * any User the fragment receives through ReviewGarageFragmentArgs.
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

public final class ReviewGarageFragment_MembersInjector implements MembersInjector<ReviewGarageFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FragmentHandler> childFragmentHandlerProvider;

  private final Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Supplies the Factory written into the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the User written into the fragment's user field. Which User this is depends on how
   * User is bound where this injector is created.
   */
  private final Provider<User> userProvider;

  public ReviewGarageFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<User> userProvider) {
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.childFragmentHandlerProvider = childFragmentHandlerProvider;
    this.fragmentNavigationFactoryProvider = fragmentNavigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returned as
   * the MembersInjector interface.
   */
  public static MembersInjector<ReviewGarageFragment> create(Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FragmentHandler> childFragmentHandlerProvider,
      Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<User> userProvider) {
    return new ReviewGarageFragment_MembersInjector(sessionProvider, appPreferencesProvider, childFragmentHandlerProvider, fragmentNavigationFactoryProvider, viewModelFactoryProvider, userProvider);
  }

  /**
   * Direct field write, so ReviewGarageFragment.user must not be private. It sets this field alone
   * without touching the others.
   */
  public static void injectUser(ReviewGarageFragment instance, User user) {
    instance.user = user;
  }

  public static void injectViewModelFactory(ReviewGarageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Order is base fields first, then viewModelFactory, then user. Each provider's get() runs once
   * per call, and an exception from one leaves the fields after it unset.
   */
  @Override
  public void injectMembers(ReviewGarageFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentHandler(instance, childFragmentHandlerProvider.get());
    BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUser(instance, userProvider.get());
  }
}
