/*
 * Fills the injectable fields of an AuthenticationActivity from four stored providers.
 * injectMembers takes one value from each provider. It writes the navigation factory, activity
 * starter and session through BaseActivity_MembersInjector, then the app preferences through the
 * static helper below. This activity receives no view-model factory or share manager. The
 * providers, set once in the constructor, are the injector's only state.
 */
package com.ixnerio.app.ui.activity;

import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Asked for a value on each injectMembers call; sharing across activities depends on the
   * provider's binding.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Forwards to the constructor; distinct provider types turn misordered arguments into a compile
   * error.
   */
  public static MembersInjector<AuthenticationActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AuthenticationActivity_MembersInjector(navigationFactoryProvider,
        activityStarterProvider, sessionProvider, appPreferencesProvider);
  }

  /**
   * Inherited fields are filled first, then app preferences; returned values, null included, are
   * stored unchanged.
   */
  @Override
  public void injectMembers(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Static so the preferences can be assigned directly, which needs a field visible in this
   * package.
   */
  public static void injectAppPreferences(AuthenticationActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
