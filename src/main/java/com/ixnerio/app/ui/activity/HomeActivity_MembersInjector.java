/*
 * Fills the three base-activity fields of a HomeActivity: navigation factory, activity starter and
 * session. injectMembers writes them through BaseActivity_MembersInjector. This activity declares
 * no fields of its own for injection, so there are no static helpers here.
 */
package com.ixnerio.app.ui.activity;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers as given; they are the injector's only state.
   */
  public HomeActivity_MembersInjector(Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Forwards to the constructor; the three provider types differ, so swapped arguments do not
   * compile.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider) {
    return new HomeActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider,
        sessionProvider);
  }

  /**
   * Each call fetches fresh values from all three providers in turn and writes them unchecked.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
  }
}
