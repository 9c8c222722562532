/*
 * Fills the injectable fields of an AlertActivity from four stored providers. injectMembers pulls
 * one value from each provider. The navigation factory, activity starter and session go through
 * BaseActivity_MembersInjector, and the view-model factory goes through the static helper here.
 * The providers are the injector's only state, fixed at construction.
 */
package com.ixnerio.app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Queried once per injectMembers call; the value returned is whatever the provider's binding
   * supplies.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlertActivity_MembersInjector(Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Delegates to the constructor; the four provider types differ, so swapped arguments do not
   * compile.
   */
  public static MembersInjector<AlertActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlertActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider,
        sessionProvider, viewModelFactoryProvider);
  }

  /**
   * The three inherited fields are set before the view-model factory, and no value is checked for
   * null.
   */
  @Override
  public void injectMembers(AlertActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Allows the factory to be set without a provider; it needs the field to be reachable from this
   * package.
   */
  public static void injectViewModelFactory(AlertActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
