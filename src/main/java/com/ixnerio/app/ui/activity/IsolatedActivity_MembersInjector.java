/*
 * Injects an IsolatedActivity with only the three fields it inherits, navigation factory, activity
 * starter and session, delegating each write to BaseActivity_MembersInjector. The providers are
 * held from construction and each is asked for a value once per injectMembers call.
 */
package com.ixnerio.app.ui.activity;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IsolatedActivity_MembersInjector implements MembersInjector<IsolatedActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers without reading them, so none of the dependencies has to exist yet.
   */
  public IsolatedActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<IsolatedActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider) {
    return new IsolatedActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, sessionProvider);
  }

  /**
   * Writes the base fields in a fixed order; an exception from a provider leaves the earlier
   * fields already assigned.
   */
  @Override
  public void injectMembers(IsolatedActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance,navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance,activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance,sessionProvider.get());
  }
}
